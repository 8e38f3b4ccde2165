package com.zalnevan.exampaper.module.detail

import com.zalnevan.exampaper.waitFor
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import app.exam.binding.CaptureFragmentBinding
import app.exam.binding.ImageEditCropBinding
import appcontext.AppContextHolder
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.ShadowPdfDocument
import com.zalnevan.exampaper.module.capture.ExamCaptureActivity
import com.zalnevan.exampaper.module.capture.fragment.ExamCaptureFragment
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.detail.docdetail.ExamDocumentDetailActivity
import com.zalnevan.exampaper.module.detail.textscan.TextScanDetailActivity
import com.zalnevan.exampaper.module.detail.translate.TextTransDetailActivity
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
import javax.imageio.ImageIO

/** J8, J9, J10: a saved document opened in its detail screen (subscriber, as the gates ask). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfDocument::class])
class DocumentScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandInServer.start()
        AppContextHolder.init(app)
        AccountManager.initAccountSdk()
        StandInServer.markPaid()
        AccountManager.fetchVipInfo(true)
        waitFor("the VIP state") { AccountManager.hasValidSubscription() }
        DocumentRepository.getAllDocuments().forEach { DocumentRepository.deleteDocument(it) }
        // FileProvider keeps the first test's data dir as its root: let it find this test's.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    @After
    fun tearDown() {
        DocumentRepository.getAllDocuments().forEach { DocumentRepository.deleteDocument(it) }
        StandInServer.stop()
    }


    /** A document of [type] whose pages are crops of the given lines, dark text on white; page i is 10i px taller. */
    private fun saveDocument(type: Int, vararg pages: String): ExamDocumentEntity {
        val document = DocumentRepository.createDocument().apply { name = "文档$type"; fileType = type; pageCount = pages.size }
        val files = pages.mapIndexed { i, line ->
            DocumentRepository.newScanFile().apply { paperId = document.documentId; originIndex = i }.also { page ->
                val image = BufferedImage(900, 150 + 10 * i, BufferedImage.TYPE_INT_RGB)
                image.createGraphics().apply {
                    color = Color.WHITE
                    fillRect(0, 0, image.width, image.height)
                    color = Color.BLACK
                    font = Font(Font.SANS_SERIF, Font.BOLD, 64)
                    drawString(line, 30, 100)
                    dispose()
                }
                page.getCutFile()!!.apply { parentFile!!.mkdirs() }.also { ImageIO.write(image, "jpg", it) }
            }
        }
        DocumentRepository.saveDocument(document, files)
        return document
    }

    private fun <T : Activity> open(document: ExamDocumentEntity, type: Class<T>): T {
        document.openDocument(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun documentPagesSaveToAlbum() {
        val document = saveDocument(19, "PAGE ONE", "PAGE TWO")
        val screen = open(document, ExamDocumentDetailActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.ddf_list_recycler_view)
        waitFor("pages listed") { list.adapter?.itemCount == 2 }

        screen.findViewById<View>(R.id.ddf_list_tools_export).performClick()
        screen.findViewById<View>(R.id.ddf_list_select_all).performClick()
        screen.findViewById<View>(R.id.ddf_list_tools_real_stb).performClick()
        waitFor("saved") { ShadowToast.getTextOfLatestToast() == "已保存到相册~" }

        val saved = shadowOf(app.contentResolver).insertStatements
            .filter { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
            .map { it.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME) }
        val pages = DocumentRepository.getScanFiles(document.documentId).sortedBy { it.originIndex }
        assertEquals(pages.map { it.getCutFile()!!.name }, saved)
    }

    @Test
    fun documentPagesExportToPdfInPageOrder() {
        val document = saveDocument(19, "PAGE ONE", "PAGE TWO")
        val screen = open(document, ExamDocumentDetailActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.ddf_list_recycler_view)
        waitFor("pages listed") { list.adapter?.itemCount == 2 }

        screen.findViewById<View>(R.id.ddf_list_tools_export).performClick()
        screen.findViewById<View>(R.id.ddf_list_select_all).performClick()
        screen.findViewById<View>(R.id.ddf_list_tools_real_export).performClick()
        waitFor("PDF shared") { shadowOf(screen).nextStartedActivity?.action == Intent.ACTION_CHOOSER }

        // One PDF page a document page, each at its image's size (page i is 10i px taller): page order.
        val pdf = File(AppDirs.getExportDir(), "${document.name}.pdf").readText(Charsets.ISO_8859_1)
        val boxes = Regex("/MediaBox \\[0 0 \\d+ (\\d+)]").findAll(pdf).map { it.groupValues[1] }.toList()
        assertEquals(listOf("150", "160"), boxes)
    }

    /** "Add pages" on a page of the detail screen: the captured page joins the document at that page. */
    @Test
    fun pagesAddedFromThePageView() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val document = saveDocument(19, "PAGE ONE", "PAGE TWO")
        val screen = open(document, ExamDocumentDetailActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.ddf_list_recycler_view)
        waitFor("pages listed") { list.adapter?.itemCount == 2 }
        val before = DocumentRepository.getScanFiles(document.documentId).sortedBy { it.originIndex }.map { it.docId }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.ddf_detl_add_view).performClick()

        val capture = Robolectric.buildActivity(ExamCaptureActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val camera = capture.supportFragmentManager.fragments.filterIsInstance<ExamCaptureFragment>().single().binding as CaptureFragmentBinding
        camera.cameraPreviewCapture.performClick()
        waitFor(clockStepMs = 50, what = "the page taken") { camera.cameraCapprevCounter.text.toString() == "1" }
        camera.cameraCapprevContainer.performClick()
        val editor = Robolectric.buildActivity(ExamImageEditActivity::class.java, shadowOf(capture).nextStartedActivity).setup().get()
        val cropFragment = editor.supportFragmentManager.fragments.filterIsInstance<ImageEditCropFragment>().single()
        val crop = cropFragment.binding as ImageEditCropBinding
        waitFor(clockStepMs = 50, what = "the page in the editor") { crop.cropViewPager.adapter?.itemCount == 1 }
        crop.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = cropFragment.childFragmentManager.findFragmentByTag("choose_st") as DialogFragment
        chooser.requireDialog().findViewById<View>(R.id.choose_subject_cancel_view).performClick()
        waitFor(clockStepMs = 50, what = "saved") { editor.isFinishing }

        val after = DocumentRepository.getScanFiles(document.documentId).sortedBy { it.originIndex }.map { it.docId }
        assertEquals(3, after.size)
        assertEquals(before, listOf(after[0], after[2]))
        assertEquals(3, DocumentRepository.getDocument(document.documentId)!!.pageCount)
    }

    @Test
    fun pageTextRecognisedOnOpen() {
        val document = saveDocument(2, "HELLO WORLD")
        val screen = open(document, TextScanDetailActivity::class.java)
        val text = screen.findViewById<TextView>(R.id.text_scan_detail_show_view)
        lateinit var origin: String
        waitFor("recognised text") {
            origin = DocumentRepository.getScanFiles(document.documentId)[0].origin ?: return@waitFor false
            text.text.toString() == origin
        }
        assertTrue(origin, origin.contains("HELLO"))
    }

    @Test
    fun pageTranslatedOnOpen() {
        val document = saveDocument(3, "GOOD MORNING")
        val screen = open(document, TextTransDetailActivity::class.java)
        val text = screen.findViewById<TextView>(R.id.text_trans_detail_show_view)
        waitFor("translation") { text.text.startsWith("[zh]") }
        val page = DocumentRepository.getScanFiles(document.documentId)[0]
        assertTrue(page.origin!!, page.origin!!.contains("MORNING"))
        assertTrue(text.text.toString(), text.text.startsWith("[zh] ${page.origin!!.trim()}"))
        assertEquals(page.titleLine, text.text.toString())
    }
}
