/*
 * Gives typed access to the four views of the protocol dialog layout: a title, a content text and
 * two buttons. Both inflate methods funnel into bind. bind checks the four ids in order and either
 * returns a binding holding all of them or throws, naming the first id it could not find.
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
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamProtocolDialogBinding implements ViewBinding {

    /**
     * The dialog's top-level view; bind casts the inflated root to this type once every child is
     * found.
     */
    @NonNull
    public final JBUIRoundFrameLayout rootView;

    @NonNull
    public final JBUIRoundTextView protocolDialogCancelView;

    @NonNull
    public final JBUIRoundTextView protocolDialogConfirmView;

    @NonNull
    public final TextView protocolDialogContentView;

    @NonNull
    public final TextView protocolDialogTitleView;

    /**
     * Keeps each argument without checking it; bind only calls this after all four lookups
     * returned non-null.
     */
    public ExamProtocolDialogBinding(@NonNull JBUIRoundFrameLayout rootView,
            @NonNull JBUIRoundTextView protocolDialogCancelView,
            @NonNull JBUIRoundTextView protocolDialogConfirmView,
            @NonNull TextView protocolDialogContentView,
            @NonNull TextView protocolDialogTitleView) {
        this.rootView = rootView;
        this.protocolDialogCancelView = protocolDialogCancelView;
        this.protocolDialogConfirmView = protocolDialogConfirmView;
        this.protocolDialogContentView = protocolDialogContentView;
        this.protocolDialogTitleView = protocolDialogTitleView;
    }

    @Override
    @NonNull
    public JBUIRoundFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExamProtocolDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamProtocolDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens separately below, and a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.exam_dialog_protocol_kindly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExamProtocolDialogBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report that view's id.
        int id;
        // Because id is overwritten before each lookup, a break leaves it holding the failed id;
        // with cancel and title both missing, protocol_dialog_cancel_view is reported.
        missingId: {
            id = R.id.protocol_dialog_cancel_view;
            JBUIRoundTextView protocolDialogCancelView = ViewBindings.findChildViewById(rootView, id);
            if (protocolDialogCancelView == null) {
                break missingId;
            }

            id = R.id.protocol_dialog_confirm_view;
            JBUIRoundTextView protocolDialogConfirmView = ViewBindings.findChildViewById(rootView, id);
            if (protocolDialogConfirmView == null) {
                break missingId;
            }

            id = R.id.protocol_dialog_content_view;
            TextView protocolDialogContentView = ViewBindings.findChildViewById(rootView, id);
            if (protocolDialogContentView == null) {
                break missingId;
            }

            id = R.id.protocol_dialog_title_view;
            TextView protocolDialogTitleView = ViewBindings.findChildViewById(rootView, id);
            if (protocolDialogTitleView == null) {
                break missingId;
            }

            // A root of any other type than the declared layout class fails this cast with
            // ClassCastException.
            return new ExamProtocolDialogBinding((JBUIRoundFrameLayout) rootView,
                    protocolDialogCancelView, protocolDialogConfirmView, protocolDialogContentView,
                    protocolDialogTitleView);
        }
        // The resource name replaces the bare number in the message, so the failing view can be
        // found in the layout by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
