/*
 * Binds the exam_activity_problems layout under its LinearLayout root: a status bar view, a back
 * button and title, a scrollable content area with its text, an export button, an empty view and a
 * loading view. The inflate overloads inflate the layout and then call bind. bind resolves the
 * eight children one by one and throws NullPointerException at the first missing id, so a returned
 * binding always holds all eight. The binding only keeps references; showing or hiding the empty,
 * loading and content views is left to its users.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.usual.widget.ExamUsualEmptyView;
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;

public final class ExamProblemsActivityBinding implements ViewBinding {
    /**
     * rootView: LinearLayout
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * contentText: TextView
     */
    @NonNull
    public final TextView contentText;
    /**
     * contentView: NestedScrollView
     */
    @NonNull
    public final NestedScrollView contentView;
    /**
     * emptyView: ExamUsualEmptyView
     */
    @NonNull
    public final ExamUsualEmptyView emptyView;
    /**
     * exportLogger: JBUIAlphaTextView
     */
    @NonNull
    public final JBUIAlphaTextView exportLogger;
    /**
     * loadingView: ExamUsualLoadingView
     */
    @NonNull
    public final ExamUsualLoadingView loadingView;
    /**
     * statusBar: View
     */
    @NonNull
    public final View statusBar;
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
     * Fields are filled positionally. contentText and titleView are both TextView, so swapping
     * those two arguments compiles without error but points the fields at each other's views.
     */
    public ExamProblemsActivityBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView problemsContentText,
            @NonNull NestedScrollView problemsContentView,
            @NonNull ExamUsualEmptyView problemsEmptyView,
            @NonNull JBUIAlphaTextView problemsExportLogger,
            @NonNull ExamUsualLoadingView problemsLoadingView,
            @NonNull View problemsStatusBar,
            @NonNull JBUIAlphaImageView problemsTitleBack,
            @NonNull TextView problemsTitleView
    ) {
        this.rootView = rootView;
        this.contentText = problemsContentText;
        this.contentView = problemsContentView;
        this.emptyView = problemsEmptyView;
        this.exportLogger = problemsExportLogger;
        this.loadingView = problemsLoadingView;
        this.statusBar = problemsStatusBar;
        this.titleBack = problemsTitleBack;
        this.titleView = problemsTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    /**
     * All eight ids must be present. Lookups run in constructor order, so a layout missing several
     * views reports only the first one in that order.
     */
    @NonNull
    public static ExamProblemsActivityBinding bind(@NonNull final View rootView) {
        final int problemsContentTextId = R.id.problems_content_text;
        // The generic result is cast to TextView at this assignment, so a view of another class
        // with this id throws ClassCastException.
        final TextView problemsContentText = ViewBindings.findChildViewById(rootView, problemsContentTextId);
        if (problemsContentText == null) {
            final String missingId = rootView.getResources().getResourceName(problemsContentTextId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int problemsContentViewId = R.id.problems_content_view;
        // The NestedScrollView and the TextView above are bound separately; bind does not check
        // that the text sits inside the scroll view.
        final NestedScrollView problemsContentView = ViewBindings.findChildViewById(rootView, problemsContentViewId);
        if (problemsContentView == null) {
            final String missingId = rootView.getResources().getResourceName(problemsContentViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int problemsEmptyViewId = R.id.problems_empty_view;
        // The empty and loading views are both required, so a layout variant that leaves either
        // one out cannot be bound.
        final ExamUsualEmptyView problemsEmptyView = ViewBindings.findChildViewById(rootView, problemsEmptyViewId);
        if (problemsEmptyView == null) {
            final String missingId = rootView.getResources().getResourceName(problemsEmptyViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int problemsExportLoggerId = R.id.problems_export_logger;
        final JBUIAlphaTextView problemsExportLogger = ViewBindings.findChildViewById(rootView, problemsExportLoggerId);
        if (problemsExportLogger == null) {
            final String missingId = rootView.getResources().getResourceName(problemsExportLoggerId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int problemsLoadingViewId = R.id.problems_loading_view;
        final ExamUsualLoadingView problemsLoadingView = ViewBindings.findChildViewById(rootView, problemsLoadingViewId);
        if (problemsLoadingView == null) {
            final String missingId = rootView.getResources().getResourceName(problemsLoadingViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int problemsStatusBarId = R.id.problems_status_bar;
        // Bound as plain View, so only the presence of this id is checked, not its class.
        final View problemsStatusBar = ViewBindings.findChildViewById(rootView, problemsStatusBarId);
        if (problemsStatusBar == null) {
            final String missingId = rootView.getResources().getResourceName(problemsStatusBarId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int problemsTitleBackId = R.id.problems_title_back;
        // The back button must be a JBUIAlphaImageView; a plain ImageView with this id would fail
        // the cast.
        final JBUIAlphaImageView problemsTitleBack = ViewBindings.findChildViewById(rootView, problemsTitleBackId);
        if (problemsTitleBack == null) {
            final String missingId = rootView.getResources().getResourceName(problemsTitleBackId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final int problemsTitleViewId = R.id.problems_title_view;
        final TextView problemsTitleView = ViewBindings.findChildViewById(rootView, problemsTitleViewId);
        if (problemsTitleView == null) {
            final String missingId = rootView.getResources().getResourceName(problemsTitleViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }



        // Cast of the root is the last step; a root other than a LinearLayout throws
        // ClassCastException even when every child was found.
        return new ExamProblemsActivityBinding((LinearLayout)rootView
                , problemsContentText
                , problemsContentView
                , problemsEmptyView
                , problemsExportLogger
                , problemsLoadingView
                , problemsStatusBar
                , problemsTitleBack
                , problemsTitleView
        );
    }

    @NonNull
    public static ExamProblemsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamProblemsActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, 
            boolean attachToParent
    ) {
        // attachToRoot is false so the inflated root is returned. Attaching is done separately and
        // needs a non-null parent when attachToParent is true, or addView throws.
        final View rootView = inflater.inflate(R.layout.exam_activity_problems, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
