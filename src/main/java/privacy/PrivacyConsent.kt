package privacy

import prefs.PrefsStore

/**
 * The user's answer to the privacy protocol dialog, kept in prefs. Startup, the SDK starters, the
 * home screen and the ad SDK all read it here.
 */
object PrivacyConsent {

    private const val KEY_PRIVACY_AGREED = "sp_privacy_protocol_agreed"

    @JvmStatic
    fun isAgreed(): Boolean = PrefsStore.getBoolean(KEY_PRIVACY_AGREED, false)

    @JvmStatic
    fun isAllowed(): Boolean = isAgreed()

    @JvmStatic
    fun check(): Boolean = isAgreed()

    @JvmStatic
    fun setAgreed(agreed: Boolean) {
        PrefsStore.putBoolean(KEY_PRIVACY_AGREED, agreed)
    }
}
