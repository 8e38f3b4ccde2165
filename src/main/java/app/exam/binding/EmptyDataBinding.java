/*
 * Gives typed references to an image view, a retry button and a text view inside a container that
 * already exists. The inflate method adds the exam_view_data_empty layout straight into the
 * caller's parent and then binds that parent, so the parent becomes the root; bind fails on the
 * first child it cannot find.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class EmptyDataBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final JBUIRoundTextView retryButton;

  @NonNull
  public final TextView textView;

  public EmptyDataBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull JBUIRoundTextView retryButton, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.retryButton = retryButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it searches. A break out of this block therefore leaves id
    // on the first missing view. For example, if the retry button is absent, the message ends with
    // the resource name of empty_data_retry_button.
    missingId: {
      id = R.id.empty_data_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.empty_data_retry_button;
      JBUIRoundTextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.empty_data_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new EmptyDataBinding(rootView, imageView, retryButton, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so parent is what gets bound
    // next.
    inflater.inflate(R.layout.exam_view_data_empty, parent);
    return EmptyDataBinding.bind(parent);
  }
}
