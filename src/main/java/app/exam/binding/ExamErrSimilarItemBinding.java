/*
 * Binds the exam_item_error_similar layout: a FrameLayout root with one required
 * ExamErrQuestionView. inflate builds the tree and passes it to bind. bind finds the child by id,
 * throws NullPointerException naming the id if it is missing, and otherwise wraps root and child
 * in the binding.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.detail.errorclct.widget.ExamErrQuestionView;

public final class ExamErrSimilarItemBinding implements ViewBinding {
    /**
     * rootView: FrameLayout
     */
    @NonNull
    public final FrameLayout rootView;
    /**
     * errorSimilarView: ExamErrQuestionView
     */
    @NonNull
    public final ExamErrQuestionView errorSimilarView;


    /**
     * Stores both views without checking that the child belongs to the root.
     */
    public ExamErrSimilarItemBinding(
            @NonNull FrameLayout rootView,
            @NonNull ExamErrQuestionView errorSimilarView
    ) {
        this.rootView = rootView;
        this.errorSimilarView = errorSimilarView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ExamErrSimilarItemBinding bind(@NonNull final View rootView) {
        final int errorSimilarViewId = R.id.error_similar_view;
        // A view with this id of another class fails the generic cast with ClassCastException
        // instead of returning null.
        final ExamErrQuestionView errorSimilarView = ViewBindings.findChildViewById(rootView, errorSimilarViewId);
        if (errorSimilarView == null) {
            final String missingId = rootView.getResources().getResourceName(errorSimilarViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }



        // The root must be a FrameLayout or the cast throws.
        return new ExamErrSimilarItemBinding((FrameLayout)rootView
                , errorSimilarView
        );
    }

    @NonNull
    public static ExamErrSimilarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamErrSimilarItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, 
            boolean attachToParent
    ) {
        // The parent only supplies layout params here; the inflated root comes back detached and
        // is added by addView when attachToParent is true, which then needs a non-null parent.
        final View rootView = inflater.inflate(R.layout.exam_item_error_similar, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
