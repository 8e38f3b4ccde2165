/*
 * Turns classical Chinese into the default language and posts the result, or null, to
 * resultLiveData. Word export posts to statusLiveData a pair: true with no message, or false with
 * a message. Both LiveData are written with postValue, so callbacks running off the main thread
 * can set them.
 */
package app.photo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.exam.shared.ExamTranslateManager
import tools.DocumentExporter
import tools.FileOpener
import translator.TranslateTask
import java.io.File

/**
 * Classical Chinese to modern Chinese: the translated text (null when it failed) and the
 * outcome of the Word export (success, message).
 */
class ExamYyyTransViewModel : ViewModel() {
    private val statusLiveData = MutableLiveData<Pair<Boolean, String?>>()
    private val resultLiveData = MutableLiveData<String?>()

    fun getStatusLiveData(): LiveData<Pair<Boolean, String?>> = statusLiveData

    fun getResultLiveData(): LiveData<String?> = resultLiveData

    fun translate(text: String?) {
        // Null or empty input posts null without starting a task, so observers treat it the same
        // as a failed translation.
        if (text.isNullOrEmpty()) {
            resultLiveData.postValue(null)
            return
        }
        TranslateTask(text, ExamTranslateManager.getClassicalChinese(), ExamTranslateManager.getDefaultLanguage()).apply {
            // On failure the result is dropped and null is posted, so a partial or error text is
            // never shown.
            setListener { success, result -> resultLiveData.postValue(if (success) result else null) }
        }.start()
    }

    /** The exporter's own result; the share and the message come later. */
    fun exportWord(context: Context, text: String, file: File): Boolean {
        return DocumentExporter(listOf(text), file,
            object : DocumentExporter.ExportListener {
                override fun onExportFinished(success: Boolean, file: File?) {
                    // A success report alone is not enough; the file must also exist before it is
                    // shared.
                    if (success && file != null && file.exists()) {
                        FileOpener.shareFile(context, file.absolutePath)
                        statusLiveData.postValue(Pair(true, null))
                    } else {
                        // The failure message is posted as it stands, so observers can show it
                        // directly.
                        statusLiveData.postValue(Pair(false, "导出Word失败~"))
                    }
                }
            }).export()
    }
}
