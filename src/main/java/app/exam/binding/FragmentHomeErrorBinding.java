/*
 * Binds the R.layout.exam_fragment_home_error tree, rooted at a RelativeLayout, to five child
 * views used for a title area and a RecyclerView. Callers either inflate the layout, optionally
 * attaching it to a parent, or pass an existing root to bind. bind resolves the ids in declaration
 * order and stops at the first one it cannot find, turning that id into the text of a
 * NullPointerException. The resulting fields are final and point into the tree that getRoot
 * returns.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class FragmentHomeErrorBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Declared as plain View, so the status holder lookup accepts any view class carrying this id.
     */
    @NonNull
    public final View errorStatusHolder;

    /**
     * errorTitleView and errorTopGetypeView are looked up separately from the root, not through
     * this container, so no parent–child link between them is assumed by this code.
     */
    @NonNull
    public final ConstraintLayout errorTitleContainer;

    @NonNull
    public final ImageView errorTitleView;

    @NonNull
    public final JBUIRoundTextView errorTopGetypeView;

    @NonNull
    public final RecyclerView errorTopRecyclerView;

    public FragmentHomeErrorBinding(@NonNull RelativeLayout rootView,
            @NonNull View errorStatusHolder, @NonNull ConstraintLayout errorTitleContainer,
            @NonNull ImageView errorTitleView, @NonNull JBUIRoundTextView errorTopGetypeView,
            @NonNull RecyclerView errorTopRecyclerView) {
        this.rootView = rootView;
        this.errorStatusHolder = errorStatusHolder;
        this.errorTitleContainer = errorTitleContainer;
        this.errorTitleView = errorTitleView;
        this.errorTopGetypeView = errorTopGetypeView;
        this.errorTopRecyclerView = errorTopRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // The detached overload returns a tree that has no parent yet and no parent-derived layout
        // params on its root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so that layout params for the root are built to match the parent's
        // type.
        View root = inflater.inflate(R.layout.exam_fragment_home_error, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeErrorBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first; a break leaves id at the earliest view in this order that
        // could not be found, and later ids are never checked.
        missingId: {
            id = R.id.error_status_holder;
            View errorStatusHolder = ViewBindings.findChildViewById(rootView, id);
            if (errorStatusHolder == null) {
                break missingId;
            }

            id = R.id.error_title_container;
            ConstraintLayout errorTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorTitleContainer == null) {
                break missingId;
            }

            id = R.id.error_title_view;
            ImageView errorTitleView = ViewBindings.findChildViewById(rootView, id);
            if (errorTitleView == null) {
                break missingId;
            }

            id = R.id.error_top_getype_view;
            // The found view must be a JBUIRoundTextView or a subclass; any other class with this
            // id throws ClassCastException on assignment.
            JBUIRoundTextView errorTopGetypeView = ViewBindings.findChildViewById(rootView, id);
            if (errorTopGetypeView == null) {
                break missingId;
            }

            id = R.id.error_top_recycler_view;
            RecyclerView errorTopRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (errorTopRecyclerView == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout; for a root of any other type, this cast
            // fails even when all five children are present.
            return new FragmentHomeErrorBinding((RelativeLayout) rootView, errorStatusHolder,
                    errorTitleContainer, errorTitleView, errorTopGetypeView, errorTopRecyclerView);
        }
        // For example, with the title container absent, the status holder lookup succeeds, id
        // stays at R.id.error_title_container, and the message ends in id/error_title_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
