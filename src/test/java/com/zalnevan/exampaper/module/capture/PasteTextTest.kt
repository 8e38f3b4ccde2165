/*
 * Drives the paste screen under Robolectric. The screen is launched through its static start
 * helper, and the intent that helper queued is replayed into a built activity. The test then types
 * into the edit field and clicks confirm twice. Text made only of spaces and line breaks must be
 * refused: a toast appears, no activity starts and the screen stays open. A real essay must update
 * the counter against the 2000 limit, start the essay correction activity carrying the text in its
 * extras, and finish the paste screen.
 */
package com.zalnevan.exampaper.module.capture

import app.exam.binding.PasterInBinding
import com.zalnevan.exampaper.module.detail.corwrite.ExamCorWriteDetlActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Paste: an essay pasted instead of photographed goes to the essay correction page. */
@RunWith(RobolectricTestRunner::class)
class PasteTextTest {

    @Test
    fun pastedEssayOpensCorrectionAndBlankTextIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        // start does not build the activity. It only records the intent on the application's
        // shadow, and nextStartedActivity pops that intent so the built screen gets the same
        // extras.
        ExamPasterInActivity.start(app, 26)
        val paster = Robolectric.buildActivity(ExamPasterInActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val binding = paster.getBinding() as PasterInBinding

        binding.pasterInEditView.setText("   \n ")
        binding.pasterInConfirmView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("请输入有效文字~", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(paster).nextStartedActivity)
        assertFalse(paster.isFinishing)

        val essay = "春天来了，小草从地里钻出来。"
        binding.pasterInEditView.setText(essay)
        assertEquals("${essay.length}/2000", binding.pasterInDetlView.text.toString())
        // Moves the main looper's clock one second on from the refused click and runs anything due
        // in that time before confirm is clicked again.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        binding.pasterInConfirmView.performClick()
        val next = shadowOf(paster).nextStartedActivity
        assertEquals(ExamCorWriteDetlActivity::class.java.name, next.component!!.className)
        // No extra key is fixed here: the check passes if any extra's value equals the essay.
        assertTrue(next.extras!!.keySet().any { next.extras!!.get(it) == essay })
        assertTrue(paster.isFinishing)
    }
}
