/*
 * Binds the R.layout.exam_dialog_err_search tree, whose root is a JBUIRoundLinearLayout, to three
 * child views: an add view, a close image and a RecyclerView. inflate creates the tree and then
 * calls bind; bind resolves the three ids in order and throws if any of them is absent.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * getRoot is declared with the specific root type, so callers receive the JBUIRoundLinearLayout
 * without needing a cast.
 */
public final class DialogErrSearchBinding implements ViewBinding {
    @NonNull
    public final JBUIRoundLinearLayout rootView;

    @NonNull
    public final JBUIRoundTextView errSearchAddView;

    @NonNull
    public final ImageView errSearchCloseView;

    @NonNull
    public final RecyclerView errSearchRecyclerView;

    public DialogErrSearchBinding(@NonNull JBUIRoundLinearLayout rootView,
            @NonNull JBUIRoundTextView errSearchAddView, @NonNull ImageView errSearchCloseView,
            @NonNull RecyclerView errSearchRecyclerView) {
        this.rootView = rootView;
        this.errSearchAddView = errSearchAddView;
        this.errSearchCloseView = errSearchCloseView;
        this.errSearchRecyclerView = errSearchRecyclerView;
    }

    @Override
    @NonNull
    public JBUIRoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogErrSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogErrSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to build layout params at this step; the add to the
        // parent is left to the attachToParent check that follows.
        View root = inflater.inflate(R.layout.exam_dialog_err_search, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogErrSearchBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the most recent lookup, which is how the error path below
        // knows which view was absent.
        missingId: {
            id = R.id.err_search_add_view;
            JBUIRoundTextView errSearchAddView = ViewBindings.findChildViewById(rootView, id);
            if (errSearchAddView == null) {
                break missingId;
            }

            id = R.id.err_search_close_view;
            ImageView errSearchCloseView = ViewBindings.findChildViewById(rootView, id);
            if (errSearchCloseView == null) {
                break missingId;
            }

            id = R.id.err_search_recycler_view;
            // The RecyclerView is only located here; this binding sets up no adapter or layout
            // manager for it.
            RecyclerView errSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (errSearchRecyclerView == null) {
                break missingId;
            }

            // The root passed to bind must be a JBUIRoundLinearLayout, otherwise this cast throws
            // ClassCastException.
            return new DialogErrSearchBinding((JBUIRoundLinearLayout) rootView, errSearchAddView,
                    errSearchCloseView, errSearchRecyclerView);
        }
        // For example, if the add view exists but the close view does not, id remains
        // R.id.err_search_close_view, the recycler lookup never runs, and the exception names
        // id/err_search_close_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
