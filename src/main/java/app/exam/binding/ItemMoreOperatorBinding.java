/*
 * Gives typed access to the icon and label of the exam_item_more_operator layout, whose root is a
 * JBUIAlphaLinearLayout. inflate builds the layout and delegates to bind. bind looks up both
 * children and either returns the holder or throws an exception naming the missing ID.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaLinearLayout;

public final class ItemMoreOperatorBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the passed view to this type, so binding a root of another
   * type throws ClassCastException.
   */
  @NonNull public final JBUIAlphaLinearLayout rootView;

  @NonNull public final ImageView moreOperatorImageView;

  @NonNull public final TextView moreOperatorTextView;

  public ItemMoreOperatorBinding(@NonNull JBUIAlphaLinearLayout rootView,
      @NonNull ImageView moreOperatorImageView, @NonNull TextView moreOperatorTextView) {
    this.rootView = rootView;
    this.moreOperatorImageView = moreOperatorImageView;
    this.moreOperatorTextView = moreOperatorTextView;
  }

  @Override
  @NonNull
  public JBUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching is done by addView below, and only
    // when asked. The method returns the binding, not the parent.
    View root = inflater.inflate(R.layout.exam_item_more_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreOperatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.more_operator_image_view;
      ImageView moreOperatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreOperatorImageView == null) {
        break missingId;
      }

      id = R.id.more_operator_text_view;
      TextView moreOperatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreOperatorTextView == null) {
        break missingId;
      }

      return new ItemMoreOperatorBinding((JBUIAlphaLinearLayout) rootView, moreOperatorImageView,
          moreOperatorTextView);
    }
    // Reached only through a break. It converts the last assigned id to its resource name, so a
    // missing label gives a message ending in id/more_operator_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
