/*
 * Wraps one inflated screen layout so callers reach its six child views through typed final fields
 * instead of repeated lookups. Both inflate methods build the view tree from
 * R.layout.exam_activity_error_handc and pass its root to bind. bind resolves each child by id in
 * a fixed order and either returns a complete binding or throws. An instance holds references only
 * to views of the one tree it was bound to, and getRoot returns that tree's LinearLayout so it can
 * be used as the screen content.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.detail.errorclct.widget.ExamErrorHandCView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * The constructor checks nothing, so bind is the path that guarantees every field refers to a view
 * that was actually found under the root.
 */
public final class ActivityErrorHandcBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final JBUIRoundTextView errorHandcConfirmButton;

    @NonNull
    public final ExamErrorHandCView errorHandcImageView;

    @NonNull
    public final View errorHandcStatusBar;

    @NonNull
    public final TextView errorHandcTipsView;

    @NonNull
    public final JBUIAlphaImageView errorHandcTitleBack;

    @NonNull
    public final TextView errorHandcTitleView;

    /**
     * Arguments follow the same order as the lookups in bind, with the root first; swapping two
     * views of the same declared type, such as the tips and title TextViews, would compile without
     * error.
     */
    public ActivityErrorHandcBinding(@NonNull LinearLayout rootView,
            @NonNull JBUIRoundTextView errorHandcConfirmButton,
            @NonNull ExamErrorHandCView errorHandcImageView, @NonNull View errorHandcStatusBar,
            @NonNull TextView errorHandcTipsView,
            @NonNull JBUIAlphaImageView errorHandcTitleBack,
            @NonNull TextView errorHandcTitleView) {
        this.rootView = rootView;
        this.errorHandcConfirmButton = errorHandcConfirmButton;
        this.errorHandcImageView = errorHandcImageView;
        this.errorHandcStatusBar = errorHandcStatusBar;
        this.errorHandcTipsView = errorHandcTipsView;
        this.errorHandcTitleBack = errorHandcTitleBack;
        this.errorHandcTitleView = errorHandcTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityErrorHandcBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element gets no layout params from a parent, so its layout_
        // attributes have no effect until it is added to some container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityErrorHandcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for the
        // parent's type while leaving the actual add to the next step.
        View root = inflater.inflate(R.layout.exam_activity_error_handc, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            // The root becomes the last child of parent; binding runs afterwards but does not
            // depend on the attachment.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityErrorHandcBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break out of this block leaves it holding the first
        // id that was not found; when several views are absent, only the earliest in this order is
        // reported.
        missingId: {
            id = R.id.error_handc_confirm_button;
            JBUIRoundTextView errorHandcConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (errorHandcConfirmButton == null) {
                break missingId;
            }

            id = R.id.error_handc_image_view;
            ExamErrorHandCView errorHandcImageView = ViewBindings.findChildViewById(rootView, id);
            if (errorHandcImageView == null) {
                break missingId;
            }

            id = R.id.error_handc_status_bar;
            View errorHandcStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (errorHandcStatusBar == null) {
                break missingId;
            }

            id = R.id.error_handc_tips_view;
            TextView errorHandcTipsView = ViewBindings.findChildViewById(rootView, id);
            if (errorHandcTipsView == null) {
                break missingId;
            }

            id = R.id.error_handc_title_back;
            JBUIAlphaImageView errorHandcTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (errorHandcTitleBack == null) {
                break missingId;
            }

            id = R.id.error_handc_title_view;
            TextView errorHandcTitleView = ViewBindings.findChildViewById(rootView, id);
            if (errorHandcTitleView == null) {
                break missingId;
            }

            // The cast requires the bound tree's root to be a LinearLayout; a root of any other
            // type throws ClassCastException here even when all six children exist.
            return new ActivityErrorHandcBinding((LinearLayout) rootView, errorHandcConfirmButton,
                    errorHandcImageView, errorHandcStatusBar, errorHandcTipsView,
                    errorHandcTitleBack, errorHandcTitleView);
        }
        // Reached only through a break. For example, if the tips view is absent, the first three
        // lookups succeed, id is left at R.id.error_handc_tips_view, and the message ends with a
        // resource name of the form package:id/error_handc_tips_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
