/*
 * Binds the error_saved activity layout, whose root must be a LinearLayout, to typed fields for
 * two round text views, a status bar view, a back image and a title text view. Both inflate
 * overloads create the layout and pass its root to bind. bind looks up each child by id and only
 * then builds the binding, and getRoot returns that root.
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
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ErrorSavedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final JBUIRoundTextView errorSavedContinueView;

    @NonNull
    public final JBUIRoundTextView errorSavedSeeerrView;

    /**
     * Typed as plain View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View errorSavedStatusBar;

    @NonNull
    public final JBUIAlphaImageView errorSavedTitleBack;

    @NonNull
    public final TextView errorSavedTitleView;

    public ErrorSavedBinding(@NonNull LinearLayout rootView,
            @NonNull JBUIRoundTextView errorSavedContinueView,
            @NonNull JBUIRoundTextView errorSavedSeeerrView, @NonNull View errorSavedStatusBar,
            @NonNull JBUIAlphaImageView errorSavedTitleBack, @NonNull TextView errorSavedTitleView) {
        this.rootView = rootView;
        this.errorSavedContinueView = errorSavedContinueView;
        this.errorSavedSeeerrView = errorSavedSeeerrView;
        this.errorSavedStatusBar = errorSavedStatusBar;
        this.errorSavedTitleBack = errorSavedTitleBack;
        this.errorSavedTitleView = errorSavedTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorSavedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot into a
        // window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorSavedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so a given parent only supplies layout parameters. Attaching
        // is done explicitly below so that the inflated root, not the parent, is what bind
        // receives.
        View root = inflater.inflate(R.layout.exam_activity_error_saved, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ErrorSavedBinding.bind(root);
    }

    @NonNull
    public static ErrorSavedBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.error_saved_continue_view;
            JBUIRoundTextView errorSavedContinueView = ViewBindings.findChildViewById(rootView, id);
            if (errorSavedContinueView == null) {
                break missingId;
            }

            id = R.id.error_saved_seeerr_view;
            JBUIRoundTextView errorSavedSeeerrView = ViewBindings.findChildViewById(rootView, id);
            if (errorSavedSeeerrView == null) {
                break missingId;
            }

            id = R.id.error_saved_status_bar;
            View errorSavedStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (errorSavedStatusBar == null) {
                break missingId;
            }

            id = R.id.error_saved_title_back;
            JBUIAlphaImageView errorSavedTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (errorSavedTitleBack == null) {
                break missingId;
            }

            id = R.id.error_saved_title_view;
            TextView errorSavedTitleView = ViewBindings.findChildViewById(rootView, id);
            if (errorSavedTitleView == null) {
                break missingId;
            }

            // The cast comes after all lookups, so a root that is not a LinearLayout fails with a
            // ClassCastException only when every child was found; a missing child is reported
            // first.
            return new ErrorSavedBinding((LinearLayout) rootView, errorSavedContinueView,
                    errorSavedSeeerrView, errorSavedStatusBar, errorSavedTitleBack,
                    errorSavedTitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the first absent id in lookup order; if only the status bar is
        // missing, the name ends in id/error_saved_status_bar.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
