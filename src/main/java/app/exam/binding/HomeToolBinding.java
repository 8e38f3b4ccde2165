/*
 * Gives callers typed access to the twelve required child views of the exam_fragment_home_tool
 * layout, under a RelativeLayout root. The inflate overloads build the layout detached, attach it
 * on request, and then call bind. bind looks up each id in declaration order and throws a
 * NullPointerException naming the first absent one. The fields are final and set once by the
 * constructor, so a binding never changes which views it points to.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.home.module.tool.widget.HomeToolToolsView;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;

/**
 * 主界面-工具视图绑定
 */
public final class HomeToolBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView homeToolsTitleView;

    /**
     * Held as a plain View; bind checks only that it exists, not its type.
     */
    @NonNull
    public final View toolStatusViewHolder;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolTitleContainer;

    @NonNull
    public final JBUIRoundFrameLayout toolTopTabContainer;

    @NonNull
    public final View toolTopTabDivider;

    /**
     * A material TabLayout; the binding only holds the reference, and no tabs are created here.
     */
    @NonNull
    public final TabLayout toolTopTabView;

    /**
     * The four tool entries share the HomeToolToolsView type and are told apart only by their ids.
     */
    @NonNull
    public final HomeToolToolsView toolsFormatPdfCvtView;

    @NonNull
    public final HomeToolToolsView toolsFormatPicCvtView;

    @NonNull
    public final androidx.core.widget.NestedScrollView toolsNestedScrollView;

    @NonNull
    public final HomeToolToolsView toolsScanLearnView;

    @NonNull
    public final HomeToolToolsView toolsScanOfficeView;

    @NonNull
    public final com.zalnevan.jbui.alpha.JBUIAlphaConstraintLayout toolsTopBannerView;

    /**
     * Public, so a binding can be built from views already held; unlike bind, this performs no
     * null checks.
     */
    public HomeToolBinding(@NonNull RelativeLayout rootView,
                            @NonNull ImageView homeToolsTitleView,
                            @NonNull View toolStatusViewHolder,
                            @NonNull androidx.constraintlayout.widget.ConstraintLayout toolTitleContainer,
                            @NonNull JBUIRoundFrameLayout toolTopTabContainer,
                            @NonNull View toolTopTabDivider,
                            @NonNull TabLayout toolTopTabView,
                            @NonNull HomeToolToolsView toolsFormatPdfCvtView,
                            @NonNull HomeToolToolsView toolsFormatPicCvtView,
                            @NonNull androidx.core.widget.NestedScrollView toolsNestedScrollView,
                            @NonNull HomeToolToolsView toolsScanLearnView,
                            @NonNull HomeToolToolsView toolsScanOfficeView,
                            @NonNull com.zalnevan.jbui.alpha.JBUIAlphaConstraintLayout toolsTopBannerView) {
        this.rootView = rootView;
        this.homeToolsTitleView = homeToolsTitleView;
        this.toolStatusViewHolder = toolStatusViewHolder;
        this.toolTitleContainer = toolTitleContainer;
        this.toolTopTabContainer = toolTopTabContainer;
        this.toolTopTabDivider = toolTopTabDivider;
        this.toolTopTabView = toolTopTabView;
        this.toolsFormatPdfCvtView = toolsFormatPdfCvtView;
        this.toolsFormatPicCvtView = toolsFormatPicCvtView;
        this.toolsNestedScrollView = toolsNestedScrollView;
        this.toolsScanLearnView = toolsScanLearnView;
        this.toolsScanOfficeView = toolsScanOfficeView;
        this.toolsTopBannerView = toolsTopBannerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root carries no container-derived layout params until it
     * is attached elsewhere.
     */
    @NonNull
    public static HomeToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; the view is not attached at this point.
        // With attachToParent true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.exam_fragment_home_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required id is missing, the exception is thrown after the root may already have
        // been added to parent.
        return bind(root);
    }

    /**
     * Requires rootView to be a RelativeLayout. The cast at the end throws ClassCastException
     * otherwise, but only after all twelve lookups have succeeded.
     */
    @NonNull
    public static HomeToolBinding bind(@NonNull View rootView) {
        // Kept outside the block so the id of the failed lookup is still available after break.
        int id;
        // The lookups form a fixed chain: each stores its id, searches below rootView, and breaks
        // on null. If the first three ids exist but tool_top_tab_container does not, the chain
        // stops there, id holds that container's id, and the remaining eight are never searched.
        missingId:
        {
            id = R.id.home_tools_title_view;
            ImageView homeToolsTitleView = ViewBindings.findChildViewById(rootView, id);
            if (homeToolsTitleView == null) {
                break missingId;
            }

            id = R.id.tool_status_view_holder;
            View toolStatusViewHolder = ViewBindings.findChildViewById(rootView, id);
            if (toolStatusViewHolder == null) {
                break missingId;
            }

            id = R.id.tool_title_container;
            androidx.constraintlayout.widget.ConstraintLayout toolTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolTitleContainer == null) {
                break missingId;
            }

            id = R.id.tool_top_tab_container;
            JBUIRoundFrameLayout toolTopTabContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolTopTabContainer == null) {
                break missingId;
            }

            id = R.id.tool_top_tab_divider;
            View toolTopTabDivider = ViewBindings.findChildViewById(rootView, id);
            if (toolTopTabDivider == null) {
                break missingId;
            }

            id = R.id.tool_top_tab_view;
            TabLayout toolTopTabView = ViewBindings.findChildViewById(rootView, id);
            if (toolTopTabView == null) {
                break missingId;
            }

            id = R.id.tools_format_pdf_cvt_view;
            HomeToolToolsView toolsFormatPdfCvtView = ViewBindings.findChildViewById(rootView, id);
            if (toolsFormatPdfCvtView == null) {
                break missingId;
            }

            id = R.id.tools_format_pic_cvt_view;
            HomeToolToolsView toolsFormatPicCvtView = ViewBindings.findChildViewById(rootView, id);
            if (toolsFormatPicCvtView == null) {
                break missingId;
            }

            id = R.id.tools_nested_scroll_view;
            androidx.core.widget.NestedScrollView toolsNestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (toolsNestedScrollView == null) {
                break missingId;
            }

            id = R.id.tools_scan_learn_view;
            HomeToolToolsView toolsScanLearnView = ViewBindings.findChildViewById(rootView, id);
            if (toolsScanLearnView == null) {
                break missingId;
            }

            id = R.id.tools_scan_office_view;
            HomeToolToolsView toolsScanOfficeView = ViewBindings.findChildViewById(rootView, id);
            if (toolsScanOfficeView == null) {
                break missingId;
            }

            id = R.id.tools_top_banner_view;
            com.zalnevan.jbui.alpha.JBUIAlphaConstraintLayout toolsTopBannerView = ViewBindings.findChildViewById(rootView, id);
            if (toolsTopBannerView == null) {
                break missingId;
            }

            // Reached only after every lookup returned a view, so all constructor arguments are
            // non-null.
            return new HomeToolBinding((RelativeLayout) rootView, homeToolsTitleView, toolStatusViewHolder,
                    toolTitleContainer, toolTopTabContainer, toolTopTabDivider, toolTopTabView,
                    toolsFormatPdfCvtView, toolsFormatPicCvtView, toolsNestedScrollView, toolsScanLearnView,
                    toolsScanOfficeView, toolsTopBannerView);
        }
        // Turns the saved id into its resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
