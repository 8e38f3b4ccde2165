/*
 * Binds the poem main activity layout, a lone FrameLayout serving as fragment container. bind does
 * no id lookups; it checks for null, casts the root and stores it in both fields.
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

/**
 * ViewBinding for {@code exam_activity_poem_main.xml}.
 */
public final class PoemMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  public PoemMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout poemMainFragContainer) {
    this.rootView = rootView;
    this.fragmentContainer = poemMainFragContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the FrameLayout itself.
    View root = inflater.inflate(R.layout.exam_activity_poem_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoemMainBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and produce a binding of null fields;
    // the exception message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so fragmentContainer and rootView are the same object.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new PoemMainBinding((FrameLayout) rootView, fragmentContainer);
  }
}
