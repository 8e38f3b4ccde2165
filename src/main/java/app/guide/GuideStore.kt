/*
 * Decides per function mode whether the capture guide still shows. A mode needs a description here
 * and no dismissed flag in PrefsStore, and markDismissed sets that flag for good.
 */
package app.guide

import convert.ConvertTypeResolver
import prefs.PrefsStore

/** The guides shown over the camera preview of the guided functions, until the user dismisses them. */
object GuideStore {

    class Guide(val isEnabled: Boolean, val positionX: Int, val positionY: Int, val title: String?, val desc: String?)

    private val descriptions = mapOf(
        23 to "拍摄一道题目，为你查找答案",
        24 to "拍摄文言文，识别后为你翻译",
        26 to "拍摄作文，识别后为你批改",
    )

    private fun key(funcMode: Int) = "capture_guide_dismissed_$funcMode"

    /**
     * A mode outside 23, 24 and 26 never gets a guide, whatever its stored flag says.
     */
    fun hasGuide(funcMode: Int): Boolean = descriptions.containsKey(funcMode) && !PrefsStore.getBoolean(key(funcMode))

    fun getGuide(funcMode: Int): Guide? {
        if (!hasGuide(funcMode)) return null
        // The position is always 0, 0 and the title comes from ConvertTypeResolver.
        return Guide(true, 0, 0, ConvertTypeResolver.getFuncTitle(funcMode), descriptions[funcMode])
    }

    fun markDismissed(funcMode: Int) {
        PrefsStore.putBoolean(key(funcMode), true)
    }
}
