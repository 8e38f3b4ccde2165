/*
 * Binds the twenty views that the exam_activity_er_collect_detail layout must contain under its
 * LinearLayout root: answer add and delete images, two edit fields, origin and process images, a
 * tab area, a list, a status bar view, a title bar, four tool buttons and a web view. The inflate
 * overloads create the tree and always finish in bind. bind resolves each id in turn and builds
 * the binding only when all twenty are found, so the public final fields are never null once it
 * returns. The binding holds references only and adds no listeners or state.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.detail.errorclct.widget.ExamErrorSeeOriView;
import com.zalnevan.exampaper.module.detail.fanswer.widget.WKLiteWebView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundEditText;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;

/**
 * Immutable holder: every field is final and set once in the constructor, so callers read views
 * from it but cannot swap them.
 */
public final class ExamErcDetailActivityBinding implements ViewBinding {
    /**
     * rootView: LinearLayout
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * addAnswer: ImageView
     */
    @NonNull
    public final ImageView addAnswer;
    /**
     * addAnswerEmpty: ImageView
     */
    @NonNull
    public final ImageView addAnswerEmpty;
    /**
     * addAnswerEmptyContainer: JBUIRoundFrameLayout
     */
    @NonNull
    public final JBUIRoundFrameLayout addAnswerEmptyContainer;
    /**
     * deleteAnswer: ImageView
     */
    @NonNull
    public final ImageView deleteAnswer;
    /**
     * editView: JBUIRoundEditText
     */
    @NonNull
    public final JBUIRoundEditText editView;
    /**
     * expireView: JBUIRoundEditText
     */
    @NonNull
    public final JBUIRoundEditText expireView;
    /**
     * originTab: ExamErrorSeeOriView
     */
    @NonNull
    public final ExamErrorSeeOriView originTab;
    /**
     * originView: ImageView
     */
    @NonNull
    public final ImageView originView;
    /**
     * processView: ImageView
     */
    @NonNull
    public final ImageView processView;
    /**
     * recyclerView: RecyclerView
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * statusBar: View
     */
    @NonNull
    public final View statusBar;
    /**
     * tabContainer: LinearLayout
     */
    @NonNull
    public final LinearLayout tabContainer;
    /**
     * titleBack: JBUIAlphaImageView
     */
    @NonNull
    public final JBUIAlphaImageView titleBack;
    /**
     * titleView: TextView
     */
    @NonNull
    public final TextView titleView;
    /**
     * toolContainer: LinearLayout
     */
    @NonNull
    public final LinearLayout toolContainer;
    /**
     * toolsDelete: JBUIAlphaTextView
     */
    @NonNull
    public final JBUIAlphaTextView toolsDelete;
    /**
     * toolsExport: JBUIAlphaTextView
     */
    @NonNull
    public final JBUIAlphaTextView toolsExport;
    /**
     * toolsSaveToAlbum: JBUIAlphaTextView
     */
    @NonNull
    public final JBUIAlphaTextView toolsSaveToAlbum;
    /**
     * toolsShare: JBUIAlphaTextView
     */
    @NonNull
    public final JBUIAlphaTextView toolsShare;
    /**
     * webView: WKLiteWebView
     */
    @NonNull
    public final WKLiteWebView webView;


    /**
     * Arguments are matched to fields by position only. Several share a type (five ImageView, four
     * JBUIAlphaTextView, two JBUIRoundEditText, two LinearLayout besides the root), so swapping
     * two of the same type still compiles but wires the wrong views.
     */
    public ExamErcDetailActivityBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ercDetailAddAnswer,
            @NonNull ImageView ercDetailAddAnswerEmpty,
            @NonNull JBUIRoundFrameLayout ercDetailAddAnswerEmptyContainer,
            @NonNull ImageView ercDetailDeleteAnswer,
            @NonNull JBUIRoundEditText ercDetailEditView,
            @NonNull JBUIRoundEditText ercDetailExpireView,
            @NonNull ExamErrorSeeOriView ercDetailOriginTab,
            @NonNull ImageView ercDetailOriginView,
            @NonNull ImageView ercDetailProcessView,
            @NonNull RecyclerView ercDetailRecyclerView,
            @NonNull View ercDetailStatusBar,
            @NonNull LinearLayout ercDetailTabContainer,
            @NonNull JBUIAlphaImageView ercDetailTitleBack,
            @NonNull TextView ercDetailTitleView,
            @NonNull LinearLayout ercDetailToolContainer,
            @NonNull JBUIAlphaTextView ercDetailToolsDelete,
            @NonNull JBUIAlphaTextView ercDetailToolsExport,
            @NonNull JBUIAlphaTextView ercDetailToolsSaveToAlbum,
            @NonNull JBUIAlphaTextView ercDetailToolsShare,
            @NonNull WKLiteWebView ercDetailWebView
    ) {
        // Each assignment drops the ercDetail prefix of its parameter, so the field names differ
        // from the layout id names used in bind.
        this.rootView = rootView;
        this.addAnswer = ercDetailAddAnswer;
        this.addAnswerEmpty = ercDetailAddAnswerEmpty;
        this.addAnswerEmptyContainer = ercDetailAddAnswerEmptyContainer;
        this.deleteAnswer = ercDetailDeleteAnswer;
        this.editView = ercDetailEditView;
        this.expireView = ercDetailExpireView;
        this.originTab = ercDetailOriginTab;
        this.originView = ercDetailOriginView;
        this.processView = ercDetailProcessView;
        this.recyclerView = ercDetailRecyclerView;
        this.statusBar = ercDetailStatusBar;
        this.tabContainer = ercDetailTabContainer;
        this.titleBack = ercDetailTitleBack;
        this.titleView = ercDetailTitleView;
        this.toolContainer = ercDetailToolContainer;
        this.toolsDelete = ercDetailToolsDelete;
        this.toolsExport = ercDetailToolsExport;
        this.toolsSaveToAlbum = ercDetailToolsSaveToAlbum;
        this.toolsShare = ercDetailToolsShare;
        this.webView = ercDetailWebView;
    }

    /**
     * The covariant LinearLayout return type lets callers use layout-specific methods on the root
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    /**
     * Lookups run in a fixed order and stop at the first absent id, so one failure reports a
     * single missing view even when several are absent. Because findChildViewById searches below
     * rootView, a root that is not a ViewGroup makes the very first lookup fail.
     */
    @NonNull
    public static ExamErcDetailActivityBinding bind(@NonNull final View rootView) {
        final int ercDetailAddAnswerId = R.id.erc_detail_add_answer;
        // findChildViewById is generic, so its result is cast to the declared variable type. If
        // the view with this id has another class, a ClassCastException is thrown here, not the
        // NullPointerException below.
        final ImageView ercDetailAddAnswer = ViewBindings.findChildViewById(rootView, ercDetailAddAnswerId);
        if (ercDetailAddAnswer == null) {
            // The name lookup runs only on the failure path, so a found view costs no resource
            // access.
            final String missingId = rootView.getResources().getResourceName(ercDetailAddAnswerId);
            // NullPointerException with the resolved id name is what every lookup in bind throws
            // on a missing view, so callers cannot tell from the exception type which view failed.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int ercDetailAddAnswerEmptyId = R.id.erc_detail_add_answer_empty;
        final ImageView ercDetailAddAnswerEmpty = ViewBindings.findChildViewById(rootView, ercDetailAddAnswerEmptyId);
        if (ercDetailAddAnswerEmpty == null) {
            final String missingId = rootView.getResources().getResourceName(ercDetailAddAnswerEmptyId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int ercDetailAddAnswerEmptyContainerId = R.id.erc_detail_add_answer_empty_container;
        // A JBUIRoundFrameLayout is required here; a plain FrameLayout with this id would pass the
        // null check and fail the cast instead.
        final JBUIRoundFrameLayout ercDetailAddAnswerEmptyContainer = ViewBindings.findChildViewById(rootView, ercDetailAddAnswerEmptyContainerId);
        if (ercDetailAddAnswerEmptyContainer == null) {
            final String missingId = rootView.getResources().getResourceName(ercDetailAddAnswerEmptyContainerId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int ercDetailDeleteAnswerId = R.id.erc_detail_delete_answer;
        final ImageView ercDetailDeleteAnswer = ViewBindings.findChildViewById(rootView, ercDetailDeleteAnswerId);
        if (ercDetailDeleteAnswer == null) {
            final String missingId = rootView.getResources().getResourceName(ercDetailDeleteAnswerId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int ercDetailEditViewId = R.id.erc_detail_edit_view;
        // The edit and expire fields are two separate JBUIRoundEditText ids, so each must exist on
        // its own.
        final JBUIRoundEditText ercDetailEditView = ViewBindings.findChildViewById(rootView, ercDetailEditViewId);
        if (ercDetailEditView == null) {
            final String missingId = rootView.getResources().getResourceName(ercDetailEditViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int ercDetailExpireViewId = R.id.erc_detail_expire_view;
        final JBUIRoundEditText ercDetailExpireView = ViewBindings.findChildViewById(rootView, ercDetailExpireViewId);
        if (ercDetailExpireView == null) {
            final String missingId = rootView.getResources().getResourceName(ercDetailExpireViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int ercDetailOriginTabId = R.id.erc_detail_origin_tab;
        // ExamErrorSeeOriView is a custom view type; a plain View with this id would fail the
        // cast.
        final ExamErrorSeeOriView ercDetailOriginTab = ViewBindings.findChildViewById(rootView, ercDetailOriginTabId);
        if (ercDetailOriginTab == null) {
            final String missingId = rootView.getResources().getResourceName(ercDetailOriginTabId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int ercDetailOriginViewId = R.id.erc_detail_origin_view;
        final ImageView ercDetailOriginView = ViewBindings.findChildViewById(rootView, ercDetailOriginViewId);
        if (ercDetailOriginView == null) {
            final String missingId = rootView.getResources().getResourceName(ercDetailOriginViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int ercDetailProcessViewId = R.id.erc_detail_process_view;
        final ImageView ercDetailProcessView = ViewBindings.findChildViewById(rootView, ercDetailProcessViewId);
        if (ercDetailProcessView == null) {
            final String missingId = rootView.getResources().getResourceName(ercDetailProcessViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int ercDetailRecyclerViewId = R.id.erc_detail_recycler_view;
        // The list view is only bound here; setting its adapter or layout manager is left to
        // whoever uses the binding.
        final RecyclerView ercDetailRecyclerView = ViewBindings.findChildViewById(rootView, ercDetailRecyclerViewId);
        if (ercDetailRecyclerView == null) {
            final String missingId = rootView.getResources().getResourceName(ercDetailRecyclerViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int ercDetailStatusBarId = R.id.erc_detail_status_bar;
        // Typed as plain View, so any view class with this id passes, and only its presence is
        // checked.
        final View ercDetailStatusBar = ViewBindings.findChildViewById(rootView, ercDetailStatusBarId);
        if (ercDetailStatusBar == null) {
            final String missingId = rootView.getResources().getResourceName(ercDetailStatusBarId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int ercDetailTabContainerId = R.id.erc_detail_tab_container;
        // Tab and tool containers are bound as LinearLayout, so this id must not be on another
        // ViewGroup type.
        final LinearLayout ercDetailTabContainer = ViewBindings.findChildViewById(rootView, ercDetailTabContainerId);
        if (ercDetailTabContainer == null) {
            final String missingId = rootView.getResources().getResourceName(ercDetailTabContainerId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int ercDetailTitleBackId = R.id.erc_detail_title_back;
        final JBUIAlphaImageView ercDetailTitleBack = ViewBindings.findChildViewById(rootView, ercDetailTitleBackId);
        if (ercDetailTitleBack == null) {
            final String missingId = rootView.getResources().getResourceName(ercDetailTitleBackId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int ercDetailTitleViewId = R.id.erc_detail_title_view;
        final TextView ercDetailTitleView = ViewBindings.findChildViewById(rootView, ercDetailTitleViewId);
        if (ercDetailTitleView == null) {
            final String missingId = rootView.getResources().getResourceName(ercDetailTitleViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int ercDetailToolContainerId = R.id.erc_detail_tool_container;
        final LinearLayout ercDetailToolContainer = ViewBindings.findChildViewById(rootView, ercDetailToolContainerId);
        if (ercDetailToolContainer == null) {
            final String missingId = rootView.getResources().getResourceName(ercDetailToolContainerId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int ercDetailToolsDeleteId = R.id.erc_detail_tools_delete;
        // The four tool buttons are checked one after another in delete, export, save-to-album,
        // share order, and a gap in any of them aborts the whole bind.
        final JBUIAlphaTextView ercDetailToolsDelete = ViewBindings.findChildViewById(rootView, ercDetailToolsDeleteId);
        if (ercDetailToolsDelete == null) {
            final String missingId = rootView.getResources().getResourceName(ercDetailToolsDeleteId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int ercDetailToolsExportId = R.id.erc_detail_tools_export;
        final JBUIAlphaTextView ercDetailToolsExport = ViewBindings.findChildViewById(rootView, ercDetailToolsExportId);
        if (ercDetailToolsExport == null) {
            final String missingId = rootView.getResources().getResourceName(ercDetailToolsExportId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int ercDetailToolsSaveToAlbumId = R.id.erc_detail_tools_save_to_album;
        final JBUIAlphaTextView ercDetailToolsSaveToAlbum = ViewBindings.findChildViewById(rootView, ercDetailToolsSaveToAlbumId);
        if (ercDetailToolsSaveToAlbum == null) {
            final String missingId = rootView.getResources().getResourceName(ercDetailToolsSaveToAlbumId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int ercDetailToolsShareId = R.id.erc_detail_tools_share;
        final JBUIAlphaTextView ercDetailToolsShare = ViewBindings.findChildViewById(rootView, ercDetailToolsShareId);
        if (ercDetailToolsShare == null) {
            final String missingId = rootView.getResources().getResourceName(ercDetailToolsShareId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int ercDetailWebViewId = R.id.erc_detail_web_view;
        final WKLiteWebView ercDetailWebView = ViewBindings.findChildViewById(rootView, ercDetailWebViewId);
        // Last lookup: reaching the return below means all twenty ids were found with the right
        // types.
        if (ercDetailWebView == null) {
            final String missingId = rootView.getResources().getResourceName(ercDetailWebViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }



        // Only the root is cast explicitly; a root that is not a LinearLayout throws
        // ClassCastException after all child lookups have passed.
        return new ExamErcDetailActivityBinding((LinearLayout)rootView
                , ercDetailAddAnswer
                , ercDetailAddAnswerEmpty
                , ercDetailAddAnswerEmptyContainer
                , ercDetailDeleteAnswer
                , ercDetailEditView
                , ercDetailExpireView
                , ercDetailOriginTab
                , ercDetailOriginView
                , ercDetailProcessView
                , ercDetailRecyclerView
                , ercDetailStatusBar
                , ercDetailTabContainer
                , ercDetailTitleBack
                , ercDetailTitleView
                , ercDetailToolContainer
                , ercDetailToolsDelete
                , ercDetailToolsExport
                , ercDetailToolsSaveToAlbum
                , ercDetailToolsShare
                , ercDetailWebView
        );
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent until it is added
     * somewhere.
     */
    @NonNull
    public static ExamErcDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamErcDetailActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, 
            boolean attachToParent
    ) {
        // attachToRoot stays false so the inflater returns the inflated root, not the parent,
        // which bind needs as its starting point.
        final View rootView = inflater.inflate(R.layout.exam_activity_er_collect_detail, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(rootView);
        }
        // Binding after attaching means a failed lookup leaves the new view already added to the
        // parent.
        return bind(rootView);
    }
}
