/*
 * Binds a JBUIRoundTextView and an ImageView, both required, beneath a root that is the caller's
 * own parent. inflate adds the layout's views into that parent, then bind searches below it by id
 * and throws naming the first id not found.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamViewImagePickerEntityBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final JBUIRoundTextView selectView;

  public ExamViewImagePickerEntityBinding(@NonNull View rootView,
      @NonNull ImageView imageView, @NonNull JBUIRoundTextView selectView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamViewImagePickerEntityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null at runtime, since the @NonNull annotation does not.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.exam_view_image_picker_entity, parent);
    // parent is bound because the two-argument inflate attaches into it, so the binding's root is
    // the container the caller passed in.
    return bind(parent);
  }

  @NonNull
  public static ExamViewImagePickerEntityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_picker_entity_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only if the ImageView was found, so a message naming
      // image_picker_entity_select_view means the first lookup succeeded.
      id = R.id.image_picker_entity_select_view;
      JBUIRoundTextView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      return new ExamViewImagePickerEntityBinding(rootView, imageView, selectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
