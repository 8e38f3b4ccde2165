/*
 * Binds a footer layout with a ConstraintLayout root holding a JBUILoadingView and a TextView.
 * inflate creates it from exam_view_usual_footer, and bind looks up both children by id, returning
 * a binding or throwing when one is missing.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.widget.JBUILoadingView;

/**
 * ViewBinding for {@code exam_view_usual_footer.xml}.
 */
public final class UsualFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JBUILoadingView loadingView;

  @NonNull
  public final TextView textView;

  public UsualFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull JBUILoadingView loadingFooterLoadingView, @NonNull TextView loadingFooterTextView) {
    this.rootView = rootView;
    this.loadingView = loadingFooterLoadingView;
    this.textView = loadingFooterTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsualFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsualFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout itself rather than parent, as
    // bind's cast requires.
    View root = inflater.inflate(R.layout.exam_view_usual_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsualFooterBinding bind(@NonNull View rootView) {
    // The id of the first view that cannot be found is reported in the exception.
    int id;
    // The loading view is checked first, so if both children are absent the message names
    // loading_footer_loading_view, not the text view.
    missingId: {
      id = R.id.loading_footer_loading_view;
      JBUILoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loading_footer_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new UsualFooterBinding((ConstraintLayout) rootView, loadingView, textView);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
