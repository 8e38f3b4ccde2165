/*
 * Gson target for the membership product list with its usable coupons, a highlight flag defaulting
 * to false and the auto-renew agreement link.
 */
package com.zalnevan.exampaper.module.ucenter.objects

import com.google.gson.annotations.SerializedName
import com.zalnevan.exampaper.home.module.mine.objects.ExamCouponEntity
import java.io.Serializable

/**
 * 会员商品列表：商品、可用优惠券、是否高亮推荐、自动续费协议地址。
 */
class ExamVipProductResult : Serializable {
    @SerializedName("products")
    var products: List<ExamVIPProduct>? = null

    @SerializedName("coupons")
    var coupons: List<ExamCouponEntity>? = null

    @SerializedName("highlight")
    var highlight: Boolean = false

    @SerializedName("agreement_url")
    var agreementUrl: String? = null
}
