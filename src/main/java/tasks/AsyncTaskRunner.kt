package tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs work on a background thread; the two-argument forms hand the result to resultCallback on
 * the main thread.
 */
object AsyncTaskRunner {

    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun runAsync(runnable: () -> Unit) {
        executor.execute { runnable() }
    }

    fun <T> runAsync(runnable: () -> T, resultCallback: (T) -> Unit) {
        executor.execute {
            val result = runnable()
            mainHandler.post { resultCallback(result) }
        }
    }

    fun execute(runnable: () -> Unit) = runAsync(runnable)

    fun <T> execute(runnable: () -> T, resultCallback: (T) -> Unit) = runAsync(runnable, resultCallback)

    fun runInBackground(runnable: () -> Unit) = runAsync(runnable)

    fun <T> runInBackground(runnable: () -> T, resultCallback: (T) -> Unit) = runAsync(runnable, resultCallback)

    fun <T> runInBackgroundThen(runnable: () -> T, resultCallback: (T) -> Unit) = runAsync(runnable, resultCallback)

    fun <T> runAsyncWithResult(runnable: () -> T, resultCallback: (T) -> Unit) = runAsync(runnable, resultCallback)

    fun <T> runWithCallback(runnable: () -> T, resultCallback: (T) -> Unit) = runAsync(runnable, resultCallback)

    fun <T> run(runnable: () -> T, resultCallback: (T) -> Unit) = runAsync(runnable, resultCallback)
}
