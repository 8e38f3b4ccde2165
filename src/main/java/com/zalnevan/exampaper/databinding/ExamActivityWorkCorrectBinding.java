/*
 * Holds typed references to the eleven child views of the exam_activity_work_correct layout, plus
 * its LinearLayout root. inflate builds the tree from that layout, optionally adds it to a parent,
 * and passes the root to bind. bind checks each id in a fixed order and builds the binding only
 * when all of them are present. A missing id ends the lookup at once with a NullPointerException
 * that carries its resource name.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;

/**
 * Fields are final and set once in the constructor; apart from these references the binding has no
 * state, and it does nothing with the views beyond exposing them.
 */
public final class ExamActivityWorkCorrectBinding implements ViewBinding {
  /**
   * root is the view passed to bind, cast to LinearLayout, and getRoot returns it directly.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final JBUIRoundConstraintLayout workCorrectCwContainer;

  @NonNull
  public final TextView workCorrectCwDescView;

  @NonNull
  public final ImageView workCorrectCwImageView;

  @NonNull
  public final TextView workCorrectCwTitleView;

  @NonNull
  public final JBUIRoundConstraintLayout workCorrectPcContainer;

  @NonNull
  public final TextView workCorrectPcDescView;

  @NonNull
  public final ImageView workCorrectPcImageView;

  @NonNull
  public final TextView workCorrectPcTitleView;

  @NonNull
  public final View workCorrectStatusBar;

  @NonNull
  public final JBUIAlphaImageView workCorrectTitleBack;

  @NonNull
  public final TextView workCorrectTitleView;

  /**
   * The constructor trusts its arguments; only bind checks that each view exists, so direct
   * callers take on that duty themselves.
   */
  public ExamActivityWorkCorrectBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundConstraintLayout workCorrectCwContainer,
      @NonNull TextView workCorrectCwDescView, @NonNull ImageView workCorrectCwImageView,
      @NonNull TextView workCorrectCwTitleView,
      @NonNull JBUIRoundConstraintLayout workCorrectPcContainer,
      @NonNull TextView workCorrectPcDescView, @NonNull ImageView workCorrectPcImageView,
      @NonNull TextView workCorrectPcTitleView, @NonNull View workCorrectStatusBar,
      @NonNull JBUIAlphaImageView workCorrectTitleBack, @NonNull TextView workCorrectTitleView) {
    this.root = rootView;
    this.workCorrectCwContainer = workCorrectCwContainer;
    this.workCorrectCwDescView = workCorrectCwDescView;
    this.workCorrectCwImageView = workCorrectCwImageView;
    this.workCorrectCwTitleView = workCorrectCwTitleView;
    this.workCorrectPcContainer = workCorrectPcContainer;
    this.workCorrectPcDescView = workCorrectPcDescView;
    this.workCorrectPcImageView = workCorrectPcImageView;
    this.workCorrectPcTitleView = workCorrectPcTitleView;
    this.workCorrectStatusBar = workCorrectStatusBar;
    this.workCorrectTitleBack = workCorrectTitleBack;
    this.workCorrectTitleView = workCorrectTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExamActivityWorkCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the returned
    // root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamActivityWorkCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets LayoutInflater derive layout params from
    // parent without adding the view; the add is done below only when requested.
    View root = inflater.inflate(R.layout.exam_activity_work_correct, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it as is.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, and searches only within
    // that root's tree.
    return bind(root);
  }

  @NonNull
  public static ExamActivityWorkCorrectBinding bind(@NonNull View rootView) {
    // id stays in scope after the labeled block, so the error path knows which lookup failed.
    int id;
    // Every null result breaks to the throw after this block; only the return at its end leaves it
    // normally, after all eleven lookups succeed.
    missingId: {
      id = R.id.work_correct_cw_container;
      // The lookup result is cast to the declared type on assignment, so a wrong view class under
      // this id throws ClassCastException instead of yielding null.
      JBUIRoundConstraintLayout workCorrectCwContainer = ViewBindings.findChildViewById(rootView, id);
      if (workCorrectCwContainer == null) {
        break missingId;
      }

      id = R.id.work_correct_cw_desc_view;
      TextView workCorrectCwDescView = ViewBindings.findChildViewById(rootView, id);
      if (workCorrectCwDescView == null) {
        break missingId;
      }

      id = R.id.work_correct_cw_image_view;
      ImageView workCorrectCwImageView = ViewBindings.findChildViewById(rootView, id);
      if (workCorrectCwImageView == null) {
        // For example, if work_correct_cw_image_view is missing, id holds
        // R.id.work_correct_cw_image_view at the break, and the eight later lookups never run.
        break missingId;
      }

      id = R.id.work_correct_cw_title_view;
      TextView workCorrectCwTitleView = ViewBindings.findChildViewById(rootView, id);
      if (workCorrectCwTitleView == null) {
        break missingId;
      }

      id = R.id.work_correct_pc_container;
      JBUIRoundConstraintLayout workCorrectPcContainer = ViewBindings.findChildViewById(rootView, id);
      if (workCorrectPcContainer == null) {
        break missingId;
      }

      id = R.id.work_correct_pc_desc_view;
      TextView workCorrectPcDescView = ViewBindings.findChildViewById(rootView, id);
      if (workCorrectPcDescView == null) {
        break missingId;
      }

      id = R.id.work_correct_pc_image_view;
      ImageView workCorrectPcImageView = ViewBindings.findChildViewById(rootView, id);
      if (workCorrectPcImageView == null) {
        break missingId;
      }

      id = R.id.work_correct_pc_title_view;
      TextView workCorrectPcTitleView = ViewBindings.findChildViewById(rootView, id);
      if (workCorrectPcTitleView == null) {
        break missingId;
      }

      id = R.id.work_correct_status_bar;
      View workCorrectStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (workCorrectStatusBar == null) {
        break missingId;
      }

      id = R.id.work_correct_title_back;
      JBUIAlphaImageView workCorrectTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (workCorrectTitleBack == null) {
        break missingId;
      }

      id = R.id.work_correct_title_view;
      TextView workCorrectTitleView = ViewBindings.findChildViewById(rootView, id);
      if (workCorrectTitleView == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ExamActivityWorkCorrectBinding((LinearLayout) rootView, workCorrectCwContainer,
          workCorrectCwDescView, workCorrectCwImageView, workCorrectCwTitleView,
          workCorrectPcContainer, workCorrectPcDescView, workCorrectPcImageView,
          workCorrectPcTitleView, workCorrectStatusBar, workCorrectTitleBack, workCorrectTitleView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull contract, so a layout that lacks a required id fails when it
    // is bound rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
