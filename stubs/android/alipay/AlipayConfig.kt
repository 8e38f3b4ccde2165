// Stand-in for the Alipay part of the payment library (not in the build).
package alipay

object AlipayConfig {
    var appId: String? = null
        private set

    fun setAppId(id: String?) {
        appId = id
    }
}
