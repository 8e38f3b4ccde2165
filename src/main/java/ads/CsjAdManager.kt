/*
 * Configures and starts the ad SDK through one shared object. buildConfig packs the app id,
 * download and process options, the debug flag and a privacy controller into a TTAdConfig. init
 * hands that config to TTAdSdk, and start launches the SDK, reporting the outcome only through log
 * lines. getAdManager exposes the SDK's manager to ad loaders. Location, phone-state and Android
 * ID access are gated on PrivacyConsent whenever the SDK asks.
 */
package ads

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.TTLocation
import com.dordenia.common.utils.AppInfoUtils
import logging.AppLog
import privacy.PrivacyConsent
import appcontext.AppContextHolder

object CsjAdManager {
    /**
     * The SDK queries this controller for permissions and identifiers. Each isCanUse method reads
     * PrivacyConsent.isAllowed() on every call rather than caching it.
     */
    private val customController = object : TTCustomController() {
        override fun isCanUseLocation(): Boolean {
            return PrivacyConsent.isAllowed()
        }

        override fun getTTLocation(): TTLocation? {
            return null
        }

        override fun isCanUsePhoneState(): Boolean {
            return PrivacyConsent.isAllowed()
        }

        // Identifiers come from AppInfoUtils. The IMEI and Android ID lookups take the application
        // context from AppContextHolder, not from a context passed in.
        override fun getDevImei(): String? {
            return AppInfoUtils.imei(AppContextHolder.context())
        }

        override fun getDevOaid(): String? {
            return AppInfoUtils.oaid()
        }

        override fun alist(): Boolean {
            return false
        }

        override fun userPrivacyConfig(): Map<String, Any> {
            return hashMapOf("mcod" to "0")
        }

        override fun isCanUseAndroidId(): Boolean {
            return PrivacyConsent.isAllowed()
        }

        override fun getAndroidId(): String? {
            return AppInfoUtils.androidId(AppContextHolder.context())
        }
    }

    /**
     * A new config is built on every init call, so the debug flag follows AppContextHolder.isDebug
     * at that moment.
     */
    private fun buildConfig(): TTAdConfig {
        return TTAdConfig.Builder()
            .appId("YOUR_CSJ_APP_ID")
            .allowShowNotify(true)
            .customController(customController)
            .directDownloadNetworkType(4, 3)
            .supportMultiProcess(false)
            .debug(AppContextHolder.isDebug)
            .build()
    }

    fun getAdManager(): TTAdManager? {
        return TTAdSdk.getAdManager()
    }

    /**
     * A null context skips initialisation without reporting anything. runCatching swallows any
     * exception the SDK throws, so callers get no signal that init failed.
     */
    fun init(context: Context?) {
        if (null != context) {
            runCatching {
                TTAdSdk.init(context, buildConfig())
            }
        }
    }

    /**
     * Success or failure arrives in SdkStartCallback and is only logged. Any exception thrown
     * while starting is swallowed.
     */
    fun start(context: Context?) {
        runCatching {
            TTAdSdk.start(SdkStartCallback())
        }
    }

    private class SdkStartCallback : TTAdSdk.Callback {
        override fun success() {
            AppLog.e("CSJ", "start success")
        }

        override fun fail(code: Int, msg: String?) {
            AppLog.e("CSJ", "start error: $code, $msg")
        }
    }
}
