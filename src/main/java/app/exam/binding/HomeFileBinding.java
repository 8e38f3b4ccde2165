/*
 * Binds the home file fragment layout, whose root is a RelativeLayout, to typed fields: a status
 * holder view, a title container with an image title, a VIP image button, a rounded frame layout,
 * a tab bar with a divider, and a ViewPager2. inflate creates the tree from
 * exam_fragment_home_file and delegates to bind. bind fetches the eight children by ID and builds
 * the binding, or stops with a NullPointerException naming the first absent ID. The tab bar and
 * the pager are exposed as separate fields, and nothing here links them, so any syncing between
 * tabs and pages has to be done by the code that holds this binding.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;

public final class HomeFileBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Plain View type; bind requires only that some view carries this ID, whatever its class.
     */
    @NonNull
    public final View fileStatusHolder;

    @NonNull
    public final ConstraintLayout fileTitleContainer;

    @NonNull
    public final ImageView fileTitleView;

    @NonNull
    public final JBUIRoundFrameLayout fileTopTabContainer;

    @NonNull
    public final View fileTopTabDivider;

    @NonNull
    public final TabLayout fileTopTabView;

    @NonNull
    public final ViewPager2 fileTopViewPager;

    @NonNull
    public final JBUIAlphaImageView fileVipView;

    public HomeFileBinding(
        @NonNull RelativeLayout rootView,
        @NonNull View fileStatusHolder,
        @NonNull ConstraintLayout fileTitleContainer,
        @NonNull ImageView fileTitleView,
        @NonNull JBUIRoundFrameLayout fileTopTabContainer,
        @NonNull View fileTopTabDivider,
        @NonNull TabLayout fileTopTabView,
        @NonNull ViewPager2 fileTopViewPager,
        @NonNull JBUIAlphaImageView fileVipView) {
        this.rootView = rootView;
        this.fileStatusHolder = fileStatusHolder;
        this.fileTitleContainer = fileTitleContainer;
        this.fileTitleView = fileTitleView;
        this.fileTopTabContainer = fileTopTabContainer;
        this.fileTopTabDivider = fileTopTabDivider;
        this.fileTopTabView = fileTopTabView;
        this.fileTopViewPager = fileTopViewPager;
        this.fileVipView = fileVipView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent: the root is returned unattached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is fixed to false so that adding the root is done only by the explicit addView
        // below; a true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.exam_fragment_home_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFileBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run top to bottom, and id is set before each one; with the title container and
        // the pager both absent, the break comes at file_title_container, and the six later
        // lookups never run.
        missingId: {
            id = R.id.file_status_holder;
            View fileStatusHolder = ViewBindings.findChildViewById(rootView, id);
            if (fileStatusHolder == null) {
                break missingId;
            }

            id = R.id.file_title_container;
            ConstraintLayout fileTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (fileTitleContainer == null) {
                break missingId;
            }

            id = R.id.file_title_view;
            ImageView fileTitleView = ViewBindings.findChildViewById(rootView, id);
            if (fileTitleView == null) {
                break missingId;
            }

            id = R.id.file_top_tab_container;
            JBUIRoundFrameLayout fileTopTabContainer = ViewBindings.findChildViewById(rootView, id);
            if (fileTopTabContainer == null) {
                break missingId;
            }

            id = R.id.file_top_tab_divider;
            View fileTopTabDivider = ViewBindings.findChildViewById(rootView, id);
            if (fileTopTabDivider == null) {
                break missingId;
            }

            id = R.id.file_top_tab_view;
            // The lookup's result is cast to the declared type at this assignment, so a
            // non-TabLayout view under this ID throws ClassCastException instead of taking the
            // missing-view path.
            TabLayout fileTopTabView = ViewBindings.findChildViewById(rootView, id);
            if (fileTopTabView == null) {
                break missingId;
            }

            id = R.id.file_top_view_pager;
            ViewPager2 fileTopViewPager = ViewBindings.findChildViewById(rootView, id);
            if (fileTopViewPager == null) {
                break missingId;
            }

            id = R.id.file_vip_view;
            JBUIAlphaImageView fileVipView = ViewBindings.findChildViewById(rootView, id);
            if (fileVipView == null) {
                break missingId;
            }

            // Built only when all eight children were found; the root must be a RelativeLayout for
            // this cast to succeed.
            return new HomeFileBinding((RelativeLayout) rootView, fileStatusHolder,
                fileTitleContainer, fileTitleView, fileTopTabContainer, fileTopTabDivider,
                fileTopTabView, fileTopViewPager, fileVipView);
        }
        // By the time this runs, id holds the first absent ID, which getResourceName turns into a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
