/*
 * Binds the exam_item_vip_charge_top_banner layout, a ConstraintLayout root holding one ImageView
 * found by id. inflate produces the tree and calls bind, which either returns the binding or
 * throws naming the missing id.
 */
package app.exam.binding;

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
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView vipChargeBannerImageView;

  public ExamItemVipChargeTopBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vipChargeBannerImageView) {
    this.rootView = rootView;
    this.vipChargeBannerImageView = vipChargeBannerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamItemVipChargeTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamItemVipChargeTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, the parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.exam_item_vip_charge_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamItemVipChargeTopBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, this is the only id the error path can ever report.
      id = R.id.vip_charge_banner_image_view;
      ImageView vipChargeBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeBannerImageView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ExamItemVipChargeTopBannerBinding((ConstraintLayout) rootView,
          vipChargeBannerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
