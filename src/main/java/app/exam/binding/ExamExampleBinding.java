/*
 * Holds typed references to fifteen views under a FrameLayout root, named as containers and
 * controls for steps 1, 2 and 3 of the exam_activity_example layout. Callers either inflate that
 * layout, optionally attaching it to a parent, or bind a hierarchy that already exists. Both
 * routes end in bind, which resolves every child by id in a fixed order and builds the binding
 * only if all of them are found. Apart from these final fields the class keeps no state, so each
 * instance maps one inflated hierarchy.
 */
package app.exam.binding;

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
import com.zalnevan.exampaper.module.detail.docdetail.widget.ExamImageShowTabView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamExampleBinding implements ViewBinding {
  /**
   * The root of the inflated layout: bind casts the view it receives to FrameLayout, so this is
   * the same object that was passed to bind.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView step1Cancel;

  @NonNull
  public final JBUIRoundTextView step1Confirm;

  @NonNull
  public final LinearLayout step1Container;

  @NonNull
  public final ImageView step2Back;

  @NonNull
  public final ImageView step2Confirm;

  @NonNull
  public final ConstraintLayout step2Container;

  @NonNull
  public final ImageView step2Tips;

  @NonNull
  public final ImageView step2TopImage;

  @NonNull
  public final JBUIRoundTextView step3Confirm;

  @NonNull
  public final LinearLayout step3Container;

  @NonNull
  public final ImageView step3ImageView;

  @NonNull
  public final LottieAnimationView step3LottieView;

  /**
   * Its type is plain View, so whatever view class the layout uses for this id is accepted.
   */
  @NonNull
  public final View step3StatusBar;

  @NonNull
  public final ExamImageShowTabView step3TabView;

  @NonNull
  public final JBUIAlphaImageView step3TitleBack;

  /**
   * Only stores the references it is given and performs no lookup or check, so callers other than
   * bind must supply matching views themselves.
   */
  public ExamExampleBinding(@NonNull FrameLayout rootView, @NonNull ImageView step1Cancel,
      @NonNull JBUIRoundTextView step1Confirm, @NonNull LinearLayout step1Container,
      @NonNull ImageView step2Back, @NonNull ImageView step2Confirm,
      @NonNull ConstraintLayout step2Container, @NonNull ImageView step2Tips,
      @NonNull ImageView step2TopImage, @NonNull JBUIRoundTextView step3Confirm,
      @NonNull LinearLayout step3Container, @NonNull ImageView step3ImageView,
      @NonNull LottieAnimationView step3LottieView, @NonNull View step3StatusBar,
      @NonNull ExamImageShowTabView step3TabView, @NonNull JBUIAlphaImageView step3TitleBack) {
    this.rootView = rootView;
    this.step1Cancel = step1Cancel;
    this.step1Confirm = step1Confirm;
    this.step1Container = step1Container;
    this.step2Back = step2Back;
    this.step2Confirm = step2Confirm;
    this.step2Container = step2Container;
    this.step2Tips = step2Tips;
    this.step2TopImage = step2TopImage;
    this.step3Confirm = step3Confirm;
    this.step3Container = step3Container;
    this.step3ImageView = step3ImageView;
    this.step3LottieView = step3LottieView;
    this.step3StatusBar = step3StatusBar;
    this.step3TabView = step3TabView;
    this.step3TitleBack = step3TitleBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the layout are not applied to
    // any container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params built for parent
    // without adding it. Attachment happens below only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.exam_activity_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamExampleBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each of the fifteen lookups sets id before searching, and the first null
    // breaks out with id still naming that view. For example, if example_step_2_tips is absent,
    // the eight later lookups never run and the exception names example_step_2_tips.
    missingId: {
      id = R.id.example_step_1_cancel;
      ImageView step1Cancel = ViewBindings.findChildViewById(rootView, id);
      if (step1Cancel == null) {
        break missingId;
      }

      id = R.id.example_step_1_confirm;
      JBUIRoundTextView step1Confirm = ViewBindings.findChildViewById(rootView, id);
      if (step1Confirm == null) {
        break missingId;
      }

      id = R.id.example_step_1_container;
      LinearLayout step1Container = ViewBindings.findChildViewById(rootView, id);
      if (step1Container == null) {
        break missingId;
      }

      id = R.id.example_step_2_back;
      ImageView step2Back = ViewBindings.findChildViewById(rootView, id);
      if (step2Back == null) {
        break missingId;
      }

      id = R.id.example_step_2_confirm;
      ImageView step2Confirm = ViewBindings.findChildViewById(rootView, id);
      if (step2Confirm == null) {
        break missingId;
      }

      id = R.id.example_step_2_container;
      ConstraintLayout step2Container = ViewBindings.findChildViewById(rootView, id);
      if (step2Container == null) {
        break missingId;
      }

      id = R.id.example_step_2_tips;
      ImageView step2Tips = ViewBindings.findChildViewById(rootView, id);
      if (step2Tips == null) {
        break missingId;
      }

      id = R.id.example_step_2_top_image;
      ImageView step2TopImage = ViewBindings.findChildViewById(rootView, id);
      if (step2TopImage == null) {
        break missingId;
      }

      id = R.id.example_step_3_confirm;
      JBUIRoundTextView step3Confirm = ViewBindings.findChildViewById(rootView, id);
      if (step3Confirm == null) {
        break missingId;
      }

      id = R.id.example_step_3_container;
      LinearLayout step3Container = ViewBindings.findChildViewById(rootView, id);
      if (step3Container == null) {
        break missingId;
      }

      id = R.id.example_step_3_image_view;
      ImageView step3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (step3ImageView == null) {
        break missingId;
      }

      id = R.id.example_step_3_lottie_view;
      LottieAnimationView step3LottieView = ViewBindings.findChildViewById(rootView, id);
      if (step3LottieView == null) {
        break missingId;
      }

      id = R.id.example_step_3_status_bar;
      View step3StatusBar = ViewBindings.findChildViewById(rootView, id);
      if (step3StatusBar == null) {
        break missingId;
      }

      id = R.id.example_step_3_tab_view;
      ExamImageShowTabView step3TabView = ViewBindings.findChildViewById(rootView, id);
      if (step3TabView == null) {
        break missingId;
      }

      id = R.id.example_step_3_title_back;
      JBUIAlphaImageView step3TitleBack = ViewBindings.findChildViewById(rootView, id);
      if (step3TitleBack == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast requires the layout root to be a
      // FrameLayout or a subclass of it, or a ClassCastException is thrown here.
      return new ExamExampleBinding((FrameLayout) rootView, step1Cancel, step1Confirm,
          step1Container, step2Back, step2Confirm, step2Container, step2Tips, step2TopImage,
          step3Confirm, step3Container, step3ImageView, step3LottieView, step3StatusBar, step3TabView,
          step3TitleBack);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
