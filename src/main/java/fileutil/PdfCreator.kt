package fileutil

import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import storage.AppDirs
import java.io.File
import java.io.FileOutputStream

/**
 * Writes page images into a PDF in the export directory, one image per page at its own size.
 */
object PdfCreator {

    /** The pages' best images, in list order. Null when no page has an image or writing fails. */
    fun createPdf(pages: List<ExamScanFileEntity>, name: String?): File? =
        write(pages.mapNotNull { it.bestImagePath }.map { File(it) }, name)

    /** A single-page document: its processed image, then its extra (answer) images. */
    fun create(document: ExamDocumentEntity?): File? {
        document ?: return null
        val images = listOfNotNull(document.procFile) + (document.listExtraFiles() ?: emptyList())
        return write(images, document.name)
    }

    private fun write(images: List<File>, name: String?): File? {
        val dir = AppDirs.getExportDir() ?: return null
        val baseName = name?.substringBeforeLast(".")?.takeIf { it.isNotEmpty() }
            ?: System.currentTimeMillis().toString()
        val pdf = PdfDocument()
        try {
            images.filter { it.exists() }.forEach { file ->
                val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return@forEach
                val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, pdf.pages.size + 1).create()
                val page = pdf.startPage(pageInfo)
                page.canvas.drawBitmap(bitmap, 0f, 0f, null)
                pdf.finishPage(page)
                bitmap.recycle()
            }
            if (pdf.pages.isEmpty()) return null
            val file = File(dir, "$baseName.pdf")
            FileOutputStream(file).use { pdf.writeTo(it) }
            return file
        } catch (e: Exception) {
            return null
        } finally {
            pdf.close()
        }
    }
}
