/*
 * Wraps the exam_activity_addwm_detail layout, whose root is a FrameLayout, so callers get that
 * view as typed fields. Both inflate overloads build the tree and pass it to bind, which casts the
 * root and builds the binding, and getRoot returns that same view. The root itself serves as the
 * container, so no child is looked up by ID.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevan.exampaper.R;

public final class AddwmDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout addwmDetailFragContainer;

  public AddwmDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addwmDetailFragContainer) {
    this.rootView = rootView;
    this.addwmDetailFragContainer = addwmDetailFragContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddwmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddwmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exam_activity_addwm_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddwmDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing at the same FrameLayout. A root of any other type throws
    // ClassCastException on this cast.
    FrameLayout addwmDetailFragContainer = (FrameLayout) rootView;

    return new AddwmDetailBinding((FrameLayout) rootView, addwmDetailFragContainer);
  }
}
