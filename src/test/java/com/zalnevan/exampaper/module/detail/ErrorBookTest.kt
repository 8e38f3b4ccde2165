/*
 * Drives the exam app's error-book screens under Robolectric against StandInServer: the AI answer
 * and photo search, the gate that waits for the ID check, export to pictures and PDF, correction
 * of a page of sums with rename, delete and watermark, and the error tab's filters and hand-off to
 * print. Each test seeds its data, either through DocumentRepository or with photos drawn by
 * photo, and then fires the app's own launcher. It builds the activity from the intent that
 * launcher recorded, clicks views and waits until the view state shows the result. setUp and
 * tearDown bracket every test, so no state is meant to carry from one test to the next.
 */
package com.zalnevan.exampaper.module.detail

import com.zalnevan.exampaper.waitFor
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.account.AccountManager
import app.imaging.detect.ExamImageWriter
import account.facade.UserCenterManager
import appcontext.AppContextHolder
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.ShadowPdfDocument
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.detail.errorclct.ExamErrorSavedActivity
import com.zalnevan.exampaper.module.detail.errorprint.ExamErrorPrintActivity
import com.zalnevan.exampaper.module.detail.fanswer.ExamAiRequestDetlActivity
import com.zalnevan.exampaper.module.detail.fanswer.ExamFindAnswerDetlActivity
import com.zalnevan.exampaper.module.detail.papercort.ExamCorrectDetailActivity
import com.zalnevan.exampaper.module.detail.errorprint.ExamFileCategoryActivity
import com.zalnevan.exampaper.module.detail.errorprint.ExamFileCategoryFragment
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.home.module.error.ExamHomeErrorFragment
import com.dordenia.common.app.KiiBaseDialog
import app.exam.binding.ExamChooseTypeDialogBinding
import app.exam.binding.FileCategoryBinding
import app.exam.binding.FragmentHomeErrorBinding
import com.zalnevan.exampaper.module.detail.fanswer.ExamErrSearchDetlActivity
import app.exam.binding.ExamErrSearchDetailBinding
import com.zalnevan.exampaper.module.basetool.widget.ExamDocMoreOpDialog
import com.zalnevan.exampaper.home.ExamTabPageActivity
import app.exam.binding.ExamPaperCorrectBinding
import app.exam.binding.MoreOperatorBinding
import app.exam.binding.AddWatermarkEditBinding
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.EditText
import com.zalnevan.exampaper.module.idauth.ExamIdentifyAuthActivity
import android.graphics.BitmapFactory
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import repository.DocumentRepository
import standin.StandInServer
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** AI answer, error print and marking against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfDocument::class])
class ErrorBookTest {

    /**
     * A getter rather than a stored value, so each use reads the application Robolectric set up
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The server is started here and stopped in tearDown, so every test runs between one start
        // and one stop.
        StandInServer.start()
        AppContextHolder.init(app)
        AccountManager.initAccountSdk()
        // FileProvider keeps the first test's data dir as its root: let it find this test's.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    /**
     * Documents are deleted before the server stops; the later single() lookups and item counts
     * rely on the store starting empty.
     */
    @After
    fun tearDown() {
        // The database outlives the test class: leave no documents to later tests.
        DocumentRepository.getAllDocuments().forEach { DocumentRepository.deleteDocument(it) }
        // Stopped only after cleanup, so nothing left from this test reaches the next test's
        // server.
        StandInServer.stop()
    }


    /** A photo of a question: dark text on white. */
    private fun photo(name: String, vararg lines: String): String {
        // The height grows with the line count: one line gives 110 + 40 = 150 pixels, and two
        // lines give 260.
        val image = BufferedImage(900, 110 * lines.size + 40, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.WHITE
            fillRect(0, 0, image.width, image.height)
            color = Color.BLACK
            font = Font(Font.SANS_SERIF, Font.BOLD, 64)
            // Baselines sit 110 pixels apart, starting at 100, so two lines land at y = 100 and
            // 210, both inside a 260-pixel image for a 64-point font.
            lines.forEachIndexed { i, line -> drawString(line, 30, 100 + 110 * i) }
            dispose()
        }
        // Written as a JPEG into the cache dir under the given name; the path is returned so
        // callers can hand it to an intent or check later that the app removed it.
        return File(app.cacheDir, "$name.jpg").also { ImageIO.write(image, "jpg", it) }.path
    }

    /** Test hook: the backend has this account ID-checked, so the paid-plan gate opens. */
    private fun markIdChecked() {
        // The server-side account is found by the current access token, so this must run after
        // setUp has initialised the account SDK.
        StandInServer.account(UserCenterManager.accessToken).idVerified = true
        // The forced refetch makes the client pick up the changed flag; the wait then holds until
        // hasPaidPlan reports it.
        AccountManager.fetchVipInfo(true)
        waitFor(clockStepMs = 10, what = "gate opens") { AccountManager.hasPaidPlan() }
    }

    @Test
    fun aiAnswerStreamsIntoTheScreenAndSavesIntoTheSearchBook() {
        markIdChecked()
        val path = photo("ai", "12+30=")
        val intent = Intent(app, ExamAiRequestDetlActivity::class.java).putExtra("image_path", path)
        // setup() drives the activity through create, start and resume, so its request begins
        // before the wait below.
        val screen = Robolectric.buildActivity(ExamAiRequestDetlActivity::class.java, intent).setup().get()
        val answer = screen.findViewById<TextView>(R.id.ai_detl_answer_view)
        waitFor(clockStepMs = 10, what = "answer streamed to its end") {
            // Both conditions are needed: the progress view gone alone could mean a failure, and
            // "42" alone could arrive before the stream ends.
            screen.findViewById<View>(R.id.ai_detl_reqing_view).visibility == View.GONE && answer.text.contains("42")
        }

        screen.findViewById<View>(R.id.ai_detl_add_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The subject chooser is looked up by its tag once the looper has run the click.
        val chooser = (screen as FragmentActivity).supportFragmentManager.findFragmentByTag("choose_st") as androidx.fragment.app.DialogFragment
        chooser.requireDialog().findViewById<View>(R.id.choose_subject_cancel_view).performClick()
        // Dismissing the chooser still saves; the screen finishing marks the save as done.
        waitFor(clockStepMs = 10, what = "saved") { screen.isFinishing }
        assertEquals(ExamErrorSavedActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // single() fails on zero or on several matches, so this also checks that exactly one
        // document of type 23 was written.
        val saved = DocumentRepository.queryDocuments(listOf(23)).single()
        assertTrue(saved.procFile!!.exists())
        assertEquals(1, saved.listExtraFiles()?.size)
        // The save consumes the source photo, so the file at the original path must be gone.
        assertTrue(!File(path).exists())
    }

    @Test
    fun withoutThePaidPlanTheAnswerWaitsForTheIdCheck() {
        val path = photo("gate", "12+30=")
        val intent = Intent(app, ExamFindAnswerDetlActivity::class.java).putExtra("image_path", path)
        val screen = Robolectric.buildActivity(ExamFindAnswerDetlActivity::class.java, intent).setup().get()
        // No paid plan was set up here, so after the looper runs, the ID-check view is shown
        // instead of an answer.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ai_detl_idauth_view).visibility)
        // The view model holds no answer, so no request was answered while the gate is closed.
        assertNull(screen.viewModel.answerResult.value)

        screen.findViewById<View>(R.id.ai_detl_idauth_btn).performClick()
        assertEquals(ExamIdentifyAuthActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    /** The export layout as pictures, then as a PDF (one page for the one question). */
    @Test
    fun errorPrintExportsPicturesAndPdf() {
        // markPaid rather than the ID check, since this screen waits on hasValidSubscription, not
        // on hasPaidPlan.
        StandInServer.markPaid(UserCenterManager.accessToken)
        AccountManager.fetchVipInfo(true)
        waitFor(clockStepMs = 10, what = "subscription") { AccountManager.hasValidSubscription() }
        val document = DocumentRepository.newDocument().apply {
            // Type 21 documents are also the ones listed by the category screens opened with 21
            // and 22 in later tests.
            fileType = 21
            name = "数学错题收集001"
            pageCount = 1
            originSuffix = ".jpg"
            fileSuffix = ".jpg"
            extraSuffix = ".jpg"
        }
        // The page image is written through the app's writer before the save, so the stored
        // document already has its file.
        ExamImageWriter.writeImage(document, BitmapFactory.decodeFile(photo("question", "12+30=")))
        DocumentRepository.saveDocuments(listOf(document))

        ExamErrorPrintActivity.launch(app, ExamSubjectType.SHUXUE, listOf(document.documentId))
        // Robolectric records the intent instead of starting the activity, so the test builds the
        // screen from that recorded intent.
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(ExamErrorPrintActivity::class.java, intent).setup().get()
        // A height above zero means the edit view has been laid out with its loaded items.
        waitFor(clockStepMs = 10, what = "items loaded") { screen.findViewById<View>(R.id.error_print_edit_view).height > 0 }
        screen.findViewById<View>(R.id.error_print_tools_share).performClick()
        var opened: Intent? = null
        // The started intent is kept in opened; it wraps the target intent in EXTRA_INTENT, as a
        // chooser intent does.
        waitFor(clockStepMs = 10, what = "pictures handed on") { shadowOf(screen).nextStartedActivity?.also { opened = it } != null }
        // With one question, the export writes a single picture with the _1 suffix under the app's
        // files dir.
        val picture = File(app.filesDir, "exampaper/export/数学错题练习集_1.jpg")
        assertTrue(picture.length() > 0)
        assertEquals(Intent.ACTION_VIEW, opened!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        screen.findViewById<View>(R.id.error_print_tools_pdf).performClick()
        // The same opened variable is reused; nextStartedActivity returns each recorded intent
        // once, so this wait sees only the PDF hand-off.
        waitFor(clockStepMs = 10, what = "PDF handed on") { shadowOf(screen).nextStartedActivity?.also { opened = it } != null }
        val pdf = File(app.filesDir, "exampaper/export/数学错题练习集.pdf")
        assertEquals(pdf.name, opened!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data!!.lastPathSegment)
        // The \b keeps "/Type /Pages" (the page tree) from matching, so only leaf page objects are
        // counted; one question gives 1.
        assertEquals(1, Regex("/Type /Page\\b").findAll(pdf.readText(Charsets.ISO_8859_1)).count())
    }

    /** A saved one-page document of [fileType] whose page (the file [target] names) shows 12+30=42 and 7×8=54. */
    private fun pageOfSums(fileType: Int, name: String, target: (ExamScanFileEntity) -> File?): Pair<ExamDocumentEntity, ExamScanFileEntity> {
        // The document gets a fileType, name and page count before the page is tied to it through
        // paperId.
        val document = DocumentRepository.newDocument().also {
            it.fileType = fileType
            it.name = name
            it.pageCount = 1
        }
        val page = DocumentRepository.newScanFile().apply { paperId = document.documentId }
        // target chooses which of the page's files receives the photo; overwrite is true, and
        // target must return a non-null file.
        File(photo(name, "12+30=42", "7×8=54")).copyTo(target(page)!!, true)
        DocumentRepository.saveDocuments(listOf(document))
        // The document is saved first, then the page is saved against it.
        DocumentRepository.saveScanFile(document, page)
        return document to page
    }

    /** Set-up: a subscriber's page of sums (function 5), opened from its document and corrected by the backend. */
    private fun openCorrectedSums(): Pair<ExamCorrectDetailActivity, ExamDocumentEntity> {
        StandInServer.markPaid(UserCenterManager.accessToken)
        AccountManager.fetchVipInfo(true)
        waitFor(clockStepMs = 10, what = "subscription") { AccountManager.hasValidSubscription() }
        // The photo goes to the page's cut file, the file the correction screen works from.
        val document = pageOfSums(5, "口算批改") { it.getCutFile() }.first

        // openByType picks the screen from the document; the intent it records is the one built on
        // the next line.
        document.openByType(app)
        val screen = Robolectric.buildActivity(ExamCorrectDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val view = screen.binding as ExamPaperCorrectBinding
        // The scanning view hiding marks the end of the backend correction.
        waitFor(clockStepMs = 10, what = "corrected") { view.paperCorrectScanningView.visibility == View.GONE }
        return Pair(screen, document)
    }

    /** A page of sums opened from its document is corrected by the backend; the wrong sum is shown worked out; rename, delete. */
    @Test
    fun oralArithmeticIsCorrectedAndTheWrongSumShown() {
        val (screen, document) = openCorrectedSums()
        val view = screen.binding as ExamPaperCorrectBinding
        // Of 12+30=42 and 7×8=54, the first is right and the second wrong (7×8 is 56), so 2 are
        // recognised and 1 is flagged.
        assertEquals("共识别2题，1题存疑", view.paperCorrectShowResult.text.toString())
        view.paperCorrectToolsAnswer.performClick()
        assertEquals(View.VISIBLE, view.paperAnswerContainer.visibility)
        // Only the flagged sum gets a tag, and its worked answer is "7x8=56".
        assertEquals(1, view.paperAnswerTagView.adapter!!.itemCount)
        assertEquals("7x8=56", view.paperAnswerRightResult.text.toString())
        assertTrue(view.paperAnswerImageView.drawable != null)

        // Opens the more-operations menu, taps the item at the given position and returns the view
        // of the dialog that opens under the tag.
        fun more(item: Int, tag: String): View {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            view.paperCorrectMoreView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val menu = screen.supportFragmentManager.findFragmentByTag("more_op") as ExamDocMoreOpDialog
            (menu.binding as MoreOperatorBinding).moreOperatorRecyclerView.findViewHolderForAdapterPosition(item)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // requireView fails if the dialog's view does not exist, so this also checks that the
            // item opened its dialog.
            return screen.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        }
        // Item 0 opens rename and item 1 opens delete, as the tags show.
        val rename = more(0, "rename_op")
        rename.findViewById<EditText>(R.id.document_rename_edit_view).setText("第三单元口算")
        rename.findViewById<View>(R.id.document_rename_confirm_view).performClick()
        // The new name is checked both in the repository and in the title, so it is saved and
        // shown at once.
        assertEquals("第三单元口算", DocumentRepository.findDocument(document.documentId)?.name)
        assertEquals("第三单元口算", view.paperCorrectTitleView.text.toString())

        // Confirming the delete removes the document, starts the home tab page and finishes this
        // screen.
        more(1, "delete_op").findViewById<View>(R.id.dialog_common_confirm_view).performClick()
        assertNull(DocumentRepository.findDocument(document.documentId))
        assertEquals(ExamTabPageActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)
    }

    /** Watermark: added through the page's dialog it is drawn over the page and stored with it; the dialog removes it. */
    @Test
    fun aWatermarkIsDrawnOverTheCorrectedPageAndStoredWithIt() {
        val (screen, document) = openCorrectedSums()
        val view = screen.binding as ExamPaperCorrectBinding
        val mark = view.paperCorrectWmarkImage
        // Bitmap.createBitmap throws on a zero width or height, so shown() can only run after
        // layout.
        waitFor(clockStepMs = 10, what = "page laid out") { mark.height > 0 }
        // Draws the watermark view into a transparent ARGB bitmap; any non-zero pixel means
        // something was drawn.
        fun shown() = Bitmap.createBitmap(mark.width, mark.height, Bitmap.Config.ARGB_8888).let { drawn ->
            mark.draw(Canvas(drawn))
            IntArray(drawn.width * drawn.height).also { drawn.getPixels(it, 0, drawn.width, 0, 0, drawn.width, drawn.height) }.any { it != 0 }
        }
        // single() also checks that the document still has exactly one page after the edits.
        fun stored() = DocumentRepository.getScanFiles(document.documentId).single().watermarkText
        // Lets a second of main-looper time pass, taps the add-watermark tool and returns the
        // binding of the dialog tagged "addWaterMark".
        fun dialog(): AddWatermarkEditBinding {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            view.paperCorrectToolsAddmark.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return (screen.supportFragmentManager.findFragmentByTag("addWaterMark") as KiiBaseDialog<*>).binding as AddWatermarkEditBinding
        }
        // Before any watermark, the view draws nothing.
        assertFalse(shown())

        dialog().apply { watermarkInput.setText("仅供作业批改") }.confirmButton.performClick()
        // Confirming stores the text on the page and draws it; the tool's label changes to the
        // edit form.
        assertEquals("仅供作业批改", stored())
        assertTrue(shown())
        assertEquals("修改水印", view.paperCorrectToolsAddmarkText.text.toString())

        // Deleting clears the stored text, leaves the view blank and restores the add label.
        dialog().deleteButton.performClick()
        assertNull(stored())
        assertFalse(shown())
        assertEquals("添加水印", view.paperCorrectToolsAddmarkText.text.toString())
    }

    /** Photo search: with the gate open the best match is shown, then saved into the search book. */
    @Test
    fun aPhotographedQuestionIsSearchedAndSavedIntoTheSearchBook() {
        markIdChecked()
        val path = photo("search", "12+30=")
        ExamErrSearchDetlActivity.start(app, path)
        val screen = Robolectric.buildActivity(ExamErrSearchDetlActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val view = screen.binding as ExamErrSearchDetailBinding
        // The content view becomes visible once the best match is shown.
        waitFor(clockStepMs = 10, what = "match shown") { view.errorsDetlContentView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view.errorQuestionAnswerView.visibility)
        // The answer view is a WebView; its shadow keeps the last HTML loaded, which must hold the
        // worked answer.
        assertTrue(shadowOf(view.errorQuestionAnswerView).lastLoadDataWithBaseURL.data.contains("计算得 42"))

        view.errorsDetlAddButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = screen.supportFragmentManager.findFragmentByTag("choose_st") as androidx.fragment.app.DialogFragment
        chooser.requireDialog().findViewById<View>(R.id.choose_subject_cancel_view).performClick()
        waitFor(clockStepMs = 10, what = "saved") { screen.isFinishing }
        assertEquals(ExamErrorSavedActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        val saved = DocumentRepository.queryDocuments(listOf(23)).single()
        // The question text from the photo is stored in paperMode of the saved document.
        assertTrue(saved.paperMode!!.contains("12+30"))
        assertTrue(saved.procFile!!.exists())
        assertTrue(!File(path).exists())
    }

    /** The error book after a rotation: its restored page still follows document changes. */
    @Test
    fun theErrorBookPageFollowsNewDocumentsAfterRotation() {
        // Each call adds a new type 21 math document, so two calls give two items.
        fun save() = DocumentRepository.saveDocuments(listOf(DocumentRepository.newDocument().apply {
            fileType = 21
            name = "数学错题收集"
            subjectType = ExamSubjectType.SHUXUE.value
            pageCount = 1
        }))
        save()
        ExamFileCategoryActivity.start(app, 21)
        val screen = Robolectric.buildActivity(ExamFileCategoryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // recreate rebuilds the activity and restores its fragment; the second save happens after
        // that.
        screen.recreate()
        save()
        // Two items can only appear if the restored fragment saw the second save.
        waitFor(clockStepMs = 10, what = "both listed") {
            val page = screen.get().supportFragmentManager.fragments.filterIsInstance<ExamFileCategoryFragment>().first()
            (page.binding as FileCategoryBinding).recycler.adapter?.itemCount == 2
        }
        // The controller is driven to destroyed, so the activity does not stay alive after the
        // test.
        screen.pause().stop().destroy()
    }

    /** The error tab's grade filter narrows the count and the subject's list; print mode hands the ticked question to print. */
    @Test
    fun theErrorBookFiltersBySubjectAndGradeAndHandsQuestionsToPrint() {
        StandInServer.markPaid(UserCenterManager.accessToken)
        AccountManager.fetchVipInfo(true)
        waitFor(clockStepMs = 10, what = "subscription") { AccountManager.hasValidSubscription() }
        // Two documents that differ only in grade, both first semester, so the grade filter alone
        // decides the count.
        val documents = listOf(ExamGradeType.PRIMARY2, ExamGradeType.PRIMARY3).map { grade ->
            DocumentRepository.newDocument().apply {
                fileType = 21
                name = "数学错题收集${grade.title}"
                subjectType = ExamSubjectType.SHUXUE.value
                gradeType = grade.value
                semesterType = ExamSemesterType.SEMESTER_FIRST.value
                pageCount = 1
            }
        }
        DocumentRepository.saveDocuments(documents)

        // Kept as a controller so it can be destroyed at the end of the test.
        val homeScreen = Robolectric.buildActivity(ExamTabPageActivity::class.java).setup()
        val home = homeScreen.get()
        home.findViewById<View>(R.id.home_tab_error_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val errorTab = home.supportFragmentManager.fragments.filterIsInstance<ExamHomeErrorFragment>().single()
        val tab = errorTab.binding as FragmentHomeErrorBinding
        // Reads the description on the first card of the top list; it is null until that card is
        // bound.
        fun count() = tab.errorTopRecyclerView.getChildAt(0)?.findViewById<TextView>(R.id.home_error_desc_view)?.text?.toString()
        // With no filter, both documents count, so the text reads "2题".
        waitFor(clockStepMs = 10, what = "both counted") { count() == "2题" }

        tab.errorTopGetypeView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val filter = (errorTab.childFragmentManager.findFragmentByTag("choose_gs") as KiiBaseDialog<*>).binding as ExamChooseTypeDialogBinding
        // Pickers are set by title; only the PRIMARY2 document matches, so the count drops to
        // "1题".
        filter.chooseTypeGradePicker.setValue(ExamGradeType.PRIMARY2.title)
        filter.chooseTypeSemesterPicker.setValue(ExamSemesterType.SEMESTER_FIRST.title)
        filter.chooseTypeConfirmView.performClick()
        waitFor(clockStepMs = 10, what = "the grade's count") { count() == "1题" }
        assertEquals("二年级 上册", tab.errorTopGetypeView.text.toString())

        // The subject opens on its list, under the same grade.
        tab.errorTopRecyclerView.getChildAt(0).performClick()
        // Waits first for the category fragment, then for its content to be shown with at least
        // one bound row.
        fun shownList(screen: ExamFileCategoryActivity): FileCategoryBinding {
            lateinit var page: ExamFileCategoryFragment
            waitFor(clockStepMs = 10, what = "the subject's page") {
                screen.supportFragmentManager.fragments.filterIsInstance<ExamFileCategoryFragment>().firstOrNull()?.also { page = it } != null
            }
            val list = page.binding as FileCategoryBinding
            waitFor(clockStepMs = 10, what = "its documents") { list.contentView.isShown && list.recycler.childCount > 0 }
            return list
        }
        // Built from the intent the home activity recorded on the card click.
        val mine = Robolectric.buildActivity(ExamFileCategoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Opened from the filtered tab, the list carries the same grade and shows 1 of the 2
        // documents.
        assertEquals(1, shownList(mine).recycler.adapter!!.itemCount)

        // The print tool's category screen: choose, tick one, confirm.
        ExamFileCategoryActivity.start(home, 22)
        // Opened with 22, the print category screen applies no grade filter, so both type 21
        // documents are listed.
        val print = Robolectric.buildActivity(ExamFileCategoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val list = shownList(print)
        assertEquals(2, list.recycler.adapter!!.itemCount)
        list.printStartChoose.performClick()
        // A second of looper time passes after entering choose mode, before a row is ticked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.recycler.getChildAt(0).performClick()
        // The confirm button shows the number ticked, here 1.
        assertEquals("确认并生成（1）", list.printConfirmBtn.text.toString())
        list.printConfirmBtn.performClick()
        val printing = shadowOf(print).nextStartedActivity
        assertEquals(ExamErrorPrintActivity::class.java.name, printing.component?.className)
        // Only the ticked document's id is handed to the print screen, which the category screen
        // then finishes to start.
        assertEquals(1, printing.getStringArrayListExtra("document_ids")!!.size)
        assertTrue(print.isFinishing)
        // The home screen observes the account for the process: leave no second one to later tests.
        homeScreen.pause().stop().destroy()
    }
}
