package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.usual.widget.ExamUsualEmptyView;
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

import l2.b_2;
import l2.c_2;
import r.j0_2;
import r.k0_2;

/**
 * Holds the root and nine child views of exam_activity_image_picker, including the title bar parts
 * and two RecyclerViews.
 */
public final class ImagePickerActivityBinding implements b_2 {
  @j0_2
  public final LinearLayout rootView;

  @j0_2
  public final RecyclerView imagePickerAlbumView;

  @j0_2
  public final ExamUsualEmptyView imagePickerEmptyView;

  @j0_2
  public final ExamUsualLoadingView imagePickerLoadingView;

  @j0_2
  public final RecyclerView imagePickerRecyclerView;

  @j0_2
  public final View imagePickerStatusHolder;

  @j0_2
  public final ConstraintLayout imagePickerTitleBar;

  @j0_2
  public final JBUIAlphaImageView imagePickerTitlebarBackView;

  @j0_2
  public final JBUIRoundTextView imagePickerTitlebarNextView;

  @j0_2
  public final JBUIAlphaTextView imagePickerTitlebarTitleView;

  public ImagePickerActivityBinding(@j0_2 LinearLayout rootView,
      @j0_2 RecyclerView imagePickerAlbumView, @j0_2 ExamUsualEmptyView imagePickerEmptyView,
      @j0_2 ExamUsualLoadingView imagePickerLoadingView,
      @j0_2 RecyclerView imagePickerRecyclerView, @j0_2 View imagePickerStatusHolder,
      @j0_2 ConstraintLayout imagePickerTitleBar,
      @j0_2 JBUIAlphaImageView imagePickerTitlebarBackView,
      @j0_2 JBUIRoundTextView imagePickerTitlebarNextView,
      @j0_2 JBUIAlphaTextView imagePickerTitlebarTitleView) {
    this.rootView = rootView;
    this.imagePickerAlbumView = imagePickerAlbumView;
    this.imagePickerEmptyView = imagePickerEmptyView;
    this.imagePickerLoadingView = imagePickerLoadingView;
    this.imagePickerRecyclerView = imagePickerRecyclerView;
    this.imagePickerStatusHolder = imagePickerStatusHolder;
    this.imagePickerTitleBar = imagePickerTitleBar;
    this.imagePickerTitlebarBackView = imagePickerTitlebarBackView;
    this.imagePickerTitlebarNextView = imagePickerTitlebarNextView;
    this.imagePickerTitlebarTitleView = imagePickerTitlebarTitleView;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static ImagePickerActivityBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true.
   */
  @j0_2
  public static ImagePickerActivityBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies the root's layout params. Attaching separately keeps the
    // returned view the layout root, which bind needs.
    View root = inflater.inflate(R.layout.exam_activity_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null result; the exception then names only
   * that id.
   */
  @j0_2
  public static ImagePickerActivityBinding bind(@j0_2 View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.image_picker_album_view;
      RecyclerView imagePickerAlbumView = c_2.a(rootView, id);
      if (imagePickerAlbumView == null) {
        break missingId;
      }

      id = R.id.image_picker_empty_view;
      ExamUsualEmptyView imagePickerEmptyView = c_2.a(rootView, id);
      if (imagePickerEmptyView == null) {
        break missingId;
      }

      id = R.id.image_picker_loading_view;
      ExamUsualLoadingView imagePickerLoadingView = c_2.a(rootView, id);
      if (imagePickerLoadingView == null) {
        break missingId;
      }

      id = R.id.image_picker_recycler_view;
      RecyclerView imagePickerRecyclerView = c_2.a(rootView, id);
      if (imagePickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.image_picker_status_holder;
      View imagePickerStatusHolder = c_2.a(rootView, id);
      if (imagePickerStatusHolder == null) {
        break missingId;
      }

      id = R.id.image_picker_title_bar;
      ConstraintLayout imagePickerTitleBar = c_2.a(rootView, id);
      if (imagePickerTitleBar == null) {
        break missingId;
      }

      id = R.id.image_picker_titlebar_back_view;
      JBUIAlphaImageView imagePickerTitlebarBackView = c_2.a(rootView, id);
      if (imagePickerTitlebarBackView == null) {
        break missingId;
      }

      id = R.id.image_picker_titlebar_next_view;
      JBUIRoundTextView imagePickerTitlebarNextView = c_2.a(rootView, id);
      if (imagePickerTitlebarNextView == null) {
        break missingId;
      }

      id = R.id.image_picker_titlebar_title_view;
      JBUIAlphaTextView imagePickerTitlebarTitleView = c_2.a(rootView, id);
      if (imagePickerTitlebarTitleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ImagePickerActivityBinding((LinearLayout) rootView, imagePickerAlbumView,
          imagePickerEmptyView, imagePickerLoadingView, imagePickerRecyclerView,
          imagePickerStatusHolder, imagePickerTitleBar, imagePickerTitlebarBackView,
          imagePickerTitlebarNextView, imagePickerTitlebarTitleView);
    }
    // Only reached via break, so id is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
