// Stand-in for the WeChat part of the payment library (not in the build).
package wechat

object WxConfig {
    private var appId: String? = null

    fun setAppId(id: String?) {
        appId = id
    }

    fun getAppId(): String? = appId
}
