/*
 * Binds one list item layout whose root is an ExamPhotoViewWrapper holding a single
 * ExamBeldaNorView. Either inflate overload builds the tree from exam_item_error_collect and
 * passes its root to bind, which looks the child up by id and stores both views in final fields.
 * bind also accepts a tree inflated elsewhere.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.detail.docdetail.widget.ExamPhotoViewWrapper;
import com.zalnevan.exampaper.module.detail.errorclct.widget.ExamBeldaNorView;

/**
 * ViewBinding for {@code exam_item_error_collect.xml}.
 */
public final class BeldaNorItemBinding implements ViewBinding {
  @NonNull
  public final ExamPhotoViewWrapper rootView;

  @NonNull
  public final ExamBeldaNorView beldaNorImage;

  public BeldaNorItemBinding(@NonNull ExamPhotoViewWrapper rootView,
      @NonNull ExamBeldaNorView beldaNorImageView) {
    this.rootView = rootView;
    this.beldaNorImage = beldaNorImageView;
  }

  @Override
  @NonNull
  public ExamPhotoViewWrapper getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldaNorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldaNorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still uses parent for the root's layout params but
    // returns the inflated root rather than parent, which is the view bind must receive.
    // Attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.exam_item_error_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldaNorItemBinding bind(@NonNull View rootView) {
    // The id of the view that cannot be found is reported in the exception.
    int id;
    missingId: {
      id = R.id.error_collect_image_view;
      ExamBeldaNorView beldaNorImage = ViewBindings.findChildViewById(rootView, id);
      if (beldaNorImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is an ExamPhotoViewWrapper.
      return new BeldaNorItemBinding((ExamPhotoViewWrapper) rootView, beldaNorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
