/*
 * Gives typed access to a FrameLayout and the single TextView it must contain. Both inflate paths
 * end in bind, which can also wrap a view inflated elsewhere. bind finds the text view by id and
 * throws when it is absent, so a constructed binding always holds both views.
 */
package com.zalnevan.exampaper.databinding;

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

public final class ExamViewFuncSelectViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView funcSelectText;

  public ExamViewFuncSelectViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView funcSelectText) {
    this.rootView = rootView;
    this.funcSelectText = funcSelectText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamViewFuncSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamViewFuncSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflated view itself is bound while a non-null
    // parent still supplies layout params; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.exam_view_func_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamViewFuncSelectViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_func_select_text;
      TextView funcSelectText = ViewBindings.findChildViewById(rootView, id);
      if (funcSelectText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ExamViewFuncSelectViewBinding((FrameLayout) rootView, funcSelectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
