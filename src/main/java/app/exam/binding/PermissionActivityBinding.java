/*
 * Holds typed references to the exam_activity_permission layout: a LinearLayout root and thirteen
 * children whose names form camera and storage sets of five each, plus a status bar and two title
 * widgets. Either inflate overload inflates the layout detached and passes its root to bind, which
 * resolves each child by id in declaration order. A binding is returned only when all thirteen
 * lookups succeed; otherwise the first missing id is reported in a NullPointerException. Fields
 * are final and set once, so a newly inflated layout needs a new binding.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaConstraintLayout;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;

public final class PermissionActivityBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView permissionCameraArrow;

  /**
   * Both containers share this type, but bind finds each child by its own id anywhere under the
   * root, so no field depends on being nested inside its container.
   */
  @NonNull
  public final JBUIAlphaConstraintLayout permissionCameraContainer;

  @NonNull
  public final TextView permissionCameraDesc;

  @NonNull
  public final TextView permissionCameraStatus;

  @NonNull
  public final TextView permissionCameraTitle;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View permissionStatusBar;

  @NonNull
  public final ImageView permissionStorageArrow;

  @NonNull
  public final JBUIAlphaConstraintLayout permissionStorageContainer;

  @NonNull
  public final TextView permissionStorageDesc;

  @NonNull
  public final TextView permissionStorageStatus;

  @NonNull
  public final TextView permissionStorageTitle;

  @NonNull
  public final JBUIAlphaImageView permissionTitleBack;

  @NonNull
  public final TextView permissionTitleView;

  /**
   * Only stores the views and performs no null checks; bind is the path that guarantees every
   * argument is non-null.
   */
  public PermissionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView permissionCameraArrow,
      @NonNull JBUIAlphaConstraintLayout permissionCameraContainer,
      @NonNull TextView permissionCameraDesc, @NonNull TextView permissionCameraStatus,
      @NonNull TextView permissionCameraTitle, @NonNull View permissionStatusBar,
      @NonNull ImageView permissionStorageArrow,
      @NonNull JBUIAlphaConstraintLayout permissionStorageContainer,
      @NonNull TextView permissionStorageDesc, @NonNull TextView permissionStorageStatus,
      @NonNull TextView permissionStorageTitle, @NonNull JBUIAlphaImageView permissionTitleBack,
      @NonNull TextView permissionTitleView) {
    this.rootView = rootView;
    this.permissionCameraArrow = permissionCameraArrow;
    this.permissionCameraContainer = permissionCameraContainer;
    this.permissionCameraDesc = permissionCameraDesc;
    this.permissionCameraStatus = permissionCameraStatus;
    this.permissionCameraTitle = permissionCameraTitle;
    this.permissionStatusBar = permissionStatusBar;
    this.permissionStorageArrow = permissionStorageArrow;
    this.permissionStorageContainer = permissionStorageContainer;
    this.permissionStorageDesc = permissionStorageDesc;
    this.permissionStorageStatus = permissionStorageStatus;
    this.permissionStorageTitle = permissionStorageTitle;
    this.permissionTitleBack = permissionTitleBack;
    this.permissionTitleView = permissionTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's own root, which bind expects; parent contributes
    // only layout params.
    View root = inflater.inflate(R.layout.exam_activity_permission, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    // Order matters only for error reporting: the camera views are checked first, then the status
    // bar, the storage views and the title widgets, and the first failure ends the search.
    missingId: {
      id = R.id.permission_camera_arrow;
      ImageView permissionCameraArrow = ViewBindings.findChildViewById(rootView, id);
      if (permissionCameraArrow == null) {
        break missingId;
      }

      id = R.id.permission_camera_container;
      // findChildViewById's generic result is checked against the declared type on assignment, so
      // a view with this id but another class throws ClassCastException instead of reaching the
      // missing-view path.
      JBUIAlphaConstraintLayout permissionCameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionCameraContainer == null) {
        break missingId;
      }

      id = R.id.permission_camera_desc;
      TextView permissionCameraDesc = ViewBindings.findChildViewById(rootView, id);
      if (permissionCameraDesc == null) {
        break missingId;
      }

      id = R.id.permission_camera_status;
      TextView permissionCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (permissionCameraStatus == null) {
        break missingId;
      }

      id = R.id.permission_camera_title;
      TextView permissionCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionCameraTitle == null) {
        break missingId;
      }

      id = R.id.permission_status_bar;
      // Searches below the root only; the root itself is never matched.
      View permissionStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (permissionStatusBar == null) {
        break missingId;
      }

      id = R.id.permission_storage_arrow;
      ImageView permissionStorageArrow = ViewBindings.findChildViewById(rootView, id);
      if (permissionStorageArrow == null) {
        break missingId;
      }

      id = R.id.permission_storage_container;
      JBUIAlphaConstraintLayout permissionStorageContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionStorageContainer == null) {
        break missingId;
      }

      id = R.id.permission_storage_desc;
      TextView permissionStorageDesc = ViewBindings.findChildViewById(rootView, id);
      if (permissionStorageDesc == null) {
        break missingId;
      }

      id = R.id.permission_storage_status;
      TextView permissionStorageStatus = ViewBindings.findChildViewById(rootView, id);
      if (permissionStorageStatus == null) {
        break missingId;
      }

      id = R.id.permission_storage_title;
      TextView permissionStorageTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionStorageTitle == null) {
        break missingId;
      }

      id = R.id.permission_title_back;
      JBUIAlphaImageView permissionTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitleBack == null) {
        break missingId;
      }

      id = R.id.permission_title_view;
      TextView permissionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitleView == null) {
        break missingId;
      }

      // Reached only after all thirteen views were found; the cast requires the layout's top
      // element to be a LinearLayout.
      return new PermissionActivityBinding((LinearLayout) rootView, permissionCameraArrow,
          permissionCameraContainer, permissionCameraDesc, permissionCameraStatus,
          permissionCameraTitle, permissionStatusBar, permissionStorageArrow,
          permissionStorageContainer, permissionStorageDesc, permissionStorageStatus,
          permissionStorageTitle, permissionTitleBack, permissionTitleView);
    }
    // Example: if the storage status and title views are both missing, id is
    // permission_storage_status when the loop stops, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the full resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
