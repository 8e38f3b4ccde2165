/*
 * Wraps the views of the exam_fragment_image_edit_crop layout: a LinearLayout root, a ViewPager2
 * with its ImageEditPageIndicator, a confirm button and five JBUIAlphaTextView tool entries.
 * inflate inflates the layout and hands it to bind. bind resolves each ID once and fails on the
 * first one it cannot find. The finished object keeps only final references.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.imgedit.widget.ImageEditPageIndicator;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * Unlike the other two bindings, the root here is a LinearLayout, so bind and getRoot cast to that
 * type instead.
 */
public final class ExamFragmentImageEditCropBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageEditPageIndicator imageEditCropIndicator;

  @NonNull
  public final ViewPager2 imageEditCropViewPager;

  @NonNull
  public final JBUIRoundTextView imgEditConfirmButton;

  @NonNull
  public final JBUIAlphaTextView imgEditToolRecapture;

  @NonNull
  public final JBUIAlphaTextView imgEditToolSelectAll;

  @NonNull
  public final JBUIAlphaTextView imgEditToolSelectAuto;

  @NonNull
  public final JBUIAlphaTextView imgEditToolTurnLeft;

  @NonNull
  public final JBUIAlphaTextView imgEditToolTurnRight;

  /**
   * No checks are made; the arguments are simply stored. The five JBUIAlphaTextView parameters
   * come in a row, so their order in bind's call decides which field gets which tool view.
   */
  public ExamFragmentImageEditCropBinding(@NonNull LinearLayout rootView,
      @NonNull ImageEditPageIndicator imageEditCropIndicator,
      @NonNull ViewPager2 imageEditCropViewPager, @NonNull JBUIRoundTextView imgEditConfirmButton,
      @NonNull JBUIAlphaTextView imgEditToolRecapture,
      @NonNull JBUIAlphaTextView imgEditToolSelectAll,
      @NonNull JBUIAlphaTextView imgEditToolSelectAuto,
      @NonNull JBUIAlphaTextView imgEditToolTurnLeft,
      @NonNull JBUIAlphaTextView imgEditToolTurnRight) {
    this.rootView = rootView;
    this.imageEditCropIndicator = imageEditCropIndicator;
    this.imageEditCropViewPager = imageEditCropViewPager;
    this.imgEditConfirmButton = imgEditConfirmButton;
    this.imgEditToolRecapture = imgEditToolRecapture;
    this.imgEditToolSelectAll = imgEditToolSelectAll;
    this.imgEditToolSelectAuto = imgEditToolSelectAuto;
    this.imgEditToolTurnLeft = imgEditToolTurnLeft;
    this.imgEditToolTurnRight = imgEditToolTurnRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ExamFragmentImageEditCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamFragmentImageEditCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; parent only supplies layout parameters
    // when it is non-null.
    View root = inflater.inflate(R.layout.exam_fragment_image_edit_crop, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eight child IDs in constructor order within the root's children. If, say, both
   * img_edit_tool_select_all and img_edit_tool_turn_left are missing, only
   * img_edit_tool_select_all is reported, because the block is left at the first null.
   */
  @NonNull
  public static ExamFragmentImageEditCropBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.image_edit_crop_indicator;
      ImageEditPageIndicator imageEditCropIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageEditCropIndicator == null) {
        break missingId;
      }

      id = R.id.image_edit_crop_view_pager;
      ViewPager2 imageEditCropViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageEditCropViewPager == null) {
        break missingId;
      }

      // JBUIRoundTextView differs from the JBUIAlphaTextView type used for the tool entries, so
      // the view under this ID must be of this class or the assignment throws ClassCastException.
      id = R.id.img_edit_confirm_button;
      JBUIRoundTextView imgEditConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (imgEditConfirmButton == null) {
        break missingId;
      }

      id = R.id.img_edit_tool_recapture;
      JBUIAlphaTextView imgEditToolRecapture = ViewBindings.findChildViewById(rootView, id);
      if (imgEditToolRecapture == null) {
        break missingId;
      }

      id = R.id.img_edit_tool_select_all;
      JBUIAlphaTextView imgEditToolSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imgEditToolSelectAll == null) {
        break missingId;
      }

      id = R.id.img_edit_tool_select_auto;
      JBUIAlphaTextView imgEditToolSelectAuto = ViewBindings.findChildViewById(rootView, id);
      if (imgEditToolSelectAuto == null) {
        break missingId;
      }

      id = R.id.img_edit_tool_turn_left;
      JBUIAlphaTextView imgEditToolTurnLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgEditToolTurnLeft == null) {
        break missingId;
      }

      id = R.id.img_edit_tool_turn_right;
      JBUIAlphaTextView imgEditToolTurnRight = ViewBindings.findChildViewById(rootView, id);
      if (imgEditToolTurnRight == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. A root that is not a LinearLayout fails at this
      // cast.
      return new ExamFragmentImageEditCropBinding((LinearLayout) rootView, imageEditCropIndicator,
          imageEditCropViewPager, imgEditConfirmButton, imgEditToolRecapture, imgEditToolSelectAll,
          imgEditToolSelectAuto, imgEditToolTurnLeft, imgEditToolTurnRight);
    }
    // getResourceName turns the stored numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
