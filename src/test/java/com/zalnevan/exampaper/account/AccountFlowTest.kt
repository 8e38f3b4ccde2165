/*
 * Drives sign-in and sign-out through the Mine fragment hosted in a plain FragmentActivity under
 * Robolectric, with StandInServer started in setUp and stopped in tearDown. The first test follows
 * the name label from the login prompt to the nickname, turns on VIP through markPaid and logs
 * out; the second checks the phone label after sign-in. setUp registers the application with
 * AppContextHolder and initialises the account SDK before any view is built.
 */
package com.zalnevan.exampaper.account

import com.zalnevan.exampaper.waitFor
import account.facade.UserCenterManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.home.module.mine.ExamHomeMineFragment
import org.robolectric.Robolectric
import app.account.AccountManager
import appcontext.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AccountFlowTest {

    @Before
    fun setUp() {
        StandInServer.start()
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        AccountManager.initAccountSdk()
    }

    @After
    fun tearDown() {
        // Deliver what the logout posts: a value posted and then dropped with the test's looper would hold back later posts.
        UserCenterManager.logout()
        shadowOf(Looper.getMainLooper()).idle()
        StandInServer.stop()
    }

    @Test
    fun loginFromTheMineTabShowsTheUserThenLogoutClearsTheAccount() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ExamHomeMineFragment()).commitNow()
        val name = host.findViewById<TextView>(R.id.mine_user_name_view)
        // Before sign-in the name view shows the login/register prompt.
        assertEquals("登录/注册", name.text.toString())

        // Clicking the user area starts the login, which the test reaches only through the waitFor
        // conditions below.
        host.findViewById<android.view.View>(R.id.mine_user_container_view).performClick()
        waitFor("signed in") { UserCenterManager.isLoggedIn() }
        waitFor("mine shows the user") { name.text.toString() == UserCenterManager.profile?.nickname }
        // AccountManager's profile must carry the same user id as UserCenterManager's.
        assertEquals(UserCenterManager.profile?.userId, AccountManager.profileLiveData.value?.userId)
        assertFalse(AccountManager.hasValidSubscription())

        // Bought in the backend (test hook): a VIP fetch opens the gate (one asked while another runs is dropped).
        StandInServer.markPaid(UserCenterManager.accessToken)
        // Each check that still sees no subscription calls fetchVipInfo(true) again, so the gate
        // opens on the first fetch to finish after markPaid.
        waitFor("VIP after payment") { AccountManager.hasValidSubscription().also { if (!it) AccountManager.fetchVipInfo(true) } }

        AccountManager.logout()
        // Idling delivers what logout posted before the checks read it.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(UserCenterManager.isLoggedIn())
        assertNull(AccountManager.profileLiveData.value)
        assertFalse(AccountManager.hasValidSubscription())
    }

    @Test
    fun mineShowsNoBoundPhoneForAUserWithANicknameOnly() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ExamHomeMineFragment()).commitNow()
        host.findViewById<android.view.View>(R.id.mine_user_container_view).performClick()
        waitFor("signed in") { UserCenterManager.isLoggedIn() }
        val name = host.findViewById<TextView>(R.id.mine_user_name_view)
        waitFor("mine shows the user") { name.text.toString() == UserCenterManager.profile?.nickname }
        // A user with only a nickname gets the 绑定手机号 (bind phone) prompt.
        assertEquals("绑定手机号", host.findViewById<TextView>(R.id.mine_phone_text).text.toString())
    }
}
