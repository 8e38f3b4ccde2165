/*
 * Gives typed access to the child views of the exam_activity_vip_start layout through one public
 * final field per view, so callers never call findViewById or cast. Both inflate overloads build
 * the view tree from that layout and hand its root to bind. bind looks up each child id in a fixed
 * order and calls the constructor only when all of them are found. A missing id ends in a
 * NullPointerException naming that id, so any binding that exists has every field filled. Nothing
 * here sets text, visibility or listeners; that is left to the code holding the binding.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.usual.widget.ExamUsualEmptyView;
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.banner.JBUIBannerView;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;

public final class ExamActivityVipStartBinding implements ViewBinding {
  /**
   * Top-level view of the layout: the same object bind was given, cast to RelativeLayout, and the
   * value getRoot returns; every other field is a view found somewhere beneath it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout chargeRuleContainer;

  @NonNull
  public final TextView chargeRuleView;

  @NonNull
  public final JBUIBannerView bannerView;

  @NonNull
  public final JBUIRoundConstraintLayout bottomButton;

  @NonNull
  public final TextView bottomDesc;

  @NonNull
  public final TextView bottomPrice;

  @NonNull
  public final RelativeLayout contentView;

  /**
   * emptyView and loadingView are held like any other child; this class never changes their
   * visibility, so any state handling is up to the caller.
   */
  @NonNull
  public final ExamUsualEmptyView emptyView;

  @NonNull
  public final ImageView introView;

  @NonNull
  public final ExamUsualLoadingView loadingView;

  @NonNull
  public final JBUIRoundLinearLayout payMethodAlipay;

  @NonNull
  public final Space payMethodSpace;

  @NonNull
  public final JBUIRoundLinearLayout payMethodWechat;

  @NonNull
  public final ConstraintLayout productForeverContainer;

  @NonNull
  public final ConstraintLayout productOtherContainer;

  @NonNull
  public final View statusView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final JBUIAlphaImageView titleClose;

  @NonNull
  public final TextView titleView;

  /**
   * The forever* and other* text views use ids with the vsp_ prefix instead of vip_start_, yet
   * bind finds them the same way, because findChildViewById searches below the root at any depth,
   * not only among its direct children.
   */
  @NonNull
  public final TextView foreverDescView;

  @NonNull
  public final TextView foreverOriginView;

  @NonNull
  public final TextView foreverPriceView;

  @NonNull
  public final TextView foreverTitleView;

  @NonNull
  public final TextView foreverUnitView;

  @NonNull
  public final TextView otherOriginView;

  @NonNull
  public final TextView otherPriceView;

  @NonNull
  public final TextView otherTitleView;

  @NonNull
  public final TextView otherUnitView;

  public ExamActivityVipStartBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout chargeRuleContainer, @NonNull TextView chargeRuleView,
      @NonNull JBUIBannerView bannerView, @NonNull JBUIRoundConstraintLayout bottomButton,
      @NonNull TextView bottomDesc, @NonNull TextView bottomPrice, @NonNull RelativeLayout contentView,
      @NonNull ExamUsualEmptyView emptyView, @NonNull ImageView introView,
      @NonNull ExamUsualLoadingView loadingView, @NonNull JBUIRoundLinearLayout payMethodAlipay,
      @NonNull Space payMethodSpace, @NonNull JBUIRoundLinearLayout payMethodWechat,
      @NonNull ConstraintLayout productForeverContainer,
      @NonNull ConstraintLayout productOtherContainer, @NonNull View statusView,
      @NonNull ConstraintLayout titleBar, @NonNull JBUIAlphaImageView titleClose,
      @NonNull TextView titleView, @NonNull TextView foreverDescView,
      @NonNull TextView foreverOriginView, @NonNull TextView foreverPriceView,
      @NonNull TextView foreverTitleView, @NonNull TextView foreverUnitView,
      @NonNull TextView otherOriginView, @NonNull TextView otherPriceView,
      @NonNull TextView otherTitleView, @NonNull TextView otherUnitView) {
    this.rootView = rootView;
    this.chargeRuleContainer = chargeRuleContainer;
    this.chargeRuleView = chargeRuleView;
    this.bannerView = bannerView;
    this.bottomButton = bottomButton;
    this.bottomDesc = bottomDesc;
    this.bottomPrice = bottomPrice;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.introView = introView;
    this.loadingView = loadingView;
    this.payMethodAlipay = payMethodAlipay;
    this.payMethodSpace = payMethodSpace;
    this.payMethodWechat = payMethodWechat;
    this.productForeverContainer = productForeverContainer;
    this.productOtherContainer = productOtherContainer;
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.titleClose = titleClose;
    this.titleView = titleView;
    this.foreverDescView = foreverDescView;
    this.foreverOriginView = foreverOriginView;
    this.foreverPriceView = foreverPriceView;
    this.foreverTitleView = foreverTitleView;
    this.foreverUnitView = foreverUnitView;
    this.otherOriginView = otherOriginView;
    this.otherPriceView = otherPriceView;
    this.otherTitleView = otherTitleView;
    this.otherUnitView = otherUnitView;
  }

  /**
   * Meets the ViewBinding contract with the narrower RelativeLayout type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root comes back detached and without layout
   * parameters from any container, so the caller must place it somewhere itself.
   */
  @NonNull
  public static ExamActivityVipStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it; with a null parent and false, this behaves like the one-argument overload.
   */
  @NonNull
  public static ExamActivityVipStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself; parent, when given, only
    // supplies layout parameters, and attaching is done explicitly below instead.
    View root = inflater.inflate(R.layout.exam_activity_vip_start, parent, false);
    // The view is added before bind runs, so if bind then throws, parent is left holding a view
    // for which no binding was returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamActivityVipStartBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first one missing is reported.
    int id;
    // Labelled block: a successful run returns from inside it, so the lines after it are reached
    // only through a break, and at that moment id still holds the lookup that failed.
    missingId: {
      // Each id is stored before its lookup so the failure path can report it. The order of these
      // checks decides which id is named when several are absent: if both vip_start_title_bar and
      // vsp_other_unit_view are missing, only the title bar is reported, as it is checked earlier.
      id = R.id.vip_charge_rule_container;
      FrameLayout chargeRuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (chargeRuleContainer == null) {
        break missingId;
      }

      id = R.id.vip_charge_rule_view;
      TextView chargeRuleView = ViewBindings.findChildViewById(rootView, id);
      if (chargeRuleView == null) {
        break missingId;
      }

      id = R.id.vip_start_banner_view;
      JBUIBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.vip_start_bottom_button;
      JBUIRoundConstraintLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.vip_start_bottom_desc;
      TextView bottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (bottomDesc == null) {
        break missingId;
      }

      id = R.id.vip_start_bottom_price;
      TextView bottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (bottomPrice == null) {
        break missingId;
      }

      id = R.id.vip_start_content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.vip_start_empty_view;
      ExamUsualEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.vip_start_intro_view;
      ImageView introView = ViewBindings.findChildViewById(rootView, id);
      if (introView == null) {
        break missingId;
      }

      id = R.id.vip_start_loading_view;
      ExamUsualLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.vip_start_pay_method_alipay;
      JBUIRoundLinearLayout payMethodAlipay = ViewBindings.findChildViewById(rootView, id);
      if (payMethodAlipay == null) {
        break missingId;
      }

      id = R.id.vip_start_pay_method_space;
      Space payMethodSpace = ViewBindings.findChildViewById(rootView, id);
      if (payMethodSpace == null) {
        break missingId;
      }

      id = R.id.vip_start_pay_method_wechat;
      JBUIRoundLinearLayout payMethodWechat = ViewBindings.findChildViewById(rootView, id);
      if (payMethodWechat == null) {
        break missingId;
      }

      id = R.id.vip_start_product_forever_container;
      ConstraintLayout productForeverContainer = ViewBindings.findChildViewById(rootView, id);
      if (productForeverContainer == null) {
        break missingId;
      }

      id = R.id.vip_start_product_other_container;
      ConstraintLayout productOtherContainer = ViewBindings.findChildViewById(rootView, id);
      if (productOtherContainer == null) {
        break missingId;
      }

      id = R.id.vip_start_status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.vip_start_title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vip_start_title_close;
      JBUIAlphaImageView titleClose = ViewBindings.findChildViewById(rootView, id);
      if (titleClose == null) {
        break missingId;
      }

      id = R.id.vip_start_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vsp_forever_desc_view;
      TextView foreverDescView = ViewBindings.findChildViewById(rootView, id);
      if (foreverDescView == null) {
        break missingId;
      }

      id = R.id.vsp_forever_origin_view;
      TextView foreverOriginView = ViewBindings.findChildViewById(rootView, id);
      if (foreverOriginView == null) {
        break missingId;
      }

      id = R.id.vsp_forever_price_view;
      TextView foreverPriceView = ViewBindings.findChildViewById(rootView, id);
      if (foreverPriceView == null) {
        break missingId;
      }

      id = R.id.vsp_forever_title_view;
      TextView foreverTitleView = ViewBindings.findChildViewById(rootView, id);
      if (foreverTitleView == null) {
        break missingId;
      }

      id = R.id.vsp_forever_unit_view;
      TextView foreverUnitView = ViewBindings.findChildViewById(rootView, id);
      if (foreverUnitView == null) {
        break missingId;
      }

      id = R.id.vsp_other_origin_view;
      TextView otherOriginView = ViewBindings.findChildViewById(rootView, id);
      if (otherOriginView == null) {
        break missingId;
      }

      id = R.id.vsp_other_price_view;
      TextView otherPriceView = ViewBindings.findChildViewById(rootView, id);
      if (otherPriceView == null) {
        break missingId;
      }

      id = R.id.vsp_other_title_view;
      TextView otherTitleView = ViewBindings.findChildViewById(rootView, id);
      if (otherTitleView == null) {
        break missingId;
      }

      id = R.id.vsp_other_unit_view;
      TextView otherUnitView = ViewBindings.findChildViewById(rootView, id);
      if (otherUnitView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a RelativeLayout, for example a root whose children share these ids but whose own
      // class differs.
      return new ExamActivityVipStartBinding((RelativeLayout) rootView, chargeRuleContainer,
          chargeRuleView, bannerView, bottomButton, bottomDesc, bottomPrice, contentView, emptyView,
          introView, loadingView, payMethodAlipay, payMethodSpace, payMethodWechat,
          productForeverContainer, productOtherContainer, statusView, titleBar, titleClose,
          titleView, foreverDescView, foreverOriginView, foreverPriceView, foreverTitleView,
          foreverUnitView, otherOriginView, otherPriceView, otherTitleView, otherUnitView);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry, so the message ends with something like id/vip_start_banner_view rather
    // than a bare number. The exception is unchecked and not caught here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
