/*
 * Binds the choose-type dialog layout, whose LinearLayout root holds a cancel image, a confirm
 * text, a title and three KiiSectionPicker views for grade, semester and subject. inflate creates
 * the tree from exam_dialog_choose_type and hands it to bind. bind resolves the six children by id
 * in a fixed order and either returns a binding holding all of them or throws, naming the first id
 * it could not find. Callers then read the public final fields directly.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.usual.picker.KiiSectionPicker;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;

/**
 * ViewBinding for {@code exam_dialog_choose_type.xml}.
 */
public final class ChooseTypeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIAlphaImageView cancelView;

  @NonNull
  public final JBUIAlphaTextView confirmView;

  /**
   * The three picker fields share one type, so only their ids in bind tell them apart; swapping
   * two ids there would silently swap which picker each field holds.
   */
  @NonNull
  public final KiiSectionPicker gradePicker;

  @NonNull
  public final KiiSectionPicker semesterPicker;

  @NonNull
  public final KiiSectionPicker subjectPicker;

  @NonNull
  public final TextView titleView;

  public ChooseTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIAlphaImageView chooseTypeCancelView,
      @NonNull JBUIAlphaTextView chooseTypeConfirmView,
      @NonNull KiiSectionPicker chooseTypeGradePicker,
      @NonNull KiiSectionPicker chooseTypeSemesterPicker,
      @NonNull KiiSectionPicker chooseTypeSubjectPicker, @NonNull TextView chooseTypeTitleView) {
    this.rootView = rootView;
    this.cancelView = chooseTypeCancelView;
    this.confirmView = chooseTypeConfirmView;
    this.gradePicker = chooseTypeGradePicker;
    this.semesterPicker = chooseTypeSemesterPicker;
    this.subjectPicker = chooseTypeSubjectPicker;
    this.titleView = chooseTypeTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is attached nowhere,
    // so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated LinearLayout rather than parent; a
    // true value here would hand parent to bind and break its cast.
    View root = inflater.inflate(R.layout.exam_dialog_choose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTypeDialogBinding bind(@NonNull View rootView) {
    // The id of the first view that cannot be found is reported in the exception.
    int id;
    // Lookups run in field order and stop at the first null. For example, if both the confirm view
    // and the title are absent, the exception names choose_type_confirm_view.
    missingId: {
      id = R.id.choose_type_cancel_view;
      JBUIAlphaImageView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.choose_type_confirm_view;
      JBUIAlphaTextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.choose_type_grade_picker;
      KiiSectionPicker gradePicker = ViewBindings.findChildViewById(rootView, id);
      if (gradePicker == null) {
        break missingId;
      }

      id = R.id.choose_type_semester_picker;
      KiiSectionPicker semesterPicker = ViewBindings.findChildViewById(rootView, id);
      if (semesterPicker == null) {
        break missingId;
      }

      id = R.id.choose_type_subject_picker;
      KiiSectionPicker subjectPicker = ViewBindings.findChildViewById(rootView, id);
      if (subjectPicker == null) {
        break missingId;
      }

      id = R.id.choose_type_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ChooseTypeDialogBinding((LinearLayout) rootView, cancelView, confirmView,
          gradePicker, semesterPicker, subjectPicker, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
