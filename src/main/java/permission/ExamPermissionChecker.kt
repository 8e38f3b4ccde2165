package permission

import android.app.Activity
import app.account.AccountManager
import count.ExamCountManager

/**
 * The gate in front of a tool: VIP users and the free camera pass; others spend a free trial
 * (trial dialog) or, with none left, are offered a reward ad or the VIP page.
 */
class ExamPermissionChecker(private val activity: Activity) {

    interface OnCheckListener {
        fun onPass()
        fun onShowTrailAd()
        fun onShowTrailCase()
    }

    interface Callback {
        fun onCheckResult(hasPermission: Boolean)
    }

    fun checkFunction(what: Int, listener: OnCheckListener) {
        when {
            what in FREE_FUNCTIONS || AccountManager.hasValidSubscription() -> listener.onPass()
            ExamCountManager.canUse(what) -> listener.onShowTrailCase()
            else -> listener.onShowTrailAd()
        }
    }

    /** Whether the account may use the tool at all (not refused by the server for overuse). */
    fun checkPermission(what: Int, callback: Callback) {
        ExamCountManager.queryCount(what) { allowed -> callback.onCheckResult(allowed) }
    }

    companion object {
        /** Plain capture (the camera button). */
        private val FREE_FUNCTIONS = setOf(19)
    }
}
