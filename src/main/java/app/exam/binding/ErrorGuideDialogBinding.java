/*
 * Holds typed references to the views of the error-guide dialog layout: a LinearLayout root with
 * two rounded text views and a Lottie animation view. Either inflate overload builds the tree from
 * exam_dialog_error_guide and ends in bind, and callers holding an already inflated root can call
 * bind directly. bind resolves each child by ID and either builds the object or throws, naming the
 * first ID it could not find. The fields are final and set only in the constructor, so a binding
 * keeps pointing at the same views for its whole life.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ErrorGuideDialogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final JBUIRoundTextView errorGuideButtonView;

    @NonNull
    public final LottieAnimationView errorGuideLottieView;

    @NonNull
    public final JBUIRoundTextView errorGuideSkipView;

    public ErrorGuideDialogBinding(
        @NonNull LinearLayout rootView,
        @NonNull JBUIRoundTextView errorGuideButtonView,
        @NonNull LottieAnimationView errorGuideLottieView,
        @NonNull JBUIRoundTextView errorGuideSkipView) {
        this.rootView = rootView;
        this.errorGuideButtonView = errorGuideButtonView;
        this.errorGuideLottieView = errorGuideLottieView;
        this.errorGuideSkipView = errorGuideSkipView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is created without parent layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so parent only supplies layout params and the view is added
        // explicitly below; attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.exam_dialog_error_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorGuideDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before its lookup, so a break leaves id holding the missing one;
        // with the button found but the animation view absent, id ends as error_guide_lottie_view
        // and the skip view is never looked up.
        missingId: {
            id = R.id.error_guide_button_view;
            JBUIRoundTextView errorGuideButtonView = ViewBindings.findChildViewById(rootView, id);
            if (errorGuideButtonView == null) {
                break missingId;
            }

            id = R.id.error_guide_lottie_view;
            LottieAnimationView errorGuideLottieView = ViewBindings.findChildViewById(rootView, id);
            if (errorGuideLottieView == null) {
                break missingId;
            }

            id = R.id.error_guide_skip_view;
            JBUIRoundTextView errorGuideSkipView = ViewBindings.findChildViewById(rootView, id);
            if (errorGuideSkipView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with ClassCastException instead of the missing-view error.
            return new ErrorGuideDialogBinding(
                (LinearLayout) rootView, errorGuideButtonView, errorGuideLottieView,
                errorGuideSkipView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
