/*
 * Binds one tools list item: a ConstraintLayout root with an image, a title text and a description
 * text. Either inflate overload creates the item from exam_item_home_main_tools and passes it to
 * bind. bind resolves the three children by ID, description first, and constructs the binding only
 * when all of them are found.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;

public final class HomeMainToolsItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView homeMainToolsDescView;

    @NonNull
    public final ImageView homeMainToolsImageView;

    @NonNull
    public final TextView homeMainToolsTitleView;

    public HomeMainToolsItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView homeMainToolsDescView,
        @NonNull ImageView homeMainToolsImageView,
        @NonNull TextView homeMainToolsTitleView) {
        this.rootView = rootView;
        this.homeMainToolsDescView = homeMainToolsDescView;
        this.homeMainToolsImageView = homeMainToolsImageView;
        this.homeMainToolsTitleView = homeMainToolsTitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeMainToolsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the item is left unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeMainToolsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root the parent's layout params without
        // adding it; the add happens only below, and only when asked.
        View root = inflater.inflate(R.layout.exam_item_home_main_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeMainToolsItemBinding bind(@NonNull View rootView) {
        int id;
        // The description is checked first, so an item missing both its description and its title
        // reports home_main_tools_desc_view.
        missingId: {
            id = R.id.home_main_tools_desc_view;
            TextView homeMainToolsDescView = ViewBindings.findChildViewById(rootView, id);
            if (homeMainToolsDescView == null) {
                break missingId;
            }

            id = R.id.home_main_tools_image_view;
            ImageView homeMainToolsImageView = ViewBindings.findChildViewById(rootView, id);
            if (homeMainToolsImageView == null) {
                break missingId;
            }

            id = R.id.home_main_tools_title_view;
            TextView homeMainToolsTitleView = ViewBindings.findChildViewById(rootView, id);
            if (homeMainToolsTitleView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed; another root type
            // throws ClassCastException here.
            return new HomeMainToolsItemBinding((ConstraintLayout) rootView, homeMainToolsDescView,
                homeMainToolsImageView, homeMainToolsTitleView);
        }
        // Reached only by a break, so id names the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
