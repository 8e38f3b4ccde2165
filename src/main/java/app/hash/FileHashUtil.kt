package app.hash

import java.net.URLConnection

/**
 * The content type an upload of the file is sent with, from its name.
 */
object FileHashUtil {
    fun fileHash(path: String?): String =
        URLConnection.guessContentTypeFromName(path ?: "") ?: "application/octet-stream"
}
