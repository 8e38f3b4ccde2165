/*
 * Binds the R.layout.exam_item_vip_start_banner tree, rooted at a ConstraintLayout, to its one
 * LottieAnimationView child, found in bind by id after inflate creates the tree.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnevan.exampaper.R;

public final class ItemVipStartBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView vipStartBannerImageView;

    public ItemVipStartBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView vipStartBannerImageView) {
        this.rootView = rootView;
        this.vipStartBannerImageView = vipStartBannerImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipStartBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipStartBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, when given, only shapes the root's layout params here; the optional add to it
        // happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.exam_item_vip_start_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipStartBannerBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break can only mean the banner view was not found, so id is
        // always R.id.vip_start_banner_image_view on the error path.
        missingId: {
            id = R.id.vip_start_banner_image_view;
            // A view with this id that is not a LottieAnimationView or a subclass throws
            // ClassCastException on assignment instead of being reported as missing.
            LottieAnimationView vipStartBannerImageView = ViewBindings.findChildViewById(rootView, id);
            if (vipStartBannerImageView == null) {
                break missingId;
            }

            // The root passed to bind must be a ConstraintLayout, or this cast throws.
            return new ItemVipStartBannerBinding((ConstraintLayout) rootView,
                    vipStartBannerImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
