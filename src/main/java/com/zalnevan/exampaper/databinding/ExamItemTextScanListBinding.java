/*
 * Holds typed references for the exam_item_text_scan_list layout: a FrameLayout root with two
 * image views, a plain View and two rounded text views. inflate creates the tree and passes its
 * root to bind. bind finds the five children in a fixed order and constructs the holder only when
 * all of them exist, or throws an exception naming the first ID it could not find.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamItemTextScanListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView textScanListCheckView;

    @NonNull
    public final ImageView textScanListImageView;

    /**
     * Typed as plain View, so any view class under this ID is accepted.
     */
    @NonNull
    public final View textScanListMaskView;

    @NonNull
    public final JBUIRoundTextView textScanListPageView;

    /**
     * Filled from the child with ID text_scan_list_recod_view, so the field name and the resource
     * ID differ.
     */
    @NonNull
    public final JBUIRoundTextView textScanListRecordView;

    /**
     * The parameter textScanListRecodView is stored in textScanListRecordView. Nothing is checked
     * here, so direct callers must pass non-null views themselves.
     */
    public ExamItemTextScanListBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView textScanListCheckView, @NonNull ImageView textScanListImageView,
            @NonNull View textScanListMaskView, @NonNull JBUIRoundTextView textScanListPageView,
            @NonNull JBUIRoundTextView textScanListRecodView) {
        this.root = rootView;
        this.textScanListCheckView = textScanListCheckView;
        this.textScanListImageView = textScanListImageView;
        this.textScanListMaskView = textScanListMaskView;
        this.textScanListPageView = textScanListPageView;
        this.textScanListRecordView = textScanListRecodView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExamItemTextScanListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamItemTextScanListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the root pick up layout parameters
        // suited to that parent. The view is then added below only when attachToParent is true,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.exam_item_text_scan_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExamItemTextScanListBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, report its resource name.
        int id;
        // The order of the lookups decides the error message. With both text_scan_list_mask_view
        // and text_scan_list_page_view missing, the mask ID is reported because its lookup runs
        // first.
        missingId: {
            id = R.id.text_scan_list_check_view;
            ImageView textScanListCheckView = ViewBindings.findChildViewById(rootView, id);
            if (textScanListCheckView == null) {
                break missingId;
            }

            id = R.id.text_scan_list_image_view;
            ImageView textScanListImageView = ViewBindings.findChildViewById(rootView, id);
            if (textScanListImageView == null) {
                break missingId;
            }

            id = R.id.text_scan_list_mask_view;
            // The lookup target is View, so this step cannot fail on type; it fails only when the
            // ID is absent.
            View textScanListMaskView = ViewBindings.findChildViewById(rootView, id);
            if (textScanListMaskView == null) {
                break missingId;
            }

            id = R.id.text_scan_list_page_view;
            JBUIRoundTextView textScanListPageView = ViewBindings.findChildViewById(rootView, id);
            if (textScanListPageView == null) {
                break missingId;
            }

            id = R.id.text_scan_list_recod_view;
            JBUIRoundTextView textScanListRecordView = ViewBindings.findChildViewById(rootView, id);
            if (textScanListRecordView == null) {
                break missingId;
            }

            // The two ImageView arguments and the two JBUIRoundTextView arguments each share a
            // type, so swapping either pair would still compile but bind the wrong views. The root
            // must be a FrameLayout for the cast to succeed.
            return new ExamItemTextScanListBinding((FrameLayout) rootView, textScanListCheckView,
                    textScanListImageView, textScanListMaskView, textScanListPageView,
                    textScanListRecordView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
