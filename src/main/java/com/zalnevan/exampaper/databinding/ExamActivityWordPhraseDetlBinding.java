/*
 * Holds typed references to the views of the exam_activity_word_phrase_detl layout, so callers can
 * reach each child without their own lookups. Either inflate overload builds the view tree from
 * that layout and passes its root to bind. bind looks up all nineteen child ids in a fixed order
 * and hands them, with the root, to the constructor only when every one is found. The first id
 * that is not found ends the lookup with an exception naming it, so bind never returns a partly
 * filled binding.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundEditText;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * Every field is final and is set once in the constructor, so a binding keeps pointing at the same
 * views for its whole lifetime; it holds no other state.
 */
public final class ExamActivityWordPhraseDetlBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to RelativeLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final JBUIAlphaImageView searchCloseText;

  @NonNull
  public final JBUIRoundEditText searchEditText;

  @NonNull
  public final TextView wpDetlDetlDstView;

  @NonNull
  public final TextView wpDetlDetlExchangeDetail;

  @NonNull
  public final TextView wpDetlDetlPartsDetail;

  @NonNull
  public final LinearLayout wpDetlDetlPartsTitle;

  @NonNull
  public final JBUIRoundTextView wpDetlDetlPh1;

  @NonNull
  public final JBUIRoundLinearLayout wpDetlDetlPh1Container;

  @NonNull
  public final ImageView wpDetlDetlPh1Image;

  @NonNull
  public final JBUIRoundTextView wpDetlDetlPh2;

  @NonNull
  public final LinearLayout wpDetlDetlPhContainer;

  @NonNull
  public final TextView wpDetlDetlSrcView;

  @NonNull
  public final ImageView wpDetlLanguageArrow;

  @NonNull
  public final TextView wpDetlLanguageFrom;

  @NonNull
  public final TextView wpDetlLanguageTo;

  @NonNull
  public final ConstraintLayout wpDetlSerachContainer;

  @NonNull
  public final View wpDetlStatusBar;

  @NonNull
  public final JBUIAlphaImageView wpDetlTitleBack;

  @NonNull
  public final ConstraintLayout wpDetlTitleBar;

  /**
   * The constructor stores the references without checking them. The checks live only in bind, so
   * code that calls this directly must supply non-null views itself.
   */
  public ExamActivityWordPhraseDetlBinding(@NonNull RelativeLayout rootView,
      @NonNull JBUIAlphaImageView searchCloseText, @NonNull JBUIRoundEditText searchEditText,
      @NonNull TextView wpDetlDetlDstView, @NonNull TextView wpDetlDetlExchangeDetail,
      @NonNull TextView wpDetlDetlPartsDetail, @NonNull LinearLayout wpDetlDetlPartsTitle,
      @NonNull JBUIRoundTextView wpDetlDetlPh1,
      @NonNull JBUIRoundLinearLayout wpDetlDetlPh1Container, @NonNull ImageView wpDetlDetlPh1Image,
      @NonNull JBUIRoundTextView wpDetlDetlPh2, @NonNull LinearLayout wpDetlDetlPhContainer,
      @NonNull TextView wpDetlDetlSrcView, @NonNull ImageView wpDetlLanguageArrow,
      @NonNull TextView wpDetlLanguageFrom, @NonNull TextView wpDetlLanguageTo,
      @NonNull ConstraintLayout wpDetlSerachContainer, @NonNull View wpDetlStatusBar,
      @NonNull JBUIAlphaImageView wpDetlTitleBack, @NonNull ConstraintLayout wpDetlTitleBar) {
    this.root = rootView;
    this.searchCloseText = searchCloseText;
    this.searchEditText = searchEditText;
    this.wpDetlDetlDstView = wpDetlDetlDstView;
    this.wpDetlDetlExchangeDetail = wpDetlDetlExchangeDetail;
    this.wpDetlDetlPartsDetail = wpDetlDetlPartsDetail;
    this.wpDetlDetlPartsTitle = wpDetlDetlPartsTitle;
    this.wpDetlDetlPh1 = wpDetlDetlPh1;
    this.wpDetlDetlPh1Container = wpDetlDetlPh1Container;
    this.wpDetlDetlPh1Image = wpDetlDetlPh1Image;
    this.wpDetlDetlPh2 = wpDetlDetlPh2;
    this.wpDetlDetlPhContainer = wpDetlDetlPhContainer;
    this.wpDetlDetlSrcView = wpDetlDetlSrcView;
    this.wpDetlLanguageArrow = wpDetlLanguageArrow;
    this.wpDetlLanguageFrom = wpDetlLanguageFrom;
    this.wpDetlLanguageTo = wpDetlLanguageTo;
    this.wpDetlSerachContainer = wpDetlSerachContainer;
    this.wpDetlStatusBar = wpDetlStatusBar;
    this.wpDetlTitleBack = wpDetlTitleBack;
    this.wpDetlTitleBar = wpDetlTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * The view is inflated with no parent, so the root gets no layout params from a container and is
   * not attached anywhere; the caller must place getRoot() into a window or view tree, for example
   * through setContentView.
   */
  @NonNull
  public static ExamActivityWordPhraseDetlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamActivityWordPhraseDetlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, because LayoutInflater uses it to
    // build layout params that suit that parent; the attach step is done separately just below.
    View root = inflater.inflate(R.layout.exam_activity_word_phrase_detl, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attachment, but they search only below root, so attaching does not
    // change which views are found.
    return bind(root);
  }

  /**
   * This also works on a view tree inflated elsewhere, as long as it contains every id. The root
   * itself must be a RelativeLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ExamActivityWordPhraseDetlBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed and can be named in the error.
    int id;
    // The labeled block is a single exit for every failed lookup: each null result breaks out to
    // the throw below, and only the final return leaves the block normally.
    missingId: {
      id = R.id.search_close_text;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of a different class fails with ClassCastException rather than returning null.
      JBUIAlphaImageView searchCloseText = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseText == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      JBUIRoundEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        // Lookups run strictly in this order. For example, if search_close_text is found but
        // search_edit_text is not, id equals R.id.search_edit_text at the break, none of the
        // remaining seventeen lookups run, and the message names search_edit_text.
        break missingId;
      }

      id = R.id.wp_detl_detl_dst_view;
      TextView wpDetlDetlDstView = ViewBindings.findChildViewById(rootView, id);
      if (wpDetlDetlDstView == null) {
        break missingId;
      }

      id = R.id.wp_detl_detl_exchange_detail;
      TextView wpDetlDetlExchangeDetail = ViewBindings.findChildViewById(rootView, id);
      if (wpDetlDetlExchangeDetail == null) {
        break missingId;
      }

      id = R.id.wp_detl_detl_parts_detail;
      TextView wpDetlDetlPartsDetail = ViewBindings.findChildViewById(rootView, id);
      if (wpDetlDetlPartsDetail == null) {
        break missingId;
      }

      id = R.id.wp_detl_detl_parts_title;
      LinearLayout wpDetlDetlPartsTitle = ViewBindings.findChildViewById(rootView, id);
      if (wpDetlDetlPartsTitle == null) {
        break missingId;
      }

      id = R.id.wp_detl_detl_ph_1;
      JBUIRoundTextView wpDetlDetlPh1 = ViewBindings.findChildViewById(rootView, id);
      if (wpDetlDetlPh1 == null) {
        break missingId;
      }

      id = R.id.wp_detl_detl_ph_1_container;
      JBUIRoundLinearLayout wpDetlDetlPh1Container = ViewBindings.findChildViewById(rootView, id);
      if (wpDetlDetlPh1Container == null) {
        break missingId;
      }

      id = R.id.wp_detl_detl_ph_1_image;
      ImageView wpDetlDetlPh1Image = ViewBindings.findChildViewById(rootView, id);
      if (wpDetlDetlPh1Image == null) {
        break missingId;
      }

      id = R.id.wp_detl_detl_ph_2;
      JBUIRoundTextView wpDetlDetlPh2 = ViewBindings.findChildViewById(rootView, id);
      if (wpDetlDetlPh2 == null) {
        break missingId;
      }

      id = R.id.wp_detl_detl_ph_container;
      LinearLayout wpDetlDetlPhContainer = ViewBindings.findChildViewById(rootView, id);
      if (wpDetlDetlPhContainer == null) {
        break missingId;
      }

      id = R.id.wp_detl_detl_src_view;
      TextView wpDetlDetlSrcView = ViewBindings.findChildViewById(rootView, id);
      if (wpDetlDetlSrcView == null) {
        break missingId;
      }

      id = R.id.wp_detl_language_arrow;
      ImageView wpDetlLanguageArrow = ViewBindings.findChildViewById(rootView, id);
      if (wpDetlLanguageArrow == null) {
        break missingId;
      }

      id = R.id.wp_detl_language_from;
      TextView wpDetlLanguageFrom = ViewBindings.findChildViewById(rootView, id);
      if (wpDetlLanguageFrom == null) {
        break missingId;
      }

      id = R.id.wp_detl_language_to;
      TextView wpDetlLanguageTo = ViewBindings.findChildViewById(rootView, id);
      if (wpDetlLanguageTo == null) {
        break missingId;
      }

      id = R.id.wp_detl_serach_container;
      ConstraintLayout wpDetlSerachContainer = ViewBindings.findChildViewById(rootView, id);
      if (wpDetlSerachContainer == null) {
        break missingId;
      }

      id = R.id.wp_detl_status_bar;
      View wpDetlStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (wpDetlStatusBar == null) {
        break missingId;
      }

      id = R.id.wp_detl_title_back;
      JBUIAlphaImageView wpDetlTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (wpDetlTitleBack == null) {
        break missingId;
      }

      id = R.id.wp_detl_title_bar;
      ConstraintLayout wpDetlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (wpDetlTitleBar == null) {
        break missingId;
      }

      // This line is reached only after all nineteen lookups succeed, so every argument is
      // non-null here.
      return new ExamActivityWordPhraseDetlBinding((RelativeLayout) rootView, searchCloseText,
          searchEditText, wpDetlDetlDstView, wpDetlDetlExchangeDetail, wpDetlDetlPartsDetail,
          wpDetlDetlPartsTitle, wpDetlDetlPh1, wpDetlDetlPh1Container, wpDetlDetlPh1Image,
          wpDetlDetlPh2, wpDetlDetlPhContainer, wpDetlDetlSrcView, wpDetlLanguageArrow,
          wpDetlLanguageFrom, wpDetlLanguageTo, wpDetlSerachContainer, wpDetlStatusBar,
          wpDetlTitleBack, wpDetlTitleBar);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: package:id/search_edit_text".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so bind keeps its @NonNull contract and a layout
    // without a required id fails at bind time instead of on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
