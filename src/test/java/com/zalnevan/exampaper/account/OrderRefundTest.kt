/*
 * Runs two flows under Robolectric with StandInServer up around each test: a refund asked for from
 * the order list, and the backdoor log export. The refund test signs in, marks the account paid,
 * taps the first order's refund button, sends a reason from the activity that click started, then
 * waits for the list to show the order under review. The export test zips the log and checks that
 * the second click shares that zip through a chooser.
 */
package com.zalnevan.exampaper.account

import com.zalnevan.exampaper.waitFor
import account.facade.UserCenterManager
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import appcontext.AppContextHolder
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.home.module.mine.ExamBackdoorActivity
import com.zalnevan.exampaper.home.module.mine.ExamMyOrderActivity
import com.zalnevan.exampaper.home.module.mine.ExamRefundReqActivity
import logging.AppLog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import standin.StandInServer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OrderRefundTest {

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
    fun refundFromTheOrderListIsSentAndTheListReloads() {
        var signedIn = false
        // startLogin reports through its callback, so the flag is awaited rather than asserted.
        UserCenterManager.startLogin(RuntimeEnvironment.getApplication()) { ok, _ -> signedIn = ok }
        waitFor("signed in") { signedIn }
        // Waits until vipLiveData's action is LOGIN_SUCCESS_ACTION, showing the VIP info of this
        // login has arrived before the account is marked paid.
        waitFor("VIP info after login") { AccountManager.vipLiveData.value?.second == AccountManager.LOGIN_SUCCESS_ACTION }
        StandInServer.markPaid(UserCenterManager.accessToken)

        val orders = Robolectric.buildActivity(ExamMyOrderActivity::class.java).setup().get()
        val list = orders.findViewById<RecyclerView>(R.id.my_order_content_view)
        fun item() = list.findViewHolderForAdapterPosition(0)?.itemView
        // The list is laid out at 1080x1920 on every check so a view holder exists for position 0
        // once the orders arrive.
        waitFor("order listed") { list.layout(0, 0, 1080, 1920); item() != null }
        assertEquals("申请退款", item()!!.findViewById<TextView>(R.id.my_order_item_make_refund).text.toString())
        item()!!.findViewById<View>(R.id.my_order_item_make_refund).performClick()

        // The refund activity is built from the intent the click started, so it gets the same
        // extras.
        val started = shadowOf(orders).nextStartedActivity
        assertEquals(ExamRefundReqActivity::class.java.name, started.component?.className)
        val refund = Robolectric.buildActivity(ExamRefundReqActivity::class.java, started).setup().get()
        refund.findViewById<EditText>(R.id.refund_req_reason_edit_view).setText("买错了套餐，申请退款")
        refund.findViewById<View>(R.id.refund_req_button_view).performClick()
        // The result container turning visible marks the refund as accepted.
        waitFor("refund accepted") { refund.findViewById<View>(R.id.refund_req_result_container).visibility == View.VISIBLE }

        waitFor("list reloaded") {
            list.layout(0, 0, 1080, 1920)
            // After the reload the first order's button reads 退款审核中 (refund under review).
            item()?.findViewById<TextView>(R.id.my_order_item_make_refund)?.text.toString() == "退款审核中"
        }
    }

    @Test
    fun backdoorExportsTheLogZipAndSharesItThroughTheChooser() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppLog.log("a line for the log zip")
        // FileProvider keeps the first test's data dir as its root: let it find this test's.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        val backdoor = Robolectric.buildActivity(ExamBackdoorActivity::class.java).setup().get()
        val export = backdoor.findViewById<View>(R.id.backdoor_export_logger)
        val detail = backdoor.findViewById<TextView>(R.id.backdoor_logger_detail)
        export.performClick()
        waitFor("log zipped") { detail.text.contains("导出成功") }
        // The path comes from the detail line starting with 日志路径： (log path).
        val zip = File(detail.text.lines().first { it.startsWith("日志路径：") }.removePrefix("日志路径："))

        // Lets a second of main-looper time pass before the second click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        export.performClick()
        // After the export, a second click starts a chooser whose wrapped intent carries the zip
        // as application/zip with a stream Uri ending in its name.
        val chooser = shadowOf(backdoor).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed getParcelableExtra overload needs API 33, which the sdk 35 config provides.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/zip", send.type)
        assertEquals(zip.name, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.lastPathSegment)
    }
}
