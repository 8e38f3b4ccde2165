package tasks

import appcontext.AppContextHolder
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.zalnevan.exampaper.config.AppConfig
import starter.Starter
import starter.StarterConfig

/** Umeng analytics and share, with WeChat as the share platform. */
class UmengStarter : Starter {
    override fun start() {
        UMConfigure.init(AppContextHolder.getContext(), StarterConfig.UMENG_APP_KEY, AppConfig.getFlavor(),
            UMConfigure.DEVICE_TYPE_PHONE, "")
        PlatformConfig.setWeixin(StarterConfig.WECHAT_APP_ID, StarterConfig.WECHAT_APP_SECRET)
    }

    override fun stop() {}

    override fun dispatch(event: String?) {}
}
