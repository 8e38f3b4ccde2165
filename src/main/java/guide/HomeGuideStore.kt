package guide

import prefs.PrefsStore

/**
 * 首页新手引导是否已经展示过。
 */
object HomeGuideStore {

    private const val KEY_GUIDE_SHOWN = "home_guide_shown"

    fun isGuideShown(): Boolean = PrefsStore.getBoolean(KEY_GUIDE_SHOWN)

    fun markGuideShown() {
        PrefsStore.putBoolean(KEY_GUIDE_SHOWN, true)
    }
}
