/*
 * Inflates or wraps the empty-data layout and exposes its RelativeLayout root, image view and text
 * view as final fields. Both inflate overloads end in bind. bind looks up each required child by
 * ID and either builds the binding or throws, so a returned binding never holds a null view.
 * FeedbackMineBinding also calls bind on a child view of its own layout.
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

public final class FeedbackEmptyDataBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    public FeedbackEmptyDataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
                                    @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackEmptyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attachToParent false, so the parent only supplies
        // layout parameters. It is added below only when asked, so with attachToParent true the
        // parent must not be null.
        View root = inflater.inflate(R.layout.feedback_view_data_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackEmptyDataBinding bind(@NonNull View rootView) {
        // id keeps the ID of the most recent lookup, so a failed lookup reports exactly the view
        // that was missing.
        int id;
        id = R.id.feedback_empty_data_image_view;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.feedback_empty_data_text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                return new FeedbackEmptyDataBinding((RelativeLayout) rootView, imageView, textView);
            }
        }
        // Reached only when a lookup returned null: for example, if the image is found but the
        // text view is not, id still holds feedback_empty_data_text_view and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
