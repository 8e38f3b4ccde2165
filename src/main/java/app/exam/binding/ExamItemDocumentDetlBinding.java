/*
 * Binds the exam_item_document_detl layout, whose root is an ExamPhotoViewWrapper, to its single
 * required PhotoView child, exposed as imageView. inflate produces the view and passes it to bind.
 * If that child is absent, bind fails with a NullPointerException naming the id.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.detail.docdetail.widget.ExamPhotoViewWrapper;

public final class ExamItemDocumentDetlBinding implements ViewBinding {
  @NonNull
  public final ExamPhotoViewWrapper rootView;

  @NonNull
  public final PhotoView imageView;

  public ExamItemDocumentDetlBinding(@NonNull ExamPhotoViewWrapper rootView,
      @NonNull PhotoView documentDetlImageView) {
    this.rootView = rootView;
    // The parameter carries the id-based name while the field is called imageView; both refer to
    // the same PhotoView.
    this.imageView = documentDetlImageView;
  }

  @Override
  @NonNull
  public ExamPhotoViewWrapper getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamItemDocumentDetlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamItemDocumentDetlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exam_item_document_detl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamItemDocumentDetlBinding bind(@NonNull View rootView) {
    int id = R.id.document_detl_image_view;
    PhotoView documentDetlImageView = ViewBindings.findChildViewById(rootView, id);
    if (documentDetlImageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The lookup above has already ruled out null. This cast throws a ClassCastException if the
    // root is not an ExamPhotoViewWrapper.
    return new ExamItemDocumentDetlBinding((ExamPhotoViewWrapper) rootView, documentDetlImageView);
  }
}
