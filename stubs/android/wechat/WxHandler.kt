// Stand-in for the WeChat part of the payment library (not in the build). No WeChat payment is ever
// sent (see WxPayment), so there is no pending answer to release.
package wechat

object WxHandler {
    fun release() {}
}
