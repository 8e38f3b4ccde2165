/*
 * Holds typed references to the views of the image-conversion detail layout, so callers can reach
 * them without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up twelve child ids under the root in a fixed order. It either builds the binding
 * from all of them or throws, naming the first id it could not find. Once built, the object keeps
 * no other state: every field is final and set once by the constructor.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.basetool.widget.ExamDocPreviewWidget;
import com.zalnevan.exampaper.usual.widget.ExamUsualEmptyView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamImgConvertDetailBinding implements ViewBinding {

    /**
     * The inflated top-level view. bind casts the root to LinearLayout only after all lookups
     * succeed, so a layout whose top element is another type fails with ClassCastException rather
     * than the missing-view exception.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final JBUIRoundTextView imgCvtDetailCvtTab;

    @NonNull
    public final ExamDocPreviewWidget imgCvtDetailDocView;

    @NonNull
    public final ExamUsualEmptyView imgCvtDetailFailureView;

    @NonNull
    public final RecyclerView imgCvtDetailImageView;

    @NonNull
    public final JBUIRoundTextView imgCvtDetailImgTab;

    @NonNull
    public final JBUIAlphaImageView imgCvtDetailMoreView;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View imgCvtDetailStatusBar;

    @NonNull
    public final JBUIRoundLinearLayout imgCvtDetailTabContainer;

    @NonNull
    public final JBUIAlphaImageView imgCvtDetailTitleBack;

    @NonNull
    public final TextView imgCvtDetailTitleView;

    @NonNull
    public final LinearLayout imgCvtDetailToolsContainer;

    @NonNull
    public final JBUIRoundTextView imgCvtDetailToolsShare;

    public ExamImgConvertDetailBinding(@NonNull LinearLayout rootView,
            @NonNull JBUIRoundTextView imgCvtDetailCvtTab,
            @NonNull ExamDocPreviewWidget imgCvtDetailDocView,
            @NonNull ExamUsualEmptyView imgCvtDetailFailureView,
            @NonNull RecyclerView imgCvtDetailImageView,
            @NonNull JBUIRoundTextView imgCvtDetailImgTab,
            @NonNull JBUIAlphaImageView imgCvtDetailMoreView, @NonNull View imgCvtDetailStatusBar,
            @NonNull JBUIRoundLinearLayout imgCvtDetailTabContainer,
            @NonNull JBUIAlphaImageView imgCvtDetailTitleBack, @NonNull TextView imgCvtDetailTitleView,
            @NonNull LinearLayout imgCvtDetailToolsContainer,
            @NonNull JBUIRoundTextView imgCvtDetailToolsShare) {
        this.rootView = rootView;
        this.imgCvtDetailCvtTab = imgCvtDetailCvtTab;
        this.imgCvtDetailDocView = imgCvtDetailDocView;
        this.imgCvtDetailFailureView = imgCvtDetailFailureView;
        this.imgCvtDetailImageView = imgCvtDetailImageView;
        this.imgCvtDetailImgTab = imgCvtDetailImgTab;
        this.imgCvtDetailMoreView = imgCvtDetailMoreView;
        this.imgCvtDetailStatusBar = imgCvtDetailStatusBar;
        this.imgCvtDetailTabContainer = imgCvtDetailTabContainer;
        this.imgCvtDetailTitleBack = imgCvtDetailTitleBack;
        this.imgCvtDetailTitleView = imgCvtDetailTitleView;
        this.imgCvtDetailToolsContainer = imgCvtDetailToolsContainer;
        this.imgCvtDetailToolsShare = imgCvtDetailToolsShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout the constructor received; the narrower return type lets
        // callers use layout methods without casting.
        return rootView;
    }

    @NonNull
    public static ExamImgConvertDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root gets no parent-based layout params and is not
        // attached; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamImgConvertDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater only so the root's layout params are built for it.
        // Attaching is always left false here and done just below, so the root is added at most
        // once.
        View root = inflater.inflate(R.layout.exam_activity_img_convert_detail, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the root has been added, so if a view is missing the exception is
        // thrown with the root already attached to the parent.
        return bind(root);
    }

    @NonNull
    public static ExamImgConvertDetailBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report that view's id.
        int id;
        // id is assigned before each lookup, so when a break leaves the block it still holds the
        // id that failed. If several views are absent, the earliest check wins: with both cvt_tab
        // and doc_view missing, img_cvt_detail_cvt_tab is reported.
        missingId: {
            id = R.id.img_cvt_detail_cvt_tab;
            // findChildViewById searches the views under rootView for the id and returns null when
            // none matches; the result is cast to the declared type of the local variable.
            JBUIRoundTextView imgCvtDetailCvtTab = ViewBindings.findChildViewById(rootView, id);
            if (imgCvtDetailCvtTab == null) {
                break missingId;
            }

            id = R.id.img_cvt_detail_doc_view;
            ExamDocPreviewWidget imgCvtDetailDocView = ViewBindings.findChildViewById(rootView, id);
            if (imgCvtDetailDocView == null) {
                break missingId;
            }

            id = R.id.img_cvt_detail_failure_view;
            ExamUsualEmptyView imgCvtDetailFailureView = ViewBindings.findChildViewById(rootView, id);
            if (imgCvtDetailFailureView == null) {
                break missingId;
            }

            id = R.id.img_cvt_detail_image_view;
            RecyclerView imgCvtDetailImageView = ViewBindings.findChildViewById(rootView, id);
            if (imgCvtDetailImageView == null) {
                break missingId;
            }

            id = R.id.img_cvt_detail_img_tab;
            JBUIRoundTextView imgCvtDetailImgTab = ViewBindings.findChildViewById(rootView, id);
            if (imgCvtDetailImgTab == null) {
                break missingId;
            }

            id = R.id.img_cvt_detail_more_view;
            JBUIAlphaImageView imgCvtDetailMoreView = ViewBindings.findChildViewById(rootView, id);
            if (imgCvtDetailMoreView == null) {
                break missingId;
            }

            id = R.id.img_cvt_detail_status_bar;
            View imgCvtDetailStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (imgCvtDetailStatusBar == null) {
                break missingId;
            }

            id = R.id.img_cvt_detail_tab_container;
            JBUIRoundLinearLayout imgCvtDetailTabContainer = ViewBindings.findChildViewById(rootView, id);
            if (imgCvtDetailTabContainer == null) {
                break missingId;
            }

            id = R.id.img_cvt_detail_title_back;
            JBUIAlphaImageView imgCvtDetailTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (imgCvtDetailTitleBack == null) {
                break missingId;
            }

            id = R.id.img_cvt_detail_title_view;
            TextView imgCvtDetailTitleView = ViewBindings.findChildViewById(rootView, id);
            if (imgCvtDetailTitleView == null) {
                break missingId;
            }

            id = R.id.img_cvt_detail_tools_container;
            LinearLayout imgCvtDetailToolsContainer = ViewBindings.findChildViewById(rootView, id);
            if (imgCvtDetailToolsContainer == null) {
                break missingId;
            }

            id = R.id.img_cvt_detail_tools_share;
            JBUIRoundTextView imgCvtDetailToolsShare = ViewBindings.findChildViewById(rootView, id);
            if (imgCvtDetailToolsShare == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null; the arguments follow the
            // constructor's parameter order.
            return new ExamImgConvertDetailBinding((LinearLayout) rootView, imgCvtDetailCvtTab,
                    imgCvtDetailDocView, imgCvtDetailFailureView, imgCvtDetailImageView,
                    imgCvtDetailImgTab, imgCvtDetailMoreView, imgCvtDetailStatusBar,
                    imgCvtDetailTabContainer, imgCvtDetailTitleBack, imgCvtDetailTitleView,
                    imgCvtDetailToolsContainer, imgCvtDetailToolsShare);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view; for example, it ends in id/img_cvt_detail_tools_share if that was the one not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches this unchecked exception, so it reaches whoever called bind or
        // inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
