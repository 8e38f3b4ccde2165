/*
 * Binds a container that must hold one JBUIAlphaImageView and five LinearLayouts, each found by id
 * beneath a single root. inflate places the layout's views into the given parent and binds the
 * parent itself, and bind can also wrap any view already holding the six children. Lookups go one
 * at a time, and the first missing view ends the search with a NullPointerException that names its
 * id.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;

public final class ExamViewHomeTabletViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final JBUIAlphaImageView cameraView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final LinearLayout fileView;

  @NonNull
  public final LinearLayout homeView;

  @NonNull
  public final LinearLayout mineView;

  @NonNull
  public final LinearLayout tabContainer;

  /**
   * Stores views already resolved by bind and does no checks of its own, so building a binding
   * directly skips the lookups bind performs.
   */
  public ExamViewHomeTabletViewBinding(@NonNull View rootView,
      @NonNull JBUIAlphaImageView cameraView, @NonNull LinearLayout errorView,
      @NonNull LinearLayout fileView, @NonNull LinearLayout homeView, @NonNull LinearLayout mineView,
      @NonNull LinearLayout tabContainer) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.errorView = errorView;
    this.fileView = fileView;
    this.homeView = homeView;
    this.mineView = mineView;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamViewHomeTabletViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent at runtime, so it is rejected here before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.exam_view_home_tablet_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ExamViewHomeTabletViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that on a miss it names that view. If the camera, error
      // and file views exist but home_tab_home_view does not, the error reports home_tab_home_view
      // and the last two lookups never run.
      id = R.id.home_tab_camera_view;
      JBUIAlphaImageView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.home_tab_error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.home_tab_file_view;
      LinearLayout fileView = ViewBindings.findChildViewById(rootView, id);
      if (fileView == null) {
        break missingId;
      }

      id = R.id.home_tab_home_view;
      LinearLayout homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.home_tab_mine_view;
      LinearLayout mineView = ViewBindings.findChildViewById(rootView, id);
      if (mineView == null) {
        break missingId;
      }

      id = R.id.home_tab_tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      return new ExamViewHomeTabletViewBinding(rootView, cameraView, errorView, fileView, homeView,
          mineView, tabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
