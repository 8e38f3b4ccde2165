/*
 * Binds the views of the exam_view_home_tool_tools layout directly inside a caller-supplied
 * container instead of a root of its own. inflate adds the layout's views into parent and then
 * binds parent itself. As a result, getRoot returns that same container, and the four child fields
 * point at views found beneath it. bind looks the children up in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;

public final class HomeToolsViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final JBUIAlphaTextView viewMore;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ConstraintLayout titleContainer;

    /**
     * rootView is stored as a plain View, because the root here is whatever container the views
     * were placed into.
     */
    public HomeToolsViewBinding(@NonNull View rootView, @NonNull JBUIAlphaTextView homeToolsViewMore,
            @NonNull RecyclerView homeToolsViewRecyclerView, @NonNull TextView homeToolsViewTitle,
            @NonNull ConstraintLayout homeToolsViewTitleContainer) {
        this.rootView = rootView;
        this.viewMore = homeToolsViewMore;
        this.recyclerView = homeToolsViewRecyclerView;
        this.titleView = homeToolsViewTitle;
        this.titleContainer = homeToolsViewTitleContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeToolsViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // There is no detached overload. A parent is required because the layout is added straight
        // into it, and a null one fails here with a named exception rather than inside the
        // inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null parent and returns that parent, so its
        // result is not needed; bind then searches parent for the new children.
        inflater.inflate(R.layout.exam_view_home_tool_tools, parent);
        return bind(parent);
    }

    @NonNull
    public static HomeToolsViewBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // A null lookup jumps past the return with id still holding the id that failed. For
        // example, id is home_tools_view_title when the view-more and recycler lookups succeed but
        // the title is absent.
        missingId: {
            id = R.id.home_tools_view_more;
            JBUIAlphaTextView homeToolsViewMore = ViewBindings.findChildViewById(rootView, id);
            if (homeToolsViewMore == null) {
                break missingId;
            }

            id = R.id.home_tools_view_recycler_view;
            RecyclerView homeToolsViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (homeToolsViewRecyclerView == null) {
                break missingId;
            }

            id = R.id.home_tools_view_title;
            TextView homeToolsViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeToolsViewTitle == null) {
                break missingId;
            }

            id = R.id.home_tools_view_title_container;
            ConstraintLayout homeToolsViewTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeToolsViewTitleContainer == null) {
                break missingId;
            }

            return new HomeToolsViewBinding(rootView, homeToolsViewMore, homeToolsViewRecyclerView,
                    homeToolsViewTitle, homeToolsViewTitleContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
