/*
 * Payment request carrying user, product and channel numbers that decides its own validity and
 * which payment task handles it. PayManager calls isValid first and only then createPayment, which
 * picks a task from payType and payMethod.
 */
package pay

import alipay.AlipayPayment
import android.content.Context
import task.PayTask
import wechat.WxPayment

/**
 * payType 支付渠道类型，payMethod 支付方式。
 */
class PayRequest(
    val userToken: String? = null,
    val userId: String? = null,
    val productId: String? = null,
    val payType: Int = 0,
    val payMethod: Int = 0,
    val subPayMethod: Int = 0,
    // 额外参数，putPaidFee 写入已支付金额 paid_fee
    var extras: MutableMap<String, String>? = null
) {
    // 仅 payType 为 1 时按 payMethod 区分渠道，其余为 0
    fun getChannelId(): Int {
        return when (payType) {
            1 -> {
                when (payMethod) {
                    1 -> 1
                    2 -> 2
                    else -> 0
                }
            }
            else -> {
                0
            }
        }
    }

    /**
     * Only payType 1 yields a task: method 1 gives AlipayPayment and method 2 gives WxPayment;
     * type 1 with method 3, or type 2 with any method, returns null, which PayManager reports as
     * code 2.
     */
    fun createPayment(context: Context, callback: PayCallback?): PayTask? {
        return when (payType) {
            1 -> {
                when (payMethod) {
                    1 -> {
                        AlipayPayment(context, this, callback)
                    }
                    2 -> {
                        WxPayment(context, this, callback)
                    }
                    else -> {
                        null
                    }
                }
            }
            else -> null
        }
    }

    fun isValid(): Boolean {
        // && binds tighter than ||: valid needs a productId plus at least one of userToken or
        // userId.
        return !(userToken.isNullOrEmpty() && userId.isNullOrEmpty() || productId.isNullOrEmpty())
    }

    fun putPaidFee(fee: Float) {
        if (extras == null) {
            extras = LinkedHashMap()
        }
        // The fee is stored as the Float's string form, for example 12.5f becomes "12.5"; a later
        // call replaces the earlier value.
        extras?.put("paid_fee", "$fee")
    }
}
