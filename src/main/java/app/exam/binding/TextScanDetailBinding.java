/*
 * Collects typed references to the twenty-six required child views of the text-scan detail layout,
 * plus its FrameLayout root, so code using the screen can reach them without id lookups. Both
 * inflate overloads end in bind. bind searches the root for each id in a fixed order and builds
 * the binding only when all are found. The first missing id stops the search and is reported, by
 * resource name, in a NullPointerException. Most fields drop the leading text of their ids, three
 * keep it, and the last six come from ids in a separate text_scan_frag namespace.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.basetool.widget.ExamVipCoverWidget;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.zalnevan.jbui.widget.JBUILoadingView;

public final class TextScanDetailBinding implements ViewBinding {
  /**
   * The layout root itself, not a looked-up child. bind casts the passed view to FrameLayout, so
   * binding a layout with another root type fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final JBUIAlphaImageView scanDetailAddView;

  @NonNull
  public final JBUIRoundTextView scanDetailCompareView;

  @NonNull
  public final NestedScrollView scanDetailContentView;

  /**
   * Keeps the full textScanDetail prefix, like the status bar and view pager fields, while the
   * other scan-detail ids lose the leading text in their field names.
   */
  @NonNull
  public final ExamVipCoverWidget textScanDetailCoverView;

  @NonNull
  public final LinearLayout scanDetailEmptyView;

  @NonNull
  public final JBUILoadingView scanDetailLoadingView;

  @NonNull
  public final JBUIAlphaImageView scanDetailMoreView;

  @NonNull
  public final TextView scanDetailPageView;

  @NonNull
  public final JBUIRoundTextView scanDetailRetryView;

  @NonNull
  public final JBUIRoundTextView scanDetailScanningCancel;

  @NonNull
  public final ConstraintLayout scanDetailScanningView;

  @NonNull
  public final TextView scanDetailShowView;

  /**
   * Typed as plain View, so a view of any class carrying the status bar id satisfies bind.
   */
  @NonNull
  public final View textScanDetailStatusBar;

  @NonNull
  public final LinearLayout scanDetailTextContainer;

  @NonNull
  public final JBUIAlphaImageView scanDetailTitleBack;

  @NonNull
  public final TextView scanDetailTitleView;

  @NonNull
  public final JBUIAlphaTextView scanDetailToolsCopy;

  @NonNull
  public final JBUIAlphaTextView scanDetailToolsExport;

  @NonNull
  public final JBUIAlphaTextView scanDetailToolsTranslate;

  @NonNull
  public final ViewPager2 textScanDetailViewPager;

  /**
   * This field and the next five map to ids beginning text_scan_frag. For example,
   * normalModeContainer comes from text_scan_frag_detl_normal_mode_container and listSelectShare
   * from text_scan_frag_list_select_share, so searching the layout for the field names will not
   * find them.
   */
  @NonNull
  public final LinearLayout normalModeContainer;

  @NonNull
  public final LinearLayout selectModeContainer;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final JBUIAlphaTextView listSelectAll;

  @NonNull
  public final JBUIRoundTextView listSelectShare;

  /**
   * Distinct from normalModeContainer: this one is a ConstraintLayout from
   * text_scan_frag_normal_container, while the other is a LinearLayout from
   * text_scan_frag_detl_normal_mode_container.
   */
  @NonNull
  public final ConstraintLayout normalContainer;

  /**
   * Parameters arrive positionally from bind, in lookup order. Several share a type, for instance
   * four LinearLayouts and three TextViews, so a reordering on either side still compiles but
   * wires fields to the wrong views.
   */
  public TextScanDetailBinding(@NonNull FrameLayout rootView,
      @NonNull JBUIAlphaImageView textScanDetailAddView,
      @NonNull JBUIRoundTextView textScanDetailCompareView,
      @NonNull NestedScrollView textScanDetailContentView,
      @NonNull ExamVipCoverWidget textScanDetailCoverView,
      @NonNull LinearLayout textScanDetailEmptyView,
      @NonNull JBUILoadingView textScanDetailLoadingView,
      @NonNull JBUIAlphaImageView textScanDetailMoreView, @NonNull TextView textScanDetailPageView,
      @NonNull JBUIRoundTextView textScanDetailRetryView,
      @NonNull JBUIRoundTextView textScanDetailScanningCancel,
      @NonNull ConstraintLayout textScanDetailScanningView,
      @NonNull TextView textScanDetailShowView, @NonNull View textScanDetailStatusBar,
      @NonNull LinearLayout textScanDetailTextContainer,
      @NonNull JBUIAlphaImageView textScanDetailTitleBack, @NonNull TextView textScanDetailTitleView,
      @NonNull JBUIAlphaTextView textScanDetailToolsCopy,
      @NonNull JBUIAlphaTextView textScanDetailToolsExport,
      @NonNull JBUIAlphaTextView textScanDetailToolsTranslate,
      @NonNull ViewPager2 textScanDetailViewPager,
      @NonNull LinearLayout textScanFragDetlNormalModeContainer,
      @NonNull LinearLayout textScanFragDetlSelectModeContainer,
      @NonNull RecyclerView textScanFragListRecyclerView,
      @NonNull JBUIAlphaTextView textScanFragListSelectAll,
      @NonNull JBUIRoundTextView textScanFragListSelectShare,
      @NonNull ConstraintLayout textScanFragNormalContainer) {
    // The binding only stores references and sets no listeners, text or visibility. Any state on
    // these views is managed by whatever code holds the binding.
    this.root = rootView;
    this.scanDetailAddView = textScanDetailAddView;
    this.scanDetailCompareView = textScanDetailCompareView;
    this.scanDetailContentView = textScanDetailContentView;
    this.textScanDetailCoverView = textScanDetailCoverView;
    this.scanDetailEmptyView = textScanDetailEmptyView;
    this.scanDetailLoadingView = textScanDetailLoadingView;
    this.scanDetailMoreView = textScanDetailMoreView;
    this.scanDetailPageView = textScanDetailPageView;
    this.scanDetailRetryView = textScanDetailRetryView;
    this.scanDetailScanningCancel = textScanDetailScanningCancel;
    this.scanDetailScanningView = textScanDetailScanningView;
    this.scanDetailShowView = textScanDetailShowView;
    this.textScanDetailStatusBar = textScanDetailStatusBar;
    this.scanDetailTextContainer = textScanDetailTextContainer;
    this.scanDetailTitleBack = textScanDetailTitleBack;
    this.scanDetailTitleView = textScanDetailTitleView;
    this.scanDetailToolsCopy = textScanDetailToolsCopy;
    this.scanDetailToolsExport = textScanDetailToolsExport;
    this.scanDetailToolsTranslate = textScanDetailToolsTranslate;
    this.textScanDetailViewPager = textScanDetailViewPager;
    this.normalModeContainer = textScanFragDetlNormalModeContainer;
    this.selectModeContainer = textScanFragDetlSelectModeContainer;
    this.listRecyclerView = textScanFragListRecyclerView;
    this.listSelectAll = textScanFragListSelectAll;
    this.listSelectShare = textScanFragListSelectShare;
    this.normalContainer = textScanFragNormalContainer;
  }

  /**
   * Narrowed from the interface's View to FrameLayout, matching the cast in bind, so callers get
   * the concrete root type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextScanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root gets no layout params from a container and stays detached
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root that bind needs. parent, if
    // any, only provides layout params, and the manual add below requires a non-null parent.
    View root = inflater.inflate(R.layout.exam_fragment_text_scan_detl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextScanDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it holding the first id not found. For
    // example, if every view up to the retry view exists but the scanning cancel view does not,
    // nine lookups pass and id ends as text_scan_detail_scanning_cancel.
    missingId: {
      id = R.id.text_scan_detail_add_view;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A view with this id but another class throws ClassCastException here instead
      // of reaching the missing-id path.
      JBUIAlphaImageView textScanDetailAddView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailAddView == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_compare_view;
      JBUIRoundTextView textScanDetailCompareView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailCompareView == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_content_view;
      NestedScrollView textScanDetailContentView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailContentView == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_cover_view;
      ExamVipCoverWidget textScanDetailCoverView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailCoverView == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_empty_view;
      LinearLayout textScanDetailEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailEmptyView == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_loading_view;
      JBUILoadingView textScanDetailLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailLoadingView == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_more_view;
      JBUIAlphaImageView textScanDetailMoreView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailMoreView == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_page_view;
      TextView textScanDetailPageView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailPageView == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_retry_view;
      JBUIRoundTextView textScanDetailRetryView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailRetryView == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_scanning_cancel;
      JBUIRoundTextView textScanDetailScanningCancel = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailScanningCancel == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_scanning_view;
      ConstraintLayout textScanDetailScanningView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailScanningView == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_show_view;
      TextView textScanDetailShowView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailShowView == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_status_bar;
      View textScanDetailStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailStatusBar == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_text_container;
      LinearLayout textScanDetailTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailTextContainer == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_title_back;
      JBUIAlphaImageView textScanDetailTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailTitleBack == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_title_view;
      TextView textScanDetailTitleView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailTitleView == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_tools_copy;
      JBUIAlphaTextView textScanDetailToolsCopy = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailToolsCopy == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_tools_export;
      JBUIAlphaTextView textScanDetailToolsExport = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailToolsExport == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_tools_translate;
      JBUIAlphaTextView textScanDetailToolsTranslate = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailToolsTranslate == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_view_pager;
      ViewPager2 textScanDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailViewPager == null) {
        break missingId;
      }

      // From here the ids switch to the text_scan_frag prefix. The lookups still run against the
      // same root, so these views must live in the same inflated hierarchy as the scan-detail
      // ones.
      id = R.id.text_scan_frag_detl_normal_mode_container;
      LinearLayout textScanFragDetlNormalModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragDetlNormalModeContainer == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_detl_select_mode_container;
      LinearLayout textScanFragDetlSelectModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragDetlSelectModeContainer == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_recycler_view;
      RecyclerView textScanFragListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_select_all;
      JBUIAlphaTextView textScanFragListSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListSelectAll == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_select_share;
      JBUIRoundTextView textScanFragListSelectShare = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListSelectShare == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_normal_container;
      ConstraintLayout textScanFragNormalContainer = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragNormalContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The cast assumes the layout root is a
      // FrameLayout.
      return new TextScanDetailBinding((FrameLayout) rootView, textScanDetailAddView,
          textScanDetailCompareView, textScanDetailContentView, textScanDetailCoverView,
          textScanDetailEmptyView, textScanDetailLoadingView, textScanDetailMoreView,
          textScanDetailPageView, textScanDetailRetryView, textScanDetailScanningCancel,
          textScanDetailScanningView, textScanDetailShowView, textScanDetailStatusBar,
          textScanDetailTextContainer, textScanDetailTitleBack, textScanDetailTitleView,
          textScanDetailToolsCopy, textScanDetailToolsExport, textScanDetailToolsTranslate,
          textScanDetailViewPager, textScanFragDetlNormalModeContainer,
          textScanFragDetlSelectModeContainer, textScanFragListRecyclerView,
          textScanFragListSelectAll, textScanFragListSelectShare, textScanFragNormalContainer);
    }
    // Reached only via a break. getResourceName yields package:id/entry, so the message names the
    // absent view by its layout name rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
