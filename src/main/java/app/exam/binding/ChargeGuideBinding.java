/*
 * Gives typed access to the views of a charge guide dialog layout. Either inflate overload creates
 * the layout and hands its root to bind. bind looks up 26 child views by id in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id. When
 * every lookup succeeds, bind casts the root to ConstraintLayout and passes it with the found
 * views to the constructor, so every instance a caller gets from inflate or bind holds a full set
 * of non-null references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;

/**
 * Instances are immutable: all 27 fields are final and assigned once in the constructor, so a
 * binding keeps pointing at the views of the one inflated tree it was built from.
 */
public final class ChargeGuideBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind fails with a ClassCastException if the view it receives is
   * not a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout alipayView;

  @NonNull
  public final ImageView bottomChargeView;

  /**
   * The nine Guideline fields are required like the visible views. bind checks each one, so
   * deleting a guideline from the layout, even one that draws nothing, makes binding throw instead
   * of leaving the field null.
   */
  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView countPriceTitle;

  @NonNull
  public final TextView countPriceView;

  @NonNull
  public final TextView everyDayPriceView1;

  @NonNull
  public final TextView everyDayPriceView2;

  /**
   * A nested ConstraintLayout. bind searches all descendants of the root, though not the root
   * itself, so a view nested inside a container like this one is still found.
   */
  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout methodContainer;

  @NonNull
  public final Guideline middleGuideLine;

  @NonNull
  public final Guideline priceGuideLine;

  @NonNull
  public final Guideline priceLeftGuideLine;

  @NonNull
  public final Guideline priceRightGuideLine;

  @NonNull
  public final Guideline realPriceGuideLine;

  @NonNull
  public final TextView realPriceView1;

  @NonNull
  public final TextView realPriceView2;

  @NonNull
  public final TextView realPriceView3;

  @NonNull
  public final TextView realPriceView4;

  @NonNull
  public final TextView realPriceView5;

  @NonNull
  public final Guideline titleGuideLine;

  @NonNull
  public final Guideline titleVGuideLine;

  @NonNull
  public final ImageView titleView;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final LinearLayout weipayView;

  /**
   * Assigns the given views without looking anything up or checking them; bind is the path that
   * verifies each view exists before calling this.
   */
  public ChargeGuideBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout alipayView,
      @NonNull ImageView bottomChargeView, @NonNull Guideline bottomGuideLine,
      @NonNull ImageView closeView, @NonNull TextView countPriceTitle,
      @NonNull TextView countPriceView, @NonNull TextView everyDayPriceView1,
      @NonNull TextView everyDayPriceView2, @NonNull ConstraintLayout imageContainer,
      @NonNull ImageView imageView, @NonNull LinearLayout methodContainer,
      @NonNull Guideline middleGuideLine, @NonNull Guideline priceGuideLine,
      @NonNull Guideline priceLeftGuideLine, @NonNull Guideline priceRightGuideLine,
      @NonNull Guideline realPriceGuideLine, @NonNull TextView realPriceView1,
      @NonNull TextView realPriceView2, @NonNull TextView realPriceView3,
      @NonNull TextView realPriceView4, @NonNull TextView realPriceView5,
      @NonNull Guideline titleGuideLine, @NonNull Guideline titleVGuideLine,
      @NonNull ImageView titleView, @NonNull Guideline topGuideLine,
      @NonNull LinearLayout weipayView) {
    this.rootView = rootView;
    this.alipayView = alipayView;
    this.bottomChargeView = bottomChargeView;
    this.bottomGuideLine = bottomGuideLine;
    this.closeView = closeView;
    this.countPriceTitle = countPriceTitle;
    this.countPriceView = countPriceView;
    this.everyDayPriceView1 = everyDayPriceView1;
    this.everyDayPriceView2 = everyDayPriceView2;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.methodContainer = methodContainer;
    this.middleGuideLine = middleGuideLine;
    this.priceGuideLine = priceGuideLine;
    this.priceLeftGuideLine = priceLeftGuideLine;
    this.priceRightGuideLine = priceRightGuideLine;
    this.realPriceGuideLine = realPriceGuideLine;
    this.realPriceView1 = realPriceView1;
    this.realPriceView2 = realPriceView2;
    this.realPriceView3 = realPriceView3;
    this.realPriceView4 = realPriceView4;
    this.realPriceView5 = realPriceView5;
    this.titleGuideLine = titleGuideLine;
    this.titleVGuideLine = titleVGuideLine;
    this.titleView = titleView;
    this.topGuideLine = topGuideLine;
    this.weipayView = weipayView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater cannot build
   * layout params for the root, so layout attributes on the root tag are dropped and whatever
   * container the view is later added to supplies defaults.
   */
  @NonNull
  public static ChargeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static ChargeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching, because with true LayoutInflater
    // returns the parent rather than the new root, and bind would then receive the wrong view. The
    // parent is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.exam_dialog_charge_exit_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws on the first missing view rather than returning a partial binding. A view found under
   * an id but of a different class makes the assignment to the typed local throw
   * ClassCastException.
   */
  @NonNull
  public static ChargeGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step writes id before the lookup, so when a check breaks out of the block, id already
      // holds the id that failed and the code after the block can name it.
      id = R.id.charge_guide_alipay_view;
      LinearLayout alipayView = ViewBindings.findChildViewById(rootView, id);
      if (alipayView == null) {
        break missingId;
      }

      id = R.id.charge_guide_bottom_charge_view;
      ImageView bottomChargeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomChargeView == null) {
        break missingId;
      }

      id = R.id.charge_guide_bottom_guide_line;
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.charge_guide_close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // Example: the first four lookups succeed and no view carries
      // charge_guide_count_price_title. id is set to that value here, the null check breaks out,
      // and the exception message ends with the resource name of that id; the later lookups never
      // run.
      id = R.id.charge_guide_count_price_title;
      TextView countPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (countPriceTitle == null) {
        break missingId;
      }

      id = R.id.charge_guide_count_price_view;
      TextView countPriceView = ViewBindings.findChildViewById(rootView, id);
      if (countPriceView == null) {
        break missingId;
      }

      id = R.id.charge_guide_every_day_price_view_1;
      TextView everyDayPriceView1 = ViewBindings.findChildViewById(rootView, id);
      if (everyDayPriceView1 == null) {
        break missingId;
      }

      id = R.id.charge_guide_every_day_price_view_2;
      TextView everyDayPriceView2 = ViewBindings.findChildViewById(rootView, id);
      if (everyDayPriceView2 == null) {
        break missingId;
      }

      id = R.id.charge_guide_image_container;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.charge_guide_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.charge_guide_method_container;
      LinearLayout methodContainer = ViewBindings.findChildViewById(rootView, id);
      if (methodContainer == null) {
        break missingId;
      }

      id = R.id.charge_guide_middle_guide_line;
      Guideline middleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideLine == null) {
        break missingId;
      }

      id = R.id.charge_guide_price_guide_line;
      Guideline priceGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (priceGuideLine == null) {
        break missingId;
      }

      id = R.id.charge_guide_price_left_guide_line;
      Guideline priceLeftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (priceLeftGuideLine == null) {
        break missingId;
      }

      id = R.id.charge_guide_price_right_guide_line;
      Guideline priceRightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (priceRightGuideLine == null) {
        break missingId;
      }

      id = R.id.charge_guide_real_price_guide_line;
      Guideline realPriceGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (realPriceGuideLine == null) {
        break missingId;
      }

      id = R.id.charge_guide_real_price_view_1;
      TextView realPriceView1 = ViewBindings.findChildViewById(rootView, id);
      if (realPriceView1 == null) {
        break missingId;
      }

      id = R.id.charge_guide_real_price_view_2;
      TextView realPriceView2 = ViewBindings.findChildViewById(rootView, id);
      if (realPriceView2 == null) {
        break missingId;
      }

      id = R.id.charge_guide_real_price_view_3;
      TextView realPriceView3 = ViewBindings.findChildViewById(rootView, id);
      if (realPriceView3 == null) {
        break missingId;
      }

      id = R.id.charge_guide_real_price_view_4;
      TextView realPriceView4 = ViewBindings.findChildViewById(rootView, id);
      if (realPriceView4 == null) {
        break missingId;
      }

      id = R.id.charge_guide_real_price_view_5;
      TextView realPriceView5 = ViewBindings.findChildViewById(rootView, id);
      if (realPriceView5 == null) {
        break missingId;
      }

      id = R.id.charge_guide_title_guide_line;
      Guideline titleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (titleGuideLine == null) {
        break missingId;
      }

      id = R.id.charge_guide_title_v_guide_line;
      Guideline titleVGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (titleVGuideLine == null) {
        break missingId;
      }

      id = R.id.charge_guide_title_view;
      ImageView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.charge_guide_top_guide_line;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      // Last check; reaching the return below means all 26 lookups found a view.
      id = R.id.charge_guide_weipay_view;
      LinearLayout weipayView = ViewBindings.findChildViewById(rootView, id);
      if (weipayView == null) {
        break missingId;
      }

      // The root cast comes only after every lookup, so a missing child is reported before a root
      // of the wrong class is.
      return new ChargeGuideBinding((ConstraintLayout) rootView, alipayView, bottomChargeView,
          bottomGuideLine, closeView, countPriceTitle, countPriceView, everyDayPriceView1,
          everyDayPriceView2, imageContainer, imageView, methodContainer, middleGuideLine,
          priceGuideLine, priceLeftGuideLine, priceRightGuideLine, realPriceGuideLine,
          realPriceView1, realPriceView2, realPriceView3, realPriceView4, realPriceView5,
          titleGuideLine, titleVGuideLine, titleView, topGuideLine, weipayView);
    }
    // getResourceName turns the integer id into its full package:type/entry name so the message is
    // readable. This line is reached only through a break, never after the return inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
