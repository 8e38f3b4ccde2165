/*
 * Exposes the nine named views of the PDF conversion screen together with its root LinearLayout,
 * so the screen can reach its title, loading, empty, result-list and confirm views without its own
 * lookups. inflate creates the layout detached, optionally adds it to a parent, and passes the
 * root to bind. bind looks up each id in a fixed order and throws NullPointerException naming the
 * first id it cannot find. The root is cast to LinearLayout only after all lookups succeed.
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
import com.zalnevan.exampaper.usual.widget.ExamUsualEmptyView;
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.zalnevan.jbui.widget.JBUILoadingView;

public final class PdfConvertActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView pdfConvertConfirmView;

  @NonNull
  public final LinearLayout pdfConvertContentView;

  @NonNull
  public final ExamUsualEmptyView pdfConvertEmptyView;

  @NonNull
  public final ExamUsualLoadingView pdfConvertLoadingView;

  @NonNull
  public final RecyclerView pdfConvertResultView;

  /**
   * Typed as plain View, so any view type carrying this id is accepted without a narrower cast.
   */
  @NonNull
  public final View pdfConvertStatusBar;

  @NonNull
  public final JBUIAlphaImageView pdfConvertTitleBack;

  @NonNull
  public final JBUILoadingView pdfConvertTitleLoading;

  @NonNull
  public final TextView pdfConvertTitleView;

  /**
   * Stores the given references unchanged; all ten become final fields, so a binding cannot be
   * re-pointed after construction.
   */
  public PdfConvertActivityBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundTextView pdfConvertConfirmView,
      @NonNull LinearLayout pdfConvertContentView, @NonNull ExamUsualEmptyView pdfConvertEmptyView,
      @NonNull ExamUsualLoadingView pdfConvertLoadingView,
      @NonNull RecyclerView pdfConvertResultView, @NonNull View pdfConvertStatusBar,
      @NonNull JBUIAlphaImageView pdfConvertTitleBack,
      @NonNull JBUILoadingView pdfConvertTitleLoading, @NonNull TextView pdfConvertTitleView) {
    this.rootView = rootView;
    this.pdfConvertConfirmView = pdfConvertConfirmView;
    this.pdfConvertContentView = pdfConvertContentView;
    this.pdfConvertEmptyView = pdfConvertEmptyView;
    this.pdfConvertLoadingView = pdfConvertLoadingView;
    this.pdfConvertResultView = pdfConvertResultView;
    this.pdfConvertStatusBar = pdfConvertStatusBar;
    this.pdfConvertTitleBack = pdfConvertTitleBack;
    this.pdfConvertTitleLoading = pdfConvertTitleLoading;
    this.pdfConvertTitleView = pdfConvertTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfConvertActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root is returned detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfConvertActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.exam_activity_pdf_convert, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfConvertActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null; id then names the view that was not
    // found.
    missingId: {
      id = R.id.pdf_convert_confirm_view;
      JBUIRoundTextView pdfConvertConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (pdfConvertConfirmView == null) {
        break missingId;
      }

      id = R.id.pdf_convert_content_view;
      LinearLayout pdfConvertContentView = ViewBindings.findChildViewById(rootView, id);
      if (pdfConvertContentView == null) {
        break missingId;
      }

      id = R.id.pdf_convert_empty_view;
      ExamUsualEmptyView pdfConvertEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (pdfConvertEmptyView == null) {
        break missingId;
      }

      id = R.id.pdf_convert_loading_view;
      ExamUsualLoadingView pdfConvertLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pdfConvertLoadingView == null) {
        break missingId;
      }

      id = R.id.pdf_convert_result_view;
      // findChildViewById casts without checking, so a view of another type under this id would
      // fail with ClassCastException on this assignment.
      RecyclerView pdfConvertResultView = ViewBindings.findChildViewById(rootView, id);
      if (pdfConvertResultView == null) {
        break missingId;
      }

      id = R.id.pdf_convert_status_bar;
      View pdfConvertStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (pdfConvertStatusBar == null) {
        break missingId;
      }

      id = R.id.pdf_convert_title_back;
      JBUIAlphaImageView pdfConvertTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (pdfConvertTitleBack == null) {
        break missingId;
      }

      id = R.id.pdf_convert_title_loading;
      JBUILoadingView pdfConvertTitleLoading = ViewBindings.findChildViewById(rootView, id);
      if (pdfConvertTitleLoading == null) {
        break missingId;
      }

      id = R.id.pdf_convert_title_view;
      TextView pdfConvertTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pdfConvertTitleView == null) {
        break missingId;
      }

      // The cast comes last, so a missing child is reported before a wrong root type; a root that
      // is not a LinearLayout throws ClassCastException.
      return new PdfConvertActivityBinding((LinearLayout) rootView, pdfConvertConfirmView,
          pdfConvertContentView, pdfConvertEmptyView, pdfConvertLoadingView, pdfConvertResultView,
          pdfConvertStatusBar, pdfConvertTitleBack, pdfConvertTitleLoading, pdfConvertTitleView);
    }
    // getResourceName expands the int id to its package:id/name form for the message; for example,
    // a missing title view yields a name ending in id/pdf_convert_title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
