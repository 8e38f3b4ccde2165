/*
 * Holds typed references to the views of the exam_fragment_file_all_file layout: a FrameLayout
 * root with a content frame, an empty-state container and its button, a loading view and a
 * RecyclerView. Both inflate overloads end in bind. bind looks up each child by id in a fixed
 * order and either builds the holder or throws, naming the first id it could not find. Callers
 * show getRoot and reach the children through the public fields.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingView;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamFragmentFileAllFileBinding implements ViewBinding {
  /**
   * Top of the inflated layout and the object getRoot returns; every other field is a view found
   * below it by bind.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final JBUIRoundFrameLayout fileContentView;

  @NonNull
  public final JBUIRoundTextView fileEmptyButton;

  @NonNull
  public final LinearLayout fileEmptyView;

  @NonNull
  public final ExamUsualLoadingView fileLoadingView;

  @NonNull
  public final RecyclerView fileRecyclerView;

  /**
   * Stores the given views as they are and checks nothing; bind is the path that confirms every
   * view exists before calling this.
   */
  public ExamFragmentFileAllFileBinding(@NonNull FrameLayout rootView,
      @NonNull JBUIRoundFrameLayout fileContentView, @NonNull JBUIRoundTextView fileEmptyButton,
      @NonNull LinearLayout fileEmptyView, @NonNull ExamUsualLoadingView fileLoadingView,
      @NonNull RecyclerView fileRecyclerView) {
    this.rootView = rootView;
    this.fileContentView = fileContentView;
    this.fileEmptyButton = fileEmptyButton;
    this.fileEmptyView = fileEmptyView;
    this.fileLoadingView = fileLoadingView;
    this.fileRecyclerView = fileRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamFragmentFileAllFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is inflated without layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamFragmentFileAllFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; a given parent only supplies
    // layout parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.exam_fragment_file_all_file, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamFragmentFileAllFileBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, so the return
    // inside is reached only when all five views were found.
    missingId: {
      id = R.id.file_content_view;
      JBUIRoundFrameLayout fileContentView = ViewBindings.findChildViewById(rootView, id);
      if (fileContentView == null) {
        break missingId;
      }

      id = R.id.file_empty_button;
      JBUIRoundTextView fileEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (fileEmptyButton == null) {
        break missingId;
      }

      id = R.id.file_empty_view;
      LinearLayout fileEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (fileEmptyView == null) {
        break missingId;
      }

      id = R.id.file_loading_view;
      ExamUsualLoadingView fileLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fileLoadingView == null) {
        break missingId;
      }

      id = R.id.file_recycler_view;
      RecyclerView fileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other root type fails here
      // with a ClassCastException.
      return new ExamFragmentFileAllFileBinding((FrameLayout) rootView, fileContentView,
          fileEmptyButton, fileEmptyView, fileLoadingView, fileRecyclerView);
    }
    // Example: if file_content_view is found but file_empty_button is not, id still holds
    // R.id.file_empty_button. getResourceName then gives that entry's full package:type/entry
    // name, and the message names it even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
