/*
 * Gives typed access to the image view and text view of the exam_item_capture_all_tool layout.
 * inflate builds the tree and passes it to bind, which finds both children by ID, casts the root
 * to ConstraintLayout and stores all three views in final fields. If a child is absent, binding
 * ends with a NullPointerException naming its ID.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;

public final class AllToolsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView allToolsImageView;

  @NonNull
  public final TextView allToolsTextView;

  public AllToolsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView allToolsImageView,
      @NonNull TextView allToolsTextView) {
    this.rootView = rootView;
    this.allToolsImageView = allToolsImageView;
    this.allToolsTextView = allToolsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllToolsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllToolsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent build LayoutParams for the root, and the
    // addView below does the actual attaching. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.exam_item_capture_all_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllToolsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_tools_image_view;
      ImageView allToolsImageView = ViewBindings.findChildViewById(rootView, id);
      if (allToolsImageView == null) {
        break missingId;
      }

      id = R.id.all_tools_text_view;
      TextView allToolsTextView = ViewBindings.findChildViewById(rootView, id);
      if (allToolsTextView == null) {
        break missingId;
      }

      return new AllToolsItemBinding((ConstraintLayout) rootView, allToolsImageView,
          allToolsTextView);
    }
    // id still holds the lookup that failed. For example, if the image view is present and the
    // text view is absent, the message names all_tools_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
