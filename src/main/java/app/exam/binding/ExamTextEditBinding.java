/*
 * Binds the text-edit screen layout. inflate builds the view tree from its resource. bind then
 * finds the confirm button, edit text, status bar view and back image below the LinearLayout root.
 * It throws as soon as any of the four is absent, so a constructed binding never holds an empty
 * view field.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamTextEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView confirmButton;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  /**
   * Parameters map in order to confirmButton, editText, statusBar and titleBack. Their names
   * differ from the field names, so the call in bind must keep this order.
   */
  public ExamTextEditBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundTextView textEditConfirmView,
      @NonNull AppCompatEditText textEditEditView, @NonNull View textEditStatusBar,
      @NonNull JBUIAlphaImageView textEditTitleBack) {
    this.rootView = rootView;
    this.confirmButton = textEditConfirmView;
    this.editText = textEditEditView;
    this.statusBar = textEditStatusBar;
    this.titleBack = textEditTitleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. The root is attached by addView, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.exam_activity_text_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamTextEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a null result followed by break leaves id
    // pointing at the first view missing in this order.
    missingId: {
      id = R.id.text_edit_confirm_view;
      JBUIRoundTextView textEditConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (textEditConfirmView == null) {
        break missingId;
      }

      id = R.id.text_edit_edit_view;
      AppCompatEditText textEditEditView = ViewBindings.findChildViewById(rootView, id);
      if (textEditEditView == null) {
        break missingId;
      }

      id = R.id.text_edit_status_bar;
      View textEditStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (textEditStatusBar == null) {
        break missingId;
      }

      id = R.id.text_edit_title_back;
      JBUIAlphaImageView textEditTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (textEditTitleBack == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ExamTextEditBinding((LinearLayout) rootView, textEditConfirmView, textEditEditView,
          textEditStatusBar, textEditTitleBack);
    }
    // Example: with the edit view missing, id holds R.id.text_edit_edit_view. getResourceName
    // turns it into a readable qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
