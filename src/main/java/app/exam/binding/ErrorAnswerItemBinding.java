/*
 * Binds exam_item_error_answer, a ConstraintLayout root holding two ImageViews, one under
 * error_answer_delete_view and one under error_answer_image_view. bind looks them up in that order
 * and builds the instance, or throws a NullPointerException naming the first id not found.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnevan.exampaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ErrorAnswerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorAnswerDeleteView;

  @NonNull
  public final ImageView errorAnswerImageView;

  public ErrorAnswerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorAnswerDeleteView, @NonNull ImageView errorAnswerImageView) {
    this.rootView = rootView;
    this.errorAnswerDeleteView = errorAnswerDeleteView;
    this.errorAnswerImageView = errorAnswerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, leaving the root detached and without layout
    // params built for a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exam_item_error_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorAnswerItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // With both views found the block returns; if the delete view is missing, the image view is
    // never searched and the error names error_answer_delete_view.
    missingId: {
      id = R.id.error_answer_delete_view;
      ImageView errorAnswerDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (errorAnswerDeleteView == null) {
        break missingId;
      }

      id = R.id.error_answer_image_view;
      ImageView errorAnswerImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorAnswerImageView == null) {
        break missingId;
      }

      return new ErrorAnswerItemBinding((ConstraintLayout) rootView, errorAnswerDeleteView,
          errorAnswerImageView);
    }
    // Only reached after a break, so the resource name is resolved just on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
