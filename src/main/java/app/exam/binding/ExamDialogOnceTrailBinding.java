/*
 * Gives typed access to the views of layout exam_dialog_once_trail_view, whose root must be a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind, which looks up
 * seven child views by id and hands them with the root to the constructor. bind can also be called
 * on a tree inflated elsewhere. Every field is final, so a binding keeps the views it was built
 * with for its whole life.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * bind fills every field with a non-null view or throws, so a caller never gets a binding with a
 * view left out.
 */
public final class ExamDialogOnceTrailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final JBUIRoundLinearLayout trailTipsBottomContainer;

    @NonNull
    public final JBUIRoundTextView trailTipsCancelView;

    @NonNull
    public final ImageView trailTipsCloseView;

    @NonNull
    public final JBUIRoundTextView trailTipsConfirmView;

    @NonNull
    public final TextView trailTipsContentView;

    @NonNull
    public final ImageView trailTipsImageView;

    @NonNull
    public final ConstraintLayout trailTipsTopContainer;

    public ExamDialogOnceTrailBinding(@NonNull LinearLayout rootView,
            @NonNull JBUIRoundLinearLayout trailTipsBottomContainer,
            @NonNull JBUIRoundTextView trailTipsCancelView, @NonNull ImageView trailTipsCloseView,
            @NonNull JBUIRoundTextView trailTipsConfirmView, @NonNull TextView trailTipsContentView,
            @NonNull ImageView trailTipsImageView,
            @NonNull ConstraintLayout trailTipsTopContainer) {
        this.rootView = rootView;
        this.trailTipsBottomContainer = trailTipsBottomContainer;
        this.trailTipsCancelView = trailTipsCancelView;
        this.trailTipsCloseView = trailTipsCloseView;
        this.trailTipsConfirmView = trailTipsConfirmView;
        this.trailTipsContentView = trailTipsContentView;
        this.trailTipsImageView = trailTipsImageView;
        this.trailTipsTopContainer = trailTipsTopContainer;
    }

    /**
     * Returns the layout's root, as the ViewBinding contract asks, so a caller can install the
     * whole inflated tree through one view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExamDialogOnceTrailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params have no container to build them, and the
        // view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamDialogOnceTrailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while still giving false lets the parent build layout params from the
        // root's XML attributes, but adding the view is left to the step below.
        View root = inflater.inflate(R.layout.exam_dialog_once_trail_view, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so a missing view throws only once the root is
        // already inside parent.
        return bind(root);
    }

    @NonNull
    public static ExamDialogOnceTrailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            // Lookups run in this fixed order, so when several views are absent the exception
            // names the first of them, starting with trail_tips_bottom_container.
            id = R.id.trail_tips_bottom_container;
            // If a view has this id but is not a JBUIRoundLinearLayout, this assignment throws
            // ClassCastException instead of taking the missing-view path.
            JBUIRoundLinearLayout trailTipsBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (trailTipsBottomContainer == null) {
                break missingId;
            }

            id = R.id.trail_tips_cancel_view;
            JBUIRoundTextView trailTipsCancelView = ViewBindings.findChildViewById(rootView, id);
            if (trailTipsCancelView == null) {
                break missingId;
            }

            id = R.id.trail_tips_close_view;
            ImageView trailTipsCloseView = ViewBindings.findChildViewById(rootView, id);
            if (trailTipsCloseView == null) {
                break missingId;
            }

            id = R.id.trail_tips_confirm_view;
            JBUIRoundTextView trailTipsConfirmView = ViewBindings.findChildViewById(rootView, id);
            if (trailTipsConfirmView == null) {
                break missingId;
            }

            id = R.id.trail_tips_content_view;
            TextView trailTipsContentView = ViewBindings.findChildViewById(rootView, id);
            if (trailTipsContentView == null) {
                break missingId;
            }

            id = R.id.trail_tips_image_view;
            ImageView trailTipsImageView = ViewBindings.findChildViewById(rootView, id);
            if (trailTipsImageView == null) {
                break missingId;
            }

            id = R.id.trail_tips_top_container;
            ConstraintLayout trailTipsTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (trailTipsTopContainer == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here, after all seven lookups have succeeded.
            return new ExamDialogOnceTrailBinding((LinearLayout) rootView, trailTipsBottomContainer,
                    trailTipsCancelView, trailTipsCloseView, trailTipsConfirmView,
                    trailTipsContentView, trailTipsImageView, trailTipsTopContainer);
        }
        // This line is reached only through a break, so id still holds the id whose lookup came
        // back null, and getResourceName turns it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
