/*
 * Holds direct references to the views of the exam_fragment_hguide_searcherr layout, whose root is
 * a FrameLayout, so callers can reach each view without repeated lookups. Either inflate overload
 * leads into bind. Callers may also call bind directly on a view they inflated themselves. bind
 * looks up each child by its R.id in a fixed order and hands the results to the constructor. A
 * binding is returned only when all 27 child views are found, and the first absent id aborts
 * binding with a NullPointerException naming that id.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class GuideExampleBinding implements ViewBinding {

  /**
   * The root view of this binding.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * The step-numbered fields mirror ids of the form example_step_N_*. bind fills each from the
   * matching R.id, and none is reassigned later because every field is final.
   */
  @NonNull
  public final ImageView exampleStep1Back;

  @NonNull
  public final ImageView exampleStep1Confirm;

  @NonNull
  public final ConstraintLayout exampleStep1Container;

  @NonNull
  public final ImageView exampleStep1Tips;

  @NonNull
  public final ImageView exampleStep1TopImage;

  @NonNull
  public final ImageView exampleStep2Back;

  @NonNull
  public final ImageView exampleStep2Confirm;

  @NonNull
  public final ConstraintLayout exampleStep2Container;

  @NonNull
  public final LottieAnimationView exampleStep2LottieView;

  @NonNull
  public final TextView exampleStep2Recapture;

  @NonNull
  public final TextView exampleStep2Rotate;

  /**
   * Fields use the exact class from the layout, such as JBUIRoundTextView here, so callers get
   * that class's methods without casting. The lookup in bind enforces the class when it assigns
   * the result.
   */
  @NonNull
  public final JBUIRoundTextView exampleStep3AddButton;

  @NonNull
  public final LinearLayout exampleStep3BottomContainer;

  @NonNull
  public final LinearLayout exampleStep3Container;

  @NonNull
  public final LinearLayout exampleStep3ContentView;

  @NonNull
  public final JBUIAlphaTextView exampleStep3Continue;

  @NonNull
  public final JBUIRoundFrameLayout exampleStep3DragView;

  @NonNull
  public final LottieAnimationView exampleStep3LottieView;

  @NonNull
  public final View exampleStep3StatusBar;

  @NonNull
  public final JBUIAlphaImageView exampleStep3TitleBack;

  @NonNull
  public final JBUIAlphaImageView exampleStep4CancelView;

  @NonNull
  public final JBUIRoundTextView exampleStep4ConfirmView;

  @NonNull
  public final LinearLayout exampleStep4Container;

  @NonNull
  public final ImageView exampleStep4TipsView;

  @NonNull
  public final JBUIRoundTextView exampleStep5CompleteView;

  @NonNull
  public final LinearLayout exampleStep5Container;

  /**
   * Typed as ExamGuideUsualMaskView, so callers reach that class's own methods directly through
   * this field.
   */
  @NonNull
  public final ExamGuideUsualMaskView exampleStepMaskView;

  /**
   * Only stores the given references and performs no null or type checks itself. The fields are
   * non-null only for instances built through bind or by callers that pass real views.
   */
  public GuideExampleBinding(@NonNull FrameLayout rootView, @NonNull ImageView exampleStep1Back,
      @NonNull ImageView exampleStep1Confirm, @NonNull ConstraintLayout exampleStep1Container,
      @NonNull ImageView exampleStep1Tips, @NonNull ImageView exampleStep1TopImage,
      @NonNull ImageView exampleStep2Back, @NonNull ImageView exampleStep2Confirm,
      @NonNull ConstraintLayout exampleStep2Container,
      @NonNull LottieAnimationView exampleStep2LottieView,
      @NonNull TextView exampleStep2Recapture, @NonNull TextView exampleStep2Rotate,
      @NonNull JBUIRoundTextView exampleStep3AddButton,
      @NonNull LinearLayout exampleStep3BottomContainer,
      @NonNull LinearLayout exampleStep3Container, @NonNull LinearLayout exampleStep3ContentView,
      @NonNull JBUIAlphaTextView exampleStep3Continue,
      @NonNull JBUIRoundFrameLayout exampleStep3DragView,
      @NonNull LottieAnimationView exampleStep3LottieView, @NonNull View exampleStep3StatusBar,
      @NonNull JBUIAlphaImageView exampleStep3TitleBack,
      @NonNull JBUIAlphaImageView exampleStep4CancelView,
      @NonNull JBUIRoundTextView exampleStep4ConfirmView,
      @NonNull LinearLayout exampleStep4Container, @NonNull ImageView exampleStep4TipsView,
      @NonNull JBUIRoundTextView exampleStep5CompleteView,
      @NonNull LinearLayout exampleStep5Container,
      @NonNull ExamGuideUsualMaskView exampleStepMaskView) {
    this.rootView = rootView;
    this.exampleStep1Back = exampleStep1Back;
    this.exampleStep1Confirm = exampleStep1Confirm;
    this.exampleStep1Container = exampleStep1Container;
    this.exampleStep1Tips = exampleStep1Tips;
    this.exampleStep1TopImage = exampleStep1TopImage;
    this.exampleStep2Back = exampleStep2Back;
    this.exampleStep2Confirm = exampleStep2Confirm;
    this.exampleStep2Container = exampleStep2Container;
    this.exampleStep2LottieView = exampleStep2LottieView;
    this.exampleStep2Recapture = exampleStep2Recapture;
    this.exampleStep2Rotate = exampleStep2Rotate;
    this.exampleStep3AddButton = exampleStep3AddButton;
    this.exampleStep3BottomContainer = exampleStep3BottomContainer;
    this.exampleStep3Container = exampleStep3Container;
    this.exampleStep3ContentView = exampleStep3ContentView;
    this.exampleStep3Continue = exampleStep3Continue;
    this.exampleStep3DragView = exampleStep3DragView;
    this.exampleStep3LottieView = exampleStep3LottieView;
    this.exampleStep3StatusBar = exampleStep3StatusBar;
    this.exampleStep3TitleBack = exampleStep3TitleBack;
    this.exampleStep4CancelView = exampleStep4CancelView;
    this.exampleStep4ConfirmView = exampleStep4ConfirmView;
    this.exampleStep4Container = exampleStep4Container;
    this.exampleStep4TipsView = exampleStep4TipsView;
    this.exampleStep5CompleteView = exampleStep5CompleteView;
    this.exampleStep5Container = exampleStep5Container;
    this.exampleStepMaskView = exampleStepMaskView;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout, returning the same
   * instance stored at construction on every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root is created detached. LayoutInflater then
   * resolves no layout_* attributes of the layout's root element against a parent container.
   */
  @NonNull
  public static GuideExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. If attachToParent is true, parent must be
   * non-null, because parent.addView is then called on it and a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static GuideExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from parent while leaving attachment to the explicit step below. root is therefore always
    // the inflated layout's own root rather than parent.
    View root = inflater.inflate(R.layout.exam_fragment_hguide_searcherr, parent, false);
    // Attaching happens before bind, so if binding then throws for a missing view, root stays
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already-inflated hierarchy. rootView must be this layout's FrameLayout root, because
   * the final constructor call casts it, and a root of another class throws ClassCastException
   * even when every child id is present.
   */
  @NonNull
  public static GuideExampleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives failure a single exit: each null lookup breaks out to the code after
    // the block, while full success returns from inside it. Lookups stop at the first absent id,
    // so only that one is reported. For example, if both example_step_2_back and
    // example_step_4_container are absent, only example_step_2_back appears in the message.
    missingId: {
      id = R.id.example_step_1_back;
      // The result is cast implicitly to ImageView at this assignment, so a view found under this
      // id but of another class throws ClassCastException instead of the missing-view message.
      ImageView exampleStep1Back = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep1Back == null) {
        break missingId;
      }

      id = R.id.example_step_1_confirm;
      ImageView exampleStep1Confirm = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep1Confirm == null) {
        break missingId;
      }

      id = R.id.example_step_1_container;
      ConstraintLayout exampleStep1Container = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep1Container == null) {
        break missingId;
      }

      id = R.id.example_step_1_tips;
      ImageView exampleStep1Tips = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep1Tips == null) {
        break missingId;
      }

      id = R.id.example_step_1_top_image;
      ImageView exampleStep1TopImage = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep1TopImage == null) {
        break missingId;
      }

      id = R.id.example_step_2_back;
      ImageView exampleStep2Back = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep2Back == null) {
        break missingId;
      }

      id = R.id.example_step_2_confirm;
      ImageView exampleStep2Confirm = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep2Confirm == null) {
        break missingId;
      }

      id = R.id.example_step_2_container;
      ConstraintLayout exampleStep2Container = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep2Container == null) {
        break missingId;
      }

      id = R.id.example_step_2_lottie_view;
      LottieAnimationView exampleStep2LottieView = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep2LottieView == null) {
        break missingId;
      }

      id = R.id.example_step_2_recapture;
      TextView exampleStep2Recapture = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep2Recapture == null) {
        break missingId;
      }

      id = R.id.example_step_2_rotate;
      TextView exampleStep2Rotate = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep2Rotate == null) {
        break missingId;
      }

      id = R.id.example_step_3_add_button;
      JBUIRoundTextView exampleStep3AddButton = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep3AddButton == null) {
        break missingId;
      }

      id = R.id.example_step_3_bottom_container;
      LinearLayout exampleStep3BottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep3BottomContainer == null) {
        break missingId;
      }

      id = R.id.example_step_3_container;
      LinearLayout exampleStep3Container = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep3Container == null) {
        break missingId;
      }

      id = R.id.example_step_3_content_view;
      LinearLayout exampleStep3ContentView = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep3ContentView == null) {
        break missingId;
      }

      id = R.id.example_step_3_continue;
      JBUIAlphaTextView exampleStep3Continue = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep3Continue == null) {
        break missingId;
      }

      id = R.id.example_step_3_drag_view;
      JBUIRoundFrameLayout exampleStep3DragView = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep3DragView == null) {
        break missingId;
      }

      id = R.id.example_step_3_lottie_view;
      LottieAnimationView exampleStep3LottieView = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep3LottieView == null) {
        break missingId;
      }

      id = R.id.example_step_3_status_bar;
      // Declared as View, so this lookup accepts any view class for this id and cannot fail the
      // type cast; only absence stops binding here.
      View exampleStep3StatusBar = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep3StatusBar == null) {
        break missingId;
      }

      id = R.id.example_step_3_title_back;
      JBUIAlphaImageView exampleStep3TitleBack = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep3TitleBack == null) {
        break missingId;
      }

      id = R.id.example_step_4_cancel_view;
      JBUIAlphaImageView exampleStep4CancelView = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep4CancelView == null) {
        break missingId;
      }

      id = R.id.example_step_4_confirm_view;
      JBUIRoundTextView exampleStep4ConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep4ConfirmView == null) {
        break missingId;
      }

      id = R.id.example_step_4_container;
      LinearLayout exampleStep4Container = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep4Container == null) {
        break missingId;
      }

      id = R.id.example_step_4_tips_view;
      ImageView exampleStep4TipsView = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep4TipsView == null) {
        break missingId;
      }

      id = R.id.example_step_5_complete_view;
      JBUIRoundTextView exampleStep5CompleteView = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep5CompleteView == null) {
        break missingId;
      }

      id = R.id.example_step_5_container;
      LinearLayout exampleStep5Container = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep5Container == null) {
        break missingId;
      }

      // Checked last, so this id is reported only when every other view was found.
      id = R.id.example_step_mask_view;
      ExamGuideUsualMaskView exampleStepMaskView = ViewBindings.findChildViewById(rootView, id);
      if (exampleStepMaskView == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed. The arguments are positional and many share a
      // type, so reordering them without the constructor's parameters would silently put views
      // into the wrong fields wherever the types match.
      return new GuideExampleBinding((FrameLayout) rootView, exampleStep1Back, exampleStep1Confirm,
          exampleStep1Container, exampleStep1Tips, exampleStep1TopImage, exampleStep2Back,
          exampleStep2Confirm, exampleStep2Container, exampleStep2LottieView,
          exampleStep2Recapture, exampleStep2Rotate, exampleStep3AddButton,
          exampleStep3BottomContainer, exampleStep3Container, exampleStep3ContentView,
          exampleStep3Continue, exampleStep3DragView, exampleStep3LottieView, exampleStep3StatusBar,
          exampleStep3TitleBack, exampleStep4CancelView, exampleStep4ConfirmView,
          exampleStep4Container, exampleStep4TipsView, exampleStep5CompleteView,
          exampleStep5Container, exampleStepMaskView);
    }
    // id still holds the value set just before the failing lookup, so getResourceName turns it
    // into the full resource name, in the form package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and of both inflate overloads
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
