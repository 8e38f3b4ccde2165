/*
 * Gives typed access to the fifteen child views of the exam_fragment_hguide_paierror layout under
 * its FrameLayout root. inflate creates the layout, optionally adds it to a parent, and hands the
 * root to bind. bind checks each id in declaration order and either builds the binding with every
 * view or throws on the first id it cannot find. The views include two LottieAnimationView
 * instances and an ExamGuideUsualMaskView, all resolved the same way as the plain image and layout
 * views.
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
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * Fields are grouped by their example_step_1, _2 and _3 id prefixes; each group has its own
 * container view, but the binding treats all fifteen as equally required.
 */
public final class HguidePaierrorBinding implements ViewBinding {

    /**
     * Root FrameLayout of the inflated layout, returned unchanged by getRoot.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * Each view field is assigned once in the constructor and, when the binding comes from bind,
     * was confirmed present under rootView.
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
    public final LinearLayout exampleStep2Container;

    @NonNull
    public final ImageView exampleStep2ImageView;

    @NonNull
    public final LottieAnimationView exampleStep2LottieView;

    @NonNull
    public final ExamGuideUsualMaskView exampleStep2MaskView;

    @NonNull
    public final View exampleStep2StatusBar;

    @NonNull
    public final JBUIAlphaImageView exampleStep2TitleBack;

    @NonNull
    public final JBUIRoundTextView exampleStep2ToolsManual;

    @NonNull
    public final JBUIAlphaTextView exampleStep2ToolsSave;

    @NonNull
    public final FrameLayout exampleStep3Container;

    @NonNull
    public final LottieAnimationView exampleStep3LottieView;

    /**
     * Takes the root plus fifteen views in the same order as the fields; the order must match the
     * call in bind, since several parameters share a type and a swap would compile without error.
     */
    public HguidePaierrorBinding(@NonNull FrameLayout rootView, @NonNull ImageView exampleStep1Back,
        @NonNull ImageView exampleStep1Confirm, @NonNull ConstraintLayout exampleStep1Container,
        @NonNull ImageView exampleStep1Tips, @NonNull ImageView exampleStep1TopImage,
        @NonNull LinearLayout exampleStep2Container, @NonNull ImageView exampleStep2ImageView,
        @NonNull LottieAnimationView exampleStep2LottieView,
        @NonNull ExamGuideUsualMaskView exampleStep2MaskView, @NonNull View exampleStep2StatusBar,
        @NonNull JBUIAlphaImageView exampleStep2TitleBack,
        @NonNull JBUIRoundTextView exampleStep2ToolsManual,
        @NonNull JBUIAlphaTextView exampleStep2ToolsSave,
        @NonNull FrameLayout exampleStep3Container,
        @NonNull LottieAnimationView exampleStep3LottieView) {
      this.rootView = rootView;
      this.exampleStep1Back = exampleStep1Back;
      this.exampleStep1Confirm = exampleStep1Confirm;
      this.exampleStep1Container = exampleStep1Container;
      this.exampleStep1Tips = exampleStep1Tips;
      this.exampleStep1TopImage = exampleStep1TopImage;
      this.exampleStep2Container = exampleStep2Container;
      this.exampleStep2ImageView = exampleStep2ImageView;
      this.exampleStep2LottieView = exampleStep2LottieView;
      this.exampleStep2MaskView = exampleStep2MaskView;
      this.exampleStep2StatusBar = exampleStep2StatusBar;
      this.exampleStep2TitleBack = exampleStep2TitleBack;
      this.exampleStep2ToolsManual = exampleStep2ToolsManual;
      this.exampleStep2ToolsSave = exampleStep2ToolsSave;
      this.exampleStep3Container = exampleStep3Container;
      this.exampleStep3LottieView = exampleStep3LottieView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    /**
     * Convenience overload with no parent and no attaching, leaving the caller to place getRoot in
     * a view hierarchy.
     */
    @NonNull
    public static HguidePaierrorBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static HguidePaierrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach false keeps root pointing at the layout's own root view, which is
      // what bind needs; the separate addView below does the attaching.
      View root = inflater.inflate(R.layout.exam_fragment_hguide_paierror, parent, false);
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere, as long as its children carry all fifteen ids and
     * the view itself is a FrameLayout.
     */
    @NonNull
    public static HguidePaierrorBinding bind(@NonNull View rootView) {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      // Any break out of this block lands on the resource-name lookup and throw after it; only the
      // path where all fifteen lookups succeed reaches the return.
      missingId: {
        // Checks start with the step 1 views; if example_step_2_mask_view and
        // example_step_3_container were both missing, the mask view, checked ninth, is the one
        // reported.
        id = R.id.example_step_1_back;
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

        id = R.id.example_step_2_container;
        LinearLayout exampleStep2Container = ViewBindings.findChildViewById(rootView, id);
        if (exampleStep2Container == null) {
          break missingId;
        }

        id = R.id.example_step_2_image_view;
        ImageView exampleStep2ImageView = ViewBindings.findChildViewById(rootView, id);
        if (exampleStep2ImageView == null) {
          break missingId;
        }

        // A LottieAnimationView is looked up like any other view; no animation is loaded or
        // started here.
        id = R.id.example_step_2_lottie_view;
        LottieAnimationView exampleStep2LottieView = ViewBindings.findChildViewById(rootView, id);
        if (exampleStep2LottieView == null) {
          break missingId;
        }

        id = R.id.example_step_2_mask_view;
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

        id = R.id.example_step_2_tools_manual;
        JBUIRoundTextView exampleStep2ToolsManual = ViewBindings.findChildViewById(rootView, id);
        if (exampleStep2ToolsManual == null) {
          break missingId;
        }

        id = R.id.example_step_2_tools_save;
        JBUIAlphaTextView exampleStep2ToolsSave = ViewBindings.findChildViewById(rootView, id);
        if (exampleStep2ToolsSave == null) {
          break missingId;
        }

        id = R.id.example_step_3_container;
        FrameLayout exampleStep3Container = ViewBindings.findChildViewById(rootView, id);
        if (exampleStep3Container == null) {
          break missingId;
        }

        id = R.id.example_step_3_lottie_view;
        LottieAnimationView exampleStep3LottieView = ViewBindings.findChildViewById(rootView, id);
        if (exampleStep3LottieView == null) {
          break missingId;
        }

        // All lookups succeeded, so every constructor argument is non-null; rootView is cast
        // because it is the top-level FrameLayout rather than one of the looked-up children.
        return new HguidePaierrorBinding((FrameLayout) rootView, exampleStep1Back,
            exampleStep1Confirm, exampleStep1Container, exampleStep1Tips, exampleStep1TopImage,
            exampleStep2Container, exampleStep2ImageView, exampleStep2LottieView,
            exampleStep2MaskView, exampleStep2StatusBar, exampleStep2TitleBack,
            exampleStep2ToolsManual, exampleStep2ToolsSave, exampleStep3Container,
            exampleStep3LottieView);
      }
      // Reports failure as NullPointerException with the id's resource name, so a layout missing
      // one of these views fails at bind time rather than when the field is used.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
