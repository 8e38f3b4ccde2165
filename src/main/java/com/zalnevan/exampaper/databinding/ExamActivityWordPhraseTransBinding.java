/*
 * Holds typed references to the ten child views of the exam_activity_word_phrase_trans layout,
 * plus its RelativeLayout root. Both inflate overloads build the tree and pass its root to bind.
 * bind resolves each id in turn and builds the binding only once all of them are found; the first
 * missing id is reported by name in a NullPointerException.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundEditText;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * All fields are final and are assigned only in the constructor; the class keeps no state beyond
 * these view references.
 */
public final class ExamActivityWordPhraseTransBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final JBUIRoundTextView wpTransConfirmView;

  @NonNull
  public final TextView wpTransDetlView;

  @NonNull
  public final JBUIRoundEditText wpTransEditView;

  @NonNull
  public final JBUIRoundConstraintLayout wpTransInputContainer;

  @NonNull
  public final ImageView wpTransLanguageArrow;

  @NonNull
  public final TextView wpTransLanguageFrom;

  @NonNull
  public final TextView wpTransLanguageTo;

  @NonNull
  public final View wpTransStatusBar;

  @NonNull
  public final JBUIAlphaImageView wpTransTitleBack;

  @NonNull
  public final ConstraintLayout wpTransTitleBar;

  /**
   * No null checks happen here; bind is the only path shown that verifies every view exists before
   * it calls this.
   */
  public ExamActivityWordPhraseTransBinding(@NonNull RelativeLayout rootView,
      @NonNull JBUIRoundTextView wpTransConfirmView, @NonNull TextView wpTransDetlView,
      @NonNull JBUIRoundEditText wpTransEditView,
      @NonNull JBUIRoundConstraintLayout wpTransInputContainer,
      @NonNull ImageView wpTransLanguageArrow, @NonNull TextView wpTransLanguageFrom,
      @NonNull TextView wpTransLanguageTo, @NonNull View wpTransStatusBar,
      @NonNull JBUIAlphaImageView wpTransTitleBack, @NonNull ConstraintLayout wpTransTitleBar) {
    this.root = rootView;
    this.wpTransConfirmView = wpTransConfirmView;
    this.wpTransDetlView = wpTransDetlView;
    this.wpTransEditView = wpTransEditView;
    this.wpTransInputContainer = wpTransInputContainer;
    this.wpTransLanguageArrow = wpTransLanguageArrow;
    this.wpTransLanguageFrom = wpTransLanguageFrom;
    this.wpTransLanguageTo = wpTransLanguageTo;
    this.wpTransStatusBar = wpTransStatusBar;
    this.wpTransTitleBack = wpTransTitleBack;
    this.wpTransTitleBar = wpTransTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExamActivityWordPhraseTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the returned root
    // has no parent-supplied layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamActivityWordPhraseTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to inflate so that LayoutInflater only uses parent for layout params; the
    // attach step, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.exam_activity_word_phrase_trans, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamActivityWordPhraseTransBinding bind(@NonNull View rootView) {
    // id keeps the most recent id looked up, so after a break it identifies the first view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this block to the error path below; falling through to the
    // return inside it means all ten views were found.
    missingId: {
      id = R.id.wp_trans_confirm_view;
      // A view found under this id but of another class makes the implicit generic cast throw
      // ClassCastException.
      JBUIRoundTextView wpTransConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (wpTransConfirmView == null) {
        break missingId;
      }

      id = R.id.wp_trans_detl_view;
      TextView wpTransDetlView = ViewBindings.findChildViewById(rootView, id);
      if (wpTransDetlView == null) {
        // For example, if wp_trans_detl_view is absent, id is R.id.wp_trans_detl_view when the
        // block exits, and the eight lookups after it are skipped.
        break missingId;
      }

      id = R.id.wp_trans_edit_view;
      JBUIRoundEditText wpTransEditView = ViewBindings.findChildViewById(rootView, id);
      if (wpTransEditView == null) {
        break missingId;
      }

      id = R.id.wp_trans_input_container;
      JBUIRoundConstraintLayout wpTransInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (wpTransInputContainer == null) {
        break missingId;
      }

      id = R.id.wp_trans_language_arrow;
      ImageView wpTransLanguageArrow = ViewBindings.findChildViewById(rootView, id);
      if (wpTransLanguageArrow == null) {
        break missingId;
      }

      id = R.id.wp_trans_language_from;
      TextView wpTransLanguageFrom = ViewBindings.findChildViewById(rootView, id);
      if (wpTransLanguageFrom == null) {
        break missingId;
      }

      id = R.id.wp_trans_language_to;
      TextView wpTransLanguageTo = ViewBindings.findChildViewById(rootView, id);
      if (wpTransLanguageTo == null) {
        break missingId;
      }

      id = R.id.wp_trans_status_bar;
      View wpTransStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (wpTransStatusBar == null) {
        break missingId;
      }

      id = R.id.wp_trans_title_back;
      JBUIAlphaImageView wpTransTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (wpTransTitleBack == null) {
        break missingId;
      }

      id = R.id.wp_trans_title_bar;
      ConstraintLayout wpTransTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (wpTransTitleBar == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // even when every child id was found.
      return new ExamActivityWordPhraseTransBinding((RelativeLayout) rootView, wpTransConfirmView,
          wpTransDetlView, wpTransEditView, wpTransInputContainer, wpTransLanguageArrow,
          wpTransLanguageFrom, wpTransLanguageTo, wpTransStatusBar, wpTransTitleBack,
          wpTransTitleBar);
    }
    // The resource name is in package:type/entry form, which ties the error to a layout id instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind from ever returning null or a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
