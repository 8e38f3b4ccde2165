/*
 * Wraps the exam_item_home_error layout, a FrameLayout root holding a title, a description and an
 * image, behind typed final fields. The inflate overloads build the tree and pass it to bind. bind
 * looks up the three children in order and throws, naming the first missing id, instead of
 * returning a partial binding.
 */
package com.zalnevan.exampaper.databinding;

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

public final class ExamItemHomeErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView homeErrorDescView;

  @NonNull
  public final ImageView homeErrorImageView;

  @NonNull
  public final TextView homeErrorTitleView;

  /**
   * Stores the given views as they are; no null checks run here, so bind is the path that ensures
   * each is present.
   */
  public ExamItemHomeErrorBinding(@NonNull FrameLayout rootView,
      @NonNull TextView homeErrorDescView, @NonNull ImageView homeErrorImageView,
      @NonNull TextView homeErrorTitleView) {
    this.rootView = rootView;
    this.homeErrorDescView = homeErrorDescView;
    this.homeErrorImageView = homeErrorImageView;
    this.homeErrorTitleView = homeErrorTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamItemHomeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamItemHomeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches by hand below, so the inflater returns the
    // FrameLayout root that bind needs.
    View root = inflater.inflate(R.layout.exam_item_home_error, parent, false);
    // A true flag needs a non-null parent; the view is attached before bind, so it remains
    // attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout with all three ids below it; a wrong root class fails the cast
   * after the lookups.
   */
  @NonNull
  public static ExamItemHomeErrorBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run desc, image, then title, so when several are missing the error names the
      // earliest in that order.
      id = R.id.home_error_desc_view;
      TextView homeErrorDescView = ViewBindings.findChildViewById(rootView, id);
      if (homeErrorDescView == null) {
        break missingId;
      }

      id = R.id.home_error_image_view;
      ImageView homeErrorImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeErrorImageView == null) {
        break missingId;
      }

      id = R.id.home_error_title_view;
      TextView homeErrorTitleView = ViewBindings.findChildViewById(rootView, id);
      if (homeErrorTitleView == null) {
        break missingId;
      }

      return new ExamItemHomeErrorBinding((FrameLayout) rootView, homeErrorDescView,
          homeErrorImageView, homeErrorTitleView);
    }
    // id still holds the failed lookup, expanded here to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
