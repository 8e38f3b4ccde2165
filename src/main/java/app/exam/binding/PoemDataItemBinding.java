/*
 * Gives an item view from the exam_item_poem_data layout typed fields for its title, description
 * and content text, its image, and the image's rounded container. The inflate overloads build the
 * tree detached from any parent unless asked to attach, and both end in bind. bind fetches the
 * five children by id and wraps them together with the LinearLayout root. Binding fails fast with
 * a NullPointerException naming the first child id absent from the tree, so the layout and this
 * class must keep the same ids.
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

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;

public final class PoemDataItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView descView;

    @NonNull
    public final JBUIRoundFrameLayout imageContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    /**
     * The parameter order must match the call in bind. Three parameters share the TextView type,
     * so a swap among them would compile but bind the wrong text view to a field.
     */
    public PoemDataItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView poemDataContentView, @NonNull TextView poemDataDescView,
            @NonNull JBUIRoundFrameLayout poemDataImageContainer, @NonNull ImageView poemDataImageView,
            @NonNull TextView poemDataTitleView) {
        this.rootView = rootView;
        this.contentView = poemDataContentView;
        this.descView = poemDataDescView;
        this.imageContainer = poemDataImageContainer;
        this.imageView = poemDataImageView;
        this.titleView = poemDataTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PoemDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PoemDataItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item root rather than parent, which bind
        // needs. parent still lends its layout params, and when attachToParent is true it must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.exam_item_poem_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PoemDataItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Each failed lookup breaks here with id left at the id just tried. For example, a missing
        // poem_data_image_view after three successful lookups yields a message with that resource
        // name.
        missingId: {
            id = R.id.poem_data_content_view;
            TextView poemDataContentView = ViewBindings.findChildViewById(rootView, id);
            if (poemDataContentView == null) {
                break missingId;
            }

            id = R.id.poem_data_desc_view;
            TextView poemDataDescView = ViewBindings.findChildViewById(rootView, id);
            if (poemDataDescView == null) {
                break missingId;
            }

            id = R.id.poem_data_image_container;
            JBUIRoundFrameLayout poemDataImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (poemDataImageContainer == null) {
                break missingId;
            }

            id = R.id.poem_data_image_view;
            ImageView poemDataImageView = ViewBindings.findChildViewById(rootView, id);
            if (poemDataImageView == null) {
                break missingId;
            }

            id = R.id.poem_data_title_view;
            TextView poemDataTitleView = ViewBindings.findChildViewById(rootView, id);
            if (poemDataTitleView == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException
            // even though every child was found.
            return new PoemDataItemBinding((LinearLayout) rootView, poemDataContentView, poemDataDescView,
                    poemDataImageContainer, poemDataImageView, poemDataTitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
