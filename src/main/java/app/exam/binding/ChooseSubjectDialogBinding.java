/*
 * Holds references to the JBUIRoundConstraintLayout root of exam_dialog_choose_subt and seven
 * views inside it, so callers reach them without repeated lookups. Either inflate overload
 * inflates the layout and hands the root to bind. bind resolves the seven ids in a fixed order,
 * then either builds the instance or throws naming the first id it could not find. All fields are
 * final and set once in the constructor, and getRoot returns the root.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChooseSubjectDialogBinding implements ViewBinding {
  /**
   * The same object bind received, cast to the root type; getRoot returns it unchanged.
   */
  @NonNull
  public final JBUIRoundConstraintLayout rootView;

  @NonNull
  public final TextView chooseGradeTitleView;

  @NonNull
  public final JBUIAlphaImageView chooseSubjectCancelView;

  @NonNull
  public final JBUIRoundTextView chooseSubjectConfirmView;

  @NonNull
  public final RecyclerView chooseSubjectRecyclerView;

  @NonNull
  public final JBUIRoundConstraintLayout chooseSubjectSelectContainer;

  @NonNull
  public final TextView chooseSubjectTextView;

  @NonNull
  public final TextView chooseSubjectTitleView;

  /**
   * Stores the references without checking them; only the bind path guarantees each one was
   * actually found under its id.
   */
  public ChooseSubjectDialogBinding(@NonNull JBUIRoundConstraintLayout rootView,
      @NonNull TextView chooseGradeTitleView, @NonNull JBUIAlphaImageView chooseSubjectCancelView,
      @NonNull JBUIRoundTextView chooseSubjectConfirmView,
      @NonNull RecyclerView chooseSubjectRecyclerView,
      @NonNull JBUIRoundConstraintLayout chooseSubjectSelectContainer,
      @NonNull TextView chooseSubjectTextView, @NonNull TextView chooseSubjectTitleView) {
    this.rootView = rootView;
    this.chooseGradeTitleView = chooseGradeTitleView;
    this.chooseSubjectCancelView = chooseSubjectCancelView;
    this.chooseSubjectConfirmView = chooseSubjectConfirmView;
    this.chooseSubjectRecyclerView = chooseSubjectRecyclerView;
    this.chooseSubjectSelectContainer = chooseSubjectSelectContainer;
    this.chooseSubjectTextView = chooseSubjectTextView;
    this.chooseSubjectTitleView = chooseSubjectTitleView;
  }

  @Override
  @NonNull
  public JBUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseSubjectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and its layout params are
    // not built for any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseSubjectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself rather than the
    // parent, while a given parent still shapes the root's layout params. Attaching then happens
    // by hand, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.exam_dialog_choose_subt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseSubjectDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each step sets id before its lookup and breaks on null, so after the block id holds the
    // first missing view. Example: if the grade title and cancel views exist but
    // choose_subject_confirm_view does not, the break leaves id at that value, and the last four
    // ids are never searched.
    missingId: {
      id = R.id.choose_grade_title_view;
      TextView chooseGradeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (chooseGradeTitleView == null) {
        break missingId;
      }

      id = R.id.choose_subject_cancel_view;
      JBUIAlphaImageView chooseSubjectCancelView = ViewBindings.findChildViewById(rootView, id);
      if (chooseSubjectCancelView == null) {
        break missingId;
      }

      id = R.id.choose_subject_confirm_view;
      JBUIRoundTextView chooseSubjectConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (chooseSubjectConfirmView == null) {
        break missingId;
      }

      id = R.id.choose_subject_recycler_view;
      RecyclerView chooseSubjectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chooseSubjectRecyclerView == null) {
        break missingId;
      }

      id = R.id.choose_subject_select_container;
      JBUIRoundConstraintLayout chooseSubjectSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseSubjectSelectContainer == null) {
        break missingId;
      }

      id = R.id.choose_subject_text_view;
      TextView chooseSubjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseSubjectTextView == null) {
        break missingId;
      }

      id = R.id.choose_subject_title_view;
      TextView chooseSubjectTitleView = ViewBindings.findChildViewById(rootView, id);
      if (chooseSubjectTitleView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a JBUIRoundConstraintLayout.
      return new ChooseSubjectDialogBinding((JBUIRoundConstraintLayout) rootView,
          chooseGradeTitleView, chooseSubjectCancelView, chooseSubjectConfirmView,
          chooseSubjectRecyclerView, chooseSubjectSelectContainer, chooseSubjectTextView,
          chooseSubjectTitleView);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
