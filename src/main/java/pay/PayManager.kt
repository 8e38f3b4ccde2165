/*
 * Single entry point for payments that forwards authorization, app-id registration and release
 * calls to the auth, WeChat and Alipay objects. A payment runs by validating the PayRequest,
 * asking it to build a task and starting that task; failures reach the callback with code 1 for an
 * invalid request or 2 when no task matches.
 */
package pay

import alipay.AlipayConfig
import android.content.Context
import auth.AuthConfig
import wechat.WxConfig
import wechat.WxHandler

object PayManager {

    fun isAuthorized(uid: String?) = AuthConfig.isAuthorized(uid)

    fun resetAuth() = AuthConfig.reset()

    fun registerAppIds(context: Context, wechatAppId: String?, alipayAppId: String?) {
        WxConfig.setAppId(wechatAppId)
        AlipayConfig.setAppId(alipayAppId)
    }

    fun isUnsupportedType(payType: Int): Boolean {
        // Only types 1, 2 and 3 count as supported, so for example 0 or 4 returns true.
        val supportedTypes = arrayOf(1, 2, 3)
        return !supportedTypes.contains(payType)
    }

    fun releaseWx() = WxHandler.release()

    fun pay(context: Context, request: PayRequest, callback: PayCallback?) {
        if (!request.isValid()) {
            callback?.onFailed(
                1,
                "invalid product id: ${request.productId}"
            )
        } else {
            // A null task from createPayment falls through the elvis to failure code 2.
            request.createPayment(context, callback)?.start()
                ?: callback?.onFailed(
                    2,
                    "Not support pay method: ${request.payType}->${request.payMethod}"
                )
        }
    }
}
