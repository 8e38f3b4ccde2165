/*
 * Holds typed references to the views of the exam_fragment_document_detl layout so callers use
 * fields instead of repeated id lookups. Each inflate method inflates the layout and passes its
 * root to bind; a caller may also hand an already inflated view straight to bind. bind looks up
 * every required child by id in a fixed order and calls the constructor only when all of them are
 * found. The first absent id ends bind with a NullPointerException naming that resource, so a
 * binding returned by bind never holds a null field.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.basetool.widget.ExamVipCoverWidget;
import com.zalnevan.exampaper.module.detail.docdetail.widget.ExamImageShowTabView;
import com.zalnevan.exampaper.module.imgedit.widget.ImageEditPageIndicator;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * Its only state is the final view references set once in the constructor, so a binding stays tied
 * to the one view tree it was built from.
 */
public final class ExamFragmentDocumentDetlBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value of getRoot; bind casts the view it receives to this
   * type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIAlphaImageView addView;

  @NonNull
  public final JBUIAlphaImageView moreView;

  @NonNull
  public final LinearLayout normalContainer;

  @NonNull
  public final ImageEditPageIndicator normalIndicator;

  @NonNull
  public final ExamImageShowTabView normalTabView;

  @NonNull
  public final LinearLayout normalToolContainer;

  @NonNull
  public final ExamVipCoverWidget normalViewCover;

  @NonNull
  public final ViewPager2 normalViewPager;

  @NonNull
  public final JBUIAlphaTextView selectAll;

  @NonNull
  public final JBUIRoundTextView selectButton;

  @NonNull
  public final LinearLayout selectContainer;

  @NonNull
  public final RecyclerView selectRecyclerView;

  @NonNull
  public final LinearLayout selectToolContainer;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView toolAddmark;

  @NonNull
  public final TextView toolsCleanPaper;

  @NonNull
  public final JBUIAlphaTextView toolsEdit;

  @NonNull
  public final JBUIAlphaImageView toolsRecotext;

  @NonNull
  public final TextView toolsRemoveMark;

  @NonNull
  public final ConstraintLayout toolsSaveToAlbum;

  @NonNull
  public final ImageView toolsSaveToAlbumVip;

  @NonNull
  public final ConstraintLayout toolsShare;

  @NonNull
  public final ImageView toolsShareVip;

  @NonNull
  public final JBUIAlphaImageView toolsTranslate;

  public ExamFragmentDocumentDetlBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIAlphaImageView addView, @NonNull JBUIAlphaImageView moreView,
      @NonNull LinearLayout normalContainer, @NonNull ImageEditPageIndicator normalIndicator,
      @NonNull ExamImageShowTabView normalTabView, @NonNull LinearLayout normalToolContainer,
      @NonNull ExamVipCoverWidget normalViewCover, @NonNull ViewPager2 normalViewPager,
      @NonNull JBUIAlphaTextView selectAll, @NonNull JBUIRoundTextView selectButton,
      @NonNull LinearLayout selectContainer, @NonNull RecyclerView selectRecyclerView,
      @NonNull LinearLayout selectToolContainer, @NonNull View statusBar,
      @NonNull JBUIAlphaImageView titleBack, @NonNull TextView titleView,
      @NonNull TextView toolAddmark, @NonNull TextView toolsCleanPaper,
      @NonNull JBUIAlphaTextView toolsEdit, @NonNull JBUIAlphaImageView toolsRecotext,
      @NonNull TextView toolsRemoveMark, @NonNull ConstraintLayout toolsSaveToAlbum,
      @NonNull ImageView toolsSaveToAlbumVip, @NonNull ConstraintLayout toolsShare,
      @NonNull ImageView toolsShareVip, @NonNull JBUIAlphaImageView toolsTranslate) {
    this.rootView = rootView;
    this.addView = addView;
    this.moreView = moreView;
    this.normalContainer = normalContainer;
    this.normalIndicator = normalIndicator;
    this.normalTabView = normalTabView;
    this.normalToolContainer = normalToolContainer;
    this.normalViewCover = normalViewCover;
    this.normalViewPager = normalViewPager;
    this.selectAll = selectAll;
    this.selectButton = selectButton;
    this.selectContainer = selectContainer;
    this.selectRecyclerView = selectRecyclerView;
    this.selectToolContainer = selectToolContainer;
    this.statusBar = statusBar;
    this.titleBack = titleBack;
    this.titleView = titleView;
    this.toolAddmark = toolAddmark;
    this.toolsCleanPaper = toolsCleanPaper;
    this.toolsEdit = toolsEdit;
    this.toolsRecotext = toolsRecotext;
    this.toolsRemoveMark = toolsRemoveMark;
    this.toolsSaveToAlbum = toolsSaveToAlbum;
    this.toolsSaveToAlbumVip = toolsSaveToAlbumVip;
    this.toolsShare = toolsShare;
    this.toolsShareVip = toolsShareVip;
    this.toolsTranslate = toolsTranslate;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the outermost view of the inflated
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root,
   * and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ExamFragmentDocumentDetlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamFragmentDocumentDetlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent only supplies matching
    // layout params, and the inflater then returns the layout's own root rather than the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.exam_fragment_document_detl, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Lookups search its descendants by id, and the final
   * cast requires it to be a LinearLayout.
   */
  @NonNull
  public static ExamFragmentDocumentDetlBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the failing
    // resource. For example, if ddf_detl_normal_indicator is absent, the first three lookups
    // succeed, the fourth breaks, the return is skipped and the message names that indicator. When
    // several ids are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.ddf_detl_add_view;
      // findChildViewById returns null when no descendant carries the id, which is what triggers
      // the break. A found view of the wrong class fails on assignment to the typed local with a
      // ClassCastException instead.
      JBUIAlphaImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.ddf_detl_more_view;
      JBUIAlphaImageView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.ddf_detl_normal_container;
      LinearLayout normalContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalContainer == null) {
        break missingId;
      }

      id = R.id.ddf_detl_normal_indicator;
      ImageEditPageIndicator normalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (normalIndicator == null) {
        break missingId;
      }

      id = R.id.ddf_detl_normal_tab_view;
      ExamImageShowTabView normalTabView = ViewBindings.findChildViewById(rootView, id);
      if (normalTabView == null) {
        break missingId;
      }

      id = R.id.ddf_detl_normal_tool_container;
      LinearLayout normalToolContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalToolContainer == null) {
        break missingId;
      }

      id = R.id.ddf_detl_normal_view_cover;
      ExamVipCoverWidget normalViewCover = ViewBindings.findChildViewById(rootView, id);
      if (normalViewCover == null) {
        break missingId;
      }

      id = R.id.ddf_detl_normal_view_pager;
      ViewPager2 normalViewPager = ViewBindings.findChildViewById(rootView, id);
      if (normalViewPager == null) {
        break missingId;
      }

      id = R.id.ddf_detl_select_all;
      JBUIAlphaTextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.ddf_detl_select_button;
      JBUIRoundTextView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.ddf_detl_select_container;
      LinearLayout selectContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectContainer == null) {
        break missingId;
      }

      id = R.id.ddf_detl_select_recycler_view;
      RecyclerView selectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectRecyclerView == null) {
        break missingId;
      }

      id = R.id.ddf_detl_select_tool_container;
      LinearLayout selectToolContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectToolContainer == null) {
        break missingId;
      }

      id = R.id.ddf_detl_status_bar;
      // Declared as a plain View, so any view type carrying this id is accepted.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.ddf_detl_title_back;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.ddf_detl_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.ddf_detl_tool_addmark;
      TextView toolAddmark = ViewBindings.findChildViewById(rootView, id);
      if (toolAddmark == null) {
        break missingId;
      }

      id = R.id.ddf_detl_tools_clean_paper;
      TextView toolsCleanPaper = ViewBindings.findChildViewById(rootView, id);
      if (toolsCleanPaper == null) {
        break missingId;
      }

      id = R.id.ddf_detl_tools_edit;
      JBUIAlphaTextView toolsEdit = ViewBindings.findChildViewById(rootView, id);
      if (toolsEdit == null) {
        break missingId;
      }

      id = R.id.ddf_detl_tools_recotext;
      JBUIAlphaImageView toolsRecotext = ViewBindings.findChildViewById(rootView, id);
      if (toolsRecotext == null) {
        break missingId;
      }

      id = R.id.ddf_detl_tools_remove_mark;
      TextView toolsRemoveMark = ViewBindings.findChildViewById(rootView, id);
      if (toolsRemoveMark == null) {
        break missingId;
      }

      id = R.id.ddf_detl_tools_save_to_album;
      ConstraintLayout toolsSaveToAlbum = ViewBindings.findChildViewById(rootView, id);
      if (toolsSaveToAlbum == null) {
        break missingId;
      }

      id = R.id.ddf_detl_tools_save_to_album_vip;
      ImageView toolsSaveToAlbumVip = ViewBindings.findChildViewById(rootView, id);
      if (toolsSaveToAlbumVip == null) {
        break missingId;
      }

      id = R.id.ddf_detl_tools_share;
      ConstraintLayout toolsShare = ViewBindings.findChildViewById(rootView, id);
      if (toolsShare == null) {
        break missingId;
      }

      id = R.id.ddf_detl_tools_share_vip;
      ImageView toolsShareVip = ViewBindings.findChildViewById(rootView, id);
      if (toolsShareVip == null) {
        break missingId;
      }

      id = R.id.ddf_detl_tools_translate;
      JBUIAlphaImageView toolsTranslate = ViewBindings.findChildViewById(rootView, id);
      if (toolsTranslate == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so no argument is null. Casting
      // rootView throws a ClassCastException if the layout root is not a LinearLayout.
      return new ExamFragmentDocumentDetlBinding((LinearLayout) rootView, addView, moreView,
          normalContainer, normalIndicator, normalTabView, normalToolContainer, normalViewCover,
          normalViewPager, selectAll, selectButton, selectContainer, selectRecyclerView,
          selectToolContainer, statusBar, titleBack, titleView, toolAddmark, toolsCleanPaper,
          toolsEdit, toolsRecotext, toolsRemoveMark, toolsSaveToAlbum, toolsSaveToAlbumVip,
          toolsShare, toolsShareVip, toolsTranslate);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so it has no null result and callers need no null
    // check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
