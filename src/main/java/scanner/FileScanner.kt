package scanner

import java.io.File

/**
 * Walks a directory tree and collects the PDF files in it.
 */
class FileScanner {

    fun scanFiles(files: Array<File>?, result: MutableList<File>) {
        files ?: return
        for (file in files) {
            if (file.isDirectory) {
                // Hidden folders (".cache" and the like) hold no user documents.
                if (!file.name.startsWith(".")) scanFiles(file.listFiles(), result)
            } else if (file.name.endsWith(".pdf", ignoreCase = true)) {
                result.add(file)
            }
        }
    }
}
