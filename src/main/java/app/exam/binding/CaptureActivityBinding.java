/*
 * Wraps the capture layout, whose root FrameLayout also serves as the fragment container, so both
 * fields refer to one view. inflate always inflates detached, attaches afterward only on request,
 * then hands the root to bind.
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

public final class CaptureActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind gets it by casting the root rather than by searching its
   * children.
   */
  @NonNull
  public final FrameLayout captureFragmentContainer;

  public CaptureActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout captureFragmentContainer) {
    this.rootView = rootView;
    this.captureFragmentContainer = captureFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exam_activity_capture, parent, false);
    // Attaching here, instead of passing the flag to inflate, keeps the returned view the layout
    // root; a true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout captureFragmentContainer = (FrameLayout) rootView;

    return new CaptureActivityBinding((FrameLayout) rootView, captureFragmentContainer);
  }
}
