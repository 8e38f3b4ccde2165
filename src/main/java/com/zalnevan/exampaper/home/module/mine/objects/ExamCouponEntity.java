/*
 * Gson maps a backend coupon record onto this class, and Serializable lets it travel in an Intent
 * or Bundle. Fields absent from the JSON keep Java defaults, 0 for numbers and null for strings,
 * so both flags then read false. Several getters are aliases over one field: getName over title,
 * four over amount and four over price.
 */
package com.zalnevan.exampaper.home.module.mine.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 优惠券（红包，后台 /api/vip/products 的 coupons）：对应商品 productId，减免 amount，券后价 price。
 */
public class ExamCouponEntity implements Serializable {

    @SerializedName("coupon_id")
    private int couponId;
    @SerializedName("product_id")
    private int productId;
    @SerializedName("title")
    private String title;
    @SerializedName("vip_name")
    private String vipName;
    @SerializedName("amount")
    private float amount;
    @SerializedName("price")
    private float price;
    /**
     * Kept as the backend's string and never parsed, so its formatting is whatever the server
     * sends.
     */
    @SerializedName("daily_price")
    private String dailyPrice;
    @SerializedName("is_default")
    private int isDefault;
    @SerializedName("is_preferred")
    private int isPreferred;

    public int getCouponId() {
        return couponId;
    }

    public int getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return title;
    }

    public String getVipName() {
        return vipName;
    }

    /** 减免金额。 */
    public float getAmount() {
        return amount;
    }

    public float getDiscountAmount() {
        return amount;
    }

    public float getDiscount() {
        return amount;
    }

    public float getFaceValue() {
        return amount;
    }

    /** 券后价。 */
    public float getPrice() {
        return price;
    }

    public float getSalePrice() {
        return price;
    }

    public float getPayPrice() {
        return price;
    }

    public float getAfterPrice() {
        return price;
    }

    public String getDailyPrice() {
        return dailyPrice;
    }

    /**
     * Only exactly 1 counts as true; 0, a missing field or any other number gives false.
     */
    public boolean isDefault() {
        return isDefault == 1;
    }

    public boolean isPreferred() {
        return isPreferred == 1;
    }
}
