/*
 * Binds the image and select views of a picker entry whose layout is inflated straight into a
 * caller-supplied parent, which then becomes the binding root. There is no detached inflate here:
 * the parent is required and the layout is always attached to it.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ImagePickerEntityBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, not a view from the layout, so getRoot returns that
   * container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imagePickerEntityImageView;

  @NonNull
  public final JBUIRoundTextView imagePickerEntitySelectView;

  public ImagePickerEntityBinding(@NonNull View rootView,
      @NonNull ImageView imagePickerEntityImageView,
      @NonNull JBUIRoundTextView imagePickerEntitySelectView) {
    this.rootView = rootView;
    this.imagePickerEntityImageView = imagePickerEntityImageView;
    this.imagePickerEntitySelectView = imagePickerEntitySelectView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePickerEntityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout cannot be attached without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, and bind then searches parent's
    // subtree for the two ids.
    inflater.inflate(R.layout.exam_view_image_picker_entity, parent);
    return bind(parent);
  }

  @NonNull
  public static ImagePickerEntityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_picker_entity_image_view;
      ImageView imagePickerEntityImageView = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerEntityImageView == null) {
        break missingId;
      }

      id = R.id.image_picker_entity_select_view;
      JBUIRoundTextView imagePickerEntitySelectView = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerEntitySelectView == null) {
        break missingId;
      }

      return new ImagePickerEntityBinding(rootView, imagePickerEntityImageView,
          imagePickerEntitySelectView);
    }
    // If the select view is missing, id still holds R.id.image_picker_entity_select_view and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
