/*
 * Binds the exam_activity_webview layout to typed fields: a WebView, its ExamWebProgressBar,
 * title-bar controls, a close control and the empty and loading state views. inflate builds the
 * tree and passes its root to bind. bind resolves every child id and either returns a fully filled
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.webview.widget.ExamWebProgressBar;
import com.zalnevan.exampaper.usual.widget.ExamUsualEmptyView;
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;

public final class ExamActivityWebviewBinding implements ViewBinding {
  /**
   * Root of the layout as a LinearLayout; bind casts its argument to this type, so a root of any
   * other class fails with ClassCastException after all lookups have already succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeContainer;

  @NonNull
  public final JBUIAlphaImageView closeView;

  @NonNull
  public final ExamUsualEmptyView dataEmpty;

  @NonNull
  public final ExamUsualLoadingView dataLoading;

  @NonNull
  public final ExamWebProgressBar progressBar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final JBUIAlphaImageView titleRefresh;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WebView webView;

  /**
   * Plain field assignment with no validation; arguments must follow field order, where closeView,
   * titleBack and titleRefresh share one type and can be swapped without a compile error.
   */
  public ExamActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeContainer, @NonNull JBUIAlphaImageView closeView,
      @NonNull ExamUsualEmptyView dataEmpty, @NonNull ExamUsualLoadingView dataLoading,
      @NonNull ExamWebProgressBar progressBar, @NonNull View statusBar,
      @NonNull JBUIAlphaImageView titleBack, @NonNull JBUIAlphaImageView titleRefresh,
      @NonNull TextView titleView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeContainer = closeContainer;
    this.closeView = closeView;
    this.dataEmpty = dataEmpty;
    this.dataLoading = dataLoading;
    this.progressBar = progressBar;
    this.statusBar = statusBar;
    this.titleBack = titleBack;
    this.titleRefresh = titleRefresh;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static ExamActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so attaching happens only through the explicit
    // addView below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.exam_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamActivityWebviewBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first one missing is reported.
    int id;
    // A break leaves this block with id set to the failed lookup; only a full pass reaches the
    // return inside it, so the code after the block runs solely on failure.
    missingId: {
      // Lookups run in this fixed order, which decides the id reported when several are missing:
      // if both webview_close_container and webview_webview are absent, the close container is
      // named.
      id = R.id.webview_close_container;
      LinearLayout closeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      id = R.id.webview_close_view;
      JBUIAlphaImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.webview_data_empty;
      ExamUsualEmptyView dataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (dataEmpty == null) {
        break missingId;
      }

      id = R.id.webview_data_loading;
      ExamUsualLoadingView dataLoading = ViewBindings.findChildViewById(rootView, id);
      if (dataLoading == null) {
        break missingId;
      }

      id = R.id.webview_progress_bar;
      ExamWebProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.webview_title_back;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.webview_title_refresh;
      JBUIAlphaImageView titleRefresh = ViewBindings.findChildViewById(rootView, id);
      if (titleRefresh == null) {
        break missingId;
      }

      id = R.id.webview_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.webview_webview;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ExamActivityWebviewBinding((LinearLayout) rootView, closeContainer, closeView,
          dataEmpty, dataLoading, progressBar, statusBar, titleBack, titleRefresh, titleView,
          webView);
    }
    // The resource name, such as one ending in id/webview_webview, makes the error show which view
    // the layout lacks instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
