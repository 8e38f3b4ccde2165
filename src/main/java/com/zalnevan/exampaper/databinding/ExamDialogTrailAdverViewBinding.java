/*
 * Wraps the trail advert dialog layout, rooted in a LinearLayout, so callers reach its seven child
 * views through typed final fields. inflate creates the layout and passes its root to bind, or
 * bind can be called directly on an existing root. bind resolves each child by id in a fixed order
 * and hands them to the constructor. If any child is missing, no binding is returned and the
 * exception names the first absent id.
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

public final class ExamDialogTrailAdverViewBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind fills it by casting the given root to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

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

  public ExamDialogTrailAdverViewBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundLinearLayout bottomContainer, @NonNull JBUIRoundTextView cancelView,
      @NonNull ImageView closeView, @NonNull JBUIRoundTextView confirmView,
      @NonNull TextView contentView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout topContainer) {
    // Stores the references without checking them, so direct callers must pass views from this
    // layout.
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
  public static ExamDialogTrailAdverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamDialogTrailAdverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind; the parent, if
    // given, only shapes layout params.
    View root = inflater.inflate(R.layout.exam_dialog_trail_adver_view, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamDialogTrailAdverViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The seven lookups run in this order over rootView's descendants; the first one that returns
    // null breaks out with id set to that view's id.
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

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown here.
      return new ExamDialogTrailAdverViewBinding((LinearLayout) rootView, bottomContainer,
          cancelView, closeView, confirmView, contentView, imageView, topContainer);
    }
    // Reached only by a break. For example, if confirmView is missing, id is
    // R.id.trail_tips_confirm_view and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
