package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;

import l2.b_2;
import l2.c_2;
import r.j0_2;
import r.k0_2;

/**
 * Holds the views of exam_view_privilege_tab_entity. All three children are required, and the root
 * must be a LinearLayout.
 */
public final class PrivilegeTabEntityBinding implements b_2 {
  @j0_2
  public final LinearLayout rootView;

  @j0_2
  public final ImageView viewPrivilegeTabImage;

  @j0_2
  public final JBUIRoundFrameLayout viewPrivilegeTabImgContainer;

  @j0_2
  public final TextView viewPrivilegeTabText;

  public PrivilegeTabEntityBinding(@j0_2 LinearLayout rootView,
      @j0_2 ImageView viewPrivilegeTabImage,
      @j0_2 JBUIRoundFrameLayout viewPrivilegeTabImgContainer,
      @j0_2 TextView viewPrivilegeTabText) {
    this.rootView = rootView;
    this.viewPrivilegeTabImage = viewPrivilegeTabImage;
    this.viewPrivilegeTabImgContainer = viewPrivilegeTabImgContainer;
    this.viewPrivilegeTabText = viewPrivilegeTabText;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static PrivilegeTabEntityBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static PrivilegeTabEntityBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. Parent is used only for its
    // layout params.
    View root = inflater.inflate(R.layout.exam_view_privilege_tab_entity, parent, false);
    // parent must be non-null here. Because the view is added before bind, a failed bind leaves it
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static PrivilegeTabEntityBinding bind(@j0_2 View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in field order. The first null stops the chain, and the exception reports that
    // id even if later views are also missing.
    missingId: {
      id = R.id.view_privilege_tab_image;
      ImageView viewPrivilegeTabImage = c_2.a(rootView, id);
      if (viewPrivilegeTabImage == null) {
        break missingId;
      }

      id = R.id.view_privilege_tab_img_container;
      JBUIRoundFrameLayout viewPrivilegeTabImgContainer = c_2.a(rootView, id);
      if (viewPrivilegeTabImgContainer == null) {
        break missingId;
      }

      id = R.id.view_privilege_tab_text;
      TextView viewPrivilegeTabText = c_2.a(rootView, id);
      if (viewPrivilegeTabText == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new PrivilegeTabEntityBinding((LinearLayout) rootView, viewPrivilegeTabImage,
          viewPrivilegeTabImgContainer, viewPrivilegeTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
