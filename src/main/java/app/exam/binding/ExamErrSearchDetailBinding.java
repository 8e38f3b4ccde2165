/*
 * Holds typed references to the views of the exam_activity_err_search_detl layout so callers can
 * reach them without their own id lookups. Either inflate overload creates the layout and passes
 * its root to bind. bind looks up sixteen child views by id in a fixed order and builds the
 * binding only when every one is found. The first id that cannot be found is turned into its
 * resource name and thrown as a NullPointerException, so a binding made by bind never holds a null
 * view. All fields are final and set once in the constructor, and the object keeps no other state.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.detail.fanswer.widget.WKLiteWebView;
import com.zalnevan.exampaper.usual.widget.ExamUsualEmptyView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * Implements ViewBinding so generic code can ask for getRoot without knowing the concrete layout;
 * the layout's root is a LinearLayout, and bind casts to that type.
 */
public final class ExamErrSearchDetailBinding implements ViewBinding {

    /**
     * Root of the inflated layout, the same view that was passed to bind; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Each view field below is found under rootView by its R.id and is non-null when the binding
     * comes from bind, because bind throws before construction if any lookup fails.
     */
    @NonNull
    public final WKLiteWebView errorQuestionAnswerView;

    @NonNull
    public final ImageView errorQuestionIdauthBtn;

    @NonNull
    public final LinearLayout errorQuestionIdauthView;

    @NonNull
    public final WKLiteWebView errorQuestionProblemView;

    @NonNull
    public final JBUIRoundTextView errorsDetlAddButton;

    @NonNull
    public final LinearLayout errorsDetlBottomContainer;

    @NonNull
    public final LinearLayout errorsDetlContentView;

    @NonNull
    public final JBUIAlphaTextView errorsDetlContinue;

    @NonNull
    public final ImageView errorsDetlDragImage;

    @NonNull
    public final JBUIRoundFrameLayout errorsDetlDragView;

    @NonNull
    public final ExamUsualEmptyView errorsDetlEmptyView;

    @NonNull
    public final ImageView errorsDetlImageView;

    @NonNull
    public final LinearLayout errorsDetlLoadingView;

    @NonNull
    public final View errorsDetlStatusBar;

    @NonNull
    public final JBUIAlphaImageView errorsDetlTitleBack;

    @NonNull
    public final ConstraintLayout errorsDetlTopContainer;

    /**
     * Stores each reference as given, with no lookups or null checks of its own; bind is the path
     * that ensures every argument was actually found in the layout.
     */
    public ExamErrSearchDetailBinding(@NonNull LinearLayout rootView,
        @NonNull WKLiteWebView errorQuestionAnswerView,
        @NonNull ImageView errorQuestionIdauthBtn,
        @NonNull LinearLayout errorQuestionIdauthView,
        @NonNull WKLiteWebView errorQuestionProblemView,
        @NonNull JBUIRoundTextView errorsDetlAddButton,
        @NonNull LinearLayout errorsDetlBottomContainer,
        @NonNull LinearLayout errorsDetlContentView,
        @NonNull JBUIAlphaTextView errorsDetlContinue, @NonNull ImageView errorsDetlDragImage,
        @NonNull JBUIRoundFrameLayout errorsDetlDragView, @NonNull ExamUsualEmptyView errorsDetlEmptyView,
        @NonNull ImageView errorsDetlImageView, @NonNull LinearLayout errorsDetlLoadingView,
        @NonNull View errorsDetlStatusBar, @NonNull JBUIAlphaImageView errorsDetlTitleBack,
        @NonNull ConstraintLayout errorsDetlTopContainer) {
      this.rootView = rootView;
      this.errorQuestionAnswerView = errorQuestionAnswerView;
      this.errorQuestionIdauthBtn = errorQuestionIdauthBtn;
      this.errorQuestionIdauthView = errorQuestionIdauthView;
      this.errorQuestionProblemView = errorQuestionProblemView;
      this.errorsDetlAddButton = errorsDetlAddButton;
      this.errorsDetlBottomContainer = errorsDetlBottomContainer;
      this.errorsDetlContentView = errorsDetlContentView;
      this.errorsDetlContinue = errorsDetlContinue;
      this.errorsDetlDragImage = errorsDetlDragImage;
      this.errorsDetlDragView = errorsDetlDragView;
      this.errorsDetlEmptyView = errorsDetlEmptyView;
      this.errorsDetlImageView = errorsDetlImageView;
      this.errorsDetlLoadingView = errorsDetlLoadingView;
      this.errorsDetlStatusBar = errorsDetlStatusBar;
      this.errorsDetlTitleBack = errorsDetlTitleBack;
      this.errorsDetlTopContainer = errorsDetlTopContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout params are not resolved against any parent
     * and the view is attached nowhere; the caller must add getRoot to a view tree itself.
     */
    @NonNull
    public static ExamErrSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamErrSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passes false to the inflater even when attaching, so inflate returns the layout's own root
      // rather than parent; parent still supplies the layout params for that root.
      View root = inflater.inflate(R.layout.exam_activity_err_search_detl, parent, false);
      // Attaching happens here instead; with attachToParent true the caller must supply a non-null
      // parent, otherwise addView is called on null and throws NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Accepts any view whose children carry the expected ids; rootView itself must be a
     * LinearLayout or the cast at construction throws ClassCastException.
     */
    @NonNull
    public static ExamErrSearchDetailBinding bind(@NonNull View rootView) {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      // Each failed lookup breaks out of this labeled block, skipping the return and landing on
      // the exception below; reaching the end of the block means all sixteen views were found.
      missingId: {
        // Lookups run in this order and stop at the first miss, so if both the problem view
        // (fourth) and the top container (sixteenth) are absent, only the problem view's id is
        // reported.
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

        id = R.id.errors_detl_add_button;
        JBUIRoundTextView errorsDetlAddButton = ViewBindings.findChildViewById(rootView, id);
        if (errorsDetlAddButton == null) {
          break missingId;
        }

        id = R.id.errors_detl_bottom_container;
        LinearLayout errorsDetlBottomContainer = ViewBindings.findChildViewById(rootView, id);
        if (errorsDetlBottomContainer == null) {
          break missingId;
        }

        id = R.id.errors_detl_content_view;
        LinearLayout errorsDetlContentView = ViewBindings.findChildViewById(rootView, id);
        if (errorsDetlContentView == null) {
          break missingId;
        }

        id = R.id.errors_detl_continue;
        JBUIAlphaTextView errorsDetlContinue = ViewBindings.findChildViewById(rootView, id);
        if (errorsDetlContinue == null) {
          break missingId;
        }

        id = R.id.errors_detl_drag_image;
        ImageView errorsDetlDragImage = ViewBindings.findChildViewById(rootView, id);
        if (errorsDetlDragImage == null) {
          break missingId;
        }

        id = R.id.errors_detl_drag_view;
        JBUIRoundFrameLayout errorsDetlDragView = ViewBindings.findChildViewById(rootView, id);
        if (errorsDetlDragView == null) {
          break missingId;
        }

        id = R.id.errors_detl_empty_view;
        ExamUsualEmptyView errorsDetlEmptyView = ViewBindings.findChildViewById(rootView, id);
        if (errorsDetlEmptyView == null) {
          break missingId;
        }

        id = R.id.errors_detl_image_view;
        ImageView errorsDetlImageView = ViewBindings.findChildViewById(rootView, id);
        if (errorsDetlImageView == null) {
          break missingId;
        }

        id = R.id.errors_detl_loading_view;
        LinearLayout errorsDetlLoadingView = ViewBindings.findChildViewById(rootView, id);
        if (errorsDetlLoadingView == null) {
          break missingId;
        }

        id = R.id.errors_detl_status_bar;
        View errorsDetlStatusBar = ViewBindings.findChildViewById(rootView, id);
        if (errorsDetlStatusBar == null) {
          break missingId;
        }

        id = R.id.errors_detl_title_back;
        JBUIAlphaImageView errorsDetlTitleBack = ViewBindings.findChildViewById(rootView, id);
        if (errorsDetlTitleBack == null) {
          break missingId;
        }

        id = R.id.errors_detl_top_container;
        ConstraintLayout errorsDetlTopContainer = ViewBindings.findChildViewById(rootView, id);
        if (errorsDetlTopContainer == null) {
          break missingId;
        }

        // The root is cast rather than looked up because it is the layout's top-level
        // LinearLayout, not a child carrying one of the ids above.
        return new ExamErrSearchDetailBinding((LinearLayout) rootView, errorQuestionAnswerView,
            errorQuestionIdauthBtn, errorQuestionIdauthView, errorQuestionProblemView,
            errorsDetlAddButton, errorsDetlBottomContainer, errorsDetlContentView,
            errorsDetlContinue, errorsDetlDragImage, errorsDetlDragView, errorsDetlEmptyView,
            errorsDetlImageView, errorsDetlLoadingView, errorsDetlStatusBar, errorsDetlTitleBack,
            errorsDetlTopContainer);
      }
      // Thrown as NullPointerException with the missing resource name appended, so the failure
      // surfaces at bind time rather than later when a field would be used.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
