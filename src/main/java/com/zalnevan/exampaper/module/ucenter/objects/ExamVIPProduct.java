/*
 * Describes one membership product as Gson reads it from the server. Several getters are aliases
 * over one field (name, origin price, description, recommend), and the int flags is_super and
 * recommend are turned into booleans. dailyPrice comes from the server or is filled in locally by
 * refreshTag, which has to run after parsing for products that lack it.
 */
package com.zalnevan.exampaper.module.ucenter.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DecimalFormat;

/**
 * 会员商品（后台 /api/vip/products）。productType 1 为自动续费，type 3 为永久会员，status 3 为默认商品。
 */
public class ExamVIPProduct implements Serializable {

    @SerializedName("product_id")
    private String productId;
    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private float price;
    @SerializedName("origin_price")
    private float originPrice;
    @SerializedName("product_type")
    private int productType;
    @SerializedName("type")
    private int type;
    @SerializedName("status")
    private int status;
    @SerializedName("days")
    private int days;
    @SerializedName("desc")
    private String desc;
    @SerializedName("daily_price")
    private String dailyPrice;
    @SerializedName("is_super")
    private int isSuper;
    @SerializedName("recommend")
    private int recommend;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getProductName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public float getOriginPrice() {
        return originPrice;
    }

    public float getOriginalPrice() {
        return originPrice;
    }

    public int getProductType() {
        return productType;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getDays() {
        return days;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescription() {
        return desc;
    }

    public String getDailyPrice() {
        return dailyPrice;
    }

    /**
     * Only the value 1 means true; 0, 2 or any other number gives false.
     */
    public boolean isSuper() {
        return isSuper == 1;
    }

    public boolean isRecommend() {
        return recommend == 1;
    }

    public boolean isRecommended() {
        return isRecommend();
    }

    /**
     * 没有日均价时按价格和天数算出，如 365 天 68 元为 "0.19"；永久会员（天数为 0）不算。
     */
    public void refreshTag() {
        // A server value wins; otherwise 15 over 30 days is 0.5 and prints as "0.5" because #
        // digits drop trailing zeros, while 25 over 30 days prints "0.83".
        if ((dailyPrice == null || dailyPrice.isEmpty()) && days > 0) {
            dailyPrice = new DecimalFormat("0.##").format(price / days);
        }
    }
}
