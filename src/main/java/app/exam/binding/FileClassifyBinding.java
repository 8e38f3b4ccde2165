/*
 * Binds the file classify fragment layout, whose LinearLayout root carries nine required
 * descendants: a tab widget, a JBUIRoundFrameLayout content view, a RecyclerView, a loading view,
 * getypeView, and an empty state made of view, text, description and button. inflate creates the
 * tree from exam_fragment_file_classify, and bind resolves every child by id. The resulting
 * binding exposes them as final fields alongside the root. A tree missing any of the ids yields an
 * exception from bind, not a binding with gaps.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.home.widget.ExamHTabWidget;
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingView;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * ViewBinding for {@code exam_fragment_file_classify.xml}.
 */
public final class FileClassifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIRoundFrameLayout contentView;

  @NonNull
  public final JBUIRoundTextView emptyButton;

  @NonNull
  public final TextView emptyDesc;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * getypeView and emptyButton share the JBUIRoundTextView type; only their ids in bind keep them
   * apart.
   */
  @NonNull
  public final JBUIRoundTextView getypeView;

  @NonNull
  public final ExamUsualLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ExamHTabWidget tabView;

  public FileClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundFrameLayout fileClassifyContentView,
      @NonNull JBUIRoundTextView fileClassifyEmptyButton, @NonNull TextView fileClassifyEmptyDesc,
      @NonNull TextView fileClassifyEmptyText, @NonNull LinearLayout fileClassifyEmptyView,
      @NonNull JBUIRoundTextView fileClassifyGetypeView,
      @NonNull ExamUsualLoadingView fileClassifyLoadingView,
      @NonNull RecyclerView fileClassifyRecyclerView, @NonNull ExamHTabWidget fileClassifyTabView) {
    this.rootView = rootView;
    this.contentView = fileClassifyContentView;
    this.emptyButton = fileClassifyEmptyButton;
    this.emptyDesc = fileClassifyEmptyDesc;
    this.emptyText = fileClassifyEmptyText;
    this.emptyView = fileClassifyEmptyView;
    this.getypeView = fileClassifyGetypeView;
    this.loadingView = fileClassifyLoadingView;
    this.recyclerView = fileClassifyRecyclerView;
    this.tabView = fileClassifyTabView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root keeps no container layout params and stays
    // detached until the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated LinearLayout while parent still
    // supplies its layout params. If it were true, parent would reach bind and fail its cast.
    View root = inflater.inflate(R.layout.exam_fragment_file_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileClassifyBinding bind(@NonNull View rootView) {
    // The id of the first view that cannot be found is reported in the exception.
    int id;
    // Lookup order fixes which id is reported when several are missing. With only
    // file_classify_tab_view absent, the eight earlier lookups succeed and the ninth breaks,
    // naming file_classify_tab_view.
    missingId: {
      id = R.id.file_classify_content_view;
      // A view found under this id but of another class throws ClassCastException at the
      // assignment, since findChildViewById's result is cast to the declared type.
      JBUIRoundFrameLayout fileClassifyContentView = ViewBindings.findChildViewById(rootView, id);
      if (fileClassifyContentView == null) {
        break missingId;
      }

      id = R.id.file_classify_empty_button;
      JBUIRoundTextView fileClassifyEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (fileClassifyEmptyButton == null) {
        break missingId;
      }

      id = R.id.file_classify_empty_desc;
      TextView fileClassifyEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (fileClassifyEmptyDesc == null) {
        break missingId;
      }

      id = R.id.file_classify_empty_text;
      TextView fileClassifyEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (fileClassifyEmptyText == null) {
        break missingId;
      }

      id = R.id.file_classify_empty_view;
      LinearLayout fileClassifyEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (fileClassifyEmptyView == null) {
        break missingId;
      }

      id = R.id.file_classify_getype_view;
      JBUIRoundTextView fileClassifyGetypeView = ViewBindings.findChildViewById(rootView, id);
      if (fileClassifyGetypeView == null) {
        break missingId;
      }

      id = R.id.file_classify_loading_view;
      ExamUsualLoadingView fileClassifyLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fileClassifyLoadingView == null) {
        break missingId;
      }

      id = R.id.file_classify_recycler_view;
      RecyclerView fileClassifyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fileClassifyRecyclerView == null) {
        break missingId;
      }

      id = R.id.file_classify_tab_view;
      ExamHTabWidget fileClassifyTabView = ViewBindings.findChildViewById(rootView, id);
      if (fileClassifyTabView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root class throws ClassCastException.
      return new FileClassifyBinding((LinearLayout) rootView, fileClassifyContentView,
          fileClassifyEmptyButton, fileClassifyEmptyDesc, fileClassifyEmptyText, fileClassifyEmptyView,
          fileClassifyGetypeView, fileClassifyLoadingView, fileClassifyRecyclerView,
          fileClassifyTabView);
    }
    // The name comes from the root's Resources, so it reads as package:id/name rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
