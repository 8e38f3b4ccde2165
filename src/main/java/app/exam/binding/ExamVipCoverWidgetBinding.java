/*
 * Binds a layout whose single required child is an ImageView button and that inflates into a
 * caller's container. inflate adds the layout's views to the given parent and then binds the
 * parent itself, so rootView is the caller's ViewGroup and not a view this class created.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;

public final class ExamVipCoverWidgetBinding implements ViewBinding {
    /**
     * rootView: View
     */
    @NonNull
    public final View rootView;
    /**
     * vipCoverButton: ImageView
     */
    @NonNull
    public final ImageView vipCoverButton;


    public ExamVipCoverWidgetBinding(
            @NonNull View rootView,
            @NonNull ImageView examVipCoverButton
    ) {
        // Typed as plain View because the root is whatever container the caller passed, so no
        // layout type can be assumed.
        this.rootView = rootView;
        this.vipCoverButton = examVipCoverButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static ExamVipCoverWidgetBinding bind(@NonNull final View rootView) {
        final int examVipCoverButtonId = R.id.exam_vip_cover_button;
        final ImageView examVipCoverButton = ViewBindings.findChildViewById(rootView, examVipCoverButtonId);
        if (examVipCoverButton == null) {
            final String missingId = rootView.getResources().getResourceName(examVipCoverButtonId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }



        // No cast on the root, unlike layouts with their own root element; any View is accepted.
        return new ExamVipCoverWidgetBinding(rootView
                , examVipCoverButton
        );
    }

    // The layout is a merge layout, so it is inflated straight into the parent.
    @NonNull
    public static ExamVipCoverWidgetBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // The annotation is not enforced at run time; this check makes a null parent fail with a
        // message naming it before inflate runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent this two-argument inflate attaches the inflated views straight to
        // parent, so there is no separate root to add.
        inflater.inflate(R.layout.exam_view_vip_cover_widget, parent);
        // bind searches the whole parent, so if the parent already held another view with this id,
        // the lookup can return that one, since the search goes through children in order.
        return bind(parent);
    }
}
