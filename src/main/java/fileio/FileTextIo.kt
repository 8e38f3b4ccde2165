package fileio

import java.io.File

/**
 * Whole-file UTF-8 text reads and writes.
 */
object FileTextIo {

    /** Null when the file can't be read. */
    fun readText(file: File): String? = try {
        file.readText()
    } catch (e: Exception) {
        null
    }

    /** False when the file can't be written. */
    fun writeText(text: String, file: File): Boolean = try {
        file.parentFile?.mkdirs()
        file.writeText(text)
        true
    } catch (e: Exception) {
        false
    }
}
