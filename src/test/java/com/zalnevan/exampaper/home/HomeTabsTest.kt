/*
 * Exercises ExamTabPageActivity's tab bar and the screens its tabs start. Each test builds the
 * activity with a plain intent and ends with pause, stop and destroy. setUp starts StandInServer,
 * installs the manifest providers and records privacy consent. Checks idle the main looper or poll
 * with waitFor before reading fragments or the queue of started activities. touch and wordOn send
 * a real touch to a label's on-screen position, checking that the word is drawn over its control
 * and that the tap reaches it. The bind-phone test reads and resets private AccountManager fields
 * to follow its VIP refresh.
 */
package com.zalnevan.exampaper.home

import account.facade.UserCenterManager
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.account.AccountManager
import com.google.gson.Gson
import com.zalnevan.exampaper.module.ucenter.objects.ExamUserVIPInfo
import com.zalnevan.uc.phone.JBUserCenterBindPhoneActivity
import org.robolectric.util.ReflectionHelpers
import usercenter.UserSession
import java.time.Duration
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.Screens
import com.zalnevan.exampaper.waitFor
import com.zalnevan.exampaper.home.module.file.ExamHomeFileFragment
import com.zalnevan.exampaper.home.module.main.ExamHomeMainFragment
import com.zalnevan.exampaper.home.module.mine.ExamMyOrderActivity
import com.zalnevan.exampaper.home.tablet.ExamHomeTabTypes
import com.zalnevan.exampaper.module.calculator.ExamCalculatorActivity
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import coupon.CouponRepository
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
import privacy.PrivacyConsent
import repository.DocumentRepository
import standin.StandInServer

/** The tab bar switches tabs; a tool asked for without VIP goes through the trial gate. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {

    /**
     * Its shadow holds the queue of started activities that most tests read; some tests clear the
     * queue before the action they check.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandInServer.start()
        Screens.installManifestProviders()
        PrivacyConsent.setAgreed(true)
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }

    @Test
    fun tabSwitchAndGatedTool() {
        val controller = Robolectric.buildActivity(ExamTabPageActivity::class.java,
            Intent(app, ExamTabPageActivity::class.java)).setup()
        val tabs = controller.get()
        // Idling commits the first tab's fragment so it can be found by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val fm = tabs.supportFragmentManager
        // The cast fails the test if the home fragment is missing.
        val main = fm.findFragmentByTag(ExamHomeMainFragment::class.java.simpleName) as ExamHomeMainFragment

        tabs.findViewById<View>(R.id.home_tab_file_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val file = fm.findFragmentByTag(ExamHomeFileFragment::class.java.simpleName)!!
        // Switching tabs detaches the home fragment instead of removing it, while the files
        // fragment is added and attached.
        assertTrue(file.isAdded && !file.isDetached)
        assertTrue(main.isDetached)

        // Paper clean (4) asked for from the home grid, no VIP: the trial dialog; its cancel opens the VIP page.
        main.getMHomeFragController()!!.openTool(4, ExamHomeTabTypes.TAB_TYPE_HOME)
        // Polled until the trial dialog has been added.
        waitFor("trial dialog") { fm.findFragmentByTag("trail_dialog") != null }
        fm.findFragmentByTag("trail_dialog")!!.requireView().findViewById<View>(R.id.trail_tips_cancel_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val vip = shadowOf(app).nextStartedActivity
        assertEquals(ExamVipChargeActivity::class.java.name, vip.component!!.className)
        // EXTRA_FROM records where the VIP page was opened from; the trial dialog passes "trail".
        assertEquals("trail", vip.getStringExtra(ExamVipChargeActivity.EXTRA_FROM))
        controller.pause().stop().destroy()
    }

    @Test
    fun aTabSeenBeforeShowsItsPageAgain() {
        val controller = Robolectric.buildActivity(ExamTabPageActivity::class.java,
            Intent(app, ExamTabPageActivity::class.java)).setup()
        val tabs = controller.get()
        // Each tap is followed by an idle, so the tab's fragment transaction has committed before
        // the next step.
        fun tap(id: Int) { tabs.findViewById<View>(id).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        tap(R.id.home_tab_error_view)
        tap(R.id.home_tab_home_view)
        // isShown == true also covers a null view when the home page is not in the hierarchy.
        assertTrue(tabs.findViewById<View>(R.id.home_main_calc_view)?.isShown == true)
        tap(R.id.home_tab_mine_view)
        // Back from mine goes to the tab shown just before (home), not to the error tab visited
        // earlier, and does not finish the activity.
        tabs.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tabs.findViewById<View>(R.id.home_main_calc_view)?.isShown == true)
        controller.pause().stop().destroy()
    }

    @Test
    fun puzzleToolStartsThePuzzleCapture() {
        val controller = Robolectric.buildActivity(ExamTabPageActivity::class.java,
            Intent(app, ExamTabPageActivity::class.java)).setup()
        val tabs = controller.get()
        tabs.switchTab(ExamHomeTabTypes.TAB_TYPE_TOOL)
        shadowOf(Looper.getMainLooper()).idle()
        val grid = tabs.findViewById<View>(R.id.tools_format_pic_cvt_view).findViewById<RecyclerView>(R.id.home_tools_view_recycler_view)
        // Measuring and laying out the grid by hand at 1080 wide and up to 1920 high makes the
        // RecyclerView create its tiles; without it childCount would be 0.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        grid.layout(0, 0, 1080, 1920)
        // Tiles are matched by their label text; first throws if no tile reads 拼图.
        val tile = (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.home_tool_tools_text_view).text == "拼图" }
        tile.performClick()
        val fm = tabs.supportFragmentManager
        // Waits for the dialog's view, not only the fragment, so the confirm button exists before
        // it is clicked.
        waitFor("trial dialog") { fm.findFragmentByTag("trail_dialog")?.view != null }
        fm.findFragmentByTag("trail_dialog")!!.requireView().findViewById<View>(R.id.trail_tips_confirm_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // 25 is the mode whose pages the crop editor hands to the puzzle screen.
        assertEquals(25, shadowOf(app).nextStartedActivity.getIntExtra("capture_func_mode", 0))
        controller.pause().stop().destroy()
    }

    @Test
    fun toolBannerOpensTheVipPageOnTheCouponsProduct() {
        // Coupons are loaded before the activity starts, so the banner can read the default
        // product id.
        var loaded = false
        CouponRepository.refresh { loaded = it }
        waitFor("coupons") { loaded }
        val controller = Robolectric.buildActivity(ExamTabPageActivity::class.java,
            Intent(app, ExamTabPageActivity::class.java)).setup()
        val tabs = controller.get()
        tabs.switchTab(ExamHomeTabTypes.TAB_TYPE_TOOL)
        shadowOf(Looper.getMainLooper()).idle()
        tabs.findViewById<View>(R.id.tools_top_banner_view).performClick()
        val vip = shadowOf(app).nextStartedActivity
        // 0 is what getIntExtra returns when EXTRA_VPID is missing.
        assertEquals(CouponRepository.getDefaultVpId(), vip.getIntExtra(ExamVipChargeActivity.EXTRA_VPID, 0))
        controller.pause().stop().destroy()
        // CouponRepository is an object that outlives the test, so its state is set back with
        // update(null).
        CouponRepository.update(null)
    }

    /** A finger down and up at the centre of [v], sent to its window as the screen sends it. */
    private fun touch(v: View) {
        // Coordinates are in window space, which is what the root view's dispatchTouchEvent works
        // in. For example, a view at (100, 200) that is 80 by 40 is touched at (140, 220).
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        // Down and up share one time and point, a tap with no movement, so the hierarchy's hit
        // testing decides which view receives it.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(now, now, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0)
            v.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        // A View posts its click when the up event arrives, so the idle is what runs the click
        // handler.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The shown TextView reading [word] that lies within [control]'s bounds on screen, if any. */
    private fun wordOn(control: View, word: String): TextView? {
        // Both rects are in screen coordinates, so the containment test compares like with like.
        fun rect(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        // Depth-first from the root. A TextView matches only if it is shown, its text equals word
        // exactly, and its whole rect lies within control's rect. A label beside the control, or
        // one that is not its child, is handled by these rules.
        fun find(v: View): TextView? = if (v is TextView && v.isShown && v.text.toString() == word && rect(control).contains(rect(v))) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(control.rootView)
    }

    /** #25: the home tiles and the camera tab read their words, the word's tap reaches its tile; the empty files page reads 拍试卷. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun homeControlsShowTheirWords() {
        // A new user: no documents (the database is process-wide, earlier test classes may have saved some).
        DocumentRepository.getAllDocuments().forEach { DocumentRepository.deleteDocument(it) }
        val controller = Robolectric.buildActivity(ExamTabPageActivity::class.java,
            Intent(app, ExamTabPageActivity::class.java)).setup()
        val tabs = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // The finally destroys the activity even when an assertion fails.
        try {
            // Maps each control id to the word its visible label must read.
            val words = mapOf(R.id.home_main_calc_view to "计算器", R.id.home_main_errsearch_view to "拍照解题",
                R.id.home_main_exammarking_view to "作业批改", R.id.home_main_poem_view to "古诗词",
                R.id.home_main_word_view to "查单词", R.id.home_main_top_vip_button to "开通会员", R.id.home_tab_camera_view to "拍照")
            // The word is the assertion message, so a failure names the missing label.
            words.forEach { (id, word) -> assertTrue(word, wordOn(tabs.findViewById(id), word) != null) }

            // Cleared so the check below sees only what the touch starts.
            shadowOf(app).clearNextStartedActivities()
            // The touch lands at the label's centre, so the test passes only if a tap on the word
            // reaches the calculator tile.
            touch(wordOn(tabs.findViewById(R.id.home_main_calc_view), "计算器")!!)
            assertEquals(ExamCalculatorActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

            tabs.findViewById<View>(R.id.home_tab_file_view).performClick()
            // The files page may show its empty button after the tab switch, so it is polled for.
            waitFor("the empty files page") { tabs.findViewById<View>(R.id.file_empty_button)?.isShown == true }
            assertEquals("拍试卷", tabs.findViewById<TextView>(R.id.file_empty_button).text.toString())
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** #26: signed out, the mine tab shows no phone or WeChat row, and a tap on the 订单 row's word opens the orders. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun mineTabSignedOutRowsReadAsRows() {
        // Precondition: no signed-in user is left over from earlier tests.
        assertFalse(UserCenterManager.isLoggedIn())
        val controller = Robolectric.buildActivity(ExamTabPageActivity::class.java,
            Intent(app, ExamTabPageActivity::class.java)).setup()
        val tabs = controller.get()
        try {
            tabs.findViewById<View>(R.id.home_tab_mine_view).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The visible views are joined into one string that is both searched and used as the
            // failure message, so a failure shows what was on screen.
            val shown = Screens.visibleViews(tabs.window.decorView).joinToString("\n")
            assertFalse(shown, shown.contains("手机号") || shown.contains("绑定微信"))

            shadowOf(app).clearNextStartedActivities()
            // The label is touched rather than the row clicked, so the test checks that a tap on
            // the word reaches the row's handler.
            touch(tabs.findViewById(R.id.mine_order_text))
            assertEquals(ExamMyOrderActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** On start a super VIP signed in by one-key login is asked to bind a phone: only "去绑定" opens the binding page. */
    @Test
    fun theBindPhonePromptBindsOnConfirmOnly() {
        var signedIn = false
        // The sign-in result comes through the callback, which sets the flag that waitFor polls.
        UserSession.login("onekey", null) { ok, _ -> signedIn = ok }
        waitFor("signed in") { signedIn }
        // The private LiveData is read by reflection so the test can post a VIP state itself.
        val vipInfo = ReflectionHelpers.getField<MutableLiveData<Pair<ExamUserVIPInfo?, String?>>>(AccountManager, "vipInfoLiveData")
        // Runs twice, cancel then confirm, each time with a new activity, so each run has its own
        // dialog and its own start queue.
        for (confirm in listOf(false, true)) {
            // A VIP request left by an earlier test, whose answer went with that test's looper, would drop this one.
            ReflectionHelpers.setField(AccountManager, "refreshing", false)
            // Taken before the build. lastRefreshTime >= opened together with refreshing false
            // means a refresh finished after this activity was created.
            val opened = System.currentTimeMillis()
            val controller = Robolectric.buildActivity(ExamTabPageActivity::class.java,
                Intent(app, ExamTabPageActivity::class.java)).setup()
            waitFor("the VIP state fetched on start") {
                !ReflectionHelpers.getField<Boolean>(AccountManager, "refreshing") &&
                    ReflectionHelpers.getField<Long>(AccountManager, "lastRefreshTime") >= opened
            }
            // Delivers what the finished refresh posted, so it cannot overwrite the state set
            // next.
            shadowOf(Looper.getMainLooper()).idle()
            // Test hook: a super-VIP state, which the stand-in backend never reports.
            vipInfo.value = Gson().fromJson("""{"vip_status":3}""", ExamUserVIPInfo::class.java) to null
            // Moves the looper clock 200 ms, so work posted with a delay up to then, including
            // showing the prompt, has run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // requireDialog fails the test if the prompt's dialog was never created.
            val prompt = (controller.get().supportFragmentManager.findFragmentByTag("bindPhone") as DialogFragment).requireDialog()
            prompt.findViewById<View>(if (confirm) R.id.dialog_common_confirm_view else R.id.dialog_common_cancel_view).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Drains the whole queue until it returns null, so the binding page is found wherever
            // it sits among the started activities.
            val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
            assertEquals(confirm, JBUserCenterBindPhoneActivity::class.java.name in started)
            controller.pause().stop().destroy()
        }
        // Signs out and clears the LiveData, so the signed-in super-VIP state does not reach later
        // tests.
        UserCenterManager.logout()
        vipInfo.value = null
    }
}
