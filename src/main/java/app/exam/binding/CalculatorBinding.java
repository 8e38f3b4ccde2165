/*
 * Inflates exam_activity_calculator and resolves its seven required child views into final fields,
 * including a CalcScientificPanel and two CalcExprShowView instances. Both inflate overloads end
 * in bind, which checks each id in a fixed order and throws an exception naming the first one it
 * cannot find. The constructor stores its arguments without any checks.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CalculatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CalcScientificPanel calculatorPanelView;

  @NonNull
  public final CalcExprShowView calculatorResultView;

  @NonNull
  public final TextView calculatorShowRad;

  /**
   * Has the same type as calculatorResultView. The two are told apart only by argument position,
   * so swapping them in a constructor call would compile and quietly exchange the views.
   */
  @NonNull
  public final CalcExprShowView calculatorShowView;

  @NonNull
  public final View calculatorStatusBar;

  @NonNull
  public final JBUIAlphaImageView calculatorTitleBack;

  @NonNull
  public final TextView calculatorTitleView;

  public CalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull CalcScientificPanel calculatorPanelView,
      @NonNull CalcExprShowView calculatorResultView, @NonNull TextView calculatorShowRad,
      @NonNull CalcExprShowView calculatorShowView, @NonNull View calculatorStatusBar,
      @NonNull JBUIAlphaImageView calculatorTitleBack, @NonNull TextView calculatorTitleView) {
    this.rootView = rootView;
    this.calculatorPanelView = calculatorPanelView;
    this.calculatorResultView = calculatorResultView;
    this.calculatorShowRad = calculatorShowRad;
    this.calculatorShowView = calculatorShowView;
    this.calculatorStatusBar = calculatorStatusBar;
    this.calculatorTitleBack = calculatorTitleBack;
    this.calculatorTitleView = calculatorTitleView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root is returned and bound rather than the parent.
    // A non-null parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.exam_activity_calculator, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculatorBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break skips the return while id still holds that lookup's id. The
    // first missing id in the order below is the one reported.
    missingId: {
      id = R.id.calculator_panel_view;
      CalcScientificPanel calculatorPanelView = (CalcScientificPanel) ViewBindings.findChildViewById(rootView, id);
      if (calculatorPanelView == null) {
        break missingId;
      }

      id = R.id.calculator_result_view;
      CalcExprShowView calculatorResultView = (CalcExprShowView) ViewBindings.findChildViewById(rootView, id);
      if (calculatorResultView == null) {
        break missingId;
      }

      // Example: if calculator_show_rad is missing, the panel and result lookups succeed, this
      // third lookup breaks, and the message names calculator_show_rad.
      id = R.id.calculator_show_rad;
      TextView calculatorShowRad = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calculatorShowRad == null) {
        break missingId;
      }

      id = R.id.calculator_show_view;
      CalcExprShowView calculatorShowView = (CalcExprShowView) ViewBindings.findChildViewById(rootView, id);
      if (calculatorShowView == null) {
        break missingId;
      }

      id = R.id.calculator_status_bar;
      // No cast is needed because the field is a plain View, so any view type carrying
      // calculator_status_bar is accepted.
      View calculatorStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (calculatorStatusBar == null) {
        break missingId;
      }

      id = R.id.calculator_title_back;
      JBUIAlphaImageView calculatorTitleBack = (JBUIAlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (calculatorTitleBack == null) {
        break missingId;
      }

      id = R.id.calculator_title_view;
      TextView calculatorTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calculatorTitleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new CalculatorBinding((LinearLayout) rootView, calculatorPanelView,
          calculatorResultView, calculatorShowRad, calculatorShowView, calculatorStatusBar,
          calculatorTitleBack, calculatorTitleView);
    }
    // Turns the failed id into its package:id/entry resource name so the NullPointerException
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
