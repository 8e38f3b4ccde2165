/*
 * Inflates exam_activity_paster_in and binds six required child views under a LinearLayout root,
 * among them a JBUIRoundEditText and a plain View for paster_in_status_bar. Both inflate overloads
 * end in bind, which checks the ids in a fixed order and throws an exception naming the first one
 * not found. The constructor stores its arguments without checks.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundEditText;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PasterInBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView pasterInConfirmView;

  @NonNull
  public final TextView pasterInDetlView;

  @NonNull
  public final JBUIRoundEditText pasterInEditView;

  @NonNull
  public final View pasterInStatusBar;

  @NonNull
  public final JBUIAlphaImageView pasterInTitleBack;

  @NonNull
  public final TextView pasterInTitleView;

  public PasterInBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundTextView pasterInConfirmView, @NonNull TextView pasterInDetlView,
      @NonNull JBUIRoundEditText pasterInEditView, @NonNull View pasterInStatusBar,
      @NonNull JBUIAlphaImageView pasterInTitleBack, @NonNull TextView pasterInTitleView) {
    this.rootView = rootView;
    this.pasterInConfirmView = pasterInConfirmView;
    this.pasterInDetlView = pasterInDetlView;
    this.pasterInEditView = pasterInEditView;
    this.pasterInStatusBar = pasterInStatusBar;
    this.pasterInTitleBack = pasterInTitleBack;
    this.pasterInTitleView = pasterInTitleView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasterInBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasterInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the root itself, which bind
    // expects. Attaching happens by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exam_activity_paster_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasterInBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks past the return with id set to that lookup's id. Example: if
    // paster_in_edit_view is missing, the confirm and detl lookups succeed, the third breaks, and
    // the message names paster_in_edit_view.
    missingId: {
      id = R.id.paster_in_confirm_view;
      JBUIRoundTextView pasterInConfirmView = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (pasterInConfirmView == null) {
        break missingId;
      }

      id = R.id.paster_in_detl_view;
      TextView pasterInDetlView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pasterInDetlView == null) {
        break missingId;
      }

      id = R.id.paster_in_edit_view;
      JBUIRoundEditText pasterInEditView = (JBUIRoundEditText) ViewBindings.findChildViewById(rootView, id);
      if (pasterInEditView == null) {
        break missingId;
      }

      id = R.id.paster_in_status_bar;
      // Stored as a plain View, so no cast is done and any view type with this id is accepted.
      View pasterInStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (pasterInStatusBar == null) {
        break missingId;
      }

      id = R.id.paster_in_title_back;
      JBUIAlphaImageView pasterInTitleBack = (JBUIAlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (pasterInTitleBack == null) {
        break missingId;
      }

      id = R.id.paster_in_title_view;
      TextView pasterInTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pasterInTitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PasterInBinding((LinearLayout) rootView, pasterInConfirmView, pasterInDetlView,
          pasterInEditView, pasterInStatusBar, pasterInTitleBack, pasterInTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
