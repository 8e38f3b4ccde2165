package tracking

import logging.AppLog

/**
 * Conversion tracking (register event, user id). Recorded locally in the app log.
 */
object EventTracker {

    fun reportRegister(params: Map<String, String>) {
        AppLog.log("TRACK", "register: $params")
    }

    fun setUserId(userId: String, extra: String? = null) {
        AppLog.log("TRACK", "userId: $userId, $extra")
    }
}
