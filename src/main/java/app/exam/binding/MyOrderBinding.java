package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.usual.widget.ExamUsualEmptyView;
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;

import l2.b_2;
import l2.c_2;
import r.j0_2;
import r.k0_2;

/**
 * Binds the root LinearLayout of exam_activity_my_order and six child views. The content, empty
 * and loading views are all required, so a layout lacking any of them makes bind throw.
 */
public final class MyOrderBinding implements b_2 {
  @j0_2
  public final LinearLayout rootView;

  @j0_2
  public final RecyclerView myOrderContentView;

  @j0_2
  public final ExamUsualEmptyView myOrderEmptyView;

  @j0_2
  public final ExamUsualLoadingView myOrderLoadingView;

  @j0_2
  public final View myOrderStatusBar;

  @j0_2
  public final JBUIAlphaImageView myOrderTitleBack;

  @j0_2
  public final TextView myOrderTitleView;

  public MyOrderBinding(@j0_2 LinearLayout rootView,
      @j0_2 RecyclerView myOrderContentView, @j0_2 ExamUsualEmptyView myOrderEmptyView,
      @j0_2 ExamUsualLoadingView myOrderLoadingView, @j0_2 View myOrderStatusBar,
      @j0_2 JBUIAlphaImageView myOrderTitleBack, @j0_2 TextView myOrderTitleView) {
    this.rootView = rootView;
    this.myOrderContentView = myOrderContentView;
    this.myOrderEmptyView = myOrderEmptyView;
    this.myOrderLoadingView = myOrderLoadingView;
    this.myOrderStatusBar = myOrderStatusBar;
    this.myOrderTitleBack = myOrderTitleBack;
    this.myOrderTitleView = myOrderTitleView;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static MyOrderBinding inflate(@j0_2 LayoutInflater inflater) {
    // Without a parent, the root gets no layout params generated from a container until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @j0_2
  public static MyOrderBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned and later bound, not the parent.
    View root = inflater.inflate(R.layout.exam_activity_my_order, parent, false);
    // A null parent with attachToParent true throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static MyOrderBinding bind(@j0_2 View rootView) {
    // Each lookup breaks out of the block on the first missing child view.
    int id;
    missingId: {
      // The order decides which id is reported when more than one is absent.
      id = R.id.my_order_content_view;
      RecyclerView myOrderContentView = (RecyclerView) c_2.a(rootView, id);
      if (myOrderContentView == null) {
        break missingId;
      }

      id = R.id.my_order_empty_view;
      ExamUsualEmptyView myOrderEmptyView = (ExamUsualEmptyView) c_2.a(rootView, id);
      if (myOrderEmptyView == null) {
        break missingId;
      }

      id = R.id.my_order_loading_view;
      ExamUsualLoadingView myOrderLoadingView = (ExamUsualLoadingView) c_2.a(rootView, id);
      if (myOrderLoadingView == null) {
        break missingId;
      }

      id = R.id.my_order_status_bar;
      // Taken as a plain View, so no cast applies to the status bar.
      View myOrderStatusBar = c_2.a(rootView, id);
      if (myOrderStatusBar == null) {
        break missingId;
      }

      id = R.id.my_order_title_back;
      JBUIAlphaImageView myOrderTitleBack = (JBUIAlphaImageView) c_2.a(rootView, id);
      if (myOrderTitleBack == null) {
        break missingId;
      }

      id = R.id.my_order_title_view;
      TextView myOrderTitleView = (TextView) c_2.a(rootView, id);
      if (myOrderTitleView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups
      // succeeded.
      return new MyOrderBinding((LinearLayout) rootView, myOrderContentView, myOrderEmptyView,
          myOrderLoadingView, myOrderStatusBar, myOrderTitleBack, myOrderTitleView);
    }
    // id holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
