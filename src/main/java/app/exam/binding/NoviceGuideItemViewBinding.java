/*
 * Binds the novice_guide_item_view layout, whose views are inflated straight into a caller's
 * parent rather than under a root of their own. inflate therefore requires a parent, adds the
 * inflated content to it and binds against that parent, so getRoot returns the caller's parent.
 * bind finds four views by id and throws, naming the first one it cannot find.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;

public final class NoviceGuideItemViewBinding implements ViewBinding {
  /**
   * Typed as a plain View, and bind does no cast, so any view containing the four ids can serve as
   * root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final JBUIRoundConstraintLayout noviceGuideBgView;

  @NonNull
  public final TextView noviceGuideDescView;

  @NonNull
  public final ImageView noviceGuideImageView;

  @NonNull
  public final TextView noviceGuideTitleView;

  public NoviceGuideItemViewBinding(@NonNull View rootView,
      @NonNull JBUIRoundConstraintLayout noviceGuideBgView,
      @NonNull TextView noviceGuideDescView, @NonNull ImageView noviceGuideImageView,
      @NonNull TextView noviceGuideTitleView) {
    this.rootView = rootView;
    this.noviceGuideBgView = noviceGuideBgView;
    this.noviceGuideDescView = noviceGuideDescView;
    this.noviceGuideImageView = noviceGuideImageView;
    this.noviceGuideTitleView = noviceGuideTitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoviceGuideItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument; this check makes a null parent fail here
    // with the message parent, before any inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches to parent, so the layout's views become children of parent
    // and the returned view is not used. Calling this twice on one parent adds a second copy and
    // leaves the ids duplicated under it.
    inflater.inflate(R.layout.novice_guide_item_view, parent);
    // Binding the parent, rather than the inflated result, is what makes getRoot return the
    // caller's parent.
    return bind(parent);
  }

  @NonNull
  public static NoviceGuideItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.novice_guide_bg_view;
      JBUIRoundConstraintLayout noviceGuideBgView = ViewBindings.findChildViewById(rootView, id);
      if (noviceGuideBgView == null) {
        break missingId;
      }

      id = R.id.novice_guide_desc_view;
      TextView noviceGuideDescView = ViewBindings.findChildViewById(rootView, id);
      if (noviceGuideDescView == null) {
        break missingId;
      }

      id = R.id.novice_guide_image_view;
      ImageView noviceGuideImageView = ViewBindings.findChildViewById(rootView, id);
      if (noviceGuideImageView == null) {
        break missingId;
      }

      id = R.id.novice_guide_title_view;
      TextView noviceGuideTitleView = ViewBindings.findChildViewById(rootView, id);
      if (noviceGuideTitleView == null) {
        break missingId;
      }

      // rootView is passed through uncast, matching the plain View field.
      return new NoviceGuideItemViewBinding(rootView, noviceGuideBgView, noviceGuideDescView,
          noviceGuideImageView, noviceGuideTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
