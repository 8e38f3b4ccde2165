/*
 * Binds an image-crop layout: a LinearLayout root holding a ViewPager2 with a page indicator, a
 * confirm button, and five tool views for recapture, select all, auto select, and turning left and
 * right. The views come from exam_fragment_image_edit_crop through inflate, or from an existing
 * hierarchy, and bind resolves them. The ids use two prefixes, image_edit_crop_ for the pager and
 * indicator and img_edit_ for the buttons, so renaming either set in the layout has to be matched
 * in bind.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.imgedit.widget.ImageEditPageIndicator;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ImageEditCropBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Kept next to cropViewPager; this class only holds the two views and does nothing to link them.
   */
  @NonNull
  public final ImageEditPageIndicator cropIndicator;

  @NonNull
  public final ViewPager2 cropViewPager;

  @NonNull
  public final JBUIRoundTextView confirmButton;

  @NonNull
  public final JBUIAlphaTextView toolRecapture;

  @NonNull
  public final JBUIAlphaTextView toolSelectAll;

  @NonNull
  public final JBUIAlphaTextView toolSelectAuto;

  @NonNull
  public final JBUIAlphaTextView toolTurnLeft;

  @NonNull
  public final JBUIAlphaTextView toolTurnRight;

  public ImageEditCropBinding(@NonNull LinearLayout rootView,
      @NonNull ImageEditPageIndicator cropIndicator, @NonNull ViewPager2 cropViewPager,
      @NonNull JBUIRoundTextView confirmButton, @NonNull JBUIAlphaTextView toolRecapture,
      @NonNull JBUIAlphaTextView toolSelectAll, @NonNull JBUIAlphaTextView toolSelectAuto,
      @NonNull JBUIAlphaTextView toolTurnLeft, @NonNull JBUIAlphaTextView toolTurnRight) {
    this.rootView = rootView;
    this.cropIndicator = cropIndicator;
    this.cropViewPager = cropViewPager;
    this.confirmButton = confirmButton;
    this.toolRecapture = toolRecapture;
    this.toolSelectAll = toolSelectAll;
    this.toolSelectAuto = toolSelectAuto;
    this.toolTurnLeft = toolTurnLeft;
    this.toolTurnRight = toolTurnRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageEditCropBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand overload that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageEditCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent supplied but attachToRoot false, the inflater uses parent only to make layout
    // params. attachToParent decides below whether the view is added, and it then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.exam_fragment_image_edit_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageEditCropBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first missing view, and id then holds that view's id. For example, a
    // layout without img_edit_tool_select_auto produces a message naming that id, and the
    // turn-left and turn-right views are never searched.
    missingId: {
      id = R.id.image_edit_crop_indicator;
      ImageEditPageIndicator cropIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cropIndicator == null) {
        break missingId;
      }

      id = R.id.image_edit_crop_view_pager;
      ViewPager2 cropViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cropViewPager == null) {
        break missingId;
      }

      id = R.id.img_edit_confirm_button;
      JBUIRoundTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.img_edit_tool_recapture;
      JBUIAlphaTextView toolRecapture = ViewBindings.findChildViewById(rootView, id);
      if (toolRecapture == null) {
        break missingId;
      }

      id = R.id.img_edit_tool_select_all;
      JBUIAlphaTextView toolSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (toolSelectAll == null) {
        break missingId;
      }

      id = R.id.img_edit_tool_select_auto;
      JBUIAlphaTextView toolSelectAuto = ViewBindings.findChildViewById(rootView, id);
      if (toolSelectAuto == null) {
        break missingId;
      }

      id = R.id.img_edit_tool_turn_left;
      JBUIAlphaTextView toolTurnLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolTurnLeft == null) {
        break missingId;
      }

      id = R.id.img_edit_tool_turn_right;
      JBUIAlphaTextView toolTurnRight = ViewBindings.findChildViewById(rootView, id);
      if (toolTurnRight == null) {
        break missingId;
      }

      // Reached only once all eight children are found; the cast requires a LinearLayout root, or
      // a ClassCastException is thrown.
      return new ImageEditCropBinding((LinearLayout) rootView, cropIndicator, cropViewPager,
          confirmButton, toolRecapture, toolSelectAll, toolSelectAuto, toolTurnLeft, toolTurnRight);
    }
    // Converts the stored id to its resource name for the exception message, so the failing view
    // can be identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
