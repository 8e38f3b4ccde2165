/*
 * Keeps an access token in PrefsStore together with an absolute expiry time in milliseconds, and
 * hands it out only while that time has not passed. ensureAccessToken reads the cached token
 * through getBaiToken and calls requestAccessToken only when none is usable. A successful fetch
 * stores the token and its deadline, then reports true to the optional listener. getAliToken
 * applies the same expiry test to its own pair of keys.
 */
package app.exam.shared

import com.zalnevan.exampaper.module.remote.objects.ExamAccessToken
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager
import prefs.PrefsStore

/**
 * 授权管理
 */
object AccessTokenManager {

    private val BAI_TOKEN_KEY = "sp_bai_access_token_key"
    private val BAI_EXPIRED_KEY = "sp_bai_auth_expired_key"
    private val ALI_TOKEN_KEY = "sp_ali_access_token_key"
    private val ALI_EXPIRED_KEY = "sp_ali_auth_expired_key"

    /**
     * 授权结果回调
     */
    interface LoginResultListener {
        fun onResult(success: Boolean)
    }

    /**
     * 初始化获取
     */
    fun ensureAccessToken(listener: LoginResultListener? = null) {
        val token = getBaiToken()
        // Both a null and an empty result lead to a network request; a usable token reports true
        // at once, without any request.
        if (!token.isNullOrEmpty()) {
            listener?.onResult(true)
        } else {
            requestAccessToken(listener)
        }
    }

    /**
     * 清空token
     */
    fun clearTokens() {
        // The expiry keys are kept, but both getters return null as soon as the token string is
        // empty, so the old deadlines are never read.
        PrefsStore.remove(BAI_TOKEN_KEY)
        PrefsStore.remove(ALI_TOKEN_KEY)
    }

    /**
     * 获取阿里云token
     */
    fun getAliToken(): String? {
        val token = PrefsStore.getString(ALI_TOKEN_KEY)
        if (!token.isNullOrEmpty()) {
            val expiredTimestamp = PrefsStore.getLong(ALI_EXPIRED_KEY)
            if (System.currentTimeMillis() > expiredTimestamp) {
                return null
            }
            return token
        }
        return null
    }

    /**
     * 获取百度token
     */
    fun getBaiToken(): String? {
        val token = PrefsStore.getString(BAI_TOKEN_KEY)
        if (!token.isNullOrEmpty()) {
            val expiredTimestamp = PrefsStore.getLong(BAI_EXPIRED_KEY)
            // A clock equal to the deadline still counts as valid; only a strictly later time
            // returns null.
            if (System.currentTimeMillis() > expiredTimestamp) {
                return null
            }
            return token
        }
        return null
    }

    /**
     * 请求授权信息
     */
    fun requestAccessToken(listener: LoginResultListener?) {
        ExamRemoteManager.fetchAccessToken(object : ApiCallback<ExamAccessToken> {
            override fun onError(code: Int, message: String?) {
                // Nothing is stored on error, so the next ensureAccessToken call requests again.
                listener?.onResult(false)
            }

            override fun onSuccess(data: ExamAccessToken) {
                PrefsStore.putString(BAI_TOKEN_KEY, data.accessToken)
                PrefsStore.putLong(
                    BAI_EXPIRED_KEY,
                    System.currentTimeMillis() + data.expiresIn * 1000L - 1000L * 60
                )
                listener?.onResult(true)
            }
        })
    }

}
