/*
 * Binds the exam_fragment_file_category layout to typed fields: a FrameLayout root holding a
 * content container, an empty-state group with two texts, a loading view, a list, and a group of
 * print-related controls with confirm, select-all and start buttons. inflate builds the view tree
 * and hands its root to bind. bind resolves the ten children by id in declaration order. It
 * returns the holder only when all of them exist; otherwise it throws with the resource name of
 * the first one absent. getRoot then gives callers the FrameLayout to place on screen.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamFragmentFileCategoryBinding implements ViewBinding {
  /**
   * Top of the layout; each other field is a view found among its descendants, so their lifetime
   * is tied to this tree.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout fileCategoryContentView;

  @NonNull
  public final TextView fileCategoryEmptyDesc;

  @NonNull
  public final TextView fileCategoryEmptyText;

  @NonNull
  public final LinearLayout fileCategoryEmptyView;

  @NonNull
  public final ExamUsualLoadingView fileCategoryLoadingView;

  @NonNull
  public final JBUIRoundTextView fileCategoryPrintConfirmBtn;

  /**
   * Typed as the androidx ConstraintLayout, so the view carrying file_category_print_control in
   * the layout must be that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout fileCategoryPrintControl;

  @NonNull
  public final TextView fileCategoryPrintSelectAll;

  @NonNull
  public final JBUIRoundTextView fileCategoryPrintStartChoose;

  @NonNull
  public final RecyclerView fileCategoryRecycler;

  /**
   * Assigns the views exactly as passed, with no null or type checks; bind is the normal way in
   * and has already verified each of them.
   */
  public ExamFragmentFileCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fileCategoryContentView, @NonNull TextView fileCategoryEmptyDesc,
      @NonNull TextView fileCategoryEmptyText, @NonNull LinearLayout fileCategoryEmptyView,
      @NonNull ExamUsualLoadingView fileCategoryLoadingView,
      @NonNull JBUIRoundTextView fileCategoryPrintConfirmBtn,
      @NonNull ConstraintLayout fileCategoryPrintControl,
      @NonNull TextView fileCategoryPrintSelectAll,
      @NonNull JBUIRoundTextView fileCategoryPrintStartChoose,
      @NonNull RecyclerView fileCategoryRecycler) {
    this.rootView = rootView;
    this.fileCategoryContentView = fileCategoryContentView;
    this.fileCategoryEmptyDesc = fileCategoryEmptyDesc;
    this.fileCategoryEmptyText = fileCategoryEmptyText;
    this.fileCategoryEmptyView = fileCategoryEmptyView;
    this.fileCategoryLoadingView = fileCategoryLoadingView;
    this.fileCategoryPrintConfirmBtn = fileCategoryPrintConfirmBtn;
    this.fileCategoryPrintControl = fileCategoryPrintControl;
    this.fileCategoryPrintSelectAll = fileCategoryPrintSelectAll;
    this.fileCategoryPrintStartChoose = fileCategoryPrintStartChoose;
    this.fileCategoryRecycler = fileCategoryRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamFragmentFileCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamFragmentFileCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent, when present, only shapes layout
    // parameters, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.exam_fragment_file_category, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamFragmentFileCategoryBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // Lookups run in field order, and any null jumps past the return to the error code after this
    // block; reaching the return means all ten views were found.
    missingId: {
      id = R.id.file_category_content_view;
      // findChildViewById returns whatever type the variable expects, so a view with this id but a
      // different class fails here with a ClassCastException rather than reaching the missing-view
      // error.
      LinearLayout fileCategoryContentView = ViewBindings.findChildViewById(rootView, id);
      if (fileCategoryContentView == null) {
        break missingId;
      }

      id = R.id.file_category_empty_desc;
      TextView fileCategoryEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (fileCategoryEmptyDesc == null) {
        break missingId;
      }

      id = R.id.file_category_empty_text;
      TextView fileCategoryEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (fileCategoryEmptyText == null) {
        break missingId;
      }

      id = R.id.file_category_empty_view;
      LinearLayout fileCategoryEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (fileCategoryEmptyView == null) {
        break missingId;
      }

      id = R.id.file_category_loading_view;
      ExamUsualLoadingView fileCategoryLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fileCategoryLoadingView == null) {
        break missingId;
      }

      id = R.id.file_category_print_confirm_btn;
      JBUIRoundTextView fileCategoryPrintConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (fileCategoryPrintConfirmBtn == null) {
        break missingId;
      }

      id = R.id.file_category_print_control;
      ConstraintLayout fileCategoryPrintControl = ViewBindings.findChildViewById(rootView, id);
      if (fileCategoryPrintControl == null) {
        break missingId;
      }

      id = R.id.file_category_print_select_all;
      TextView fileCategoryPrintSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (fileCategoryPrintSelectAll == null) {
        break missingId;
      }

      id = R.id.file_category_print_start_choose;
      JBUIRoundTextView fileCategoryPrintStartChoose = ViewBindings.findChildViewById(rootView, id);
      if (fileCategoryPrintStartChoose == null) {
        break missingId;
      }

      id = R.id.file_category_recycler;
      RecyclerView fileCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fileCategoryRecycler == null) {
        break missingId;
      }

      // Only the root is cast explicitly; the layout's top element must be a FrameLayout or this
      // throws a ClassCastException.
      return new ExamFragmentFileCategoryBinding((FrameLayout) rootView,
          fileCategoryContentView, fileCategoryEmptyDesc, fileCategoryEmptyText,
          fileCategoryEmptyView, fileCategoryLoadingView, fileCategoryPrintConfirmBtn,
          fileCategoryPrintControl, fileCategoryPrintSelectAll, fileCategoryPrintStartChoose,
          fileCategoryRecycler);
    }
    // Example: if the first nine lookups succeed and only file_category_recycler is absent, id
    // holds R.id.file_category_recycler when the block is left. The message then carries that
    // view's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
