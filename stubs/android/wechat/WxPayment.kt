// Billing stand-in for WeChat pay: asks the served WeChat OpenSDK whether the WeChat app is installed
// (code 6 when not). No order server exists, so no payment is ever made.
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
        if (!isWechatInstalled(context)) {
            callback?.onFailed(6, "WeChat is not installed")
        } else {
            callback?.onFailed(-1, "no payment service")
        }
    }
}

/** WeChat installed, asked through the OpenSDK. */
fun isWechatInstalled(context: Context): Boolean =
    WXAPIFactory.createWXAPI(context, WxConfig.getAppId()).isWXAppInstalled
