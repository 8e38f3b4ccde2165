/*
 * Drives the capture flow across several screens under Robolectric with native graphics. Each next
 * screen is built by hand from the intent the previous one queued. openCapture starts
 * ExamCaptureActivity from a bare Activity and returns it with its capture fragment's binding. One
 * test steps through the example page. The other marks the user paid and takes two pages, then
 * crops them and confirms a subject before checking the saved document, its page files and the
 * detail screen opened. setUp grants the camera permission and starts StandInServer, which
 * tearDown stops.
 */
package com.zalnevan.exampaper.module.capture

import com.zalnevan.exampaper.waitFor
import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.DialogFragment
import app.exam.binding.CaptureFragmentBinding
import app.exam.binding.ChooseSubjectDialogBinding
import app.exam.binding.ExamExampleBinding
import app.exam.binding.ImageEditCropBinding
import app.account.AccountManager
import appcontext.AppContextHolder
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.capture.fragment.ExamCaptureFragment
import com.zalnevan.exampaper.module.imgedit.ExamImageEditActivity
import com.zalnevan.exampaper.module.imgedit.fragment.ImageEditCropFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import repository.DocumentRepository
import standin.StandInServer
import storage.ExamChooseTypeStore
import java.io.File

/**
 * Two pages through the camera, cropped, a subject chosen, saved as a document that opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaptureToDocumentTest {

    /** The capture screen as the home screen starts it, for "my papers" (19), and its camera view. */
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        // Granted before any capture screen is built, so the camera view can open without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        StandInServer.start()
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }

    private fun openCapture(): Pair<ExamCaptureActivity, CaptureFragmentBinding> {
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // start only queues an intent on home; the activity itself is built from that intent next.
        ExamCaptureActivity.start(home, 19)
        // Building from the queued intent gives the capture screen the extras start put in.
        val capture = Robolectric.buildActivity(ExamCaptureActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val fragment = capture.supportFragmentManager.fragments.filterIsInstance<ExamCaptureFragment>().single()
        // The binding is cast so tests can reach the camera views as typed fields.
        return capture to fragment.binding as CaptureFragmentBinding
    }

    @Test
    fun theExampleButtonOpensTheExamplePageAndItsThreeStepsAdvance() {
        val (capture, screen) = openCapture()
        screen.cameraPreviewExampleImage.performClick()
        val started = shadowOf(capture).nextStartedActivity
        assertEquals(ExamExampleActivity::class.java.name, started.component?.className)
        val example = Robolectric.buildActivity(ExamExampleActivity::class.java, started).setup().get()
        val steps = example.binding as ExamExampleBinding
        // Each step's confirm shows only while its step is up.
        assertTrue(steps.step1Confirm.isShown && !steps.step2Confirm.isShown)
        steps.step1Confirm.performClick()
        assertTrue(steps.step2Confirm.isShown && !steps.step1Confirm.isShown && !steps.step3Confirm.isShown)
        steps.step2Confirm.performClick()
        assertTrue(steps.step3Confirm.isShown && steps.step3ImageView.isShown && !steps.step2Confirm.isShown)
        // Not finished before the third step.
        assertFalse(example.isFinishing)
        steps.step3Confirm.performClick()
        // Only the third step's confirm finishes the page.
        assertTrue(example.isFinishing)
    }

    @Test
    fun twoCapturedPagesBecomeADocumentWithTwoPagesAndItsDetailScreenOpens() {
        // Multi-page capture is a VIP feature: the stand-in backend marks this user paid.
        StandInServer.markPaid()
        // A forced fetch makes the paid state reach the client, and the gate is then polled until
        // it opens.
        AccountManager.fetchVipInfo(true)
        waitFor(clockStepMs = 50, what = "the VIP state") { AccountManager.hasValidSubscription() }
        // Saved as the remembered choice. The subject dialog's confirm is later pressed without
        // choosing anything, and the saved document must carry entries[1]'s subject.
        ExamChooseTypeStore.saveChooseTypes(ExamSubjectType.entries[1], ExamGradeType.entries[1], ExamSemesterType.entries[1])

        val (capture, screen) = openCapture()

        // Each shot waits until the counter reads its page number, 1 then 2, and then advances the
        // looper clock a second before the next shot.
        repeat(2) { page ->
            screen.cameraPreviewCapture.performClick()
            waitFor(clockStepMs = 50, what = "page ${page + 1}") { screen.cameraCapprevCounter.text.toString() == "${page + 1}" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        }
        // The preview strip's "next" hands the pages to the crop editor.
        screen.cameraCapprevContainer.performClick()
        // The editor's intent is read from the capture activity's queue.
        val editIntent: Intent = shadowOf(capture).nextStartedActivity
        assertEquals(ExamImageEditActivity::class.java.name, editIntent.component?.className)

        val editor = Robolectric.buildActivity(ExamImageEditActivity::class.java, editIntent).setup().get()
        val crop = editor.supportFragmentManager.fragments.filterIsInstance<ImageEditCropFragment>().single()
        // An item count of 2 means both captured pages reached the crop pager.
        waitFor(clockStepMs = 50, what = "the pages in the editor") { (crop.binding as ImageEditCropBinding).cropViewPager.adapter?.itemCount == 2 }
        (crop.binding as ImageEditCropBinding).confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The subject dialog is added to the crop fragment's child manager under choose_st; it is
        // cast to KiiBaseDialog to reach its binding and press confirm.
        val dialog = crop.childFragmentManager.findFragmentByTag("choose_st") as DialogFragment
        ((dialog as com.dordenia.common.app.KiiBaseDialog<*>).binding as ChooseSubjectDialogBinding).chooseSubjectConfirmView.performClick()

        // The document is taken from the editor's view model before the editor finishes.
        val document = editor.viewModel.getDocument()!!
        waitFor(clockStepMs = 50, what = "the editor to finish") { editor.isFinishing }
        val saved = DocumentRepository.findDocument(document.documentId)
        assertNotNull(saved)
        // Two captured pages give a page count of 2, two scan files, and a cover that is the first
        // page's image.
        assertEquals(2, saved!!.pageCount)
        assertEquals(ExamSubjectType.entries[1].value, saved.subjectType)
        val pages = DocumentRepository.getScanFiles(document.documentId)
        assertEquals(2, pages.size)
        // Each page's best image must exist on disk, not just be recorded.
        pages.forEach { assertTrue(File(it.bestImagePath!!).exists()) }
        assertEquals(pages.first().bestImagePath, saved.coverPath)
        // The capture screen of this session closes with the editor.
        assertTrue(capture.isFinishing)
        // The document's detail screen is what the editor opened.
        val detail = shadowOf(editor).nextStartedActivity
        assertNotNull(detail)
        assertTrue(detail.component!!.className.endsWith("ExamDocumentDetailActivity"))
    }
}
