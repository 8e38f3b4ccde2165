package tasks

import appcontext.AppContextHolder
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import starter.Starter
import starter.StarterConfig

/** WeChat: the app registers with the WeChat app for login, share and the customer chat. */
class WechatStarter : Starter {
    private var api: IWXAPI? = null

    override fun start() {
        api = WXAPIFactory.createWXAPI(AppContextHolder.getContext(), StarterConfig.WECHAT_APP_ID, true)
            .also { it.registerApp(StarterConfig.WECHAT_APP_ID) }
    }

    override fun stop() {
        api?.unregisterApp()
        api = null
    }

    override fun dispatch(event: String?) {}
}
