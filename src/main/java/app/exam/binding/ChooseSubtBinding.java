/*
 * Inflates exam_item_choose_subt, which has a FrameLayout root, and binds its single required
 * child, a JBUIRoundTextView, after checking that the child exists.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChooseSubtBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final JBUIRoundTextView chooseSubtTextView;

  public ChooseSubtBinding(@NonNull FrameLayout rootView,
      @NonNull JBUIRoundTextView chooseSubtTextView) {
    this.rootView = rootView;
    this.chooseSubtTextView = chooseSubtTextView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseSubtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseSubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the root itself. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.exam_item_choose_subt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseSubtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choose_subt_text_view;
      // Yields null when no view carries choose_subt_text_view. The break then leads to a
      // NullPointerException whose message names that id.
      JBUIRoundTextView chooseSubtTextView = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseSubtTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ChooseSubtBinding((FrameLayout) rootView, chooseSubtTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
