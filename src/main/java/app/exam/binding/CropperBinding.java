/*
 * Holds direct references to the views of the crop screen layout so callers can reach them without
 * repeated lookups. Both inflate methods end in bind, and bind also takes a root inflated
 * elsewhere. bind resolves each required child by id in a fixed order. It builds the instance only
 * when every child is present; otherwise it throws a NullPointerException naming the first absent
 * id. All fields are final and set once in the constructor, so a binding never changes after
 * creation.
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
import com.zalnevan.exampaper.module.detail.errorclct.widget.ExamPickerCropView;

public final class CropperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View adapterView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final ExamPickerCropView cropView;

  @NonNull
  public final ConstraintLayout previewArea;

  @NonNull
  public final TextView recapture;

  @NonNull
  public final TextView rotate;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout statusHolder;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Stores the given views as they are and checks nothing, so callers other than bind must supply
   * non-null views themselves.
   */
  public CropperBinding(@NonNull ConstraintLayout rootView, @NonNull View adapterView,
      @NonNull ImageView close, @NonNull ImageView confirm, @NonNull ExamPickerCropView cropView,
      @NonNull ConstraintLayout previewArea, @NonNull TextView recapture, @NonNull TextView rotate,
      @NonNull ConstraintLayout statusHolder, @NonNull TextView tipsView,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.adapterView = adapterView;
    this.close = close;
    this.confirm = confirm;
    this.cropView = cropView;
    this.previewArea = previewArea;
    this.recapture = recapture;
    this.rotate = rotate;
    this.statusHolder = statusHolder;
    this.tipsView = tipsView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent build the root's layout params, while
    // attaching is left to the next step. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.exam_activity_cropper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropperBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.errors_crop_adapter_view;
      View adapterView = ViewBindings.findChildViewById(rootView, id);
      if (adapterView == null) {
        break missingId;
      }

      id = R.id.errors_crop_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.errors_crop_confirm;
      ImageView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.errors_crop_crop_view;
      ExamPickerCropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.errors_crop_preview_area;
      ConstraintLayout previewArea = ViewBindings.findChildViewById(rootView, id);
      if (previewArea == null) {
        break missingId;
      }

      id = R.id.errors_crop_recapture;
      TextView recapture = ViewBindings.findChildViewById(rootView, id);
      if (recapture == null) {
        break missingId;
      }

      id = R.id.errors_crop_rotate;
      TextView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      // The status holder is the root layout itself.
      ConstraintLayout holder = (ConstraintLayout) rootView;

      // The root cast just above runs before the last two lookups. A root that holds the first
      // seven views but is not a ConstraintLayout therefore throws ClassCastException instead of a
      // missing-view error.
      id = R.id.errors_crop_tips_view;
      TextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.errors_crop_top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView fills both the root slot and the
      // statusHolder slot.
      return new CropperBinding((ConstraintLayout) rootView, adapterView, close, confirm, cropView,
          previewArea, recapture, rotate, holder, tipsView, topBar);
    }
    // Turns the numeric id of the first missing view into its resource name, so with close absent
    // the message names the close id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
