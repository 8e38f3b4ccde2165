/*
 * Binds one list item layout rooted at a FrameLayout and exposes four of its child views as final
 * fields. inflate produces the root and hands it to bind. bind finds the check, image, mask and
 * page views by id in that order and throws on the first one that is absent.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;

public final class DocumentItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView pageView;

  public DocumentItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkView,
      @NonNull ImageView imageView, @NonNull View maskView, @NonNull TextView pageView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.imageView = imageView;
    this.maskView = maskView;
    this.pageView = pageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item root, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. The item is added to it by the next
    // step only if attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.exam_item_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Order matters for error reporting: if both the check and page views are missing, the
      // message names the check view's id.
      id = R.id.document_list_check_view;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.document_list_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.document_list_mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.document_list_page_view;
      TextView pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a FrameLayout, even
      // after all four views were found.
      return new DocumentItemBinding((FrameLayout) rootView, checkView, imageView, maskView,
          pageView);
    }
    // Looks up the resource name for the id of the view that was not found, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
