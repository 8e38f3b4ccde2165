package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnevan.exampaper.R;

import l2.b_2;
import l2.c_2;
import r.j0_2;
import r.k0_2;

/**
 * Binds the root LinearLayout of exam_item_poem_auth_tag and its two child views. All fields are
 * final and set once in the constructor.
 */
public final class PoemItemAuthTagBinding implements b_2 {
  @j0_2
  public final LinearLayout rootView;

  @j0_2
  public final ImageView poemItemImageView;

  @j0_2
  public final TextView poemItemTextView;

  public PoemItemAuthTagBinding(@j0_2 LinearLayout rootView,
      @j0_2 ImageView poemItemImageView, @j0_2 TextView poemItemTextView) {
    this.rootView = rootView;
    this.poemItemImageView = poemItemImageView;
    this.poemItemTextView = poemItemTextView;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static PoemItemAuthTagBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static PoemItemAuthTagBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind expects. When a
    // parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.exam_item_poem_auth_tag, parent, false);
    // Attaching needs a non-null parent. attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static PoemItemAuthTagBinding bind(@j0_2 View rootView) {
    // Each lookup breaks out of the block on the first missing child view.
    int id;
    missingId: {
      id = R.id.poem_item_image_view;
      ImageView poemItemImageView = (ImageView) c_2.a(rootView, id);
      if (poemItemImageView == null) {
        break missingId;
      }

      id = R.id.poem_item_text_view;
      TextView poemItemTextView = (TextView) c_2.a(rootView, id);
      if (poemItemTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PoemItemAuthTagBinding((LinearLayout) rootView, poemItemImageView,
          poemItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
