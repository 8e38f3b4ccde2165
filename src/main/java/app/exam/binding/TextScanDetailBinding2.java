package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.detail.docdetail.widget.ExamPhotoViewWrapper;

import l2.b_2;
import l2.c_2;
import r.j0_2;
import r.k0_2;

/**
 * Holds the views of exam_item_text_scan_detl. The root must be an ExamPhotoViewWrapper.
 */
public final class TextScanDetailBinding2 implements b_2 {
  @j0_2
  public final ExamPhotoViewWrapper rootView;

  @j0_2
  public final PhotoView textScanDetlImageView;

  public TextScanDetailBinding2(@j0_2 ExamPhotoViewWrapper rootView,
      @j0_2 PhotoView textScanDetlImageView) {
    this.rootView = rootView;
    this.textScanDetlImageView = textScanDetlImageView;
  }

  @Override
  @j0_2
  public ExamPhotoViewWrapper a() {
    return rootView;
  }

  @j0_2
  public static TextScanDetailBinding2 inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static TextScanDetailBinding2 inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root rather than parent. Parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.exam_item_text_scan_detl, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static TextScanDetailBinding2 bind(@j0_2 View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.text_scan_detl_image_view;
      PhotoView textScanDetlImageView = c_2.a(rootView, id);
      if (textScanDetlImageView == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException, not the missing-view error.
      return new TextScanDetailBinding2((ExamPhotoViewWrapper) rootView, textScanDetlImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
