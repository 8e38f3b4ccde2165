/*
 * Binds the exam_fragment_hguide_papercls layout, whose root is a FrameLayout, to twenty-one typed
 * child-view fields grouped under names for steps 1 to 4. The inflate overloads create the view
 * tree and pass it to bind. bind finds each child by id in a fixed order and either returns a
 * fully populated binding or throws, naming the first id it could not find. All four groups are
 * looked up in one pass, so every one of them must exist in the same inflated tree for bind to
 * succeed.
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
import com.zalnevan.exampaper.home.guide.widget.ExamGuideUsualMaskView;
import com.zalnevan.exampaper.module.detail.docdetail.widget.ExamImageShowTabView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * Each instance is tied to one inflated tree. Binding the same root twice yields two objects whose
 * fields point at the same views.
 */
public final class ExamFragmentHguidePaperclsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so the layout's root must be a
   * FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout rootView;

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
  public final JBUIRoundTextView exampleStep2ConfirmButton;

  @NonNull
  public final LinearLayout exampleStep2Container;

  @NonNull
  public final LottieAnimationView exampleStep2LottieView;

  /**
   * Declared with an app-specific view type; the lookup in bind assigns to this type, so the view
   * under that id must be of this class or a subclass.
   */
  @NonNull
  public final ExamGuideUsualMaskView exampleStep2MaskView;

  @NonNull
  public final View exampleStep2StatusBar;

  @NonNull
  public final JBUIAlphaImageView exampleStep2TitleBack;

  @NonNull
  public final JBUIAlphaImageView exampleStep3CancelView;

  @NonNull
  public final JBUIRoundTextView exampleStep3ConfirmView;

  @NonNull
  public final LinearLayout exampleStep3Container;

  @NonNull
  public final ImageView exampleStep3TipsView;

  @NonNull
  public final JBUIRoundTextView exampleStep4Confirm;

  @NonNull
  public final LinearLayout exampleStep4Container;

  @NonNull
  public final LottieAnimationView exampleStep4LottieView;

  @NonNull
  public final View exampleStep4StatusBar;

  @NonNull
  public final ExamImageShowTabView exampleStep4TabView;

  @NonNull
  public final JBUIAlphaImageView exampleStep4TitleBack;

  /**
   * Arguments are matched by position only. Several neighbours share a type; for example,
   * exampleStep1Back and exampleStep1Confirm are both ImageView. Swapping their positions here or
   * in the call at the end of bind would still compile, but each field would then hold the other's
   * view.
   */
  public ExamFragmentHguidePaperclsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView exampleStep1Back, @NonNull ImageView exampleStep1Confirm,
      @NonNull ConstraintLayout exampleStep1Container, @NonNull ImageView exampleStep1Tips,
      @NonNull ImageView exampleStep1TopImage,
      @NonNull JBUIRoundTextView exampleStep2ConfirmButton,
      @NonNull LinearLayout exampleStep2Container,
      @NonNull LottieAnimationView exampleStep2LottieView,
      @NonNull ExamGuideUsualMaskView exampleStep2MaskView,
      @NonNull View exampleStep2StatusBar, @NonNull JBUIAlphaImageView exampleStep2TitleBack,
      @NonNull JBUIAlphaImageView exampleStep3CancelView,
      @NonNull JBUIRoundTextView exampleStep3ConfirmView,
      @NonNull LinearLayout exampleStep3Container, @NonNull ImageView exampleStep3TipsView,
      @NonNull JBUIRoundTextView exampleStep4Confirm,
      @NonNull LinearLayout exampleStep4Container,
      @NonNull LottieAnimationView exampleStep4LottieView, @NonNull View exampleStep4StatusBar,
      @NonNull ExamImageShowTabView exampleStep4TabView,
      @NonNull JBUIAlphaImageView exampleStep4TitleBack) {
    this.rootView = rootView;
    this.exampleStep1Back = exampleStep1Back;
    this.exampleStep1Confirm = exampleStep1Confirm;
    this.exampleStep1Container = exampleStep1Container;
    this.exampleStep1Tips = exampleStep1Tips;
    this.exampleStep1TopImage = exampleStep1TopImage;
    this.exampleStep2ConfirmButton = exampleStep2ConfirmButton;
    this.exampleStep2Container = exampleStep2Container;
    this.exampleStep2LottieView = exampleStep2LottieView;
    this.exampleStep2MaskView = exampleStep2MaskView;
    this.exampleStep2StatusBar = exampleStep2StatusBar;
    this.exampleStep2TitleBack = exampleStep2TitleBack;
    this.exampleStep3CancelView = exampleStep3CancelView;
    this.exampleStep3ConfirmView = exampleStep3ConfirmView;
    this.exampleStep3Container = exampleStep3Container;
    this.exampleStep3TipsView = exampleStep3TipsView;
    this.exampleStep4Confirm = exampleStep4Confirm;
    this.exampleStep4Container = exampleStep4Container;
    this.exampleStep4LottieView = exampleStep4LottieView;
    this.exampleStep4StatusBar = exampleStep4StatusBar;
    this.exampleStep4TabView = exampleStep4TabView;
    this.exampleStep4TitleBack = exampleStep4TitleBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamFragmentHguidePaperclsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the XML are not resolved against a
    // container and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamFragmentHguidePaperclsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout parameters;
    // attaching happens below, if requested.
    View root = inflater.inflate(R.layout.exam_fragment_hguide_papercls, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamFragmentHguidePaperclsBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    // id is assigned before every search, so a failed check breaks out with id naming the view
    // that was missing. When several views are absent, only the first one in this order is
    // reported: if example_step_2_mask_view and example_step_4_tab_view are both missing, the
    // message names the step 2 mask view.
    missingId: {
      id = R.id.example_step_1_back;
      // findChildViewById yields null when no view below rootView carries the id; a view of the
      // wrong class under that id throws ClassCastException at this typed assignment rather than
      // breaking out.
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

      id = R.id.example_step_2_confirm_button;
      JBUIRoundTextView exampleStep2ConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep2ConfirmButton == null) {
        break missingId;
      }

      id = R.id.example_step_2_container;
      LinearLayout exampleStep2Container = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep2Container == null) {
        break missingId;
      }

      id = R.id.example_step_2_lottie_view;
      // The view under this id must be a LottieAnimationView or a subclass for the typed
      // assignment to succeed.
      LottieAnimationView exampleStep2LottieView = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep2LottieView == null) {
        break missingId;
      }

      id = R.id.example_step_2_mask_view;
      // Assigned to an app-specific mask view type; any other class under this id fails here with
      // ClassCastException.
      ExamGuideUsualMaskView exampleStep2MaskView = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep2MaskView == null) {
        break missingId;
      }

      id = R.id.example_step_2_status_bar;
      View exampleStep2StatusBar = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep2StatusBar == null) {
        break missingId;
      }

      id = R.id.example_step_2_title_back;
      JBUIAlphaImageView exampleStep2TitleBack = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep2TitleBack == null) {
        break missingId;
      }

      id = R.id.example_step_3_cancel_view;
      JBUIAlphaImageView exampleStep3CancelView = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep3CancelView == null) {
        break missingId;
      }

      id = R.id.example_step_3_confirm_view;
      JBUIRoundTextView exampleStep3ConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep3ConfirmView == null) {
        break missingId;
      }

      id = R.id.example_step_3_container;
      LinearLayout exampleStep3Container = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep3Container == null) {
        break missingId;
      }

      id = R.id.example_step_3_tips_view;
      ImageView exampleStep3TipsView = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep3TipsView == null) {
        break missingId;
      }

      id = R.id.example_step_4_confirm;
      JBUIRoundTextView exampleStep4Confirm = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep4Confirm == null) {
        break missingId;
      }

      id = R.id.example_step_4_container;
      LinearLayout exampleStep4Container = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep4Container == null) {
        break missingId;
      }

      id = R.id.example_step_4_lottie_view;
      LottieAnimationView exampleStep4LottieView = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep4LottieView == null) {
        break missingId;
      }

      id = R.id.example_step_4_status_bar;
      View exampleStep4StatusBar = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep4StatusBar == null) {
        break missingId;
      }

      id = R.id.example_step_4_tab_view;
      // Same rule for the tab view's app-specific type: the found view must be an
      // ExamImageShowTabView.
      ExamImageShowTabView exampleStep4TabView = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep4TabView == null) {
        break missingId;
      }

      id = R.id.example_step_4_title_back;
      JBUIAlphaImageView exampleStep4TitleBack = ViewBindings.findChildViewById(rootView, id);
      if (exampleStep4TitleBack == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups return non-null. The root cast runs here, after
      // the children are found, so a missing child is reported before a wrong root type would be.
      return new ExamFragmentHguidePaperclsBinding((FrameLayout) rootView, exampleStep1Back,
          exampleStep1Confirm, exampleStep1Container, exampleStep1Tips, exampleStep1TopImage,
          exampleStep2ConfirmButton, exampleStep2Container, exampleStep2LottieView,
          exampleStep2MaskView, exampleStep2StatusBar, exampleStep2TitleBack,
          exampleStep3CancelView, exampleStep3ConfirmView, exampleStep3Container,
          exampleStep3TipsView, exampleStep4Confirm, exampleStep4Container,
          exampleStep4LottieView, exampleStep4StatusBar, exampleStep4TabView, exampleStep4TitleBack);
    }
    // Converts the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle an incomplete layout must catch NullPointerException, because
    // that is the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
