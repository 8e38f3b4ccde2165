/*
 * Binds the exam_activity_webview layout: a LinearLayout root with title bar controls (back,
 * refresh, close and its container, and the title text), a status bar view, a progress bar, empty
 * and loading placeholders, and the WebView. inflate and bind share one path that ends in bind.
 * bind resolves the ten children in alphabetical ID order and builds the holder only if all of
 * them exist; otherwise it throws with the first missing ID.
 */
package app.exam.binding;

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

public final class WebviewActivityBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  /**
   * The close button has its own container besides webviewCloseView. Both are required, so the
   * layout must give each one an ID.
   */
  @NonNull public final LinearLayout webviewCloseContainer;

  @NonNull public final JBUIAlphaImageView webviewCloseView;

  /**
   * The empty and loading placeholder views are bound alongside the WebView. All three must be
   * present in the layout, whichever one is shown.
   */
  @NonNull public final ExamUsualEmptyView webviewDataEmpty;

  @NonNull public final ExamUsualLoadingView webviewDataLoading;

  @NonNull public final ExamWebProgressBar webviewProgressBar;

  @NonNull public final View webviewStatusBar;

  @NonNull public final JBUIAlphaImageView webviewTitleBack;

  @NonNull public final JBUIAlphaImageView webviewTitleRefresh;

  @NonNull public final TextView webviewTitleView;

  /**
   * Exposed as the framework WebView type. The binding sets no clients or settings on it; that is
   * left to the code that uses it.
   */
  @NonNull public final WebView webviewWebview;

  public WebviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout webviewCloseContainer, @NonNull JBUIAlphaImageView webviewCloseView,
      @NonNull ExamUsualEmptyView webviewDataEmpty, @NonNull ExamUsualLoadingView webviewDataLoading,
      @NonNull ExamWebProgressBar webviewProgressBar, @NonNull View webviewStatusBar,
      @NonNull JBUIAlphaImageView webviewTitleBack, @NonNull JBUIAlphaImageView webviewTitleRefresh,
      @NonNull TextView webviewTitleView, @NonNull WebView webviewWebview) {
    this.rootView = rootView;
    this.webviewCloseContainer = webviewCloseContainer;
    this.webviewCloseView = webviewCloseView;
    this.webviewDataEmpty = webviewDataEmpty;
    this.webviewDataLoading = webviewDataLoading;
    this.webviewProgressBar = webviewProgressBar;
    this.webviewStatusBar = webviewStatusBar;
    this.webviewTitleBack = webviewTitleBack;
    this.webviewTitleRefresh = webviewTitleRefresh;
    this.webviewTitleView = webviewTitleView;
    this.webviewWebview = webviewWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied. Use the three-argument form
    // when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exam_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.webview_close_container;
      LinearLayout webviewCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewCloseContainer == null) {
        break missingId;
      }

      id = R.id.webview_close_view;
      JBUIAlphaImageView webviewCloseView = ViewBindings.findChildViewById(rootView, id);
      if (webviewCloseView == null) {
        break missingId;
      }

      id = R.id.webview_data_empty;
      ExamUsualEmptyView webviewDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (webviewDataEmpty == null) {
        break missingId;
      }

      id = R.id.webview_data_loading;
      ExamUsualLoadingView webviewDataLoading = ViewBindings.findChildViewById(rootView, id);
      if (webviewDataLoading == null) {
        break missingId;
      }

      id = R.id.webview_progress_bar;
      ExamWebProgressBar webviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgressBar == null) {
        break missingId;
      }

      id = R.id.webview_status_bar;
      View webviewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (webviewStatusBar == null) {
        break missingId;
      }

      id = R.id.webview_title_back;
      JBUIAlphaImageView webviewTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (webviewTitleBack == null) {
        break missingId;
      }

      id = R.id.webview_title_refresh;
      JBUIAlphaImageView webviewTitleRefresh = ViewBindings.findChildViewById(rootView, id);
      if (webviewTitleRefresh == null) {
        break missingId;
      }

      id = R.id.webview_title_view;
      TextView webviewTitleView = ViewBindings.findChildViewById(rootView, id);
      if (webviewTitleView == null) {
        break missingId;
      }

      // Checked last, so a missing WebView is reported only if every earlier view was found. For
      // example, if both webview_title_view and webview_webview are absent, the message names
      // webview_title_view.
      id = R.id.webview_webview;
      WebView webviewWebview = ViewBindings.findChildViewById(rootView, id);
      if (webviewWebview == null) {
        break missingId;
      }

      // The root's type is not checked until here. A root that is not a LinearLayout fails with
      // ClassCastException only after all ten lookups succeed.
      return new WebviewActivityBinding((LinearLayout) rootView, webviewCloseContainer,
          webviewCloseView, webviewDataEmpty, webviewDataLoading, webviewProgressBar,
          webviewStatusBar, webviewTitleBack, webviewTitleRefresh, webviewTitleView,
          webviewWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
