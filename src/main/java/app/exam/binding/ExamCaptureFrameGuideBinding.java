/*
 * Binds a layout whose views are added into a caller-supplied parent. inflate places the layout's
 * contents under that parent and then calls bind on the parent, which finds the one required guide
 * ImageView and pairs it with the root.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;

public final class ExamCaptureFrameGuideBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView guideImage;

  public ExamCaptureFrameGuideBinding(@NonNull View rootView, @NonNull ImageView guideImage) {
    this.rootView = rootView;
    this.guideImage = guideImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamCaptureFrameGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so the binding's root is parent
    // itself, and the image is looked up below it.
    inflater.inflate(R.layout.exam_view_capture_frame_guide, parent);
    return bind(parent);
  }

  @NonNull
  public static ExamCaptureFrameGuideBinding bind(@NonNull View rootView) {
    int id = R.id.prev_frame_guide_image;
    ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
    // A missing image stops binding here, and the message carries the full package:type/entry name
    // of the id that was not found.
    if (guideImage == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    return new ExamCaptureFrameGuideBinding(rootView, guideImage);
  }
}
