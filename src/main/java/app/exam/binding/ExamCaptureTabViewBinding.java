/*
 * Holds direct references to the four required views of the exam_view_capture_tab_view layout so
 * callers avoid repeated lookups. inflate adds the layout's content straight into a
 * caller-supplied parent, then hands that parent to bind as the root. bind searches for each id in
 * a fixed order and either builds the binding from all four views or throws, naming the first id
 * it could not find.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * 拍照标签视图绑定
 */
public final class ExamCaptureTabViewBinding implements ViewBinding {
    /**
     * When built through inflate, this is the parent passed in, not a freshly inflated view.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final JBUIRoundLinearLayout previewMultiContainerView;

    @NonNull
    public final JBUIRoundTextView previewMultiLeftView;

    @NonNull
    public final JBUIRoundTextView previewMultiRightView;

    @NonNull
    public final ImageView previewMultiVipTagView;

    public ExamCaptureTabViewBinding(@NonNull View rootView,
                                      @NonNull JBUIRoundLinearLayout previewMultiContainerView,
                                      @NonNull JBUIRoundTextView previewMultiLeftView,
                                      @NonNull JBUIRoundTextView previewMultiRightView,
                                      @NonNull ImageView previewMultiVipTagView) {
        this.rootView = rootView;
        this.previewMultiContainerView = previewMultiContainerView;
        this.previewMultiLeftView = previewMultiLeftView;
        this.previewMultiRightView = previewMultiRightView;
        this.previewMultiVipTagView = previewMultiVipTagView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent is required here and the layout is attached to it unconditionally, so the binding
     * is rooted at that parent.
     */
    @NonNull
    public static ExamCaptureTabViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // Because parent is non-null, the two-argument inflate attaches the content to it and
        // returns parent itself; that return value is ignored.
        inflater.inflate(R.layout.exam_view_capture_tab_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ExamCaptureTabViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so after an early break id still holds the
        // missing view's id; reaching the return means all four were found.
        missingId:
        {
            id = R.id.preview_multi_container_view;
            JBUIRoundLinearLayout previewMultiContainerView = ViewBindings.findChildViewById(rootView, id);
            if (previewMultiContainerView == null) {
                break missingId;
            }

            id = R.id.preview_multi_left_view;
            JBUIRoundTextView previewMultiLeftView = ViewBindings.findChildViewById(rootView, id);
            if (previewMultiLeftView == null) {
                break missingId;
            }

            id = R.id.preview_multi_right_view;
            JBUIRoundTextView previewMultiRightView = ViewBindings.findChildViewById(rootView, id);
            if (previewMultiRightView == null) {
                break missingId;
            }

            id = R.id.preview_multi_vip_tag_view;
            ImageView previewMultiVipTagView = ViewBindings.findChildViewById(rootView, id);
            if (previewMultiVipTagView == null) {
                break missingId;
            }

            return new ExamCaptureTabViewBinding(rootView, previewMultiContainerView, previewMultiLeftView,
                    previewMultiRightView, previewMultiVipTagView);
        }
        // Converts the numeric id to its resource name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
