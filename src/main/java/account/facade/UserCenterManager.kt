/*
 * Gives one entry point for account actions, passing each call on to UserSession, LoginFlow,
 * SocialLoginHelper, AccountStore, AgreementNavigator or one of the profile, revoke and
 * phone-binding screens. The login, register and parameter-login calls check UserSession first;
 * when a session exists they answer the callback with success and a fixed message and do not start
 * LoginFlow. The profile, revoke and phone-binding screens open only while logged in, and
 * otherwise the call just returns. The login-type and profile checks read the profile from
 * UserSession again on each call, so they follow the current session.
 */
package account.facade

import android.content.Context
import android.os.Bundle
import callback.AccountListener
import callback.AgreementNavigator
import callback.BindPhoneListener
import callback.LoginCallback
import callback.LoginObserver
import callback.ProfileListener
import callback.ResultCallback
import com.zalnevan.uc.login.LoginFlow
import com.zalnevan.uc.phone.JBUserCenterBindPhoneActivity
import com.zalnevan.uc.profile.JBUserCenterProfileActivity
import com.zalnevan.uc.revoke.JBUserCenterRevokeActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.dordenia.common.profile.objects.AccountProfile
import com.dordenia.common.utils.ActivityNavigator
import usercenter.AccountStore
import usercenter.SocialLoginHelper
import usercenter.UserSession

object UserCenterManager {

    fun handleWechatResponse(resp: BaseResp?): Boolean {
        return SocialLoginHelper.handleWechatResponse(resp)
    }

    /**
     * Both values are passed on even when null, and userId defaults to null, so a call with only
     * loginType still calls AccountStore.saveUserId with null.
     */
    fun saveLoginInfo(loginType: String?, userId: String? = null) {
        SocialLoginHelper.saveLoginType(loginType)
        AccountStore.saveUserId(userId)
    }

    fun startLogin(context: Context?, builder: Bundle? = null, callback: LoginCallback? = null) {
        // When already logged in, the callback receives onResult(true, message) and no login
        // screen starts; with a null callback the call then does nothing visible.
        if (isLoggedIn()) {
            "当前已登录".let {
                callback?.onResult(true, it)
            }
            return
        }
        LoginFlow.startLogin(context, builder, callback)
    }

    fun startRegister(context: Context?, builder: Bundle? = null, callback: LoginCallback? = null) {
        if (isLoggedIn()) {
            "当前已登录".let {
                callback?.onResult(true, it)
            }
            return
        }
        LoginFlow.startRegister(context, builder, callback)
    }


    /**
     * userId and token are passed to LoginFlow unchecked, and only when no session exists.
     */
    fun startLoginWithParams(userId: String?, token: String?, builder: Bundle? = null, callback: LoginCallback? = null) {
        if (isLoggedIn()) {
            "当前已登录".let {
                callback?.onResult(true, it)
            }
            return
        }
        LoginFlow.startLoginWithParams(userId, token, builder, callback)
    }


    fun openProfile(context: Context?, autoFinish: Boolean = false, hideAccountEntry: Boolean = false) {
        // When logged out this returns with no callback or message, so the caller gets no sign
        // that nothing opened.
        if (!isLoggedIn()) {
            return
        }
        JBUserCenterProfileActivity.start(context, autoFinish, hideAccountEntry)
    }


    fun revokeAccount(context: Context?, resultCallback: ResultCallback? = null) {
        if (!isLoggedIn()) {
            return
        }
        // The callback is stored on the activity class before startActivity, so it is already in
        // place when the screen starts and reports back.
        JBUserCenterRevokeActivity.setResultCallback(resultCallback)
        ActivityNavigator.startActivity(context, JBUserCenterRevokeActivity::class.java)
    }


    fun bindPhone(context: Context?, resultCallback: ResultCallback? = null) {
        if (!isLoggedIn()) {
            return
        }
        JBUserCenterBindPhoneActivity.setResultCallback(resultCallback)
        ActivityNavigator.startActivity(context, JBUserCenterBindPhoneActivity::class.java)
    }

    fun setAutoLogin(autoLogin: Boolean = true) {
        UserSession.setAutoLogin(autoLogin)
    }

    fun setMarketingEnabled(marketingEnabled: Boolean = true) {
        UserSession.setMarketingEnabled(marketingEnabled)
    }

    fun setNotificationEnabled(notificationEnabled: Boolean = true) {
        UserSession.setNotificationEnabled(notificationEnabled)
    }

    fun isLoggedIn(): Boolean {
        return UserSession.isLoggedIn()
    }

    /**
     * On the JVM this getter would be named isLoggedIn(), which clashes with the function above,
     * so JvmName gives Java callers loggedIn() instead.
     */
    val isLoggedIn: Boolean
        @JvmName("loggedIn") get() = isLoggedIn()

    /**
     * Renamed to accessToken() for the same reason: the default getter name getAccessToken() is
     * taken by the function below.
     */
    val accessToken: String?
        @JvmName("accessToken") get() = getAccessToken()

    val profile: AccountProfile?
        @JvmName("profile") get() = getProfile()

    /**
     * Calls bindPhone with no callback, so the binding result is not reported to the caller.
     */
    fun startPhoneBinding(context: Context?) {
        bindPhone(context)
    }

    fun logout() {
        UserSession.logout()
    }

    fun getAccessToken(): String? {
        return UserSession.getAccessToken()
    }

    fun getProfile(): AccountProfile? {
        return UserSession.getProfile()
    }

    fun isSmsLogin(): Boolean {
        // A null profile makes the left side null, which never equals "sms", so this check and the
        // three below all return false when there is no profile.
        return getProfile()?.loginType == "sms"
    }

    fun isPasswordLogin(): Boolean {
        return getProfile()?.loginType == "passwd"
    }

    fun isOneKeyLogin(): Boolean {
        return getProfile()?.loginType == "onekey"
    }

    fun isWechatLogin(): Boolean {
        return getProfile()?.loginType == "wechat"
    }

    fun hasNickname(): Boolean {
        val nickname = getProfile()?.nickname
        // Returns false for a missing profile, a null nickname or an empty one.
        return !nickname.isNullOrEmpty()
    }

    fun isRealNameAuthed(): Boolean {
        // Only a state of exactly 1 counts; a null profile, a null state or any other number gives
        // false.
        val realNameState = getProfile()?.realNameState
        return realNameState == 1
    }

    fun addLoginObserver(observer: LoginObserver?) {
        UserSession.addLoginObserver(observer)
    }


    /**
     * Unlike login observers, which go to UserSession, the bind-phone, account and profile
     * listeners and HTTP error reports are all routed through AgreementNavigator.
     */
    fun addBindPhoneListener(bindPhoneListener: BindPhoneListener?) {
        AgreementNavigator.addBindPhoneListener(bindPhoneListener)
    }

    fun addAccountListener(accountListener: AccountListener?) {
        AgreementNavigator.addAccountListener(accountListener)
    }

    fun removeAccountListener(accountListener: AccountListener?) {
        AgreementNavigator.removeAccountListener(accountListener)
    }

    fun addProfileListener(profileListener: ProfileListener?) {
        AgreementNavigator.addProfileListener(profileListener)
    }

    fun removeProfileListener(profileListener: ProfileListener?) {
        AgreementNavigator.removeProfileListener(profileListener)
    }

    fun reportHttpError(httpException: BaseHttpException, exceptionType: HttpExceptionType) {
        AgreementNavigator.reportHttpError(httpException, exceptionType)
    }
}
