/*
 * Wraps the main feedback screen layout and holds references to its LinearLayout root and five
 * child views. inflate reads the layout and hands the root to bind. bind resolves the children in
 * a fixed order (mine view, recycler view, status holder, back image, title) and stops at the
 * first one that is missing. The binding holds only references. It sets no listeners, adapters or
 * text, so callers configure the views after inflating.
 */
package feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.feedback.R;

public final class FeedbackMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView mineView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View statusHolder;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final TextView titleView;

    public FeedbackMainBinding(@NonNull LinearLayout rootView, @NonNull TextView mineView,
                               @NonNull RecyclerView recyclerView, @NonNull View statusHolder,
                               @NonNull ImageView titleBack, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.mineView = mineView;
        this.recyclerView = recyclerView;
        this.statusHolder = statusHolder;
        this.titleBack = titleBack;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent and no attachment, the caller must place getRoot() into a hierarchy itself,
     * for example by passing it to setContentView.
     */
    @NonNull
    public static FeedbackMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and calling addView separately keeps one path into bind whether or
        // not the caller wants the view attached. A null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.feedback_main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackMainBinding bind(@NonNull View rootView) {
        // Each assignment to id comes just before its lookup, so the exception below always names
        // the first ID that could not be found.
        int id;
        id = R.id.feedback_main_mine_view;
        TextView mineView = ViewBindings.findChildViewById(rootView, id);
        if (mineView != null) {
            id = R.id.feedback_main_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.feedback_main_status_holder;
                View statusHolder = ViewBindings.findChildViewById(rootView, id);
                if (statusHolder != null) {
                    id = R.id.feedback_main_title_back;
                    ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
                    if (titleBack != null) {
                        id = R.id.feedback_main_title_view;
                        TextView titleView = ViewBindings.findChildViewById(rootView, id);
                        if (titleView != null) {
                            // The cast assumes the layout's root is a LinearLayout, and a
                            // different root type fails here with ClassCastException. All five
                            // children have been checked non-null by this point, which matches
                            // their @NonNull fields.
                            return new FeedbackMainBinding((LinearLayout) rootView, mineView, recyclerView,
                                    statusHolder, titleBack, titleView);
                        }
                    }
                }
            }
        }
        // The message is built from the resource's full name, so it depends on the view's
        // Resources being able to resolve that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
