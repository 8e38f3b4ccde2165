/*
 * Turns the error-similar screen layout into a binding object. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind finds fourteen required child views by ID
 * and stores them, together with the LinearLayout root, in final fields, so callers can use those
 * fields instead of repeating lookups. If any of the fourteen is absent, bind throws instead of
 * returning a partly filled binding, so every field of a constructed instance holds a found view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.usual.widget.ExamUsualEmptyView;
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamErrorSimilarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView addToErrorButton;

  @NonNull
  public final JBUIRoundTextView confirmButton;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final JBUIRoundTextView continueButton;

  @NonNull
  public final ExamUsualEmptyView emptyView;

  @NonNull
  public final ExamUsualLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout savedView;

  @NonNull
  public final JBUIRoundTextView seeErrButton;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout toolContainer;

  /**
   * Stores the given views without checks. Parameter names follow the layout IDs while field names
   * differ: for example, errorSimilarContinueView goes to continueButton and
   * errorSimilarSeeerrView goes to seeErrButton. The argument order in bind must therefore match
   * this parameter list exactly, or views land in the wrong fields.
   */
  public ExamErrorSimilarBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundTextView errorSimilarAddtoError,
      @NonNull JBUIRoundTextView errorSimilarConfirmBtn,
      @NonNull LinearLayout errorSimilarContentView,
      @NonNull JBUIRoundTextView errorSimilarContinueView,
      @NonNull ExamUsualEmptyView errorSimilarEmptyView,
      @NonNull ExamUsualLoadingView errorSimilarLoadingView,
      @NonNull RecyclerView errorSimilarRecyclerView,
      @NonNull LinearLayout errorSimilarSavedView,
      @NonNull JBUIRoundTextView errorSimilarSeeerrView, @NonNull TextView errorSimilarSelectAll,
      @NonNull View errorSimilarStatusBar, @NonNull JBUIAlphaImageView errorSimilarTitleBack,
      @NonNull TextView errorSimilarTitleView,
      @NonNull ConstraintLayout errorSimilarToolContainer) {
    this.rootView = rootView;
    this.addToErrorButton = errorSimilarAddtoError;
    this.confirmButton = errorSimilarConfirmBtn;
    this.contentView = errorSimilarContentView;
    this.continueButton = errorSimilarContinueView;
    this.emptyView = errorSimilarEmptyView;
    this.loadingView = errorSimilarLoadingView;
    this.recyclerView = errorSimilarRecyclerView;
    this.savedView = errorSimilarSavedView;
    this.seeErrButton = errorSimilarSeeerrView;
    this.selectAllText = errorSimilarSelectAll;
    this.statusBar = errorSimilarStatusBar;
    this.titleBack = errorSimilarTitleBack;
    this.titleView = errorSimilarTitleView;
    this.toolContainer = errorSimilarToolContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to the constructor, typed as LinearLayout rather than the plain View
    // the ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static ExamErrorSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamErrorSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout params here and addView
    // below does the attaching. bind then runs on the same root either way. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.exam_activity_error_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamErrorSimilarBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID that was
    // set just before the failed lookup.
    int id;
    missingId: {
      // Each step stores the ID first, then searches below rootView. On null, break skips the
      // return and leaves id naming the absent view. Lookups run in this fixed order, so when
      // several views are missing, only the first one is reported.
      id = R.id.error_similar_addto_error;
      JBUIRoundTextView errorSimilarAddtoError = ViewBindings.findChildViewById(rootView, id);
      if (errorSimilarAddtoError == null) {
        break missingId;
      }

      id = R.id.error_similar_confirm_btn;
      JBUIRoundTextView errorSimilarConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorSimilarConfirmBtn == null) {
        break missingId;
      }

      id = R.id.error_similar_content_view;
      LinearLayout errorSimilarContentView = ViewBindings.findChildViewById(rootView, id);
      if (errorSimilarContentView == null) {
        break missingId;
      }

      id = R.id.error_similar_continue_view;
      JBUIRoundTextView errorSimilarContinueView = ViewBindings.findChildViewById(rootView, id);
      if (errorSimilarContinueView == null) {
        break missingId;
      }

      id = R.id.error_similar_empty_view;
      ExamUsualEmptyView errorSimilarEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (errorSimilarEmptyView == null) {
        break missingId;
      }

      id = R.id.error_similar_loading_view;
      ExamUsualLoadingView errorSimilarLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (errorSimilarLoadingView == null) {
        break missingId;
      }

      id = R.id.error_similar_recycler_view;
      RecyclerView errorSimilarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (errorSimilarRecyclerView == null) {
        break missingId;
      }

      id = R.id.error_similar_saved_view;
      LinearLayout errorSimilarSavedView = ViewBindings.findChildViewById(rootView, id);
      if (errorSimilarSavedView == null) {
        break missingId;
      }

      id = R.id.error_similar_seeerr_view;
      JBUIRoundTextView errorSimilarSeeerrView = ViewBindings.findChildViewById(rootView, id);
      if (errorSimilarSeeerrView == null) {
        break missingId;
      }

      id = R.id.error_similar_select_all;
      TextView errorSimilarSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (errorSimilarSelectAll == null) {
        break missingId;
      }

      id = R.id.error_similar_status_bar;
      View errorSimilarStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (errorSimilarStatusBar == null) {
        break missingId;
      }

      id = R.id.error_similar_title_back;
      JBUIAlphaImageView errorSimilarTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (errorSimilarTitleBack == null) {
        break missingId;
      }

      id = R.id.error_similar_title_view;
      TextView errorSimilarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (errorSimilarTitleView == null) {
        break missingId;
      }

      id = R.id.error_similar_tool_container;
      ConstraintLayout errorSimilarToolContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorSimilarToolContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups return a view. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ExamErrorSimilarBinding((LinearLayout) rootView, errorSimilarAddtoError,
          errorSimilarConfirmBtn, errorSimilarContentView, errorSimilarContinueView,
          errorSimilarEmptyView, errorSimilarLoadingView, errorSimilarRecyclerView,
          errorSimilarSavedView, errorSimilarSeeerrView, errorSimilarSelectAll, errorSimilarStatusBar,
          errorSimilarTitleBack, errorSimilarTitleView, errorSimilarToolContainer);
    }
    // Example: if only the status bar view is absent, the ten lookups before it succeed and id
    // holds R.id.error_similar_status_bar. The thrown message then ends with that ID's
    // package-qualified resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
