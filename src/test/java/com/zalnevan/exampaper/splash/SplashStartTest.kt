package com.zalnevan.exampaper.splash

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.Screens
import com.zalnevan.exampaper.home.ExamTabPageActivity
import com.zalnevan.exampaper.home.module.main.ExamHomeMainFragment
import com.zalnevan.exampaper.module.uservip.ExamVipStartActivity
import com.zalnevan.exampaper.splash.novice.NoviceGuideFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import privacy.PrivacyConsent
import standin.StandInServer

/** The launcher, the privacy gate (agree / refuse), the novice guide, then home. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandInServer.start()
        Screens.installManifestProviders()
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }

    private fun launch(): ExamSplashActivity {
        // The intent is resolved from the package manager, so the test follows the manifest's
        // launcher entry rather than naming the activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(ExamSplashActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ExamSplashActivity::class.java, intent).setup().get()
    }

    private fun tap(fragment: Fragment?, id: Int) {
        fragment!!.requireView().findViewById<View>(id).performClick()
        // Idling lets the fragment transactions and activity starts posted by the click finish
        // before the next lookup.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun agreeShowsTheGuideThenHome() {
        val splash = launch()
        val fm = splash.supportFragmentManager
        tap(fm.findFragmentByTag("protocol_kindly"), R.id.protocol_dialog_confirm_view)
        assertTrue(PrivacyConsent.isAgreed())

        // First run: the novice guide, whose button goes on.
        val guide = fm.findFragmentByTag(NoviceGuideFragment::class.java.simpleName)
        tap(guide, R.id.novice_guide_button_view)

        // No subscription: the VIP start page goes on top of home (AppConfig mode 1); the most
        // recently started comes first.
        assertEquals(ExamVipStartActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Robolectric returns started intents most recent first, so this second call yields home.
        val home = shadowOf(app).nextStartedActivity
        assertEquals(ExamTabPageActivity::class.java.name, home.component!!.className)
        assertTrue(splash.isFinishing)

        val controller = Robolectric.buildActivity(ExamTabPageActivity::class.java, home).setup()
        val tabs = controller.get()
        // Idling commits the fragment transactions queued while the tab page was set up.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tabs.supportFragmentManager.findFragmentByTag(ExamHomeMainFragment::class.java.simpleName)!!.isAdded)
        assertEquals(View.VISIBLE, tabs.findViewById<View>(R.id.tab_page_tab_container).visibility)
        // Taking the activity through to destroy ends its lifecycle inside the test.
        controller.pause().stop().destroy()
    }

    @Test
    fun refusingTwiceExits() {
        val splash = launch()
        val fm = splash.supportFragmentManager
        tap(fm.findFragmentByTag("protocol_kindly"), R.id.protocol_dialog_cancel_view)
        // Refusing the first dialog brings up a second one tagged "protocol_stay"; refusing that
        // too ends the app.
        tap(fm.findFragmentByTag("protocol_stay"), R.id.protocol_dialog_cancel_view)

        assertFalse(PrivacyConsent.isAgreed())
        assertTrue(splash.isFinishing)
        // null means no activity was started after the refusals.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
