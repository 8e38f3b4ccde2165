/*
 * Binds the R.layout.exam_activity_refund_req tree to nine typed child-view fields plus its
 * LinearLayout root. inflate creates the tree, optionally adds it to a parent, and then delegates
 * to bind, which is also the entry point when the tree already exists. bind walks the ids one
 * after another, keeping the current id in a local so that the first absent view can be named in
 * the thrown exception. The binding holds no state beyond these final references, and each field
 * points into the same single tree returned by getRoot.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * The two LinearLayout fields, refundReqInputContainer and refundReqResultContainer, are separate
 * views from the root and are looked up by their own ids.
 */
public final class ActivityRefundReqBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final JBUIRoundTextView refundReqButtonView;

    @NonNull
    public final TextView refundReqDescView;

    @NonNull
    public final LinearLayout refundReqInputContainer;

    @NonNull
    public final AppCompatEditText refundReqReasonEditView;

    @NonNull
    public final LinearLayout refundReqResultContainer;

    @NonNull
    public final View refundReqStatusBar;

    @NonNull
    public final TextView refundReqStatusView;

    @NonNull
    public final JBUIAlphaImageView refundReqTitleBack;

    @NonNull
    public final TextView refundReqTitleView;

    /**
     * Parameter order matches the lookup order in bind; several parameters share the TextView or
     * LinearLayout type, so an order mistake here would not be caught by the compiler.
     */
    public ActivityRefundReqBinding(@NonNull LinearLayout rootView,
            @NonNull JBUIRoundTextView refundReqButtonView,
            @NonNull TextView refundReqDescView,
            @NonNull LinearLayout refundReqInputContainer,
            @NonNull AppCompatEditText refundReqReasonEditView,
            @NonNull LinearLayout refundReqResultContainer,
            @NonNull View refundReqStatusBar,
            @NonNull TextView refundReqStatusView,
            @NonNull JBUIAlphaImageView refundReqTitleBack,
            @NonNull TextView refundReqTitleView) {
        this.rootView = rootView;
        this.refundReqButtonView = refundReqButtonView;
        this.refundReqDescView = refundReqDescView;
        this.refundReqInputContainer = refundReqInputContainer;
        this.refundReqReasonEditView = refundReqReasonEditView;
        this.refundReqResultContainer = refundReqResultContainer;
        this.refundReqStatusBar = refundReqStatusBar;
        this.refundReqStatusView = refundReqStatusView;
        this.refundReqTitleBack = refundReqTitleBack;
        this.refundReqTitleView = refundReqTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRefundReqBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating without a parent: the tree is created detached, and the caller
        // decides where to attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRefundReqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies layout params matching its own type, while the false flag
        // keeps the inflater from adding the view itself.
        View root = inflater.inflate(R.layout.exam_activity_refund_req, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException
            // before any binding takes place.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRefundReqBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id first and then looks the view up, so after a break id identifies
        // exactly the view that failed; the nine checks run in the fixed order listed below.
        missingId: {
            id = R.id.refund_req_button_view;
            JBUIRoundTextView refundReqButtonView = ViewBindings.findChildViewById(rootView, id);
            if (refundReqButtonView == null) {
                break missingId;
            }

            id = R.id.refund_req_desc_view;
            TextView refundReqDescView = ViewBindings.findChildViewById(rootView, id);
            if (refundReqDescView == null) {
                break missingId;
            }

            id = R.id.refund_req_input_container;
            // The assignment to a typed local casts the found view, so a view with this id but of
            // a class other than LinearLayout throws ClassCastException instead of taking the
            // missing-view path.
            LinearLayout refundReqInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (refundReqInputContainer == null) {
                break missingId;
            }

            id = R.id.refund_req_reason_edit_view;
            // The reason field must be an AppCompatEditText or a subclass of it; a plain EditText
            // carrying this id would fail the cast.
            AppCompatEditText refundReqReasonEditView = ViewBindings.findChildViewById(rootView, id);
            if (refundReqReasonEditView == null) {
                break missingId;
            }

            id = R.id.refund_req_result_container;
            LinearLayout refundReqResultContainer = ViewBindings.findChildViewById(rootView, id);
            if (refundReqResultContainer == null) {
                break missingId;
            }

            id = R.id.refund_req_status_bar;
            View refundReqStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (refundReqStatusBar == null) {
                break missingId;
            }

            id = R.id.refund_req_status_view;
            TextView refundReqStatusView = ViewBindings.findChildViewById(rootView, id);
            if (refundReqStatusView == null) {
                break missingId;
            }

            id = R.id.refund_req_title_back;
            JBUIAlphaImageView refundReqTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (refundReqTitleBack == null) {
                break missingId;
            }

            id = R.id.refund_req_title_view;
            TextView refundReqTitleView = ViewBindings.findChildViewById(rootView, id);
            if (refundReqTitleView == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null, and the root itself must be a
            // LinearLayout for this cast to succeed.
            return new ActivityRefundReqBinding((LinearLayout) rootView, refundReqButtonView,
                    refundReqDescView, refundReqInputContainer, refundReqReasonEditView,
                    refundReqResultContainer, refundReqStatusBar, refundReqStatusView,
                    refundReqTitleBack, refundReqTitleView);
        }
        // If, for example, the first six views exist but the status view does not, id is left at
        // R.id.refund_req_status_view, and the resource name reported ends in
        // id/refund_req_status_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
