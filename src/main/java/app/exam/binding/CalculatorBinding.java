package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.calculator.widget.CalcExprShowView;
import com.zalnevan.exampaper.module.calculator.widget.CalcScientificPanel;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import l2.b_2;
import l2.c_2;
import r.j0_2;
import r.k0_2;

/**
 * Binds exam_activity_calculator. All seven child views are required, and any missing one makes
 * bind throw.
 */
public final class CalculatorBinding implements b_2 {
  @j0_2
  public final LinearLayout rootView;

  @j0_2
  public final CalcScientificPanel calculatorPanelView;

  @j0_2
  public final CalcExprShowView calculatorResultView;

  @j0_2
  public final TextView calculatorShowRad;

  @j0_2
  public final CalcExprShowView calculatorShowView;

  @j0_2
  public final View calculatorStatusBar;

  @j0_2
  public final JBUIAlphaImageView calculatorTitleBack;

  @j0_2
  public final TextView calculatorTitleView;

  public CalculatorBinding(@j0_2 LinearLayout rootView,
      @j0_2 CalcScientificPanel calculatorPanelView,
      @j0_2 CalcExprShowView calculatorResultView, @j0_2 TextView calculatorShowRad,
      @j0_2 CalcExprShowView calculatorShowView, @j0_2 View calculatorStatusBar,
      @j0_2 JBUIAlphaImageView calculatorTitleBack, @j0_2 TextView calculatorTitleView) {
    this.rootView = rootView;
    this.calculatorPanelView = calculatorPanelView;
    this.calculatorResultView = calculatorResultView;
    this.calculatorShowRad = calculatorShowRad;
    this.calculatorShowView = calculatorShowView;
    this.calculatorStatusBar = calculatorStatusBar;
    this.calculatorTitleBack = calculatorTitleBack;
    this.calculatorTitleView = calculatorTitleView;
  }

  @j0_2
  @Override
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static CalculatorBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static CalculatorBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the activity root is returned. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.exam_activity_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static CalculatorBinding bind(@j0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.calculator_panel_view;
      CalcScientificPanel calculatorPanelView = (CalcScientificPanel) c_2.a(rootView, id);
      if (calculatorPanelView == null) {
        break missingId;
      }

      id = R.id.calculator_result_view;
      CalcExprShowView calculatorResultView = (CalcExprShowView) c_2.a(rootView, id);
      if (calculatorResultView == null) {
        break missingId;
      }

      id = R.id.calculator_show_rad;
      TextView calculatorShowRad = (TextView) c_2.a(rootView, id);
      if (calculatorShowRad == null) {
        break missingId;
      }

      id = R.id.calculator_show_view;
      CalcExprShowView calculatorShowView = (CalcExprShowView) c_2.a(rootView, id);
      if (calculatorShowView == null) {
        break missingId;
      }

      id = R.id.calculator_status_bar;
      // Kept as a plain View with no cast, so whatever view type the layout uses under this id is
      // accepted.
      View calculatorStatusBar = c_2.a(rootView, id);
      if (calculatorStatusBar == null) {
        break missingId;
      }

      id = R.id.calculator_title_back;
      JBUIAlphaImageView calculatorTitleBack = (JBUIAlphaImageView) c_2.a(rootView, id);
      if (calculatorTitleBack == null) {
        break missingId;
      }

      id = R.id.calculator_title_view;
      TextView calculatorTitleView = (TextView) c_2.a(rootView, id);
      if (calculatorTitleView == null) {
        break missingId;
      }

      // calculatorResultView comes before calculatorShowView, and both are CalcExprShowView, so
      // swapping the two arguments still compiles but swaps the fields. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new CalculatorBinding((LinearLayout) rootView, calculatorPanelView,
          calculatorResultView, calculatorShowRad, calculatorShowView, calculatorStatusBar,
          calculatorTitleBack, calculatorTitleView);
    }
    // Reached only through a break. The message names the first id in lookup order that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
