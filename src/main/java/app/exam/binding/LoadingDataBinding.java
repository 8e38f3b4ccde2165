/*
 * Inflates the loading layout straight into a caller's container and wraps its progress view and
 * text view in one object, so callers reach them through fields instead of repeated id lookups.
 * inflate adds the layout's views to parent and then binds against parent itself, so the returned
 * root is the caller's own container.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.widget.JBUILoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class LoadingDataBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final JBUILoadingView progressBar;

  @NonNull
  public final TextView textView;

  public LoadingDataBinding(@NonNull View rootView, @NonNull JBUILoadingView loadingDataProgressBar,
      @NonNull TextView loadingDataTextView) {
    this.rootView = rootView;
    this.progressBar = loadingDataProgressBar;
    this.textView = loadingDataTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked despite the annotation because parent is both the attach target and the binding's
    // root; a null here fails with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.exam_view_data_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static LoadingDataBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break leaves id holding the lookup that failed, so the exception below names that view.
    missingId: {
      id = R.id.loading_data_progress_bar;
      JBUILoadingView progressBar = (JBUILoadingView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.loading_data_text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LoadingDataBinding(rootView, progressBar, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
