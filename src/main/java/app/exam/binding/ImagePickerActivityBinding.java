/*
 * Holds typed references to the image picker screen's layout: a LinearLayout root and nine child
 * views, found once so callers avoid repeated id lookups. Either inflate overload inflates
 * R.layout.exam_activity_image_picker, optionally adds it to a parent, and passes the root to
 * bind. bind can also wrap a view inflated elsewhere. It looks up the children in a fixed order
 * and builds the binding only when every one is found; otherwise it throws a NullPointerException
 * naming the first missing id. The fields are final and set once, so a binding has no other state.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImagePickerActivityBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a layout whose root has another class fails
   * there with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView imagePickerAlbumView;

  @NonNull
  public final ExamUsualEmptyView imagePickerEmptyView;

  @NonNull
  public final ExamUsualLoadingView imagePickerLoadingView;

  @NonNull
  public final RecyclerView imagePickerRecyclerView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View imagePickerStatusHolder;

  @NonNull
  public final ConstraintLayout imagePickerTitleBar;

  @NonNull
  public final JBUIAlphaImageView imagePickerTitlebarBackView;

  @NonNull
  public final JBUIRoundTextView imagePickerTitlebarNextView;

  @NonNull
  public final JBUIAlphaTextView imagePickerTitlebarTitleView;

  /**
   * Stores the views without checks; only bind verifies they exist, so code calling this directly
   * must supply non-null views itself.
   */
  public ImagePickerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imagePickerAlbumView, @NonNull ExamUsualEmptyView imagePickerEmptyView,
      @NonNull ExamUsualLoadingView imagePickerLoadingView,
      @NonNull RecyclerView imagePickerRecyclerView, @NonNull View imagePickerStatusHolder,
      @NonNull ConstraintLayout imagePickerTitleBar,
      @NonNull JBUIAlphaImageView imagePickerTitlebarBackView,
      @NonNull JBUIRoundTextView imagePickerTitlebarNextView,
      @NonNull JBUIAlphaTextView imagePickerTitlebarTitleView) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePickerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root from a container, and
    // the caller must attach the root itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root; with true the
    // inflater would return parent, and bind would search the wrong view. Passing parent still
    // lets the root's layout params be built from it.
    View root = inflater.inflate(R.layout.exam_activity_image_picker, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePickerActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block and skips the constructor, and id still holds the
    // id that failed.
    missingId: {
      id = R.id.image_picker_album_view;
      // A view with this id but of an incompatible class raises ClassCastException at this
      // assignment, before the null check.
      RecyclerView imagePickerAlbumView = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerAlbumView == null) {
        break missingId;
      }

      id = R.id.image_picker_empty_view;
      ExamUsualEmptyView imagePickerEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerEmptyView == null) {
        break missingId;
      }

      id = R.id.image_picker_loading_view;
      ExamUsualLoadingView imagePickerLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerLoadingView == null) {
        break missingId;
      }

      id = R.id.image_picker_recycler_view;
      RecyclerView imagePickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.image_picker_status_holder;
      View imagePickerStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerStatusHolder == null) {
        break missingId;
      }

      id = R.id.image_picker_title_bar;
      ConstraintLayout imagePickerTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerTitleBar == null) {
        break missingId;
      }

      id = R.id.image_picker_titlebar_back_view;
      JBUIAlphaImageView imagePickerTitlebarBackView = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerTitlebarBackView == null) {
        break missingId;
      }

      id = R.id.image_picker_titlebar_next_view;
      JBUIRoundTextView imagePickerTitlebarNextView = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerTitlebarNextView == null) {
        break missingId;
      }

      id = R.id.image_picker_titlebar_title_view;
      JBUIAlphaTextView imagePickerTitlebarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerTitlebarTitleView == null) {
        break missingId;
      }

      return new ImagePickerActivityBinding((LinearLayout) rootView, imagePickerAlbumView,
          imagePickerEmptyView, imagePickerLoadingView, imagePickerRecyclerView,
          imagePickerStatusHolder, imagePickerTitleBar, imagePickerTitlebarBackView,
          imagePickerTitlebarNextView, imagePickerTitlebarTitleView);
    }
    // Turns the failed id into its resource name, such as
    // package:id/image_picker_titlebar_title_view when the title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Later lookups never run after a failure, so the message names only the first missing view
    // even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
