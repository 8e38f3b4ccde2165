/*
 * Runs a fixed set of app-wide starters in declaration order and wraps each call in runCatching,
 * so one failing starter does not stop the rest. The started flag keeps the registered list from
 * starting twice until launch resets it.
 */
package starter

import tasks.BaiduStatStarter
import tasks.UmengStarter
import tasks.AdInitStarter
import tasks.AdStartStarter
import tasks.WechatStarter
import tasks.PayStarter
import privacy.PrivacyConsent

object ExamStarterManager {

    private val pending: MutableList<Starter> = ArrayList()
    private val list = listOf(
        AdInitStarter(),
        PayStarter(),
        WechatStarter(),
        UmengStarter(),
        BaiduStatStarter(),
        AdStartStarter(),
    )
    private var started = false

    fun launch() {
        // Everything is stopped first, even when consent is missing and nothing restarts.
        stop()
        if (!PrivacyConsent.check()) {
            return
        }
        started = false
        startOnce()
    }

    fun start() {
        startOnce()
    }

    fun dispatch(event: String?) {
        // Events go only to the registered list, not to pending starters.
        for (starter in list) {
            runCatching {
                starter.dispatch(event)
            }
        }
    }

    fun stop() {
        pending.forEach {
            runCatching {
                it.stop()
            }
        }
        for (starter in list) {
            runCatching {
                starter.stop()
            }
        }
    }

    // Pending starters run on every call; the registered list only the first time.
    fun startOnce() {
        pending.forEach {
            runCatching {
                it.start()
            }
        }
        if (started) {
            return
        }
        for (starter in list) {
            runCatching {
                starter.start()
            }
        }
        started = true
    }
}
