/*
 * Wraps the loading layout, which has no child views that this binding requires, so the binding
 * holds only its RelativeLayout root. inflate reads the layout and passes it to bind, and bind
 * does nothing beyond checking and casting that root.
 */
package feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevan.feedback.R;

public final class FeedbackViewLoadingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public FeedbackViewLoadingBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackViewLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.feedback_view_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackViewLoadingBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this explicit check is the only guard: a null root throws
        // NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast is the only check on the layout's shape, and a root that is not a
        // RelativeLayout throws ClassCastException here.
        return new FeedbackViewLoadingBinding((RelativeLayout) rootView);
    }
}
