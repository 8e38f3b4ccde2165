/*
 * Inflates exam_item_privilege_view, which has a ConstraintLayout root, and binds its single
 * required ImageView, throwing an exception if that view is absent.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnevan.exampaper.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PrivilegeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView privilegeImageView;

  public PrivilegeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView privilegeImageView) {
    this.rootView = rootView;
    this.privilegeImageView = privilegeImageView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root itself is returned and bound. A non-null parent still gives
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.exam_item_privilege_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.privilege_image_view;
      // Yields null when no view has privilege_image_view. The break then produces a
      // NullPointerException naming that id's resource name.
      ImageView privilegeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (privilegeImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PrivilegeItemBinding((ConstraintLayout) rootView, privilegeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
