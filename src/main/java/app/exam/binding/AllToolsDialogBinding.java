/*
 * Turns the exam_dialog_all_tools layout into typed view references. inflate builds the tree and
 * hands its root to bind, which looks up each required child by id and passes them to the
 * constructor, with the root cast to JBUIRoundLinearLayout. A missing child ends binding with a
 * NullPointerException naming its id, so a returned binding holds every view.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;

public final class AllToolsDialogBinding implements ViewBinding {
    @NonNull
    public final JBUIRoundLinearLayout rootView;

    @NonNull
    public final ImageView allToolsCloseView;

    @NonNull
    public final RecyclerView allToolsRecycler1;

    @NonNull
    public final RecyclerView allToolsRecycler2;

    @NonNull
    public final RecyclerView allToolsRecycler3;

    @NonNull
    public final RecyclerView allToolsRecycler4;

    @NonNull
    public final TextView allToolsTitleView;

    /**
     * Stores the views exactly as given, with no lookup or check; only bind makes sure they all
     * come from one inflated tree.
     */
    public AllToolsDialogBinding(@NonNull JBUIRoundLinearLayout rootView, @NonNull ImageView allToolsCloseView,
                                 @NonNull RecyclerView allToolsRecycler1, @NonNull RecyclerView allToolsRecycler2, @NonNull RecyclerView allToolsRecycler3, @NonNull RecyclerView allToolsRecycler4, @NonNull TextView allToolsTitleView) {
        this.rootView = rootView;
        this.allToolsCloseView = allToolsCloseView;
        this.allToolsRecycler1 = allToolsRecycler1;
        this.allToolsRecycler2 = allToolsRecycler2;
        this.allToolsRecycler3 = allToolsRecycler3;
        this.allToolsRecycler4 = allToolsRecycler4;
        this.allToolsTitleView = allToolsTitleView;
    }

    @Override
    @NonNull
    public JBUIRoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AllToolsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout_* attributes get no layout params from a
        // container, and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllToolsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout's own root rather than parent, which bind needs.
        // Attaching is done by hand on the next step, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.exam_dialog_all_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllToolsDialogBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the first
        // absent child; later children are never searched.
        int id;
        missingId:
        {
            id = R.id.all_tools_close_view;
            ImageView allToolsCloseView = ViewBindings.findChildViewById(rootView, id);
            if (allToolsCloseView == null) {
                break missingId;
            }

            id = R.id.all_tools_recv_1;
            RecyclerView allToolsRecycler1 = ViewBindings.findChildViewById(rootView, id);
            if (allToolsRecycler1 == null) {
                break missingId;
            }

            id = R.id.all_tools_recv_2;
            RecyclerView allToolsRecycler2 = ViewBindings.findChildViewById(rootView, id);
            if (allToolsRecycler2 == null) {
                break missingId;
            }

            id = R.id.all_tools_recv_3;
            RecyclerView allToolsRecycler3 = ViewBindings.findChildViewById(rootView, id);
            if (allToolsRecycler3 == null) {
                break missingId;
            }

            id = R.id.all_tools_recv_4;
            RecyclerView allToolsRecycler4 = ViewBindings.findChildViewById(rootView, id);
            if (allToolsRecycler4 == null) {
                break missingId;
            }

            id = R.id.all_tools_title_view;
            TextView allToolsTitleView = ViewBindings.findChildViewById(rootView, id);
            if (allToolsTitleView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a JBUIRoundLinearLayout.
            return new AllToolsDialogBinding((JBUIRoundLinearLayout) rootView, allToolsCloseView, allToolsRecycler1,
                    allToolsRecycler2, allToolsRecycler3, allToolsRecycler4, allToolsTitleView);
        }
        // Reached only through a break: if all_tools_recv_3 were absent, the message would end
        // with that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
