package com.zalnevan.exampaper.module.idauth

import account.facade.UserCenterManager
import android.app.Activity
import android.os.Looper
import android.widget.EditText
import app.account.AccountManager
import appcontext.AppContextHolder
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class IdAuthTest {

    @Before
    fun setUp() {
        StandInServer.start()
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        AccountManager.initAccountSdk()
        // An earlier test can end with a VIP refresh whose answer is dropped with its looper; the
        // flag it leaves set would drop the refreshes this test waits for.
        AccountManager::class.java.getDeclaredField("refreshing").apply { isAccessible = true }.setBoolean(null, false)
    }

    @After
    fun tearDown() {
        // Deliver what the logout posts: a value posted and then dropped with the test's looper would hold back later posts.
        UserCenterManager.logout()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun idCheckUnlocksThePaidPlan() {
        val app = RuntimeEnvironment.getApplication()
        var loggedIn: Boolean? = null
        UserCenterManager.startLogin(app) { ok, _ -> loggedIn = ok }
        waitFor("login") { loggedIn == true && AccountManager.getCurrentVipInfo() != null }
        assertFalse(AccountManager.hasPaidPlan())

        val contract = ExamIdentifyAuthActivity.AuthResultContract()
        val activity = Robolectric.buildActivity(ExamIdentifyAuthActivity::class.java, contract.createIntent(app, 1))
            .setup().get()
        activity.findViewById<EditText>(R.id.idauth_name_et).setText("张三")
        // A number whose check digit is wrong is refused and the page stays.
        activity.findViewById<EditText>(R.id.idauth_number_et).setText("110105194912310021")
        activity.findViewById<android.view.View>(R.id.idauth_confirm_button).performClick()
        waitFor("refused") { ShadowToast.getTextOfLatestToast() == "认证失败，请输入正确的身份信息" }
        assertFalse(activity.isFinishing)

        activity.findViewById<EditText>(R.id.idauth_number_et).setText("11010519491231002X")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<android.view.View>(R.id.idauth_confirm_button).performClick()
        waitFor("page closes") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
        waitFor("paid plan") { AccountManager.hasPaidPlan() }
    }
}
