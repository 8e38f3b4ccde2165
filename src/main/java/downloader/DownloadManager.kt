package downloader

import java.util.concurrent.Executors

/**
 * Runs download tasks one after another off the main thread.
 */
object DownloadManager {
    private val executor = Executors.newSingleThreadExecutor()

    fun enqueue(task: DownloadTask) {
        executor.execute(task)
    }
}
