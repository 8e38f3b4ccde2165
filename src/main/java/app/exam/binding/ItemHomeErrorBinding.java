/*
 * Binds the R.layout.exam_item_home_error tree, rooted at a FrameLayout, to a description text, an
 * image and a title text. inflate creates the tree and delegates to bind, which looks up the three
 * ids in order and throws naming the first one that is missing.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;

/**
 * The fields are final and are set only in the constructor, so each binding stays tied to a single
 * tree for its whole life.
 */
public final class ItemHomeErrorBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView homeErrorDescView;

    @NonNull
    public final ImageView homeErrorImageView;

    @NonNull
    public final TextView homeErrorTitleView;

    public ItemHomeErrorBinding(@NonNull FrameLayout rootView,
            @NonNull TextView homeErrorDescView, @NonNull ImageView homeErrorImageView,
            @NonNull TextView homeErrorTitleView) {
        this.rootView = rootView;
        this.homeErrorDescView = homeErrorDescView;
        this.homeErrorImageView = homeErrorImageView;
        this.homeErrorTitleView = homeErrorTitleView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a tree with no parent; its root layout_ attributes take effect only once it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent given, the root receives layout params of that parent's type, but the view
        // is not yet added at this point.
        View root = inflater.inflate(R.layout.exam_item_home_error, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeErrorBinding bind(@NonNull View rootView) {
        int id;
        // id records the lookup in progress, so after a break it names the first absent view; the
        // order below decides which one is reported when several are missing.
        missingId: {
            id = R.id.home_error_desc_view;
            TextView homeErrorDescView = ViewBindings.findChildViewById(rootView, id);
            if (homeErrorDescView == null) {
                break missingId;
            }

            id = R.id.home_error_image_view;
            ImageView homeErrorImageView = ViewBindings.findChildViewById(rootView, id);
            if (homeErrorImageView == null) {
                break missingId;
            }

            id = R.id.home_error_title_view;
            TextView homeErrorTitleView = ViewBindings.findChildViewById(rootView, id);
            if (homeErrorTitleView == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new ItemHomeErrorBinding((FrameLayout) rootView, homeErrorDescView,
                    homeErrorImageView, homeErrorTitleView);
        }
        // For example, if only the title view is missing, the two earlier lookups succeed, id is
        // R.id.home_error_title_view, and the exception text ends in id/home_error_title_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
