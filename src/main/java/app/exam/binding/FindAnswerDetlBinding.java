/*
 * Binds the views of the exam_activity_find_answer_detl layout to typed final fields, so callers
 * reach each child without their own findViewById calls. Control flows one way. Either inflate
 * overload inflates the layout and passes the resulting root to bind. bind resolves 25 required
 * children by id beneath that root. Only when all of them are found does it call the constructor,
 * which just stores the references. A missing child stops binding with a NullPointerException
 * naming the first absent id, so bind never returns an instance with a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.detail.fanswer.widget.WKLiteWebView;
import com.zalnevan.exampaper.usual.widget.ExamUsualEmptyView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.zalnevan.jbui.widget.JBUILoadingView;

/**
 * Immutable after construction: every field is final and is set exactly once, in the constructor.
 */
public final class FindAnswerDetlBinding implements ViewBinding {
  /**
   * The very view that bind received, narrowed to LinearLayout; a layout whose root is another
   * class fails with ClassCastException inside bind, never later through this field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView aiDetlAnswerView;

  @NonNull
  public final ImageView aiDetlIdauthBtn;

  @NonNull
  public final LinearLayout aiDetlIdauthView;

  @NonNull
  public final JBUILoadingView aiDetlReqingView;

  @NonNull
  public final NestedScrollView aiDetlScrollView;

  @NonNull
  public final WKLiteWebView errorQuestionAnswerView;

  @NonNull
  public final ImageView errorQuestionIdauthBtn;

  @NonNull
  public final LinearLayout errorQuestionIdauthView;

  @NonNull
  public final WKLiteWebView errorQuestionProblemView;

  @NonNull
  public final JBUIRoundTextView fanswerDetlAddButton;

  @NonNull
  public final LinearLayout fanswerDetlAiSearchContentView;

  @NonNull
  public final LinearLayout fanswerDetlBottomContainer;

  @NonNull
  public final LinearLayout fanswerDetlContentView;

  @NonNull
  public final JBUIAlphaTextView fanswerDetlContinue;

  @NonNull
  public final ImageView fanswerDetlCoverButton;

  @NonNull
  public final NestedScrollView fanswerDetlCoverView;

  @NonNull
  public final ImageView fanswerDetlDragImage;

  @NonNull
  public final JBUIRoundFrameLayout fanswerDetlDragView;

  @NonNull
  public final ExamUsualEmptyView fanswerDetlEmptyView;

  @NonNull
  public final NestedScrollView fanswerDetlErSearchContentView;

  @NonNull
  public final ImageView fanswerDetlImageView;

  @NonNull
  public final LinearLayout fanswerDetlLoadingView;

  @NonNull
  public final View fanswerDetlStatusBar;

  @NonNull
  public final JBUIAlphaImageView fanswerDetlTitleBack;

  @NonNull
  public final ConstraintLayout fanswerDetlTopContainer;

  public FindAnswerDetlBinding(@NonNull LinearLayout rootView, @NonNull TextView aiDetlAnswerView,
      @NonNull ImageView aiDetlIdauthBtn, @NonNull LinearLayout aiDetlIdauthView,
      @NonNull JBUILoadingView aiDetlReqingView, @NonNull NestedScrollView aiDetlScrollView,
      @NonNull WKLiteWebView errorQuestionAnswerView, @NonNull ImageView errorQuestionIdauthBtn,
      @NonNull LinearLayout errorQuestionIdauthView,
      @NonNull WKLiteWebView errorQuestionProblemView,
      @NonNull JBUIRoundTextView fanswerDetlAddButton,
      @NonNull LinearLayout fanswerDetlAiSearchContentView,
      @NonNull LinearLayout fanswerDetlBottomContainer, @NonNull LinearLayout fanswerDetlContentView,
      @NonNull JBUIAlphaTextView fanswerDetlContinue, @NonNull ImageView fanswerDetlCoverButton,
      @NonNull NestedScrollView fanswerDetlCoverView, @NonNull ImageView fanswerDetlDragImage,
      @NonNull JBUIRoundFrameLayout fanswerDetlDragView,
      @NonNull ExamUsualEmptyView fanswerDetlEmptyView,
      @NonNull NestedScrollView fanswerDetlErSearchContentView,
      @NonNull ImageView fanswerDetlImageView, @NonNull LinearLayout fanswerDetlLoadingView,
      @NonNull View fanswerDetlStatusBar, @NonNull JBUIAlphaImageView fanswerDetlTitleBack,
      @NonNull ConstraintLayout fanswerDetlTopContainer) {
    this.root = rootView;
    this.aiDetlAnswerView = aiDetlAnswerView;
    this.aiDetlIdauthBtn = aiDetlIdauthBtn;
    this.aiDetlIdauthView = aiDetlIdauthView;
    this.aiDetlReqingView = aiDetlReqingView;
    this.aiDetlScrollView = aiDetlScrollView;
    this.errorQuestionAnswerView = errorQuestionAnswerView;
    this.errorQuestionIdauthBtn = errorQuestionIdauthBtn;
    this.errorQuestionIdauthView = errorQuestionIdauthView;
    this.errorQuestionProblemView = errorQuestionProblemView;
    this.fanswerDetlAddButton = fanswerDetlAddButton;
    this.fanswerDetlAiSearchContentView = fanswerDetlAiSearchContentView;
    this.fanswerDetlBottomContainer = fanswerDetlBottomContainer;
    this.fanswerDetlContentView = fanswerDetlContentView;
    this.fanswerDetlContinue = fanswerDetlContinue;
    this.fanswerDetlCoverButton = fanswerDetlCoverButton;
    this.fanswerDetlCoverView = fanswerDetlCoverView;
    this.fanswerDetlDragImage = fanswerDetlDragImage;
    this.fanswerDetlDragView = fanswerDetlDragView;
    this.fanswerDetlEmptyView = fanswerDetlEmptyView;
    this.fanswerDetlErSearchContentView = fanswerDetlErSearchContentView;
    this.fanswerDetlImageView = fanswerDetlImageView;
    this.fanswerDetlLoadingView = fanswerDetlLoadingView;
    this.fanswerDetlStatusBar = fanswerDetlStatusBar;
    this.fanswerDetlTitleBack = fanswerDetlTitleBack;
    this.fanswerDetlTopContainer = fanswerDetlTopContainer;
  }

  /**
   * The covariant LinearLayout return type gives callers the concrete root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passing a null parent and false leaves the new root without parent LayoutParams and
   * unattached, for the caller to place.
   */
  @NonNull
  public static FindAnswerDetlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls parent.addView directly; with false, parent may be null and only supplies LayoutParams.
   */
  @NonNull
  public static FindAnswerDetlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false even when attaching is wanted makes LayoutInflater return
    // the layout's own root instead of parent, which is the view bind needs; parent still supplies
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.exam_activity_find_answer_detl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a freshly inflated view and one passed straight to bind
    // fail in the same way.
    return bind(root);
  }

  @NonNull
  public static FindAnswerDetlBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // Labelled block used as a forward jump: each failed lookup breaks to the code after it, and
    // the only normal exit is the return at its end. The label may share its name with the String
    // below because Java keeps labels and variables in separate namespaces.
    missingId: {
      // Each step sets id before searching, so on a break id names the view just missed. Lookups
      // run in the written order and stop at the first miss: if ai_detl_idauth_btn and
      // fanswer_detl_empty_view were both absent, only ai_detl_idauth_btn would be reported.
      id = R.id.ai_detl_answer_view;
      // findChildViewById is generic, so its result is cast to TextView at this assignment; an id
      // present on a view of another class throws ClassCastException here instead of taking the
      // missing-id path.
      TextView aiDetlAnswerView = ViewBindings.findChildViewById(rootView, id);
      if (aiDetlAnswerView == null) {
        break missingId;
      }

      id = R.id.ai_detl_idauth_btn;
      ImageView aiDetlIdauthBtn = ViewBindings.findChildViewById(rootView, id);
      if (aiDetlIdauthBtn == null) {
        break missingId;
      }

      id = R.id.ai_detl_idauth_view;
      LinearLayout aiDetlIdauthView = ViewBindings.findChildViewById(rootView, id);
      if (aiDetlIdauthView == null) {
        break missingId;
      }

      id = R.id.ai_detl_reqing_view;
      JBUILoadingView aiDetlReqingView = ViewBindings.findChildViewById(rootView, id);
      if (aiDetlReqingView == null) {
        break missingId;
      }

      id = R.id.ai_detl_scroll_view;
      NestedScrollView aiDetlScrollView = ViewBindings.findChildViewById(rootView, id);
      if (aiDetlScrollView == null) {
        break missingId;
      }

      // Both WKLiteWebView children are required like every other view; the binding has no
      // optional fields, so a layout lacking either one fails binding as a whole.
      id = R.id.error_question_answer_view;
      WKLiteWebView errorQuestionAnswerView = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestionAnswerView == null) {
        break missingId;
      }

      id = R.id.error_question_idauth_btn;
      ImageView errorQuestionIdauthBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestionIdauthBtn == null) {
        break missingId;
      }

      id = R.id.error_question_idauth_view;
      LinearLayout errorQuestionIdauthView = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestionIdauthView == null) {
        break missingId;
      }

      id = R.id.error_question_problem_view;
      WKLiteWebView errorQuestionProblemView = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestionProblemView == null) {
        break missingId;
      }

      id = R.id.fanswer_detl_add_button;
      JBUIRoundTextView fanswerDetlAddButton = ViewBindings.findChildViewById(rootView, id);
      if (fanswerDetlAddButton == null) {
        break missingId;
      }

      id = R.id.fanswer_detl_ai_search_content_view;
      LinearLayout fanswerDetlAiSearchContentView = ViewBindings.findChildViewById(rootView, id);
      if (fanswerDetlAiSearchContentView == null) {
        break missingId;
      }

      id = R.id.fanswer_detl_bottom_container;
      LinearLayout fanswerDetlBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (fanswerDetlBottomContainer == null) {
        break missingId;
      }

      id = R.id.fanswer_detl_content_view;
      LinearLayout fanswerDetlContentView = ViewBindings.findChildViewById(rootView, id);
      if (fanswerDetlContentView == null) {
        break missingId;
      }

      id = R.id.fanswer_detl_continue;
      JBUIAlphaTextView fanswerDetlContinue = ViewBindings.findChildViewById(rootView, id);
      if (fanswerDetlContinue == null) {
        break missingId;
      }

      id = R.id.fanswer_detl_cover_button;
      ImageView fanswerDetlCoverButton = ViewBindings.findChildViewById(rootView, id);
      if (fanswerDetlCoverButton == null) {
        break missingId;
      }

      id = R.id.fanswer_detl_cover_view;
      NestedScrollView fanswerDetlCoverView = ViewBindings.findChildViewById(rootView, id);
      if (fanswerDetlCoverView == null) {
        break missingId;
      }

      id = R.id.fanswer_detl_drag_image;
      ImageView fanswerDetlDragImage = ViewBindings.findChildViewById(rootView, id);
      if (fanswerDetlDragImage == null) {
        break missingId;
      }

      id = R.id.fanswer_detl_drag_view;
      JBUIRoundFrameLayout fanswerDetlDragView = ViewBindings.findChildViewById(rootView, id);
      if (fanswerDetlDragView == null) {
        break missingId;
      }

      id = R.id.fanswer_detl_empty_view;
      ExamUsualEmptyView fanswerDetlEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (fanswerDetlEmptyView == null) {
        break missingId;
      }

      id = R.id.fanswer_detl_er_search_content_view;
      NestedScrollView fanswerDetlErSearchContentView = ViewBindings.findChildViewById(rootView, id);
      if (fanswerDetlErSearchContentView == null) {
        break missingId;
      }

      id = R.id.fanswer_detl_image_view;
      ImageView fanswerDetlImageView = ViewBindings.findChildViewById(rootView, id);
      if (fanswerDetlImageView == null) {
        break missingId;
      }

      id = R.id.fanswer_detl_loading_view;
      LinearLayout fanswerDetlLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fanswerDetlLoadingView == null) {
        break missingId;
      }

      id = R.id.fanswer_detl_status_bar;
      View fanswerDetlStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fanswerDetlStatusBar == null) {
        break missingId;
      }

      id = R.id.fanswer_detl_title_back;
      JBUIAlphaImageView fanswerDetlTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (fanswerDetlTitleBack == null) {
        break missingId;
      }

      id = R.id.fanswer_detl_top_container;
      ConstraintLayout fanswerDetlTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (fanswerDetlTopContainer == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null; the root cast runs here, after the
      // children, so a wrong root class surfaces only once every id has resolved.
      return new FindAnswerDetlBinding((LinearLayout) rootView, aiDetlAnswerView, aiDetlIdauthBtn,
          aiDetlIdauthView, aiDetlReqingView, aiDetlScrollView, errorQuestionAnswerView,
          errorQuestionIdauthBtn, errorQuestionIdauthView, errorQuestionProblemView,
          fanswerDetlAddButton, fanswerDetlAiSearchContentView, fanswerDetlBottomContainer,
          fanswerDetlContentView, fanswerDetlContinue, fanswerDetlCoverButton, fanswerDetlCoverView,
          fanswerDetlDragImage, fanswerDetlDragView, fanswerDetlEmptyView,
          fanswerDetlErSearchContentView, fanswerDetlImageView, fanswerDetlLoadingView,
          fanswerDetlStatusBar, fanswerDetlTitleBack, fanswerDetlTopContainer);
    }
    // Converts the numeric id left by the failed step into its package:type/entry resource name,
    // so the crash message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and both inflate
    // overloads whenever they return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
