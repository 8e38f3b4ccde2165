// Stand-in for the sign-in service's session (the maker's user-center library is not in the build):
// signs a local user in against the app's backend (network.ApiConfig) and keeps token and profile.
package usercenter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import appcontext.AppContextHolder
import callback.AgreementNavigator
import callback.LoginObserver
import com.dordenia.common.http.token.objects.AccountToken
import com.dordenia.common.profile.objects.AccountProfile
import com.google.gson.Gson
import com.google.gson.JsonObject
import network.ApiConfig
import network.HttpClientHolder
import okhttp3.FormBody
import okhttp3.Request

object UserSession {

    private const val PREFS = "uc_session"
    private val gson = Gson()
    private val main = Handler(Looper.getMainLooper())

    private var token: String? = null
    private var profile: AccountProfile? = null
    private var autoLogin = true
    private var marketing = false
    private var notification = false

    private val prefs get() = AppContextHolder.getContext().getSharedPreferences(PREFS, 0)

    init {
        if (AppContextHolder.isInitialized()) {
            token = prefs.getString("token", null)
            profile = prefs.getString("profile", null)?.let { gson.fromJson(it, AccountProfile::class.java) }
        }
    }

    fun isLoggedIn(): Boolean = !token.isNullOrEmpty()

    fun getAccessToken(): String? = token

    fun getProfile(): AccountProfile? = profile

    fun setAutoLogin(b: Boolean) { autoLogin = b }

    fun setMarketingEnabled(b: Boolean) { marketing = b }

    fun setNotificationEnabled(b: Boolean) { notification = b }

    /** With a stored session: checks it with the backend, then tells the observer the profile. */
    fun addLoginObserver(observer: LoginObserver?) {
        val current = token ?: return
        post("api/user/profile", mapOf("accountId" to current)) { json, _ ->
            val p = json?.getAsJsonObject("profile")?.let { gson.fromJson(it, AccountProfile::class.java) }
            if (p == null) {
                expire()
            } else {
                save(current, p)
                AgreementNavigator.accountListeners.forEach { it.onProfileRefreshed(p) }
                observer?.onSuccess(p)
            }
        }
    }

    /** Signs the local user in; [done] gets success and the backend's message. */
    fun login(loginType: String, extra: Bundle?, done: (Boolean, String?) -> Unit) {
        post("api/user/login", mapOf("login_type" to loginType, "device" to (AccountStore.getUserId() ?: ""))) { json, msg ->
            val t = json?.get("access_token")?.asString
            val p = json?.getAsJsonObject("profile")?.let { gson.fromJson(it, AccountProfile::class.java) }
            if (t == null || p == null) {
                done(false, msg)
                return@post
            }
            save(t, p)
            AgreementNavigator.profileListeners.forEach { it.onLoginSuccess(p, AccountToken(t), extra) }
            AgreementNavigator.accountListeners.forEach { it.onProfileLoaded(p) }
            done(true, "登录成功")
        }
    }

    fun bindPhone(phone: String, done: (Boolean, String?) -> Unit) {
        val current = token ?: return done(false, "未登录")
        post("api/user/bind-phone", mapOf("accountId" to current, "phone" to phone)) { json, msg ->
            val p = json?.getAsJsonObject("profile")?.let { gson.fromJson(it, AccountProfile::class.java) }
            if (p == null) return@post done(false, msg)
            save(current, p)
            AgreementNavigator.accountListeners.forEach { it.onProfileBound(p) }
            done(true, null)
        }
    }

    /** Closes the account on the backend, then ends the session. */
    fun revoke(done: (Boolean, String?) -> Unit) {
        val current = token ?: return done(false, "未登录")
        post("api/user/revoke", mapOf("accountId" to current)) { json, msg ->
            if (json == null) return@post done(false, msg)
            logout()
            done(true, null)
        }
    }

    fun logout() {
        if (!isLoggedIn()) return
        clear()
        AgreementNavigator.profileListeners.forEach { it.onLogout() }
    }

    /** The backend no longer knows the token. */
    fun expire() {
        clear()
        AgreementNavigator.profileListeners.forEach { it.onLoginExpired() }
    }

    private fun save(t: String, p: AccountProfile) {
        token = t
        profile = p
        prefs.edit().putString("token", t).putString("profile", gson.toJson(p)).apply()
    }

    private fun clear() {
        token = null
        profile = null
        prefs.edit().clear().apply()
    }

    /** A form POST to the backend on a worker thread; the answer (null on failure) on the main thread. */
    private fun post(path: String, form: Map<String, String>, answer: (JsonObject?, String?) -> Unit) {
        Thread {
            val body = FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build()
            val result = runCatching {
                HttpClientHolder.client.newCall(Request.Builder().url(ApiConfig.baseUrl() + path).post(body).build()).execute().use {
                    val json = gson.fromJson(it.body?.string(), JsonObject::class.java)
                    if (it.isSuccessful) json to null else null to json?.get("msg")?.asString
                }
            }.getOrElse { null to it.message }
            main.post { answer(result.first, result.second) }
        }.start()
    }
}
