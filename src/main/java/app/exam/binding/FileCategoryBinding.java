/*
 * Binds the file category fragment layout: a FrameLayout root with ten required descendants,
 * namely content, empty-state, loading, print and RecyclerView views. inflate turns
 * exam_fragment_file_category into a view tree and passes the root to bind, which resolves each
 * child by id and returns them as public final fields. A missing child makes bind throw instead of
 * returning a partial binding, so callers can use every field without null checks.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * ViewBinding for {@code exam_fragment_file_category.xml}.
 */
public final class FileCategoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView emptyDesc;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ExamUsualLoadingView loadingView;

  /**
   * printConfirmBtn and printStartChoose share the JBUIRoundTextView type; bind tells them apart
   * only by their ids.
   */
  @NonNull
  public final JBUIRoundTextView printConfirmBtn;

  @NonNull
  public final ConstraintLayout printControl;

  @NonNull
  public final TextView printSelectAll;

  @NonNull
  public final JBUIRoundTextView printStartChoose;

  @NonNull
  public final RecyclerView recycler;

  public FileCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fileCategoryContentView, @NonNull TextView fileCategoryEmptyDesc,
      @NonNull TextView fileCategoryEmptyText, @NonNull LinearLayout fileCategoryEmptyView,
      @NonNull ExamUsualLoadingView fileCategoryLoadingView,
      @NonNull JBUIRoundTextView fileCategoryPrintConfirmBtn,
      @NonNull ConstraintLayout fileCategoryPrintControl, @NonNull TextView fileCategoryPrintSelectAll,
      @NonNull JBUIRoundTextView fileCategoryPrintStartChoose,
      @NonNull RecyclerView fileCategoryRecycler) {
    this.rootView = rootView;
    this.contentView = fileCategoryContentView;
    this.emptyDesc = fileCategoryEmptyDesc;
    this.emptyText = fileCategoryEmptyText;
    this.emptyView = fileCategoryEmptyView;
    this.loadingView = fileCategoryLoadingView;
    this.printConfirmBtn = fileCategoryPrintConfirmBtn;
    this.printControl = fileCategoryPrintControl;
    this.printSelectAll = fileCategoryPrintSelectAll;
    this.printStartChoose = fileCategoryPrintStartChoose;
    this.recycler = fileCategoryRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root gets no layout params from a
    // container and is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachToRoot false, the inflater builds layout params for the root
    // from parent yet returns the root itself; addView below then attaches it with those params.
    View root = inflater.inflate(R.layout.exam_fragment_file_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileCategoryBinding bind(@NonNull View rootView) {
    // The id of the first view that cannot be found is reported in the exception.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the failed lookup and
    // skips the later ones. For example, with file_category_empty_desc and file_category_recycler
    // both absent, the break happens at the second step and the message names
    // file_category_empty_desc.
    missingId: {
      id = R.id.file_category_content_view;
      // findChildViewById is generic, so a view with the right id but another class throws
      // ClassCastException at this assignment instead of breaking out.
      LinearLayout fileCategoryContentView = ViewBindings.findChildViewById(rootView, id);
      if (fileCategoryContentView == null) {
        break missingId;
      }

      id = R.id.file_category_empty_desc;
      TextView fileCategoryEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (fileCategoryEmptyDesc == null) {
        break missingId;
      }

      id = R.id.file_category_empty_text;
      TextView fileCategoryEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (fileCategoryEmptyText == null) {
        break missingId;
      }

      id = R.id.file_category_empty_view;
      LinearLayout fileCategoryEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (fileCategoryEmptyView == null) {
        break missingId;
      }

      id = R.id.file_category_loading_view;
      ExamUsualLoadingView fileCategoryLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fileCategoryLoadingView == null) {
        break missingId;
      }

      id = R.id.file_category_print_confirm_btn;
      JBUIRoundTextView fileCategoryPrintConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (fileCategoryPrintConfirmBtn == null) {
        break missingId;
      }

      id = R.id.file_category_print_control;
      ConstraintLayout fileCategoryPrintControl = ViewBindings.findChildViewById(rootView, id);
      if (fileCategoryPrintControl == null) {
        break missingId;
      }

      id = R.id.file_category_print_select_all;
      TextView fileCategoryPrintSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (fileCategoryPrintSelectAll == null) {
        break missingId;
      }

      id = R.id.file_category_print_start_choose;
      JBUIRoundTextView fileCategoryPrintStartChoose = ViewBindings.findChildViewById(rootView, id);
      if (fileCategoryPrintStartChoose == null) {
        break missingId;
      }

      id = R.id.file_category_recycler;
      RecyclerView fileCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fileCategoryRecycler == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new FileCategoryBinding((FrameLayout) rootView, fileCategoryContentView,
          fileCategoryEmptyDesc, fileCategoryEmptyText, fileCategoryEmptyView,
          fileCategoryLoadingView, fileCategoryPrintConfirmBtn, fileCategoryPrintControl,
          fileCategoryPrintSelectAll, fileCategoryPrintStartChoose, fileCategoryRecycler);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
