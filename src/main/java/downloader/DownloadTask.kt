package downloader

import android.os.Handler
import android.os.Looper
import network.HttpClientHolder
import okhttp3.Request
import storage.AppDirs
import java.io.File

/**
 * Fetches one URL into the temp directory under fileName; the caller moves the file on.
 */
class DownloadTask(
    private val downloadUrl: String?,
    private val fileName: String,
    private val callback: DownloadListener
) : Runnable {

    private val handler = Handler(Looper.getMainLooper())

    override fun run() {
        val dir = AppDirs.getTempDir()
        if (downloadUrl.isNullOrEmpty() || dir == null) {
            handler.post { callback.onError("no download url or directory") }
            return
        }
        val file = File(dir, fileName)
        try {
            HttpClientHolder.client.newCall(Request.Builder().url(downloadUrl).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    handler.post { callback.onError("http ${response.code}") }
                    return
                }
                val total = body.contentLength()
                var downloaded = 0L
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            downloaded += read
                            val current = downloaded
                            handler.post { callback.onProgress(current, total) }
                        }
                    }
                }
            }
            handler.post { callback.onComplete(file) }
        } catch (e: Exception) {
            file.delete()
            handler.post { callback.onError(e.message) }
        }
    }
}
