/*
 * Binds a view that must contain a JBUIAlphaTextView, a RecyclerView, a TextView and a
 * ConstraintLayout, all looked up by id beneath one root. inflate adds the layout's views into the
 * given parent and binds that parent, while bind alone can wrap an existing view tree. A missing
 * child stops the lookups and throws.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;

public final class ExamViewHomeToolToolsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final JBUIAlphaTextView moreView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout titleContainer;

  public ExamViewHomeToolToolsBinding(@NonNull View rootView,
      @NonNull JBUIAlphaTextView moreView, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView, @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.moreView = moreView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamViewHomeToolToolsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, since @NonNull is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.exam_view_home_tool_tools, parent);
    return bind(parent);
  }

  @NonNull
  public static ExamViewHomeToolToolsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_tools_view_more;
      JBUIAlphaTextView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      // ExamViewHomeMainToolsBinding looks up this same id, so any view this method binds
      // successfully also satisfies that class's single lookup.
      id = R.id.home_tools_view_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // titleView and titleContainer are each searched from rootView; nothing here checks that one
      // sits inside the other.
      id = R.id.home_tools_view_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.home_tools_view_title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new ExamViewHomeToolToolsBinding(rootView, moreView, recyclerView, titleView,
          titleContainer);
    }
    // Reached only through a break, when id holds the first id that was not found. For example, it
    // is home_tools_view_title if the more view and the list exist but the title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
