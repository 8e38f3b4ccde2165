package app.aianswer

import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder

/**
 * The answer text as it streams in: chunks are appended in order and the text so far goes to the
 * listener on the main thread; the chunk "#END#" ends the stream with the final text.
 * `widthPx` is the width of the view the answer is shown in.
 */
class AnswerStream(val widthPx: Int) {

    interface Listener {
        fun onUpdate(result: SpannableStringBuilder)
        fun onFinish(result: SpannableStringBuilder)
    }

    private val handler = Handler(Looper.getMainLooper())
    private val text = StringBuilder()
    private var listener: Listener? = null
    @Volatile
    private var running = false

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun start() {
        running = true
    }

    fun write(chunk: String?) {
        if (!running || chunk.isNullOrEmpty()) return
        val end = chunk == "#END#"
        val result = synchronized(text) {
            if (!end) text.append(chunk)
            SpannableStringBuilder(text)
        }
        if (end) running = false
        handler.post {
            if (end) listener?.onFinish(result) else if (running) listener?.onUpdate(result)
        }
    }

    fun stop() {
        running = false
        listener = null
    }
}
