// Stand-in for the sign-in service's account-closing page (the maker's user-center library is not in the build).
package com.zalnevan.uc.revoke

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import callback.ResultCallback
import usercenter.UserSession

class JBUserCenterRevokeActivity : Activity() {

    companion object {
        private var resultCallback: ResultCallback? = null

        fun setResultCallback(callback: ResultCallback?) {
            resultCallback = callback
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Button(this).apply {
            text = "注销账号"
            setOnClickListener {
                UserSession.revoke { ok, _ ->
                    resultCallback?.onResult(ok)
                    resultCallback = null
                    finish()
                }
            }
        })
    }
}
