/*
 * Binds the error-print screen layout to typed fields: a title bar with back and more buttons and
 * a title text, a status bar view, an ExamErrorPrintView editor, and three text tools whose IDs
 * name PDF, share and Word. inflate builds the tree from exam_activity_error_print and hands it to
 * bind. bind looks up the eight children by ID in a fixed order and passes them, with the
 * LinearLayout root, to the constructor only when every one is present. Callers then reach the
 * views through the public final fields and the top of the tree through getRoot.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.detail.errorprint.widget.ExamErrorPrintView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;

public final class ErrorPrintBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ExamErrorPrintView errorPrintEditView;

    @NonNull
    public final JBUIAlphaImageView errorPrintMoreView;

    /**
     * Typed as plain View, so any view carrying this ID satisfies bind; typed fields such as the
     * tool views instead throw ClassCastException if their ID belongs to a view of another class.
     */
    @NonNull
    public final View errorPrintStatusBar;

    @NonNull
    public final JBUIAlphaImageView errorPrintTitleBack;

    @NonNull
    public final TextView errorPrintTitleView;

    @NonNull
    public final JBUIAlphaTextView errorPrintToolsPdf;

    @NonNull
    public final JBUIAlphaTextView errorPrintToolsShare;

    @NonNull
    public final JBUIAlphaTextView errorPrintToolsWord;

    public ErrorPrintBinding(
        @NonNull LinearLayout rootView,
        @NonNull ExamErrorPrintView errorPrintEditView,
        @NonNull JBUIAlphaImageView errorPrintMoreView,
        @NonNull View errorPrintStatusBar,
        @NonNull JBUIAlphaImageView errorPrintTitleBack,
        @NonNull TextView errorPrintTitleView,
        @NonNull JBUIAlphaTextView errorPrintToolsPdf,
        @NonNull JBUIAlphaTextView errorPrintToolsShare,
        @NonNull JBUIAlphaTextView errorPrintToolsWord) {
        this.rootView = rootView;
        this.errorPrintEditView = errorPrintEditView;
        this.errorPrintMoreView = errorPrintMoreView;
        this.errorPrintStatusBar = errorPrintStatusBar;
        this.errorPrintTitleBack = errorPrintTitleBack;
        this.errorPrintTitleView = errorPrintTitleView;
        this.errorPrintToolsPdf = errorPrintToolsPdf;
        this.errorPrintToolsShare = errorPrintToolsShare;
        this.errorPrintToolsWord = errorPrintToolsWord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorPrintBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root is unattached and has no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorPrintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for the root
        // while the add below stays explicit; asking to attach with a null parent fails at the
        // addView call.
        View root = inflater.inflate(R.layout.exam_activity_error_print, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorPrintBinding bind(@NonNull View rootView) {
        int id;
        // The order of these lookups decides which ID is reported: if both the more view and the
        // title back are absent, the break at the more-view check fires first, so the message
        // names error_print_more_view and the later six lookups are skipped.
        missingId: {
            id = R.id.error_print_edit_view;
            ExamErrorPrintView errorPrintEditView = ViewBindings.findChildViewById(rootView, id);
            if (errorPrintEditView == null) {
                break missingId;
            }

            id = R.id.error_print_more_view;
            JBUIAlphaImageView errorPrintMoreView = ViewBindings.findChildViewById(rootView, id);
            if (errorPrintMoreView == null) {
                break missingId;
            }

            id = R.id.error_print_status_bar;
            View errorPrintStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (errorPrintStatusBar == null) {
                break missingId;
            }

            id = R.id.error_print_title_back;
            JBUIAlphaImageView errorPrintTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (errorPrintTitleBack == null) {
                break missingId;
            }

            id = R.id.error_print_title_view;
            TextView errorPrintTitleView = ViewBindings.findChildViewById(rootView, id);
            if (errorPrintTitleView == null) {
                break missingId;
            }

            id = R.id.error_print_tools_pdf;
            JBUIAlphaTextView errorPrintToolsPdf = ViewBindings.findChildViewById(rootView, id);
            if (errorPrintToolsPdf == null) {
                break missingId;
            }

            id = R.id.error_print_tools_share;
            JBUIAlphaTextView errorPrintToolsShare = ViewBindings.findChildViewById(rootView, id);
            if (errorPrintToolsShare == null) {
                break missingId;
            }

            id = R.id.error_print_tools_word;
            JBUIAlphaTextView errorPrintToolsWord = ViewBindings.findChildViewById(rootView, id);
            if (errorPrintToolsWord == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned non-null views.
            return new ErrorPrintBinding(
                (LinearLayout) rootView, errorPrintEditView, errorPrintMoreView,
                errorPrintStatusBar, errorPrintTitleBack, errorPrintTitleView,
                errorPrintToolsPdf, errorPrintToolsShare, errorPrintToolsWord);
        }
        // getResourceName turns the int ID into its full package:type/entry name, so the message
        // identifies the absent view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
