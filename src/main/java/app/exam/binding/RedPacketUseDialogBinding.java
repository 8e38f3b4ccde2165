/*
 * Collects the views of the exam_dialog_red_packet_use layout into typed final fields: a
 * ConstraintLayout root, an inner content container, three Guideline views, three image views and
 * four text views. Both inflate overloads produce the tree and pass it to bind, which looks up all
 * 11 children under the root before constructing the binding. The first id not found stops binding
 * with a NullPointerException that names it, so the field list here and the layout's ids have to
 * change together.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;

public final class RedPacketUseDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Guidelines are required like every other child here, so a layout without any one of the
     * three fails in bind.
     */
    @NonNull
    public final Guideline bottomGuideLine;

    @NonNull
    public final ImageView buttonView;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final TextView descView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Guideline middleGuideLine;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView priceUnitView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final Guideline topGuideLine;

    /**
     * Arguments arrive in the alphabetical id order used by bind. With three Guideline, three
     * ImageView and four TextView parameters, a swapped pair of the same type still compiles and
     * binds the wrong view.
     */
    public RedPacketUseDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline redPacketUseBottomGuideLine, @NonNull ImageView redPacketUseButtonView,
            @NonNull ImageView redPacketUseCloseView, @NonNull ConstraintLayout redPacketUseContentContainer,
            @NonNull TextView redPacketUseDescView, @NonNull ImageView redPacketUseImageView,
            @NonNull Guideline redPacketUseMiddleGuideLine, @NonNull TextView redPacketUseNameView,
            @NonNull TextView redPacketUsePriceUnitView, @NonNull TextView redPacketUsePriceView,
            @NonNull Guideline redPacketUseTopGuideLine) {
        this.rootView = rootView;
        this.bottomGuideLine = redPacketUseBottomGuideLine;
        this.buttonView = redPacketUseButtonView;
        this.closeView = redPacketUseCloseView;
        this.contentContainer = redPacketUseContentContainer;
        this.descView = redPacketUseDescView;
        this.imageView = redPacketUseImageView;
        this.middleGuideLine = redPacketUseMiddleGuideLine;
        this.nameView = redPacketUseNameView;
        this.priceUnitView = redPacketUsePriceUnitView;
        this.priceView = redPacketUsePriceView;
        this.topGuideLine = redPacketUseTopGuideLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedPacketUseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the dialog content without a parent, so the root gets no layout params from a
        // container and is left for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedPacketUseDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root for bind. A true
        // attachToParent then adds it with addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.exam_dialog_red_packet_use, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedPacketUseDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // A null result from any lookup leaves the block with id still set to the id just tried.
        // For example, if the content container is missing, the three lookups before it have
        // succeeded and id is R.id.red_packet_use_content_container when the error is built.
        missingId: {
            id = R.id.red_packet_use_bottom_guide_line;
            Guideline redPacketUseBottomGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (redPacketUseBottomGuideLine == null) {
                break missingId;
            }

            id = R.id.red_packet_use_button_view;
            ImageView redPacketUseButtonView = ViewBindings.findChildViewById(rootView, id);
            if (redPacketUseButtonView == null) {
                break missingId;
            }

            id = R.id.red_packet_use_close_view;
            ImageView redPacketUseCloseView = ViewBindings.findChildViewById(rootView, id);
            if (redPacketUseCloseView == null) {
                break missingId;
            }

            id = R.id.red_packet_use_content_container;
            ConstraintLayout redPacketUseContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (redPacketUseContentContainer == null) {
                break missingId;
            }

            id = R.id.red_packet_use_desc_view;
            TextView redPacketUseDescView = ViewBindings.findChildViewById(rootView, id);
            if (redPacketUseDescView == null) {
                break missingId;
            }

            id = R.id.red_packet_use_image_view;
            ImageView redPacketUseImageView = ViewBindings.findChildViewById(rootView, id);
            if (redPacketUseImageView == null) {
                break missingId;
            }

            id = R.id.red_packet_use_middle_guide_line;
            Guideline redPacketUseMiddleGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (redPacketUseMiddleGuideLine == null) {
                break missingId;
            }

            id = R.id.red_packet_use_name_view;
            TextView redPacketUseNameView = ViewBindings.findChildViewById(rootView, id);
            if (redPacketUseNameView == null) {
                break missingId;
            }

            id = R.id.red_packet_use_price_unit_view;
            TextView redPacketUsePriceUnitView = ViewBindings.findChildViewById(rootView, id);
            if (redPacketUsePriceUnitView == null) {
                break missingId;
            }

            id = R.id.red_packet_use_price_view;
            TextView redPacketUsePriceView = ViewBindings.findChildViewById(rootView, id);
            if (redPacketUsePriceView == null) {
                break missingId;
            }

            id = R.id.red_packet_use_top_guide_line;
            Guideline redPacketUseTopGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (redPacketUseTopGuideLine == null) {
                break missingId;
            }

            // Runs only after all 11 lookups returned non-null; the root must be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new RedPacketUseDialogBinding((ConstraintLayout) rootView, redPacketUseBottomGuideLine,
                    redPacketUseButtonView, redPacketUseCloseView, redPacketUseContentContainer,
                    redPacketUseDescView, redPacketUseImageView, redPacketUseMiddleGuideLine,
                    redPacketUseNameView, redPacketUsePriceUnitView, redPacketUsePriceView,
                    redPacketUseTopGuideLine);
        }
        // Converts the int id to its full resource name, so the message names the layout id rather
        // than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
