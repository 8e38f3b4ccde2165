package filestore

import storage.AppDirs
import java.io.File

/**
 * Named export files: pictures, PDFs and Word files in the export directory.
 */
object ExportFileStore {

    private fun file(name: String?, suffix: String): File? {
        val dir = AppDirs.getExportDir() ?: return null
        return File(dir, (name ?: System.currentTimeMillis().toString()) + suffix)
    }

    fun pictureFile(name: String?): File? = file(name, ".jpg")

    fun pdfFile(name: String?): File? = file(name, ".pdf")

    fun docxFile(name: String?): File? = file(name, ".docx")
}
