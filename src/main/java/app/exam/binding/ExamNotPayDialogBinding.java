/*
 * Holds typed references to the views of the exam_dialog_not_pay_order layout, whose root must be
 * a ConstraintLayout. Both inflate overloads expand that layout detached, optionally add it to a
 * parent, and hand the root to bind. bind finds the fourteen child views by id, five of them
 * Guideline objects. It builds the binding only if every one of them exists, and otherwise throws
 * with the name of the first id it could not find. All fields are final and set once, so a binding
 * describes one inflated view tree for its whole life.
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
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;

/**
 * The root comes from inflating the layout itself, so getRoot can return the narrower
 * ConstraintLayout type instead of View.
 */
public final class ExamNotPayDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The Guideline fields are required just like the visible views, so a layout that lacks any one
   * of them cannot be bound.
   */
  @NonNull
  public final Guideline bottomButtonLine;

  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final JBUIRoundConstraintLayout couponContainer;

  @NonNull
  public final TextView couponTextView;

  @NonNull
  public final TextView everyDayPriceView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Guideline middleGuideLine;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final TextView unitView;

  /**
   * Performs no checks; code that builds the binding directly, rather than through bind, must pass
   * non-null views itself.
   */
  public ExamNotPayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomButtonLine, @NonNull Guideline bottomGuideLine,
      @NonNull ImageView closeView, @NonNull JBUIRoundConstraintLayout couponContainer,
      @NonNull TextView couponTextView, @NonNull TextView everyDayPriceView,
      @NonNull Guideline guideLine, @NonNull ImageView imageView,
      @NonNull Guideline middleGuideLine, @NonNull TextView originPrice,
      @NonNull TextView priceView, @NonNull TextView titleTextView,
      @NonNull Guideline topGuideLine, @NonNull TextView unitView) {
    this.rootView = rootView;
    this.bottomButtonLine = bottomButtonLine;
    this.bottomGuideLine = bottomGuideLine;
    this.closeView = closeView;
    this.couponContainer = couponContainer;
    this.couponTextView = couponTextView;
    this.everyDayPriceView = everyDayPriceView;
    this.guideLine = guideLine;
    this.imageView = imageView;
    this.middleGuideLine = middleGuideLine;
    this.originPrice = originPrice;
    this.priceView = priceView;
    this.titleTextView = titleTextView;
    this.topGuideLine = topGuideLine;
    this.unitView = unitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a parent,
   * and nothing is attached.
   */
  @NonNull
  public static ExamNotPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamNotPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent only lets the inflater build matching
    // layout params; the real attachment, if requested, happens in the next step, so root rather
    // than parent is what gets bound.
    View root = inflater.inflate(R.layout.exam_dialog_not_pay_order, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's own root. Children are looked up beneath it in a fixed order,
   * and the cast to ConstraintLayout happens only after all fourteen lookups succeed, so a wrong
   * root type surfaces as a ClassCastException only for an otherwise complete tree.
   */
  @NonNull
  public static ExamNotPayDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.notpay_guide_bottom_button_line;
      Guideline bottomButtonLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLine == null) {
        break missingId;
      }

      id = R.id.notpay_guide_bottom_guide_line;
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.notpay_guide_close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.notpay_guide_coupon_container;
      JBUIRoundConstraintLayout couponContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
        break missingId;
      }

      id = R.id.notpay_guide_coupon_text_view;
      TextView couponTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponTextView == null) {
        break missingId;
      }

      id = R.id.notpay_guide_every_day_price_view;
      TextView everyDayPriceView = ViewBindings.findChildViewById(rootView, id);
      if (everyDayPriceView == null) {
        break missingId;
      }

      id = R.id.notpay_guide_guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.notpay_guide_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.notpay_guide_middle_guide_line;
      Guideline middleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideLine == null) {
        break missingId;
      }

      id = R.id.notpay_guide_origin_price;
      TextView originPrice = ViewBindings.findChildViewById(rootView, id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.notpay_guide_price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.notpay_guide_title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.notpay_guide_top_guide_line;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      id = R.id.notpay_guide_unit_view;
      TextView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      return new ExamNotPayDialogBinding((ConstraintLayout) rootView, bottomButtonLine,
          bottomGuideLine, closeView, couponContainer, couponTextView, everyDayPriceView, guideLine,
          imageView, middleGuideLine, originPrice, priceView, titleTextView, topGuideLine,
          unitView);
    }
    // The id left behind by the failed lookup is resolved to its full resource name; for example,
    // if only the last view is missing, thirteen lookups succeed and the message names
    // notpay_guide_unit_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
