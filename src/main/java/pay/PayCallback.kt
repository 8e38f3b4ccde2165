package pay

/**
 * 支付结果。失败码 6 为未安装微信，7 为未安装支付宝；onOffline 为暂未查到结果。
 */
interface PayCallback {
    fun onSuccess()
    fun onFailed(code: Int, reason: String?)
    fun onCancel()
    fun onOffline() {}
}
