/*
 * Binds a loading layout: a JBUIRoundConstraintLayout root with a description text view and a
 * JBUILoadingView. Both inflate overloads lead to bind, which finds the two children by id, casts
 * the root and throws with the first missing id.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.widget.JBUILoadingView;

public final class ExamDialogLoadingBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundConstraintLayout rootView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final JBUILoadingView progressView;

  public ExamDialogLoadingBinding(@NonNull JBUIRoundConstraintLayout rootView,
      @NonNull TextView descView, @NonNull JBUILoadingView progressView) {
    this.rootView = rootView;
    this.descView = descView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public JBUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The view is added by hand below only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.exam_dialog_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamDialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_loading_desc_view;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.dialog_loading_progress_view;
      JBUILoadingView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a JBUIRoundConstraintLayout; any other
      // root type fails here with a ClassCastException.
      return new ExamDialogLoadingBinding((JBUIRoundConstraintLayout) rootView, descView,
          progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
