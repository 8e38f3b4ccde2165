package com.zalnevan.exampaper.home.module.mine.objects;

import com.google.gson.annotations.SerializedName;

/**
 * A coupon (red packet) of the account on a VIP product: its face value off the product's price.
 * The price after the coupon is price (= payPrice = salePrice); the face value is discountAmount
 * (= discount = amount).
 */
public class ExamCouponEntity {

    @SerializedName("coupon_id")
    private int couponId;

    @SerializedName("product_id")
    private int productId;

    @SerializedName(value = "title", alternate = {"name"})
    private String title;

    @SerializedName("vip_name")
    private String vipName;

    @SerializedName(value = "discount_amount", alternate = {"amount"})
    private double discountAmount;

    @SerializedName(value = "price", alternate = {"pay_price"})
    private double price;

    @SerializedName("daily_price")
    private String dailyPrice;

    @SerializedName("preferred")
    private boolean preferred;

    @SerializedName("is_default")
    private boolean isDefault;

    public ExamCouponEntity() {
    }

    public ExamCouponEntity(int couponId, int productId, String title, String vipName,
                            double discountAmount, double price, String dailyPrice,
                            boolean preferred, boolean isDefault) {
        this.couponId = couponId;
        this.productId = productId;
        this.title = title;
        this.vipName = vipName;
        this.discountAmount = discountAmount;
        this.price = price;
        this.dailyPrice = dailyPrice;
        this.preferred = preferred;
        this.isDefault = isDefault;
    }

    public int getCouponId() { return couponId; }

    public int getProductId() { return productId; }

    public String getTitle() { return title; }

    public String getName() { return title; }

    public String getVipName() { return vipName; }

    public double getDiscountAmount() { return discountAmount; }

    public double getDiscount() { return discountAmount; }

    public double getAmount() { return discountAmount; }

    public double getPrice() { return price; }

    public double getPayPrice() { return price; }

    public double getSalePrice() { return price; }

    public String getDailyPrice() { return dailyPrice; }

    public boolean isPreferred() { return preferred; }

    public boolean isDefault() { return isDefault; }
}
