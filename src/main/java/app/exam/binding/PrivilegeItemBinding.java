package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnevan.exampaper.R;
import l2.b_2;
import l2.c_2;
import r.j0_2;
import r.k0_2;

/**
 * Binds exam_item_privilege_view, which has a ConstraintLayout root and one required image view.
 */
public final class PrivilegeItemBinding implements b_2 {
  @j0_2
  public final ConstraintLayout rootView;

  @j0_2
  public final ImageView privilegeImageView;

  public PrivilegeItemBinding(@j0_2 ConstraintLayout rootView,
      @j0_2 ImageView privilegeImageView) {
    this.rootView = rootView;
    this.privilegeImageView = privilegeImageView;
  }

  @j0_2
  @Override
  public ConstraintLayout a() {
    return rootView;
  }

  @j0_2
  public static PrivilegeItemBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static PrivilegeItemBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the item root is returned whatever
    // attachToParent is. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.exam_item_privilege_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static PrivilegeItemBinding bind(@j0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.privilege_image_view;
      ImageView privilegeImageView = (ImageView) c_2.a(rootView, id);
      if (privilegeImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PrivilegeItemBinding((ConstraintLayout) rootView, privilegeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
