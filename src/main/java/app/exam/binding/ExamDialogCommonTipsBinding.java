/*
 * Binds the views of the exam_dialog_common_tips layout: a JBUIRoundConstraintLayout root holding
 * a title TextView and a content TextView. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each required child by id and throws NullPointerException if one is
 * absent, so every binding built through bind holds non-null views for its whole life.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;

public final class ExamDialogCommonTipsBinding implements ViewBinding {
    /**
     * rootView: JBUIRoundConstraintLayout
     */
    @NonNull
    public final JBUIRoundConstraintLayout rootView;
    /**
     * contentView: TextView
     */
    @NonNull
    public final TextView contentView;
    /**
     * titleView: TextView
     */
    @NonNull
    public final TextView titleView;


    /**
     * Only stores the views. It does no lookups or checks, so a caller that skips bind must pass
     * views that really sit under rootView.
     */
    public ExamDialogCommonTipsBinding(
            @NonNull JBUIRoundConstraintLayout rootView,
            @NonNull TextView dialogCommonContentView,
            @NonNull TextView dialogCommonTitleView
    ) {
        this.rootView = rootView;
        this.contentView = dialogCommonContentView;
        this.titleView = dialogCommonTitleView;
    }

    @Override
    @NonNull
    public JBUIRoundConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ExamDialogCommonTipsBinding bind(@NonNull final View rootView) {
        final int dialogCommonContentViewId = R.id.dialog_common_content_view;
        final TextView dialogCommonContentView = ViewBindings.findChildViewById(rootView, dialogCommonContentViewId);
        if (dialogCommonContentView == null) {
            // getResourceName returns the full package:id/name string, so the message shows the
            // readable id, not a bare integer. The content view is checked first, so if both views
            // are absent only the content id is reported.
            final String missingId = rootView.getResources().getResourceName(dialogCommonContentViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int dialogCommonTitleViewId = R.id.dialog_common_title_view;
        final TextView dialogCommonTitleView = ViewBindings.findChildViewById(rootView, dialogCommonTitleViewId);
        if (dialogCommonTitleView == null) {
            final String missingId = rootView.getResources().getResourceName(dialogCommonTitleViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }



        // The cast throws ClassCastException if the root is not a JBUIRoundConstraintLayout, so
        // bind suits only roots inflated from this layout.
        return new ExamDialogCommonTipsBinding((JBUIRoundConstraintLayout)rootView
                , dialogCommonContentView
                , dialogCommonTitleView
        );
    }

    @NonNull
    public static ExamDialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamDialogCommonTipsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, 
            boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the inflater build layout params from it
        // without attaching, so the value returned is the inflated root and not the parent.
        // Attaching is then done by addView. With attachToParent true the parent must not be null,
        // or addView throws NullPointerException.
        final View rootView = inflater.inflate(R.layout.exam_dialog_common_tips, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
