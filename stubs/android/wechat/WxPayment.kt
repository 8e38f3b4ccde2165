// Billing stand-in for WeChat pay: goes through the served WeChat OpenSDK, which reports whether the
// WeChat app is installed (code 6 when not). No order server exists, so no payment is ever made.
package wechat

import android.content.Context
import auth.AuthConfig
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import pay.PayCallback
import pay.PayRequest
import task.PayTask

class WxPayment(private val context: Context, private val request: PayRequest, private val callback: PayCallback?) : PayTask() {

    override fun start() {
        AuthConfig.markStarted(request.userToken ?: request.userId)
        val api = WXAPIFactory.createWXAPI(context, WxConfig.getAppId())
        if (!api.isWXAppInstalled) {
            callback?.onFailed(6, "WeChat is not installed")
        } else {
            callback?.onFailed(-1, "no payment service")
        }
    }
}
