/*
 * Gives typed access to the exam_dialog_red_packet_get layout: a ConstraintLayout root holding
 * three Guideline views, a nested ConstraintLayout, three ImageViews and four TextViews. inflate
 * creates the tree and hands it to bind, which looks up the eleven children by ID in alphabetical
 * order of their names, casts the root and builds the binding through the constructor. Each lookup
 * must succeed before the next one runs, so an absent ID is reported only if every earlier one was
 * found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;

public final class RedPacketGetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guideline is a View subclass, so the three guidelines are looked up and null-checked like the
   * visible views. An absent guideline stops binding in the same way.
   */
  @NonNull
  public final Guideline redPacketGetBottomGuideLine;

  @NonNull
  public final ImageView redPacketGetButtonView;

  @NonNull
  public final ImageView redPacketGetCloseView;

  /**
   * Only this field and rootView are ConstraintLayouts. Code that needs the inner container must
   * use this field, because getRoot returns the outer one.
   */
  @NonNull
  public final ConstraintLayout redPacketGetContentContainer;

  @NonNull
  public final TextView redPacketGetDescView;

  @NonNull
  public final ImageView redPacketGetImageView;

  @NonNull
  public final Guideline redPacketGetMiddleGuideLine;

  @NonNull
  public final TextView redPacketGetNameView;

  @NonNull
  public final TextView redPacketGetPriceUnitView;

  @NonNull
  public final TextView redPacketGetPriceView;

  @NonNull
  public final Guideline redPacketGetTopGuideLine;

  public RedPacketGetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline redPacketGetBottomGuideLine, @NonNull ImageView redPacketGetButtonView,
      @NonNull ImageView redPacketGetCloseView,
      @NonNull ConstraintLayout redPacketGetContentContainer,
      @NonNull TextView redPacketGetDescView, @NonNull ImageView redPacketGetImageView,
      @NonNull Guideline redPacketGetMiddleGuideLine, @NonNull TextView redPacketGetNameView,
      @NonNull TextView redPacketGetPriceUnitView, @NonNull TextView redPacketGetPriceView,
      @NonNull Guideline redPacketGetTopGuideLine) {
    this.rootView = rootView;
    this.redPacketGetBottomGuideLine = redPacketGetBottomGuideLine;
    this.redPacketGetButtonView = redPacketGetButtonView;
    this.redPacketGetCloseView = redPacketGetCloseView;
    this.redPacketGetContentContainer = redPacketGetContentContainer;
    this.redPacketGetDescView = redPacketGetDescView;
    this.redPacketGetImageView = redPacketGetImageView;
    this.redPacketGetMiddleGuideLine = redPacketGetMiddleGuideLine;
    this.redPacketGetNameView = redPacketGetNameView;
    this.redPacketGetPriceUnitView = redPacketGetPriceUnitView;
    this.redPacketGetPriceView = redPacketGetPriceView;
    this.redPacketGetTopGuideLine = redPacketGetTopGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and its layout_
    // attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when there is a parent, so that bind always receives the
    // layout's own root. Attaching here would make inflate return parent instead.
    View root = inflater.inflate(R.layout.exam_dialog_red_packet_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketGetBinding bind(@NonNull View rootView) {
    // Held outside the labelled block so the failure path below can read whichever ID was being
    // looked up at the break.
    int id;
    missingId: {
      id = R.id.red_packet_get_bottom_guide_line;
      Guideline redPacketGetBottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetBottomGuideLine == null) {
        break missingId;
      }

      id = R.id.red_packet_get_button_view;
      ImageView redPacketGetButtonView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetButtonView == null) {
        break missingId;
      }

      id = R.id.red_packet_get_close_view;
      ImageView redPacketGetCloseView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetCloseView == null) {
        break missingId;
      }

      id = R.id.red_packet_get_content_container;
      // If this container and a later view such as price_view are both absent, only the container
      // is reported, because the lookups stop at the first failure.
      ConstraintLayout redPacketGetContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetContentContainer == null) {
        break missingId;
      }

      id = R.id.red_packet_get_desc_view;
      TextView redPacketGetDescView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetDescView == null) {
        break missingId;
      }

      id = R.id.red_packet_get_image_view;
      ImageView redPacketGetImageView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetImageView == null) {
        break missingId;
      }

      id = R.id.red_packet_get_middle_guide_line;
      Guideline redPacketGetMiddleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetMiddleGuideLine == null) {
        break missingId;
      }

      id = R.id.red_packet_get_name_view;
      TextView redPacketGetNameView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetNameView == null) {
        break missingId;
      }

      // price_unit_view is checked before price_view, so when both are absent the message names
      // price_unit_view.
      id = R.id.red_packet_get_price_unit_view;
      TextView redPacketGetPriceUnitView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetPriceUnitView == null) {
        break missingId;
      }

      id = R.id.red_packet_get_price_view;
      TextView redPacketGetPriceView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetPriceView == null) {
        break missingId;
      }

      id = R.id.red_packet_get_top_guide_line;
      Guideline redPacketGetTopGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetTopGuideLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all eleven lookups have succeeded.
      return new RedPacketGetBinding((ConstraintLayout) rootView, redPacketGetBottomGuideLine,
          redPacketGetButtonView, redPacketGetCloseView, redPacketGetContentContainer,
          redPacketGetDescView, redPacketGetImageView, redPacketGetMiddleGuideLine,
          redPacketGetNameView, redPacketGetPriceUnitView, redPacketGetPriceView,
          redPacketGetTopGuideLine);
    }
    // Example: if the close view is absent, id equals red_packet_get_close_view. getResourceName
    // turns it into a package:id/red_packet_get_close_view name, which the thrown exception
    // carries after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
