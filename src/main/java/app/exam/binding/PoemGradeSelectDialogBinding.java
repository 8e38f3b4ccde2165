/*
 * Binds the exam_dialog_poem_grade_select layout: a title, grade and semester pickers of type
 * KiiSectionPicker, and cancel and confirm buttons inside a JBUIRoundLinearLayout root. Both
 * inflate overloads lead into bind, which resolves the five children in a fixed order and builds
 * the holder only when every one exists. The fields are final and set once in the constructor, so
 * a binding always refers to the views of a single tree.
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
import com.zalnevan.exampaper.usual.picker.KiiSectionPicker;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class PoemGradeSelectDialogBinding implements ViewBinding {

  @NonNull public final JBUIRoundLinearLayout rootView;

  @NonNull public final JBUIRoundTextView selectGradeCancelView;

  @NonNull public final JBUIRoundTextView selectGradeConfirmView;

  /**
   * The two pickers share a type, so only their field names and IDs tell them apart. If their IDs
   * were swapped in the layout, bind would still succeed without error.
   */
  @NonNull public final KiiSectionPicker selectGradeGradePicker;

  @NonNull public final KiiSectionPicker selectGradeSemesterPicker;

  @NonNull public final TextView selectGradeTitleView;

  public PoemGradeSelectDialogBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull JBUIRoundTextView selectGradeCancelView,
      @NonNull JBUIRoundTextView selectGradeConfirmView,
      @NonNull KiiSectionPicker selectGradeGradePicker,
      @NonNull KiiSectionPicker selectGradeSemesterPicker, @NonNull TextView selectGradeTitleView) {
    this.rootView = rootView;
    this.selectGradeCancelView = selectGradeCancelView;
    this.selectGradeConfirmView = selectGradeConfirmView;
    this.selectGradeGradePicker = selectGradeGradePicker;
    this.selectGradeSemesterPicker = selectGradeSemesterPicker;
    this.selectGradeTitleView = selectGradeTitleView;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoemGradeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The returned root is not attached anywhere, and the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoemGradeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exam_dialog_poem_grade_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoemGradeSelectDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can be
    // reported below.
    int id;
    missingId: {
      id = R.id.select_grade_cancel_view;
      JBUIRoundTextView selectGradeCancelView = ViewBindings.findChildViewById(rootView, id);
      if (selectGradeCancelView == null) {
        break missingId;
      }

      id = R.id.select_grade_confirm_view;
      JBUIRoundTextView selectGradeConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (selectGradeConfirmView == null) {
        break missingId;
      }

      id = R.id.select_grade_grade_picker;
      KiiSectionPicker selectGradeGradePicker = ViewBindings.findChildViewById(rootView, id);
      if (selectGradeGradePicker == null) {
        break missingId;
      }

      id = R.id.select_grade_semester_picker;
      KiiSectionPicker selectGradeSemesterPicker = ViewBindings.findChildViewById(rootView, id);
      if (selectGradeSemesterPicker == null) {
        break missingId;
      }

      id = R.id.select_grade_title_view;
      TextView selectGradeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (selectGradeTitleView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the root to be a
      // JBUIRoundLinearLayout.
      return new PoemGradeSelectDialogBinding((JBUIRoundLinearLayout) rootView,
          selectGradeCancelView, selectGradeConfirmView, selectGradeGradePicker,
          selectGradeSemesterPicker, selectGradeTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. For example, if only the
    // semester picker is absent, the earlier lookups succeed and the message ends in
    // id/select_grade_semester_picker.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
