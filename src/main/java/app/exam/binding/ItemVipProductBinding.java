/*
 * Binds the R.layout.exam_item_vip_product_view tree, rooted at a ConstraintLayout, to eight child
 * views: an inner content layout, six TextViews and an image. The inflate overloads create the
 * tree, optionally add it to a parent, and then call bind. bind resolves each id in the order the
 * fields are declared, keeping the current id in a local so the first absent view can be named in
 * the thrown NullPointerException. Each binding holds only final references into one tree, which
 * getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;

/**
 * rootView and vipProductContentView are both ConstraintLayouts but are distinct views; the
 * content view is found by its own id and is not the root.
 */
public final class ItemVipProductBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout vipProductContentView;

    @NonNull
    public final TextView vipProductItemDailyPriceView;

    @NonNull
    public final TextView vipProductItemOriginPriceView;

    @NonNull
    public final TextView vipProductItemPriceView;

    @NonNull
    public final TextView vipProductItemSuffixView;

    @NonNull
    public final TextView vipProductItemTitleView;

    @NonNull
    public final TextView vipProductItemUnitView;

    @NonNull
    public final ImageView vipProductRecommendView;

    /**
     * Six parameters share the TextView type, so the compiler cannot catch a misordering between
     * them; this order must match the lookup order in bind.
     */
    public ItemVipProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout vipProductContentView,
            @NonNull TextView vipProductItemDailyPriceView,
            @NonNull TextView vipProductItemOriginPriceView,
            @NonNull TextView vipProductItemPriceView,
            @NonNull TextView vipProductItemSuffixView,
            @NonNull TextView vipProductItemTitleView,
            @NonNull TextView vipProductItemUnitView,
            @NonNull ImageView vipProductRecommendView) {
        this.rootView = rootView;
        this.vipProductContentView = vipProductContentView;
        this.vipProductItemDailyPriceView = vipProductItemDailyPriceView;
        this.vipProductItemOriginPriceView = vipProductItemOriginPriceView;
        this.vipProductItemPriceView = vipProductItemPriceView;
        this.vipProductItemSuffixView = vipProductItemSuffixView;
        this.vipProductItemTitleView = vipProductItemTitleView;
        this.vipProductItemUnitView = vipProductItemUnitView;
        this.vipProductRecommendView = vipProductRecommendView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource is exam_item_vip_product_view; the binding is tied to that file, and
        // any id used in bind must exist in it.
        View root = inflater.inflate(R.layout.exam_item_vip_product_view, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipProductBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id and then checks the lookup result; a break leaves id at the first
        // absent view, and the lookups after it never run.
        missingId: {
            id = R.id.vip_product_content_view;
            ConstraintLayout vipProductContentView = ViewBindings.findChildViewById(rootView, id);
            if (vipProductContentView == null) {
                break missingId;
            }

            id = R.id.vip_product_item_daily_price_view;
            // Like the other typed lookups, the assignment casts the result, so a view with this
            // id but a class other than TextView throws ClassCastException rather than breaking.
            TextView vipProductItemDailyPriceView = ViewBindings.findChildViewById(rootView, id);
            if (vipProductItemDailyPriceView == null) {
                break missingId;
            }

            id = R.id.vip_product_item_origin_price_view;
            TextView vipProductItemOriginPriceView = ViewBindings.findChildViewById(rootView, id);
            if (vipProductItemOriginPriceView == null) {
                break missingId;
            }

            id = R.id.vip_product_item_price_view;
            TextView vipProductItemPriceView = ViewBindings.findChildViewById(rootView, id);
            if (vipProductItemPriceView == null) {
                break missingId;
            }

            id = R.id.vip_product_item_suffix_view;
            TextView vipProductItemSuffixView = ViewBindings.findChildViewById(rootView, id);
            if (vipProductItemSuffixView == null) {
                break missingId;
            }

            id = R.id.vip_product_item_title_view;
            TextView vipProductItemTitleView = ViewBindings.findChildViewById(rootView, id);
            if (vipProductItemTitleView == null) {
                break missingId;
            }

            id = R.id.vip_product_item_unit_view;
            TextView vipProductItemUnitView = ViewBindings.findChildViewById(rootView, id);
            if (vipProductItemUnitView == null) {
                break missingId;
            }

            id = R.id.vip_product_recommend_view;
            ImageView vipProductRecommendView = ViewBindings.findChildViewById(rootView, id);
            if (vipProductRecommendView == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null; the root passed to bind must
            // itself be a ConstraintLayout for this cast to succeed.
            return new ItemVipProductBinding((ConstraintLayout) rootView, vipProductContentView,
                    vipProductItemDailyPriceView, vipProductItemOriginPriceView,
                    vipProductItemPriceView, vipProductItemSuffixView, vipProductItemTitleView,
                    vipProductItemUnitView, vipProductRecommendView);
        }
        // For example, if the first four views exist but the suffix view does not, id stays at
        // R.id.vip_product_item_suffix_view and the exception names
        // id/vip_product_item_suffix_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
