/*
 * Gives typed access to the views of layout exam_activity_vip_start, whose root must be a
 * RelativeLayout. Both inflate overloads create the tree and pass it to bind, which looks up
 * twenty-eight child views one after another and builds the binding from them and the root. If a
 * lookup returns null, bind stops at once and throws a NullPointerException naming that view's id,
 * so a binding exists only when every view in the list is present. Instances hold no shared state;
 * each keeps the views of the single tree it was built from, in final fields.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.usual.widget.ExamUsualEmptyView;
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;

/**
 * Every field is public and final, so callers reach the views directly, and none of them can be
 * replaced after bind has built the binding.
 */
public final class ExamVipStartBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * vipChargeRuleContainer and vipChargeRuleView are two separate lookups, so the FrameLayout
     * and the TextView must each carry their own id in the layout.
     */
    @NonNull
    public final FrameLayout vipChargeRuleContainer;

    @NonNull
    public final TextView vipChargeRuleView;

    /**
     * A ViewPager2 is required here; a view with this id of another class throws
     * ClassCastException during bind.
     */
    @NonNull
    public final ViewPager2 vipStartBannerView;

    @NonNull
    public final JBUIRoundConstraintLayout vipStartBottomButton;

    @NonNull
    public final TextView vipStartBottomDesc;

    @NonNull
    public final TextView vipStartBottomPrice;

    /**
     * vipStartContentView is a RelativeLayout distinct from rootView; it is found by id, whereas
     * the root is obtained only by casting the view handed to bind.
     */
    @NonNull
    public final RelativeLayout vipStartContentView;

    /**
     * The empty and loading views are both required fields, so the layout must contain both, even
     * if a screen shows only one of them at a time.
     */
    @NonNull
    public final ExamUsualEmptyView vipStartEmptyView;

    @NonNull
    public final ImageView vipStartIntroView;

    @NonNull
    public final ExamUsualLoadingView vipStartLoadingView;

    /**
     * The two JBUIRoundLinearLayout pay-method views and the Space are looked up independently;
     * removing any one of them from the layout makes bind throw.
     */
    @NonNull
    public final JBUIRoundLinearLayout vipStartPayMethodAlipay;

    @NonNull
    public final Space vipStartPayMethodSpace;

    @NonNull
    public final JBUIRoundLinearLayout vipStartPayMethodWechat;

    /**
     * Both product containers are ConstraintLayouts and hold no reference to the vsp text views
     * below; those are bound separately by their own ids.
     */
    @NonNull
    public final ConstraintLayout vipStartProductForeverContainer;

    @NonNull
    public final ConstraintLayout vipStartProductOtherContainer;

    /**
     * Typed as plain View, so any kind of view with vip_start_status_view satisfies the lookup.
     */
    @NonNull
    public final View vipStartStatusView;

    @NonNull
    public final ConstraintLayout vipStartTitleBar;

    @NonNull
    public final JBUIAlphaImageView vipStartTitleClose;

    @NonNull
    public final TextView vipStartTitleView;

    /**
     * The forever group has five TextViews, including a description, while the other group below
     * has four and no description, so the two groups cannot be handled through one shared list of
     * fields.
     */
    @NonNull
    public final TextView vspForeverDescView;

    @NonNull
    public final TextView vspForeverOriginView;

    @NonNull
    public final TextView vspForeverPriceView;

    @NonNull
    public final TextView vspForeverTitleView;

    @NonNull
    public final TextView vspForeverUnitView;

    @NonNull
    public final TextView vspOtherOriginView;

    @NonNull
    public final TextView vspOtherPriceView;

    @NonNull
    public final TextView vspOtherTitleView;

    @NonNull
    public final TextView vspOtherUnitView;

    /**
     * Assigns the twenty-nine views exactly as received; bind passes them in declaration order, so
     * adding a view means changing the parameters, the assignments and the call in bind together.
     */
    public ExamVipStartBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout vipChargeRuleContainer, @NonNull TextView vipChargeRuleView,
            @NonNull ViewPager2 vipStartBannerView,
            @NonNull JBUIRoundConstraintLayout vipStartBottomButton,
            @NonNull TextView vipStartBottomDesc, @NonNull TextView vipStartBottomPrice,
            @NonNull RelativeLayout vipStartContentView,
            @NonNull ExamUsualEmptyView vipStartEmptyView, @NonNull ImageView vipStartIntroView,
            @NonNull ExamUsualLoadingView vipStartLoadingView,
            @NonNull JBUIRoundLinearLayout vipStartPayMethodAlipay,
            @NonNull Space vipStartPayMethodSpace,
            @NonNull JBUIRoundLinearLayout vipStartPayMethodWechat,
            @NonNull ConstraintLayout vipStartProductForeverContainer,
            @NonNull ConstraintLayout vipStartProductOtherContainer,
            @NonNull View vipStartStatusView, @NonNull ConstraintLayout vipStartTitleBar,
            @NonNull JBUIAlphaImageView vipStartTitleClose, @NonNull TextView vipStartTitleView,
            @NonNull TextView vspForeverDescView, @NonNull TextView vspForeverOriginView,
            @NonNull TextView vspForeverPriceView, @NonNull TextView vspForeverTitleView,
            @NonNull TextView vspForeverUnitView, @NonNull TextView vspOtherOriginView,
            @NonNull TextView vspOtherPriceView, @NonNull TextView vspOtherTitleView,
            @NonNull TextView vspOtherUnitView) {
        this.rootView = rootView;
        this.vipChargeRuleContainer = vipChargeRuleContainer;
        this.vipChargeRuleView = vipChargeRuleView;
        this.vipStartBannerView = vipStartBannerView;
        this.vipStartBottomButton = vipStartBottomButton;
        this.vipStartBottomDesc = vipStartBottomDesc;
        this.vipStartBottomPrice = vipStartBottomPrice;
        this.vipStartContentView = vipStartContentView;
        this.vipStartEmptyView = vipStartEmptyView;
        this.vipStartIntroView = vipStartIntroView;
        this.vipStartLoadingView = vipStartLoadingView;
        this.vipStartPayMethodAlipay = vipStartPayMethodAlipay;
        this.vipStartPayMethodSpace = vipStartPayMethodSpace;
        this.vipStartPayMethodWechat = vipStartPayMethodWechat;
        this.vipStartProductForeverContainer = vipStartProductForeverContainer;
        this.vipStartProductOtherContainer = vipStartProductOtherContainer;
        this.vipStartStatusView = vipStartStatusView;
        this.vipStartTitleBar = vipStartTitleBar;
        this.vipStartTitleClose = vipStartTitleClose;
        this.vipStartTitleView = vipStartTitleView;
        this.vspForeverDescView = vspForeverDescView;
        this.vspForeverOriginView = vspForeverOriginView;
        this.vspForeverPriceView = vspForeverPriceView;
        this.vspForeverTitleView = vspForeverTitleView;
        this.vspForeverUnitView = vspForeverUnitView;
        this.vspOtherOriginView = vspOtherOriginView;
        this.vspOtherPriceView = vspOtherPriceView;
        this.vspOtherTitleView = vspOtherTitleView;
        this.vspOtherUnitView = vspOtherUnitView;
    }

    /**
     * Returns the RelativeLayout root, which contains every other bound view in this class.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExamVipStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and false: the tree is inflated
        // detached, and its root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamVipStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so it can build layout params for the root; the boolean given to
        // the inflater is always false, and attaching is done below.
        View root = inflater.inflate(R.layout.exam_activity_vip_start, parent, false);
        // A caller asking for attachment must supply a non-null parent, since addView is invoked
        // on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the root stays attached to parent while
        // the exception propagates.
        return bind(root);
    }

    @NonNull
    public static ExamVipStartBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Example: if vip_start_pay_method_space is absent, the first eleven lookups succeed, id
        // is set to the space's id, the null check breaks out, and the message names
        // vip_start_pay_method_space; the sixteen lookups after it never run.
        missingId: {
            id = R.id.vip_charge_rule_container;
            // findChildViewById searches below rootView, so rootView's own id is never matched;
            // the root is supplied only by the cast in the return statement.
            FrameLayout vipChargeRuleContainer = ViewBindings.findChildViewById(rootView, id);
            if (vipChargeRuleContainer == null) {
                break missingId;
            }

            id = R.id.vip_charge_rule_view;
            TextView vipChargeRuleView = ViewBindings.findChildViewById(rootView, id);
            if (vipChargeRuleView == null) {
                break missingId;
            }

            id = R.id.vip_start_banner_view;
            ViewPager2 vipStartBannerView = ViewBindings.findChildViewById(rootView, id);
            if (vipStartBannerView == null) {
                break missingId;
            }

            id = R.id.vip_start_bottom_button;
            JBUIRoundConstraintLayout vipStartBottomButton = ViewBindings.findChildViewById(rootView, id);
            if (vipStartBottomButton == null) {
                break missingId;
            }

            id = R.id.vip_start_bottom_desc;
            TextView vipStartBottomDesc = ViewBindings.findChildViewById(rootView, id);
            if (vipStartBottomDesc == null) {
                break missingId;
            }

            id = R.id.vip_start_bottom_price;
            TextView vipStartBottomPrice = ViewBindings.findChildViewById(rootView, id);
            if (vipStartBottomPrice == null) {
                break missingId;
            }

            id = R.id.vip_start_content_view;
            RelativeLayout vipStartContentView = ViewBindings.findChildViewById(rootView, id);
            if (vipStartContentView == null) {
                break missingId;
            }

            id = R.id.vip_start_empty_view;
            // ExamUsualEmptyView and, below, ExamUsualLoadingView are custom types; a view of
            // another class with either id fails with ClassCastException here rather than with the
            // missing-view message.
            ExamUsualEmptyView vipStartEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (vipStartEmptyView == null) {
                break missingId;
            }

            id = R.id.vip_start_intro_view;
            ImageView vipStartIntroView = ViewBindings.findChildViewById(rootView, id);
            if (vipStartIntroView == null) {
                break missingId;
            }

            id = R.id.vip_start_loading_view;
            ExamUsualLoadingView vipStartLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (vipStartLoadingView == null) {
                break missingId;
            }

            id = R.id.vip_start_pay_method_alipay;
            JBUIRoundLinearLayout vipStartPayMethodAlipay = ViewBindings.findChildViewById(rootView, id);
            if (vipStartPayMethodAlipay == null) {
                break missingId;
            }

            id = R.id.vip_start_pay_method_space;
            Space vipStartPayMethodSpace = ViewBindings.findChildViewById(rootView, id);
            if (vipStartPayMethodSpace == null) {
                break missingId;
            }

            id = R.id.vip_start_pay_method_wechat;
            JBUIRoundLinearLayout vipStartPayMethodWechat = ViewBindings.findChildViewById(rootView, id);
            if (vipStartPayMethodWechat == null) {
                break missingId;
            }

            id = R.id.vip_start_product_forever_container;
            ConstraintLayout vipStartProductForeverContainer = ViewBindings.findChildViewById(rootView, id);
            if (vipStartProductForeverContainer == null) {
                break missingId;
            }

            id = R.id.vip_start_product_other_container;
            ConstraintLayout vipStartProductOtherContainer = ViewBindings.findChildViewById(rootView, id);
            if (vipStartProductOtherContainer == null) {
                break missingId;
            }

            id = R.id.vip_start_status_view;
            View vipStartStatusView = ViewBindings.findChildViewById(rootView, id);
            if (vipStartStatusView == null) {
                break missingId;
            }

            id = R.id.vip_start_title_bar;
            ConstraintLayout vipStartTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (vipStartTitleBar == null) {
                break missingId;
            }

            id = R.id.vip_start_title_close;
            JBUIAlphaImageView vipStartTitleClose = ViewBindings.findChildViewById(rootView, id);
            if (vipStartTitleClose == null) {
                break missingId;
            }

            id = R.id.vip_start_title_view;
            TextView vipStartTitleView = ViewBindings.findChildViewById(rootView, id);
            if (vipStartTitleView == null) {
                break missingId;
            }

            // The nine vsp lookups follow the vip_start ones, so a layout missing both a vip_start
            // view and a vsp view always reports the vip_start view.
            id = R.id.vsp_forever_desc_view;
            TextView vspForeverDescView = ViewBindings.findChildViewById(rootView, id);
            if (vspForeverDescView == null) {
                break missingId;
            }

            id = R.id.vsp_forever_origin_view;
            TextView vspForeverOriginView = ViewBindings.findChildViewById(rootView, id);
            if (vspForeverOriginView == null) {
                break missingId;
            }

            id = R.id.vsp_forever_price_view;
            TextView vspForeverPriceView = ViewBindings.findChildViewById(rootView, id);
            if (vspForeverPriceView == null) {
                break missingId;
            }

            id = R.id.vsp_forever_title_view;
            TextView vspForeverTitleView = ViewBindings.findChildViewById(rootView, id);
            if (vspForeverTitleView == null) {
                break missingId;
            }

            id = R.id.vsp_forever_unit_view;
            TextView vspForeverUnitView = ViewBindings.findChildViewById(rootView, id);
            if (vspForeverUnitView == null) {
                break missingId;
            }

            id = R.id.vsp_other_origin_view;
            TextView vspOtherOriginView = ViewBindings.findChildViewById(rootView, id);
            if (vspOtherOriginView == null) {
                break missingId;
            }

            id = R.id.vsp_other_price_view;
            TextView vspOtherPriceView = ViewBindings.findChildViewById(rootView, id);
            if (vspOtherPriceView == null) {
                break missingId;
            }

            id = R.id.vsp_other_title_view;
            TextView vspOtherTitleView = ViewBindings.findChildViewById(rootView, id);
            if (vspOtherTitleView == null) {
                break missingId;
            }

            id = R.id.vsp_other_unit_view;
            TextView vspOtherUnitView = ViewBindings.findChildViewById(rootView, id);
            if (vspOtherUnitView == null) {
                break missingId;
            }

            // The RelativeLayout cast is checked only after all twenty-eight lookups pass, so a
            // layout with a different root type throws ClassCastException instead of the
            // NullPointerException below.
            return new ExamVipStartBinding((RelativeLayout) rootView, vipChargeRuleContainer,
                    vipChargeRuleView, vipStartBannerView, vipStartBottomButton, vipStartBottomDesc,
                    vipStartBottomPrice, vipStartContentView, vipStartEmptyView, vipStartIntroView,
                    vipStartLoadingView, vipStartPayMethodAlipay, vipStartPayMethodSpace,
                    vipStartPayMethodWechat, vipStartProductForeverContainer,
                    vipStartProductOtherContainer, vipStartStatusView, vipStartTitleBar,
                    vipStartTitleClose, vipStartTitleView, vspForeverDescView, vspForeverOriginView,
                    vspForeverPriceView, vspForeverTitleView, vspForeverUnitView,
                    vspOtherOriginView, vspOtherPriceView, vspOtherTitleView, vspOtherUnitView);
        }
        // Only a break reaches this line, so id still holds the id of the first lookup that
        // returned null, and getResourceName turns it into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though the cause is a layout without the view, so
        // a caller catching this should expect that exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
