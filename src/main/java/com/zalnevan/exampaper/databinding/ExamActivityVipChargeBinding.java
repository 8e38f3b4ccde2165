/*
 * Binds the inflated exam_activity_vip_charge layout to typed view references. inflate builds the
 * view tree from that layout resource and hands its root to bind. bind looks up each required
 * child by id, stops at the first one that is absent and throws, and otherwise passes every found
 * view to the constructor. The constructor only stores what it is given, so a binding exists only
 * once every child has been found. getRoot then returns the outer RelativeLayout.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.uservip.widget.ExamPrivilegeTabWidget;
import com.zalnevan.exampaper.usual.widget.ExamUsualEmptyView;
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingView;
import com.zalnevan.jbui.alpha.JBUIAlphaConstraintLayout;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;

/**
 * Holds one final reference for each required child plus the root, so callers reach children
 * without repeating id lookups; inside this class only bind calls the constructor, directly or
 * through either inflate overload.
 */
public final class ExamActivityVipChargeBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so binding a tree whose root is another type fails with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView vipChargeBottomBg;

  @NonNull
  public final JBUIAlphaConstraintLayout vipChargeBottomButton;

  @NonNull
  public final TextView vipChargeBottomPrice;

  @NonNull
  public final LinearLayout vipChargeContentView;

  @NonNull
  public final ExamUsualEmptyView vipChargeEmptyView;

  @NonNull
  public final ExamUsualLoadingView vipChargeLoadingView;

  @NonNull
  public final JBUIRoundLinearLayout vipChargePayMethodAlipay;

  @NonNull
  public final Space vipChargePayMethodSpace;

  @NonNull
  public final JBUIRoundLinearLayout vipChargePayMethodWechat;

  @NonNull
  public final RecyclerView vipChargePraiseRecyclerView;

  @NonNull
  public final ImageView vipChargePrivilegeImageView;

  @NonNull
  public final ExamPrivilegeTabWidget vipChargePrivilegeTabView;

  @NonNull
  public final LinearLayout vipChargeProductContainer;

  @NonNull
  public final RecyclerView vipChargeRecyclerView;

  @NonNull
  public final FrameLayout vipChargeRuleContainer;

  @NonNull
  public final TextView vipChargeRuleView;

  /**
   * Declared as plain View, so bind accepts any view type under vip_charge_status_view, while the
   * other fields require their exact class or a subclass.
   */
  @NonNull
  public final View vipChargeStatusView;

  @NonNull
  public final JBUIAlphaImageView vipChargeTitleBack;

  @NonNull
  public final ConstraintLayout vipChargeTitleBar;

  @NonNull
  public final TextView vipChargeTitleView;

  @NonNull
  public final Toolbar vipChargeToolbarView;

  @NonNull
  public final ImageView vipChargeTopBackground;

  @NonNull
  public final TextView vipChargeVipDaysDesc;

  @NonNull
  public final NestedScrollView vipScrollContainerView;

  /**
   * The six redPacket fields are declared last but are the second through seventh constructor
   * parameters, right after rootView.
   */
  @NonNull
  public final JBUIRoundLinearLayout redPacketContainer;

  @NonNull
  public final TextView redPacketDescView;

  @NonNull
  public final ImageView redPacketIconView;

  @NonNull
  public final TextView redPacketNameView;

  @NonNull
  public final TextView redPacketNumberView;

  @NonNull
  public final TextView redPacketUnitView;

  public ExamActivityVipChargeBinding(@NonNull RelativeLayout rootView,
      @NonNull JBUIRoundLinearLayout redPacketContainer, @NonNull TextView redPacketDescView,
      @NonNull ImageView redPacketIconView, @NonNull TextView redPacketNameView,
      @NonNull TextView redPacketNumberView, @NonNull TextView redPacketUnitView,
      @NonNull ImageView vipChargeBottomBg,
      @NonNull JBUIAlphaConstraintLayout vipChargeBottomButton,
      @NonNull TextView vipChargeBottomPrice, @NonNull LinearLayout vipChargeContentView,
      @NonNull ExamUsualEmptyView vipChargeEmptyView,
      @NonNull ExamUsualLoadingView vipChargeLoadingView,
      @NonNull JBUIRoundLinearLayout vipChargePayMethodAlipay,
      @NonNull Space vipChargePayMethodSpace,
      @NonNull JBUIRoundLinearLayout vipChargePayMethodWechat,
      @NonNull RecyclerView vipChargePraiseRecyclerView,
      @NonNull ImageView vipChargePrivilegeImageView,
      @NonNull ExamPrivilegeTabWidget vipChargePrivilegeTabView,
      @NonNull LinearLayout vipChargeProductContainer,
      @NonNull RecyclerView vipChargeRecyclerView,
      @NonNull FrameLayout vipChargeRuleContainer, @NonNull TextView vipChargeRuleView,
      @NonNull View vipChargeStatusView, @NonNull JBUIAlphaImageView vipChargeTitleBack,
      @NonNull ConstraintLayout vipChargeTitleBar, @NonNull TextView vipChargeTitleView,
      @NonNull Toolbar vipChargeToolbarView, @NonNull ImageView vipChargeTopBackground,
      @NonNull TextView vipChargeVipDaysDesc, @NonNull NestedScrollView vipScrollContainerView) {
    this.rootView = rootView;
    this.vipChargeBottomBg = vipChargeBottomBg;
    this.vipChargeBottomButton = vipChargeBottomButton;
    this.vipChargeBottomPrice = vipChargeBottomPrice;
    this.vipChargeContentView = vipChargeContentView;
    this.vipChargeEmptyView = vipChargeEmptyView;
    this.vipChargeLoadingView = vipChargeLoadingView;
    this.vipChargePayMethodAlipay = vipChargePayMethodAlipay;
    this.vipChargePayMethodSpace = vipChargePayMethodSpace;
    this.vipChargePayMethodWechat = vipChargePayMethodWechat;
    this.vipChargePraiseRecyclerView = vipChargePraiseRecyclerView;
    this.vipChargePrivilegeImageView = vipChargePrivilegeImageView;
    this.vipChargePrivilegeTabView = vipChargePrivilegeTabView;
    this.vipChargeProductContainer = vipChargeProductContainer;
    this.vipChargeRecyclerView = vipChargeRecyclerView;
    this.vipChargeRuleContainer = vipChargeRuleContainer;
    this.vipChargeRuleView = vipChargeRuleView;
    this.vipChargeStatusView = vipChargeStatusView;
    this.vipChargeTitleBack = vipChargeTitleBack;
    this.vipChargeTitleBar = vipChargeTitleBar;
    this.vipChargeTitleView = vipChargeTitleView;
    this.vipChargeToolbarView = vipChargeToolbarView;
    this.vipChargeTopBackground = vipChargeTopBackground;
    this.vipChargeVipDaysDesc = vipChargeVipDaysDesc;
    this.vipScrollContainerView = vipScrollContainerView;
    // These assignments pair arguments with fields by name, so reordering the field declarations
    // is harmless, but reordering constructor parameters must be matched in the argument list that
    // bind passes.
    this.redPacketContainer = redPacketContainer;
    this.redPacketDescView = redPacketDescView;
    this.redPacketIconView = redPacketIconView;
    this.redPacketNameView = redPacketNameView;
    this.redPacketNumberView = redPacketNumberView;
    this.redPacketUnitView = redPacketUnitView;
  }

  /**
   * Returns the root stored at construction, not a fresh lookup. The narrower RelativeLayout
   * return type is allowed as a covariant override of the View-returning method in ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater has no
   * container to build layout parameters from, so layout attributes on the XML root are not
   * applied, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ExamActivityVipChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ExamActivityVipChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With true, LayoutInflater would
    // return parent instead of the layout root, and bind would then search and cast the wrong
    // view. Passing parent still lets the inflater build layout parameters that suit it.
    View root = inflater.inflate(R.layout.exam_activity_vip_charge, parent, false);
    if (attachToParent) {
      // Adding the root here gives the same tree as the inflater's own attach, while bind still
      // receives the layout root rather than the parent.
      parent.addView(root);
    }
    // A missing child surfaces here as the exception from bind. When attachToParent was true, the
    // root has already been added to parent by then and stays there.
    return bind(root);
  }

  /**
   * Accepts a tree inflated anywhere, not only through inflate. Every lookup below must succeed
   * before a binding is created, so a partly filled binding is never returned.
   */
  @NonNull
  public static ExamActivityVipChargeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed check skip past the return with one break instead of
    // repeating the throw; leaving the block is the only way to reach the throw below.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the message names the
      // earliest. For example, with both red_packet_container and vip_charge_title_bar missing, it
      // reports red_packet_container.
      id = R.id.red_packet_container;
      // findChildViewById searches inside each direct child of rootView in turn and never matches
      // rootView itself. Its result is generic, so a view that has this id but is not a
      // JBUIRoundLinearLayout throws ClassCastException at this assignment instead of reaching the
      // null check.
      JBUIRoundLinearLayout redPacketContainer = ViewBindings.findChildViewById(rootView, id);
      if (redPacketContainer == null) {
        break missingId;
      }

      id = R.id.red_packet_desc_view;
      // If two descendants share an id, the one under the earliest direct child of rootView is
      // taken, because the search goes child by child and returns on the first hit.
      TextView redPacketDescView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketDescView == null) {
        break missingId;
      }

      id = R.id.red_packet_icon_view;
      ImageView redPacketIconView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketIconView == null) {
        break missingId;
      }

      id = R.id.red_packet_name_view;
      TextView redPacketNameView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNameView == null) {
        break missingId;
      }

      id = R.id.red_packet_number_view;
      TextView redPacketNumberView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNumberView == null) {
        break missingId;
      }

      id = R.id.red_packet_unit_view;
      TextView redPacketUnitView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketUnitView == null) {
        break missingId;
      }

      id = R.id.vip_charge_bottom_bg;
      ImageView vipChargeBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeBottomBg == null) {
        break missingId;
      }

      id = R.id.vip_charge_bottom_button;
      JBUIAlphaConstraintLayout vipChargeBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeBottomButton == null) {
        break missingId;
      }

      id = R.id.vip_charge_bottom_price;
      TextView vipChargeBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeBottomPrice == null) {
        break missingId;
      }

      id = R.id.vip_charge_content_view;
      LinearLayout vipChargeContentView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeContentView == null) {
        break missingId;
      }

      id = R.id.vip_charge_empty_view;
      ExamUsualEmptyView vipChargeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeEmptyView == null) {
        break missingId;
      }

      id = R.id.vip_charge_loading_view;
      ExamUsualLoadingView vipChargeLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeLoadingView == null) {
        break missingId;
      }

      id = R.id.vip_charge_pay_method_alipay;
      JBUIRoundLinearLayout vipChargePayMethodAlipay = ViewBindings.findChildViewById(rootView, id);
      if (vipChargePayMethodAlipay == null) {
        break missingId;
      }

      id = R.id.vip_charge_pay_method_space;
      Space vipChargePayMethodSpace = ViewBindings.findChildViewById(rootView, id);
      if (vipChargePayMethodSpace == null) {
        break missingId;
      }

      id = R.id.vip_charge_pay_method_wechat;
      JBUIRoundLinearLayout vipChargePayMethodWechat = ViewBindings.findChildViewById(rootView, id);
      if (vipChargePayMethodWechat == null) {
        break missingId;
      }

      // Two RecyclerView fields are told apart only by id, so swapping the ids in the layout would
      // swap these references silently, with no error.
      id = R.id.vip_charge_praise_recycler_view;
      RecyclerView vipChargePraiseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargePraiseRecyclerView == null) {
        break missingId;
      }

      id = R.id.vip_charge_privilege_image_view;
      ImageView vipChargePrivilegeImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargePrivilegeImageView == null) {
        break missingId;
      }

      id = R.id.vip_charge_privilege_tab_view;
      ExamPrivilegeTabWidget vipChargePrivilegeTabView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargePrivilegeTabView == null) {
        break missingId;
      }

      id = R.id.vip_charge_product_container;
      LinearLayout vipChargeProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeProductContainer == null) {
        break missingId;
      }

      id = R.id.vip_charge_recycler_view;
      RecyclerView vipChargeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeRecyclerView == null) {
        break missingId;
      }

      id = R.id.vip_charge_rule_container;
      FrameLayout vipChargeRuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeRuleContainer == null) {
        break missingId;
      }

      id = R.id.vip_charge_rule_view;
      TextView vipChargeRuleView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeRuleView == null) {
        break missingId;
      }

      id = R.id.vip_charge_status_view;
      View vipChargeStatusView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeStatusView == null) {
        break missingId;
      }

      id = R.id.vip_charge_title_back;
      JBUIAlphaImageView vipChargeTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeTitleBack == null) {
        break missingId;
      }

      id = R.id.vip_charge_title_bar;
      ConstraintLayout vipChargeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeTitleBar == null) {
        break missingId;
      }

      id = R.id.vip_charge_title_view;
      TextView vipChargeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeTitleView == null) {
        break missingId;
      }

      id = R.id.vip_charge_toolbar_view;
      Toolbar vipChargeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeToolbarView == null) {
        break missingId;
      }

      id = R.id.vip_charge_top_background;
      ImageView vipChargeTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeTopBackground == null) {
        break missingId;
      }

      id = R.id.vip_charge_vip_days_desc;
      TextView vipChargeVipDaysDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeVipDaysDesc == null) {
        break missingId;
      }

      id = R.id.vip_scroll_container_view;
      NestedScrollView vipScrollContainerView = ViewBindings.findChildViewById(rootView, id);
      if (vipScrollContainerView == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The RelativeLayout cast happens here, after
      // all the lookups, so a wrong root type is only reported once all of its children have been
      // found.
      return new ExamActivityVipChargeBinding((RelativeLayout) rootView, redPacketContainer,
          redPacketDescView, redPacketIconView, redPacketNameView, redPacketNumberView,
          redPacketUnitView, vipChargeBottomBg,
          vipChargeBottomButton, vipChargeBottomPrice, vipChargeContentView, vipChargeEmptyView,
          vipChargeLoadingView, vipChargePayMethodAlipay, vipChargePayMethodSpace,
          vipChargePayMethodWechat, vipChargePraiseRecyclerView, vipChargePrivilegeImageView,
          vipChargePrivilegeTabView, vipChargeProductContainer, vipChargeRecyclerView,
          vipChargeRuleContainer, vipChargeRuleView, vipChargeStatusView, vipChargeTitleBack,
          vipChargeTitleBar, vipChargeTitleView, vipChargeToolbarView, vipChargeTopBackground,
          vipChargeVipDaysDesc, vipScrollContainerView);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry such as
    // com.zalnevan.exampaper:id/vip_charge_rule_view, so the message names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a null binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
