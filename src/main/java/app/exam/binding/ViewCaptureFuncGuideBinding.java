/*
 * Binds the exam_view_capture_func_guide layout, whose children are inflated straight into a
 * caller-supplied parent, so the binding wraps that parent instead of a root of its own. inflate
 * adds the layout's views to parent and then hands parent to bind, which finds seven children by
 * id and passes them to the constructor. Because getRoot returns the parent, the binding's root is
 * the caller's container and may hold views beyond these seven.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ViewCaptureFuncGuideBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent the caller passed to inflate, or whatever
   * view was given to bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final JBUIRoundTextView prevFuncGuideButton;

  @NonNull
  public final ConstraintLayout prevFuncGuideContainer;

  @NonNull
  public final TextView prevFuncGuideDesc;

  @NonNull
  public final ImageView prevFuncGuideImage;

  @NonNull
  public final LottieAnimationView prevFuncGuideLottie;

  @NonNull
  public final TextView prevFuncGuideNoMoreTips;

  @NonNull
  public final TextView prevFuncGuideTitle;

  public ViewCaptureFuncGuideBinding(@NonNull View rootView,
      @NonNull JBUIRoundTextView prevFuncGuideButton,
      @NonNull ConstraintLayout prevFuncGuideContainer, @NonNull TextView prevFuncGuideDesc,
      @NonNull ImageView prevFuncGuideImage, @NonNull LottieAnimationView prevFuncGuideLottie,
      @NonNull TextView prevFuncGuideNoMoreTips, @NonNull TextView prevFuncGuideTitle) {
    this.rootView = rootView;
    this.prevFuncGuideButton = prevFuncGuideButton;
    this.prevFuncGuideContainer = prevFuncGuideContainer;
    this.prevFuncGuideDesc = prevFuncGuideDesc;
    this.prevFuncGuideImage = prevFuncGuideImage;
    this.prevFuncGuideLottie = prevFuncGuideLottie;
    this.prevFuncGuideNoMoreTips = prevFuncGuideNoMoreTips;
    this.prevFuncGuideTitle = prevFuncGuideTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a parent-taking form exists, because the views are added into parent rather than returned
   * as a standalone tree.
   */
  @NonNull
  public static ViewCaptureFuncGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this explicit check makes a null parent throw
    // with the message parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attachToRoot argument, inflate attaches the layout's views to
    // parent, so they are already children of parent when bind searches it.
    inflater.inflate(R.layout.exam_view_capture_func_guide, parent);
    // bind receives parent, not the inflater's return value, so lookups run over everything in
    // parent, including views that were there before.
    return bind(parent);
  }

  /**
   * No cast is applied to rootView, so a view of any type holding all seven ids can be bound.
   */
  @NonNull
  public static ViewCaptureFuncGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and leaves the block at the first one missing.
    int id;
    missingId: {
      // The button is looked up first, so if several ids are absent, the error names the first one
      // missing in the order below.
      id = R.id.prev_func_guide_button;
      JBUIRoundTextView prevFuncGuideButton = ViewBindings.findChildViewById(rootView, id);
      if (prevFuncGuideButton == null) {
        break missingId;
      }

      id = R.id.prev_func_guide_container;
      ConstraintLayout prevFuncGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (prevFuncGuideContainer == null) {
        break missingId;
      }

      id = R.id.prev_func_guide_desc;
      TextView prevFuncGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (prevFuncGuideDesc == null) {
        break missingId;
      }

      id = R.id.prev_func_guide_image;
      ImageView prevFuncGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (prevFuncGuideImage == null) {
        break missingId;
      }

      id = R.id.prev_func_guide_lottie;
      LottieAnimationView prevFuncGuideLottie = ViewBindings.findChildViewById(rootView, id);
      if (prevFuncGuideLottie == null) {
        break missingId;
      }

      id = R.id.prev_func_guide_no_more_tips;
      TextView prevFuncGuideNoMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (prevFuncGuideNoMoreTips == null) {
        break missingId;
      }

      id = R.id.prev_func_guide_title;
      TextView prevFuncGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (prevFuncGuideTitle == null) {
        break missingId;
      }

      return new ViewCaptureFuncGuideBinding(rootView, prevFuncGuideButton, prevFuncGuideContainer,
          prevFuncGuideDesc, prevFuncGuideImage, prevFuncGuideLottie, prevFuncGuideNoMoreTips,
          prevFuncGuideTitle);
    }
    // Reached only by a break, so id is the one whose lookup failed, and the thrown message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
