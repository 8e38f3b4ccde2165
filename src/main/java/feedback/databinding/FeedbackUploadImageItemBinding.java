/*
 * Wraps one upload-image item: a FrameLayout that holds an image, a close button and a
 * ProgressLoadingView. inflate reads the item layout and passes it to bind. bind finds the close
 * button, then the image, then the progress view, and builds the binding only if all three are
 * present. Because inflate can attach to a parent, the item can be created either standalone or
 * directly inside a container view.
 */
package feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.feedback.R;
import com.zalnevan.feedback.widget.ProgressLoadingView;

public final class FeedbackUploadImageItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ProgressLoadingView progress;

    public FeedbackUploadImageItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton,
                                          @NonNull ImageView image, @NonNull ProgressLoadingView progress) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.image = image;
        this.progress = progress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackUploadImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackUploadImageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the item take layout parameters from
        // a list or container, which suits a caller that adds the view later.
        View root = inflater.inflate(R.layout.feedback_upload_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackUploadImageItemBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.feedback_upload_image_close;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.feedback_upload_image_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.feedback_upload_image_progress;
                // findChildViewById takes its return type from this assignment. A view with this
                // ID that is not a ProgressLoadingView therefore fails here with
                // ClassCastException rather than returning null.
                ProgressLoadingView progress = ViewBindings.findChildViewById(rootView, id);
                if (progress != null) {
                    // The close button, image and progress view are now all non-null. The root
                    // must be a FrameLayout for the cast to succeed.
                    return new FeedbackUploadImageItemBinding((FrameLayout) rootView, closeButton, image, progress);
                }
            }
        }
        // id names the first missing view. For example, a layout that lacks only the progress view
        // reports feedback_upload_image_progress.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
