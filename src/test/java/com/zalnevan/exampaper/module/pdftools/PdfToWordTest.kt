package com.zalnevan.exampaper.module.pdftools

import android.os.Looper
import appcontext.AppContextHolder
import com.zalnevan.exampaper.module.basetool.constant.ExamConvertType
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
import java.time.Duration
import java.util.zip.ZipFile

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
        document.originFile!!.apply { parentFile!!.mkdirs() }
            .writeText("%PDF-1.4\n1 0 obj <<>> stream\nBT /F1 12 Tf (Chapter one) Tj ET\nendstream endobj\n%%EOF")
        DocumentRepository.saveDocument(document)

        val viewModel = PdfConvertDetailViewModel()
        viewModel.setDocumentPath(document.documentId)
        viewModel.setConvertType(ExamConvertType.PDF2WORD)
        assertTrue(viewModel.startConvertTask())
        // Upload, submit, then polls every 5 s until the result downloads.
        val end = System.currentTimeMillis() + 20_000
        while (viewModel.taskDoneLiveData.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
        }
        assertEquals(true, viewModel.taskDoneLiveData.value)

        val saved = DocumentRepository.findDocument(document.documentId)!!
        assertTrue(saved.isPrinted)
        val word = ZipFile(saved.procFile!!).use { zip ->
            zip.getInputStream(zip.getEntry("word/document.xml")).bufferedReader().readText()
        }
        assertTrue(word, word.contains("Chapter one"))
        // The database outlives the test: leave no document behind for the next ones.
        DocumentRepository.deleteDocument(saved)
    }
}
