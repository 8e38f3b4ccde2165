/*
 * Binds the exam_fragment_file_classify layout, whose root is a LinearLayout, to typed fields. The
 * fields cover a tab widget, a content frame with a RecyclerView and a loading view, an
 * empty-state group with texts and a button, and a round text view named fileClassifyGetypeView.
 * inflate creates the tree and passes its root to bind. bind finds the nine children by id in
 * declaration order and throws with the resource name of the first one missing. getRoot returns
 * the LinearLayout itself, so callers get the concrete root type without casting.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.home.widget.ExamHTabWidget;
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingView;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamFragmentFileClassifyBinding implements ViewBinding {
  /**
   * Top of this layout, a LinearLayout here where some sibling bindings use a FrameLayout; every
   * other field is found below it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIRoundFrameLayout fileClassifyContentView;

  @NonNull
  public final JBUIRoundTextView fileClassifyEmptyButton;

  @NonNull
  public final TextView fileClassifyEmptyDesc;

  @NonNull
  public final TextView fileClassifyEmptyText;

  @NonNull
  public final LinearLayout fileClassifyEmptyView;

  @NonNull
  public final JBUIRoundTextView fileClassifyGetypeView;

  @NonNull
  public final ExamUsualLoadingView fileClassifyLoadingView;

  @NonNull
  public final RecyclerView fileClassifyRecyclerView;

  /**
   * Held as ExamHTabWidget, so the view with file_classify_tab_view must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ExamHTabWidget fileClassifyTabView;

  /**
   * Keeps the passed references unchecked; bind only calls this after every lookup has returned a
   * view.
   */
  public ExamFragmentFileClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundFrameLayout fileClassifyContentView,
      @NonNull JBUIRoundTextView fileClassifyEmptyButton,
      @NonNull TextView fileClassifyEmptyDesc, @NonNull TextView fileClassifyEmptyText,
      @NonNull LinearLayout fileClassifyEmptyView, @NonNull JBUIRoundTextView fileClassifyGetypeView,
      @NonNull ExamUsualLoadingView fileClassifyLoadingView,
      @NonNull RecyclerView fileClassifyRecyclerView, @NonNull ExamHTabWidget fileClassifyTabView) {
    this.rootView = rootView;
    this.fileClassifyContentView = fileClassifyContentView;
    this.fileClassifyEmptyButton = fileClassifyEmptyButton;
    this.fileClassifyEmptyDesc = fileClassifyEmptyDesc;
    this.fileClassifyEmptyText = fileClassifyEmptyText;
    this.fileClassifyEmptyView = fileClassifyEmptyView;
    this.fileClassifyGetypeView = fileClassifyGetypeView;
    this.fileClassifyLoadingView = fileClassifyLoadingView;
    this.fileClassifyRecyclerView = fileClassifyRecyclerView;
    this.fileClassifyTabView = fileClassifyTabView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the return type to LinearLayout, matching the root field and the cast done in bind.
    return rootView;
  }

  @NonNull
  public static ExamFragmentFileClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is created without layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamFragmentFileClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a supplied parent only supplies layout parameters,
    // and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.exam_fragment_file_classify, parent, false);
    // When attachToParent is true, the parent must not be null, as addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamFragmentFileClassifyBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // A null from any lookup breaks out of this labeled block to the throw below, so the return
    // inside is reached only when all nine views exist.
    missingId: {
      id = R.id.file_classify_content_view;
      JBUIRoundFrameLayout fileClassifyContentView = ViewBindings.findChildViewById(rootView, id);
      if (fileClassifyContentView == null) {
        break missingId;
      }

      id = R.id.file_classify_empty_button;
      JBUIRoundTextView fileClassifyEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (fileClassifyEmptyButton == null) {
        break missingId;
      }

      id = R.id.file_classify_empty_desc;
      TextView fileClassifyEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (fileClassifyEmptyDesc == null) {
        break missingId;
      }

      id = R.id.file_classify_empty_text;
      TextView fileClassifyEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (fileClassifyEmptyText == null) {
        break missingId;
      }

      id = R.id.file_classify_empty_view;
      LinearLayout fileClassifyEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (fileClassifyEmptyView == null) {
        break missingId;
      }

      id = R.id.file_classify_getype_view;
      // The generic lookup adapts to the variable's type, so this id must belong to a
      // JBUIRoundTextView or a subclass, or a ClassCastException is thrown here.
      JBUIRoundTextView fileClassifyGetypeView = ViewBindings.findChildViewById(rootView, id);
      if (fileClassifyGetypeView == null) {
        break missingId;
      }

      id = R.id.file_classify_loading_view;
      ExamUsualLoadingView fileClassifyLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fileClassifyLoadingView == null) {
        break missingId;
      }

      id = R.id.file_classify_recycler_view;
      RecyclerView fileClassifyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fileClassifyRecyclerView == null) {
        break missingId;
      }

      id = R.id.file_classify_tab_view;
      ExamHTabWidget fileClassifyTabView = ViewBindings.findChildViewById(rootView, id);
      if (fileClassifyTabView == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout; a FrameLayout or other root would fail
      // this cast.
      return new ExamFragmentFileClassifyBinding((LinearLayout) rootView,
          fileClassifyContentView, fileClassifyEmptyButton, fileClassifyEmptyDesc,
          fileClassifyEmptyText, fileClassifyEmptyView, fileClassifyGetypeView,
          fileClassifyLoadingView, fileClassifyRecyclerView, fileClassifyTabView);
    }
    // Example: if file_classify_getype_view is the first id not found, id still equals
    // R.id.file_classify_getype_view. Its full package:type/entry resource name then goes into the
    // exception message, whatever happens to the later views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
