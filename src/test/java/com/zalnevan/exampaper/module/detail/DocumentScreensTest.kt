/*
 * Drives the document detail, text scan, translation, capture and image edit screens under
 * Robolectric, with native graphics and a shadowed PdfDocument. Each test saves a document with
 * saveDocument, which draws text lines into JPEG cut files, then opens it with open. open lets the
 * entity start its own screen and builds that activity from the captured intent. Work that
 * finishes later is awaited with waitFor. After a click, the main looper is idled so that posted
 * dialogs and fragments exist before they are looked up by tag. setUp and tearDown reset state
 * shared across tests: the account's refreshing flag, the VIP state, every saved document and
 * FileProvider's cached roots.
 */
package com.zalnevan.exampaper.module.detail

import com.zalnevan.exampaper.waitFor
import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.net.Uri
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.account.AccountManager
import app.exam.binding.CaptureFragmentBinding
import app.exam.binding.ImageEditCropBinding
import appcontext.AppContextHolder
import capture.CaptureParams
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.basetool.constant.ExamFilterType
import com.zalnevan.exampaper.ShadowPdfDocument
import com.zalnevan.exampaper.module.capture.ExamCaptureActivity
import com.zalnevan.exampaper.module.capture.fragment.ExamCaptureFragment
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.detail.docdetail.ExamDocumentDetailActivity
import com.zalnevan.exampaper.module.detail.docdetail.fragment.ExamDetailDetlFragment
import com.zalnevan.exampaper.module.detail.textscan.TextScanDetailActivity
import com.zalnevan.exampaper.module.detail.textscan.fragment.TextScanListFragment
import com.zalnevan.exampaper.module.detail.translate.TextTransDetailActivity
import com.zalnevan.exampaper.module.imgedit.ExamImageEditActivity
import com.zalnevan.exampaper.module.imgedit.fragment.ImageEditCropFragment
import com.zalnevan.exampaper.module.imgedit.objects.ImageEditFragmentType
import imageedit.ExamImageEditViewModel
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import repository.DocumentRepository
import standin.StandInServer
import storage.AppDirs
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.zip.ZipFile
import javax.imageio.ImageIO

/** A saved document opened in its detail screen (subscriber, as the gates ask). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfDocument::class])
class DocumentScreensTest {

    /**
     * A getter, not a stored value, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandInServer.start()
        AppContextHolder.init(app)
        AccountManager.initAccountSdk()
        // An earlier test can end with a VIP refresh whose answer is dropped with its looper; the
        // flag it leaves set would drop the refreshes this test waits for.
        ReflectionHelpers.setField(AccountManager, "refreshing", false)
        // markPaid comes before the forced fetch, so the fetch answers with a subscription, which
        // waitFor then polls for.
        StandInServer.markPaid()
        AccountManager.fetchVipInfo(true)
        waitFor("the VIP state") { AccountManager.hasValidSubscription() }
        // Every document is removed first, so list counts and page orders see only this test's
        // pages.
        DocumentRepository.getAllDocuments().forEach { DocumentRepository.deleteDocument(it) }
        // FileProvider keeps the first test's data dir as its root: let it find this test's.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    @After
    fun tearDown() {
        // Removes the rows and folders of every document the test saved.
        DocumentRepository.getAllDocuments().forEach { DocumentRepository.deleteDocument(it) }
        // Deliver a VIP answer still on its way: a value posted and then dropped with the test's looper would hold back later posts.
        waitFor("the VIP refresh answered") { !ReflectionHelpers.getField<Boolean>(AccountManager, "refreshing") }
        StandInServer.stop()
    }


    /** A document of [type] whose pages are crops of the given lines, dark text on white; page i is 10i px taller. */
    private fun saveDocument(type: Int, vararg pages: String): ExamDocumentEntity {
        // pageCount is set from the number of lines, so it matches the pages saved below.
        val document = DocumentRepository.createDocument().apply { name = "文档$type"; fileType = type; pageCount = pages.size }
        val files = pages.mapIndexed { i, line ->
            DocumentRepository.newScanFile().apply { paperId = document.documentId; originIndex = i }.also { page ->
                val image = BufferedImage(900, 150 + 10 * i, BufferedImage.TYPE_INT_RGB)
                image.createGraphics().apply {
                    color = Color.WHITE
                    fillRect(0, 0, image.width, image.height)
                    color = Color.BLACK
                    font = Font(Font.SANS_SERIF, Font.BOLD, 64)
                    // With a 64 px bold font, a baseline at y 100 keeps the line inside even the
                    // 150 px page.
                    drawString(line, 30, 100)
                    dispose()
                }
                // Only the cut file is written. A test that needs an origin image writes one
                // itself, as the cleaning test does.
                page.getCutFile()!!.apply { parentFile!!.mkdirs() }.also { ImageIO.write(image, "jpg", it) }
            }
        }
        DocumentRepository.saveDocument(document, files)
        return document
    }

    private fun <T : Activity> open(document: ExamDocumentEntity, type: Class<T>): T {
        // openDocument chooses the screen from the document; the intent it started is checked
        // against the expected class before that activity is built.
        document.openDocument(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The document's page grid, both pages selected for the export tools. */
    private fun allPagesSelected(document: ExamDocumentEntity): ExamDocumentDetailActivity {
        val screen = open(document, ExamDocumentDetailActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.ddf_list_recycler_view)
        // Waits for two cells, so callers must pass two-page documents.
        waitFor("pages listed") { list.adapter?.itemCount == 2 }
        // The export tool is clicked first, then select-all, which marks both pages for the real
        // export and save tools.
        screen.findViewById<View>(R.id.ddf_list_tools_export).performClick()
        screen.findViewById<View>(R.id.ddf_list_select_all).performClick()
        return screen
    }

    /** The detail screen of a two-page document, turned to the page view at [position]. */
    private fun pageView(document: ExamDocumentEntity, position: Int): Pair<FragmentActivity, Fragment> {
        val screen = open(document, ExamDocumentDetailActivity::class.java) as FragmentActivity
        val list = screen.findViewById<RecyclerView>(R.id.ddf_list_recycler_view)
        waitFor("pages listed") { list.adapter?.itemCount == 2 }
        // A tap on a grid cell opens the page view. Idling lets that fragment commit, so the
        // single ExamDetailDetlFragment can be found.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return screen to screen.supportFragmentManager.fragments.single { it is ExamDetailDetlFragment }
    }

    @Test
    fun documentPagesSaveToAlbum() {
        val document = saveDocument(19, "PAGE ONE", "PAGE TWO")
        val screen = allPagesSelected(document)
        screen.findViewById<View>(R.id.ddf_list_tools_real_stb).performClick()
        // Saving ends later, so the test polls for the album toast.
        waitFor("saved") { ShadowToast.getTextOfLatestToast() == "已保存到相册~" }

        // Each album insert goes through the content resolver, whose shadow records it. The
        // display names must equal the cut file names in originIndex order.
        val saved = shadowOf(app.contentResolver).insertStatements
            .filter { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
            .map { it.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME) }
        val pages = DocumentRepository.getScanFiles(document.documentId).sortedBy { it.originIndex }
        assertEquals(pages.map { it.getCutFile()!!.name }, saved)
    }

    @Test
    fun documentPagesExportToPdfInPageOrder() {
        val document = saveDocument(19, "PAGE ONE", "PAGE TWO")
        val screen = allPagesSelected(document)
        screen.findViewById<View>(R.id.ddf_list_tools_real_export).performClick()
        waitFor("PDF shared") { shadowOf(screen).nextStartedActivity?.action == Intent.ACTION_CHOOSER }

        // One PDF page a document page, each at its image's size (page i is 10i px taller): page order.
        val pdf = File(AppDirs.getExportDir(), "${document.name}.pdf").readText(Charsets.ISO_8859_1)
        // Collects the height of each page's MediaBox in the order the pages appear in the file.
        val boxes = Regex("/MediaBox \\[0 0 \\d+ (\\d+)]").findAll(pdf).map { it.groupValues[1] }.toList()
        // Page 0 was drawn 150 px high and page 1 160 px high, so 150 then 160 is page order.
        assertEquals(listOf("150", "160"), boxes)
    }

    /** "Add pages" on a page of the detail screen: the captured page joins the document at that page. */
    @Test
    fun pagesAddedFromThePageView() {
        // The capture screen is opened below, and the camera permission is granted to it first.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val document = saveDocument(19, "PAGE ONE", "PAGE TWO")
        val screen = open(document, ExamDocumentDetailActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.ddf_list_recycler_view)
        waitFor("pages listed") { list.adapter?.itemCount == 2 }
        // The page ids in originIndex order, taken before the page is added.
        val before = DocumentRepository.getScanFiles(document.documentId).sortedBy { it.originIndex }.map { it.docId }
        // Opens the page view on position 1. The captured page should take index 1, which pushes
        // the old second page to index 2.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.ddf_detl_add_view).performClick()

        val capture = Robolectric.buildActivity(ExamCaptureActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val camera = capture.supportFragmentManager.fragments.filterIsInstance<ExamCaptureFragment>().single().binding as CaptureFragmentBinding
        camera.cameraPreviewCapture.performClick()
        // The counter reads 1 once the shot is taken. clockStepMs moves the clock in 50 ms steps
        // while polling.
        waitFor(clockStepMs = 50, what = "the page taken") { camera.cameraCapprevCounter.text.toString() == "1" }
        // Tapping the thumbnail container starts the image editor with the taken page, and that
        // intent is replayed below.
        camera.cameraCapprevContainer.performClick()
        val editor = Robolectric.buildActivity(ExamImageEditActivity::class.java, shadowOf(capture).nextStartedActivity).setup().get()
        val cropFragment = editor.supportFragmentManager.fragments.filterIsInstance<ImageEditCropFragment>().single()
        val crop = cropFragment.binding as ImageEditCropBinding
        // The crop pager holds one item: the single page taken.
        waitFor(clockStepMs = 50, what = "the page in the editor") { crop.cropViewPager.adapter?.itemCount == 1 }
        crop.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirm brings up a subject chooser tagged choose_st. Cancelling it still leads to the
        // save, and the editor finishing marks the save as done.
        val chooser = cropFragment.childFragmentManager.findFragmentByTag("choose_st") as DialogFragment
        chooser.requireDialog().findViewById<View>(R.id.choose_subject_cancel_view).performClick()
        waitFor(clockStepMs = 50, what = "saved") { editor.isFinishing }

        val after = DocumentRepository.getScanFiles(document.documentId).sortedBy { it.originIndex }.map { it.docId }
        assertEquals(3, after.size)
        // The old pages keep their order around the new one, at indexes 0 and 2.
        assertEquals(before, listOf(after[0], after[2]))
        assertEquals(3, DocumentRepository.getDocument(document.documentId)!!.pageCount)

        // The captured page is a print page: the filter tabs show its black, colour and original images.
        val pager = screen.findViewById<ViewPager2>(R.id.ddf_detl_normal_view_pager)
        waitFor("the page in the pager") { pager.adapter?.itemCount == 3 }
        // Item 1 is the added page. Scrolling is without animation, so the pager binds at once on
        // idle.
        pager.setCurrentItem(1, false)
        // Idles so the pager binds, then reads the path of the Uri given to the page's image view,
        // through its private mUri field.
        fun shown(): String {
            shadowOf(Looper.getMainLooper()).idle()
            val holder = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!
            return ReflectionHelpers.getField<Uri>(holder.itemView.findViewById<ImageView>(R.id.document_detl_image_view), "mUri").path!!
        }
        // In this list, index 1 is the added page.
        val added = DocumentRepository.getScanFiles(document.documentId)[1]
        val black = ImageIO.read(added.getFilterFile(ExamFilterType.PRINT_BLACK))
        // Counts pixels whose low byte (the blue channel) is between 60 and 195, so neither near
        // black nor near white.
        val greys = (0 until black.width).sumOf { x -> (0 until black.height).count { y -> black.getRGB(x, y) and 0xFF in 60..195 } }
        // Integer division: the limit is one fiftieth of the pixel count.
        assertTrue("$greys grey pixels", greys < black.width * black.height / 50)   // black or white, but for JPEG edges
        assertEquals(added.getFilterFile(ExamFilterType.PRINT_BLACK)!!.path, shown())
        // Each tab changes the shown file: first the colour filter image, then the original cut
        // file.
        screen.findViewById<View>(R.id.img_show_tab_color).performClick()
        assertEquals(added.getFilterFile(ExamFilterType.PRINT_COLOR)!!.path, shown())
        screen.findViewById<View>(R.id.img_show_tab_origin).performClick()
        assertEquals(added.getCutFile()!!.path, shown())
    }

    /** A retaken page takes the replaced page's place; the page count stays. */
    @Test
    fun aReplacedPageKeepsItsPlace() {
        val document = saveDocument(19, "PAGE ONE", "PAGE TWO")
        // pages[0] is the page to be replaced; pages[1] must stay after it.
        val pages = DocumentRepository.getScanFiles(document.documentId)
        val editor = ExamImageEditViewModel()
        // The view model runs without a screen. loadDocument takes the document, and handleResult
        // feeds a capture result as the capture screen would.
        editor.loadDocument(CaptureParams().apply { setDocument(document) })
        val retaken = DocumentRepository.newScanFile().apply { paperId = document.documentId }
        // subMode 2 with page 0's docId gives the retaken page the place of that page.
        editor.handleResult(CaptureParams().apply { subMode = 2; setDocId(pages[0].docId); addScanFile(retaken) })
        editor.launchSave(ImageEditFragmentType.TYPE_CROP_FRAGMENT)
        // Polls until the actions live data reports state 1.
        waitFor("saved") { editor.getActions().value?.state() == 1 }

        val after = DocumentRepository.getScanFiles(document.documentId).map { it.docId }
        // The retaken page now comes first and page 0 is gone, while page 1 keeps its place.
        assertEquals(listOf(retaken.docId, pages[1].docId), after)
        assertEquals(2, DocumentRepository.getDocument(document.documentId)!!.pageCount)
    }

    /** The page grid: a drag reorders the pages, the title renames the document, the delete tool removes the picked page. */
    @Test
    fun pagesReorderedRenamedAndDeletedFromTheList() {
        val document = saveDocument(19, "PAGE ONE", "PAGE TWO", "PAGE THREE")
        val screen = open(document, ExamDocumentDetailActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.ddf_list_recycler_view)
        waitFor("pages listed") { list.adapter?.itemCount == 3 }
        val ids = DocumentRepository.getScanFiles(document.documentId).map { it.docId }
        // The only visible fragment is the grid, and its child fragment manager holds the rename
        // and delete dialogs.
        val fragment = (screen as FragmentActivity).supportFragmentManager.fragments.single { it.isVisible }

        // Drag the first page onto the second and drop it.
        val drag = ReflectionHelpers.getField<ItemTouchHelper.Callback>(list.getItemDecorationAt(0), "mCallback")
        drag.onMove(list, list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(1)!!)
        // onMove swaps positions 0 and 1. Moving to the idle state ends the drag, and the new
        // order is then polled for in the repository.
        drag.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE)
        waitFor("order saved") { DocumentRepository.getScanFiles(document.documentId).map { it.docId } == listOf(ids[1], ids[0], ids[2]) }

        screen.findViewById<View>(R.id.ddf_list_title_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rename = (fragment.childFragmentManager.findFragmentByTag("rename_op") as DialogFragment).requireDialog()
        rename.findViewById<EditText>(R.id.document_rename_edit_view).setText("期中试卷")
        rename.findViewById<View>(R.id.document_rename_confirm_view).performClick()
        // The rename is checked right after the click, with no wait, both in the repository and in
        // the title.
        assertEquals("期中试卷", DocumentRepository.getDocument(document.documentId)!!.name)
        assertEquals("期中试卷", screen.findViewById<TextView>(R.id.ddf_list_title_view).text.toString())

        // The delete tool starts page picking. The click on position 0 picks the page now there,
        // which is ids[1] after the drag.
        screen.findViewById<View>(R.id.ddf_list_tools_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.findViewById<View>(R.id.ddf_list_tools_real_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = (fragment.childFragmentManager.findFragmentByTag("delete_op") as DialogFragment).requireDialog()
        confirm.findViewById<View>(R.id.dialog_common_confirm_view).performClick()
        waitFor("page deleted") { list.adapter?.itemCount == 2 }
        // ids[1] was at position 0 after the drag, so ids[0] and ids[2] remain and the count drops
        // from 3 to 2.
        assertEquals(listOf(ids[0], ids[2]), DocumentRepository.getScanFiles(document.documentId).map { it.docId })
        assertEquals(2, DocumentRepository.getDocument(document.documentId)!!.pageCount)
    }

    /** "More → delete" on a page of the detail screen removes that page after the confirmation. */
    @Test
    fun pageDeletedFromThePageView() {
        val document = saveDocument(19, "PAGE ONE", "PAGE TWO")
        val ids = DocumentRepository.getScanFiles(document.documentId).map { it.docId }
        // The page view opens on position 1, the second page, and the more menu acts on that page.
        val (screen, page) = pageView(document, 1)
        screen.findViewById<View>(R.id.ddf_detl_more_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val more = (page.childFragmentManager.findFragmentByTag("more_op") as DialogFragment).requireDialog()
        val items = more.findViewById<RecyclerView>(R.id.more_operator_recycler_view)
        (0 until items.childCount).map { items.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.more_operator_text_view).text == "删除" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = (page.childFragmentManager.findFragmentByTag("delete_op") as DialogFragment).requireDialog()
        confirm.findViewById<View>(R.id.dialog_common_confirm_view).performClick()
        // Checked right after confirm: only the first page remains and pageCount is 1.
        assertEquals(listOf(ids[0]), DocumentRepository.getScanFiles(document.documentId).map { it.docId })
        assertEquals(1, DocumentRepository.getDocument(document.documentId)!!.pageCount)
    }

    /** A watermark document (18) asks for its mark on the page view; "apply to all" marks every page. */
    @Test
    fun aWatermarkAppliedToAllMarksEveryPage() {
        val document = saveDocument(18, "PAGE ONE", "PAGE TWO")
        // No click brings up the dialog: for a type 18 document the page view shows the
        // addWaterMark dialog by itself.
        val page = pageView(document, 0).second
        val dialog = (page.childFragmentManager.findFragmentByTag("addWaterMark") as DialogFragment).requireDialog()
        dialog.findViewById<EditText>(R.id.add_wmark_edit_edit_view).setText("仅供复习")
        // The apply-all container is toggled before confirm, so the text goes to every page rather
        // than only the page shown.
        dialog.findViewById<View>(R.id.add_wmark_edit_apply_all_container).performClick()
        dialog.findViewById<View>(R.id.add_wmark_edit_confirm_view).performClick()
        waitFor("every page marked") { DocumentRepository.getScanFiles(document.documentId).all { it.watermarkText == "仅供复习" } }
    }

    /**
     * Watermark removal (17) and paper clean (4) run on open through the backend: a page with a pale
     * mark and blue ink over dark print comes back with the print alone, as its processed image.
     */
    @Test
    fun watermarkRemovedAndPaperCleanedOnOpen() {
        // Types 17 and 4 run through the same drawing and checks, each with its own document.
        for (type in listOf(17, 4)) {
            val document = saveDocument(type, "PRINT")
            val page = DocumentRepository.getScanFiles(document.documentId).single()
            // Adds a pale grey block at y 20 to 60 and a blue bar at y 90 to 110, both spanning x
            // 600 to 800.
            val image = ImageIO.read(page.getCutFile()).apply {
                createGraphics().apply {
                    color = Color(205, 205, 205)
                    fillRect(600, 20, 200, 40)
                    color = Color.BLUE
                    fillRect(600, 90, 200, 20)
                    dispose()
                }
            }
            // The marked image becomes the origin file; the cut file keeps the plain drawing.
            ImageIO.write(image, "jpg", page.getOriginFile())
            open(document, ExamDocumentDetailActivity::class.java)
            // Opening the screen starts the backend processing, so the test polls until the page
            // reports a processed file.
            waitFor("page $type processed") { DocumentRepository.getScanFiles(document.documentId).single().hasProcessedFile() }

            val processed = ImageIO.read(page.getProcFile())
            // One point in each added block must have a red value above 230. Grey was 205 and blue
            // 0, so both marks are gone.
            for ((x, y) in listOf(700 to 40, 700 to 100)) assertTrue("$type: mark at $x,$y", processed.getRGB(x, y) shr 16 and 0xFF > 230)
            // Counts columns holding at least one pixel with blue below 80. Blue ink does not
            // count, so over 100 such columns means the drawn word survived.
            val print = (0 until processed.width).count { x -> (0 until processed.height).any { y -> processed.getRGB(x, y) and 0xFF < 80 } }
            assertTrue("$type: print kept ($print columns)", print > 100)
        }
    }

    @Test
    fun pageTextRecognisedOnOpen() {
        // Type 2 opens the text scan screen.
        val document = saveDocument(2, "HELLO WORLD")
        val screen = open(document, TextScanDetailActivity::class.java)
        val text = screen.findViewById<TextView>(R.id.text_scan_detail_show_view)
        lateinit var origin: String
        waitFor("recognised text") {
            // origin is null until recognition stores it, so the lambda returns false until then.
            // After that, the text view must show the same string.
            origin = DocumentRepository.getScanFiles(document.documentId)[0].origin ?: return@waitFor false
            text.text.toString() == origin
        }
        assertTrue(origin, origin.contains("HELLO"))
        // Normal mode: the page image is on screen, the select-mode buttons are not.
        assertTrue(screen.findViewById<View>(R.id.text_scan_detl_image_view).getGlobalVisibleRect(Rect()))
        assertFalse(screen.findViewById<View>(R.id.text_scan_frag_list_select_all).isShown)
    }

    /** Text show: the page view's text extraction opens the recognised text in the text-show screen. */
    @Test
    fun pageTextShownFromThePageView() {
        val screen = open(saveDocument(19, "HELLO WORLD"), ExamDocumentDetailActivity::class.java)   // one page: the page view
        val pager = screen.findViewById<ViewPager2>(R.id.ddf_detl_normal_view_pager)
        waitFor("page shown") { pager.adapter?.itemCount == 1 }
        screen.findViewById<View>(R.id.ddf_detl_tools_recotext).performClick()
        lateinit var intent: Intent
        waitFor("text shown") { shadowOf(screen).nextStartedActivity?.also { intent = it } != null }
        // The started intent is resolved through the package manager to find the activity class it
        // reaches, and that class is built with the intent.
        val declared = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val show = Robolectric.buildActivity(Class.forName(declared) as Class<Activity>, intent).setup().get()
        assertTrue(show.findViewById<TextView>(R.id.text_show_text_view).text.contains("HELLO"))
    }

    /** Unpaid: the text scan's free try recognises one document; the next one meets the VIP cover. */
    @Test
    fun freeTryRecognisesOneDocumentThenTheCoverShows() {
        StandInServer.stop()
        StandInServer.start()   // a server that sold no VIP
        // While the cached state still shows a subscription, a forced fetch is fired and the poll
        // repeats until the new server's answer clears it.
        waitFor("no VIP") { !AccountManager.hasValidSubscription().also { if (it) AccountManager.fetchVipInfo(true) } }
        val first = open(saveDocument(2, "HELLO WORLD"), TextScanDetailActivity::class.java)
        // The first document uses up the free try.
        waitFor("recognised text") { first.findViewById<TextView>(R.id.text_scan_detail_show_view).text.contains("HELLO") }
        val next = open(saveDocument(2, "GOOD NIGHT"), TextScanDetailActivity::class.java)
        // The cover is checked after one idle pass, with no polling.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(next.findViewById<View>(R.id.text_scan_detail_cover_view).isShown)
    }

    /** The text-scan page grid: a dragged page keeps its new place. */
    @Test
    fun textScanPagesReordered() {
        val document = saveDocument(2, "ONE", "TWO")
        val screen = open(document, TextScanDetailActivity::class.java)
        // The back control leaves the page view for the text scan grid fragment.
        screen.findViewById<View>(R.id.text_scan_detail_title_back).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val grid = (screen as FragmentActivity).supportFragmentManager.fragments.single { it is TextScanListFragment }
        val list = grid.requireView().findViewById<RecyclerView>(R.id.text_scan_frag_list_recycler_view)
        waitFor("pages listed") { list.adapter?.itemCount == 2 }
        val ids = DocumentRepository.getScanFiles(document.documentId).map { it.docId }
        val drag = ReflectionHelpers.getField<ItemTouchHelper.Callback>(list.getItemDecorationAt(0), "mCallback")
        // With two pages, dragging position 1 onto position 0 reverses the order, which is what
        // the repository must end up holding.
        drag.onMove(list, list.findViewHolderForAdapterPosition(1)!!, list.findViewHolderForAdapterPosition(0)!!)
        drag.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE)
        waitFor("order saved") { DocumentRepository.getScanFiles(document.documentId).map { it.docId } == ids.reversed() }
    }

    /** A recognised page: its text edited in the editor is saved, then copied and exported to Word. */
    @Test
    fun pageTextEditedCopiedAndExportedToWord() {
        val document = saveDocument(2, "HELLO WORLD")
        val screen = open(document, TextScanDetailActivity::class.java)
        val text = screen.findViewById<TextView>(R.id.text_scan_detail_show_view)
        waitFor("recognised text") { text.text.contains("HELLO") }

        text.performClick()
        // Clicking the text starts the editor for a result. That request's intent is replayed into
        // a built editor activity.
        val request = shadowOf(screen).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val editor = Robolectric.buildActivity(Class.forName(request.intent.component!!.className) as Class<Activity>, request.intent).setup().get()
        assertEquals(text.text.toString(), editor.findViewById<EditText>(R.id.text_edit_edit_view).text.toString())
        editor.findViewById<EditText>(R.id.text_edit_edit_view).setText("HELLO EDITED\nSECOND LINE")
        editor.findViewById<View>(R.id.text_edit_confirm_view).performClick()
        assertTrue(editor.isFinishing)
        // The editor's result code and data are handed back to the screen by hand, because the two
        // activities were built apart.
        shadowOf(screen).receiveResult(request.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("HELLO EDITED\nSECOND LINE", DocumentRepository.getScanFiles(document.documentId).single().origin)
        assertEquals("HELLO EDITED\nSECOND LINE", text.text.toString())

        // Copy and export both take two clicks: the tool first, then the select-share button.
        screen.findViewById<View>(R.id.text_scan_detail_tools_copy).performClick()
        screen.findViewById<View>(R.id.text_scan_frag_list_select_share).performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("HELLO EDITED\nSECOND LINE", clipboard.primaryClip!!.getItemAt(0).text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))   // the buttons drop a second click within 500 ms
        screen.findViewById<View>(R.id.text_scan_detail_tools_export).performClick()
        screen.findViewById<View>(R.id.text_scan_frag_list_select_share).performClick()
        waitFor("Word opened") { shadowOf(screen).nextStartedActivity?.action == Intent.ACTION_CHOOSER }
        // A docx file is a zip, and word/document.xml holds its body.
        val xml = ZipFile(document.docxFile!!).use { zip -> zip.getInputStream(zip.getEntry("word/document.xml")).reader().readText() }
        // Each line of the edited text must become its own paragraph: the first w:p closes after
        // HELLO EDITED and the next holds SECOND LINE.
        assertTrue(xml, xml.contains("<w:t xml:space=\"preserve\">HELLO EDITED</w:t></w:r></w:p><w:p><w:r><w:t xml:space=\"preserve\">SECOND LINE</w:t>"))
    }

    @Test
    fun pageTranslatedOnOpen() {
        val document = saveDocument(3, "GOOD MORNING")
        val screen = open(document, TextTransDetailActivity::class.java)
        val text = screen.findViewById<TextView>(R.id.text_trans_detail_show_view)
        // The shown translation begins with the target tag [zh], followed by the recognised text.
        waitFor("translation") { text.text.startsWith("[zh]") }
        val page = DocumentRepository.getScanFiles(document.documentId)[0]
        assertTrue(page.origin!!, page.origin!!.contains("MORNING"))
        assertTrue(text.text.toString(), text.text.startsWith("[zh] ${page.origin!!.trim()}"))
        // The text shown on screen is the same string as the page's stored titleLine.
        assertEquals(page.titleLine, text.text.toString())

        // Another target language from the dialog: the page is translated again into it.
        screen.findViewById<View>(R.id.text_trans_language_to).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The language dialog is in the activity's own fragment manager, under the tag
        // show_select_language.
        val dialog = ((screen as FragmentActivity).supportFragmentManager.findFragmentByTag("show_select_language") as DialogFragment).requireDialog()
        val languages = dialog.findViewById<RecyclerView>(R.id.language_select_recycler_view)
        (0 until languages.childCount).map { languages.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.language_select_name_view).text == "英语" }.performClick()
        dialog.findViewById<View>(R.id.language_select_confirm_view).performClick()
        assertEquals("英语", screen.findViewById<TextView>(R.id.text_trans_language_to).text.toString())
        waitFor("translation into English") { text.text.startsWith("[en]") }
        val again = DocumentRepository.getScanFiles(document.documentId)[0]
        // After the switch, titleText holds the new target code "en", and titleLine holds the new
        // translation.
        assertEquals("en", again.titleText)
        assertEquals("[en] ${page.origin!!.trim()}", again.titleLine!!.trim())
    }
}
