/*
 * Wraps the exam_item_text_scan_detl layout: an ExamPhotoViewWrapper root that contains one
 * PhotoView. The inflate overloads produce the root and pass it to bind, which finds the PhotoView
 * and builds the holder, or throws an exception naming the missing ID.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.detail.docdetail.widget.ExamPhotoViewWrapper;

public final class ExamItemTextScanDetlBinding implements ViewBinding {
    /**
     * Typed as ExamPhotoViewWrapper so callers can use the wrapper's own methods without casting.
     * bind guarantees the type by casting the inflated root.
     */
    @NonNull
    public final ExamPhotoViewWrapper root;

    @NonNull
    public final PhotoView textScanDetlImageView;

    public ExamItemTextScanDetlBinding(@NonNull ExamPhotoViewWrapper rootView,
            @NonNull PhotoView textScanDetlImageView) {
        this.root = rootView;
        this.textScanDetlImageView = textScanDetlImageView;
    }

    @Override
    @NonNull
    public ExamPhotoViewWrapper getRoot() {
        return root;
    }

    @NonNull
    public static ExamItemTextScanDetlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamItemTextScanDetlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens below when requested,
        // and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.exam_item_text_scan_detl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExamItemTextScanDetlBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, report its resource name.
        int id;
        missingId: {
            id = R.id.text_scan_detl_image_view;
            // A child with this ID that is not a PhotoView throws ClassCastException at this
            // assignment instead of reaching the missing-ID message.
            PhotoView textScanDetlImageView = ViewBindings.findChildViewById(rootView, id);
            if (textScanDetlImageView == null) {
                break missingId;
            }

            // If the layout root is not an ExamPhotoViewWrapper, this cast throws
            // ClassCastException even though the child was found.
            return new ExamItemTextScanDetlBinding((ExamPhotoViewWrapper) rootView,
                    textScanDetlImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
