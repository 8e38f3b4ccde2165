/*
 * Holds typed references to the six child views of the exam_fragment_poem_sect_detail layout,
 * whose root is a LinearLayout. inflate expands the layout detached, attaches it to a parent only
 * when asked, and binds the new root. bind looks up the children by id in a fixed order and builds
 * the binding only when all of them are present; otherwise it throws with the resource name of the
 * first missing id. The binding holds views only, so filling or showing them is done by whoever
 * holds it.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.usual.widget.ExamSimplifyTextView;
import com.zalnevan.exampaper.usual.widget.ExamUsualEmptyView;
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingView;

public final class PoemSectDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final ExamSimplifyTextView descView;

  @NonNull
  public final ExamUsualEmptyView emptyView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ExamUsualLoadingView loadingView;

  /**
   * Bound to the id poem_detl_subdc_view; the field name and the id differ, so searching for one
   * will not turn up the other.
   */
  @NonNull
  public final TextView subtitleView;

  public PoemSectDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView contentView,
      @NonNull ExamSimplifyTextView descView, @NonNull ExamUsualEmptyView emptyView,
      @NonNull ImageView imageView, @NonNull ExamUsualLoadingView loadingView,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.descView = descView;
    this.emptyView = emptyView;
    this.imageView = imageView;
    this.loadingView = loadingView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoemSectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoemSectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; any attachment is done by addView, so the
    // detached root is what bind receives.
    View root = inflater.inflate(R.layout.exam_fragment_poem_sect_detail, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the layout had no poem_detl_empty_view, for example, the content and desc lookups would
   * succeed, the third lookup would fail, and the error would name the empty view's id.
   */
  @NonNull
  public static PoemSectDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.poem_detl_content_view;
      RecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.poem_detl_desc_view;
      ExamSimplifyTextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.poem_detl_empty_view;
      ExamUsualEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.poem_detl_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.poem_detl_loading_view;
      ExamUsualLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.poem_detl_subdc_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The cast comes last, after all six children are found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new PoemSectDetailBinding((LinearLayout) rootView, contentView, descView, emptyView,
          imageView, loadingView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
