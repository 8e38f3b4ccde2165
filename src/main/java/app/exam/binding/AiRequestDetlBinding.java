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

import l2.b_2;
import l2.c_2;
import r.j0_2;
import r.k0_2;

/**
 * Binds the root LinearLayout of exam_activity_ai_request_detl and 17 child views. Every child is
 * required; a single absent id makes bind throw instead of returning a partial binding.
 */
public final class AiRequestDetlBinding implements b_2 {
  @j0_2
  public final LinearLayout rootView;

  @j0_2
  public final JBUIRoundTextView aiDetlAddButton;

  @j0_2
  public final TextView aiDetlAnswerView;

  @j0_2
  public final LinearLayout aiDetlBottomContainer;

  @j0_2
  public final LinearLayout aiDetlContentView;

  @j0_2
  public final JBUIAlphaTextView aiDetlContinue;

  @j0_2
  public final ImageView aiDetlDragImage;

  @j0_2
  public final JBUIRoundFrameLayout aiDetlDragView;

  @j0_2
  public final ExamUsualEmptyView aiDetlEmptyView;

  @j0_2
  public final ImageView aiDetlIdauthBtn;

  @j0_2
  public final LinearLayout aiDetlIdauthView;

  @j0_2
  public final ImageView aiDetlImageView;

  @j0_2
  public final LinearLayout aiDetlLoadingView;

  @j0_2
  public final JBUILoadingView aiDetlReqingView;

  @j0_2
  public final NestedScrollView aiDetlScrollView;

  @j0_2
  public final View aiDetlStatusBar;

  @j0_2
  public final JBUIAlphaImageView aiDetlTitleBack;

  @j0_2
  public final ConstraintLayout aiDetlTopContainer;

  public AiRequestDetlBinding(@j0_2 LinearLayout rootView,
      @j0_2 JBUIRoundTextView aiDetlAddButton, @j0_2 TextView aiDetlAnswerView,
      @j0_2 LinearLayout aiDetlBottomContainer, @j0_2 LinearLayout aiDetlContentView,
      @j0_2 JBUIAlphaTextView aiDetlContinue, @j0_2 ImageView aiDetlDragImage,
      @j0_2 JBUIRoundFrameLayout aiDetlDragView, @j0_2 ExamUsualEmptyView aiDetlEmptyView,
      @j0_2 ImageView aiDetlIdauthBtn, @j0_2 LinearLayout aiDetlIdauthView,
      @j0_2 ImageView aiDetlImageView, @j0_2 LinearLayout aiDetlLoadingView,
      @j0_2 JBUILoadingView aiDetlReqingView, @j0_2 NestedScrollView aiDetlScrollView,
      @j0_2 View aiDetlStatusBar, @j0_2 JBUIAlphaImageView aiDetlTitleBack,
      @j0_2 ConstraintLayout aiDetlTopContainer) {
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
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  /**
   * Creates a detached binding. The caller must attach the root returned by a() itself.
   */
  @j0_2
  public static AiRequestDetlBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static AiRequestDetlBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind expects. When a
    // parent is given, it only supplies layout params for that root.
    View root = inflater.inflate(R.layout.exam_activity_ai_request_detl, parent, false);
    // addView needs a non-null parent. attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static AiRequestDetlBinding bind(@j0_2 View rootView) {
    // Each lookup breaks out of the block on the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order. If several ids are absent, the exception names only the first
      // one reached, e.g. a missing add button hides a missing answer view.
      id = R.id.ai_detl_add_button;
      JBUIRoundTextView aiDetlAddButton = (JBUIRoundTextView) c_2.a(rootView, id);
      if (aiDetlAddButton == null) {
        break missingId;
      }

      id = R.id.ai_detl_answer_view;
      TextView aiDetlAnswerView = (TextView) c_2.a(rootView, id);
      if (aiDetlAnswerView == null) {
        break missingId;
      }

      id = R.id.ai_detl_bottom_container;
      LinearLayout aiDetlBottomContainer = (LinearLayout) c_2.a(rootView, id);
      if (aiDetlBottomContainer == null) {
        break missingId;
      }

      id = R.id.ai_detl_content_view;
      LinearLayout aiDetlContentView = (LinearLayout) c_2.a(rootView, id);
      if (aiDetlContentView == null) {
        break missingId;
      }

      id = R.id.ai_detl_continue;
      JBUIAlphaTextView aiDetlContinue = (JBUIAlphaTextView) c_2.a(rootView, id);
      if (aiDetlContinue == null) {
        break missingId;
      }

      id = R.id.ai_detl_drag_image;
      ImageView aiDetlDragImage = (ImageView) c_2.a(rootView, id);
      if (aiDetlDragImage == null) {
        break missingId;
      }

      id = R.id.ai_detl_drag_view;
      JBUIRoundFrameLayout aiDetlDragView = (JBUIRoundFrameLayout) c_2.a(rootView, id);
      if (aiDetlDragView == null) {
        break missingId;
      }

      id = R.id.ai_detl_empty_view;
      ExamUsualEmptyView aiDetlEmptyView = (ExamUsualEmptyView) c_2.a(rootView, id);
      if (aiDetlEmptyView == null) {
        break missingId;
      }

      id = R.id.ai_detl_idauth_btn;
      ImageView aiDetlIdauthBtn = (ImageView) c_2.a(rootView, id);
      if (aiDetlIdauthBtn == null) {
        break missingId;
      }

      id = R.id.ai_detl_idauth_view;
      LinearLayout aiDetlIdauthView = (LinearLayout) c_2.a(rootView, id);
      if (aiDetlIdauthView == null) {
        break missingId;
      }

      id = R.id.ai_detl_image_view;
      ImageView aiDetlImageView = (ImageView) c_2.a(rootView, id);
      if (aiDetlImageView == null) {
        break missingId;
      }

      id = R.id.ai_detl_loading_view;
      LinearLayout aiDetlLoadingView = (LinearLayout) c_2.a(rootView, id);
      if (aiDetlLoadingView == null) {
        break missingId;
      }

      id = R.id.ai_detl_reqing_view;
      JBUILoadingView aiDetlReqingView = (JBUILoadingView) c_2.a(rootView, id);
      if (aiDetlReqingView == null) {
        break missingId;
      }

      id = R.id.ai_detl_scroll_view;
      NestedScrollView aiDetlScrollView = (NestedScrollView) c_2.a(rootView, id);
      if (aiDetlScrollView == null) {
        break missingId;
      }

      id = R.id.ai_detl_status_bar;
      // The status bar is taken as a plain View, so this lookup has no cast that can fail. Each
      // other lookup throws ClassCastException if the found view has a different type.
      View aiDetlStatusBar = c_2.a(rootView, id);
      if (aiDetlStatusBar == null) {
        break missingId;
      }

      id = R.id.ai_detl_title_back;
      JBUIAlphaImageView aiDetlTitleBack = (JBUIAlphaImageView) c_2.a(rootView, id);
      if (aiDetlTitleBack == null) {
        break missingId;
      }

      id = R.id.ai_detl_top_container;
      ConstraintLayout aiDetlTopContainer = (ConstraintLayout) c_2.a(rootView, id);
      if (aiDetlTopContainer == null) {
        break missingId;
      }

      // rootView is cast only after every child was found. A non-LinearLayout root therefore fails
      // with ClassCastException, not with the missing-view message.
      return new AiRequestDetlBinding((LinearLayout) rootView, aiDetlAddButton, aiDetlAnswerView,
          aiDetlBottomContainer, aiDetlContentView, aiDetlContinue, aiDetlDragImage, aiDetlDragView,
          aiDetlEmptyView, aiDetlIdauthBtn, aiDetlIdauthView, aiDetlImageView, aiDetlLoadingView,
          aiDetlReqingView, aiDetlScrollView, aiDetlStatusBar, aiDetlTitleBack, aiDetlTopContainer);
    }
    // id was assigned just before the failing lookup, so it identifies the missing view.
    // getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
