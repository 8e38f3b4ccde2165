/*
 * Wraps the views of the exam_activity_ai_request_detl layout in one object: a LinearLayout root
 * plus public final fields for seventeen child views. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order, then either builds the binding or throws, so every
 * field of a constructed instance refers to a found view. Instances keep no other state; they only
 * hold references to views that belong to the inflated hierarchy.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.usual.widget.ExamUsualEmptyView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.zalnevan.jbui.widget.JBUILoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AiRequestDetlBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView aiDetlAddButton;

  @NonNull
  public final TextView aiDetlAnswerView;

  @NonNull
  public final LinearLayout aiDetlBottomContainer;

  @NonNull
  public final LinearLayout aiDetlContentView;

  @NonNull
  public final JBUIAlphaTextView aiDetlContinue;

  @NonNull
  public final ImageView aiDetlDragImage;

  @NonNull
  public final JBUIRoundFrameLayout aiDetlDragView;

  @NonNull
  public final ExamUsualEmptyView aiDetlEmptyView;

  @NonNull
  public final ImageView aiDetlIdauthBtn;

  @NonNull
  public final LinearLayout aiDetlIdauthView;

  @NonNull
  public final ImageView aiDetlImageView;

  @NonNull
  public final LinearLayout aiDetlLoadingView;

  @NonNull
  public final JBUILoadingView aiDetlReqingView;

  @NonNull
  public final NestedScrollView aiDetlScrollView;

  @NonNull
  public final View aiDetlStatusBar;

  @NonNull
  public final JBUIAlphaImageView aiDetlTitleBack;

  @NonNull
  public final ConstraintLayout aiDetlTopContainer;

  public AiRequestDetlBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundTextView aiDetlAddButton, @NonNull TextView aiDetlAnswerView,
      @NonNull LinearLayout aiDetlBottomContainer, @NonNull LinearLayout aiDetlContentView,
      @NonNull JBUIAlphaTextView aiDetlContinue, @NonNull ImageView aiDetlDragImage,
      @NonNull JBUIRoundFrameLayout aiDetlDragView, @NonNull ExamUsualEmptyView aiDetlEmptyView,
      @NonNull ImageView aiDetlIdauthBtn, @NonNull LinearLayout aiDetlIdauthView,
      @NonNull ImageView aiDetlImageView, @NonNull LinearLayout aiDetlLoadingView,
      @NonNull JBUILoadingView aiDetlReqingView, @NonNull NestedScrollView aiDetlScrollView,
      @NonNull View aiDetlStatusBar, @NonNull JBUIAlphaImageView aiDetlTitleBack,
      @NonNull ConstraintLayout aiDetlTopContainer) {
    this.rootView = rootView;
    this.aiDetlAddButton = aiDetlAddButton;
    this.aiDetlAnswerView = aiDetlAnswerView;
    this.aiDetlBottomContainer = aiDetlBottomContainer;
    this.aiDetlContentView = aiDetlContentView;
    this.aiDetlContinue = aiDetlContinue;
    this.aiDetlDragImage = aiDetlDragImage;
    this.aiDetlDragView = aiDetlDragView;
    this.aiDetlEmptyView = aiDetlEmptyView;
    this.aiDetlIdauthBtn = aiDetlIdauthBtn;
    this.aiDetlIdauthView = aiDetlIdauthView;
    this.aiDetlImageView = aiDetlImageView;
    this.aiDetlLoadingView = aiDetlLoadingView;
    this.aiDetlReqingView = aiDetlReqingView;
    this.aiDetlScrollView = aiDetlScrollView;
    this.aiDetlStatusBar = aiDetlStatusBar;
    this.aiDetlTitleBack = aiDetlTitleBack;
    this.aiDetlTopContainer = aiDetlTopContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, which is the view a caller attaches
    // to a container or shows as content.
    return rootView;
  }

  /**
   * Creates a detached binding. The caller must attach the root returned by getRoot() itself.
   */
  @NonNull
  public static AiRequestDetlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams until the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiRequestDetlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the parent, when present, only supplies
    // layout params. Attaching is left to the addView below, so bind receives the layout's own
    // root instead of the parent that a true flag would return.
    View root = inflater.inflate(R.layout.exam_activity_ai_request_detl, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly. The
    // one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiRequestDetlBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing child view.
    int id;
    // id always holds the id of the lookup last attempted, so a break leaves it naming the first
    // view not found. Running through the whole block returns, so the throw after it is never
    // reached.
    missingId: {
      id = R.id.ai_detl_add_button;
      // Each cast assumes the layout declares this id with this view type. A view of another type
      // fails with ClassCastException rather than with the missing-view error below.
      JBUIRoundTextView aiDetlAddButton = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (aiDetlAddButton == null) {
        break missingId;
      }

      id = R.id.ai_detl_answer_view;
      TextView aiDetlAnswerView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aiDetlAnswerView == null) {
        break missingId;
      }

      id = R.id.ai_detl_bottom_container;
      LinearLayout aiDetlBottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aiDetlBottomContainer == null) {
        break missingId;
      }

      id = R.id.ai_detl_content_view;
      LinearLayout aiDetlContentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aiDetlContentView == null) {
        break missingId;
      }

      id = R.id.ai_detl_continue;
      JBUIAlphaTextView aiDetlContinue = (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (aiDetlContinue == null) {
        break missingId;
      }

      id = R.id.ai_detl_drag_image;
      ImageView aiDetlDragImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (aiDetlDragImage == null) {
        break missingId;
      }

      id = R.id.ai_detl_drag_view;
      JBUIRoundFrameLayout aiDetlDragView = (JBUIRoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (aiDetlDragView == null) {
        break missingId;
      }

      id = R.id.ai_detl_empty_view;
      ExamUsualEmptyView aiDetlEmptyView = (ExamUsualEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (aiDetlEmptyView == null) {
        break missingId;
      }

      id = R.id.ai_detl_idauth_btn;
      ImageView aiDetlIdauthBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (aiDetlIdauthBtn == null) {
        break missingId;
      }

      id = R.id.ai_detl_idauth_view;
      LinearLayout aiDetlIdauthView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aiDetlIdauthView == null) {
        break missingId;
      }

      id = R.id.ai_detl_image_view;
      ImageView aiDetlImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (aiDetlImageView == null) {
        break missingId;
      }

      id = R.id.ai_detl_loading_view;
      LinearLayout aiDetlLoadingView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aiDetlLoadingView == null) {
        break missingId;
      }

      id = R.id.ai_detl_reqing_view;
      JBUILoadingView aiDetlReqingView = (JBUILoadingView) ViewBindings.findChildViewById(rootView, id);
      if (aiDetlReqingView == null) {
        break missingId;
      }

      id = R.id.ai_detl_scroll_view;
      NestedScrollView aiDetlScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (aiDetlScrollView == null) {
        break missingId;
      }

      id = R.id.ai_detl_status_bar;
      // Taken as a plain View without a cast, so any view type carrying this id is accepted.
      View aiDetlStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (aiDetlStatusBar == null) {
        break missingId;
      }

      id = R.id.ai_detl_title_back;
      JBUIAlphaImageView aiDetlTitleBack = (JBUIAlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (aiDetlTitleBack == null) {
        break missingId;
      }

      id = R.id.ai_detl_top_container;
      ConstraintLayout aiDetlTopContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (aiDetlTopContainer == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. Arguments must follow the
      // constructor's parameter order; several neighbours share a type, such as
      // aiDetlBottomContainer and aiDetlContentView, so a swap would still compile.
      return new AiRequestDetlBinding((LinearLayout) rootView, aiDetlAddButton, aiDetlAnswerView,
          aiDetlBottomContainer, aiDetlContentView, aiDetlContinue, aiDetlDragImage, aiDetlDragView,
          aiDetlEmptyView, aiDetlIdauthBtn, aiDetlIdauthView, aiDetlImageView, aiDetlLoadingView,
          aiDetlReqingView, aiDetlScrollView, aiDetlStatusBar, aiDetlTitleBack, aiDetlTopContainer);
    }
    // getResourceName turns the int id into its full name. For example, if the add button is found
    // but the answer view is not, id stays at R.id.ai_detl_answer_view, and the message ends with
    // a name like package:id/ai_detl_answer_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout mismatch at bind time, instead of leaving a null field to fail later at
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
