/*
 * Wraps the no-network layout: a RelativeLayout root with an image, a message text and a retry
 * text view. inflate reads the layout and passes it to bind. bind finds the image, the retry view
 * and then the text, and stops at the first one missing. FeedbackMineBinding builds one of these
 * from its no-network panel, so that panel must contain all three children.
 */
package feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.feedback.R;

public final class FeedbackViewNoNetworkBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView retryButton;
    @NonNull
    public final TextView textView;

    public FeedbackViewNoNetworkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
                                        @NonNull TextView retryButton, @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.retryButton = retryButton;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackViewNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackViewNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feedback_view_no_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackViewNoNetworkBinding bind(@NonNull View rootView) {
        int id;
        // The image and text use the feedback_empty_data IDs that FeedbackEmptyDataBinding also
        // uses. Each search starts at the given root, so the two bindings find separate views when
        // they are given separate roots.
        id = R.id.feedback_empty_data_image_view;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            // The retry view is typed as a TextView. Any click handling on it belongs to whoever
            // holds this binding.
            id = R.id.feedback_empty_data_retry_button;
            TextView retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton != null) {
                id = R.id.feedback_empty_data_text_view;
                TextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    // The root is cast to RelativeLayout only after all three children have been
                    // found.
                    return new FeedbackViewNoNetworkBinding((RelativeLayout) rootView, imageView, retryButton, textView);
                }
            }
        }
        // As in the other bindings, id holds the last ID searched. If only the retry view is
        // missing, the message names feedback_empty_data_retry_button.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
