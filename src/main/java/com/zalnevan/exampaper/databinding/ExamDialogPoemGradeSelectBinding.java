/*
 * Inflates a dialog layout whose root is a JBUIRoundLinearLayout and holds final references to
 * five descendants: two JBUIRoundTextViews, two KiiSectionPickers and one TextView. inflate
 * creates the views and passes the root to bind. bind resolves each descendant by ID, then returns
 * a complete instance or throws with the resource name of the first ID it could not find.
 */
package com.zalnevan.exampaper.databinding;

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

public final class ExamDialogPoemGradeSelectBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView cancelView;

  @NonNull
  public final JBUIRoundTextView confirmView;

  /**
   * gradePicker and semesterPicker share a type and differ only by the ID bind uses. Swapping
   * their IDs in the layout would silently swap these two fields.
   */
  @NonNull
  public final KiiSectionPicker gradePicker;

  @NonNull
  public final KiiSectionPicker semesterPicker;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the views as given. Only bind checks them for null before calling this.
   */
  public ExamDialogPoemGradeSelectBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull JBUIRoundTextView cancelView, @NonNull JBUIRoundTextView confirmView,
      @NonNull KiiSectionPicker gradePicker, @NonNull KiiSectionPicker semesterPicker,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.gradePicker = gradePicker;
    this.semesterPicker = semesterPicker;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamDialogPoemGradeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container, and the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamDialogPoemGradeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size LayoutParams for that parent
    // while still returning the new root.
    View root = inflater.inflate(R.layout.exam_dialog_poem_grade_select, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamDialogPoemGradeSelectBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // A missing view exits this labeled block, with id holding the failing ID for the message
    // built below.
    missingId: {
      id = R.id.select_grade_cancel_view;
      JBUIRoundTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.select_grade_confirm_view;
      JBUIRoundTextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.select_grade_grade_picker;
      KiiSectionPicker gradePicker = ViewBindings.findChildViewById(rootView, id);
      if (gradePicker == null) {
        break missingId;
      }

      id = R.id.select_grade_semester_picker;
      KiiSectionPicker semesterPicker = ViewBindings.findChildViewById(rootView, id);
      if (semesterPicker == null) {
        break missingId;
      }

      id = R.id.select_grade_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other class makes this line throw
      // ClassCastException.
      return new ExamDialogPoemGradeSelectBinding((JBUIRoundLinearLayout) rootView, cancelView,
          confirmView, gradePicker, semesterPicker, titleView);
    }
    // getResourceName turns the failing numeric ID into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
