package tasks

import appcontext.AppContextHolder
import pay.PayManager
import starter.Starter
import starter.StarterConfig

/** Pay: the WeChat and Alipay app ids the pay requests are made with. */
class PayStarter : Starter {
    override fun start() {
        PayManager.registerAppIds(AppContextHolder.getContext(), StarterConfig.WECHAT_APP_ID,
            StarterConfig.ALIPAY_APP_ID)
    }

    override fun stop() {
        PayManager.releaseWx()
    }

    override fun dispatch(event: String?) {}
}
