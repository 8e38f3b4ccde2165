/*
 * Binds a ConstraintLayout root holding two TextViews and an ImageView, all required. The
 * single-argument inflate delegates with no parent, and the three-argument one inflates, attaches
 * by hand when asked and passes the new root to bind. bind finds each child by id and casts the
 * root, so it fails on a missing child or on a root of another type.
 */
package com.zalnevan.exampaper.databinding;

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

public final class ExamViewImageAlbumEntityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  public ExamViewImageAlbumEntityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countView, @NonNull ImageView imageView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.countView = countView;
    this.imageView = imageView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamViewImageAlbumEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamViewImageAlbumEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root stays the inflated layout and parent, when given, only
    // supplies layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.exam_view_image_album_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamViewImageAlbumEntityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order count, image, name. With the count view present but no image view,
      // the thrown message names image_album_entity_image_view and the name view is never
      // searched.
      id = R.id.image_album_entity_count_view;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.image_album_entity_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_album_entity_name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ExamViewImageAlbumEntityBinding((ConstraintLayout) rootView, countView, imageView,
          nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
