/*
 * Wraps the views of the exam_dialog_document_rename layout, whose root is a
 * JBUIRoundConstraintLayout holding a title, an edit field, and cancel and confirm views. inflate
 * creates the tree and defers to bind. bind resolves the four children by id in a fixed order. It
 * either returns a fully filled binding or throws, naming the first id it could not find.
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
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundEditText;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamDialogDocumentRenameBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundConstraintLayout rootView;

  @NonNull
  public final JBUIRoundTextView documentRenameCancelView;

  @NonNull
  public final JBUIRoundTextView documentRenameConfirmView;

  @NonNull
  public final JBUIRoundEditText documentRenameEditView;

  @NonNull
  public final TextView documentRenameTitleView;

  /**
   * Stores references only; it neither checks that the views share one tree nor looks anything up.
   */
  public ExamDialogDocumentRenameBinding(@NonNull JBUIRoundConstraintLayout rootView,
      @NonNull JBUIRoundTextView documentRenameCancelView,
      @NonNull JBUIRoundTextView documentRenameConfirmView,
      @NonNull JBUIRoundEditText documentRenameEditView,
      @NonNull TextView documentRenameTitleView) {
    this.rootView = rootView;
    this.documentRenameCancelView = documentRenameCancelView;
    this.documentRenameConfirmView = documentRenameConfirmView;
    this.documentRenameEditView = documentRenameEditView;
    this.documentRenameTitleView = documentRenameTitleView;
  }

  @Override
  @NonNull
  public JBUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamDialogDocumentRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent from which to take layout params, so the caller is
    // responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamDialogDocumentRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, since attachToRoot is false; the attaching
    // happens by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exam_dialog_document_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamDialogDocumentRenameBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so a break leaves id naming the view that was not
    // found, e.g. document_rename_edit_view if only the two buttons exist.
    missingId: {
      id = R.id.document_rename_cancel_view;
      JBUIRoundTextView documentRenameCancelView = ViewBindings.findChildViewById(rootView, id);
      if (documentRenameCancelView == null) {
        break missingId;
      }

      id = R.id.document_rename_confirm_view;
      JBUIRoundTextView documentRenameConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (documentRenameConfirmView == null) {
        break missingId;
      }

      id = R.id.document_rename_edit_view;
      JBUIRoundEditText documentRenameEditView = ViewBindings.findChildViewById(rootView, id);
      if (documentRenameEditView == null) {
        break missingId;
      }

      id = R.id.document_rename_title_view;
      TextView documentRenameTitleView = ViewBindings.findChildViewById(rootView, id);
      if (documentRenameTitleView == null) {
        break missingId;
      }

      // The root must really be a JBUIRoundConstraintLayout, or this cast throws
      // ClassCastException after all four lookups succeed.
      return new ExamDialogDocumentRenameBinding((JBUIRoundConstraintLayout) rootView,
          documentRenameCancelView, documentRenameConfirmView, documentRenameEditView,
          documentRenameTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
