/*
 * Holds the eight named child views of the upgrade prompt dialog content and its LinearLayout
 * root. inflate builds the layout detached, optionally attaches it, and calls bind. bind resolves
 * the ids in a fixed order, starting with update_dialog_progress_bar, and throws
 * NullPointerException naming the first one it cannot find. All fields are final and set only by
 * the constructor.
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
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.zalnevan.jbui.widget.JBUIProgressView;

public final class UpgradeCheckTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Its id is update_dialog_progress_bar, the one id here not prefixed upgrade_dialog, so searches
   * by that prefix will miss it.
   */
  @NonNull
  public final JBUIProgressView updateDialogProgressBar;

  @NonNull
  public final JBUIRoundTextView upgradeDialogCancelView;

  @NonNull
  public final JBUIRoundTextView upgradeDialogConfirmView;

  @NonNull
  public final TextView upgradeDialogContentView;

  @NonNull
  public final LinearLayout upgradeDialogControlLayout;

  @NonNull
  public final TextView upgradeDialogDescView;

  @NonNull
  public final LinearLayout upgradeDialogProgressLayout;

  @NonNull
  public final TextView upgradeDialogProgressView;

  /**
   * Takes the root first, then the children in the same order bind finds them; swapping two
   * same-typed arguments, such as the cancel and confirm views, would compile but mix them up.
   */
  public UpgradeCheckTipsBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIProgressView updateDialogProgressBar,
      @NonNull JBUIRoundTextView upgradeDialogCancelView,
      @NonNull JBUIRoundTextView upgradeDialogConfirmView,
      @NonNull TextView upgradeDialogContentView,
      @NonNull LinearLayout upgradeDialogControlLayout, @NonNull TextView upgradeDialogDescView,
      @NonNull LinearLayout upgradeDialogProgressLayout,
      @NonNull TextView upgradeDialogProgressView) {
    this.rootView = rootView;
    this.updateDialogProgressBar = updateDialogProgressBar;
    this.upgradeDialogCancelView = upgradeDialogCancelView;
    this.upgradeDialogConfirmView = upgradeDialogConfirmView;
    this.upgradeDialogContentView = upgradeDialogContentView;
    this.upgradeDialogControlLayout = upgradeDialogControlLayout;
    this.upgradeDialogDescView = upgradeDialogDescView;
    this.upgradeDialogProgressLayout = upgradeDialogProgressLayout;
    this.upgradeDialogProgressView = upgradeDialogProgressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeCheckTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, giving standalone content that is not yet in any view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeCheckTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root; parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.exam_dialog_upgrade_check_tips, parent, false);
    if (attachToParent) {
      // addView on a null parent throws, so attachToParent true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeCheckTipsBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: with both cancel and confirm absent, id
    // stops at R.id.upgrade_dialog_cancel_view.
    missingId: {
      id = R.id.update_dialog_progress_bar;
      JBUIProgressView updateDialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogProgressBar == null) {
        break missingId;
      }

      id = R.id.upgrade_dialog_cancel_view;
      JBUIRoundTextView upgradeDialogCancelView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDialogCancelView == null) {
        break missingId;
      }

      id = R.id.upgrade_dialog_confirm_view;
      JBUIRoundTextView upgradeDialogConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDialogConfirmView == null) {
        break missingId;
      }

      id = R.id.upgrade_dialog_content_view;
      TextView upgradeDialogContentView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDialogContentView == null) {
        break missingId;
      }

      id = R.id.upgrade_dialog_control_layout;
      LinearLayout upgradeDialogControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDialogControlLayout == null) {
        break missingId;
      }

      id = R.id.upgrade_dialog_desc_view;
      TextView upgradeDialogDescView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDialogDescView == null) {
        break missingId;
      }

      id = R.id.upgrade_dialog_progress_layout;
      LinearLayout upgradeDialogProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDialogProgressLayout == null) {
        break missingId;
      }

      id = R.id.upgrade_dialog_progress_view;
      TextView upgradeDialogProgressView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDialogProgressView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException, and this only runs
      // after all eight children were found.
      return new UpgradeCheckTipsBinding((LinearLayout) rootView, updateDialogProgressBar,
          upgradeDialogCancelView, upgradeDialogConfirmView, upgradeDialogContentView,
          upgradeDialogControlLayout, upgradeDialogDescView, upgradeDialogProgressLayout,
          upgradeDialogProgressView);
    }
    // Resolves the failing id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
