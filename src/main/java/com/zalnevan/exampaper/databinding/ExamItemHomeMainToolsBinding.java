/*
 * Wraps the exam_item_home_main_tools layout, a ConstraintLayout with a title, a description and
 * an image, so callers use typed fields instead of lookups. inflate builds the tree and passes it
 * to bind. bind resolves the three children by id and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;

public final class ExamItemHomeMainToolsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView homeMainToolsDescView;

  @NonNull
  public final ImageView homeMainToolsImageView;

  @NonNull
  public final TextView homeMainToolsTitleView;

  public ExamItemHomeMainToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeMainToolsDescView, @NonNull ImageView homeMainToolsImageView,
      @NonNull TextView homeMainToolsTitleView) {
    this.rootView = rootView;
    this.homeMainToolsDescView = homeMainToolsDescView;
    this.homeMainToolsImageView = homeMainToolsImageView;
    this.homeMainToolsTitleView = homeMainToolsTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamItemHomeMainToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamItemHomeMainToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching but with parent given, so the root gets parent-derived
    // layout params and is returned itself rather than the parent.
    View root = inflater.inflate(R.layout.exam_item_home_main_tools, parent, false);
    // parent must be non-null when attachToParent is true. The root is attached before bind runs,
    // so a failing bind leaves it in place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an inflated tree only; the root must be a ConstraintLayout, or the final cast throws
   * ClassCastException after all three lookups pass.
   */
  @NonNull
  public static ExamItemHomeMainToolsBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // id is set before each search, so a break carries the failing id out. With both the desc
      // and the title view missing, only the desc id is reported.
      id = R.id.home_main_tools_desc_view;
      TextView homeMainToolsDescView = ViewBindings.findChildViewById(rootView, id);
      if (homeMainToolsDescView == null) {
        break missingId;
      }

      id = R.id.home_main_tools_image_view;
      ImageView homeMainToolsImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeMainToolsImageView == null) {
        break missingId;
      }

      id = R.id.home_main_tools_title_view;
      TextView homeMainToolsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (homeMainToolsTitleView == null) {
        break missingId;
      }

      // Reached only when all three lookups found views of the declared types.
      return new ExamItemHomeMainToolsBinding((ConstraintLayout) rootView, homeMainToolsDescView,
          homeMainToolsImageView, homeMainToolsTitleView);
    }
    // Only a break reaches here, so id is the first missing view, turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
