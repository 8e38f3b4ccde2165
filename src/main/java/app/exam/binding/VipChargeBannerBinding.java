/*
 * Binds the exam_item_vip_charge_banner layout, a ConstraintLayout root with one required
 * ImageView. inflate creates the layout and optionally attaches it to a parent. bind finds the
 * image view by id and throws a NullPointerException naming the id when it is missing.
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

public final class VipChargeBannerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView vipChargeBannerImageView;

    public VipChargeBannerBinding(@NonNull ConstraintLayout rootView,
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
    public static VipChargeBannerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static VipChargeBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated with attach false so root is the layout's own root; attaching, if asked for,
      // happens through addView and needs a non-null parent.
      View root = inflater.inflate(R.layout.exam_item_vip_charge_banner, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static VipChargeBannerBinding bind(@NonNull View rootView) {
      // A single lookup, so the missing id is reported directly without a labeled block.
      int id = R.id.vip_charge_banner_image_view;
      ImageView vipChargeBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeBannerImageView == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new VipChargeBannerBinding((ConstraintLayout) rootView, vipChargeBannerImageView);
    }
  }
