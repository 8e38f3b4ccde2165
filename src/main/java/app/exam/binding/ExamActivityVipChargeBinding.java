/*
 * Holds typed references to the views of the VIP charge screen layout, which is rooted at a
 * RelativeLayout. inflate builds the tree from the layout resource, optionally adds it to a
 * parent, and hands the root to bind. bind looks up thirty child views by id in a fixed order and
 * passes them positionally to the constructor. A missing view stops construction with a
 * NullPointerException that names its resource id, so a binding returned by bind never has a null
 * field.
 */
package app.exam.binding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.uservip.widget.ExamPrivilegeTabWidget;
import com.zalnevan.exampaper.usual.widget.ExamUsualEmptyView;
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingView;
import com.zalnevan.jbui.alpha.JBUIAlphaConstraintLayout;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;

public final class ExamActivityVipChargeBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout only after all thirty lookups succeed, so a
   * root of another type fails with ClassCastException at that point.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The six red_packet fields are looked up first in bind, in the same order they are declared
   * here; the declaration order follows the alphabetical order of the resource ids.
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

  @NonNull
  public final ViewPager2 vipChargeBannerView;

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

  /**
   * Both pay-method rows have the same type, JBUIRoundLinearLayout, so swapping their ids in the
   * layout would still bind without error; only the id decides which field gets which row.
   */
  @NonNull
  public final JBUIRoundLinearLayout vipChargePayMethodAlipay;

  @NonNull
  public final Space vipChargePayMethodSpace;

  @NonNull
  public final JBUIRoundLinearLayout vipChargePayMethodWechat;

  /**
   * This and vipChargeRecyclerView are both RecyclerViews, so only the resource id tells them
   * apart during lookup.
   */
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
   * This field is typed as plain View, so a view of any class with this id passes the lookup and
   * no cast can fail.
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
  public final TextView vipChargeVipDaysDesc;

  @NonNull
  public final NestedScrollView vipScrollContainerView;

  /**
   * The constructor only stores the references and checks none of them for null, so a caller that
   * skips bind must supply all thirty views and the root itself.
   */
  public ExamActivityVipChargeBinding(@NonNull RelativeLayout rootView,
      @NonNull JBUIRoundLinearLayout redPacketContainer, @NonNull TextView redPacketDescView,
      @NonNull ImageView redPacketIconView, @NonNull TextView redPacketNameView,
      @NonNull TextView redPacketNumberView, @NonNull TextView redPacketUnitView,
      @NonNull ViewPager2 vipChargeBannerView, @NonNull ImageView vipChargeBottomBg,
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
      @NonNull RecyclerView vipChargeRecyclerView, @NonNull FrameLayout vipChargeRuleContainer,
      @NonNull TextView vipChargeRuleView, @NonNull View vipChargeStatusView,
      @NonNull JBUIAlphaImageView vipChargeTitleBack,
      @NonNull ConstraintLayout vipChargeTitleBar, @NonNull TextView vipChargeTitleView,
      @NonNull Toolbar vipChargeToolbarView, @NonNull TextView vipChargeVipDaysDesc,
      @NonNull NestedScrollView vipScrollContainerView) {
    this.rootView = rootView;
    this.redPacketContainer = redPacketContainer;
    this.redPacketDescView = redPacketDescView;
    this.redPacketIconView = redPacketIconView;
    this.redPacketNameView = redPacketNameView;
    this.redPacketNumberView = redPacketNumberView;
    this.redPacketUnitView = redPacketUnitView;
    this.vipChargeBannerView = vipChargeBannerView;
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
    this.vipChargeVipDaysDesc = vipChargeVipDaysDesc;
    this.vipScrollContainerView = vipScrollContainerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamActivityVipChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamActivityVipChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from parent without adding it. The inflater then returns the layout root, not the parent,
    // and attachment happens below only when asked.
    View root = inflater.inflate(R.layout.exam_activity_vip_charge, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after the attach step, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ExamActivityVipChargeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each lookup assigns id before it searches. When a check fails and breaks out of this labeled
    // block, id still holds the id of the view that was not found. A full successful pass returns
    // from inside the block and never reaches the throw below.
    missingId: {
      id = R.id.red_packet_container;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // Its generic result is assigned to the declared type, so a view of another class with this
      // id throws ClassCastException instead of being reported as missing.
      JBUIRoundLinearLayout redPacketContainer = ViewBindings.findChildViewById(rootView, id);
      if (redPacketContainer == null) {
        break missingId;
      }

      id = R.id.red_packet_desc_view;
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

      id = R.id.vip_charge_banner_view;
      ViewPager2 vipChargeBannerView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeBannerView == null) {
        break missingId;
      }

      // Example: if vip_charge_bottom_bg is absent, the seven lookups before it succeed, id is set
      // to R.id.vip_charge_bottom_bg, the lookup returns null, and the break leaves that id for
      // the message.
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
      // ExamPrivilegeTabWidget is a custom class, so the view with this id in the layout must be
      // that class or a subclass, or the assignment throws.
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

      // Lookup order here matches declaration order, but the constructor call below is what
      // decides which field each view lands in.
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

      // This is reached only when all thirty lookups found their views. The constructor is
      // positional and has runs of same-typed parameters, such as the TextViews for name, number
      // and unit. A reordered argument would still compile and bind the wrong view.
      return new ExamActivityVipChargeBinding((RelativeLayout) rootView, redPacketContainer,
          redPacketDescView, redPacketIconView, redPacketNameView, redPacketNumberView,
          redPacketUnitView, vipChargeBannerView, vipChargeBottomBg, vipChargeBottomButton,
          vipChargeBottomPrice, vipChargeContentView, vipChargeEmptyView, vipChargeLoadingView,
          vipChargePayMethodAlipay, vipChargePayMethodSpace, vipChargePayMethodWechat,
          vipChargePraiseRecyclerView, vipChargePrivilegeImageView, vipChargePrivilegeTabView,
          vipChargeProductContainer, vipChargeRecyclerView, vipChargeRuleContainer,
          vipChargeRuleView, vipChargeStatusView, vipChargeTitleBack, vipChargeTitleBar,
          vipChargeTitleView, vipChargeToolbarView, vipChargeVipDaysDesc, vipScrollContainerView);
    }
    // getResourceName turns the int id into its full package:type/entry name, for example one
    // ending in id/vip_charge_bottom_bg for the case above. It throws Resources.NotFoundException
    // if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view produces this same exception type, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
