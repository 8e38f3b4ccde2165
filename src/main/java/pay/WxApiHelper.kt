/*
 * Thin bridge to the WeChat SDK that builds an IWXAPI with the app id held by WxConfig and
 * forwards requests and responses to WxHandler.
 */
package pay

import android.content.Context
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import wechat.WxConfig
import wechat.WxHandler

class WxApiHelper {

    fun getWxApi(context: Context): IWXAPI {
        return WXAPIFactory.createWXAPI(context, WxConfig.getAppId())
    }

    fun sendReq(req: BaseReq?) {
        WxHandler.handleReq(req)
    }

    fun handleResp(resp: BaseResp?) {
        WxHandler.handleResp(resp)
    }
}
