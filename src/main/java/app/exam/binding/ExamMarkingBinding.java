/*
 * Gives callers typed access to the nine required child views of the exam_activity_exam_marking
 * layout, beneath a LinearLayout root. The inflate overloads build the layout detached, optionally
 * attach it, and delegate to bind. bind resolves the ids one after another in a fixed order. The
 * first id it cannot find ends the search and is reported by resource name in a
 * NullPointerException, so bind never returns a partially filled binding.
 */
package app.exam.binding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.detail.exammark.widget.ExamExamMarkingDragView;
import com.zalnevan.exampaper.module.detail.exammark.widget.ExamExamMarkingShowView;

/**
 * exam_activity_exam_marking 布局的视图绑定
 */
public final class ExamMarkingBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the view it receives to this type.
     */
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ExamExamMarkingDragView examMarkDragView;

    @androidx.annotation.NonNull
    public final com.zalnevan.jbui.alpha.JBUIAlphaImageView examMarkMoreView;

    @androidx.annotation.NonNull
    public final ExamExamMarkingShowView examMarkShowView;

    /**
     * Typed as a plain View, so callers can use only View methods on it without a cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View examMarkStatusBar;

    @androidx.annotation.NonNull
    public final com.zalnevan.jbui.alpha.JBUIAlphaImageView examMarkTitleBack;

    @androidx.annotation.NonNull
    public final android.widget.TextView examMarkTitleView;

    @androidx.annotation.NonNull
    public final com.zalnevan.jbui.round.JBUIRoundTextView examMarkToolsAdd;

    @androidx.annotation.NonNull
    public final com.zalnevan.jbui.alpha.JBUIAlphaTextView examMarkToolsSaveAlbum;

    @androidx.annotation.NonNull
    public final com.zalnevan.jbui.alpha.JBUIAlphaTextView examMarkToolsShare;

    /**
     * When reached through bind, every argument has already been checked non-null.
     */
    public ExamMarkingBinding(@androidx.annotation.NonNull LinearLayout rootView,
                               @androidx.annotation.NonNull ExamExamMarkingDragView examMarkDragView,
                               @androidx.annotation.NonNull com.zalnevan.jbui.alpha.JBUIAlphaImageView examMarkMoreView,
                               @androidx.annotation.NonNull ExamExamMarkingShowView examMarkShowView,
                               @androidx.annotation.NonNull android.view.View examMarkStatusBar,
                               @androidx.annotation.NonNull com.zalnevan.jbui.alpha.JBUIAlphaImageView examMarkTitleBack,
                               @androidx.annotation.NonNull android.widget.TextView examMarkTitleView,
                               @androidx.annotation.NonNull com.zalnevan.jbui.round.JBUIRoundTextView examMarkToolsAdd,
                               @androidx.annotation.NonNull com.zalnevan.jbui.alpha.JBUIAlphaTextView examMarkToolsSaveAlbum,
                               @androidx.annotation.NonNull com.zalnevan.jbui.alpha.JBUIAlphaTextView examMarkToolsShare) {
        this.rootView = rootView;
        this.examMarkDragView = examMarkDragView;
        this.examMarkMoreView = examMarkMoreView;
        this.examMarkShowView = examMarkShowView;
        this.examMarkStatusBar = examMarkStatusBar;
        this.examMarkTitleBack = examMarkTitleBack;
        this.examMarkTitleView = examMarkTitleView;
        this.examMarkToolsAdd = examMarkToolsAdd;
        this.examMarkToolsSaveAlbum = examMarkToolsSaveAlbum;
        this.examMarkToolsShare = examMarkToolsShare;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attach, so the caller must place the returned
     * root into a window or container.
     */
    @androidx.annotation.NonNull
    public static ExamMarkingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ExamMarkingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params from
        // parent without adding the view. The addView below does the attach and needs a non-null
        // parent when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.exam_activity_exam_marking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view but expects a LinearLayout whose subtree holds all nine ids. A missing id
     * throws NullPointerException, and a different root type throws ClassCastException at the
     * constructor call.
     */
    @androidx.annotation.NonNull
    public static ExamMarkingBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Declared outside the labelled block so its last value survives a break and can be used
        // to build the error message.
        int id;
        // Each lookup updates id before searching, so after a break id names exactly the missing
        // view, and later ids are not checked. For example, if exam_mark_title_back is absent, the
        // four earlier lookups succeed, id is left at exam_mark_title_back, and the exception
        // names it.
        missingId:
        {
            id = R.id.exam_mark_drag_view;
            ExamExamMarkingDragView examMarkDragView = ViewBindings.findChildViewById(rootView, id);
            if (examMarkDragView == null) {
                break missingId;
            }

            id = R.id.exam_mark_more_view;
            com.zalnevan.jbui.alpha.JBUIAlphaImageView examMarkMoreView = ViewBindings.findChildViewById(rootView, id);
            if (examMarkMoreView == null) {
                break missingId;
            }

            id = R.id.exam_mark_show_view;
            ExamExamMarkingShowView examMarkShowView = ViewBindings.findChildViewById(rootView, id);
            if (examMarkShowView == null) {
                break missingId;
            }

            id = R.id.exam_mark_status_bar;
            // Found as a plain View, so any view type carrying this id satisfies the check.
            android.view.View examMarkStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (examMarkStatusBar == null) {
                break missingId;
            }

            id = R.id.exam_mark_title_back;
            com.zalnevan.jbui.alpha.JBUIAlphaImageView examMarkTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (examMarkTitleBack == null) {
                break missingId;
            }

            id = R.id.exam_mark_title_view;
            android.widget.TextView examMarkTitleView = ViewBindings.findChildViewById(rootView, id);
            if (examMarkTitleView == null) {
                break missingId;
            }

            id = R.id.exam_mark_tools_add;
            com.zalnevan.jbui.round.JBUIRoundTextView examMarkToolsAdd = ViewBindings.findChildViewById(rootView, id);
            if (examMarkToolsAdd == null) {
                break missingId;
            }

            id = R.id.exam_mark_tools_save_album;
            com.zalnevan.jbui.alpha.JBUIAlphaTextView examMarkToolsSaveAlbum = ViewBindings.findChildViewById(rootView, id);
            if (examMarkToolsSaveAlbum == null) {
                break missingId;
            }

            id = R.id.exam_mark_tools_share;
            com.zalnevan.jbui.alpha.JBUIAlphaTextView examMarkToolsShare = ViewBindings.findChildViewById(rootView, id);
            if (examMarkToolsShare == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null views.
            return new ExamMarkingBinding((LinearLayout) rootView, examMarkDragView,
                    examMarkMoreView, examMarkShowView, examMarkStatusBar, examMarkTitleBack, examMarkTitleView,
                    examMarkToolsAdd, examMarkToolsSaveAlbum, examMarkToolsShare);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
