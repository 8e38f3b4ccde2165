/*
 * Gives callers typed access to the four required child views of the exam_dialog_lan_select
 * layout, whose root is a JBUIRoundLinearLayout. inflate builds the layout without attaching,
 * optionally adds it to a parent, and passes the root to bind. bind checks the ids in a fixed
 * order and throws a NullPointerException naming the first missing one. Once built, the binding
 * simply exposes the found views.
 */
package app.exam.binding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;

/**
 * 选择语言弹窗视图绑定
 */
public final class LanguageSelectDialogBinding implements ViewBinding {

    /**
     * Typed as the layout's own root class, and getRoot returns this same type, so callers need no
     * cast.
     */
    @androidx.annotation.NonNull
    public final com.zalnevan.jbui.round.JBUIRoundLinearLayout rootView;

    @androidx.annotation.NonNull
    public final com.zalnevan.jbui.alpha.JBUIAlphaTextView languageSelectCancelView;

    @androidx.annotation.NonNull
    public final com.zalnevan.jbui.alpha.JBUIAlphaTextView languageSelectConfirmView;

    /**
     * Only the reference is bound; nothing here sets its adapter or layout manager.
     */
    @androidx.annotation.NonNull
    public final RecyclerView languageSelectRecyclerView;

    @androidx.annotation.NonNull
    public final android.widget.TextView languageSelectTitleView;

    public LanguageSelectDialogBinding(@androidx.annotation.NonNull com.zalnevan.jbui.round.JBUIRoundLinearLayout rootView,
                                        @androidx.annotation.NonNull com.zalnevan.jbui.alpha.JBUIAlphaTextView languageSelectCancelView,
                                        @androidx.annotation.NonNull com.zalnevan.jbui.alpha.JBUIAlphaTextView languageSelectConfirmView,
                                        @androidx.annotation.NonNull RecyclerView languageSelectRecyclerView,
                                        @androidx.annotation.NonNull android.widget.TextView languageSelectTitleView) {
        this.rootView = rootView;
        this.languageSelectCancelView = languageSelectCancelView;
        this.languageSelectConfirmView = languageSelectConfirmView;
        this.languageSelectRecyclerView = languageSelectRecyclerView;
        this.languageSelectTitleView = languageSelectTitleView;
    }

    @Override
    @androidx.annotation.NonNull
    public com.zalnevan.jbui.round.JBUIRoundLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with no parent and no attach.
     */
    @androidx.annotation.NonNull
    public static LanguageSelectDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LanguageSelectDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; the view is attached, if at all, by the addView call below,
        // which needs a non-null parent when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.exam_dialog_lan_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's root, a JBUIRoundLinearLayout; the final cast throws
     * ClassCastException for any other type.
     */
    @androidx.annotation.NonNull
    public static LanguageSelectDialogBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // Every lookup writes its id first, so a break leaves id on the missing view. For example,
        // if the confirm view is absent, the cancel lookup succeeds, the recycler and title ids
        // are never searched, and the message names language_select_confirm_view.
        missingId:
        {
            id = R.id.language_select_cancel_view;
            com.zalnevan.jbui.alpha.JBUIAlphaTextView languageSelectCancelView = ViewBindings.findChildViewById(rootView, id);
            if (languageSelectCancelView == null) {
                break missingId;
            }

            id = R.id.language_select_confirm_view;
            com.zalnevan.jbui.alpha.JBUIAlphaTextView languageSelectConfirmView = ViewBindings.findChildViewById(rootView, id);
            if (languageSelectConfirmView == null) {
                break missingId;
            }

            id = R.id.language_select_recycler_view;
            RecyclerView languageSelectRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (languageSelectRecyclerView == null) {
                break missingId;
            }

            id = R.id.language_select_title_view;
            android.widget.TextView languageSelectTitleView = ViewBindings.findChildViewById(rootView, id);
            if (languageSelectTitleView == null) {
                break missingId;
            }

            return new LanguageSelectDialogBinding((com.zalnevan.jbui.round.JBUIRoundLinearLayout) rootView,
                    languageSelectCancelView, languageSelectConfirmView, languageSelectRecyclerView,
                    languageSelectTitleView);
        }
        // getResourceName gives a readable package:type/entry name, which is what the message
        // reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
