/*
 * Inflates a dialog layout whose root is a LinearLayout and holds final references to seven
 * descendants. These are two containers, two JBUIRoundTextViews, two ImageViews and one TextView.
 * inflate builds the tree and hands its root to bind. bind finds each descendant by ID, returning
 * a complete instance or throwing with the resource name of the first ID it could not find.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamDialogOnceTrailViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bottomContainer and topContainer are ViewGroups nested under the root. bind finds them by ID
   * exactly like leaf views, so their children are reachable through these fields as well.
   */
  @NonNull
  public final JBUIRoundLinearLayout bottomContainer;

  @NonNull
  public final JBUIRoundTextView cancelView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final JBUIRoundTextView confirmView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Assigns the arguments without checking them. bind is the path that guarantees none is null.
   */
  public ExamDialogOnceTrailViewBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundLinearLayout bottomContainer, @NonNull JBUIRoundTextView cancelView,
      @NonNull ImageView closeView, @NonNull JBUIRoundTextView confirmView,
      @NonNull TextView contentView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.cancelView = cancelView;
    this.closeView = closeView;
    this.confirmView = confirmView;
    this.contentView = contentView;
    this.imageView = imageView;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamDialogOnceTrailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent inflates the tree standalone, with no container LayoutParams applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamDialogOnceTrailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root itself. Attachment
    // is left to the following step.
    View root = inflater.inflate(R.layout.exam_dialog_once_trail_view, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamDialogOnceTrailViewBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Any null lookup breaks out of this block to the throw, leaving id set to the ID that was
    // just tried.
    missingId: {
      id = R.id.trail_tips_bottom_container;
      JBUIRoundLinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.trail_tips_cancel_view;
      JBUIRoundTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.trail_tips_close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.trail_tips_confirm_view;
      JBUIRoundTextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.trail_tips_content_view;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.trail_tips_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.trail_tips_top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. The root is
      // never searched for by ID.
      return new ExamDialogOnceTrailViewBinding((LinearLayout) rootView, bottomContainer,
          cancelView, closeView, confirmView, contentView, imageView, topContainer);
    }
    // This line is reached only after a break. getResourceName converts the failing numeric ID
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
