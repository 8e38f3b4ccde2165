// Stand-in for the sign-in service's login pages (the maker's user-center library is not in the build):
// no page is shown; the local user is signed in against the app's backend at once.
package com.zalnevan.uc.login

import android.content.Context
import android.os.Bundle
import callback.LoginCallback
import usercenter.AccountStore
import usercenter.UserSession

object LoginFlow {

    const val LOGIN_TYPE = "sms"

    fun startLogin(context: Context?, extra: Bundle?, callback: LoginCallback?) {
        UserSession.login(LOGIN_TYPE, extra) { ok, msg -> callback?.onResult(ok, msg) }
    }

    fun startRegister(context: Context?, extra: Bundle?, callback: LoginCallback?) {
        startLogin(context, extra, callback)
    }

    fun startLoginWithParams(userId: String?, token: String?, extra: Bundle?, callback: LoginCallback?) {
        userId?.let { AccountStore.saveUserId(it) }
        startLogin(null, extra, callback)
    }
}
