/*
 * Wraps the red-packet "get" dialog layout so callers reach its root and eleven child views
 * through typed final fields instead of repeated lookups. A caller either calls inflate, which
 * builds the layout and passes its root to bind, or calls bind on a root view it already holds.
 * bind finds each child by id, in a fixed order, and hands them all to the constructor. Fields are
 * set once, so a binding always points at the views that existed when it was bound. A missing
 * child stops binding with an exception naming the first absent id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;

public final class ExamDialogRedPacketGetBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns this same object, and bind casts the passed root to
   * ConstraintLayout to fill it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three Guideline fields are ConstraintLayout guides that draw nothing, yet bind still
   * requires each to be present.
   */
  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final ImageView buttonView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView descView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Guideline middleGuideLine;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceUnitView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final Guideline topGuideLine;

  public ExamDialogRedPacketGetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideLine, @NonNull ImageView buttonView,
      @NonNull ImageView closeView, @NonNull ConstraintLayout contentContainer,
      @NonNull TextView descView, @NonNull ImageView imageView, @NonNull Guideline middleGuideLine,
      @NonNull TextView nameView, @NonNull TextView priceUnitView, @NonNull TextView priceView,
      @NonNull Guideline topGuideLine) {
    // Only stores references and checks nothing, so direct callers must pass the real views of
    // this layout.
    this.rootView = rootView;
    this.bottomGuideLine = bottomGuideLine;
    this.buttonView = buttonView;
    this.closeView = closeView;
    this.contentContainer = contentContainer;
    this.descView = descView;
    this.imageView = imageView;
    this.middleGuideLine = middleGuideLine;
    this.nameView = nameView;
    this.priceUnitView = priceUnitView;
    this.priceView = priceView;
    this.topGuideLine = topGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamDialogRedPacketGetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamDialogRedPacketGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; a given parent still supplies layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.exam_dialog_red_packet_get, parent, false);
    // If attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamDialogRedPacketGetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order below, searching rootView's descendants. The first null result
    // breaks out with id still holding that view's id; only when all eleven are found does the
    // method return from inside the block.
    missingId: {
      id = R.id.red_packet_get_bottom_guide_line;
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.red_packet_get_button_view;
      ImageView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.red_packet_get_close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.red_packet_get_content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.red_packet_get_desc_view;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.red_packet_get_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.red_packet_get_middle_guide_line;
      Guideline middleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideLine == null) {
        break missingId;
      }

      id = R.id.red_packet_get_name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.red_packet_get_price_unit_view;
      TextView priceUnitView = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitView == null) {
        break missingId;
      }

      id = R.id.red_packet_get_price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.red_packet_get_top_guide_line;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ExamDialogRedPacketGetBinding((ConstraintLayout) rootView, bottomGuideLine,
          buttonView, closeView, contentContainer, descView, imageView, middleGuideLine, nameView,
          priceUnitView, priceView, topGuideLine);
    }
    // Reached only by a break. For example, if closeView is absent, id is
    // R.id.red_packet_get_close_view and the message ends with that resource's full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
