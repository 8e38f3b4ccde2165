/*
 * Inflates a dialog layout whose root is a JBUIRoundFrameLayout and holds final references to two
 * JBUIRoundTextViews and two TextViews. The two inflate overloads build the tree and pass its root
 * to bind. bind resolves the four views by ID in a fixed order and throws with the resource name
 * of the first one missing. It searches for the same IDs as ExamDialogProtocolKindlyBinding, and
 * the layout resource inflated decides which views they resolve to.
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
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamDialogProtocolStayBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundFrameLayout rootView;

  @NonNull
  public final JBUIRoundTextView cancelView;

  @NonNull
  public final JBUIRoundTextView confirmView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the four views and the root exactly as given, with no null check of its own.
   */
  public ExamDialogProtocolStayBinding(@NonNull JBUIRoundFrameLayout rootView,
      @NonNull JBUIRoundTextView cancelView, @NonNull JBUIRoundTextView confirmView,
      @NonNull TextView contentView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public JBUIRoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamDialogProtocolStayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to place the root and give it LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamDialogProtocolStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides LayoutParams creation here. Attachment, if requested, happens on the next
    // line.
    View root = inflater.inflate(R.layout.exam_dialog_protocol_stay, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamDialogProtocolStayBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // A missing view breaks out to the throw while id still holds its ID. Earlier IDs in the
    // sequence were found, and later ones were never checked.
    missingId: {
      id = R.id.protocol_dialog_cancel_view;
      JBUIRoundTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.protocol_dialog_confirm_view;
      JBUIRoundTextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.protocol_dialog_content_view;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.protocol_dialog_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the inflated layout's root is not a
      // JBUIRoundFrameLayout.
      return new ExamDialogProtocolStayBinding((JBUIRoundFrameLayout) rootView, cancelView,
          confirmView, contentView, titleView);
    }
    // Only reached after a break; the numeric ID becomes a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
