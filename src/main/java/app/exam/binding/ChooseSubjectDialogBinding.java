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

import l2.b_2;
import l2.c_2;
import r.j0_2;
import r.k0_2;

/**
 * Holds the views of exam_dialog_choose_subt. The root must be a JBUIRoundConstraintLayout, and
 * all seven children must exist.
 */
public final class ChooseSubjectDialogBinding implements b_2 {
  @j0_2
  public final JBUIRoundConstraintLayout rootView;

  @j0_2
  public final TextView chooseGradeTitleView;

  @j0_2
  public final JBUIAlphaImageView chooseSubjectCancelView;

  @j0_2
  public final JBUIRoundTextView chooseSubjectConfirmView;

  @j0_2
  public final RecyclerView chooseSubjectRecyclerView;

  /**
   * Same class as the root but a distinct child, found by its own id.
   */
  @j0_2
  public final JBUIRoundConstraintLayout chooseSubjectSelectContainer;

  @j0_2
  public final TextView chooseSubjectTextView;

  @j0_2
  public final TextView chooseSubjectTitleView;

  /**
   * Three TextView parameters share a type. The call in bind must keep their order, since a swap
   * would still compile.
   */
  public ChooseSubjectDialogBinding(@j0_2 JBUIRoundConstraintLayout rootView,
      @j0_2 TextView chooseGradeTitleView, @j0_2 JBUIAlphaImageView chooseSubjectCancelView,
      @j0_2 JBUIRoundTextView chooseSubjectConfirmView,
      @j0_2 RecyclerView chooseSubjectRecyclerView,
      @j0_2 JBUIRoundConstraintLayout chooseSubjectSelectContainer,
      @j0_2 TextView chooseSubjectTextView, @j0_2 TextView chooseSubjectTitleView) {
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
  @j0_2
  public JBUIRoundConstraintLayout a() {
    return rootView;
  }

  @j0_2
  public static ChooseSubjectDialogBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ChooseSubjectDialogBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root instead of parent, which only supplies layout
    // params.
    View root = inflater.inflate(R.layout.exam_dialog_choose_subt, parent, false);
    // parent must be non-null here. The view is attached before bind runs, so a bind failure
    // leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ChooseSubjectDialogBinding bind(@j0_2 View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The first null breaks out with id still set to that view, so the message names it and not
    // any later missing view.
    missingId: {
      id = R.id.choose_grade_title_view;
      TextView chooseGradeTitleView = c_2.a(rootView, id);
      if (chooseGradeTitleView == null) {
        break missingId;
      }

      id = R.id.choose_subject_cancel_view;
      JBUIAlphaImageView chooseSubjectCancelView = c_2.a(rootView, id);
      if (chooseSubjectCancelView == null) {
        break missingId;
      }

      id = R.id.choose_subject_confirm_view;
      JBUIRoundTextView chooseSubjectConfirmView = c_2.a(rootView, id);
      if (chooseSubjectConfirmView == null) {
        break missingId;
      }

      id = R.id.choose_subject_recycler_view;
      RecyclerView chooseSubjectRecyclerView = c_2.a(rootView, id);
      if (chooseSubjectRecyclerView == null) {
        break missingId;
      }

      id = R.id.choose_subject_select_container;
      JBUIRoundConstraintLayout chooseSubjectSelectContainer = c_2.a(rootView, id);
      if (chooseSubjectSelectContainer == null) {
        break missingId;
      }

      id = R.id.choose_subject_text_view;
      TextView chooseSubjectTextView = c_2.a(rootView, id);
      if (chooseSubjectTextView == null) {
        break missingId;
      }

      id = R.id.choose_subject_title_view;
      TextView chooseSubjectTitleView = c_2.a(rootView, id);
      if (chooseSubjectTitleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is another type, before the binding is built.
      return new ChooseSubjectDialogBinding((JBUIRoundConstraintLayout) rootView,
          chooseGradeTitleView, chooseSubjectCancelView, chooseSubjectConfirmView,
          chooseSubjectRecyclerView, chooseSubjectSelectContainer, chooseSubjectTextView,
          chooseSubjectTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
