/*
 * Binds six views of the exam_view_home_tablet_view layout to fields, using as root the parent
 * that the layout is inflated into rather than a view of its own. inflate adds the layout's
 * content to the given parent, then runs bind on that parent. bind finds each child by id and
 * throws when one is absent. Unlike the other bindings here, this class has no detached inflate
 * and does not cast its root.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class HomeTabletViewBinding implements ViewBinding {
  /**
   * Typed as View because bind accepts whatever view it is given. After inflate, this is the
   * parent ViewGroup.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final JBUIAlphaImageView homeTabCameraView;

  @NonNull
  public final LinearLayout homeTabErrorView;

  @NonNull
  public final LinearLayout homeTabFileView;

  @NonNull
  public final LinearLayout homeTabHomeView;

  @NonNull
  public final LinearLayout homeTabMineView;

  @NonNull
  public final LinearLayout homeTabTabContainer;

  public HomeTabletViewBinding(@NonNull View rootView,
      @NonNull JBUIAlphaImageView homeTabCameraView, @NonNull LinearLayout homeTabErrorView,
      @NonNull LinearLayout homeTabFileView, @NonNull LinearLayout homeTabHomeView,
      @NonNull LinearLayout homeTabMineView, @NonNull LinearLayout homeTabTabContainer) {
    this.rootView = rootView;
    this.homeTabCameraView = homeTabCameraView;
    this.homeTabErrorView = homeTabErrorView;
    this.homeTabFileView = homeTabFileView;
    this.homeTabHomeView = homeTabHomeView;
    this.homeTabMineView = homeTabMineView;
    this.homeTabTabContainer = homeTabTabContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabletViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull mark alone does not stop a null argument. This check fails fast, with a message
    // naming the parameter, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. The layout's views
    // therefore become descendants of parent, and the lookups must start from parent.
    inflater.inflate(R.layout.exam_view_home_tablet_view, parent);
    // Binding the parent means getRoot returns that same container, not a separate view created by
    // this call.
    return bind(parent);
  }

  @NonNull
  public static HomeTabletViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing child view.
    int id;
    missingId: {
      id = R.id.home_tab_camera_view;
      JBUIAlphaImageView homeTabCameraView = (JBUIAlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeTabCameraView == null) {
        break missingId;
      }

      id = R.id.home_tab_error_view;
      LinearLayout homeTabErrorView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeTabErrorView == null) {
        break missingId;
      }

      id = R.id.home_tab_file_view;
      LinearLayout homeTabFileView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeTabFileView == null) {
        break missingId;
      }

      id = R.id.home_tab_home_view;
      LinearLayout homeTabHomeView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeTabHomeView == null) {
        break missingId;
      }

      id = R.id.home_tab_mine_view;
      LinearLayout homeTabMineView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeTabMineView == null) {
        break missingId;
      }

      id = R.id.home_tab_tab_container;
      LinearLayout homeTabTabContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeTabTabContainer == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View type is accepted as root.
      return new HomeTabletViewBinding(rootView, homeTabCameraView, homeTabErrorView,
          homeTabFileView, homeTabHomeView, homeTabMineView, homeTabTabContainer);
    }
    // Turns the id of the first view not found into its resource name for the message. For
    // example, the name ends in home_tab_error_view when only the camera view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
