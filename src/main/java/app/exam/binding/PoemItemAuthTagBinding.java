/*
 * Binds the exam_item_poem_auth_tag layout: a LinearLayout root with one ImageView and one
 * TextView found by id. inflate builds the view, adds it to a parent when asked, and passes its
 * root to bind. bind returns the binding or throws when a child is absent.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnevan.exampaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PoemItemAuthTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView poemItemImageView;

  @NonNull
  public final TextView poemItemTextView;

  public PoemItemAuthTagBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView poemItemImageView, @NonNull TextView poemItemTextView) {
    this.rootView = rootView;
    this.poemItemImageView = poemItemImageView;
    this.poemItemTextView = poemItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoemItemAuthTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoemItemAuthTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so bind gets the layout's own root. The parent only
    // supplies layout params, and attaching is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.exam_item_poem_auth_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoemItemAuthTagBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing child view.
    int id;
    missingId: {
      id = R.id.poem_item_image_view;
      // The image is looked up first, so when both children are absent the message names
      // poem_item_image_view.
      ImageView poemItemImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (poemItemImageView == null) {
        break missingId;
      }

      id = R.id.poem_item_text_view;
      TextView poemItemTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (poemItemTextView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new PoemItemAuthTagBinding((LinearLayout) rootView, poemItemImageView,
          poemItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
