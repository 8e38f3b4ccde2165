/*
 * Binds a widget layout whose views are inflated straight into an existing parent, so the
 * binding's root is that parent rather than a view of its own. inflate adds the layout's content
 * to parent and then runs bind on parent. bind can also be called directly on any view that
 * already holds these children. Six children are looked up by id in a fixed order, and the first
 * missing one ends the call with a NullPointerException.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;

public final class PoemDetailBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the layout was inflated into; getRoot
   * returns it unchanged.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView expandImage;

  @NonNull
  public final TextView expandTitle;

  @NonNull
  public final LinearLayout expandView;

  @NonNull
  public final TextView titleView;

  public PoemDetailBinding(@NonNull View rootView, @NonNull TextView contentView,
      @NonNull View dividerView, @NonNull ImageView expandImage, @NonNull TextView expandTitle,
      @NonNull LinearLayout expandView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.dividerView = dividerView;
    this.expandImage = expandImage;
    this.expandTitle = expandTitle;
    this.expandView = expandView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards callers that ignore the NonNull annotation, failing fast with a message naming the
    // argument instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the inflated content to
    // parent, so the search in bind starts from parent itself.
    inflater.inflate(R.layout.exam_view_poem_detail_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static PoemDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.poem_detail_content_view;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.poem_detail_divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.poem_detail_expand_image;
      ImageView expandImage = ViewBindings.findChildViewById(rootView, id);
      if (expandImage == null) {
        break missingId;
      }

      id = R.id.poem_detail_expand_title;
      TextView expandTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandTitle == null) {
        break missingId;
      }

      id = R.id.poem_detail_expand_view;
      LinearLayout expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.poem_detail_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView is passed through with no cast, so any View type is accepted as long as all six
      // children exist under it.
      return new PoemDetailBinding(rootView, contentView, dividerView, expandImage, expandTitle,
          expandView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
