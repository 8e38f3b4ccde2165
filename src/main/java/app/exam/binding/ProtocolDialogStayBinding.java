/*
 * Binds the four child views of the exam_dialog_protocol_stay layout, two JBUIRoundTextView and
 * two TextView, to final fields. inflate builds the view tree without attaching it, optionally
 * adds it to a parent, then hands the root to bind. bind checks each id in turn and throws with
 * the first missing id's resource name, so a binding is only returned when all four exist.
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
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ProtocolDialogStayBinding implements ViewBinding {
  /**
   * bind casts its argument to JBUIRoundFrameLayout, so the layout's root must be that type or
   * binding fails with a ClassCastException.
   */
  @NonNull
  public final JBUIRoundFrameLayout rootView;

  @NonNull
  public final JBUIRoundTextView protocolDialogCancelView;

  @NonNull
  public final JBUIRoundTextView protocolDialogConfirmView;

  @NonNull
  public final TextView protocolDialogContentView;

  @NonNull
  public final TextView protocolDialogTitleView;

  /**
   * Assigns fields without any lookup or null check; only bind guarantees the views are present.
   */
  public ProtocolDialogStayBinding(@NonNull JBUIRoundFrameLayout rootView,
      @NonNull JBUIRoundTextView protocolDialogCancelView,
      @NonNull JBUIRoundTextView protocolDialogConfirmView,
      @NonNull TextView protocolDialogContentView, @NonNull TextView protocolDialogTitleView) {
    this.rootView = rootView;
    this.protocolDialogCancelView = protocolDialogCancelView;
    this.protocolDialogConfirmView = protocolDialogConfirmView;
    this.protocolDialogContentView = protocolDialogContentView;
    this.protocolDialogTitleView = protocolDialogTitleView;
  }

  @Override
  @NonNull
  public JBUIRoundFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ProtocolDialogStayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtocolDialogStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind requires; a
    // non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.exam_dialog_protocol_stay, parent, false);
    // Manual attach; passing true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtocolDialogStayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing the cancel view is reported
      // before the confirm, content and title views.
      id = R.id.protocol_dialog_cancel_view;
      JBUIRoundTextView protocolDialogCancelView = ViewBindings.findChildViewById(rootView, id);
      if (protocolDialogCancelView == null) {
        break missingId;
      }

      id = R.id.protocol_dialog_confirm_view;
      JBUIRoundTextView protocolDialogConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (protocolDialogConfirmView == null) {
        break missingId;
      }

      id = R.id.protocol_dialog_content_view;
      TextView protocolDialogContentView = ViewBindings.findChildViewById(rootView, id);
      if (protocolDialogContentView == null) {
        break missingId;
      }

      id = R.id.protocol_dialog_title_view;
      TextView protocolDialogTitleView = ViewBindings.findChildViewById(rootView, id);
      if (protocolDialogTitleView == null) {
        break missingId;
      }

      return new ProtocolDialogStayBinding((JBUIRoundFrameLayout) rootView,
          protocolDialogCancelView, protocolDialogConfirmView, protocolDialogContentView,
          protocolDialogTitleView);
    }
    // Example: if only protocol_dialog_content_view is missing, the cancel and confirm lookups
    // succeed and the exception message carries that content view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
