package app.guide

import prefs.PrefsStore

/** Whether a function's capture example has been shown once. */
object ScanGuideStore {

    private fun key(funcMode: Int) = "capture_example_shown_$funcMode"

    fun isGuideNeeded(funcMode: Int): Boolean = !PrefsStore.getBoolean(key(funcMode))

    fun markGuideShown(funcMode: Int) {
        PrefsStore.putBoolean(key(funcMode), true)
    }
}
