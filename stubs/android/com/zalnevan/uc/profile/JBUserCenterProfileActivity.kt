// Stand-in for the sign-in service's profile page (the maker's user-center library is not in the build):
// shows the signed-in user and signs out.
package com.zalnevan.uc.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import usercenter.UserSession

class JBUserCenterProfileActivity : Activity() {

    companion object {
        fun start(context: Context?, autoFinish: Boolean, hideAccountEntry: Boolean) {
            context ?: return
            val intent = Intent(context, JBUserCenterProfileActivity::class.java)
                .putExtra("auto_finish", autoFinish)
                .putExtra("hide_account_entry", hideAccountEntry)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val profile = UserSession.getProfile()
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = profile?.nickname })
            addView(TextView(context).apply { text = profile?.phoneNumber ?: "" })
            addView(Button(context).apply {
                text = "退出登录"
                setOnClickListener {
                    UserSession.logout()
                    if (intent.getBooleanExtra("auto_finish", false)) finish()
                }
            })
        })
    }
}
