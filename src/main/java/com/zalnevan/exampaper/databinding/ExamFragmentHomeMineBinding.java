/*
 * Wraps the views of the exam_fragment_home_mine layout in one object whose public final fields
 * give typed access to twenty-one child views plus the RelativeLayout root. A caller gets an
 * instance from either inflate overload, which inflates the layout and hands the tree to bind, or
 * by calling bind on a tree that is already inflated. bind looks up every required ID once, in a
 * fixed order. It then either passes all the found views to the constructor or throws, naming the
 * first ID it could not find. After construction the object only holds references, and no lookup
 * runs again.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaLinearLayout;

/**
 * Field names drop the mine prefix that the layout IDs and constructor parameters carry, so
 * mine_aboutus_container is exposed as aboutUsContainer and a text search for the ID will not find
 * the field.
 */
public final class ExamFragmentHomeMineBinding implements ViewBinding {
  /**
   * This is the same View object that bind received, cast to RelativeLayout; getRoot hands it
   * back.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final JBUIAlphaLinearLayout aboutUsContainer;

  @NonNull
  public final View backdoorView;

  @NonNull
  public final JBUIAlphaImageView bindView;

  @NonNull
  public final JBUIAlphaLinearLayout feedbackContainer;

  @NonNull
  public final JBUIAlphaImageView orderView;

  @NonNull
  public final JBUIAlphaLinearLayout problemContainer;

  @NonNull
  public final View statusHolder;

  @NonNull
  public final JBUIAlphaLinearLayout upgradeContainer;

  @NonNull
  public final ImageView userAvatarMask;

  @NonNull
  public final ImageView userAvatarView;

  @NonNull
  public final ConstraintLayout userContainerView;

  @NonNull
  public final TextView userIdView;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final TextView userVipEndDateView;

  @NonNull
  public final ImageView userVipOpenVipView;

  @NonNull
  public final FrameLayout userVipTagContainer;

  @NonNull
  public final TextView versionView;

  @NonNull
  public final ConstraintLayout vipChargeContainerView;

  @NonNull
  public final ImageView vipChargeImageView;

  @NonNull
  public final JBUIAlphaLinearLayout wechatContainer;

  @NonNull
  public final TextView wechatDesc;

  public ExamFragmentHomeMineBinding(@NonNull RelativeLayout rootView,
      @NonNull JBUIAlphaLinearLayout mineAboutusContainer, @NonNull View mineBackdoorView,
      @NonNull JBUIAlphaImageView mineBindView, @NonNull JBUIAlphaLinearLayout mineFeedbackContainer,
      @NonNull JBUIAlphaImageView mineOrderView, @NonNull JBUIAlphaLinearLayout mineProblemContainer,
      @NonNull View mineStatusHolder, @NonNull JBUIAlphaLinearLayout mineUpgradeContainer,
      @NonNull ImageView mineUserAvatarMask, @NonNull ImageView mineUserAvatarView,
      @NonNull ConstraintLayout mineUserContainerView, @NonNull TextView mineUserIdView,
      @NonNull TextView mineUserNameView, @NonNull TextView mineUserVipEndDateView,
      @NonNull ImageView mineUserVipOpenVipView, @NonNull FrameLayout mineUserVipTagContainer,
      @NonNull TextView mineVersionView, @NonNull ConstraintLayout mineVipChargeContainerView,
      @NonNull ImageView mineVipChargeImageView,
      @NonNull JBUIAlphaLinearLayout mineWechatContainer, @NonNull TextView mineWechatDesc) {
    this.rootView = rootView;
    // The parameter and field spellings differ here, so mineAboutusContainer lands in
    // aboutUsContainer.
    this.aboutUsContainer = mineAboutusContainer;
    this.backdoorView = mineBackdoorView;
    this.bindView = mineBindView;
    this.feedbackContainer = mineFeedbackContainer;
    this.orderView = mineOrderView;
    this.problemContainer = mineProblemContainer;
    this.statusHolder = mineStatusHolder;
    this.upgradeContainer = mineUpgradeContainer;
    this.userAvatarMask = mineUserAvatarMask;
    this.userAvatarView = mineUserAvatarView;
    this.userContainerView = mineUserContainerView;
    this.userIdView = mineUserIdView;
    this.userNameView = mineUserNameView;
    this.userVipEndDateView = mineUserVipEndDateView;
    this.userVipOpenVipView = mineUserVipOpenVipView;
    this.userVipTagContainer = mineUserVipTagContainer;
    this.versionView = mineVersionView;
    this.vipChargeContainerView = mineVipChargeContainerView;
    this.vipChargeImageView = mineVipChargeImageView;
    this.wechatContainer = mineWechatContainer;
    this.wechatDesc = mineWechatDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as a RelativeLayout, narrowing the View return type that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static ExamFragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamFragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A non-null parent is used only to build the root's
    // layout parameters, and any attaching is done by the lines below.
    View root = inflater.inflate(R.layout.exam_fragment_home_mine, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it directly; a null
    // parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches inside rootView's children
   * rather than matching rootView itself. If several IDs are missing, only the first in this order
   * is reported. A view found under an ID but of another class fails with ClassCastException at
   * its assignment.
   */
  @NonNull
  public static ExamFragmentHomeMineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The label missingId and the String missingId below live in separate Java namespaces, so the
    // shared name causes no clash.
    missingId: {
      id = R.id.mine_aboutus_container;
      JBUIAlphaLinearLayout mineAboutusContainer = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutusContainer == null) {
        break missingId;
      }

      id = R.id.mine_backdoor_view;
      View mineBackdoorView = ViewBindings.findChildViewById(rootView, id);
      if (mineBackdoorView == null) {
        break missingId;
      }

      id = R.id.mine_bind_view;
      JBUIAlphaImageView mineBindView = ViewBindings.findChildViewById(rootView, id);
      if (mineBindView == null) {
        break missingId;
      }

      id = R.id.mine_feedback_container;
      JBUIAlphaLinearLayout mineFeedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (mineFeedbackContainer == null) {
        break missingId;
      }

      // Example: if only mine_order_view is absent, the four lookups above succeed, and id still
      // holds R.id.mine_order_view when the block is left.
      id = R.id.mine_order_view;
      JBUIAlphaImageView mineOrderView = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderView == null) {
        break missingId;
      }

      id = R.id.mine_problem_container;
      JBUIAlphaLinearLayout mineProblemContainer = ViewBindings.findChildViewById(rootView, id);
      if (mineProblemContainer == null) {
        break missingId;
      }

      id = R.id.mine_status_holder;
      View mineStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (mineStatusHolder == null) {
        break missingId;
      }

      id = R.id.mine_upgrade_container;
      JBUIAlphaLinearLayout mineUpgradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (mineUpgradeContainer == null) {
        break missingId;
      }

      id = R.id.mine_user_avatar_mask;
      ImageView mineUserAvatarMask = ViewBindings.findChildViewById(rootView, id);
      if (mineUserAvatarMask == null) {
        break missingId;
      }

      id = R.id.mine_user_avatar_view;
      ImageView mineUserAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (mineUserAvatarView == null) {
        break missingId;
      }

      id = R.id.mine_user_container_view;
      ConstraintLayout mineUserContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mineUserContainerView == null) {
        break missingId;
      }

      id = R.id.mine_user_id_view;
      TextView mineUserIdView = ViewBindings.findChildViewById(rootView, id);
      if (mineUserIdView == null) {
        break missingId;
      }

      id = R.id.mine_user_name_view;
      TextView mineUserNameView = ViewBindings.findChildViewById(rootView, id);
      if (mineUserNameView == null) {
        break missingId;
      }

      id = R.id.mine_user_vip_end_date_view;
      TextView mineUserVipEndDateView = ViewBindings.findChildViewById(rootView, id);
      if (mineUserVipEndDateView == null) {
        break missingId;
      }

      id = R.id.mine_user_vip_open_vip_view;
      ImageView mineUserVipOpenVipView = ViewBindings.findChildViewById(rootView, id);
      if (mineUserVipOpenVipView == null) {
        break missingId;
      }

      id = R.id.mine_user_vip_tag_container;
      FrameLayout mineUserVipTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (mineUserVipTagContainer == null) {
        break missingId;
      }

      id = R.id.mine_version_view;
      TextView mineVersionView = ViewBindings.findChildViewById(rootView, id);
      if (mineVersionView == null) {
        break missingId;
      }

      id = R.id.mine_vip_charge_container_view;
      ConstraintLayout mineVipChargeContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mineVipChargeContainerView == null) {
        break missingId;
      }

      id = R.id.mine_vip_charge_image_view;
      ImageView mineVipChargeImageView = ViewBindings.findChildViewById(rootView, id);
      if (mineVipChargeImageView == null) {
        break missingId;
      }

      id = R.id.mine_wechat_container;
      JBUIAlphaLinearLayout mineWechatContainer = ViewBindings.findChildViewById(rootView, id);
      if (mineWechatContainer == null) {
        break missingId;
      }

      id = R.id.mine_wechat_desc;
      TextView mineWechatDesc = ViewBindings.findChildViewById(rootView, id);
      if (mineWechatDesc == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast of the root comes
      // last, so a root that is not a RelativeLayout fails with ClassCastException only after
      // every child was found.
      return new ExamFragmentHomeMineBinding((RelativeLayout) rootView, mineAboutusContainer,
          mineBackdoorView, mineBindView, mineFeedbackContainer, mineOrderView,
          mineProblemContainer, mineStatusHolder, mineUpgradeContainer, mineUserAvatarMask,
          mineUserAvatarView, mineUserContainerView, mineUserIdView, mineUserNameView,
          mineUserVipEndDateView, mineUserVipOpenVipView, mineUserVipTagContainer, mineVersionView,
          mineVipChargeContainerView, mineVipChargeImageView, mineWechatContainer, mineWechatDesc);
    }
    // Turns the numeric ID into its resource name, such as one ending in id/mine_order_view, so
    // the message names the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
