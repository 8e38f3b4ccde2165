/*
 * Wraps the exam_item_pdf_image_show layout: inflate builds it and passes the root to bind, which
 * requires one ImageView child and throws with that id's resource name if it is missing.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;

public final class PdfImageShowBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout root must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView pdfImageShowImageView;

  public PdfImageShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pdfImageShowImageView) {
    this.rootView = rootView;
    this.pdfImageShowImageView = pdfImageShowImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root instead of parent depends on attachToRoot being false here;
    // attachment follows separately.
    View root = inflater.inflate(R.layout.exam_item_pdf_image_show, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfImageShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view for the error message.
    int id;
    missingId: {
      id = R.id.pdf_image_show_image_view;
      ImageView pdfImageShowImageView = ViewBindings.findChildViewById(rootView, id);
      if (pdfImageShowImageView == null) {
        break missingId;
      }

      return new PdfImageShowBinding((ConstraintLayout) rootView, pdfImageShowImageView);
    }
    // Only reached when the single lookup returned null, so id always names
    // pdf_image_show_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
