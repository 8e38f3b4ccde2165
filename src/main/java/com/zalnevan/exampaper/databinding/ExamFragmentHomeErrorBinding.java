/*
 * Holds typed, final references to the views of the exam_fragment_home_error layout. inflate
 * builds the view tree and hands its root to bind, which looks up five required child ids in a
 * fixed order and only then calls the constructor. A missing id ends bind with a
 * NullPointerException naming it. No other state is kept, so every inflate or bind call returns a
 * new, independent instance.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamFragmentHomeErrorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View errorStatusHolder;

  @NonNull
  public final ConstraintLayout errorTitleContainer;

  @NonNull
  public final ImageView errorTitleView;

  @NonNull
  public final JBUIRoundTextView errorTopGetypeView;

  @NonNull
  public final RecyclerView errorTopRecyclerView;

  /**
   * Stores the views as given, with no lookup or check, so a direct caller must supply the
   * matching views itself.
   */
  public ExamFragmentHomeErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull View errorStatusHolder, @NonNull ConstraintLayout errorTitleContainer,
      @NonNull ImageView errorTitleView, @NonNull JBUIRoundTextView errorTopGetypeView,
      @NonNull RecyclerView errorTopRecyclerView) {
    this.rootView = rootView;
    this.errorStatusHolder = errorStatusHolder;
    this.errorTitleContainer = errorTitleContainer;
    this.errorTitleView = errorTitleView;
    this.errorTopGetypeView = errorTopGetypeView;
    this.errorTopRecyclerView = errorTopRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamFragmentHomeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamFragmentHomeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent only gives the root layout params of the parent's
    // type, and addView attaches below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.exam_fragment_home_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamFragmentHomeErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If several views are missing, only the earliest in this order is reported.
      id = R.id.error_status_holder;
      View errorStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (errorStatusHolder == null) {
        break missingId;
      }

      id = R.id.error_title_container;
      ConstraintLayout errorTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleContainer == null) {
        break missingId;
      }

      id = R.id.error_title_view;
      ImageView errorTitleView = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleView == null) {
        break missingId;
      }

      id = R.id.error_top_getype_view;
      JBUIRoundTextView errorTopGetypeView = ViewBindings.findChildViewById(rootView, id);
      if (errorTopGetypeView == null) {
        break missingId;
      }

      id = R.id.error_top_recycler_view;
      RecyclerView errorTopRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (errorTopRecyclerView == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ExamFragmentHomeErrorBinding((RelativeLayout) rootView, errorStatusHolder,
          errorTitleContainer, errorTitleView, errorTopGetypeView, errorTopRecyclerView);
    }
    // Reached only through a break. For example, if error_title_view is absent, the first two
    // lookups succeed, id is still R.id.error_title_view, and the message ends with its name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
