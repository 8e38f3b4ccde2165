/*
 * Runs ExamHomeGuideActivity through its FuncIdContract at both ends. createIntent puts funcId 4
 * into the intent, and the activity shows the matching guide fragment. One step is advanced, and
 * the back press finishes with RESULT_OK and an intent that parseResult turns back into 4.
 */
package com.zalnevan.exampaper.home

import android.app.Activity
import android.os.Looper
import android.view.View
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.home.guide.ExamHomeGuideActivity
import com.zalnevan.exampaper.home.guide.fragment.HGuidePaperClsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home guide opens the demo the home mask asked for and hands its id back. */
@RunWith(RobolectricTestRunner::class)
class HomeGuideTest {

    @Test
    fun guideShowsTheAskedDemoAndReturnsItsId() {
        val contract = ExamHomeGuideActivity.FuncIdContract()
        val intent = contract.createIntent(RuntimeEnvironment.getApplication(), 4)
        val activity = Robolectric.buildActivity(ExamHomeGuideActivity::class.java, intent).setup().get()
        // Idling commits the fragment transaction before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        // funcId 4 comes from the intent extras: the paper-clean demo, not the default (21).
        val fragment = activity.supportFragmentManager.fragments.single()
        // The single() above also fails if more than one fragment was added.
        assertTrue(fragment is HGuidePaperClsFragment)
        activity.findViewById<View>(R.id.example_step_1_confirm).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.example_step_2_container).visibility)

        activity.onBackPressed()
        // Back finishes the guide rather than stepping back a page.
        assertTrue(activity.isFinishing)
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        // The id round-trips: the value put in by createIntent is the value parseResult reads from
        // the result intent.
        assertEquals(4, contract.parseResult(shadow.resultCode, shadow.resultIntent))
    }
}
