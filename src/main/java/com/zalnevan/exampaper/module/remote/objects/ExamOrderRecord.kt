/*
 * Gson target for one payment order row; keys differ from property names, e.g. product_name fills
 * vipTitle and subtitle fills orderTitle.
 */
package com.zalnevan.exampaper.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 一条付款订单
 */
class ExamOrderRecord : Serializable {
    @SerializedName("order_no")
    var orderNo: String? = null

    @SerializedName("product_name")
    var vipTitle: String? = null

    @SerializedName("subtitle")
    var orderTitle: String? = null

    @SerializedName("pay_method")
    var methodValue: String? = null

    /** 支付时间，秒 */
    @SerializedName("pay_time")
    var payTime: Long = 0

    /**
     * Both flags default to false when the key is missing from the JSON.
     */
    @SerializedName("can_invoice")
    var enableInvoice: Boolean = false

    @SerializedName("can_refund")
    var enableRefund: Boolean = false

    @SerializedName("refund_label")
    var refundLabel: String? = null
}
