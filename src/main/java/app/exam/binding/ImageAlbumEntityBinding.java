package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnevan.exampaper.R;
import l2.b_2;
import l2.c_2;
import r.j0_2;
import r.k0_2;

/**
 * Binds exam_view_image_album_entity. The count, image and name views are all required, and bind
 * stops at the first one not found.
 */
public final class ImageAlbumEntityBinding implements b_2 {
  @j0_2
  public final ConstraintLayout rootView;

  @j0_2
  public final TextView imageAlbumEntityCountView;

  @j0_2
  public final ImageView imageAlbumEntityImageView;

  @j0_2
  public final TextView imageAlbumEntityNameView;

  public ImageAlbumEntityBinding(@j0_2 ConstraintLayout rootView,
      @j0_2 TextView imageAlbumEntityCountView, @j0_2 ImageView imageAlbumEntityImageView,
      @j0_2 TextView imageAlbumEntityNameView) {
    this.rootView = rootView;
    this.imageAlbumEntityCountView = imageAlbumEntityCountView;
    this.imageAlbumEntityImageView = imageAlbumEntityImageView;
    this.imageAlbumEntityNameView = imageAlbumEntityNameView;
  }

  @j0_2
  @Override
  public ConstraintLayout a() {
    return rootView;
  }

  @j0_2
  public static ImageAlbumEntityBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ImageAlbumEntityBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the entity root is returned. The parent, when given, only shapes its
    // layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.exam_view_image_album_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ImageAlbumEntityBinding bind(@j0_2 View rootView) {
    int id;
    missingId: {
      // Lookups run count, image, name. If several ids are missing, the exception names the
      // earliest one in this order.
      id = R.id.image_album_entity_count_view;
      TextView imageAlbumEntityCountView = (TextView) c_2.a(rootView, id);
      if (imageAlbumEntityCountView == null) {
        break missingId;
      }

      id = R.id.image_album_entity_image_view;
      ImageView imageAlbumEntityImageView = (ImageView) c_2.a(rootView, id);
      if (imageAlbumEntityImageView == null) {
        break missingId;
      }

      id = R.id.image_album_entity_name_view;
      TextView imageAlbumEntityNameView = (TextView) c_2.a(rootView, id);
      if (imageAlbumEntityNameView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ImageAlbumEntityBinding((ConstraintLayout) rootView, imageAlbumEntityCountView,
          imageAlbumEntityImageView, imageAlbumEntityNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
