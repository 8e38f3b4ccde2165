/*
 * Binds the document detail activity layout, which is a single FrameLayout used as a fragment
 * container. bind has no children to look up: it casts the given root and stores it twice.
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
 * ViewBinding for {@code exam_activity_document_detail.xml}.
 */
public final class DocumentDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  public DocumentDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout documentDetailFragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = documentDetailFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated FrameLayout reaches bind rather than parent.
    View root = inflater.inflate(R.layout.exam_activity_document_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentDetailBinding bind(@NonNull View rootView) {
    // A cast of null to FrameLayout would succeed, so this check is what stops a binding with null
    // fields; the exception message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragmentContainer and rootView end up as the same object, so changes made through either
    // field affect one view.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new DocumentDetailBinding((FrameLayout) rootView, fragmentContainer);
  }
}
