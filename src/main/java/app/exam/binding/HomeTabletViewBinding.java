package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;

import l2.b_2;
import l2.c_2;
import r.j0_2;

/**
 * The binding root is the parent passed to inflate, not a view created from the layout.
 */
public final class HomeTabletViewBinding implements b_2 {
  @j0_2
  public final View rootView;

  @j0_2
  public final JBUIAlphaImageView homeTabCameraView;

  @j0_2
  public final LinearLayout homeTabErrorView;

  @j0_2
  public final LinearLayout homeTabFileView;

  @j0_2
  public final LinearLayout homeTabHomeView;

  @j0_2
  public final LinearLayout homeTabMineView;

  @j0_2
  public final LinearLayout homeTabTabContainer;

  public HomeTabletViewBinding(@j0_2 View rootView,
      @j0_2 JBUIAlphaImageView homeTabCameraView, @j0_2 LinearLayout homeTabErrorView,
      @j0_2 LinearLayout homeTabFileView, @j0_2 LinearLayout homeTabHomeView,
      @j0_2 LinearLayout homeTabMineView, @j0_2 LinearLayout homeTabTabContainer) {
    this.rootView = rootView;
    this.homeTabCameraView = homeTabCameraView;
    this.homeTabErrorView = homeTabErrorView;
    this.homeTabFileView = homeTabFileView;
    this.homeTabHomeView = homeTabHomeView;
    this.homeTabMineView = homeTabMineView;
    this.homeTabTabContainer = homeTabTabContainer;
  }

  @Override
  @j0_2
  public View a() {
    return rootView;
  }

  @j0_2
  public static HomeTabletViewBinding inflate(@j0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent) {
    // parent is both the inflation target and the binding root, so a null parent is rejected
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload adds the inflated views to parent. There is no detached
    // variant of this binding.
    inflater.inflate(R.layout.exam_view_home_tablet_view, parent);
    // The lookups below search from parent, which now contains the inflated views.
    return bind(parent);
  }

  @j0_2
  public static HomeTabletViewBinding bind(@j0_2 View rootView) {
    // Each lookup breaks out of the block on the first missing child view.
    int id;
    missingId: {
      // If several views are absent, only the first in this order is reported.
      id = R.id.home_tab_camera_view;
      JBUIAlphaImageView homeTabCameraView = (JBUIAlphaImageView) c_2.a(rootView, id);
      if (homeTabCameraView == null) {
        break missingId;
      }

      id = R.id.home_tab_error_view;
      LinearLayout homeTabErrorView = (LinearLayout) c_2.a(rootView, id);
      if (homeTabErrorView == null) {
        break missingId;
      }

      id = R.id.home_tab_file_view;
      LinearLayout homeTabFileView = (LinearLayout) c_2.a(rootView, id);
      if (homeTabFileView == null) {
        break missingId;
      }

      id = R.id.home_tab_home_view;
      LinearLayout homeTabHomeView = (LinearLayout) c_2.a(rootView, id);
      if (homeTabHomeView == null) {
        break missingId;
      }

      id = R.id.home_tab_mine_view;
      LinearLayout homeTabMineView = (LinearLayout) c_2.a(rootView, id);
      if (homeTabMineView == null) {
        break missingId;
      }

      id = R.id.home_tab_tab_container;
      LinearLayout homeTabTabContainer = (LinearLayout) c_2.a(rootView, id);
      if (homeTabTabContainer == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type is accepted as the root.
      return new HomeTabletViewBinding(rootView, homeTabCameraView, homeTabErrorView,
          homeTabFileView, homeTabHomeView, homeTabMineView, homeTabTabContainer);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
