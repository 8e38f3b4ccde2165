/*
 * Binds the exam_activity_my_order layout: a LinearLayout root holding a RecyclerView, empty and
 * loading widgets, a status bar view, a back image and a title text. inflate creates the layout,
 * adds it to a parent when asked, and hands its root to bind. bind resolves the six children by id
 * in a fixed order. A binding is returned only when all six are found; otherwise bind throws,
 * naming the first absent id.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MyOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView myOrderContentView;

  @NonNull
  public final ExamUsualEmptyView myOrderEmptyView;

  @NonNull
  public final ExamUsualLoadingView myOrderLoadingView;

  @NonNull
  public final View myOrderStatusBar;

  @NonNull
  public final JBUIAlphaImageView myOrderTitleBack;

  @NonNull
  public final TextView myOrderTitleView;

  /**
   * Stores the references unchecked. Fields are non-null only because bind calls this after all
   * six lookups have succeeded.
   */
  public MyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView myOrderContentView, @NonNull ExamUsualEmptyView myOrderEmptyView,
      @NonNull ExamUsualLoadingView myOrderLoadingView, @NonNull View myOrderStatusBar,
      @NonNull JBUIAlphaImageView myOrderTitleBack, @NonNull TextView myOrderTitleView) {
    this.rootView = rootView;
    this.myOrderContentView = myOrderContentView;
    this.myOrderEmptyView = myOrderEmptyView;
    this.myOrderLoadingView = myOrderLoadingView;
    this.myOrderStatusBar = myOrderStatusBar;
    this.myOrderTitleBack = myOrderTitleBack;
    this.myOrderTitleView = myOrderTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is forced to false so that bind receives the layout's root rather than the
    // parent. Attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.exam_activity_my_order, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing child view.
    int id;
    missingId: {
      id = R.id.my_order_content_view;
      // Cast to RecyclerView. A different view type under this id fails with ClassCastException,
      // not with the missing-view error.
      RecyclerView myOrderContentView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (myOrderContentView == null) {
        break missingId;
      }

      id = R.id.my_order_empty_view;
      ExamUsualEmptyView myOrderEmptyView = (ExamUsualEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (myOrderEmptyView == null) {
        break missingId;
      }

      id = R.id.my_order_loading_view;
      ExamUsualLoadingView myOrderLoadingView = (ExamUsualLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (myOrderLoadingView == null) {
        break missingId;
      }

      id = R.id.my_order_status_bar;
      // A plain View with no cast, so any view type with this id passes.
      View myOrderStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (myOrderStatusBar == null) {
        break missingId;
      }

      id = R.id.my_order_title_back;
      JBUIAlphaImageView myOrderTitleBack = (JBUIAlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (myOrderTitleBack == null) {
        break missingId;
      }

      id = R.id.my_order_title_view;
      TextView myOrderTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myOrderTitleView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed, even though bind's parameter
      // accepts any View.
      return new MyOrderBinding((LinearLayout) rootView, myOrderContentView, myOrderEmptyView,
          myOrderLoadingView, myOrderStatusBar, myOrderTitleBack, myOrderTitleView);
    }
    // For example, if the content list and empty view are found but the loading view is not, id
    // still holds R.id.my_order_loading_view, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
