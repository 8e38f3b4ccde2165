package exampaper.remote

import android.os.Looper
import com.zalnevan.exampaper.module.remote.objects.ExamPoemDetailResult
import com.zalnevan.exampaper.module.remote.objects.ExamPoemListResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** Backend calls through ExamRemoteManager against the stand-in server, answered on the main thread. */
@RunWith(RobolectricTestRunner::class)
class ExamRemoteManagerTest {

    @Before
    fun startServer() {
        StandInServer.start()
    }

    @After
    fun stopServer() {
        StandInServer.stop()
    }

    /**
     * Polls for up to 10 s of real time, running due main-looper tasks on each pass and sleeping
     * so network threads can post. On timeout it returns quietly and leaves the failure to the
     * assertion that follows.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun poemListOfOneAuthor() {
        var result: ExamPoemListResult? = null
        ExamRemoteManager.getPoemList(null, 1, null, null, null, 1, object : ApiCallback<ExamPoemListResult> {
            override fun onSuccess(data: ExamPoemListResult) {
                result = data
            }
        })
        awaitMain { result != null }
        // The assertion also fixes the order in which the titles come back.
        assertEquals(listOf("静夜思", "望庐山瀑布"), result!!.data!!.map { it.title })
    }

    @Test
    fun serverErrorReachesCallerOverridingOnError() {
        var failure: Pair<Int, String?>? = null
        ExamRemoteManager.getPoemDetail(99, object : ApiCallback<ExamPoemDetailResult> {
            override fun onSuccess(data: ExamPoemDetailResult) {}

            override fun onError(code: Int, msg: String?) {
                failure = code to msg
            }
        })
        awaitMain { failure != null }
        // The error code and message are passed through as the server sent them, with no change by
        // the callback path.
        assertEquals(404 to "poem not found", failure)
    }
}
