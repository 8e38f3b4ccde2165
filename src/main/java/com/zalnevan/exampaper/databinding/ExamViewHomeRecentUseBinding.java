/*
 * Binds a view that must contain four children, each found by id: a LinearLayout, a
 * JBUIAlphaTextView, a RecyclerView and an ImageView. inflate adds the layout's views into the
 * given parent and binds that parent, so getRoot returns the caller's container. bind can also be
 * called on any view that already holds the four children.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;

public final class ExamViewHomeRecentUseBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final JBUIAlphaTextView moreView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView titleView;

  public ExamViewHomeRecentUseBinding(@NonNull View rootView, @NonNull LinearLayout emptyView,
      @NonNull JBUIAlphaTextView moreView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView titleView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.moreView = moreView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamViewHomeRecentUseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because the @NonNull annotation is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.exam_view_home_recent_use, parent);
    return bind(parent);
  }

  @NonNull
  public static ExamViewHomeRecentUseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. With every view present except the
      // RecyclerView, id still holds home_recent_recycler_view when the block is left, and the
      // message ends with a name of the form package:id/home_recent_recycler_view. In that case
      // the ImageView is never searched.
      id = R.id.home_recent_empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.home_recent_more_view;
      JBUIAlphaTextView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.home_recent_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.home_recent_title_view;
      ImageView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ExamViewHomeRecentUseBinding(rootView, emptyView, moreView, recyclerView,
          titleView);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
