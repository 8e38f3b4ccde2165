/*
 * Gives typed access to the four child views of one PDF-convert choice item layout. Inflation ends
 * in the three-argument inflate, which hands the layout root to bind. bind looks up the checked,
 * description, image and title views in that order and throws a NullPointerException naming the
 * first id it cannot find. The root must be a ConstraintLayout, since bind casts it.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;

public final class PdfConvertItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView checkedView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final JBUIAlphaImageView imageView;

  @NonNull
  public final TextView titleView;

  /**
   * The description and title parameters are both TextView, so swapping them in a call compiles
   * but binds the wrong views; bind passes them in lookup order.
   */
  public PdfConvertItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pdfConvertItemCheckedView, @NonNull TextView pdfConvertItemDescView,
      @NonNull JBUIAlphaImageView pdfConvertItemImageView, @NonNull TextView pdfConvertItemTitleView) {
    this.root = rootView;
    this.checkedView = pdfConvertItemCheckedView;
    this.descView = pdfConvertItemDescView;
    this.imageView = pdfConvertItemImageView;
    this.titleView = pdfConvertItemTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PdfConvertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfConvertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root, which bind expects. When
    // attachToParent is true the root is added to parent afterward, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.exam_item_pdf_convert_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfConvertItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that after a break it holds the id of the first absent
    // view. For example, if only the image view is missing, the checked and description lookups
    // pass and id ends as pdf_convert_item_image_view.
    missingId: {
      id = R.id.pdf_convert_item_checked_view;
      ImageView pdfConvertItemCheckedView = ViewBindings.findChildViewById(rootView, id);
      if (pdfConvertItemCheckedView == null) {
        break missingId;
      }

      id = R.id.pdf_convert_item_desc_view;
      TextView pdfConvertItemDescView = ViewBindings.findChildViewById(rootView, id);
      if (pdfConvertItemDescView == null) {
        break missingId;
      }

      id = R.id.pdf_convert_item_image_view;
      JBUIAlphaImageView pdfConvertItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (pdfConvertItemImageView == null) {
        break missingId;
      }

      id = R.id.pdf_convert_item_title_view;
      TextView pdfConvertItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pdfConvertItemTitleView == null) {
        break missingId;
      }

      return new PdfConvertItemBinding((ConstraintLayout) rootView, pdfConvertItemCheckedView,
          pdfConvertItemDescView, pdfConvertItemImageView, pdfConvertItemTitleView);
    }
    // Reached only through a break. The resolved resource name lets the failure message point at
    // the layout entry rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
