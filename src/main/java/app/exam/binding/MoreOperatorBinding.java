/*
 * Binds the exam_dialog_more_operator layout, rooted at a JBUIRoundLinearLayout, to a binding
 * holding its single required RecyclerView child. Either inflate overload hands the root to bind,
 * which throws NullPointerException naming the id if that child is absent.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;

public final class MoreOperatorBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout root;

  @NonNull
  public final RecyclerView moreOperatorRecyclerView;

  public MoreOperatorBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull RecyclerView moreOperatorRecyclerView) {
    this.root = rootView;
    this.moreOperatorRecyclerView = moreOperatorRecyclerView;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MoreOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, comes back; any requested attach happens
    // through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.exam_dialog_more_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreOperatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.more_operator_recycler_view;
      RecyclerView moreOperatorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moreOperatorRecyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class throws
      // ClassCastException here, after the child was found.
      return new MoreOperatorBinding((JBUIRoundLinearLayout) rootView, moreOperatorRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
