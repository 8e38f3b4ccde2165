package scanner

import java.io.File

/** Walks folders for PDF files. */
class FileScanner {

    /** Adds every .pdf file under [files] (folders walked, hidden ones skipped) to [result]. */
    fun scanFiles(files: Array<File>?, result: MutableList<File>) {
        files ?: return
        for (file in files) {
            if (file.name.startsWith(".")) continue
            if (file.isDirectory) {
                scanFiles(file.listFiles(), result)
            } else if (file.isFile && file.extension.equals("pdf", ignoreCase = true)) {
                result.add(file)
            }
        }
    }
}
