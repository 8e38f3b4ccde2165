package downloader

import java.io.File

/**
 * Progress and outcome of one DownloadTask, told on the main thread.
 */
interface DownloadListener {
    fun onProgress(downloaded: Long, total: Long)

    fun onError(msg: String?)

    fun onComplete(downloadFile: File)
}
