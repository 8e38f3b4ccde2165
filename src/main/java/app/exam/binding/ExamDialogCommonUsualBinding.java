/*
 * Holds typed references to the eight child views of the exam_dialog_common_usual layout, whose
 * root is a ConstraintLayout. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated view straight to bind. bind
 * looks up each required child once, and the binding then keeps those same view objects, so later
 * code reads fields instead of searching the view tree again.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamDialogCommonUsualBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JBUIRoundTextView dialogCommonCancelView;

  @NonNull
  public final JBUIRoundTextView dialogCommonConfirmView;

  @NonNull
  public final TextView dialogCommonContentView;

  @NonNull
  public final LinearLayout dialogCommonControlContainer;

  @NonNull
  public final View dialogCommonHolderView;

  @NonNull
  public final TextView dialogCommonNoMoreTips;

  @NonNull
  public final TextView dialogCommonTitleView;

  @NonNull
  public final ImageView dialogCommonTopImageView;

  public ExamDialogCommonUsualBinding(@NonNull ConstraintLayout rootView,
      @NonNull JBUIRoundTextView dialogCommonCancelView,
      @NonNull JBUIRoundTextView dialogCommonConfirmView,
      @NonNull TextView dialogCommonContentView,
      @NonNull LinearLayout dialogCommonControlContainer, @NonNull View dialogCommonHolderView,
      @NonNull TextView dialogCommonNoMoreTips, @NonNull TextView dialogCommonTitleView,
      @NonNull ImageView dialogCommonTopImageView) {
    this.rootView = rootView;
    this.dialogCommonCancelView = dialogCommonCancelView;
    this.dialogCommonConfirmView = dialogCommonConfirmView;
    this.dialogCommonContentView = dialogCommonContentView;
    this.dialogCommonControlContainer = dialogCommonControlContainer;
    this.dialogCommonHolderView = dialogCommonHolderView;
    this.dialogCommonNoMoreTips = dialogCommonNoMoreTips;
    this.dialogCommonTitleView = dialogCommonTitleView;
    this.dialogCommonTopImageView = dialogCommonTopImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamDialogCommonUsualBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters cannot be resolved against a container and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamDialogCommonUsualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never lets the inflater attach, so the parent can still supply
    // layout parameters while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.exam_dialog_common_usual, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamDialogCommonUsualBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    // Each lookup stores its id before searching, so when one fails the break leaves id holding
    // exactly that id. The order of the checks decides which id is reported: with both the content
    // and the title view absent, the message names dialog_common_content_view because it is
    // checked first.
    missingId: {
      id = R.id.dialog_common_cancel_view;
      // findChildViewById returns null when no view below rootView carries the id; a view of
      // another class under that id instead fails this typed assignment with a ClassCastException.
      JBUIRoundTextView dialogCommonCancelView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonCancelView == null) {
        break missingId;
      }

      id = R.id.dialog_common_confirm_view;
      JBUIRoundTextView dialogCommonConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonConfirmView == null) {
        break missingId;
      }

      id = R.id.dialog_common_content_view;
      TextView dialogCommonContentView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonContentView == null) {
        break missingId;
      }

      id = R.id.dialog_common_control_container;
      LinearLayout dialogCommonControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonControlContainer == null) {
        break missingId;
      }

      id = R.id.dialog_common_holder_view;
      View dialogCommonHolderView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonHolderView == null) {
        break missingId;
      }

      id = R.id.dialog_common_no_more_tips;
      TextView dialogCommonNoMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonNoMoreTips == null) {
        break missingId;
      }

      id = R.id.dialog_common_title_view;
      TextView dialogCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonTitleView == null) {
        break missingId;
      }

      id = R.id.dialog_common_top_image_view;
      ImageView dialogCommonTopImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonTopImageView == null) {
        break missingId;
      }

      return new ExamDialogCommonUsualBinding((ConstraintLayout) rootView,
          dialogCommonCancelView, dialogCommonConfirmView, dialogCommonContentView,
          dialogCommonControlContainer, dialogCommonHolderView, dialogCommonNoMoreTips,
          dialogCommonTitleView, dialogCommonTopImageView);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
