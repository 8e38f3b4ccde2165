package filestore

import storage.AppDirs
import java.io.File

/** Files of the error-print export, named by their base name, in the export directory. */
object ExportFileStore {

    fun pictureFile(name: String?): File? = file("$name.jpg")

    fun pdfFile(name: String?): File? = file("$name.pdf")

    fun docxFile(name: String?): File? = file("$name.docx")

    private fun file(name: String): File? = AppDirs.getExportDir()?.let { File(it, name) }
}
