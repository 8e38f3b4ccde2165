/*
 * Runs the VIP charge screen under Robolectric against StandInServer. setUp starts the server,
 * then the app context, then the account SDK. tearDown logs out, drains the main looper and stops
 * the server. The first test runs the buy path: sign-in, a failed WeChat payment, then a backend
 * purchase that the subscription gate must pick up. The other tests check that back offers an exit
 * dialog, and check ExamUserVIPInfo's status and expiry rules directly.
 */
package com.zalnevan.exampaper.account

import com.zalnevan.exampaper.waitFor
import account.facade.UserCenterManager
import android.os.Looper
import android.view.View
import app.account.AccountManager
import appcontext.AppContextHolder
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.ucenter.objects.ExamUserVIPInfo
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VipChargeTest {

    @Before
    fun setUp() {
        // The server is started before the account SDK is set up, and tearDown stops it only after
        // the logout's posted work has run.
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
    fun payWithTheStandInStaysUnpaidUntilTheBackendMarksThePurchase() {
        val activity = Robolectric.buildActivity(ExamVipChargeActivity::class.java).setup().get()
        waitFor("products shown") { activity.findViewById<View>(R.id.vip_charge_content_view).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.vip_charge_rule_container).performClick()
        activity.findViewById<View>(R.id.vip_charge_bottom_button).performClick()

        // Not signed in: the page signs in first, then pays through WeChat, which is not installed here.
        waitFor("pay answered") { ShadowToast.getTextOfLatestToast() == "支付失败，请安装微信后重试" }
        // Sign-in has already gone through even though payment failed, so the two halves of the
        // flow are checked apart.
        assertTrue(UserCenterManager.isLoggedIn())
        // Idling first delivers anything the sign-in posted, so the gate check below sees the
        // settled state.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AccountManager.hasValidSubscription())
        assertFalse(activity.isFinishing)

        // Bought in the backend (test hook); a fetch asked while another runs is dropped, so ask until one answers.
        StandInServer.markPaid(UserCenterManager.accessToken)
        // The predicate returns the gate's state. When that state is false it also fires another
        // forced fetch, so each poll by waitFor makes one more attempt.
        waitFor("gate opens") { AccountManager.hasValidSubscription().also { if (!it) AccountManager.fetchVipInfo(true) } }
    }

    @Test
    fun leavingWithoutVipOffersTheExitCoupon() {
        val activity = Robolectric.buildActivity(ExamVipChargeActivity::class.java).setup().get()
        waitFor("products shown") { activity.findViewById<View>(R.id.vip_charge_content_view).visibility == View.VISIBLE }
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("charge_exit"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun vipNeedsAnActiveStatusAndATimeLeft() {
        // Expiry times are in seconds: this is one hour ahead, and future - 7200 is one hour in
        // the past.
        val future = System.currentTimeMillis() / 1000 + 3600
        fun info(status: Int, expire: Long) = ExamUserVIPInfo().apply { setVipStatus(status); setVipExpireTime(expire) }
        // With time left, status 1 is the only one of 1 to 4 that is not VIP.
        assertEquals(listOf(false, true, true, true), (1..4).map { info(it, future).isVip() })
        // A lifetime status still needs an unexpired time to count as VIP.
        assertFalse(info(ExamUserVIPInfo.STATUS_LIFETIME, future - 7200).isVip())
        // Super VIP holds only for STATUS_SUPER_VIP, not for STATUS_VIP, even with the same time
        // left.
        assertTrue(info(ExamUserVIPInfo.STATUS_SUPER_VIP, future).isSuperVip())
        assertFalse(info(ExamUserVIPInfo.STATUS_VIP, future).isSuperVip())
    }
}
