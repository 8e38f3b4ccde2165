/*
 * Binds the exam_fragment_hguide_paierror layout, a FrameLayout root holding three numbered step
 * groups, to typed fields. Step 1 is a ConstraintLayout with images, step 2 a LinearLayout with an
 * image, a Lottie animation, a mask view, a status bar view and title and tool controls, and step
 * 3 a FrameLayout with another Lottie animation. inflate builds the tree and passes its root to
 * bind. bind looks up all fifteen children by id in declaration order. It returns the holder only
 * if every one exists; otherwise it throws with the resource name of the first one absent.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.home.guide.widget.ExamGuideUsualMaskView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamFragmentHguidePaierrorBinding implements ViewBinding {
  /**
   * Top of the layout and the view getRoot returns; the three step containers and their children
   * are all found below it.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Field names drop the example_ prefix of their ids, so step1Back is bound from
   * R.id.example_step_1_back, not from an id named step1Back.
   */
  @NonNull
  public final ImageView step1Back;

  @NonNull
  public final ImageView step1Confirm;

  @NonNull
  public final ConstraintLayout step1Container;

  @NonNull
  public final ImageView step1Tips;

  @NonNull
  public final ImageView step1TopImage;

  @NonNull
  public final LinearLayout step2Container;

  @NonNull
  public final ImageView step2ImageView;

  /**
   * Typed as the Lottie library's LottieAnimationView, so the view with example_step_2_lottie_view
   * must be that class or a subclass.
   */
  @NonNull
  public final LottieAnimationView step2LottieView;

  @NonNull
  public final ExamGuideUsualMaskView step2MaskView;

  /**
   * Declared as plain View, so any view type carrying example_step_2_status_bar is accepted by
   * bind.
   */
  @NonNull
  public final View step2StatusBar;

  @NonNull
  public final JBUIAlphaImageView step2TitleBack;

  @NonNull
  public final JBUIRoundTextView step2ToolsManual;

  @NonNull
  public final JBUIAlphaTextView step2ToolsSave;

  @NonNull
  public final FrameLayout step3Container;

  @NonNull
  public final LottieAnimationView step3LottieView;

  /**
   * Stores the fifteen views and the root exactly as given, with no checks; bind has already
   * confirmed each exists before calling this.
   */
  public ExamFragmentHguidePaierrorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView step1Back, @NonNull ImageView step1Confirm,
      @NonNull ConstraintLayout step1Container, @NonNull ImageView step1Tips,
      @NonNull ImageView step1TopImage, @NonNull LinearLayout step2Container,
      @NonNull ImageView step2ImageView, @NonNull LottieAnimationView step2LottieView,
      @NonNull ExamGuideUsualMaskView step2MaskView, @NonNull View step2StatusBar,
      @NonNull JBUIAlphaImageView step2TitleBack, @NonNull JBUIRoundTextView step2ToolsManual,
      @NonNull JBUIAlphaTextView step2ToolsSave, @NonNull FrameLayout step3Container,
      @NonNull LottieAnimationView step3LottieView) {
    this.rootView = rootView;
    this.step1Back = step1Back;
    this.step1Confirm = step1Confirm;
    this.step1Container = step1Container;
    this.step1Tips = step1Tips;
    this.step1TopImage = step1TopImage;
    this.step2Container = step2Container;
    this.step2ImageView = step2ImageView;
    this.step2LottieView = step2LottieView;
    this.step2MaskView = step2MaskView;
    this.step2StatusBar = step2StatusBar;
    this.step2TitleBack = step2TitleBack;
    this.step2ToolsManual = step2ToolsManual;
    this.step2ToolsSave = step2ToolsSave;
    this.step3Container = step3Container;
    this.step3LottieView = step3LottieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamFragmentHguidePaierrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is inflated without layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamFragmentHguidePaierrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent, if any, only supplies layout parameters, and
    // attaching is done below when requested.
    View root = inflater.inflate(R.layout.exam_fragment_hguide_paierror, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamFragmentHguidePaierrorBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // Each lookup that returns null breaks to the error code after this block, so the return
    // inside is reached only when all fifteen views were found.
    missingId: {
      id = R.id.example_step_1_back;
      ImageView step1Back = ViewBindings.findChildViewById(rootView, id);
      if (step1Back == null) {
        break missingId;
      }

      id = R.id.example_step_1_confirm;
      ImageView step1Confirm = ViewBindings.findChildViewById(rootView, id);
      if (step1Confirm == null) {
        break missingId;
      }

      id = R.id.example_step_1_container;
      ConstraintLayout step1Container = ViewBindings.findChildViewById(rootView, id);
      if (step1Container == null) {
        break missingId;
      }

      id = R.id.example_step_1_tips;
      ImageView step1Tips = ViewBindings.findChildViewById(rootView, id);
      if (step1Tips == null) {
        break missingId;
      }

      id = R.id.example_step_1_top_image;
      ImageView step1TopImage = ViewBindings.findChildViewById(rootView, id);
      if (step1TopImage == null) {
        break missingId;
      }

      id = R.id.example_step_2_container;
      LinearLayout step2Container = ViewBindings.findChildViewById(rootView, id);
      if (step2Container == null) {
        break missingId;
      }

      id = R.id.example_step_2_image_view;
      ImageView step2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (step2ImageView == null) {
        break missingId;
      }

      id = R.id.example_step_2_lottie_view;
      LottieAnimationView step2LottieView = ViewBindings.findChildViewById(rootView, id);
      if (step2LottieView == null) {
        break missingId;
      }

      id = R.id.example_step_2_mask_view;
      // The generic lookup casts to the variable's type, so a view with this id that is not an
      // ExamGuideUsualMaskView throws a ClassCastException here instead of being reported as
      // missing.
      ExamGuideUsualMaskView step2MaskView = ViewBindings.findChildViewById(rootView, id);
      if (step2MaskView == null) {
        break missingId;
      }

      id = R.id.example_step_2_status_bar;
      View step2StatusBar = ViewBindings.findChildViewById(rootView, id);
      if (step2StatusBar == null) {
        break missingId;
      }

      id = R.id.example_step_2_title_back;
      JBUIAlphaImageView step2TitleBack = ViewBindings.findChildViewById(rootView, id);
      if (step2TitleBack == null) {
        break missingId;
      }

      id = R.id.example_step_2_tools_manual;
      JBUIRoundTextView step2ToolsManual = ViewBindings.findChildViewById(rootView, id);
      if (step2ToolsManual == null) {
        break missingId;
      }

      id = R.id.example_step_2_tools_save;
      JBUIAlphaTextView step2ToolsSave = ViewBindings.findChildViewById(rootView, id);
      if (step2ToolsSave == null) {
        break missingId;
      }

      id = R.id.example_step_3_container;
      FrameLayout step3Container = ViewBindings.findChildViewById(rootView, id);
      if (step3Container == null) {
        break missingId;
      }

      id = R.id.example_step_3_lottie_view;
      LottieAnimationView step3LottieView = ViewBindings.findChildViewById(rootView, id);
      if (step3LottieView == null) {
        break missingId;
      }

      // The layout's top element must be a FrameLayout or this cast throws a ClassCastException;
      // the children were already typed by their lookups.
      return new ExamFragmentHguidePaierrorBinding((FrameLayout) rootView, step1Back, step1Confirm,
          step1Container, step1Tips, step1TopImage, step2Container, step2ImageView, step2LottieView,
          step2MaskView, step2StatusBar, step2TitleBack, step2ToolsManual, step2ToolsSave,
          step3Container, step3LottieView);
    }
    // Example: if the step 1 and step 2 views are all found but example_step_3_container is
    // absent, id holds R.id.example_step_3_container. The message then names that entry by its
    // full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
