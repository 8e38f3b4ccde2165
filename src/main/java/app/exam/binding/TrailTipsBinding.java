/*
 * Inflates exam_dialog_trail_adver_view and binds seven required children under a LinearLayout
 * root, including two containers and two JBUIRoundTextView views. bind resolves the ids in a fixed
 * order, alphabetical by id name, and throws a NullPointerException naming the first id it cannot
 * find. The constructor stores whatever it is given without checks.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TrailTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIRoundLinearLayout trailTipsBottomContainer;

  @NonNull
  public final JBUIRoundTextView trailTipsCancelView;

  @NonNull
  public final ImageView trailTipsCloseView;

  @NonNull
  public final JBUIRoundTextView trailTipsConfirmView;

  @NonNull
  public final TextView trailTipsContentView;

  @NonNull
  public final ImageView trailTipsImageView;

  @NonNull
  public final ConstraintLayout trailTipsTopContainer;

  /**
   * The cancel and confirm views are both JBUIRoundTextView, and the close and image views are
   * both ImageView. The compiler therefore cannot catch a swapped argument within either pair.
   */
  public TrailTipsBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundLinearLayout trailTipsBottomContainer,
      @NonNull JBUIRoundTextView trailTipsCancelView, @NonNull ImageView trailTipsCloseView,
      @NonNull JBUIRoundTextView trailTipsConfirmView, @NonNull TextView trailTipsContentView,
      @NonNull ImageView trailTipsImageView, @NonNull ConstraintLayout trailTipsTopContainer) {
    this.rootView = rootView;
    this.trailTipsBottomContainer = trailTipsBottomContainer;
    this.trailTipsCancelView = trailTipsCancelView;
    this.trailTipsCloseView = trailTipsCloseView;
    this.trailTipsConfirmView = trailTipsConfirmView;
    this.trailTipsContentView = trailTipsContentView;
    this.trailTipsImageView = trailTipsImageView;
    this.trailTipsTopContainer = trailTipsTopContainer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root rather than the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.exam_dialog_trail_adver_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailTipsBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last attempted lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.trail_tips_bottom_container;
      JBUIRoundLinearLayout trailTipsBottomContainer = (JBUIRoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (trailTipsBottomContainer == null) {
        break missingId;
      }

      id = R.id.trail_tips_cancel_view;
      JBUIRoundTextView trailTipsCancelView = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (trailTipsCancelView == null) {
        break missingId;
      }

      id = R.id.trail_tips_close_view;
      ImageView trailTipsCloseView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trailTipsCloseView == null) {
        break missingId;
      }

      // Example: if trail_tips_confirm_view is missing, the bottom container, cancel and close
      // lookups succeed, this fourth lookup breaks, and the message names trail_tips_confirm_view
      // even if later ids are also absent.
      id = R.id.trail_tips_confirm_view;
      JBUIRoundTextView trailTipsConfirmView = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (trailTipsConfirmView == null) {
        break missingId;
      }

      id = R.id.trail_tips_content_view;
      TextView trailTipsContentView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trailTipsContentView == null) {
        break missingId;
      }

      id = R.id.trail_tips_image_view;
      ImageView trailTipsImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trailTipsImageView == null) {
        break missingId;
      }

      id = R.id.trail_tips_top_container;
      ConstraintLayout trailTipsTopContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (trailTipsTopContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new TrailTipsBinding((LinearLayout) rootView, trailTipsBottomContainer,
          trailTipsCancelView, trailTipsCloseView, trailTipsConfirmView, trailTipsContentView,
          trailTipsImageView, trailTipsTopContainer);
    }
    // Converts the failed numeric id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
