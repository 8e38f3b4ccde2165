/*
 * Holds typed, final references to the eight required child views and the RelativeLayout root of
 * the exam_fragment_home_file layout. Either inflate overload turns that layout into a view tree
 * and passes its root to bind. bind resolves each id in turn and throws a NullPointerException
 * naming the first one not found. It builds the instance only once all eight are present, and an
 * instance keeps nothing but these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;

public final class ExamFragmentHomeFileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View fileStatusHolder;

  @NonNull
  public final ConstraintLayout fileTitleContainer;

  @NonNull
  public final ImageView fileTitleView;

  @NonNull
  public final JBUIRoundFrameLayout fileTopTabContainer;

  @NonNull
  public final View fileTopTabDivider;

  @NonNull
  public final TabLayout fileTopTabView;

  @NonNull
  public final ViewPager2 fileTopViewPager;

  @NonNull
  public final JBUIAlphaImageView fileVipView;

  /**
   * fileStatusHolder and fileTopTabDivider share the type View, so swapping those two arguments
   * still compiles but binds each field to the other view.
   */
  public ExamFragmentHomeFileBinding(@NonNull RelativeLayout rootView,
      @NonNull View fileStatusHolder, @NonNull ConstraintLayout fileTitleContainer,
      @NonNull ImageView fileTitleView, @NonNull JBUIRoundFrameLayout fileTopTabContainer,
      @NonNull View fileTopTabDivider, @NonNull TabLayout fileTopTabView,
      @NonNull ViewPager2 fileTopViewPager, @NonNull JBUIAlphaImageView fileVipView) {
    this.rootView = rootView;
    this.fileStatusHolder = fileStatusHolder;
    this.fileTitleContainer = fileTitleContainer;
    this.fileTitleView = fileTitleView;
    this.fileTopTabContainer = fileTopTabContainer;
    this.fileTopTabDivider = fileTopTabDivider;
    this.fileTopTabView = fileTopTabView;
    this.fileTopViewPager = fileTopViewPager;
    this.fileVipView = fileVipView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamFragmentHomeFileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and with no parent to generate them, its XML layout
    // params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamFragmentHomeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent, if given, only shapes the root's layout params, and
    // attaching happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.exam_fragment_home_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamFragmentHomeFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.file_status_holder;
      View fileStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (fileStatusHolder == null) {
        break missingId;
      }

      id = R.id.file_title_container;
      ConstraintLayout fileTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileTitleContainer == null) {
        break missingId;
      }

      id = R.id.file_title_view;
      ImageView fileTitleView = ViewBindings.findChildViewById(rootView, id);
      if (fileTitleView == null) {
        break missingId;
      }

      id = R.id.file_top_tab_container;
      // findChildViewById returns its result as the declared local type, so a view with this id
      // but another class throws ClassCastException here instead of reaching the break.
      JBUIRoundFrameLayout fileTopTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileTopTabContainer == null) {
        break missingId;
      }

      id = R.id.file_top_tab_divider;
      View fileTopTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (fileTopTabDivider == null) {
        break missingId;
      }

      id = R.id.file_top_tab_view;
      TabLayout fileTopTabView = ViewBindings.findChildViewById(rootView, id);
      if (fileTopTabView == null) {
        break missingId;
      }

      id = R.id.file_top_view_pager;
      ViewPager2 fileTopViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fileTopViewPager == null) {
        break missingId;
      }

      id = R.id.file_vip_view;
      JBUIAlphaImageView fileVipView = ViewBindings.findChildViewById(rootView, id);
      if (fileVipView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the cast needs a RelativeLayout root.
      return new ExamFragmentHomeFileBinding((RelativeLayout) rootView, fileStatusHolder,
          fileTitleContainer, fileTitleView, fileTopTabContainer, fileTopTabDivider, fileTopTabView,
          fileTopViewPager, fileVipView);
    }
    // For example, with only file_top_view_pager absent, six lookups succeed, id holds
    // R.id.file_top_view_pager, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
