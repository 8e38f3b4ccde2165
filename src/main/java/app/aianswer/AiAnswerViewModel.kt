/*
 * Drives an AI answer screen. It encodes a local exam image as Base64, posts it as JSON to a
 * streaming chat endpoint, and feeds each received text chunk into an AnswerStream. The stream's
 * output reaches observers through answerLiveData as (status, text) pairs: -1 on failures, -2 for
 * one flagged server reply, 0 for partial text and 1 for the finished text. setImagePath has to
 * come first, because recognizeImage and saveDocumentFromView both read imagePath. Saving draws
 * the answer view into a bitmap, puts it with the decoded image into a new document, and reports
 * the outcome with the subject on saveResultLiveData.
 */
package app.aianswer

import account.facade.UserCenterManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import appcontext.AppContextHolder
import tasks.AsyncTaskRunner
import repository.DocumentRepository
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import app.imaging.detect.ExamImageWriter
import logging.AppLog
import network.ApiConfig
import app.net.EventSource
import app.net.EventSourceConnection
import app.net.EventSourceListener
import network.HttpClientHolder
import app.scan2.ErrorCollectionKeys
import app.analytics.AnalyticsReporter
import json.JsonHelper
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.detail.fanswer.objects.ExamAiRequestData
import java.io.File
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

class AiAnswerViewModel : ViewModel() {
    /**
     * Pairs the save outcome with the subject passed in, so an observer knows which subject the
     * result belongs to.
     */
    private val saveResultLiveData: MutableLiveData<Pair<Boolean, ExamSubjectType?>> = MutableLiveData()
    private val answerLiveData: MutableLiveData<Pair<Int, SpannableStringBuilder?>> = MutableLiveData()
    private var imagePath: String? = null

    private val answerBuffer: StringBuilder = StringBuilder()
    /**
     * Set to true once a request is actually sent, and back to false when the event source closes
     * or fails.
     */
    private var streaming = false
    private var answerStream: AnswerStream? = null

    fun getAnswerLiveData(): MutableLiveData<Pair<Int, SpannableStringBuilder?>> {
        return answerLiveData
    }

    fun isStreaming(): Boolean {
        return streaming
    }

    fun getSaveResultLiveData(): MutableLiveData<Pair<Boolean, ExamSubjectType?>> {
        return saveResultLiveData
    }

    fun setImagePath(path: String?) {
        imagePath = path
    }

    /**
     * Produces a body such as {"image_base64":"..."} with a JSON media type. With org.json a null
     * value removes the key, so null gives {}.
     */
    fun buildRequestBody(imageBase64: String?): RequestBody {
        val requestData = JSONObject()
        requestData.put("image_base64", imageBase64)
        val jsonStr = requestData.toString()
        return jsonStr.toRequestBody("application/json".toMediaType())
    }

    /**
     * Posts (false, subjectType) at once when there is no view or no image path. The view is drawn
     * here, on the calling thread, before the background work starts. The task then returns false
     * if the file is missing, if decoding yields null, or if the view had no measured size.
     * Otherwise it saves exactly one new document and returns true.
     */
    fun saveDocumentFromView(contentView: TextView?, subjectType: ExamSubjectType?, gradeType: ExamGradeType?, semesterType: ExamSemesterType?) {
        if (contentView == null || imagePath == null) {
            saveResultLiveData.postValue(Pair(false, subjectType))
            return
        }
        val renderedAnswer = renderViewToBitmap(contentView)
        AsyncTaskRunner.runAsyncWithResult({
            val imagePathFile = if (!imagePath.isNullOrEmpty()) File(imagePath!!) else null
            val imageBitmap = if (imagePathFile != null && imagePathFile.exists()) {
                BitmapDecoder.decodeUri(AppContextHolder.context, Uri.fromFile(imagePathFile), true)
            } else {
                null
            } ?: return@runAsyncWithResult false
            val answerBitmap = renderedAnswer ?: return@runAsyncWithResult false
            val document = buildDocumentEntity(imageBitmap, answerBitmap, subjectType, gradeType, semesterType)
            DocumentRepository.saveDocuments(listOf(document))
            true
        }, { result: Boolean? ->
            saveResultLiveData.postValue(Pair(result ?: false, subjectType))
        })
    }

    /**
     * Reads and encodes the image off the calling thread, then hands the string to sendQuestion.
     * The string is null when the file is gone, and sendQuestion reports -1 for null or empty
     * input.
     */
    fun recognizeImage(context: Context, recognizeType: Int) {
        if (!imagePath.isNullOrEmpty()) {
            AsyncTaskRunner.runAsyncWithResult({
                val f = if (!imagePath.isNullOrEmpty()) File(imagePath!!) else null
                if (f != null && f.exists()) {
                    BitmapDecoder.encodeToBase64(BitmapDecoder.decodeUri(context, Uri.fromFile(f), true))
                } else {
                    null
                }
            }, {string -> sendQuestion(string, recognizeType) })
        } else {
            answerLiveData.postValue(Pair(-1, null))
        }
    }

    fun sendQuestion(imageBase64: String?, recognizeType: Int) {
        if (imageBase64.isNullOrEmpty()) {
            answerLiveData.postValue(Pair(-1, null))
            return
        }
        // An unparsable base URL reports -1 without opening any connection.
        val baseUrl = ApiConfig.baseUrl().toHttpUrlOrNull()
        if (baseUrl == null) {
            answerLiveData.postValue(Pair(-1, null))
            return
        }
        // streaming only turns true after both checks pass, so an early return leaves it
        // unchanged.
        streaming = true
        answerBuffer.clear()
        AnalyticsReporter.report(23, 1)

        val url = HttpUrl.Builder()
                .scheme(baseUrl.scheme)
                .host(baseUrl.host)
                .port(baseUrl.port)
                .addEncodedPathSegments("api/question/llm/chat")
                .addQueryParameter("accountId", UserCenterManager.accessToken)
                .build()
        val request = Request.Builder()
                .url(url)
                .post(buildRequestBody(imageBase64))
                .build()
        var client = HttpClientHolder.client
        val eventSource = EventSourceConnection(request, object : EventSourceListener {
            override fun onOpen(eventSource: EventSource, response: Response) {
                AppLog.e("ExamAiRequestDetlViewModel", "onOpen ==> " + response.code + ", " + response.message)
                // Each opened connection gets a fresh AnswerStream, and any earlier one is stopped
                // first.
                createAnswerStream(recognizeType)
                answerStream?.start()
            }

            override fun onClosed(eventSource: EventSource) {
                AppLog.e("ExamAiRequestDetlViewModel", "onClosed")
                // #END# is written as the last chunk once the server closes the stream, before
                // streaming is cleared.
                answerStream?.write("#END#")
                streaming = false
            }

            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                AppLog.e("ExamAiRequestDetlViewModel", "onEvent ==> id=" + id + ", type=" + type + ", data=" + data)
                var aiRequestData: ExamAiRequestData? = null
                try {
                    // Events that fail to parse are swallowed and leave aiRequestData null, so
                    // they are ignored.
                    aiRequestData = JsonHelper.gson.fromJson(data, ExamAiRequestData::class.java)
                } catch (e: Throwable) {
                }
                val msg = aiRequestData?.msg
                if (msg != null) {
                    // This is true when content is null or empty. Such an event only posts -2 when
                    // it carries code 100202 with the CUR_ANSWER_SENSITIVE_NORMAL reason.
                    // Non-empty content is written to the answer stream.
                    if (!msg.content.isNullOrEmpty() == false) {
                        if (msg.code == 100202 && "CUR_ANSWER_SENSITIVE_NORMAL" == msg.reason) {
                            answerLiveData.postValue(Pair(-2, null))
                        }
                    } else {
                        answerStream?.write(msg.content)
                    }
                }
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                AppLog.e("ExamAiRequestDetlViewModel", "onFailure ==> " + response?.code + ", " + response?.message + ", " + t?.localizedMessage)
                // Clears streaming and reports -1; answerStream is left as it is.
                streaming = false
                answerLiveData.postValue(Pair(-1, null))
            }
        })
        eventSource.connect(client)
    }

    /**
     * Uses the measured size, so an unmeasured view returns null and the save reports false.
     * Otherwise it draws the whole view into an ARGB_8888 bitmap of that size.
     */
    private fun renderViewToBitmap(view: View): Bitmap? {
        val width = view.measuredWidth
        val height = view.measuredHeight
        if (width <= 0 || height <= 0) {
            return null
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Null subject, grade or semester are stored as code 0, while the name falls back to
     * ExamSubjectType.OTHER. The document has one page with .jpg suffixes, and ExamImageWriter
     * writes both bitmaps for it before it is returned.
     */
    fun buildDocumentEntity(imageBitmap: Bitmap, answerBitmap: Bitmap, subjectType: ExamSubjectType?,
                                    gradeType: ExamGradeType?, semesterType: ExamSemesterType?): ExamDocumentEntity {

        val document = DocumentRepository.newDocument()
        document.fileType = 23
        document.name = ErrorCollectionKeys.buildCollectionName(subjectType ?: ExamSubjectType.OTHER,
            gradeType, semesterType)
        document.subjectType = (subjectType?.getCode() ?: 0)
        document.gradeType = (gradeType?.getCode() ?: 0)
        document.semesterType = (semesterType?.getCode() ?: 0)
        document.pageCount = 1
        document.originSuffix = ".jpg"
        document.fileSuffix = ".jpg"
        document.extraSuffix = ".jpg"

        ExamImageWriter.writeImages(document, imageBitmap, answerBitmap)
        return document
    }

    fun createAnswerStream(recognizeType: Int) {
        answerStream?.stop()
        answerStream = null
        answerStream = AnswerStream(recognizeType);
        answerStream?.setListener(object : AnswerStream.Listener {
            override fun onUpdate(result: SpannableStringBuilder) {
                answerLiveData.postValue(Pair(0, result))
            }

            // Stops and clears the stream before posting the full text with status 1.
            override fun onFinish(result: SpannableStringBuilder) {
                answerStream?.stop()
                answerStream = null
                answerLiveData.postValue(Pair(1, result))
            }
        })
    }
}
