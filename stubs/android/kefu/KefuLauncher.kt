// Stand-in for the customer-service launcher (a host service: a WeChat customer-service chat). It asks
// the served WeChat OpenSDK to open the chat; without the WeChat app it says so.
package kefu

import android.content.Context
import android.widget.Toast
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import wechat.WxConfig
import wechat.isWechatInstalled

object KefuLauncher {

    fun launch(context: Context?) {
        context ?: return
        if (!isWechatInstalled(context)) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show()
            return
        }
        WXAPIFactory.createWXAPI(context, WxConfig.getAppId()).sendReq(WXOpenCustomerServiceChat.Req())
    }
}
