/*
 * Binds exam_view_privilege_tab_entity, a LinearLayout root containing an ImageView, a
 * JBUIRoundFrameLayout and a TextView. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, and delegate to bind. bind resolves the image, the image
 * container and the text in that order and constructs the binding, throwing with the resource name
 * of the first id it cannot find.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PrivilegeTabEntityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView viewPrivilegeTabImage;

  /**
   * Looked up as a descendant of rootView like the other two; bind does not check whether the
   * image sits inside this container.
   */
  @NonNull
  public final JBUIRoundFrameLayout viewPrivilegeTabImgContainer;

  @NonNull
  public final TextView viewPrivilegeTabText;

  public PrivilegeTabEntityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewPrivilegeTabImage,
      @NonNull JBUIRoundFrameLayout viewPrivilegeTabImgContainer,
      @NonNull TextView viewPrivilegeTabText) {
    this.rootView = rootView;
    this.viewPrivilegeTabImage = viewPrivilegeTabImage;
    this.viewPrivilegeTabImgContainer = viewPrivilegeTabImgContainer;
    this.viewPrivilegeTabText = viewPrivilegeTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegeTabEntityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params built for one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeTabEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exam_view_privilege_tab_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegeTabEntityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Three lookups; for example, if only view_privilege_tab_text is missing, the first two
    // succeed, id ends as that text id, and the exception message names it.
    missingId: {
      id = R.id.view_privilege_tab_image;
      ImageView viewPrivilegeTabImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivilegeTabImage == null) {
        break missingId;
      }

      id = R.id.view_privilege_tab_img_container;
      JBUIRoundFrameLayout viewPrivilegeTabImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivilegeTabImgContainer == null) {
        break missingId;
      }

      id = R.id.view_privilege_tab_text;
      TextView viewPrivilegeTabText = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivilegeTabText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, rather than the
      // NullPointerException used for missing children.
      return new PrivilegeTabEntityBinding((LinearLayout) rootView, viewPrivilegeTabImage,
          viewPrivilegeTabImgContainer, viewPrivilegeTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
