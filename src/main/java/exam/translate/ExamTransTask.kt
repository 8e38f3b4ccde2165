/*
 * Runs a scan file through text recognition and then translation. An image decoded from the file's
 * cutFile is turned into a string by AsyncTaskRunner and sent with an access token to the remote
 * OCR call. The returned text is stored as the file's origin and saved before it is translated.
 * The translation and its language codes are written back to the same ExamScanFileEntity and saved
 * through DocumentRepository. The cancelled flag is checked at each stage, and the single
 * ResultCallback hears the outcome unless the task was cancelled.
 */
package exam.translate

import android.content.Context
import android.net.Uri
import app.exam.shared.AccessTokenManager
import com.zalnevan.exampaper.module.basetool.objects.ExamLanguageData
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.remote.objects.ExamBaiOcrResult
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager
import repository.DocumentRepository
import app.analytics.AnalyticsReporter
import translator.TranslateTask
import tasks.AsyncTaskRunner

/**
 * 试卷翻译任务
 */
class ExamTransTask(
    private val context: Context,
    private val document: ExamDocumentEntity?,
    private val scanFile: ExamScanFileEntity,
    private val from: ExamLanguageData,
    private val to: ExamLanguageData
) {

    /**
     * Receives the final outcome. success is false when there is no text to translate, OCR fails
     * or returns nothing, or the translator reports failure.
     */
    interface ResultCallback {
        fun onFinished(success: Boolean)
    }

    private var listener: ResultCallback? = null

    /**
     * Set by cancel and never cleared, so a cancelled instance stays inert. A translation already
     * in flight still saves its result to the repository but no longer reports it.
     */
    private var cancelled = false

    fun cancel() {
        cancelled = true
    }

    fun setResultCallback(listener: ResultCallback?) {
        this.listener = listener
    }

    /**
     * Translates the stored origin text and fails at once when there is none. titleFrom records
     * the source code that checkExistingResult later compares to decide whether recognition can be
     * skipped.
     */
    fun translateFile() {
        if (cancelled) return
        val content = scanFile.origin
        if (content.isNullOrEmpty()) {
            listener?.onFinished(false)
            return
        }
        val task = TranslateTask(content, from, to)
        task.setCallback(object : TranslateTask.Callback {
            override fun onTranslated(success: Boolean, result: String?) {
                scanFile.titleLine = result
                scanFile.titleFrom = from.code
                scanFile.titleText = to.code
                DocumentRepository.updateScanFile(document, scanFile, false)
                if (!cancelled) {
                    listener?.onFinished(success)
                }
            }
        })
        task.start()
    }

    /**
     * Sends the encoded image to OCR with the token from AccessTokenManager. A non-empty result
     * replaces origin, is saved, then feeds translateFile, while an empty result or an API failure
     * ends with false.
     */
    fun recognizeText(text: String) {
        if (cancelled) return
        ExamRemoteManager.recognizeOcr(
            AccessTokenManager.getBaiToken(),
            text,
            from,
            object : ApiCallback<ExamBaiOcrResult> {
                override fun onSuccess(result: ExamBaiOcrResult) {
                    AnalyticsReporter.reportEvent(2, 1)
                    if (!cancelled) {
                        val origin = result.resultText
                        if (!origin.isNullOrEmpty()) {
                            scanFile.origin = origin
                            DocumentRepository.updateScanFile(document, scanFile, false)
                            translateFile()
                        } else {
                            listener?.onFinished(false)
                        }
                    }
                }

                override fun onFailure(code: Int, message: String?) {
                    if (!cancelled) {
                        listener?.onFinished(false)
                    }
                }
            })
    }

    // Reuses the recognized text when it belongs to the same source language, otherwise recognizes the image again.
    fun checkExistingResult(): Boolean {
        // The token result is not examined, so the reuse check and the extraction path run whether
        // or not a token was obtained.
        AccessTokenManager.ensureAccessToken(object : AccessTokenManager.LoginResultListener {
            override fun onResult(success: Boolean) {
                if (!scanFile.origin.isNullOrEmpty()) {
                    val lastFrom = scanFile.titleFrom
                    if (lastFrom == from.code) {
                        translateFile()
                        return
                    }
                }
                extractTextAsync()
            }
        })
        // Returns true at once, because the real outcome arrives later through the ResultCallback.
        return true
    }

    /**
     * Returns null when there is no cut image on disk. Otherwise it decodes the image into a
     * bitmap and returns BitmapDecoder's string form of it, which recognizeText sends as the OCR
     * input.
     */
    private fun extractFileText(): String? {
        val cutFile = scanFile.cutFile
        if (cutFile != null && cutFile.exists()) {
            val uri = Uri.fromFile(cutFile)
            val bitmap = BitmapDecoder.decodeUri(context, uri, true)
            return BitmapDecoder.encodeToString(bitmap)
        }
        return null
    }

    fun extractTextAsync() {
        AsyncTaskRunner.runAsync({ extractFileText() }, ::onTextExtracted)
    }

    /**
     * A null or empty string means no image was available, and ends the task with false unless it
     * was cancelled.
     */
    private fun onTextExtracted(text: String?) {
        if (!text.isNullOrEmpty()) {
            recognizeText(text)
        } else if (!cancelled) {
            listener?.onFinished(false)
        }
    }
}
