/*
 * Gives typed access to the five child views of a file list screen inside a FrameLayout root.
 * Inflation goes through bind, which finds each view by id in order and throws a
 * NullPointerException naming the first missing one. Only when all five are found does it cast the
 * root and build the binding.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingView;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * Fields are final and set once, so each binding stays tied to the single view tree it was bound
 * to.
 */
public final class FileListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final JBUIRoundFrameLayout contentView;

  @NonNull
  public final JBUIRoundTextView emptyButton;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ExamUsualLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  public FileListBinding(@NonNull FrameLayout rootView,
      @NonNull JBUIRoundFrameLayout contentView, @NonNull JBUIRoundTextView emptyButton,
      @NonNull LinearLayout emptyView, @NonNull ExamUsualLoadingView loadingView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.emptyButton = emptyButton;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, not the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.exam_fragment_file_all_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it holding the id that was not
      // found.
      id = R.id.file_content_view;
      JBUIRoundFrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.file_empty_button;
      JBUIRoundTextView emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.file_empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.file_loading_view;
      ExamUsualLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.file_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, and only after all five
      // lookups have succeeded.
      return new FileListBinding((FrameLayout) rootView, contentView, emptyButton, emptyView,
          loadingView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
