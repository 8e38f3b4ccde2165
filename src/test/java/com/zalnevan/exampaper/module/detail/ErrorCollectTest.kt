/*
 * Drives the error-collection and marking flows end to end under Robolectric. Each flow starts at
 * the home screen and goes through capture, crop, then cutting or marking, then saving, and the
 * test checks the stored documents and the home error tab. Each test builds one activity at a time
 * from the intent the previous screen started. It polls with waitFor while the main looper clock
 * steps forward, because loading and backend replies finish asynchronously. setUp starts
 * StandInServer, marks consent and grants the camera. tearDown clears the camera image property,
 * deletes every document and stops the server, so later tests start with an empty document store.
 */
package com.zalnevan.exampaper.module.detail

import com.zalnevan.exampaper.Screens
import com.zalnevan.exampaper.waitFor
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.core.CameraStandIn
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.CaptureFragmentBinding
import app.exam.binding.ChooseTypeDialogBinding
import app.exam.binding.ExamActivityBeldaNorBinding
import app.exam.binding.ExamErcDetailActivityBinding
import app.exam.binding.PickAnswerBinding
import app.exam.binding.ImageEditCropBinding
import app.account.AccountManager
import app.scan2.ErrorCollectionKeys
import appcontext.AppContextHolder
import beldanor.vmodel.ExamBeldaNorViewModel
import com.dordenia.common.app.KiiBaseDialog
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.home.ExamTabPageActivity
import com.zalnevan.exampaper.home.module.error.ExamHomeErrorFragment
import com.zalnevan.exampaper.home.module.error.adapter.ExamHomeErrorAdapter
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.capture.ExamCaptureActivity
import com.zalnevan.exampaper.module.capture.fragment.ExamCaptureFragment
import com.zalnevan.exampaper.module.detail.errorclct.ExamBeldaNorActivity
import com.zalnevan.exampaper.module.detail.errorclct.ExamErCollectDtlActivity
import com.zalnevan.exampaper.module.detail.errorclct.ExamPickAnswerActivity
import com.zalnevan.exampaper.module.detail.errorclct.ExamErrorHandCActivity
import com.zalnevan.exampaper.module.detail.errorclct.ExamErrorSavedActivity
import com.zalnevan.exampaper.module.detail.errorclct.widget.ExamBeldaNorView
import com.zalnevan.exampaper.module.detail.errorprint.ExamFileCategoryActivity
import com.zalnevan.exampaper.module.detail.exammark.ExamMarkingDetailActivity
import com.zalnevan.exampaper.module.imgedit.ExamImageEditActivity
import com.zalnevan.exampaper.module.imgedit.fragment.ImageEditCropFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import privacy.PrivacyConsent
import repository.DocumentRepository
import standin.StandInServer
import storage.ExamChooseTypeStore
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Error collection: a captured paper cut into questions, one ticked, one drawn by hand, both saved, an
 * answer added to one; marking files a marked page into it; the error tab counts them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ErrorCollectTest {

    /**
     * A getter rather than a stored value, so each access returns the application Robolectric set
     * up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandInServer.start()
        AppContextHolder.init(app)
        Screens.installManifestProviders()
        PrivacyConsent.setAgreed(true)
        // The CAMERA permission is granted through the shadow application, so a runtime permission
        // check on the capture screen passes without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() {
        // Without this, a later test's camera could still return this test's paper.
        System.clearProperty(CameraStandIn.IMAGE_KEY)
        // Deleting every document keeps later queryByTypes(listOf(21)) results limited to what
        // that test saved, which the single() in the marking test relies on.
        DocumentRepository.getAllDocuments().forEach { DocumentRepository.deleteDocument(it) }
        StandInServer.stop()
    }

    /** A paper with [lines] printed far apart. */
    private fun paper(vararg lines: String): File {
        // A 960x1280 white page in bold 64 px text. Line i has its baseline at 300 + 500*i, so two
        // lines land at y=300 and y=800, far enough apart to be cut as separate questions.
        val image = BufferedImage(960, 1280, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.WHITE
            fillRect(0, 0, image.width, image.height)
            color = Color.BLACK
            font = Font(Font.SANS_SERIF, Font.BOLD, 64)
            lines.forEachIndexed { i, line -> drawString(line, 80, 300 + 500 * i) }
            dispose()
        }
        // The same cacheDir/paper.jpg is overwritten on each call.
        return File(app.cacheDir, "paper.jpg").also { ImageIO.write(image, "jpg", it) }
    }

    /**
     * Depth-first, pre-order search: the root itself is checked first, then each child subtree in
     * order. It returns the first match, or null when nothing in the tree has the type.
     */
    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /** A tap at a point of the page (page pixels), mapped the way ExamBeldaNorView fits the page. */
    private fun tapPage(view: View, pageFile: File, x: Float, y: Float) {
        // inJustDecodeBounds fills only outWidth and outHeight, without decoding pixels, which is
        // all the mapping needs.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(pageFile.path, bounds)
        // Example: a 1080x1920 view and a 960x1280 page give ratio = min(1.125, 1.5) = 1.125, fitW
        // = 1080 and fitH = 1440. The page then sits 240 px down, so page point (100, 300) becomes
        // view point (112.5, 577.5).
        val ratio = minOf(view.width.toFloat() / bounds.outWidth, view.height.toFloat() / bounds.outHeight)
        val fitW = (bounds.outWidth * ratio).toInt()
        val fitH = (bounds.outHeight * ratio).toInt()
        // The scale is taken from the truncated integer fitW rather than from ratio, so it follows
        // the integer-sized fitted page.
        val s = fitW.toFloat() / bounds.outWidth
        val vx = (view.width - fitW) / 2f + x * s
        val vy = (view.height - fitH) / 2f + y * s
        val t = SystemClock.uptimeMillis()
        // A DOWN and an UP at the same point 50 ms apart form a tap. The times use uptimeMillis,
        // the same clock the view's event handling reads.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, vx, vy, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, vx, vy, 0))
    }

    /** The capture screen [start] opens: one shot, then the crop editor; the capture screen and what the editor opens. */
    private fun shootAndCrop(start: Intent): Pair<ExamCaptureActivity, Intent> {
        val capture = Robolectric.buildActivity(ExamCaptureActivity::class.java, start).setup().get()
        // single() fails the test unless exactly one capture fragment is attached.
        val camera = capture.supportFragmentManager.fragments.filterIsInstance<ExamCaptureFragment>().single().binding as CaptureFragmentBinding
        // One page (a subscription left by an earlier test would otherwise start in multi-page mode).
        camera.cameraPreviewMultiTabView.findViewById<View>(R.id.preview_multi_left_view).performClick()
        camera.cameraPreviewCapture.performClick()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in next as soon as it
        // appears. A second read would get null.
        waitFor(clockStepMs = 50, what = "the editor") { shadowOf(capture).nextStartedActivity?.also { next = it } != null }
        assertEquals(ExamImageEditActivity::class.java.name, next!!.component?.className)
        val editor = Robolectric.buildActivity(ExamImageEditActivity::class.java, next).setup().get()
        val crop = editor.supportFragmentManager.fragments.filterIsInstance<ImageEditCropFragment>().single()
        // Confirm only once the crop pager holds exactly the one page that was shot.
        waitFor(clockStepMs = 50, what = "the page in the editor") { (crop.binding as ImageEditCropBinding).cropViewPager.adapter?.itemCount == 1 }
        (crop.binding as ImageEditCropBinding).confirmButton.performClick()
        waitFor(clockStepMs = 50, what = "the screen after the editor") { shadowOf(editor).nextStartedActivity?.also { next = it } != null }
        // The capture screen is returned too, so a caller can check later that it finished.
        return capture to next!!
    }

    /** The home screen's error tab, scrolled to [subject]'s row: waits for the row to show [count]. */
    private fun errorTabCount(home: ExamTabPageActivity, subject: ExamSubjectType, count: String) {
        home.findViewById<View>(R.id.home_tab_error_view).performClick()
        // Idling runs the pending fragment transaction, so the error fragment exists before
        // single() looks it up.
        shadowOf(Looper.getMainLooper()).idle()
        val errorTab = home.supportFragmentManager.fragments.filterIsInstance<ExamHomeErrorFragment>().single()
        val grid = errorTab.requireView().findViewById<RecyclerView>(R.id.error_top_recycler_view)
        val subjects = grid.adapter as ExamHomeErrorAdapter
        // first throws if no row has the subject, which fails the test.
        val position = (0 until subjects.itemCount).first { subjects.getItem(it)?.subject == subject }
        // findViewHolderForAdapterPosition returns null for an unbound position. Scrolling there
        // lets the row get bound, and shown returns null until it is.
        grid.scrollToPosition(position)
        fun shown(id: Int) = grid.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(id)?.text?.toString()
        waitFor(clockStepMs = 50, what = "the count") { shown(R.id.home_error_title_view) == subject.subjectName && shown(R.id.home_error_desc_view) == count }
    }

    @Test
    fun aCapturedPaperIsCutAndItsQuestionsGoToTheErrorBook() {
        // The camera returns this painted paper with two sums, which the cut is expected to split
        // into two regions.
        System.setProperty(CameraStandIn.IMAGE_KEY, paper("1. 12+30=", "2. 7+8=").path)
        // The chosen subject, grade and term are what the save uses. The checks on subjectType,
        // gradeType and the name below expect these three.
        ExamChooseTypeStore.saveChooseTypes(ExamSubjectType.SHUXUE, ExamGradeType.PRIMARY2, ExamSemesterType.SEMESTER_SECOND)

        // Function 21 from the home screen: one shot, then the crop editor.
        val homeScreen = Robolectric.buildActivity(ExamTabPageActivity::class.java).setup()
        val home = homeScreen.get()
        // The same 21 is the type queried from DocumentRepository and the document_func extra
        // checked after saving.
        ExamCaptureActivity.start(home, 21)
        val (capture, next) = shootAndCrop(shadowOf(home).nextStartedActivity)
        assertEquals(ExamBeldaNorActivity::class.java.name, next.component?.className)

        // Cleaned and cut by the backend: one region per printed question.
        val screen = Robolectric.buildActivity(ExamBeldaNorActivity::class.java, next).setup().get()
        val binding = screen.binding as ExamActivityBeldaNorBinding
        // ViewModelProvider on the screen returns the view model the activity itself holds, and
        // single() requires exactly one page.
        val page = ViewModelProvider(screen)[ExamBeldaNorViewModel::class.java].items.single()
        waitFor(clockStepMs = 50, what = "the cut") { page.cutRects.size == 2 }
        val pageView = find(binding.beldaNorViewPager, ExamBeldaNorView::class.java)!!
        // The tap below maps against the drawn page, so it waits until the bitmap is loaded and no
        // reload is pending.
        waitFor(clockStepMs = 50, what = "the cleaned page drawn") { page.getBitmap(0) != null && !page.needsReload }

        // Tick the first question.
        val first = page.cutRects[0].cropRect
        // The cut rectangles are in cleaned-page pixels, so the tap is mapped against procFile's
        // size, not the original shot's.
        tapPage(pageView, page.scanFile.procFile!!, first.centerX(), first.centerY())
        // The save label counts the selected regions: one after this tap.
        assertEquals("保存(1)", binding.beldaNorToolsSave.text.toString())

        // Add one by hand: the hand crop's frame comes back as a ticked region.
        binding.beldaNorToolsManual.performClick()
        // The hand crop is started for a result. Its intent is kept so the result can be routed
        // back to the screen's result handling.
        val handIntent = shadowOf(screen).nextStartedActivityForResult.intent
        val hand = Robolectric.buildActivity(ExamErrorHandCActivity::class.java, handIntent).setup().get()
        // The page loads in the background; its frame is set last (a confirm before it returns an empty frame).
        val handView = hand.findViewById<View>(R.id.error_handc_image_view)
        // Reflection reads the view's cropRect field. A height above zero means the frame has been
        // set.
        waitFor(clockStepMs = 50, what = "the frame on the page") { ReflectionHelpers.getField<RectF>(handView, "cropRect").height() > 0 }
        hand.findViewById<View>(R.id.error_handc_confirm_button).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(hand).resultCode)
        // receiveResult feeds the hand screen's result into the question screen. That adds a
        // third, selected region, so the count goes from 1 to 2.
        shadowOf(screen).receiveResult(handIntent, Activity.RESULT_OK, shadowOf(hand).resultIntent)
        assertEquals(3, page.cutRects.size)
        assertEquals("保存(2)", binding.beldaNorToolsSave.text.toString())

        // Save under the chosen subject.
        binding.beldaNorToolsSave.performClick()
        // Idling lets the chooser dialog commit before it is found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = screen.supportFragmentManager.findFragmentByTag("choose_type") as DialogFragment
        ((chooser as KiiBaseDialog<*>).binding as ChooseTypeDialogBinding).confirmView.performClick()
        // The screen finishing is the sign that the save is done.
        waitFor(clockStepMs = 50, what = "saved") { screen.isFinishing }
        val savedIntent = shadowOf(screen).nextStartedActivity
        assertEquals(ExamErrorSavedActivity::class.java.name, savedIntent.component?.className)
        // One single-page document per ticked region, its picture cut out of the cleaned page.
        val documents = DocumentRepository.queryByTypes(listOf(21))
        // Example: a region with left 80.6 and right 500.2 truncates to 80 and 500, so width 420.
        // Sizes are then compared with the decoded pictures sorted by height, so document order
        // does not matter.
        val regions = page.cutRects.filter { it.isSelected }.map { it.cropRect }
            .map { (it.right.toInt() - it.left.toInt()) to (it.bottom.toInt() - it.top.toInt()) }
        val pictures = documents.map { BitmapFactory.decodeFile(it.procFile!!.path).let { b -> b.width to b.height } }
        assertEquals(regions.sortedBy { it.second }, pictures.sortedBy { it.second })
        documents.forEach {
            assertEquals(ExamSubjectType.SHUXUE.value, it.subjectType)
            assertEquals(ExamGradeType.PRIMARY2.value, it.gradeType)
            // Subject, grade and term, then a three-digit number.
            assertTrue(it.name!!.matches(Regex("数学错题收集二年级下册\\d{3}")))
        }

        // "查看错题" opens the error book at the subject.
        val saved = Robolectric.buildActivity(ExamErrorSavedActivity::class.java, savedIntent).setup().get()
        saved.findViewById<View>(R.id.error_saved_seeerr_view).performClick()
        val category = shadowOf(saved).nextStartedActivity
        assertEquals(ExamFileCategoryActivity::class.java.name, category.component?.className)
        // The error book opens at function 21.
        assertEquals(21, category.getIntExtra("document_func", 0))
        // By now the capture screen that began the flow has also finished.
        assertTrue(capture.isFinishing)

        // A saved question opens on its detail screen; an answer is photographed and cropped into it.
        documents[0].openByType(saved)
        val detail = Robolectric.buildActivity(ExamErCollectDtlActivity::class.java, shadowOf(saved).nextStartedActivity).setup().get()
        val detailView = detail.binding as ExamErcDetailActivityBinding
        // The empty-answer view appears once the question has loaded with no answer yet.
        waitFor(clockStepMs = 50, what = "the question shown") { detailView.addAnswerEmpty.isShown }
        detailView.addAnswerEmpty.performClick()
        val pick = Robolectric.buildActivity(ExamPickAnswerActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pickView = pick.binding as PickAnswerBinding
        pickView.captureButton.performClick()
        // The crop area is shown once the answer photo has been taken.
        waitFor(clockStepMs = 50, what = "the answer photo to crop") { pickView.cropContainer.isShown }
        pickView.cropConfirmButton.performClick()
        assertTrue(pick.isFinishing)
        waitFor(clockStepMs = 50, what = "the answer listed") { detailView.recyclerView.adapter?.itemCount == 1 }
        // The answer is stored as one extra file on the saved question's document.
        assertEquals(1, documents[0].listExtraFiles()?.size)

        // The home screen's error tab counts both under 数学.
        errorTabCount(home, ExamSubjectType.SHUXUE, "2题")
        // The home screen observes the account for the process: leave no second one to the next test.
        homeScreen.pause().stop().destroy()
    }

    /** 作业批改 from the home card: a page of sums marked by the backend, then filed into the error book. */
    @Test
    fun aMarkedPageIsFiledIntoTheErrorBook() {
        // One correct and one wrong sum, which the marked rows below must show as ✓ and ✗.
        System.setProperty(CameraStandIn.IMAGE_KEY, paper("25+17=42", "6x7=48").path)
        // The card's tool is for subscribers (others get the trial dialog first).
        StandInServer.markPaid()
        // The home screen is built only after the account reports the subscription, so the card
        // opens capture directly.
        AccountManager.fetchVipInfo(true)
        waitFor(clockStepMs = 50, what = "the subscription") { AccountManager.hasValidSubscription() }
        val homeScreen = Robolectric.buildActivity(ExamTabPageActivity::class.java).setup()
        val home = homeScreen.get()
        home.findViewById<View>(R.id.home_main_exammarking_view).performClick()
        var start: Intent? = null
        // Opening capture from the card goes through steps that finish later, so the intent is
        // polled for rather than read at once.
        waitFor(clockStepMs = 50, what = "the capture screen") { shadowOf(home).nextStartedActivity?.also { start = it } != null }
        val (_, next) = shootAndCrop(start!!)
        assertEquals(ExamMarkingDetailActivity::class.java.name, next.component?.className)

        // Marked by the backend: one row per sum, right or wrong.
        val screen = Robolectric.buildActivity(ExamMarkingDetailActivity::class.java, next).setup().get()
        val rows = screen.findViewById<ViewGroup>(R.id.exam_mark_show_view)
        // Polls in 500 ms steps rather than 50.
        waitFor(clockStepMs = 500, what = "the marked rows") { rows.childCount == 2 }
        assertEquals(listOf("1. 25+17=42  ✓", "2. 6x7=48  ✗"), (0 until 2).map { (rows.getChildAt(it) as TextView).text.toString() })

        // 保存 files the page into the error book under 其他.
        screen.findViewById<View>(R.id.exam_mark_tools_add).performClick()
        var saved: Intent? = null
        waitFor(clockStepMs = 50, what = "filed") { shadowOf(screen).nextStartedActivity?.also { saved = it } != null }
        assertEquals(ExamErrorSavedActivity::class.java.name, saved!!.component?.className)
        // tearDown emptied the store after earlier tests, so exactly one type-21 document exists
        // here.
        val filed = DocumentRepository.queryByTypes(listOf(21)).single()
        // No choose type was saved in this test, so the name has no grade or term, as in the
        // naming rules tested below.
        assertTrue(filed.name!!.matches(Regex("其他错题收集\\d{3}")))
        assertTrue(filed.procFile!!.exists())
        // One filed page counts as 1题 under OTHER.
        errorTabCount(home, ExamSubjectType.OTHER, "1题")
        homeScreen.pause().stop().destroy()
    }

    /** Error-book names: "<subject>错题收集<grade><semester>NNN", numbered per subject; a term only with a grade. */
    @Test
    fun collectionNamesAreNumberedPerSubject() {
        // SHUXUE counts 001 and then 002 although the grade and term differ, so numbering is per
        // subject. YINYU starts again at 001 and drops its term because it has no grade.
        assertEquals("数学错题收集二年级下册001",
            ErrorCollectionKeys.buildCollectionName(ExamSubjectType.SHUXUE, ExamGradeType.PRIMARY2, ExamSemesterType.SEMESTER_SECOND))
        assertEquals("数学错题收集二年级002", ErrorCollectionKeys.buildCollectionName(ExamSubjectType.SHUXUE, ExamGradeType.PRIMARY2, null))
        assertEquals("英语错题收集001", ErrorCollectionKeys.buildCollectionName(ExamSubjectType.YINYU, null, ExamSemesterType.SEMESTER_FIRST))
    }
}
