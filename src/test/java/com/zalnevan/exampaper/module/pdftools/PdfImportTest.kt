package com.zalnevan.exampaper.module.pdftools

import com.zalnevan.exampaper.waitFor
import android.app.AppOpsManager
import app.account.AccountManager
import android.os.Environment
import android.os.Looper
import app.exam.binding.PdfConvertActivityBinding
import com.zalnevan.exampaper.module.basetool.constant.ExamConvertType
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import repository.DocumentRepository
import standin.StandInServer
import java.io.File
import java.time.Duration
import java.util.zip.ZipFile

/**
 * A PDF found on the device's storage, picked in the PDF-to-Word screen, becomes a document
 * whose conversion screen opens; unpaid, the free try converts it, the next PDF meets the VIP page.
 */
@RunWith(RobolectricTestRunner::class)
class PdfImportTest {


    @Test
    fun pickedStoragePdfBecomesADocumentAndOpensItsConversion() {
        val app = RuntimeEnvironment.getApplication()
        StandInServer.start()
        waitFor("no VIP") { !AccountManager.hasValidSubscription().also { if (it) AccountManager.fetchVipInfo(true) } }
        // The database outlives a test class: start from no documents.
        DocumentRepository.getAllDocuments().forEach { DocumentRepository.deleteDocument(it) }
        // The device's shared storage, holding a PDF among other files.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().absolutePath)
        val pdf = File(Environment.getExternalStorageDirectory(), "Download/paper.pdf")
        pdf.parentFile!!.mkdirs()
        pdf.writeBytes("%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n".toByteArray())
        File(Environment.getExternalStorageDirectory(), "Download/notes.txt").writeText("not a pdf")
        // All-files access (API 30+), as the settings page grants it.
        shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)

        // A first conversion is free (one trial per function), so no VIP page stands in the way.
        val picker = pickAndConfirm()
        waitFor(clockStepMs = 50, what = "the import") { picker.isFinishing }

        val document = DocumentRepository.getAllDocuments().single()
        assertEquals(8, document.fileType)
        assertArrayEquals(pdf.readBytes(), document.originFile!!.readBytes())
        assertEquals(ExamConvertType.PDF2WORD.suffix, document.fileSuffix)
        val detail = shadowOf(picker).nextStartedActivity
        assertEquals(PdfConvertDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(document.documentId, detail.getStringExtra(PdfConvertDetailActivity.EXTRA_DOCUMENT_ID))
        assertTrue(detail.hasExtra(PdfConvertDetailActivity.EXTRA_CONVERT_TYPE))

        // Unpaid, the accepted free try converts it; then the next PDF meets the VIP page.
        Robolectric.buildActivity(PdfConvertDetailActivity::class.java, detail).setup()
        waitFor(clockStepMs = 1000, what = "the conversion") { DocumentRepository.findDocument(document.documentId)!!.isPrinted }
        ZipFile(document.procFile!!).use { assertTrue(it.getEntry("word/document.xml") != null) }
        val next = pickAndConfirm()
        assertEquals(ExamVipChargeActivity::class.java.name, shadowOf(next).nextStartedActivity.component!!.className)
    }

    /** The PDF-to-Word picker with the storage's PDF picked and confirmed. */
    private fun pickAndConfirm(): ExamPdfConvertActivity {
        val app = RuntimeEnvironment.getApplication()
        ExamPdfConvertActivity.start(app, ExamConvertType.PDF2WORD)
        val picker = Robolectric.buildActivity(ExamPdfConvertActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val binding = picker.binding as PdfConvertActivityBinding
        val list = binding.pdfConvertResultView
        waitFor(clockStepMs = 50, what = "the storage scan") { list.adapter?.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        binding.pdfConvertConfirmView.performClick()
        return picker
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }
}
