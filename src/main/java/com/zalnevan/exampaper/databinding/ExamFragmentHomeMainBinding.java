/*
 * Holds typed, final references to sixteen required child views and the RelativeLayout root of the
 * exam_fragment_home_main layout. These include two project views, HomeRecentUseView and
 * HomeMainToolsView, and two Lottie animation views. inflate produces the view tree and passes its
 * root to bind, which checks every id in a fixed order and constructs the binding only after all
 * sixteen are found. The first one missing ends bind with a NullPointerException carrying that
 * id's resource name. The instance shares no state beyond these references.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.home.module.main.widget.HomeMainToolsView;
import com.zalnevan.exampaper.home.module.main.widget.HomeRecentUseView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;

public final class ExamFragmentHomeMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final JBUIAlphaImageView homeMainCalcView;

  @NonNull
  public final LottieAnimationView homeMainErrsearchView;

  @NonNull
  public final LottieAnimationView homeMainExammarkingView;

  @NonNull
  public final JBUIAlphaImageView homeMainPoemView;

  @NonNull
  public final HomeRecentUseView homeMainRecentView;

  @NonNull
  public final NestedScrollView homeMainScrollerView;

  @NonNull
  public final HomeMainToolsView homeMainToolsView;

  @NonNull
  public final ImageView homeMainTopTitleView;

  @NonNull
  public final ImageView homeMainTopVipButton;

  @NonNull
  public final ConstraintLayout homeMainVipBannerView;

  @NonNull
  public final JBUIAlphaImageView homeMainWordView;

  @NonNull
  public final ConstraintLayout mainStatusViewHolder;

  @NonNull
  public final TextView vipBannerDescView;

  @NonNull
  public final Guideline vipBannerGuideLeft;

  @NonNull
  public final Guideline vipBannerGuideRight;

  @NonNull
  public final TextView vipBannerTitleView;

  /**
   * Several parameters share a type: three JBUIAlphaImageView, two LottieAnimationView, two
   * ImageView, two ConstraintLayout, two TextView and two Guideline. A swapped pair of same-typed
   * arguments therefore compiles but binds fields to the wrong views, and the constructor checks
   * nothing.
   */
  public ExamFragmentHomeMainBinding(@NonNull RelativeLayout rootView,
      @NonNull JBUIAlphaImageView homeMainCalcView,
      @NonNull LottieAnimationView homeMainErrsearchView,
      @NonNull LottieAnimationView homeMainExammarkingView,
      @NonNull JBUIAlphaImageView homeMainPoemView, @NonNull HomeRecentUseView homeMainRecentView,
      @NonNull NestedScrollView homeMainScrollerView,
      @NonNull HomeMainToolsView homeMainToolsView, @NonNull ImageView homeMainTopTitleView,
      @NonNull ImageView homeMainTopVipButton, @NonNull ConstraintLayout homeMainVipBannerView,
      @NonNull JBUIAlphaImageView homeMainWordView,
      @NonNull ConstraintLayout mainStatusViewHolder, @NonNull TextView vipBannerDescView,
      @NonNull Guideline vipBannerGuideLeft, @NonNull Guideline vipBannerGuideRight,
      @NonNull TextView vipBannerTitleView) {
    this.rootView = rootView;
    this.homeMainCalcView = homeMainCalcView;
    this.homeMainErrsearchView = homeMainErrsearchView;
    this.homeMainExammarkingView = homeMainExammarkingView;
    this.homeMainPoemView = homeMainPoemView;
    this.homeMainRecentView = homeMainRecentView;
    this.homeMainScrollerView = homeMainScrollerView;
    this.homeMainToolsView = homeMainToolsView;
    this.homeMainTopTitleView = homeMainTopTitleView;
    this.homeMainTopVipButton = homeMainTopVipButton;
    this.homeMainVipBannerView = homeMainVipBannerView;
    this.homeMainWordView = homeMainWordView;
    this.mainStatusViewHolder = mainStatusViewHolder;
    this.vipBannerDescView = vipBannerDescView;
    this.vipBannerGuideLeft = vipBannerGuideLeft;
    this.vipBannerGuideRight = vipBannerGuideRight;
    this.vipBannerTitleView = vipBannerTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamFragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamFragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A non-null parent only supplies layout params, and addView
    // then attaches the root, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exam_fragment_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamFragmentHomeMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.home_main_calc_view;
      // Each lookup is typed by its local variable, so a view with this id but a different class
      // throws ClassCastException rather than taking the break.
      JBUIAlphaImageView homeMainCalcView = ViewBindings.findChildViewById(rootView, id);
      if (homeMainCalcView == null) {
        break missingId;
      }

      id = R.id.home_main_errsearch_view;
      LottieAnimationView homeMainErrsearchView = ViewBindings.findChildViewById(rootView, id);
      if (homeMainErrsearchView == null) {
        break missingId;
      }

      id = R.id.home_main_exammarking_view;
      LottieAnimationView homeMainExammarkingView = ViewBindings.findChildViewById(rootView, id);
      if (homeMainExammarkingView == null) {
        break missingId;
      }

      id = R.id.home_main_poem_view;
      JBUIAlphaImageView homeMainPoemView = ViewBindings.findChildViewById(rootView, id);
      if (homeMainPoemView == null) {
        break missingId;
      }

      // HomeRecentUseView and HomeMainToolsView are project classes, so the layout must declare
      // these ids with those classes or subclasses for the typed assignment to hold.
      id = R.id.home_main_recent_view;
      HomeRecentUseView homeMainRecentView = ViewBindings.findChildViewById(rootView, id);
      if (homeMainRecentView == null) {
        break missingId;
      }

      id = R.id.home_main_scroller_view;
      // The scroller is found under rootView like the rest. Because each child's subtree is
      // searched, views nested inside the scroller are found just as well as direct children.
      NestedScrollView homeMainScrollerView = ViewBindings.findChildViewById(rootView, id);
      if (homeMainScrollerView == null) {
        break missingId;
      }

      id = R.id.home_main_tools_view;
      HomeMainToolsView homeMainToolsView = ViewBindings.findChildViewById(rootView, id);
      if (homeMainToolsView == null) {
        break missingId;
      }

      id = R.id.home_main_top_title_view;
      ImageView homeMainTopTitleView = ViewBindings.findChildViewById(rootView, id);
      if (homeMainTopTitleView == null) {
        break missingId;
      }

      // The top title and the VIP button are both plain ImageView, so only the id tells them
      // apart; a layout that swaps the two ids still binds without error.
      id = R.id.home_main_top_vip_button;
      ImageView homeMainTopVipButton = ViewBindings.findChildViewById(rootView, id);
      if (homeMainTopVipButton == null) {
        break missingId;
      }

      id = R.id.home_main_vip_banner_view;
      ConstraintLayout homeMainVipBannerView = ViewBindings.findChildViewById(rootView, id);
      if (homeMainVipBannerView == null) {
        break missingId;
      }

      id = R.id.home_main_word_view;
      JBUIAlphaImageView homeMainWordView = ViewBindings.findChildViewById(rootView, id);
      if (homeMainWordView == null) {
        break missingId;
      }

      id = R.id.main_status_view_holder;
      ConstraintLayout mainStatusViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainStatusViewHolder == null) {
        break missingId;
      }

      id = R.id.vip_banner_desc_view;
      TextView vipBannerDescView = ViewBindings.findChildViewById(rootView, id);
      if (vipBannerDescView == null) {
        break missingId;
      }

      id = R.id.vip_banner_guide_left;
      // Guideline is a View subclass, so an absent guideline aborts bind exactly as a visible
      // child would.
      Guideline vipBannerGuideLeft = ViewBindings.findChildViewById(rootView, id);
      if (vipBannerGuideLeft == null) {
        break missingId;
      }

      id = R.id.vip_banner_guide_right;
      Guideline vipBannerGuideRight = ViewBindings.findChildViewById(rootView, id);
      if (vipBannerGuideRight == null) {
        break missingId;
      }

      id = R.id.vip_banner_title_view;
      TextView vipBannerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (vipBannerTitleView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The arguments must match the
      // constructor's parameter order, and the cast requires a RelativeLayout root.
      return new ExamFragmentHomeMainBinding((RelativeLayout) rootView, homeMainCalcView,
          homeMainErrsearchView, homeMainExammarkingView, homeMainPoemView, homeMainRecentView,
          homeMainScrollerView, homeMainToolsView, homeMainTopTitleView, homeMainTopVipButton,
          homeMainVipBannerView, homeMainWordView, mainStatusViewHolder, vipBannerDescView,
          vipBannerGuideLeft, vipBannerGuideRight, vipBannerTitleView);
    }
    // For example, if only vip_banner_guide_left is missing, thirteen lookups succeed and id is
    // R.id.vip_banner_guide_left. The message is then "Missing required view with ID: " followed
    // by its resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
