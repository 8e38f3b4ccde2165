/*
 * Gives typed access to a home screen layout rooted at a RelativeLayout with sixteen required
 * children of assorted widget types. The inflate overloads build the layout and hand its root to
 * bind, which resolves every child by id in a fixed sequence. It builds the binding only when all
 * sixteen are present. A missing child aborts with a NullPointerException naming that id, so
 * callers never receive a partly filled binding.
 */
package app.exam.binding;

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

public final class ExamHomeMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final JBUIAlphaImageView calcView;

  @NonNull
  public final LottieAnimationView errsearchView;

  @NonNull
  public final LottieAnimationView exammarkingView;

  @NonNull
  public final JBUIAlphaImageView poemView;

  @NonNull
  public final HomeRecentUseView recentView;

  @NonNull
  public final NestedScrollView scrollerView;

  @NonNull
  public final HomeMainToolsView toolsView;

  @NonNull
  public final ImageView topTitleView;

  @NonNull
  public final ImageView topVipButton;

  @NonNull
  public final ConstraintLayout vipBannerView;

  @NonNull
  public final JBUIAlphaImageView wordView;

  /**
   * Bound from main_status_view_holder, and the four fields after it from vip_banner ids, unlike
   * the home_main ids behind the fields above.
   */
  @NonNull
  public final ConstraintLayout statusViewHolder;

  @NonNull
  public final TextView vipBannerDescView;

  @NonNull
  public final Guideline vipBannerGuideLeft;

  @NonNull
  public final Guideline vipBannerGuideRight;

  @NonNull
  public final TextView vipBannerTitleView;

  /**
   * Stores each view as given without checks. The NonNull annotations are only hints, so any
   * caller other than bind must supply real views itself.
   */
  public ExamHomeMainBinding(@NonNull RelativeLayout rootView,
      @NonNull JBUIAlphaImageView calcView, @NonNull LottieAnimationView errsearchView,
      @NonNull LottieAnimationView exammarkingView, @NonNull JBUIAlphaImageView poemView,
      @NonNull HomeRecentUseView recentView, @NonNull NestedScrollView scrollerView,
      @NonNull HomeMainToolsView toolsView, @NonNull ImageView topTitleView,
      @NonNull ImageView topVipButton, @NonNull ConstraintLayout vipBannerView,
      @NonNull JBUIAlphaImageView wordView, @NonNull ConstraintLayout statusViewHolder,
      @NonNull TextView vipBannerDescView, @NonNull Guideline vipBannerGuideLeft,
      @NonNull Guideline vipBannerGuideRight, @NonNull TextView vipBannerTitleView) {
    this.rootView = rootView;
    this.calcView = calcView;
    this.errsearchView = errsearchView;
    this.exammarkingView = exammarkingView;
    this.poemView = poemView;
    this.recentView = recentView;
    this.scrollerView = scrollerView;
    this.toolsView = toolsView;
    this.topTitleView = topTitleView;
    this.topVipButton = topVipButton;
    this.vipBannerView = vipBannerView;
    this.wordView = wordView;
    this.statusViewHolder = statusViewHolder;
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
  public static ExamHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only supplies layout params, and
    // the root is added by hand below. That addView call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.exam_fragment_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamHomeMainBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookups run in the alphabetical order of the id names, so when several views are
    // missing, the one first in that order is reported. Each findChildViewById result is cast to
    // the declared local type, so a view with a matching id but another class fails with a
    // ClassCastException instead.
    missingId: {
      id = R.id.home_main_calc_view;
      JBUIAlphaImageView calcView = ViewBindings.findChildViewById(rootView, id);
      if (calcView == null) {
        break missingId;
      }

      id = R.id.home_main_errsearch_view;
      LottieAnimationView errsearchView = ViewBindings.findChildViewById(rootView, id);
      if (errsearchView == null) {
        break missingId;
      }

      id = R.id.home_main_exammarking_view;
      LottieAnimationView exammarkingView = ViewBindings.findChildViewById(rootView, id);
      if (exammarkingView == null) {
        break missingId;
      }

      id = R.id.home_main_poem_view;
      JBUIAlphaImageView poemView = ViewBindings.findChildViewById(rootView, id);
      if (poemView == null) {
        break missingId;
      }

      id = R.id.home_main_recent_view;
      HomeRecentUseView recentView = ViewBindings.findChildViewById(rootView, id);
      if (recentView == null) {
        break missingId;
      }

      id = R.id.home_main_scroller_view;
      NestedScrollView scrollerView = ViewBindings.findChildViewById(rootView, id);
      if (scrollerView == null) {
        break missingId;
      }

      id = R.id.home_main_tools_view;
      HomeMainToolsView toolsView = ViewBindings.findChildViewById(rootView, id);
      if (toolsView == null) {
        break missingId;
      }

      id = R.id.home_main_top_title_view;
      ImageView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.home_main_top_vip_button;
      ImageView topVipButton = ViewBindings.findChildViewById(rootView, id);
      if (topVipButton == null) {
        break missingId;
      }

      id = R.id.home_main_vip_banner_view;
      ConstraintLayout vipBannerView = ViewBindings.findChildViewById(rootView, id);
      if (vipBannerView == null) {
        break missingId;
      }

      id = R.id.home_main_word_view;
      JBUIAlphaImageView wordView = ViewBindings.findChildViewById(rootView, id);
      if (wordView == null) {
        break missingId;
      }

      id = R.id.main_status_view_holder;
      ConstraintLayout statusViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusViewHolder == null) {
        break missingId;
      }

      id = R.id.vip_banner_desc_view;
      TextView vipBannerDescView = ViewBindings.findChildViewById(rootView, id);
      if (vipBannerDescView == null) {
        break missingId;
      }

      id = R.id.vip_banner_guide_left;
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

      // Reached only after all sixteen lookups succeed. Arguments are passed by position, and
      // neighbours of the same type, such as the two animation views or the two guidelines, would
      // swap silently if their order stopped matching the constructor.
      return new ExamHomeMainBinding((RelativeLayout) rootView, calcView, errsearchView,
          exammarkingView, poemView, recentView, scrollerView, toolsView, topTitleView, topVipButton,
          vipBannerView, wordView, statusViewHolder, vipBannerDescView, vipBannerGuideLeft,
          vipBannerGuideRight, vipBannerTitleView);
    }
    // Reached only through a break, with id still holding the failed lookup; its
    // package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
