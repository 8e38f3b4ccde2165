package starter

import privacy.PrivacyConsent

/**
 * The app ids the SDK starters register with.
 */
object StarterConfig {

    const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    const val WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET"
    const val ALIPAY_APP_ID = "YOUR_ALIPAY_APP_ID"
    const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"

    /**
     * Home can open without the splash (a PDF shared into the app): the starters run once there
     * too, if the user has agreed.
     */
    fun init() {
        if (PrivacyConsent.isAgreed()) {
            ExamStarterManager.startOnce()
        }
    }
}
