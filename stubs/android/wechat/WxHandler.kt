// Stand-in for the WeChat part of the payment library (not in the build). No WeChat payment is ever
// sent (see WxPayment), so no answer is pending: requests and answers from WeChat are let go.
package wechat

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp

object WxHandler {
    fun release() {}

    fun handleReq(req: BaseReq?) {}

    fun handleResp(resp: BaseResp?) {}
}
