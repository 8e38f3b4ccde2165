/*
 * Holds direct references to the required children of the exam_fragment_home_mine layout, so
 * callers reach them without repeated id lookups. Either inflate overload builds the view tree
 * from that layout and passes its root to bind. bind finds each child by id and hands all of them,
 * with the root cast to RelativeLayout, to the constructor. bind either returns an object with
 * every field set or throws, so a caller never holds one with a missing view. Apart from these
 * final view references, which all belong to one inflated tree, the object keeps no state.
 */
package app.exam.binding;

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
import com.zalnevan.jbui.alpha.JBUIAlphaLinearLayout;

/**
 * Some field names drop the mine prefix of their layout id and others keep it, so a field name
 * does not always match its id; aboutusContainer holds mine_aboutus_container, while
 * mineOrderArrow holds mine_order_arrow.
 */
public final class HomeMineBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it receives to RelativeLayout, so a layout whose
   * top element is another type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final JBUIAlphaLinearLayout aboutusContainer;

  /**
   * Typed as plain View, so bind accepts any kind of view under mine_backdoor_view, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View backdoorView;

  @NonNull
  public final ImageView mineBwechatArrow;

  @NonNull
  public final JBUIAlphaLinearLayout bwechatContainer;

  @NonNull
  public final TextView bwechatExtra;

  @NonNull
  public final ImageView mineBwechatImage;

  @NonNull
  public final TextView bwechatText;

  @NonNull
  public final JBUIAlphaLinearLayout feedbackContainer;

  @NonNull
  public final ImageView mineOrderArrow;

  @NonNull
  public final JBUIAlphaLinearLayout orderContainer;

  @NonNull
  public final TextView mineOrderExtra;

  @NonNull
  public final ImageView mineOrderImage;

  @NonNull
  public final TextView mineOrderText;

  @NonNull
  public final ImageView minePhoneArrow;

  @NonNull
  public final JBUIAlphaLinearLayout phoneContainer;

  @NonNull
  public final TextView phoneExtra;

  @NonNull
  public final ImageView minePhoneImage;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final JBUIAlphaLinearLayout problemContainer;

  /**
   * Also a plain View, so any view type under mine_status_holder satisfies the lookup.
   */
  @NonNull
  public final View mineStatusHolder;

  @NonNull
  public final JBUIAlphaLinearLayout upgradeContainer;

  @NonNull
  public final ImageView userAvatarMask;

  @NonNull
  public final ImageView mineUserAvatarView;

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
  public final ImageView mineVipChargeImageView;

  @NonNull
  public final JBUIAlphaLinearLayout wechatContainer;

  @NonNull
  public final TextView wechatDesc;

  /**
   * Stores each argument in the field at the same position. Many parameters share the type
   * TextView or ImageView, so swapping two of them in a call still compiles but binds the wrong
   * view. bind passes them in the same order it looks them up.
   */
  public HomeMineBinding(@NonNull RelativeLayout rootView,
      @NonNull JBUIAlphaLinearLayout mineAboutusContainer, @NonNull View mineBackdoorView,
      @NonNull ImageView mineBwechatArrow, @NonNull JBUIAlphaLinearLayout mineBwechatContainer,
      @NonNull TextView mineBwechatExtra, @NonNull ImageView mineBwechatImage,
      @NonNull TextView mineBwechatText, @NonNull JBUIAlphaLinearLayout mineFeedbackContainer,
      @NonNull ImageView mineOrderArrow, @NonNull JBUIAlphaLinearLayout mineOrderContainer,
      @NonNull TextView mineOrderExtra, @NonNull ImageView mineOrderImage,
      @NonNull TextView mineOrderText, @NonNull ImageView minePhoneArrow,
      @NonNull JBUIAlphaLinearLayout minePhoneContainer, @NonNull TextView minePhoneExtra,
      @NonNull ImageView minePhoneImage, @NonNull TextView minePhoneText,
      @NonNull JBUIAlphaLinearLayout mineProblemContainer, @NonNull View mineStatusHolder,
      @NonNull JBUIAlphaLinearLayout mineUpgradeContainer, @NonNull ImageView mineUserAvatarMask,
      @NonNull ImageView mineUserAvatarView, @NonNull ConstraintLayout mineUserContainerView,
      @NonNull TextView mineUserIdView, @NonNull TextView mineUserNameView,
      @NonNull TextView mineUserVipEndDateView, @NonNull ImageView mineUserVipOpenVipView,
      @NonNull FrameLayout mineUserVipTagContainer, @NonNull TextView mineVersionView,
      @NonNull ConstraintLayout mineVipChargeContainerView,
      @NonNull ImageView mineVipChargeImageView,
      @NonNull JBUIAlphaLinearLayout mineWechatContainer, @NonNull TextView mineWechatDesc) {
    this.rootView = rootView;
    // Constructor parameters keep the mine prefix throughout; assignments like this one are where
    // it is dropped for the field name.
    this.aboutusContainer = mineAboutusContainer;
    this.backdoorView = mineBackdoorView;
    this.mineBwechatArrow = mineBwechatArrow;
    this.bwechatContainer = mineBwechatContainer;
    this.bwechatExtra = mineBwechatExtra;
    this.mineBwechatImage = mineBwechatImage;
    this.bwechatText = mineBwechatText;
    this.feedbackContainer = mineFeedbackContainer;
    this.mineOrderArrow = mineOrderArrow;
    this.orderContainer = mineOrderContainer;
    this.mineOrderExtra = mineOrderExtra;
    this.mineOrderImage = mineOrderImage;
    this.mineOrderText = mineOrderText;
    this.minePhoneArrow = minePhoneArrow;
    this.phoneContainer = minePhoneContainer;
    this.phoneExtra = minePhoneExtra;
    this.minePhoneImage = minePhoneImage;
    this.phoneText = minePhoneText;
    this.problemContainer = mineProblemContainer;
    this.mineStatusHolder = mineStatusHolder;
    this.upgradeContainer = mineUpgradeContainer;
    this.userAvatarMask = mineUserAvatarMask;
    this.mineUserAvatarView = mineUserAvatarView;
    this.userContainerView = mineUserContainerView;
    this.userIdView = mineUserIdView;
    this.userNameView = mineUserNameView;
    this.userVipEndDateView = mineUserVipEndDateView;
    this.userVipOpenVipView = mineUserVipOpenVipView;
    this.userVipTagContainer = mineUserVipTagContainer;
    this.versionView = mineVersionView;
    this.vipChargeContainerView = mineVipChargeContainerView;
    this.mineVipChargeImageView = mineVipChargeImageView;
    this.wechatContainer = mineWechatContainer;
    this.wechatDesc = mineWechatDesc;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use that layout's
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout_ attributes on the root element are not turned
   * into layout params for any container; use the three-argument form when the view will be added
   * to a known parent.
   */
  @NonNull
  public static HomeMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // and parent, when given, only supplies layout params. Attaching is done separately by
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.exam_fragment_home_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if bind throws, the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere too, as long as its root is a RelativeLayout and it holds
   * every id looked up below.
   */
  @NonNull
  public static HomeMineBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and leaves the block at the first one missing.
    int id;
    // id lives outside the labeled block so that after a break it still holds the id whose lookup
    // just failed, which the code after the block turns into the error message.
    missingId: {
      // Lookups run in the fixed order below and stop at the first miss, so with several ids
      // absent only the first in this order is reported; if both mine_order_arrow and
      // mine_version_view were missing, the message would name mine_order_arrow.
      id = R.id.mine_aboutus_container;
      // findChildViewById is generic and yields the type of the local it is assigned to, so if the
      // view under this id is of another class, the assignment fails with ClassCastException
      // instead of taking the missing-id path.
      JBUIAlphaLinearLayout mineAboutusContainer = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutusContainer == null) {
        break missingId;
      }

      id = R.id.mine_backdoor_view;
      // Because this local is typed View, the lookup can only fail by the id being absent, never
      // by its class.
      View mineBackdoorView = ViewBindings.findChildViewById(rootView, id);
      if (mineBackdoorView == null) {
        break missingId;
      }

      id = R.id.mine_bwechat_arrow;
      ImageView mineBwechatArrow = ViewBindings.findChildViewById(rootView, id);
      if (mineBwechatArrow == null) {
        break missingId;
      }

      id = R.id.mine_bwechat_container;
      JBUIAlphaLinearLayout mineBwechatContainer = ViewBindings.findChildViewById(rootView, id);
      if (mineBwechatContainer == null) {
        break missingId;
      }

      id = R.id.mine_bwechat_extra;
      TextView mineBwechatExtra = ViewBindings.findChildViewById(rootView, id);
      if (mineBwechatExtra == null) {
        break missingId;
      }

      id = R.id.mine_bwechat_image;
      ImageView mineBwechatImage = ViewBindings.findChildViewById(rootView, id);
      if (mineBwechatImage == null) {
        break missingId;
      }

      id = R.id.mine_bwechat_text;
      TextView mineBwechatText = ViewBindings.findChildViewById(rootView, id);
      if (mineBwechatText == null) {
        break missingId;
      }

      id = R.id.mine_feedback_container;
      JBUIAlphaLinearLayout mineFeedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (mineFeedbackContainer == null) {
        break missingId;
      }

      id = R.id.mine_order_arrow;
      ImageView mineOrderArrow = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderArrow == null) {
        break missingId;
      }

      id = R.id.mine_order_container;
      JBUIAlphaLinearLayout mineOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderContainer == null) {
        break missingId;
      }

      id = R.id.mine_order_extra;
      TextView mineOrderExtra = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderExtra == null) {
        break missingId;
      }

      id = R.id.mine_order_image;
      ImageView mineOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderImage == null) {
        break missingId;
      }

      id = R.id.mine_order_text;
      TextView mineOrderText = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderText == null) {
        break missingId;
      }

      id = R.id.mine_phone_arrow;
      ImageView minePhoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (minePhoneArrow == null) {
        break missingId;
      }

      id = R.id.mine_phone_container;
      JBUIAlphaLinearLayout minePhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (minePhoneContainer == null) {
        break missingId;
      }

      id = R.id.mine_phone_extra;
      TextView minePhoneExtra = ViewBindings.findChildViewById(rootView, id);
      if (minePhoneExtra == null) {
        break missingId;
      }

      id = R.id.mine_phone_image;
      ImageView minePhoneImage = ViewBindings.findChildViewById(rootView, id);
      if (minePhoneImage == null) {
        break missingId;
      }

      id = R.id.mine_phone_text;
      TextView minePhoneText = ViewBindings.findChildViewById(rootView, id);
      if (minePhoneText == null) {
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

      // Last of the thirty-four lookups; reaching the return below means every required child was
      // found.
      id = R.id.mine_wechat_desc;
      TextView mineWechatDesc = ViewBindings.findChildViewById(rootView, id);
      if (mineWechatDesc == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the RelativeLayout cast on rootView happens only
      // here, after all lookups have passed.
      return new HomeMineBinding((RelativeLayout) rootView, mineAboutusContainer, mineBackdoorView,
          mineBwechatArrow, mineBwechatContainer, mineBwechatExtra, mineBwechatImage, mineBwechatText,
          mineFeedbackContainer, mineOrderArrow, mineOrderContainer, mineOrderExtra, mineOrderImage,
          mineOrderText, minePhoneArrow, minePhoneContainer, minePhoneExtra, minePhoneImage,
          minePhoneText, mineProblemContainer, mineStatusHolder, mineUpgradeContainer,
          mineUserAvatarMask, mineUserAvatarView, mineUserContainerView, mineUserIdView,
          mineUserNameView, mineUserVipEndDateView, mineUserVipOpenVipView, mineUserVipTagContainer,
          mineVersionView, mineVipChargeContainerView, mineVipChargeImageView, mineWechatContainer,
          mineWechatDesc);
    }
    // Reached only by a break, so id is the one whose lookup failed; getResourceName gives its
    // full name in package:type/entry form, for example ending in id/mine_wechat_desc when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix is joined to that name with concat and thrown as a NullPointerException, so
    // the caller sees which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
