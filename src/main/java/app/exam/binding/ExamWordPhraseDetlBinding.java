/*
 * Gives typed access to the nineteen child views of the word and phrase detail layout, along with
 * its root. The two inflate methods inflate that layout and pass the root to bind. bind resolves
 * each id under the root in a fixed order and returns a binding only when every view is found.
 * Otherwise it throws, naming the first id that failed. All fields are final, so a binding
 * describes one inflated view tree for its whole life.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundEditText;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamWordPhraseDetlBinding implements ViewBinding {

    /**
     * The inflated root; bind casts it to RelativeLayout as its last step, so a different
     * top-level type throws ClassCastException even when every child is present.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final JBUIAlphaImageView searchCloseText;

    @NonNull
    public final JBUIRoundEditText searchEditText;

    @NonNull
    public final TextView wpDetlDetlDstView;

    @NonNull
    public final TextView wpDetlDetlExchangeDetail;

    @NonNull
    public final TextView wpDetlDetlPartsDetail;

    @NonNull
    public final LinearLayout wpDetlDetlPartsTitle;

    @NonNull
    public final JBUIRoundTextView wpDetlDetlPh1;

    @NonNull
    public final JBUIRoundLinearLayout wpDetlDetlPh1Container;

    @NonNull
    public final ImageView wpDetlDetlPh1Image;

    @NonNull
    public final JBUIRoundTextView wpDetlDetlPh2;

    @NonNull
    public final LinearLayout wpDetlDetlPhContainer;

    @NonNull
    public final TextView wpDetlDetlSrcView;

    @NonNull
    public final ImageView wpDetlLanguageArrow;

    @NonNull
    public final TextView wpDetlLanguageFrom;

    @NonNull
    public final TextView wpDetlLanguageTo;

    @NonNull
    public final ConstraintLayout wpDetlSerachContainer;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View wpDetlStatusBar;

    @NonNull
    public final JBUIAlphaImageView wpDetlTitleBack;

    @NonNull
    public final ConstraintLayout wpDetlTitleBar;

    /**
     * Copies the twenty references in parameter order without any checks. bind passes its locals
     * in exactly this order, so adding or moving a view means changing the field, the parameter
     * and the bind call together.
     */
    public ExamWordPhraseDetlBinding(@NonNull RelativeLayout rootView,
            @NonNull JBUIAlphaImageView searchCloseText,
            @NonNull JBUIRoundEditText searchEditText, @NonNull TextView wpDetlDetlDstView,
            @NonNull TextView wpDetlDetlExchangeDetail, @NonNull TextView wpDetlDetlPartsDetail,
            @NonNull LinearLayout wpDetlDetlPartsTitle, @NonNull JBUIRoundTextView wpDetlDetlPh1,
            @NonNull JBUIRoundLinearLayout wpDetlDetlPh1Container,
            @NonNull ImageView wpDetlDetlPh1Image, @NonNull JBUIRoundTextView wpDetlDetlPh2,
            @NonNull LinearLayout wpDetlDetlPhContainer, @NonNull TextView wpDetlDetlSrcView,
            @NonNull ImageView wpDetlLanguageArrow, @NonNull TextView wpDetlLanguageFrom,
            @NonNull TextView wpDetlLanguageTo,
            @NonNull ConstraintLayout wpDetlSerachContainer, @NonNull View wpDetlStatusBar,
            @NonNull JBUIAlphaImageView wpDetlTitleBack,
            @NonNull ConstraintLayout wpDetlTitleBar) {
        this.rootView = rootView;
        this.searchCloseText = searchCloseText;
        this.searchEditText = searchEditText;
        this.wpDetlDetlDstView = wpDetlDetlDstView;
        this.wpDetlDetlExchangeDetail = wpDetlDetlExchangeDetail;
        this.wpDetlDetlPartsDetail = wpDetlDetlPartsDetail;
        this.wpDetlDetlPartsTitle = wpDetlDetlPartsTitle;
        this.wpDetlDetlPh1 = wpDetlDetlPh1;
        this.wpDetlDetlPh1Container = wpDetlDetlPh1Container;
        this.wpDetlDetlPh1Image = wpDetlDetlPh1Image;
        this.wpDetlDetlPh2 = wpDetlDetlPh2;
        this.wpDetlDetlPhContainer = wpDetlDetlPhContainer;
        this.wpDetlDetlSrcView = wpDetlDetlSrcView;
        this.wpDetlLanguageArrow = wpDetlLanguageArrow;
        this.wpDetlLanguageFrom = wpDetlLanguageFrom;
        this.wpDetlLanguageTo = wpDetlLanguageTo;
        this.wpDetlSerachContainer = wpDetlSerachContainer;
        this.wpDetlStatusBar = wpDetlStatusBar;
        this.wpDetlTitleBack = wpDetlTitleBack;
        this.wpDetlTitleBar = wpDetlTitleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the constructor's RelativeLayout; the narrower type lets callers use
        // RelativeLayout methods without casting.
        return rootView;
    }

    @NonNull
    public static ExamWordPhraseDetlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamWordPhraseDetlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only to build layout params for the root; passing
        // false keeps the inflater from adding it, so the check below is the only place it is
        // attached.
        View root = inflater.inflate(R.layout.exam_activity_word_phrase_detl, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run after attaching, so a missing view throws with the root already inside the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ExamWordPhraseDetlBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report that view's id.
        int id;
        // id is set before each lookup and left unchanged by a failed one, so after a break it
        // names the view that was absent.
        missingId: {
            // The two search views come first in the lookup order, so if one of them is missing it
            // is reported ahead of any wp_detl_ view.
            id = R.id.search_close_text;
            JBUIAlphaImageView searchCloseText = ViewBindings.findChildViewById(rootView, id);
            if (searchCloseText == null) {
                break missingId;
            }

            id = R.id.search_edit_text;
            JBUIRoundEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.wp_detl_detl_dst_view;
            TextView wpDetlDetlDstView = ViewBindings.findChildViewById(rootView, id);
            if (wpDetlDetlDstView == null) {
                break missingId;
            }

            id = R.id.wp_detl_detl_exchange_detail;
            TextView wpDetlDetlExchangeDetail = ViewBindings.findChildViewById(rootView, id);
            if (wpDetlDetlExchangeDetail == null) {
                break missingId;
            }

            id = R.id.wp_detl_detl_parts_detail;
            TextView wpDetlDetlPartsDetail = ViewBindings.findChildViewById(rootView, id);
            if (wpDetlDetlPartsDetail == null) {
                break missingId;
            }

            id = R.id.wp_detl_detl_parts_title;
            LinearLayout wpDetlDetlPartsTitle = ViewBindings.findChildViewById(rootView, id);
            if (wpDetlDetlPartsTitle == null) {
                break missingId;
            }

            // The phonetic views are checked as ph_1, then its container, then its image, then
            // ph_2; with both wp_detl_detl_ph_1_image and wp_detl_detl_ph_2 missing, only
            // wp_detl_detl_ph_1_image appears in the message.
            id = R.id.wp_detl_detl_ph_1;
            JBUIRoundTextView wpDetlDetlPh1 = ViewBindings.findChildViewById(rootView, id);
            if (wpDetlDetlPh1 == null) {
                break missingId;
            }

            id = R.id.wp_detl_detl_ph_1_container;
            JBUIRoundLinearLayout wpDetlDetlPh1Container = ViewBindings.findChildViewById(rootView, id);
            if (wpDetlDetlPh1Container == null) {
                break missingId;
            }

            id = R.id.wp_detl_detl_ph_1_image;
            ImageView wpDetlDetlPh1Image = ViewBindings.findChildViewById(rootView, id);
            if (wpDetlDetlPh1Image == null) {
                break missingId;
            }

            id = R.id.wp_detl_detl_ph_2;
            JBUIRoundTextView wpDetlDetlPh2 = ViewBindings.findChildViewById(rootView, id);
            if (wpDetlDetlPh2 == null) {
                break missingId;
            }

            id = R.id.wp_detl_detl_ph_container;
            LinearLayout wpDetlDetlPhContainer = ViewBindings.findChildViewById(rootView, id);
            if (wpDetlDetlPhContainer == null) {
                break missingId;
            }

            id = R.id.wp_detl_detl_src_view;
            TextView wpDetlDetlSrcView = ViewBindings.findChildViewById(rootView, id);
            if (wpDetlDetlSrcView == null) {
                break missingId;
            }

            id = R.id.wp_detl_language_arrow;
            ImageView wpDetlLanguageArrow = ViewBindings.findChildViewById(rootView, id);
            if (wpDetlLanguageArrow == null) {
                break missingId;
            }

            id = R.id.wp_detl_language_from;
            TextView wpDetlLanguageFrom = ViewBindings.findChildViewById(rootView, id);
            if (wpDetlLanguageFrom == null) {
                break missingId;
            }

            id = R.id.wp_detl_language_to;
            TextView wpDetlLanguageTo = ViewBindings.findChildViewById(rootView, id);
            if (wpDetlLanguageTo == null) {
                break missingId;
            }

            id = R.id.wp_detl_serach_container;
            ConstraintLayout wpDetlSerachContainer = ViewBindings.findChildViewById(rootView, id);
            if (wpDetlSerachContainer == null) {
                break missingId;
            }

            id = R.id.wp_detl_status_bar;
            // findChildViewById returns a View here, so no narrower cast is applied to this
            // result.
            View wpDetlStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (wpDetlStatusBar == null) {
                break missingId;
            }

            id = R.id.wp_detl_title_back;
            JBUIAlphaImageView wpDetlTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (wpDetlTitleBack == null) {
                break missingId;
            }

            // This is the last lookup; a layout missing only the title bar passes all eighteen
            // earlier checks before failing here.
            id = R.id.wp_detl_title_bar;
            ConstraintLayout wpDetlTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (wpDetlTitleBar == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; the order of arguments must match
            // the constructor's.
            return new ExamWordPhraseDetlBinding((RelativeLayout) rootView, searchCloseText,
                    searchEditText, wpDetlDetlDstView, wpDetlDetlExchangeDetail,
                    wpDetlDetlPartsDetail, wpDetlDetlPartsTitle, wpDetlDetlPh1,
                    wpDetlDetlPh1Container, wpDetlDetlPh1Image, wpDetlDetlPh2, wpDetlDetlPhContainer,
                    wpDetlDetlSrcView, wpDetlLanguageArrow, wpDetlLanguageFrom, wpDetlLanguageTo,
                    wpDetlSerachContainer, wpDetlStatusBar, wpDetlTitleBack, wpDetlTitleBar);
        }
        // getResourceName maps the failing id to its full resource name, so the message shows a
        // readable name such as one ending in id/wp_detl_title_bar.
        String missingId = rootView.getResources().getResourceName(id);
        // This unchecked exception is not caught here, so it passes through inflate to its caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
