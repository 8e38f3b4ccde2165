// Stand-in for the sign-in service's bind-phone page (the maker's user-center library is not in the build).
package com.zalnevan.uc.phone

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import callback.ResultCallback
import usercenter.UserSession

class JBUserCenterBindPhoneActivity : Activity() {

    companion object {
        private var resultCallback: ResultCallback? = null

        fun setResultCallback(callback: ResultCallback?) {
            resultCallback = callback
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val phone = EditText(this).apply { inputType = InputType.TYPE_CLASS_PHONE; hint = "手机号" }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(phone)
            addView(Button(context).apply {
                text = "绑定"
                setOnClickListener {
                    UserSession.bindPhone(phone.text.toString()) { ok, msg ->
                        if (!ok) {
                            Toast.makeText(this@JBUserCenterBindPhoneActivity, msg ?: "绑定失败", Toast.LENGTH_SHORT).show()
                            return@bindPhone
                        }
                        resultCallback?.onResult(true)
                        resultCallback = null
                        finish()
                    }
                }
            })
        })
    }
}
