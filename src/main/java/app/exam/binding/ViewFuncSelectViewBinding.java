/*
 * Wraps the exam_view_func_select_view layout, a FrameLayout root holding one required text view.
 * Both paths inflate or take a view, optionally attach it, then look up the child, and fail with
 * the child's ID name if it is absent.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;

public final class ViewFuncSelectViewBinding implements ViewBinding {

  @NonNull public final FrameLayout rootView;

  @NonNull public final TextView viewFuncSelectText;

  public ViewFuncSelectViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView viewFuncSelectText) {
    this.rootView = rootView;
    this.viewFuncSelectText = viewFuncSelectText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFuncSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFuncSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach as false. When attachToParent is true, the root is added
    // afterward, which requires a non-null parent.
    View root = inflater.inflate(R.layout.exam_view_func_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFuncSelectViewBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup there is only one possible break, so a failure here always reports
    // view_func_select_text.
    missingId: {
      id = R.id.view_func_select_text;
      TextView viewFuncSelectText = ViewBindings.findChildViewById(rootView, id);
      if (viewFuncSelectText == null) {
        break missingId;
      }

      return new ViewFuncSelectViewBinding((FrameLayout) rootView, viewFuncSelectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
