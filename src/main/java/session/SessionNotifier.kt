/*
 * Listeners get these by subscribing to SessionEvent on EventBus, on the main thread.
 */
package session

import rxbus.EventBus

/**
 * 登录状态变化通知：登录、登出时在事件总线上发出 [SessionEvent]。
 */
object SessionNotifier {

    data class SessionEvent(val loggedIn: Boolean)

    fun notifyLogin() {
        EventBus.post(SessionEvent(true))
    }

    fun notifyLogout() {
        EventBus.post(SessionEvent(false))
    }
}
