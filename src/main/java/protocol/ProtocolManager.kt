package protocol

import prefs.PrefsStore

/**
 * Launch-time flags kept in prefs: whether the novice guide was shown and whether this install
 * came from a promotion channel.
 */
object ProtocolManager {

    private const val KEY_NOVICE_GUIDE_SHOWN = "sp_novice_guide_shown"
    private const val KEY_PROMOTION_USER = "sp_promotion_user"
    private const val KEY_FIRST_LAUNCH_TIME = "sp_first_launch_time"

    /** Records the first launch time once. */
    fun initialize() {
        if (PrefsStore.getLong(KEY_FIRST_LAUNCH_TIME, 0L) == 0L) {
            PrefsStore.putLong(KEY_FIRST_LAUNCH_TIME, System.currentTimeMillis())
        }
    }

    fun shouldShowNoviceGuide(): Boolean = !PrefsStore.getBoolean(KEY_NOVICE_GUIDE_SHOWN, false)

    fun markNoviceGuideShown() {
        PrefsStore.putBoolean(KEY_NOVICE_GUIDE_SHOWN, true)
    }

    fun isPromotionUser(): Boolean = PrefsStore.getBoolean(KEY_PROMOTION_USER, false)
}
