/*
 * Binds the imported-selected dialog layout, whose root is a rounded linear layout, to three round
 * text views held as pdfToExcelButton, pdfToImageButton and pdfToWordButton. inflate builds the
 * tree and bind checks that all three exist before constructing the binding, so no field is ever
 * left empty.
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
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamImportedSelectedBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView pdfToExcelButton;

  @NonNull
  public final JBUIRoundTextView pdfToImageButton;

  @NonNull
  public final JBUIRoundTextView pdfToWordButton;

  public ExamImportedSelectedBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull JBUIRoundTextView importedToolPdftoexcel,
      @NonNull JBUIRoundTextView importedToolPdftoimage,
      @NonNull JBUIRoundTextView importedToolPdftoword) {
    this.rootView = rootView;
    this.pdfToExcelButton = importedToolPdftoexcel;
    this.pdfToImageButton = importedToolPdftoimage;
    this.pdfToWordButton = importedToolPdftoword;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamImportedSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamImportedSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; only addView below adds it to parent. That happens
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.exam_dialog_imported_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamImportedSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order Excel, image, Word. id always holds the ID of the current lookup,
    // so a break leaves the first missing one for the error message.
    missingId: {
      id = R.id.imported_tool_pdftoexcel;
      JBUIRoundTextView importedToolPdftoexcel = ViewBindings.findChildViewById(rootView, id);
      if (importedToolPdftoexcel == null) {
        break missingId;
      }

      id = R.id.imported_tool_pdftoimage;
      JBUIRoundTextView importedToolPdftoimage = ViewBindings.findChildViewById(rootView, id);
      if (importedToolPdftoimage == null) {
        break missingId;
      }

      id = R.id.imported_tool_pdftoword;
      JBUIRoundTextView importedToolPdftoword = ViewBindings.findChildViewById(rootView, id);
      if (importedToolPdftoword == null) {
        break missingId;
      }

      // The cast succeeds only if the inflated root is that rounded linear layout type; otherwise
      // it throws ClassCastException.
      return new ExamImportedSelectedBinding((JBUIRoundLinearLayout) rootView,
          importedToolPdftoexcel, importedToolPdftoimage, importedToolPdftoword);
    }
    // Example: if only the Word view is missing, id holds R.id.imported_tool_pdftoword. The
    // message then names that resource instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
