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
import l2.b_2;
import l2.c_2;
import r.j0_2;
import r.k0_2;

/**
 * Binds exam_activity_paster_in. All six child views are required.
 */
public final class PasterInBinding implements b_2 {
  @j0_2
  public final LinearLayout rootView;

  @j0_2
  public final JBUIRoundTextView pasterInConfirmView;

  @j0_2
  public final TextView pasterInDetlView;

  @j0_2
  public final JBUIRoundEditText pasterInEditView;

  @j0_2
  public final View pasterInStatusBar;

  @j0_2
  public final JBUIAlphaImageView pasterInTitleBack;

  @j0_2
  public final TextView pasterInTitleView;

  /**
   * pasterInDetlView and pasterInTitleView are both TextView, so swapping them compiles and
   * silently swaps the fields. Callers must keep this argument order.
   */
  public PasterInBinding(@j0_2 LinearLayout rootView,
      @j0_2 JBUIRoundTextView pasterInConfirmView, @j0_2 TextView pasterInDetlView,
      @j0_2 JBUIRoundEditText pasterInEditView, @j0_2 View pasterInStatusBar,
      @j0_2 JBUIAlphaImageView pasterInTitleBack, @j0_2 TextView pasterInTitleView) {
    this.rootView = rootView;
    this.pasterInConfirmView = pasterInConfirmView;
    this.pasterInDetlView = pasterInDetlView;
    this.pasterInEditView = pasterInEditView;
    this.pasterInStatusBar = pasterInStatusBar;
    this.pasterInTitleBack = pasterInTitleBack;
    this.pasterInTitleView = pasterInTitleView;
  }

  @j0_2
  @Override
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static PasterInBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static PasterInBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the activity root is returned. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.exam_activity_paster_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static PasterInBinding bind(@j0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.paster_in_confirm_view;
      JBUIRoundTextView pasterInConfirmView = (JBUIRoundTextView) c_2.a(rootView, id);
      if (pasterInConfirmView == null) {
        break missingId;
      }

      id = R.id.paster_in_detl_view;
      TextView pasterInDetlView = (TextView) c_2.a(rootView, id);
      if (pasterInDetlView == null) {
        break missingId;
      }

      id = R.id.paster_in_edit_view;
      JBUIRoundEditText pasterInEditView = (JBUIRoundEditText) c_2.a(rootView, id);
      if (pasterInEditView == null) {
        break missingId;
      }

      id = R.id.paster_in_status_bar;
      // No cast here, so any view type with this id satisfies the lookup.
      View pasterInStatusBar = c_2.a(rootView, id);
      if (pasterInStatusBar == null) {
        break missingId;
      }

      id = R.id.paster_in_title_back;
      JBUIAlphaImageView pasterInTitleBack = (JBUIAlphaImageView) c_2.a(rootView, id);
      if (pasterInTitleBack == null) {
        break missingId;
      }

      id = R.id.paster_in_title_view;
      TextView pasterInTitleView = (TextView) c_2.a(rootView, id);
      if (pasterInTitleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PasterInBinding((LinearLayout) rootView, pasterInConfirmView, pasterInDetlView,
          pasterInEditView, pasterInStatusBar, pasterInTitleBack, pasterInTitleView);
    }
    // The message uses the resource name of the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
