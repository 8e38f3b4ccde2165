/*
 * Inflates the exam_dialog_add_watermk layout and resolves its nine required child views into
 * public final fields, so callers can reach each view without doing their own lookups. Both
 * inflate overloads end in bind. bind looks up every id in a fixed order, then either builds the
 * binding or throws an exception naming the first id it could not find. The constructor only
 * stores what it is given, so a binding built directly skips those checks.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds exam_dialog_add_watermk. The root is a JBUIRoundConstraintLayout and is separate from the
 * inner addWmarkEditContainer ConstraintLayout. getRoot() returns the root, not the inner container.
 */
public final class AddWatermarkEditBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundConstraintLayout rootView;

  @NonNull
  public final LinearLayout applyAllButton;

  @NonNull
  public final LinearLayout addWmarkEditButtonContainer;

  @NonNull
  public final JBUIRoundTextView deleteButton;

  @NonNull
  public final JBUIAlphaImageView clearButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final JBUIRoundTextView confirmButton;

  @NonNull
  public final ConstraintLayout addWmarkEditContainer;

  @NonNull
  public final AppCompatEditText watermarkInput;

  @NonNull
  public final TextView titleView;

  public AddWatermarkEditBinding(@NonNull JBUIRoundConstraintLayout rootView,
      @NonNull LinearLayout addWmarkEditApplyAllContainer,
      @NonNull LinearLayout addWmarkEditButtonContainer,
      @NonNull JBUIRoundTextView addWmarkEditCancelView,
      @NonNull JBUIAlphaImageView addWmarkEditClearView, @NonNull ImageView addWmarkEditCloseView,
      @NonNull JBUIRoundTextView addWmarkEditConfirmView,
      @NonNull ConstraintLayout addWmarkEditContainer,
      @NonNull AppCompatEditText addWmarkEditEditView, @NonNull TextView addWmarkEditTitleView) {
    this.rootView = rootView;
    this.applyAllButton = addWmarkEditApplyAllContainer;
    this.addWmarkEditButtonContainer = addWmarkEditButtonContainer;
    this.deleteButton = addWmarkEditCancelView;
    this.clearButton = addWmarkEditClearView;
    this.closeButton = addWmarkEditCloseView;
    this.confirmButton = addWmarkEditConfirmView;
    this.addWmarkEditContainer = addWmarkEditContainer;
    this.watermarkInput = addWmarkEditEditView;
    this.titleView = addWmarkEditTitleView;
  }

  @NonNull
  @Override
  public JBUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWatermarkEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWatermarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. A non-null parent still supplies layout params
    // for the root, and the root, not the parent, is what gets returned and handed to bind.
    // Attachment happens by hand below.
    View root = inflater.inflate(R.layout.exam_dialog_add_watermk, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWatermarkEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup just failed.
    int id;
    // Each lookup below yields null when no view carries its id, and the break jumps past the
    // return straight to the exception. The order of lookups therefore decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.add_wmark_edit_apply_all_container;
      LinearLayout addWmarkEditApplyAllContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addWmarkEditApplyAllContainer == null) {
        break missingId;
      }

      id = R.id.add_wmark_edit_button_container;
      LinearLayout addWmarkEditButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addWmarkEditButtonContainer == null) {
        break missingId;
      }

      id = R.id.add_wmark_edit_cancel_view;
      JBUIRoundTextView addWmarkEditCancelView = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (addWmarkEditCancelView == null) {
        break missingId;
      }

      id = R.id.add_wmark_edit_clear_view;
      // Example: if add_wmark_edit_clear_view is absent, the three lookups above succeed and this
      // one yields null. The message then ends with that id's resource name, in the
      // package:id/entry form that getResourceName returns.
      JBUIAlphaImageView addWmarkEditClearView = (JBUIAlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (addWmarkEditClearView == null) {
        break missingId;
      }

      id = R.id.add_wmark_edit_close_view;
      ImageView addWmarkEditCloseView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addWmarkEditCloseView == null) {
        break missingId;
      }

      id = R.id.add_wmark_edit_confirm_view;
      JBUIRoundTextView addWmarkEditConfirmView = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (addWmarkEditConfirmView == null) {
        break missingId;
      }

      id = R.id.add_wmark_edit_container;
      ConstraintLayout addWmarkEditContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addWmarkEditContainer == null) {
        break missingId;
      }

      id = R.id.add_wmark_edit_edit_view;
      AppCompatEditText addWmarkEditEditView = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (addWmarkEditEditView == null) {
        break missingId;
      }

      id = R.id.add_wmark_edit_title_view;
      TextView addWmarkEditTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addWmarkEditTitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a JBUIRoundConstraintLayout.
      // Likewise, each cast above throws if a view with the right id has a different type.
      return new AddWatermarkEditBinding((JBUIRoundConstraintLayout) rootView,
          addWmarkEditApplyAllContainer, addWmarkEditButtonContainer, addWmarkEditCancelView,
          addWmarkEditClearView, addWmarkEditCloseView, addWmarkEditConfirmView,
          addWmarkEditContainer, addWmarkEditEditView, addWmarkEditTitleView);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
