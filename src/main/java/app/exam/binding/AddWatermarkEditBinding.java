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
import l2.b_2;
import l2.c_2;
import r.j0_2;
import r.k0_2;

/**
 * Binds exam_dialog_add_watermk. The root is a JBUIRoundConstraintLayout and is separate from the
 * inner addWmarkEditContainer ConstraintLayout. a() returns the root, not the inner container.
 */
public final class AddWatermarkEditBinding implements b_2 {
  @j0_2
  public final JBUIRoundConstraintLayout rootView;

  @j0_2
  public final LinearLayout addWmarkEditApplyAllContainer;

  @j0_2
  public final LinearLayout addWmarkEditButtonContainer;

  @j0_2
  public final JBUIRoundTextView addWmarkEditCancelView;

  @j0_2
  public final JBUIAlphaImageView addWmarkEditClearView;

  @j0_2
  public final ImageView addWmarkEditCloseView;

  @j0_2
  public final JBUIRoundTextView addWmarkEditConfirmView;

  @j0_2
  public final ConstraintLayout addWmarkEditContainer;

  @j0_2
  public final AppCompatEditText addWmarkEditEditView;

  @j0_2
  public final TextView addWmarkEditTitleView;

  /**
   * The two LinearLayout containers and the cancel and confirm JBUIRoundTextViews share types.
   * Swapping either pair in a call compiles but wires the wrong views, so the argument order must
   * be kept.
   */
  public AddWatermarkEditBinding(@j0_2 JBUIRoundConstraintLayout rootView,
      @j0_2 LinearLayout addWmarkEditApplyAllContainer,
      @j0_2 LinearLayout addWmarkEditButtonContainer,
      @j0_2 JBUIRoundTextView addWmarkEditCancelView,
      @j0_2 JBUIAlphaImageView addWmarkEditClearView, @j0_2 ImageView addWmarkEditCloseView,
      @j0_2 JBUIRoundTextView addWmarkEditConfirmView,
      @j0_2 ConstraintLayout addWmarkEditContainer,
      @j0_2 AppCompatEditText addWmarkEditEditView, @j0_2 TextView addWmarkEditTitleView) {
    this.rootView = rootView;
    this.addWmarkEditApplyAllContainer = addWmarkEditApplyAllContainer;
    this.addWmarkEditButtonContainer = addWmarkEditButtonContainer;
    this.addWmarkEditCancelView = addWmarkEditCancelView;
    this.addWmarkEditClearView = addWmarkEditClearView;
    this.addWmarkEditCloseView = addWmarkEditCloseView;
    this.addWmarkEditConfirmView = addWmarkEditConfirmView;
    this.addWmarkEditContainer = addWmarkEditContainer;
    this.addWmarkEditEditView = addWmarkEditEditView;
    this.addWmarkEditTitleView = addWmarkEditTitleView;
  }

  @j0_2
  @Override
  public JBUIRoundConstraintLayout a() {
    return rootView;
  }

  @j0_2
  public static AddWatermarkEditBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static AddWatermarkEditBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the dialog root is what gets bound and returned. When attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.exam_dialog_add_watermk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static AddWatermarkEditBinding bind(@j0_2 View rootView) {
    // Tracks the id being looked up, so the exception names the first of the nine required views
    // that is missing, in the order below.
    int id;
    missingId: {
      id = R.id.add_wmark_edit_apply_all_container;
      LinearLayout addWmarkEditApplyAllContainer = (LinearLayout) c_2.a(rootView, id);
      if (addWmarkEditApplyAllContainer == null) {
        break missingId;
      }

      id = R.id.add_wmark_edit_button_container;
      LinearLayout addWmarkEditButtonContainer = (LinearLayout) c_2.a(rootView, id);
      if (addWmarkEditButtonContainer == null) {
        break missingId;
      }

      id = R.id.add_wmark_edit_cancel_view;
      JBUIRoundTextView addWmarkEditCancelView = (JBUIRoundTextView) c_2.a(rootView, id);
      if (addWmarkEditCancelView == null) {
        break missingId;
      }

      id = R.id.add_wmark_edit_clear_view;
      JBUIAlphaImageView addWmarkEditClearView = (JBUIAlphaImageView) c_2.a(rootView, id);
      if (addWmarkEditClearView == null) {
        break missingId;
      }

      id = R.id.add_wmark_edit_close_view;
      ImageView addWmarkEditCloseView = (ImageView) c_2.a(rootView, id);
      if (addWmarkEditCloseView == null) {
        break missingId;
      }

      id = R.id.add_wmark_edit_confirm_view;
      JBUIRoundTextView addWmarkEditConfirmView = (JBUIRoundTextView) c_2.a(rootView, id);
      if (addWmarkEditConfirmView == null) {
        break missingId;
      }

      id = R.id.add_wmark_edit_container;
      ConstraintLayout addWmarkEditContainer = (ConstraintLayout) c_2.a(rootView, id);
      if (addWmarkEditContainer == null) {
        break missingId;
      }

      id = R.id.add_wmark_edit_edit_view;
      AppCompatEditText addWmarkEditEditView = (AppCompatEditText) c_2.a(rootView, id);
      if (addWmarkEditEditView == null) {
        break missingId;
      }

      id = R.id.add_wmark_edit_title_view;
      TextView addWmarkEditTitleView = (TextView) c_2.a(rootView, id);
      if (addWmarkEditTitleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is a plain ConstraintLayout rather than a
      // JBUIRoundConstraintLayout.
      return new AddWatermarkEditBinding((JBUIRoundConstraintLayout) rootView,
          addWmarkEditApplyAllContainer, addWmarkEditButtonContainer, addWmarkEditCancelView,
          addWmarkEditClearView, addWmarkEditCloseView, addWmarkEditConfirmView,
          addWmarkEditContainer, addWmarkEditEditView, addWmarkEditTitleView);
    }
    // Reached only through a break. The resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
