/*
 * Inflates exam_view_image_album_entity and binds its three required children, two TextViews and
 * an ImageView, under a ConstraintLayout root. bind checks them in a fixed order and throws an
 * exception naming the first missing id. The constructor stores its arguments unchecked.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnevan.exampaper.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageAlbumEntityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView imageAlbumEntityCountView;

  @NonNull
  public final ImageView imageAlbumEntityImageView;

  @NonNull
  public final TextView imageAlbumEntityNameView;

  /**
   * Two parameters share the TextView type, so only argument order keeps the count view and the
   * name view apart. The compiler would not catch a swap.
   */
  public ImageAlbumEntityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView imageAlbumEntityCountView, @NonNull ImageView imageAlbumEntityImageView,
      @NonNull TextView imageAlbumEntityNameView) {
    this.rootView = rootView;
    this.imageAlbumEntityCountView = imageAlbumEntityCountView;
    this.imageAlbumEntityImageView = imageAlbumEntityImageView;
    this.imageAlbumEntityNameView = imageAlbumEntityNameView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageAlbumEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageAlbumEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind, while a
    // non-null parent still lends its layout params. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.exam_view_image_album_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageAlbumEntityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming it. Example: if only
    // image_album_entity_name_view is missing, the count and image lookups succeed, the third
    // breaks, and the message names image_album_entity_name_view.
    missingId: {
      id = R.id.image_album_entity_count_view;
      TextView imageAlbumEntityCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageAlbumEntityCountView == null) {
        break missingId;
      }

      id = R.id.image_album_entity_image_view;
      ImageView imageAlbumEntityImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAlbumEntityImageView == null) {
        break missingId;
      }

      id = R.id.image_album_entity_name_view;
      TextView imageAlbumEntityNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageAlbumEntityNameView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ImageAlbumEntityBinding((ConstraintLayout) rootView, imageAlbumEntityCountView,
          imageAlbumEntityImageView, imageAlbumEntityNameView);
    }
    // Converts the failed id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
