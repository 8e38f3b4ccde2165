/*
 * Binds exam_item_text_scan_detl, whose root is an ExamPhotoViewWrapper containing one PhotoView.
 * inflate inflates the layout detached, attaches it to the parent only when asked, and passes the
 * root to bind, which finds the PhotoView by text_scan_detl_image_view or throws naming that id.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.detail.docdetail.widget.ExamPhotoViewWrapper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TextScanDetailItemBinding implements ViewBinding {
  @NonNull
  public final ExamPhotoViewWrapper rootView;

  /**
   * The only child view bind resolves; the root itself is exposed through rootView and getRoot.
   */
  @NonNull
  public final PhotoView textScanDetlImageView;

  public TextScanDetailItemBinding(@NonNull ExamPhotoViewWrapper rootView,
      @NonNull PhotoView textScanDetlImageView) {
    this.rootView = rootView;
    this.textScanDetlImageView = textScanDetlImageView;
  }

  @Override
  @NonNull
  public ExamPhotoViewWrapper getRoot() {
    return rootView;
  }

  @NonNull
  public static TextScanDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextScanDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exam_item_text_scan_detl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextScanDetailItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // With a single lookup the block either returns or breaks with id set to
    // text_scan_detl_image_view, so that is the only name the exception can carry.
    missingId: {
      id = R.id.text_scan_detl_image_view;
      PhotoView textScanDetlImageView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetlImageView == null) {
        break missingId;
      }

      // The cast requires the root to be an ExamPhotoViewWrapper, or ClassCastException is thrown.
      return new TextScanDetailItemBinding((ExamPhotoViewWrapper) rootView, textScanDetlImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
