/*
 * Wraps the exam_item_image_edit_crop layout, whose FrameLayout root holds one required
 * cropped-image view. inflate creates the layout detached, optionally adds it to a parent, and
 * passes the new root to bind. bind looks up the single child and throws with its resource name if
 * it is absent.
 */
package app.exam.binding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.imgedit.widget.ExamCroppedImageView;

/**
 * 图片编辑-裁剪-单张图片视图绑定
 */
public final class ExamItemImageEditCropBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final ExamCroppedImageView editCropItemImageView;

    public ExamItemImageEditCropBinding(@androidx.annotation.NonNull FrameLayout rootView,
                                         @androidx.annotation.NonNull ExamCroppedImageView editCropItemImageView) {
        this.rootView = rootView;
        this.editCropItemImageView = editCropItemImageView;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container-derived layout params until something
     * adds it.
     */
    @androidx.annotation.NonNull
    public static ExamItemImageEditCropBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ExamItemImageEditCropBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so parent only supplies layout params here.
        // The explicit addView below performs the attach and needs a non-null parent whenever
        // attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.exam_item_image_edit_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ExamItemImageEditCropBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId:
        {
            id = R.id.edit_crop_item_image_view;
            ExamCroppedImageView editCropItemImageView = ViewBindings.findChildViewById(rootView, id);
            if (editCropItemImageView == null) {
                break missingId;
            }

            // The cast requires the bound root to be a FrameLayout; any other root type fails with
            // ClassCastException.
            return new ExamItemImageEditCropBinding((FrameLayout) rootView, editCropItemImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
