/*
 * Gives typed access to the views of the exam_activity_paper_correct layout, so callers don't have
 * to look each one up by id. The inflate overloads turn the layout resource into a view tree and
 * hand its root to bind. bind fetches the 31 required child views by id in a fixed order and
 * passes them, with the root, to the constructor. The result only holds references into that one
 * inflated tree, and getRoot returns the FrameLayout that callers install or add to a parent. A
 * missing view, or a root that isn't a FrameLayout, makes bind throw instead of returning a partly
 * filled binding.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.home.widget.ExamCorrectImageView;
import com.zalnevan.exampaper.module.basetool.widget.ExamVipCoverWidget;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot
 * without knowing this layout's fields. Every field is final and set once in the constructor, so a
 * binding never switches to another view tree.
 */
public final class ExamPaperCorrectBinding implements ViewBinding {
  /**
   * Root of the inflated layout: bind casts the view it was given to FrameLayout, so this is the
   * same object the caller passed in.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView paperAnswerArrowDown;

  @NonNull
  public final FrameLayout paperAnswerContainer;

  @NonNull
  public final ImageView paperAnswerImageView;

  @NonNull
  public final TextView paperAnswerRecoResult;

  @NonNull
  public final TextView paperAnswerRightResult;

  /**
   * Only the RecyclerView itself is bound; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView paperAnswerTagView;

  @NonNull
  public final ExamVipCoverWidget paperCorrectCoverView;

  @NonNull
  public final JBUIAlphaImageView paperCorrectMoreView;

  @NonNull
  public final JBUIRoundTextView paperCorrectScanningCancel;

  @NonNull
  public final ConstraintLayout paperCorrectScanningView;

  @NonNull
  public final LinearLayout paperCorrectShowContainer;

  @NonNull
  public final TextView paperCorrectShowDetailEnd;

  @NonNull
  public final ImageView paperCorrectShowDetailImage;

  @NonNull
  public final TextView paperCorrectShowDetailStart;

  @NonNull
  public final ExamCorrectImageView paperCorrectShowImage;

  @NonNull
  public final TextView paperCorrectShowProvider;

  @NonNull
  public final TextView paperCorrectShowResult;

  @NonNull
  public final TextView paperCorrectShowTime;

  /**
   * Declared as a plain View, so the lookup accepts whatever view class the layout uses for this
   * id, and callers get only View methods without a cast.
   */
  @NonNull
  public final View paperCorrectStatusBar;

  @NonNull
  public final JBUIAlphaImageView paperCorrectTitleBack;

  @NonNull
  public final TextView paperCorrectTitleView;

  @NonNull
  public final ConstraintLayout paperCorrectToolsAddmark;

  @NonNull
  public final JBUIAlphaTextView paperCorrectToolsAddmarkText;

  @NonNull
  public final ImageView paperCorrectToolsAddmarkVip;

  @NonNull
  public final JBUIAlphaTextView paperCorrectToolsAnswer;

  @NonNull
  public final JBUIAlphaTextView paperCorrectToolsRetry;

  @NonNull
  public final ConstraintLayout paperCorrectToolsSaveAlbum;

  @NonNull
  public final ImageView paperCorrectToolsSaveAlbumVip;

  @NonNull
  public final ConstraintLayout paperCorrectToolsShare;

  @NonNull
  public final ImageView paperCorrectToolsShareVip;

  /**
   * Typed as View like paperCorrectStatusBar, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View paperCorrectWmarkImage;

  /**
   * Stores the given references as they are, with no null checks of its own; bind is the path that
   * ensures each argument was found. Arguments are positional and many share a type (eight
   * TextViews, for example), so swapping two of them still compiles but binds fields to the wrong
   * views.
   */
  public ExamPaperCorrectBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView paperAnswerArrowDown, @NonNull FrameLayout paperAnswerContainer,
      @NonNull ImageView paperAnswerImageView, @NonNull TextView paperAnswerRecoResult,
      @NonNull TextView paperAnswerRightResult, @NonNull RecyclerView paperAnswerTagView,
      @NonNull ExamVipCoverWidget paperCorrectCoverView,
      @NonNull JBUIAlphaImageView paperCorrectMoreView,
      @NonNull JBUIRoundTextView paperCorrectScanningCancel,
      @NonNull ConstraintLayout paperCorrectScanningView,
      @NonNull LinearLayout paperCorrectShowContainer, @NonNull TextView paperCorrectShowDetailEnd,
      @NonNull ImageView paperCorrectShowDetailImage,
      @NonNull TextView paperCorrectShowDetailStart,
      @NonNull ExamCorrectImageView paperCorrectShowImage,
      @NonNull TextView paperCorrectShowProvider, @NonNull TextView paperCorrectShowResult,
      @NonNull TextView paperCorrectShowTime, @NonNull View paperCorrectStatusBar,
      @NonNull JBUIAlphaImageView paperCorrectTitleBack,
      @NonNull TextView paperCorrectTitleView,
      @NonNull ConstraintLayout paperCorrectToolsAddmark,
      @NonNull JBUIAlphaTextView paperCorrectToolsAddmarkText,
      @NonNull ImageView paperCorrectToolsAddmarkVip,
      @NonNull JBUIAlphaTextView paperCorrectToolsAnswer,
      @NonNull JBUIAlphaTextView paperCorrectToolsRetry,
      @NonNull ConstraintLayout paperCorrectToolsSaveAlbum,
      @NonNull ImageView paperCorrectToolsSaveAlbumVip,
      @NonNull ConstraintLayout paperCorrectToolsShare,
      @NonNull ImageView paperCorrectToolsShareVip, @NonNull View paperCorrectWmarkImage) {
    this.rootView = rootView;
    this.paperAnswerArrowDown = paperAnswerArrowDown;
    this.paperAnswerContainer = paperAnswerContainer;
    this.paperAnswerImageView = paperAnswerImageView;
    this.paperAnswerRecoResult = paperAnswerRecoResult;
    this.paperAnswerRightResult = paperAnswerRightResult;
    this.paperAnswerTagView = paperAnswerTagView;
    this.paperCorrectCoverView = paperCorrectCoverView;
    this.paperCorrectMoreView = paperCorrectMoreView;
    this.paperCorrectScanningCancel = paperCorrectScanningCancel;
    this.paperCorrectScanningView = paperCorrectScanningView;
    this.paperCorrectShowContainer = paperCorrectShowContainer;
    this.paperCorrectShowDetailEnd = paperCorrectShowDetailEnd;
    this.paperCorrectShowDetailImage = paperCorrectShowDetailImage;
    this.paperCorrectShowDetailStart = paperCorrectShowDetailStart;
    this.paperCorrectShowImage = paperCorrectShowImage;
    this.paperCorrectShowProvider = paperCorrectShowProvider;
    this.paperCorrectShowResult = paperCorrectShowResult;
    this.paperCorrectShowTime = paperCorrectShowTime;
    this.paperCorrectStatusBar = paperCorrectStatusBar;
    this.paperCorrectTitleBack = paperCorrectTitleBack;
    this.paperCorrectTitleView = paperCorrectTitleView;
    this.paperCorrectToolsAddmark = paperCorrectToolsAddmark;
    this.paperCorrectToolsAddmarkText = paperCorrectToolsAddmarkText;
    this.paperCorrectToolsAddmarkVip = paperCorrectToolsAddmarkVip;
    this.paperCorrectToolsAnswer = paperCorrectToolsAnswer;
    this.paperCorrectToolsRetry = paperCorrectToolsRetry;
    this.paperCorrectToolsSaveAlbum = paperCorrectToolsSaveAlbum;
    this.paperCorrectToolsSaveAlbumVip = paperCorrectToolsSaveAlbumVip;
    this.paperCorrectToolsShare = paperCorrectToolsShare;
    this.paperCorrectToolsShareVip = paperCorrectToolsShareVip;
    this.paperCorrectWmarkImage = paperCorrectWmarkImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root rather than searching the tree, so the call is cheap and always
    // yields the FrameLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ExamPaperCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no parent and no layout params
    // built from a container; the caller must attach it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamPaperCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The inflater then only
    // uses parent to build layout params for the root, and the addView below does the attaching.
    // As a result this call returns the layout's own root rather than the parent, which is what
    // bind needs to cast and search.
    View root = inflater.inflate(R.layout.exam_activity_paper_correct, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException after inflation.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the root has already been
    // added to parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ExamPaperCorrectBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block gives one shared failure exit. Each failed lookup breaks out with id still
    // holding the id it tried, and only a run where all 31 lookups succeed reaches the return
    // inside. Example: if paper_answer_container is absent, the first lookup succeeds, id is set
    // to R.id.paper_answer_container, the null check breaks, and the message names that resource;
    // later ids are never tried.
    missingId: {
      id = R.id.paper_answer_arrow_down;
      // ViewBindings.findChildViewById searches the views inside rootView for the id and returns
      // null when none matches, which each following null check relies on.
      ImageView paperAnswerArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (paperAnswerArrowDown == null) {
        break missingId;
      }

      id = R.id.paper_answer_container;
      FrameLayout paperAnswerContainer = ViewBindings.findChildViewById(rootView, id);
      if (paperAnswerContainer == null) {
        break missingId;
      }

      id = R.id.paper_answer_image_view;
      ImageView paperAnswerImageView = ViewBindings.findChildViewById(rootView, id);
      if (paperAnswerImageView == null) {
        break missingId;
      }

      id = R.id.paper_answer_reco_result;
      TextView paperAnswerRecoResult = ViewBindings.findChildViewById(rootView, id);
      if (paperAnswerRecoResult == null) {
        break missingId;
      }

      id = R.id.paper_answer_right_result;
      TextView paperAnswerRightResult = ViewBindings.findChildViewById(rootView, id);
      if (paperAnswerRightResult == null) {
        break missingId;
      }

      id = R.id.paper_answer_tag_view;
      RecyclerView paperAnswerTagView = ViewBindings.findChildViewById(rootView, id);
      if (paperAnswerTagView == null) {
        break missingId;
      }

      id = R.id.paper_correct_cover_view;
      // The result is assigned straight to an ExamVipCoverWidget variable. If the view under this
      // id has another class, the implicit cast throws ClassCastException instead of taking the
      // missing-id path; the same holds for every typed lookup here.
      ExamVipCoverWidget paperCorrectCoverView = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectCoverView == null) {
        break missingId;
      }

      id = R.id.paper_correct_more_view;
      JBUIAlphaImageView paperCorrectMoreView = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectMoreView == null) {
        break missingId;
      }

      id = R.id.paper_correct_scanning_cancel;
      JBUIRoundTextView paperCorrectScanningCancel = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectScanningCancel == null) {
        break missingId;
      }

      id = R.id.paper_correct_scanning_view;
      ConstraintLayout paperCorrectScanningView = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectScanningView == null) {
        break missingId;
      }

      id = R.id.paper_correct_show_container;
      LinearLayout paperCorrectShowContainer = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectShowContainer == null) {
        break missingId;
      }

      id = R.id.paper_correct_show_detail_end;
      TextView paperCorrectShowDetailEnd = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectShowDetailEnd == null) {
        break missingId;
      }

      id = R.id.paper_correct_show_detail_image;
      ImageView paperCorrectShowDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectShowDetailImage == null) {
        break missingId;
      }

      id = R.id.paper_correct_show_detail_start;
      TextView paperCorrectShowDetailStart = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectShowDetailStart == null) {
        break missingId;
      }

      id = R.id.paper_correct_show_image;
      ExamCorrectImageView paperCorrectShowImage = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectShowImage == null) {
        break missingId;
      }

      id = R.id.paper_correct_show_provider;
      TextView paperCorrectShowProvider = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectShowProvider == null) {
        break missingId;
      }

      id = R.id.paper_correct_show_result;
      TextView paperCorrectShowResult = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectShowResult == null) {
        break missingId;
      }

      id = R.id.paper_correct_show_time;
      TextView paperCorrectShowTime = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectShowTime == null) {
        break missingId;
      }

      id = R.id.paper_correct_status_bar;
      View paperCorrectStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectStatusBar == null) {
        break missingId;
      }

      id = R.id.paper_correct_title_back;
      JBUIAlphaImageView paperCorrectTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectTitleBack == null) {
        break missingId;
      }

      id = R.id.paper_correct_title_view;
      TextView paperCorrectTitleView = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectTitleView == null) {
        break missingId;
      }

      id = R.id.paper_correct_tools_addmark;
      ConstraintLayout paperCorrectToolsAddmark = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectToolsAddmark == null) {
        break missingId;
      }

      id = R.id.paper_correct_tools_addmark_text;
      JBUIAlphaTextView paperCorrectToolsAddmarkText = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectToolsAddmarkText == null) {
        break missingId;
      }

      id = R.id.paper_correct_tools_addmark_vip;
      ImageView paperCorrectToolsAddmarkVip = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectToolsAddmarkVip == null) {
        break missingId;
      }

      id = R.id.paper_correct_tools_answer;
      JBUIAlphaTextView paperCorrectToolsAnswer = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectToolsAnswer == null) {
        break missingId;
      }

      id = R.id.paper_correct_tools_retry;
      JBUIAlphaTextView paperCorrectToolsRetry = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectToolsRetry == null) {
        break missingId;
      }

      id = R.id.paper_correct_tools_save_album;
      ConstraintLayout paperCorrectToolsSaveAlbum = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectToolsSaveAlbum == null) {
        break missingId;
      }

      id = R.id.paper_correct_tools_save_album_vip;
      ImageView paperCorrectToolsSaveAlbumVip = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectToolsSaveAlbumVip == null) {
        break missingId;
      }

      id = R.id.paper_correct_tools_share;
      ConstraintLayout paperCorrectToolsShare = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectToolsShare == null) {
        break missingId;
      }

      id = R.id.paper_correct_tools_share_vip;
      ImageView paperCorrectToolsShareVip = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectToolsShareVip == null) {
        break missingId;
      }

      id = R.id.paper_correct_wmark_image;
      View paperCorrectWmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectWmarkImage == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a FrameLayout
      // throws ClassCastException here rather than a missing-view error. The argument order
      // matches the constructor's parameter list one for one.
      return new ExamPaperCorrectBinding((FrameLayout) rootView, paperAnswerArrowDown,
          paperAnswerContainer, paperAnswerImageView, paperAnswerRecoResult, paperAnswerRightResult,
          paperAnswerTagView, paperCorrectCoverView, paperCorrectMoreView, paperCorrectScanningCancel,
          paperCorrectScanningView, paperCorrectShowContainer, paperCorrectShowDetailEnd,
          paperCorrectShowDetailImage, paperCorrectShowDetailStart, paperCorrectShowImage,
          paperCorrectShowProvider, paperCorrectShowResult, paperCorrectShowTime,
          paperCorrectStatusBar, paperCorrectTitleBack, paperCorrectTitleView,
          paperCorrectToolsAddmark, paperCorrectToolsAddmarkText, paperCorrectToolsAddmarkVip,
          paperCorrectToolsAnswer, paperCorrectToolsRetry, paperCorrectToolsSaveAlbum,
          paperCorrectToolsSaveAlbumVip, paperCorrectToolsShare, paperCorrectToolsShareVip,
          paperCorrectWmarkImage);
    }
    // Reached only through a break, when id holds the first lookup that failed. getResourceName
    // turns it into the package:type/entry form, and it throws Resources.NotFoundException instead
    // if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The concat puts the full resource name after the fixed prefix, so the exception message
    // identifies exactly which required view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
