/*
 * Gives typed access to the fourteen child views of the exam_item_classify_normal layout, whose
 * root is a JBUIRoundConstraintLayout. The children include plain image and text views,
 * JBUIRoundTextView labels and buttons, a JBUIRoundFrameLayout around an image, and a
 * JBUIAlphaLinearLayout paired with an image and a JBUIAlphaTextView. inflate creates the tree and
 * hands its root to bind, which looks up each child by id in field order, casts the root and
 * builds the binding. The first absent id stops binding with a NullPointerException that names it.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaLinearLayout;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * Holds one inflated tree; the constructor is the only writer of the fields, and bind is the only
 * factory that checks them. A binding obtained from bind or inflate therefore never holds a null
 * view.
 */
public final class ClassifyItemNormalBinding implements ViewBinding {
    @NonNull
    public final JBUIRoundConstraintLayout rootView;

    @NonNull
    public final JBUIRoundTextView clafyItemNorCexpireView;

    @NonNull
    public final ImageView clafyItemNorCflagView;

    @NonNull
    public final TextView clafyItemNorDateView;

    @NonNull
    public final JBUIRoundFrameLayout clafyItemNorImageContainer;

    @NonNull
    public final ImageView clafyItemNorImageView;

    @NonNull
    public final TextView clafyItemNorNameView;

    @NonNull
    public final TextView clafyItemNorPagesView;

    @NonNull
    public final JBUIRoundTextView clafyItemNorTagView;

    /**
     * Bound as its own field alongside clafyItemNorToolsCloudImage and clafyItemNorToolsCloudText;
     * bind checks each of the three ids separately.
     */
    @NonNull
    public final JBUIAlphaLinearLayout clafyItemNorToolsCloud;

    @NonNull
    public final ImageView clafyItemNorToolsCloudImage;

    @NonNull
    public final JBUIAlphaTextView clafyItemNorToolsCloudText;

    @NonNull
    public final JBUIRoundTextView clafyItemNorToolsDelete;

    @NonNull
    public final JBUIRoundTextView clafyItemNorToolsRename;

    @NonNull
    public final JBUIRoundTextView clafyItemNorToolsShare;

    /**
     * Stores the fourteen views exactly as passed, with no null or type checks; callers that skip
     * bind must supply matching views themselves.
     */
    public ClassifyItemNormalBinding(@NonNull JBUIRoundConstraintLayout rootView,
                                     @NonNull JBUIRoundTextView clafyItemNorCexpireView,
                                     @NonNull ImageView clafyItemNorCflagView, @NonNull TextView clafyItemNorDateView,
                                     @NonNull JBUIRoundFrameLayout clafyItemNorImageContainer,
                                     @NonNull ImageView clafyItemNorImageView, @NonNull TextView clafyItemNorNameView,
                                     @NonNull TextView clafyItemNorPagesView, @NonNull JBUIRoundTextView clafyItemNorTagView,
                                     @NonNull JBUIAlphaLinearLayout clafyItemNorToolsCloud,
                                     @NonNull ImageView clafyItemNorToolsCloudImage,
                                     @NonNull JBUIAlphaTextView clafyItemNorToolsCloudText,
                                     @NonNull JBUIRoundTextView clafyItemNorToolsDelete,
                                     @NonNull JBUIRoundTextView clafyItemNorToolsRename,
                                     @NonNull JBUIRoundTextView clafyItemNorToolsShare) {
        this.rootView = rootView;
        this.clafyItemNorCexpireView = clafyItemNorCexpireView;
        this.clafyItemNorCflagView = clafyItemNorCflagView;
        this.clafyItemNorDateView = clafyItemNorDateView;
        this.clafyItemNorImageContainer = clafyItemNorImageContainer;
        this.clafyItemNorImageView = clafyItemNorImageView;
        this.clafyItemNorNameView = clafyItemNorNameView;
        this.clafyItemNorPagesView = clafyItemNorPagesView;
        this.clafyItemNorTagView = clafyItemNorTagView;
        this.clafyItemNorToolsCloud = clafyItemNorToolsCloud;
        this.clafyItemNorToolsCloudImage = clafyItemNorToolsCloudImage;
        this.clafyItemNorToolsCloudText = clafyItemNorToolsCloudText;
        this.clafyItemNorToolsDelete = clafyItemNorToolsDelete;
        this.clafyItemNorToolsRename = clafyItemNorToolsRename;
        this.clafyItemNorToolsShare = clafyItemNorToolsShare;
    }

    @Override
    @NonNull
    public JBUIRoundConstraintLayout getRoot() {
        // Returns the root already cast in bind, typed as JBUIRoundConstraintLayout so callers
        // need no cast of their own.
        return rootView;
    }

    @NonNull
    public static ClassifyItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root's layout_* attributes without container layout
        // params and the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassifyItemNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent while still returning the layout's own root for bind. Attaching, when asked,
        // is done by hand on the next step and then needs a non-null parent.
        View root = inflater.inflate(R.layout.exam_item_classify_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassifyItemNormalBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so after a break it names the first missing child, and
        // no later child is searched.
        int id;
        missingId:
        {
            // Order matters only for the message: if both the date and share views were missing,
            // the date view's id is reported because it is looked up first.
            id = R.id.clafy_item_nor_cexpire_view;
            JBUIRoundTextView clafyItemNorCexpireView = ViewBindings.findChildViewById(rootView, id);
            if (clafyItemNorCexpireView == null) {
                break missingId;
            }

            id = R.id.clafy_item_nor_cflag_view;
            ImageView clafyItemNorCflagView = ViewBindings.findChildViewById(rootView, id);
            if (clafyItemNorCflagView == null) {
                break missingId;
            }

            id = R.id.clafy_item_nor_date_view;
            TextView clafyItemNorDateView = ViewBindings.findChildViewById(rootView, id);
            if (clafyItemNorDateView == null) {
                break missingId;
            }

            id = R.id.clafy_item_nor_image_container;
            JBUIRoundFrameLayout clafyItemNorImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (clafyItemNorImageContainer == null) {
                break missingId;
            }

            id = R.id.clafy_item_nor_image_view;
            ImageView clafyItemNorImageView = ViewBindings.findChildViewById(rootView, id);
            if (clafyItemNorImageView == null) {
                break missingId;
            }

            id = R.id.clafy_item_nor_name_view;
            TextView clafyItemNorNameView = ViewBindings.findChildViewById(rootView, id);
            if (clafyItemNorNameView == null) {
                break missingId;
            }

            id = R.id.clafy_item_nor_pages_view;
            TextView clafyItemNorPagesView = ViewBindings.findChildViewById(rootView, id);
            if (clafyItemNorPagesView == null) {
                break missingId;
            }

            id = R.id.clafy_item_nor_tag_view;
            JBUIRoundTextView clafyItemNorTagView = ViewBindings.findChildViewById(rootView, id);
            if (clafyItemNorTagView == null) {
                break missingId;
            }

            id = R.id.clafy_item_nor_tools_cloud;
            JBUIAlphaLinearLayout clafyItemNorToolsCloud = ViewBindings.findChildViewById(rootView, id);
            if (clafyItemNorToolsCloud == null) {
                break missingId;
            }

            id = R.id.clafy_item_nor_tools_cloud_image;
            ImageView clafyItemNorToolsCloudImage = ViewBindings.findChildViewById(rootView, id);
            if (clafyItemNorToolsCloudImage == null) {
                break missingId;
            }

            id = R.id.clafy_item_nor_tools_cloud_text;
            // The result is cast to JBUIAlphaTextView on assignment, so a different view type
            // under this id throws ClassCastException instead of reaching the missing-id path.
            JBUIAlphaTextView clafyItemNorToolsCloudText = ViewBindings.findChildViewById(rootView, id);
            if (clafyItemNorToolsCloudText == null) {
                break missingId;
            }

            id = R.id.clafy_item_nor_tools_delete;
            JBUIRoundTextView clafyItemNorToolsDelete = ViewBindings.findChildViewById(rootView, id);
            if (clafyItemNorToolsDelete == null) {
                break missingId;
            }

            id = R.id.clafy_item_nor_tools_rename;
            JBUIRoundTextView clafyItemNorToolsRename = ViewBindings.findChildViewById(rootView, id);
            if (clafyItemNorToolsRename == null) {
                break missingId;
            }

            id = R.id.clafy_item_nor_tools_share;
            JBUIRoundTextView clafyItemNorToolsShare = ViewBindings.findChildViewById(rootView, id);
            if (clafyItemNorToolsShare == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a JBUIRoundConstraintLayout.
            return new ClassifyItemNormalBinding((JBUIRoundConstraintLayout) rootView, clafyItemNorCexpireView,
                    clafyItemNorCflagView, clafyItemNorDateView, clafyItemNorImageContainer,
                    clafyItemNorImageView, clafyItemNorNameView, clafyItemNorPagesView,
                    clafyItemNorTagView, clafyItemNorToolsCloud, clafyItemNorToolsCloudImage,
                    clafyItemNorToolsCloudText, clafyItemNorToolsDelete, clafyItemNorToolsRename,
                    clafyItemNorToolsShare);
        }
        // Reached only by a break: getResourceName expands the saved id, e.g.
        // R.id.clafy_item_nor_tools_rename, into its full resource name, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
