package image

import android.util.Base64
import java.io.File

/** Reads [file] and hands its content, Base64-encoded, to [callback] (null when unreadable). */
class FileLoader(private val file: File, private val callback: (String?) -> Unit) {

    fun load() {
        val data = try {
            Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
        callback(data)
    }
}
