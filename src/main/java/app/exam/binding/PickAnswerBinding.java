/*
 * Gives typed access to the views of a pick-answer screen whose ids fall under capture and crop
 * prefixes, inside a LinearLayout root. Both inflate overloads end in bind, which looks up 13
 * child views by id in a fixed order and throws a NullPointerException naming the first missing
 * id, so a returned binding never holds a null view. The root is cast to LinearLayout only after
 * every lookup succeeds.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.detail.errorclct.widget.ExamPickerCropView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * All 14 fields are final and set once in the constructor; the binding never looks views up again
 * after bind.
 */
public final class PickAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView captureAlbum;

  @NonNull
  public final ImageView captureButton;

  @NonNull
  public final ImageView captureClose;

  @NonNull
  public final ConstraintLayout captureContainer;

  /**
   * A CameraX PreviewView. bind requires it like any other view, so a layout without it fails here
   * before any camera code can reach this field.
   */
  @NonNull
  public final PreviewView capturePreview;

  @NonNull
  public final ConstraintLayout captureTopBar;

  @NonNull
  public final JBUIRoundTextView cropConfirmButton;

  @NonNull
  public final LinearLayout cropContainer;

  @NonNull
  public final ExamPickerCropView cropImage;

  @NonNull
  public final JBUIAlphaTextView cropRecapture;

  @NonNull
  public final JBUIAlphaImageView cropTitleBack;

  @NonNull
  public final TextView cropTitle;

  /**
   * Typed as plain View, so a view of any class carrying the pick_answer_status_bar id satisfies
   * the lookup.
   */
  @NonNull
  public final View statusBar;

  public PickAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView captureAlbum,
      @NonNull ImageView captureButton, @NonNull ImageView captureClose,
      @NonNull ConstraintLayout captureContainer, @NonNull PreviewView capturePreview,
      @NonNull ConstraintLayout captureTopBar, @NonNull JBUIRoundTextView cropConfirmButton,
      @NonNull LinearLayout cropContainer, @NonNull ExamPickerCropView cropImage,
      @NonNull JBUIAlphaTextView cropRecapture, @NonNull JBUIAlphaImageView cropTitleBack,
      @NonNull TextView cropTitle, @NonNull View statusBar) {
    this.rootView = rootView;
    this.captureAlbum = captureAlbum;
    this.captureButton = captureButton;
    this.captureClose = captureClose;
    this.captureContainer = captureContainer;
    this.capturePreview = capturePreview;
    this.captureTopBar = captureTopBar;
    this.cropConfirmButton = cropConfirmButton;
    this.cropContainer = cropContainer;
    this.cropImage = cropImage;
    this.cropRecapture = cropRecapture;
    this.cropTitleBack = cropTitleBack;
    this.cropTitle = cropTitle;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, since true would make the inflater
    // return the parent and bind would search from the wrong view. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.exam_activity_pick_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is written before each lookup so that after a break it holds the id that failed.
      id = R.id.pick_answer_capture_album;
      TextView captureAlbum = ViewBindings.findChildViewById(rootView, id);
      if (captureAlbum == null) {
        break missingId;
      }

      // Field names do not always match their ids. This id feeds captureButton, and the preview,
      // crop image and crop title ids likewise map to fields without their view suffix, so search
      // by id here when renaming.
      id = R.id.pick_answer_capture_capture;
      ImageView captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.pick_answer_capture_close;
      ImageView captureClose = ViewBindings.findChildViewById(rootView, id);
      if (captureClose == null) {
        break missingId;
      }

      id = R.id.pick_answer_capture_container;
      ConstraintLayout captureContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureContainer == null) {
        break missingId;
      }

      id = R.id.pick_answer_capture_preview_view;
      PreviewView capturePreview = ViewBindings.findChildViewById(rootView, id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.pick_answer_capture_top_bar;
      ConstraintLayout captureTopBar = ViewBindings.findChildViewById(rootView, id);
      if (captureTopBar == null) {
        break missingId;
      }

      id = R.id.pick_answer_crop_confirm_button;
      JBUIRoundTextView cropConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (cropConfirmButton == null) {
        break missingId;
      }

      id = R.id.pick_answer_crop_container;
      LinearLayout cropContainer = ViewBindings.findChildViewById(rootView, id);
      if (cropContainer == null) {
        break missingId;
      }

      id = R.id.pick_answer_crop_image_view;
      ExamPickerCropView cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.pick_answer_crop_recapture;
      JBUIAlphaTextView cropRecapture = ViewBindings.findChildViewById(rootView, id);
      if (cropRecapture == null) {
        break missingId;
      }

      id = R.id.pick_answer_crop_title_back;
      JBUIAlphaImageView cropTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (cropTitleBack == null) {
        break missingId;
      }

      id = R.id.pick_answer_crop_title_view;
      TextView cropTitle = ViewBindings.findChildViewById(rootView, id);
      if (cropTitle == null) {
        break missingId;
      }

      // Last lookup; if the layout lacks this id, the exception names it even though every other
      // view was found.
      id = R.id.pick_answer_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout; this can only happen
      // after all 13 views are found.
      return new PickAnswerBinding((LinearLayout) rootView, captureAlbum, captureButton,
          captureClose, captureContainer, capturePreview, captureTopBar, cropConfirmButton,
          cropContainer, cropImage, cropRecapture, cropTitleBack, cropTitle, statusBar);
    }
    // Converts the failing integer id to its full resource name for the message; this line is
    // reached only by a break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
