package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.widget.JBUILoadingView;

import l2.b_2;
import l2.c_2;
import r.j0_2;

/**
 * Unlike the other bindings, the root here is the parent passed to inflate, not a view created by
 * the layout.
 */
public final class LoadingDataBinding implements b_2 {
  @j0_2
  public final View rootView;

  @j0_2
  public final JBUILoadingView progressBar;

  @j0_2
  public final TextView textView;

  public LoadingDataBinding(@j0_2 View rootView, @j0_2 JBUILoadingView loadingDataProgressBar,
      @j0_2 TextView loadingDataTextView) {
    this.rootView = rootView;
    this.progressBar = loadingDataProgressBar;
    this.textView = loadingDataTextView;
  }

  @Override
  @j0_2
  public View a() {
    return rootView;
  }

  @j0_2
  public static LoadingDataBinding inflate(@j0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent) {
    // A null parent fails here with the message "parent", before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the layout to parent. The two children are
    // then looked up from parent itself.
    inflater.inflate(R.layout.exam_view_data_loading, parent);
    return bind(parent);
  }

  @j0_2
  public static LoadingDataBinding bind(@j0_2 View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loading_data_progress_bar;
      JBUILoadingView progressBar = (JBUILoadingView) c_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.loading_data_text_view;
      TextView textView = (TextView) c_2.a(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view holding both ids can be bound.
      return new LoadingDataBinding(rootView, progressBar, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
