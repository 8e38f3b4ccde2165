/*
 * Keeps cloud-sync preferences in PrefsStore: a password stored under a key built from the
 * logged-in account's access token, a once-per-account tips flag, and a switch for the no-Wi-Fi
 * reminder. Password reads go through getPasswordKey, so they return null when nobody is logged
 * in.
 */
package app.cloud.sync

import account.facade.UserCenterManager
import prefs.PrefsStore

object CloudSyncSettings {

    const val PASSWORD_KEY_PREFIX = "cloud_sync_pswd_"

    const val TIPS_TRIGGER_KEY = "cloud_sync_tips_trigger"

    const val TIPS_ACCOUNT_KEY = "cloud_sync_tips_account"

    const val DISABLE_NOWIFI_TIPS_KEY = "sp_cloud_sync_disable_nowifi_tips"

    /**
     * 获取密码
     */
    fun getPassword(): String? {
        // Returns null without reading prefs when no account is logged in, because the key cannot
        // be built without a token.
        val key = getPasswordKey() ?: return null
        return PrefsStore.readString(key, null)
    }

    /**
     * 获取保存密码的KEY
     */
    fun getPasswordKey(): String? {
        if (UserCenterManager.isLoggedIn()) {
            // The key follows the token, e.g. token abc gives cloud_sync_pswd_abc, so each token
            // has its own stored password.
            return PASSWORD_KEY_PREFIX + UserCenterManager.getAccessToken()
        }
        return null
    }

    /**
     * 是否取消无WIFI的提醒
     */
    fun isNoWifiTipsDisabled(): Boolean {
        return PrefsStore.getBoolean(DISABLE_NOWIFI_TIPS_KEY)
    }

    /**
     * 保存密码
     */
    fun savePassword(password: String?, accessToken: String?): Boolean {
        // Saving happens only when both values are non-empty and the given token equals the
        // current account's token; every other case returns false.
        if (!password.isNullOrEmpty() && !accessToken.isNullOrEmpty()) {
            if (UserCenterManager.getAccessToken() == accessToken) {
                val key = getPasswordKey()
                return PrefsStore.putString(key, password)
            }
        }
        return false
    }

    /**
     * 设置弹窗提示已弹出
     */
    fun setTipsTriggered() {
        PrefsStore.putBoolean(TIPS_TRIGGER_KEY, true)
    }

    /**
     * 设置是否取消无WIFI的提醒
     */
    fun setNoWifiTipsDisabled(disabled: Boolean) {
        PrefsStore.putBoolean(DISABLE_NOWIFI_TIPS_KEY, disabled)
    }

    /**
     * 是否弹出账户的提示，一个账户只弹出一次
     */
    fun shouldShowAccountTips(): Boolean {
        val loggedin = UserCenterManager.isLoggedIn()
        if (!loggedin) {
            return false
        }
        val token = UserCenterManager.getAccessToken()
        // A token different from the stored one counts as a new account: it is recorded, the
        // trigger flag is reset and the tips are shown once.
        if (token != PrefsStore.getString(TIPS_ACCOUNT_KEY)) {
            val store = PrefsStore
            store.putString(TIPS_ACCOUNT_KEY, token)
            store.putBoolean(TIPS_TRIGGER_KEY, false)
            return true
        }
        // For the same account, tips show only until setTipsTriggered has set the flag.
        return !PrefsStore.getBoolean(TIPS_TRIGGER_KEY)
    }

}
