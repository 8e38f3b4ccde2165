/*
 * Holds typed references to a dialog layout's cancel image, confirm text and two section pickers.
 * Either inflate overload creates the layout and passes its root to bind. bind looks up each
 * required child in a fixed order and builds the binding only when all four are present. Otherwise
 * it throws a NullPointerException naming the first missing id, so no half-filled binding is ever
 * returned.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.usual.picker.KiiSectionPicker;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamChooseTypeDialogBinding implements ViewBinding {
  /**
   * The inflated root, which bind casts to this type. A layout with a different root element fails
   * at that cast with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final JBUIAlphaImageView chooseTypeCancelView;

  @NonNull
  public final JBUIRoundTextView chooseTypeConfirmView;

  @NonNull
  public final KiiSectionPicker chooseTypeGradePicker;

  @NonNull
  public final KiiSectionPicker chooseTypeSemesterPicker;

  public ExamChooseTypeDialogBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull JBUIAlphaImageView chooseTypeCancelView,
      @NonNull JBUIRoundTextView chooseTypeConfirmView,
      @NonNull KiiSectionPicker chooseTypeGradePicker,
      @NonNull KiiSectionPicker chooseTypeSemesterPicker) {
    this.rootView = rootView;
    this.chooseTypeCancelView = chooseTypeCancelView;
    this.chooseTypeConfirmView = chooseTypeConfirmView;
    this.chooseTypeGradePicker = chooseTypeGradePicker;
    this.chooseTypeSemesterPicker = chooseTypeSemesterPicker;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamChooseTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root gets no layout params from a container
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamChooseTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params, and
    // addView below does the attaching. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.exam_dialog_file_choose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamChooseTypeDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error below, so reaching the
    // return means all four views were found. Example: if the cancel view exists but the confirm
    // view does not, id is left as choose_type_confirm_view and the pickers are never searched.
    missingId: {
      id = R.id.choose_type_cancel_view;
      JBUIAlphaImageView chooseTypeCancelView = ViewBindings.findChildViewById(rootView, id);
      if (chooseTypeCancelView == null) {
        break missingId;
      }

      id = R.id.choose_type_confirm_view;
      JBUIRoundTextView chooseTypeConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (chooseTypeConfirmView == null) {
        break missingId;
      }

      id = R.id.choose_type_grade_picker;
      KiiSectionPicker chooseTypeGradePicker = ViewBindings.findChildViewById(rootView, id);
      if (chooseTypeGradePicker == null) {
        break missingId;
      }

      id = R.id.choose_type_semester_picker;
      KiiSectionPicker chooseTypeSemesterPicker = ViewBindings.findChildViewById(rootView, id);
      if (chooseTypeSemesterPicker == null) {
        break missingId;
      }

      return new ExamChooseTypeDialogBinding((JBUIRoundLinearLayout) rootView,
          chooseTypeCancelView, chooseTypeConfirmView, chooseTypeGradePicker,
          chooseTypeSemesterPicker);
    }
    // Runs only after a break; getResourceName turns the stored id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
