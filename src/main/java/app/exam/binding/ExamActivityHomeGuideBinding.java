/*
 * Wraps the home-guide layout, whose root is a single FrameLayout that also serves as the fragment
 * container. inflate builds the view tree and hands it to bind, which only null-checks and casts
 * the root.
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

public final class ExamActivityHomeGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final FrameLayout homeGuideFragmentContainer;

  public ExamActivityHomeGuideBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeGuideFragmentContainer) {
    this.rootView = rootView;
    this.homeGuideFragmentContainer = homeGuideFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamActivityHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamActivityHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exam_activity_home_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamActivityHomeGuideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new ExamActivityHomeGuideBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
