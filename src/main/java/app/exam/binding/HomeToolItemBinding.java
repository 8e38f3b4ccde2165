/*
 * Binds the exam_item_home_tool_tools layout, whose ConstraintLayout root holds one image view and
 * one text view. inflate builds the tree and bind looks up both children by id, throwing if either
 * is missing.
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

public final class HomeToolItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeToolToolsImageView;

  @NonNull
  public final TextView homeToolToolsTextView;

  public HomeToolItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeToolToolsImageView, @NonNull TextView homeToolToolsTextView) {
    this.rootView = rootView;
    this.homeToolToolsImageView = homeToolToolsImageView;
    this.homeToolToolsTextView = homeToolToolsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is left
    // to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exam_item_home_tool_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and leaves the block at the first one missing.
    int id;
    missingId: {
      // The image view is checked first, so if both ids are absent the error names
      // home_tool_tools_image_view.
      id = R.id.home_tool_tools_image_view;
      ImageView homeToolToolsImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeToolToolsImageView == null) {
        break missingId;
      }

      id = R.id.home_tool_tools_text_view;
      TextView homeToolToolsTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeToolToolsTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the layout's top element is
      // another type.
      return new HomeToolItemBinding((ConstraintLayout) rootView, homeToolToolsImageView,
          homeToolToolsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
