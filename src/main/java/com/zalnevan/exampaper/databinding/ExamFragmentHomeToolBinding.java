/*
 * Wraps the views of the exam_fragment_home_tool layout: a RelativeLayout root and twelve
 * children, including a TabLayout, a NestedScrollView and four HomeToolToolsView entries. The
 * inflate overloads inflate the layout and pass the tree to bind. bind resolves each child ID in
 * turn and stops at the first one it cannot find. Only when every lookup succeeds does it build
 * the object, whose final fields then stay fixed.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.home.module.tool.widget.HomeToolToolsView;
import com.zalnevan.jbui.alpha.JBUIAlphaConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;

/**
 * Here, unlike the mine binding, each field has exactly the name of its constructor parameter.
 */
public final class ExamFragmentHomeToolBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to RelativeLayout and returned unchanged by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView homeToolsTitleView;

  @NonNull
  public final View toolStatusViewHolder;

  @NonNull
  public final ConstraintLayout toolTitleContainer;

  @NonNull
  public final JBUIRoundFrameLayout toolTopTabContainer;

  @NonNull
  public final View toolTopTabDivider;

  @NonNull
  public final TabLayout toolTopTabView;

  @NonNull
  public final HomeToolToolsView toolsFormatPdfCvtView;

  @NonNull
  public final HomeToolToolsView toolsFormatPicCvtView;

  @NonNull
  public final NestedScrollView toolsNestedScrollView;

  @NonNull
  public final HomeToolToolsView toolsScanLearnView;

  @NonNull
  public final HomeToolToolsView toolsScanOfficeView;

  @NonNull
  public final JBUIAlphaConstraintLayout toolsTopBannerView;

  /**
   * Assigns references only. Four parameters share the type HomeToolToolsView and three are plain
   * View or ImageView, so a reordered argument list in bind would still compile while mixing up
   * which tool view each field points at.
   */
  public ExamFragmentHomeToolBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeToolsTitleView, @NonNull View toolStatusViewHolder,
      @NonNull ConstraintLayout toolTitleContainer,
      @NonNull JBUIRoundFrameLayout toolTopTabContainer, @NonNull View toolTopTabDivider,
      @NonNull TabLayout toolTopTabView, @NonNull HomeToolToolsView toolsFormatPdfCvtView,
      @NonNull HomeToolToolsView toolsFormatPicCvtView, @NonNull NestedScrollView toolsNestedScrollView,
      @NonNull HomeToolToolsView toolsScanLearnView, @NonNull HomeToolToolsView toolsScanOfficeView,
      @NonNull JBUIAlphaConstraintLayout toolsTopBannerView) {
    this.rootView = rootView;
    this.homeToolsTitleView = homeToolsTitleView;
    this.toolStatusViewHolder = toolStatusViewHolder;
    this.toolTitleContainer = toolTitleContainer;
    this.toolTopTabContainer = toolTopTabContainer;
    this.toolTopTabDivider = toolTopTabDivider;
    this.toolTopTabView = toolTopTabView;
    this.toolsFormatPdfCvtView = toolsFormatPdfCvtView;
    this.toolsFormatPicCvtView = toolsFormatPicCvtView;
    this.toolsNestedScrollView = toolsNestedScrollView;
    this.toolsScanLearnView = toolsScanLearnView;
    this.toolsScanOfficeView = toolsScanOfficeView;
    this.toolsTopBannerView = toolsTopBannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Callers get the concrete RelativeLayout here without casting.
    return rootView;
  }

  @NonNull
  public static ExamFragmentHomeToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamFragmentHomeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. parent, when given, only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.exam_fragment_home_tool, parent, false);
    // With attachToParent true the parent must not be null; otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve child IDs within the root, in the same order as the constructor's
   * parameters. The result is all or nothing: either every field is filled or an exception names
   * the first absent ID.
   */
  @NonNull
  public static ExamFragmentHomeToolBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.home_tools_title_view;
      ImageView homeToolsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (homeToolsTitleView == null) {
        break missingId;
      }

      id = R.id.tool_status_view_holder;
      View toolStatusViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolStatusViewHolder == null) {
        break missingId;
      }

      id = R.id.tool_title_container;
      ConstraintLayout toolTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolTitleContainer == null) {
        break missingId;
      }

      id = R.id.tool_top_tab_container;
      JBUIRoundFrameLayout toolTopTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolTopTabContainer == null) {
        break missingId;
      }

      id = R.id.tool_top_tab_divider;
      View toolTopTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolTopTabDivider == null) {
        break missingId;
      }

      // TabLayout comes from the Material Components library; a view with this ID but of another
      // class fails at this assignment with ClassCastException.
      id = R.id.tool_top_tab_view;
      TabLayout toolTopTabView = ViewBindings.findChildViewById(rootView, id);
      if (toolTopTabView == null) {
        break missingId;
      }

      id = R.id.tools_format_pdf_cvt_view;
      HomeToolToolsView toolsFormatPdfCvtView = ViewBindings.findChildViewById(rootView, id);
      if (toolsFormatPdfCvtView == null) {
        break missingId;
      }

      id = R.id.tools_format_pic_cvt_view;
      HomeToolToolsView toolsFormatPicCvtView = ViewBindings.findChildViewById(rootView, id);
      if (toolsFormatPicCvtView == null) {
        break missingId;
      }

      id = R.id.tools_nested_scroll_view;
      NestedScrollView toolsNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (toolsNestedScrollView == null) {
        break missingId;
      }

      id = R.id.tools_scan_learn_view;
      HomeToolToolsView toolsScanLearnView = ViewBindings.findChildViewById(rootView, id);
      if (toolsScanLearnView == null) {
        break missingId;
      }

      id = R.id.tools_scan_office_view;
      HomeToolToolsView toolsScanOfficeView = ViewBindings.findChildViewById(rootView, id);
      if (toolsScanOfficeView == null) {
        break missingId;
      }

      id = R.id.tools_top_banner_view;
      JBUIAlphaConstraintLayout toolsTopBannerView = ViewBindings.findChildViewById(rootView, id);
      if (toolsTopBannerView == null) {
        break missingId;
      }

      // The root cast is the last step, so a non-RelativeLayout root is detected only after all
      // twelve children were found.
      return new ExamFragmentHomeToolBinding((RelativeLayout) rootView, homeToolsTitleView,
          toolStatusViewHolder, toolTitleContainer, toolTopTabContainer, toolTopTabDivider,
          toolTopTabView, toolsFormatPdfCvtView, toolsFormatPicCvtView, toolsNestedScrollView,
          toolsScanLearnView, toolsScanOfficeView, toolsTopBannerView);
    }
    // Example: if tools_scan_learn_view is the first ID not found, id holds
    // R.id.tools_scan_learn_view and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
