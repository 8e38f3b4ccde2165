/*
 * Holds typed references to the views of the exam_activity_error_collect layout, so callers can
 * reach them without doing their own lookups. Either inflate method builds the view tree and hands
 * its root to bind. bind looks up thirteen child views by id and passes them, with the root, to
 * the constructor. Callers can also call bind directly on a tree inflated elsewhere. Every field
 * is final and set once, so an instance reflects only the tree it was bound to and nothing
 * refreshes it later.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.basetool.widget.ExamVipCoverWidget;
import com.zalnevan.exampaper.module.imgedit.widget.ImageEditPageIndicator;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamActivityBeldaNorBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; its LinearLayout type depends on the
   * cast in bind succeeding.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageEditPageIndicator beldaNorIndicator;

  @NonNull
  public final JBUIRoundTextView beldaNorOriginTab;

  @NonNull
  public final JBUIRoundTextView beldaNorRemohwTab;

  @NonNull
  public final TextView beldaNorRmhwTipsView;

  @NonNull
  public final View beldaNorStatusBar;

  @NonNull
  public final JBUIRoundLinearLayout beldaNorTabContainer;

  @NonNull
  public final JBUIAlphaImageView beldaNorTitleBack;

  @NonNull
  public final TextView beldaNorTitleView;

  @NonNull
  public final ConstraintLayout beldaNorToolContainer;

  @NonNull
  public final JBUIRoundFrameLayout beldaNorToolsManual;

  @NonNull
  public final JBUIRoundTextView beldaNorToolsSave;

  @NonNull
  public final ExamVipCoverWidget beldaNorViewCover;

  @NonNull
  public final ViewPager2 beldaNorViewPager;

  /**
   * Only stores the given views and does no lookup or checking. A caller using it directly must
   * supply views from one tree itself, whereas bind finds them for it.
   */
  public ExamActivityBeldaNorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageEditPageIndicator beldaNorIndicator,
      @NonNull JBUIRoundTextView beldaNorOriginTab,
      @NonNull JBUIRoundTextView beldaNorRemohwTab,
      @NonNull TextView beldaNorRmhwTipsView, @NonNull View beldaNorStatusBar,
      @NonNull JBUIRoundLinearLayout beldaNorTabContainer,
      @NonNull JBUIAlphaImageView beldaNorTitleBack, @NonNull TextView beldaNorTitleView,
      @NonNull ConstraintLayout beldaNorToolContainer,
      @NonNull JBUIRoundFrameLayout beldaNorToolsManual,
      @NonNull JBUIRoundTextView beldaNorToolsSave,
      @NonNull ExamVipCoverWidget beldaNorViewCover,
      @NonNull ViewPager2 beldaNorViewPager) {
    this.rootView = rootView;
    this.beldaNorIndicator = beldaNorIndicator;
    this.beldaNorOriginTab = beldaNorOriginTab;
    this.beldaNorRemohwTab = beldaNorRemohwTab;
    this.beldaNorRmhwTipsView = beldaNorRmhwTipsView;
    this.beldaNorStatusBar = beldaNorStatusBar;
    this.beldaNorTabContainer = beldaNorTabContainer;
    this.beldaNorTitleBack = beldaNorTitleBack;
    this.beldaNorTitleView = beldaNorTitleView;
    this.beldaNorToolContainer = beldaNorToolContainer;
    this.beldaNorToolsManual = beldaNorToolsManual;
    this.beldaNorToolsSave = beldaNorToolsSave;
    this.beldaNorViewCover = beldaNorViewCover;
    this.beldaNorViewPager = beldaNorViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching. With no parent, the inflater has
   * nothing to build layout params from, so the root's layout_ attributes are not turned into
   * layout params.
   */
  @NonNull
  public static ExamActivityBeldaNorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamActivityBeldaNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params. Attaching
    // is done by hand below, which means parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.exam_activity_error_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamActivityBeldaNorBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block and is set just before each lookup. After a break,
    // it therefore still holds the id of the view that was missing.
    int id;
    // Every lookup breaks out of this block on null, and only reaching its end returns a binding.
    // The lookups run in the order written and stop at the first miss, so a binding is never
    // partly filled.
    missingId: {
      id = R.id.error_collect_indicator;
      ImageEditPageIndicator beldaNorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (beldaNorIndicator == null) {
        break missingId;
      }

      id = R.id.error_collect_origin_tab;
      JBUIRoundTextView beldaNorOriginTab = ViewBindings.findChildViewById(rootView, id);
      if (beldaNorOriginTab == null) {
        break missingId;
      }

      id = R.id.error_collect_remohw_tab;
      JBUIRoundTextView beldaNorRemohwTab = ViewBindings.findChildViewById(rootView, id);
      if (beldaNorRemohwTab == null) {
        break missingId;
      }

      id = R.id.error_collect_rmhw_tips_view;
      TextView beldaNorRmhwTipsView = ViewBindings.findChildViewById(rootView, id);
      if (beldaNorRmhwTipsView == null) {
        break missingId;
      }

      id = R.id.error_collect_status_bar;
      View beldaNorStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (beldaNorStatusBar == null) {
        break missingId;
      }

      id = R.id.error_collect_tab_container;
      JBUIRoundLinearLayout beldaNorTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (beldaNorTabContainer == null) {
        break missingId;
      }

      id = R.id.error_collect_title_back;
      JBUIAlphaImageView beldaNorTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (beldaNorTitleBack == null) {
        break missingId;
      }

      id = R.id.error_collect_title_view;
      TextView beldaNorTitleView = ViewBindings.findChildViewById(rootView, id);
      if (beldaNorTitleView == null) {
        break missingId;
      }

      id = R.id.error_collect_tool_container;
      ConstraintLayout beldaNorToolContainer = ViewBindings.findChildViewById(rootView, id);
      if (beldaNorToolContainer == null) {
        break missingId;
      }

      id = R.id.error_collect_tools_manual;
      JBUIRoundFrameLayout beldaNorToolsManual = ViewBindings.findChildViewById(rootView, id);
      if (beldaNorToolsManual == null) {
        break missingId;
      }

      id = R.id.error_collect_tools_save;
      JBUIRoundTextView beldaNorToolsSave = ViewBindings.findChildViewById(rootView, id);
      if (beldaNorToolsSave == null) {
        break missingId;
      }

      id = R.id.error_collect_view_cover;
      ExamVipCoverWidget beldaNorViewCover = ViewBindings.findChildViewById(rootView, id);
      if (beldaNorViewCover == null) {
        break missingId;
      }

      id = R.id.error_collect_view_pager;
      ViewPager2 beldaNorViewPager = ViewBindings.findChildViewById(rootView, id);
      if (beldaNorViewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new ExamActivityBeldaNorBinding((LinearLayout) rootView, beldaNorIndicator,
          beldaNorOriginTab, beldaNorRemohwTab, beldaNorRmhwTipsView,
          beldaNorStatusBar, beldaNorTabContainer, beldaNorTitleBack,
          beldaNorTitleView, beldaNorToolContainer, beldaNorToolsManual,
          beldaNorToolsSave, beldaNorViewCover, beldaNorViewPager);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/name. If
    // error_collect_tab_container were the first missing view, the message would end in
    // id/error_collect_tab_container rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
