/*
 * Wraps the red-packet "use" dialog layout so callers reach its root and eleven child views
 * through typed final fields. inflate builds the layout and forwards its root to bind; bind can
 * also be called on an existing root. bind looks each child up by id in a fixed order and passes
 * them all to the constructor, which just stores them. Binding fails with an exception naming the
 * first id it cannot find, so a returned object always has every field filled.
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

public final class ExamDialogRedPacketUseBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the root it is given to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The Guideline fields are invisible ConstraintLayout guides, but bind treats each as required
   * like any other child.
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

  public ExamDialogRedPacketUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideLine, @NonNull ImageView buttonView,
      @NonNull ImageView closeView, @NonNull ConstraintLayout contentContainer,
      @NonNull TextView descView, @NonNull ImageView imageView, @NonNull Guideline middleGuideLine,
      @NonNull TextView nameView, @NonNull TextView priceUnitView, @NonNull TextView priceView,
      @NonNull Guideline topGuideLine) {
    // Plain assignment with no checks; callers using this constructor directly must supply views
    // from this layout.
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
  public static ExamDialogRedPacketUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamDialogRedPacketUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, not the parent, while the parent
    // still informs layout params; attachment is handled by the next step.
    View root = inflater.inflate(R.layout.exam_dialog_red_packet_use, parent, false);
    // Attaching needs a non-null parent; null with attachToParent true makes addView fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamDialogRedPacketUseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup below searches rootView's descendants in turn. On the first miss the block is
    // left with id naming that view; if all eleven lookups succeed, the method returns from inside
    // the block.
    missingId: {
      id = R.id.red_packet_use_bottom_guide_line;
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.red_packet_use_button_view;
      ImageView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.red_packet_use_close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.red_packet_use_content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.red_packet_use_desc_view;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.red_packet_use_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.red_packet_use_middle_guide_line;
      Guideline middleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideLine == null) {
        break missingId;
      }

      id = R.id.red_packet_use_name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.red_packet_use_price_unit_view;
      TextView priceUnitView = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitView == null) {
        break missingId;
      }

      id = R.id.red_packet_use_price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.red_packet_use_top_guide_line;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type makes this cast throw
      // ClassCastException.
      return new ExamDialogRedPacketUseBinding((ConstraintLayout) rootView, bottomGuideLine,
          buttonView, closeView, contentContainer, descView, imageView, middleGuideLine, nameView,
          priceUnitView, priceView, topGuideLine);
    }
    // Runs only after a break. For example, a missing priceView leaves id as
    // R.id.red_packet_use_price_view, and the thrown message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
