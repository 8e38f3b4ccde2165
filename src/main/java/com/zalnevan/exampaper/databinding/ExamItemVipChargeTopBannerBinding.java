/*
 * Wraps the exam_item_vip_charge_top_banner layout, a ConstraintLayout root with one image view.
 * The inflate overloads create the root and hand it to bind, which finds the image view and builds
 * the holder, or throws a NullPointerException naming the missing ID. The child is looked up under
 * the same ID that the charge banner layout uses.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;

public final class ExamItemVipChargeTopBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView vipChargeTopBannerImageView;

    /**
     * The parameter vipChargeBannerImageView is stored in vipChargeTopBannerImageView.
     */
    public ExamItemVipChargeTopBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView vipChargeBannerImageView) {
        this.root = rootView;
        this.vipChargeTopBannerImageView = vipChargeBannerImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExamItemVipChargeTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamItemVipChargeTopBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false sets layout parameters without adding the view; attaching
        // happens below only when attachToParent is true, and then a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.exam_item_vip_charge_top_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExamItemVipChargeTopBannerBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, report its resource name.
        int id;
        missingId: {
            // Uses vip_charge_banner_image_view, the same ID as the charge banner layout, so this
            // layout must declare its image under that ID. Renaming it in either layout affects
            // this lookup.
            id = R.id.vip_charge_banner_image_view;
            ImageView vipChargeTopBannerImageView = ViewBindings.findChildViewById(rootView, id);
            if (vipChargeTopBannerImageView == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ExamItemVipChargeTopBannerBinding((ConstraintLayout) rootView,
                    vipChargeTopBannerImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
