// Billing stand-in for Alipay (its SDK is not in the build): never takes money. Without the Alipay
// app it reports code 7 (not installed); with it, the payment fails, as no payment service answers.
package alipay

import android.content.Context
import android.content.pm.PackageManager
import auth.AuthConfig
import pay.PayCallback
import pay.PayRequest
import task.PayTask

class AlipayPayment(private val context: Context, private val request: PayRequest, private val callback: PayCallback?) : PayTask() {

    override fun start() {
        AuthConfig.markStarted(request.userToken ?: request.userId)
        val installed = try {
            context.packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        if (!installed) {
            callback?.onFailed(7, "Alipay is not installed")
        } else {
            callback?.onFailed(-1, "no payment service")
        }
    }
}
