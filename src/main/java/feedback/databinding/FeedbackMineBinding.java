/*
 * Wraps the "mine" feedback screen, whose layout holds a list, a title area and three state panels
 * (empty data, no network and loading), each of which has its own binding class. bind walks the
 * children in a fixed order. For each state panel it finds the child under this layout's ID and
 * passes that child to the nested binding's bind, so the nested children are checked too. The
 * first failure, whether here or inside a nested bind, stops construction with a
 * NullPointerException.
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

public final class FeedbackMineBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * emptyData, noNetwork and loadingView are nested bindings built from child views of this
     * root. Their own getRoot() returns those children, for example the view found under
     * feedback_mine_data_empty.
     */
    @NonNull
    public final FeedbackEmptyDataBinding emptyData;
    @NonNull
    public final FeedbackViewNoNetworkBinding noNetwork;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View statusHolder;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FeedbackViewLoadingBinding loadingView;

    public FeedbackMineBinding(@NonNull LinearLayout rootView,
                               @NonNull FeedbackEmptyDataBinding emptyData,
                               @NonNull FeedbackViewNoNetworkBinding noNetwork,
                               @NonNull RecyclerView recyclerView,
                               @NonNull View statusHolder,
                               @NonNull ImageView titleBack,
                               @NonNull TextView titleView,
                               @NonNull FeedbackViewLoadingBinding loadingView) {
        this.rootView = rootView;
        this.emptyData = emptyData;
        this.noNetwork = noNetwork;
        this.recyclerView = recyclerView;
        this.statusHolder = statusHolder;
        this.titleBack = titleBack;
        this.titleView = titleView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feedback_mine_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackMineBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.feedback_mine_data_empty;
        // The outer lookup only proves that the panel exists. FeedbackEmptyDataBinding.bind then
        // requires the panel's image and text view and throws with its own ID if either is absent,
        // before this method checks anything else.
        View emptyDataView = ViewBindings.findChildViewById(rootView, id);
        if (emptyDataView != null) {
            FeedbackEmptyDataBinding emptyData = FeedbackEmptyDataBinding.bind(emptyDataView);
            id = R.id.feedback_mine_no_network;
            View noNetworkView = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkView != null) {
                // The no-network panel must contain the image, retry-button and text IDs that
                // FeedbackViewNoNetworkBinding.bind looks for, or construction stops here.
                FeedbackViewNoNetworkBinding noNetwork = FeedbackViewNoNetworkBinding.bind(noNetworkView);
                id = R.id.feedback_mine_recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.feedback_mine_status_holder;
                    View statusHolder = ViewBindings.findChildViewById(rootView, id);
                    if (statusHolder != null) {
                        id = R.id.feedback_mine_title_back;
                        ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
                        if (titleBack != null) {
                            id = R.id.feedback_mine_title_view;
                            TextView titleView = ViewBindings.findChildViewById(rootView, id);
                            if (titleView != null) {
                                // The loading panel is checked last. Its nested bind only casts
                                // the view to RelativeLayout, so a panel with a different root
                                // type fails with ClassCastException rather than the missing-view
                                // exception.
                                id = R.id.feedback_mine_view_loading;
                                View loadingViewRoot = ViewBindings.findChildViewById(rootView, id);
                                if (loadingViewRoot != null) {
                                    FeedbackViewLoadingBinding loadingView = FeedbackViewLoadingBinding.bind(loadingViewRoot);
                                    // This is the only success path, reached after all seven
                                    // lookups and the three nested binds have passed.
                                    return new FeedbackMineBinding((LinearLayout) rootView, emptyData, noNetwork,
                                            recyclerView, statusHolder, titleBack, titleView, loadingView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only outer lookups reach this line. A failure inside a nested bind has already thrown,
        // with that binding's ID in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
