/*
 * Wraps the exam_item_scan_file_list layout, a rounded constraint layout with fourteen named child
 * views, and exposes each one as a typed final field. inflate builds the view tree and hands its
 * root to bind. bind finds every child in a fixed order and only then calls the constructor, so a
 * holder returned by bind or inflate never lacks a reference. The first lookup that fails ends the
 * process with a NullPointerException that carries the resource name of that ID.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaLinearLayout;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamItemScanFileListBinding implements ViewBinding {
    @NonNull
    public final JBUIRoundConstraintLayout root;

    /**
     * Filled from the child with ID file_item_cexpire_view, so the field name and the resource ID
     * differ. Renaming either one means updating the lookup in bind.
     */
    @NonNull
    public final JBUIRoundTextView fileItemExpireView;

    /**
     * Filled from the child with ID file_item_cflag_view.
     */
    @NonNull
    public final ImageView fileItemFlagView;

    @NonNull
    public final TextView fileItemDateView;

    @NonNull
    public final JBUIRoundFrameLayout fileItemImageContainer;

    @NonNull
    public final ImageView fileItemImageView;

    @NonNull
    public final TextView fileItemNameView;

    @NonNull
    public final TextView fileItemPagesView;

    @NonNull
    public final JBUIRoundTextView fileItemTagView;

    /**
     * This container is bound along with its icon and label below, so callers can change the image
     * or text without searching inside this layout.
     */
    @NonNull
    public final JBUIAlphaLinearLayout fileItemToolsCloud;

    @NonNull
    public final ImageView fileItemToolsCloudImage;

    @NonNull
    public final JBUIAlphaTextView fileItemToolsCloudText;

    @NonNull
    public final JBUIRoundTextView fileItemToolsDelete;

    @NonNull
    public final JBUIRoundTextView fileItemToolsRename;

    @NonNull
    public final JBUIRoundTextView fileItemToolsShare;

    /**
     * Stores the views exactly as given; the parameters fileItemCexpireView and fileItemCflagView
     * go into fileItemExpireView and fileItemFlagView. Nothing is checked here, so calling the
     * constructor directly skips the ID checks that bind performs.
     */
    public ExamItemScanFileListBinding(@NonNull JBUIRoundConstraintLayout rootView,
            @NonNull JBUIRoundTextView fileItemCexpireView, @NonNull ImageView fileItemCflagView,
            @NonNull TextView fileItemDateView,
            @NonNull JBUIRoundFrameLayout fileItemImageContainer,
            @NonNull ImageView fileItemImageView, @NonNull TextView fileItemNameView,
            @NonNull TextView fileItemPagesView, @NonNull JBUIRoundTextView fileItemTagView,
            @NonNull JBUIAlphaLinearLayout fileItemToolsCloud,
            @NonNull ImageView fileItemToolsCloudImage,
            @NonNull JBUIAlphaTextView fileItemToolsCloudText,
            @NonNull JBUIRoundTextView fileItemToolsDelete,
            @NonNull JBUIRoundTextView fileItemToolsRename,
            @NonNull JBUIRoundTextView fileItemToolsShare) {
        this.root = rootView;
        this.fileItemExpireView = fileItemCexpireView;
        this.fileItemFlagView = fileItemCflagView;
        this.fileItemDateView = fileItemDateView;
        this.fileItemImageContainer = fileItemImageContainer;
        this.fileItemImageView = fileItemImageView;
        this.fileItemNameView = fileItemNameView;
        this.fileItemPagesView = fileItemPagesView;
        this.fileItemTagView = fileItemTagView;
        this.fileItemToolsCloud = fileItemToolsCloud;
        this.fileItemToolsCloudImage = fileItemToolsCloudImage;
        this.fileItemToolsCloudText = fileItemToolsCloudText;
        this.fileItemToolsDelete = fileItemToolsDelete;
        this.fileItemToolsRename = fileItemToolsRename;
        this.fileItemToolsShare = fileItemToolsShare;
    }

    @Override
    @NonNull
    public JBUIRoundConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExamItemScanFileListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamItemScanFileListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false resolves the root's layout parameters against the parent
        // without adding the view yet. The optional addView below keeps bind working on the
        // inflated root in both cases. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.exam_item_scan_file_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExamItemScanFileListBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, report its resource name.
        int id;
        // Lookups run in the order written, so when several views are absent the first one wins.
        // If both file_item_tag_view and file_item_tools_share are missing, the message names
        // file_item_tag_view because its lookup comes earlier.
        missingId: {
            id = R.id.file_item_cexpire_view;
            // findChildViewById searches the views below rootView and returns null when no match
            // exists. A view that has this ID but a different class fails with ClassCastException
            // at this assignment instead of taking the missing-ID path.
            JBUIRoundTextView fileItemExpireView = ViewBindings.findChildViewById(rootView, id);
            if (fileItemExpireView == null) {
                break missingId;
            }

            id = R.id.file_item_cflag_view;
            ImageView fileItemFlagView = ViewBindings.findChildViewById(rootView, id);
            if (fileItemFlagView == null) {
                break missingId;
            }

            id = R.id.file_item_date_view;
            TextView fileItemDateView = ViewBindings.findChildViewById(rootView, id);
            if (fileItemDateView == null) {
                break missingId;
            }

            id = R.id.file_item_image_container;
            JBUIRoundFrameLayout fileItemImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (fileItemImageContainer == null) {
                break missingId;
            }

            id = R.id.file_item_image_view;
            ImageView fileItemImageView = ViewBindings.findChildViewById(rootView, id);
            if (fileItemImageView == null) {
                break missingId;
            }

            id = R.id.file_item_name_view;
            TextView fileItemNameView = ViewBindings.findChildViewById(rootView, id);
            if (fileItemNameView == null) {
                break missingId;
            }

            id = R.id.file_item_pages_view;
            TextView fileItemPagesView = ViewBindings.findChildViewById(rootView, id);
            if (fileItemPagesView == null) {
                break missingId;
            }

            id = R.id.file_item_tag_view;
            JBUIRoundTextView fileItemTagView = ViewBindings.findChildViewById(rootView, id);
            if (fileItemTagView == null) {
                break missingId;
            }

            // The cloud container is looked up before its icon and text. If the container itself
            // is missing, the message names file_item_tools_cloud even when its children are also
            // missing.
            id = R.id.file_item_tools_cloud;
            JBUIAlphaLinearLayout fileItemToolsCloud = ViewBindings.findChildViewById(rootView, id);
            if (fileItemToolsCloud == null) {
                break missingId;
            }

            id = R.id.file_item_tools_cloud_image;
            ImageView fileItemToolsCloudImage = ViewBindings.findChildViewById(rootView, id);
            if (fileItemToolsCloudImage == null) {
                break missingId;
            }

            id = R.id.file_item_tools_cloud_text;
            JBUIAlphaTextView fileItemToolsCloudText = ViewBindings.findChildViewById(rootView, id);
            if (fileItemToolsCloudText == null) {
                break missingId;
            }

            id = R.id.file_item_tools_delete;
            JBUIRoundTextView fileItemToolsDelete = ViewBindings.findChildViewById(rootView, id);
            if (fileItemToolsDelete == null) {
                break missingId;
            }

            id = R.id.file_item_tools_rename;
            JBUIRoundTextView fileItemToolsRename = ViewBindings.findChildViewById(rootView, id);
            if (fileItemToolsRename == null) {
                break missingId;
            }

            id = R.id.file_item_tools_share;
            JBUIRoundTextView fileItemToolsShare = ViewBindings.findChildViewById(rootView, id);
            if (fileItemToolsShare == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Several parameters share a
            // type (TextView for date, name and pages; JBUIRoundTextView for tag, delete, rename
            // and share), so swapping two of them would still compile but bind the wrong views.
            // The cast requires the layout root to be a JBUIRoundConstraintLayout.
            return new ExamItemScanFileListBinding((JBUIRoundConstraintLayout) rootView,
                    fileItemExpireView, fileItemFlagView, fileItemDateView, fileItemImageContainer,
                    fileItemImageView, fileItemNameView, fileItemPagesView, fileItemTagView,
                    fileItemToolsCloud, fileItemToolsCloudImage, fileItemToolsCloudText,
                    fileItemToolsDelete, fileItemToolsRename, fileItemToolsShare);
        }
        // getResourceName returns the full package:type/entry form, for example
        // com.zalnevan.exampaper:id/file_item_date_view, which makes the message point at the
        // exact layout ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
