/*
 * Binds a layout inflated straight into a caller-supplied container, exposing that container as
 * the root along with three child views found inside it. inflate adds the layout's views to
 * parent, and bind then treats parent itself as the root. The binding therefore never owns a
 * separate top view.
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

public final class ImgEditIndicatorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imgEditIndLeftView;

  @NonNull
  public final ImageView imgEditIndRightView;

  @NonNull
  public final TextView imgEditIndTextView;

  public ImgEditIndicatorBinding(@NonNull View rootView, @NonNull ImageView imgEditIndLeftView,
      @NonNull ImageView imgEditIndRightView, @NonNull TextView imgEditIndTextView) {
    this.rootView = rootView;
    this.imgEditIndLeftView = imgEditIndLeftView;
    this.imgEditIndRightView = imgEditIndRightView;
    this.imgEditIndTextView = imgEditIndTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory because the layout's views are added directly into it; the explicit check
   * fails with the message "parent" before anything is inflated.
   */
  @NonNull
  public static ImgEditIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent. bind then receives parent rather
    // than the inflated subtree, so its lookups search everything under parent.
    inflater.inflate(R.layout.exam_view_img_edit_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static ImgEditIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    // Three lookups in order (left, right, text); the first miss skips the rest.
    missingId: {
      id = R.id.img_edit_ind_left_view;
      ImageView imgEditIndLeftView = ViewBindings.findChildViewById(rootView, id);
      if (imgEditIndLeftView == null) {
        break missingId;
      }

      id = R.id.img_edit_ind_right_view;
      ImageView imgEditIndRightView = ViewBindings.findChildViewById(rootView, id);
      if (imgEditIndRightView == null) {
        break missingId;
      }

      id = R.id.img_edit_ind_text_view;
      TextView imgEditIndTextView = ViewBindings.findChildViewById(rootView, id);
      if (imgEditIndTextView == null) {
        break missingId;
      }

      // No cast here: rootView stays a plain View, so any container type can serve as the root.
      return new ImgEditIndicatorBinding(rootView, imgEditIndLeftView, imgEditIndRightView,
          imgEditIndTextView);
    }
    // Example: if only the text view is absent, the two image lookups succeed, id ends as
    // img_edit_ind_text_view, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
