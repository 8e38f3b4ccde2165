/*
 * Gives typed access to the eight child views and the LinearLayout root of layout
 * exam_fragment_puzzle_model. The inflate overloads create the tree and then call bind, which
 * resolves each id in a set order and builds the binding only when all eight are found. If any
 * view is absent, bind throws a NullPointerException naming the first missing id. Instances share
 * no state; each one only holds the views of the tree it was bound to.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.imgedit.widget.ImageEditPageIndicator;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * Each field is final and set once by the constructor; the values come from bind's lookups, so a
 * caller never has to check them for null.
 */
public final class ExamFragmentPuzzleModelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final JBUIRoundTextView puzzleModelConfirmView;

    @NonNull
    public final ImageView puzzleModelHTypeView;

    @NonNull
    public final ImageEditPageIndicator puzzleModelNormalIndicator;

    @NonNull
    public final ViewPager2 puzzleModelNormalViewPager;

    /**
     * Typed as plain View, so any kind of view carrying puzzle_model_status_bar satisfies the
     * lookup.
     */
    @NonNull
    public final View puzzleModelStatusBar;

    @NonNull
    public final JBUIAlphaImageView puzzleModelTitleBack;

    @NonNull
    public final TextView puzzleModelTitleView;

    @NonNull
    public final ImageView puzzleModelVTypeView;

    /**
     * Stores the views as given without checking them; bind is the path that has already confirmed
     * each one exists.
     */
    public ExamFragmentPuzzleModelBinding(@NonNull LinearLayout rootView,
            @NonNull JBUIRoundTextView puzzleModelConfirmView,
            @NonNull ImageView puzzleModelHTypeView,
            @NonNull ImageEditPageIndicator puzzleModelNormalIndicator,
            @NonNull ViewPager2 puzzleModelNormalViewPager, @NonNull View puzzleModelStatusBar,
            @NonNull JBUIAlphaImageView puzzleModelTitleBack, @NonNull TextView puzzleModelTitleView,
            @NonNull ImageView puzzleModelVTypeView) {
        this.rootView = rootView;
        this.puzzleModelConfirmView = puzzleModelConfirmView;
        this.puzzleModelHTypeView = puzzleModelHTypeView;
        this.puzzleModelNormalIndicator = puzzleModelNormalIndicator;
        this.puzzleModelNormalViewPager = puzzleModelNormalViewPager;
        this.puzzleModelStatusBar = puzzleModelStatusBar;
        this.puzzleModelTitleBack = puzzleModelTitleBack;
        this.puzzleModelTitleView = puzzleModelTitleView;
        this.puzzleModelVTypeView = puzzleModelVTypeView;
    }

    /**
     * Returns the LinearLayout root that holds every other bound view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExamFragmentPuzzleModelBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the tree is built detached and without
        // a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamFragmentPuzzleModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The real parent, when given, only supplies layout params here; attachToParent is always
        // passed as false, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.exam_fragment_puzzle_model, parent, false);
        // attachToParent true with a null parent fails at addView, so a caller that wants
        // attaching must pass a container.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before bind runs, so a missing view still leaves it added to parent
        // when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ExamFragmentPuzzleModelBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Example: if puzzle_model_normal_view_pager is absent, the first three lookups succeed,
        // id is set to the pager's id, the null check breaks out, and the message names that id;
        // the last four views are never looked up.
        missingId: {
            id = R.id.puzzle_model_confirm_view;
            JBUIRoundTextView puzzleModelConfirmView = ViewBindings.findChildViewById(rootView, id);
            if (puzzleModelConfirmView == null) {
                break missingId;
            }

            id = R.id.puzzle_model_h_type_view;
            ImageView puzzleModelHTypeView = ViewBindings.findChildViewById(rootView, id);
            if (puzzleModelHTypeView == null) {
                break missingId;
            }

            id = R.id.puzzle_model_normal_indicator;
            // ImageEditPageIndicator is a custom view type, so a view with this id of any other
            // class throws ClassCastException at this assignment.
            ImageEditPageIndicator puzzleModelNormalIndicator = ViewBindings.findChildViewById(rootView, id);
            if (puzzleModelNormalIndicator == null) {
                break missingId;
            }

            id = R.id.puzzle_model_normal_view_pager;
            ViewPager2 puzzleModelNormalViewPager = ViewBindings.findChildViewById(rootView, id);
            if (puzzleModelNormalViewPager == null) {
                break missingId;
            }

            id = R.id.puzzle_model_status_bar;
            View puzzleModelStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (puzzleModelStatusBar == null) {
                break missingId;
            }

            id = R.id.puzzle_model_title_back;
            JBUIAlphaImageView puzzleModelTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (puzzleModelTitleBack == null) {
                break missingId;
            }

            id = R.id.puzzle_model_title_view;
            TextView puzzleModelTitleView = ViewBindings.findChildViewById(rootView, id);
            if (puzzleModelTitleView == null) {
                break missingId;
            }

            id = R.id.puzzle_model_v_type_view;
            ImageView puzzleModelVTypeView = ViewBindings.findChildViewById(rootView, id);
            if (puzzleModelVTypeView == null) {
                break missingId;
            }

            // The root cast is checked only here, after every child lookup, so a layout whose root
            // is not a LinearLayout fails with ClassCastException rather than the missing-view
            // message.
            return new ExamFragmentPuzzleModelBinding((LinearLayout) rootView,
                    puzzleModelConfirmView, puzzleModelHTypeView, puzzleModelNormalIndicator,
                    puzzleModelNormalViewPager, puzzleModelStatusBar, puzzleModelTitleBack,
                    puzzleModelTitleView, puzzleModelVTypeView);
        }
        // id holds the failed id only because each step assigns it before its lookup; a lookup
        // added without that assignment would make the message name the previous view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
