package com.zalnevan.exampaper.module.pdftools

import android.os.Looper
import appcontext.AppContextHolder
import com.zalnevan.exampaper.module.basetool.constant.ExamConvertType
import com.zalnevan.exampaper.module.pdftools.executor.PdfConvertExecutor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pdfconvert.PdfConvertDetailViewModel
import repository.DocumentRepository
import standin.StandInServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.zip.ZipFile
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PdfToWordTest {

    @Before
    fun setUp() {
        StandInServer.start()
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }

    @Test
    fun pdfConvertsToWordThroughTheBackend() {
        val document = DocumentRepository.createDocument().apply {
            name = "期末复习"; fileType = 8; originSuffix = ".pdf"; fileSuffix = ExamConvertType.PDF2WORD.suffix
        }
        // The origin file's directory may not exist yet for a newly created document, so it is
        // created before the minimal PDF is written.
        document.originFile!!.apply { parentFile!!.mkdirs() }
            .writeText("%PDF-1.4\n1 0 obj <<>> stream\nBT /F1 12 Tf (Chapter one) Tj ET\nendstream endobj\n%%EOF")
        DocumentRepository.saveDocument(document)

        val viewModel = PdfConvertDetailViewModel()
        viewModel.setDocumentPath(document.documentId)
        viewModel.setConvertType(ExamConvertType.PDF2WORD)
        assertTrue(viewModel.startConvertTask())
        // Upload, submit, then polls every 5 s until the result downloads.
        val end = System.currentTimeMillis() + 20_000
        // Each pass advances the main looper clock by 1 s and sleeps briefly for background work,
        // so the 5 s polls come round in about five passes. The loop stops when a value is posted
        // or after 20 s of real time.
        while (viewModel.taskDoneLiveData.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
        }
        // Comparing against true fails both on false and on null, so a timeout also fails here.
        assertEquals(true, viewModel.taskDoneLiveData.value)

        val saved = DocumentRepository.findDocument(document.documentId)!!
        assertTrue(saved.isPrinted)
        // A .docx file is a zip archive, and word/document.xml holds its body text.
        val word = ZipFile(saved.procFile!!).use { zip ->
            zip.getInputStream(zip.getEntry("word/document.xml")).bufferedReader().readText()
        }
        assertTrue(word, word.contains("Chapter one"))
        // The database outlives the test: leave no document behind for the next ones.
        DocumentRepository.deleteDocument(saved)
    }

    @Test
    fun longImageKeepsPageOrderPastNinePages() {
        val document = DocumentRepository.createDocument().apply { name = "长图"; fileType = 8; fileSuffix = ExamConvertType.PDF2LMAGE.suffix }
        DocumentRepository.saveDocument(document)
        // Eleven 20 px pages; only page 2 is red, so it must fill rows 20..39 of the long image.
        for (n in 1..11) {
            val page = BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB)
            page.createGraphics().apply { color = if (n == 2) Color.RED else Color.BLUE; fillRect(0, 0, 20, 20); dispose() }
            // Page files are named documentId_n.jpg. Sorted as strings, "_10" and "_11" come
            // before "_2", so eleven pages show whether ordering is numeric.
            ImageIO.write(page, "jpg", File(document.procDir, "${document.documentId}_$n.jpg"))
        }
        var done: Boolean? = null
        PdfConvertExecutor(document, ExamConvertType.PDF2LMAGE).apply {
            setCallback(object : PdfConvertExecutor.ResultCallback { override fun onResult(success: Boolean) { done = success } })
        }.processResultImages()
        val end = System.currentTimeMillis() + 10_000
        while (done == null && System.currentTimeMillis() < end) {
            // idle only runs tasks that are already due; the main looper clock is not advanced
            // here.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val long = ImageIO.read(document.procFile!!)
        // 11 pages × 20 px = 220 rows, so every page is stacked vertically once.
        assertEquals(220, long.height)
        // Row 30 lies in page 2's rows 20..39. JPEG is lossy, so the check is red above 200 rather
        // than exactly 255.
        assertTrue(Color(long.getRGB(10, 30)).red > 200)
        DocumentRepository.deleteDocument(document)
    }
}
