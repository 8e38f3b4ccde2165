/*
 * Turns a photographed question into an answer, and saves captured results as documents.
 * searchFromImage decodes the photo at imagePath to base64 in an AsyncTaskRunner task, then
 * searchQuestion sends it to the question search. A failure or an empty problem list falls through
 * to requestStreamAnswer, which posts the image to a server-sent-event chat endpoint and feeds
 * each text chunk into an AnswerStream created when the connection opens. Every search outcome
 * reaches the UI through answerResult, whose first element is a status: -1 no input or error, -2
 * refused by the server, 0 partial text, 1 finished text, 2 search hit. searchFromWebView and
 * searchFromTextView build a document entity from bitmaps, save it through DocumentRepository and
 * report success on subjectResult.
 */
package app.aianswer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.detail.fanswer.objects.ExamAiRequestData
import com.zalnevan.exampaper.module.detail.fanswer.widget.WKLiteWebView
import com.zalnevan.exampaper.module.remote.objects.ExamQuestionData
import com.zalnevan.exampaper.module.remote.objects.ExamQuestionSearchResult
import account.facade.UserCenterManager
import tasks.AsyncTaskRunner
import logging.AppLog
import app.net.EventSourceConnection
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager
import appcontext.AppContextHolder
import repository.DocumentRepository
import app.net.EventSource
import app.net.EventSourceListener
import app.analytics.AnalyticsReporter
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import app.imaging.detect.ExamImageWriter
import network.ApiConfig
import network.HttpClientHolder
import app.scan2.ErrorCollectionKeys
import json.JsonHelper
import java.io.File

class FindAnswerDetailViewModel : ViewModel() {

    /**
     * 图片地址
     */
    var imagePath: String? = null

    /* 学科选择结果 */
    val subjectResult = MutableLiveData<Pair<Boolean, ExamSubjectType?>>()

    /* 搜题结果 */
    val answerResult =
        MutableLiveData<Triple<Int/*状态*/, ExamQuestionSearchResult?/*搜题结果*/, SpannableStringBuilder?/*内容*/>>()

    /**
     * 是否正在请求
     */
    var loading = false
        /**
         * Set true while a search or stream request is outstanding; the search callbacks and the
         * stream's close and failure callbacks set it back to false, and only this class can
         * change it.
         */
        private set

    /**
     * 答案流
     */
    private var answerStreamer: AnswerStream? = null
    private val answerBuffer: StringBuilder = StringBuilder()

    /**
     * 从图片获取搜题结果
     */
    fun searchFromImage(context: Context, streamOffset: Int) {
        // Snapshot used only for the early check; the task below reads the property again.
        val imagePath = this.imagePath
        if (imagePath.isNullOrEmpty()) {
            // A null or empty path reports status -1 at once, without starting background work.
            answerResult.value = Triple(-1, null, null)
            return
        }

        // 读取图片信息，并转退base64数据
        AsyncTaskRunner.execute({
            // A missing file makes the task's result null, which searchQuestion turns into status
            // -1.
            this.imagePath?.takeIf { it.isNotEmpty() }
                ?.let { File(it) }
                ?.takeIf { it.exists() }
                ?.let {
                    BitmapDecoder.toBase64(BitmapDecoder.decodeUri(context, Uri.fromFile(it), true))
                }
        }, {
            // Receives the base64 string, or null when no readable file was found.
            searchQuestion(
                base64Data = it,
                streamOffset = streamOffset
            )
        })
    }

    /**
     * 保存网页截图为文档
     */
    fun searchFromWebView(
        webView: WKLiteWebView?,
        searchData: ExamQuestionData?,
        subject: ExamSubjectType?,
        gradeType: ExamGradeType?,
        semesterType: ExamSemesterType?,
    ) {
        // Without a web view or search data nothing is saved, and subjectResult reports false.
        if (webView == null || searchData == null) {
            subjectResult.value = Pair(false, subject)
            return
        }

        AsyncTaskRunner.execute({
            // The rendered web view is preferred; the original photo is decoded only when the
            // capture returns null.
            var viewBitmap = webView.captureBitmap()
            if (viewBitmap == null) {
                val imagePath = this.imagePath
                var imageFile: File? = null
                if (imagePath != null && imagePath.isNotEmpty()) {
                    imageFile = File(imagePath)
                }
                if (imageFile == null || !imageFile.exists()) {
                    viewBitmap = null
                } else {
                    viewBitmap = BitmapDecoder.decodeUri(
                        AppContextHolder.context, Uri.fromFile(
                            imageFile
                        ), true
                    )
                }
            }

            // The task's Boolean is the save result; a null result is treated as false below.
            if (viewBitmap != null) {
                val entity = createEntityFromImage(viewBitmap, searchData, subject, gradeType, semesterType)
                // By this point createEntityFromImage has already passed the bitmap to
                // ExamImageWriter, so only the save remains.
                DocumentRepository.saveDocuments(listOf(entity))
                true
            } else {
                false
            }
        }, {
            subjectResult.value = Pair(it ?: false, subject)
        })
    }

    /**
     * 保存图片及文本截图为文档
     */
    fun searchFromTextView(
        textView: TextView?,
        subject: ExamSubjectType?,
        gradeType: ExamGradeType?,
        semesterType: ExamSemesterType?,
    ) {
        // Only null is checked here; an empty path passes and makes the task return false, because
        // no file is built.
        if (textView == null || imagePath == null) {
            subjectResult.value = Pair(false, subject)
            return
        }

        // The text view is drawn here, on the calling thread. The original photo must then decode;
        // if it cannot, false is returned.
        val viewBitmap = captureView(textView)
        AsyncTaskRunner.execute<Boolean>({
            //存储图片
            val imagePath = this.imagePath
            var imageFile: File? = null
            if (imagePath != null && imagePath.isNotEmpty()) {
                imageFile = File(imagePath)
            }
            val imageBitmap: Bitmap? = if (imageFile != null && imageFile.exists()) {
                BitmapDecoder.decodeUri(AppContextHolder.context, Uri.fromFile(imageFile), true)
            } else {
                null
            }
            // A missing or undecodable photo ends the task with false before the captured view is
            // looked at.
            if (imageBitmap == null) {
                return@execute false
            }

            //绘制view内容
            if (viewBitmap == null) {
                // The capture is null when the text view had not been measured yet.
                false
            } else {
                // The photo is passed first and the text capture second.
                val entity =
                    createEntityWithBitmaps(imageBitmap, viewBitmap, subject, gradeType, semesterType)
                DocumentRepository.saveDocuments(listOf(entity))
                true
            }
        }, {
            subjectResult.value = Pair(it ?: false, subject)
        })
    }

    /**
     * 捕获内容
     */
    private fun captureView(textView: View): Bitmap? {
        // Uses the measured size, so the view must have been laid out; before that both values are
        // 0 and null is returned.
        val viewWidth = textView.measuredWidth
        val viewHeight = textView.measuredHeight
        if (viewWidth <= 0 || viewHeight <= 0) {
            return null
        }
        // ARGB_8888 takes 4 bytes per pixel, so a 1080 x 2000 view needs 1080 * 2000 * 4 =
        // 8,640,000 bytes, about 8.6 MB.
        val image = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        val imageCanvas = Canvas(image)
        textView.draw(imageCanvas)
        return image
    }

    /**
     * 从Image图片创建Entity对象
     */
    private fun createEntityFromImage(
        bitmap: Bitmap,
        searchData: ExamQuestionData?,
        subjectType: ExamSubjectType?,
        gradeType: ExamGradeType?,
        semesterType: ExamSemesterType?
    ): ExamDocumentEntity = DocumentRepository.createEntity().apply {
        // Same fileType as createEntityWithBitmaps and the entity builder in SearchViewModel.
        fileType = 23
        // A missing subject is named as OTHER, while the subject code stored below falls back to
        // 0.
        name = ErrorCollectionKeys.buildCollectionName(
            st = subjectType ?: ExamSubjectType.OTHER,
            gradeType,
            semesterType
        )

        // 学科信息
        this.subjectType = subjectType?.code() ?: 0
        // A null grade or semester is stored as code 0.
        this.gradeType = gradeType?.code() ?: 0
        this.semesterType = semesterType?.code() ?: 0

        // 基本信息
        pageCount = 1
        originSuffix = ".jpg"
        fileSuffix = ".jpg"
        extraSuffix = ".jpg"

        // The three HTML fields of the search data are kept on the entity; all stay null when
        // searchData is null.
        paperMode = searchData?.problemHtml
        answerResult = searchData?.answerHtml
        extraName = searchData?.explainHtml

        // Runs inside apply, so the writer sees the entity with every field above already set, and
        // before the caller saves it.
        ExamImageWriter.writeImage(
            this,
            bitmap
        )
    }


    /**
     * 从Bitmap图片创建Entity对象
     */
    private fun createEntityWithBitmaps(
        bitmap: Bitmap,
        viewBitmap: Bitmap,
        subjectType: ExamSubjectType?,
        gradeType: ExamGradeType?,
        semesterType: ExamSemesterType?
    ): ExamDocumentEntity = DocumentRepository.createEntity().apply {
        // Built like createEntityFromImage but without the search HTML fields, and it hands two
        // bitmaps to the writer.
        fileType = 23
        name = ErrorCollectionKeys.buildCollectionName(
            st = subjectType ?: ExamSubjectType.OTHER,
            gradeType,
            semesterType
        )

        // 学科信息
        this.subjectType = subjectType?.code() ?: 0
        this.gradeType = gradeType?.code() ?: 0
        this.semesterType = semesterType?.code() ?: 0

        // 基本信息
        pageCount = 1
        originSuffix = ".jpg"
        fileSuffix = ".jpg"
        extraSuffix = ".jpg"

        ExamImageWriter.writeImages(
            this,
            bitmap,
            viewBitmap
        )
    }

    /**
     * 搜索题目（优先搜索，如果失败则进行AI问答搜题）
     *
     * @param base64Data 图片base64数据
     */
    private fun searchQuestion(base64Data: String?, streamOffset: Int) {
        // Null or empty data reports status -1 and leaves loading unchanged.
        if (base64Data.isNullOrEmpty()) {
            answerResult.value = Triple(-1, null, null)
            return
        }

        loading = true

        ExamRemoteManager.searchQuestionAlt(
            base64Data,
            null,
            object : ApiCallback<ExamQuestionSearchResult> {
                // A failed search sends the same image to the streaming answer. loading drops to
                // false here, then requestStreamAnswer sets it true again unless the base URL is
                // invalid.
                override fun onFailure(code: Int, msg: String?) {
                    AppLog.e("ExamFindAnswerDetlViewModel", "search question failure: $code, $msg")
                    // 搜索失败，尝试AI问答
                    loading = false
                    requestStreamAnswer(base64Data, streamOffset)
                }

                override fun onSuccess(data: ExamQuestionSearchResult) {
                    // 搜题成功
                    AnalyticsReporter.report(
                        23,
                        1
                    )
                    loading = false
                    // A null or empty problem list counts as no match and takes the same streaming
                    // fallback.
                    if (data.problemList.isNullOrEmpty()) {
                        AppLog.e(
                            "ExamFindAnswerDetlViewModel",
                            "search question failure: problem list is empty"
                        )
                        // 列表为空，没找到数据，尝试AI问答
                        requestStreamAnswer(base64Data, streamOffset)

                        return
                    }
                    // Status 2 carries the search result and no streamed text.
                    answerResult.value = Triple(2, data, null)
                }
            }
        )
    }

    /**
     * 开启AI问答
     *
     * @param base64Data 图片base64数据
     * @param streamOffset 流输出参数
     */
    fun requestStreamAnswer(base64Data: String?, streamOffset: Int) {
        // toHttpUrlOrNull gives null for a malformed or non-http(s) base URL; that case ends with
        // status -1 before loading is set.
        val baseUrl = ApiConfig.baseUrl().toHttpUrlOrNull()
        if (baseUrl == null) {
            answerResult.value = Triple(-1, null, null)
            return
        }

        loading = true

        answerBuffer.clear()

        // 上报
        AnalyticsReporter.report(
            23,
            1
        )

        // 构建URL
        val url = HttpUrl.Builder()
            .scheme(baseUrl.scheme)
            .host(baseUrl.host)
            .port(baseUrl.port)
            .addPathSegments("api/question/llm/chat")
            .addQueryParameter("accountId", UserCenterManager.accessToken)
            .build()

        // The URL keeps only the scheme, host and port of the base, so a path in the base such as
        // /v1/ is dropped; the access token travels as the accountId query parameter.
        val request = Request.Builder()
            .url(url)
            .post(buildRequestBody(base64Data))
            .build()

        // 打开 sse 连接
        EventSourceConnection(
            request,
            object : EventSourceListener {
                override fun onOpen(eventSource: EventSource, response: Response) {
                    AppLog.e(
                        "ExamFindAnswerDetlViewModel",
                        "onOpen ==> ${response.code}, ${response.message}"
                    )
                    /* 启动流 */
                    startStreaming(streamOffset)
                    // A fresh streamer is built on every open, replacing any earlier one, and is
                    // started before any chunk arrives.
                    answerStreamer?.start()
                }

                override fun onEvent(
                    eventSource: EventSource,
                    id: String?,
                    type: String?,
                    data: String
                ) {
                    AppLog.e(
                        "ExamFindAnswerDetlViewModel",
                        "onEvent ==> id=$id, type=$type, data=$data"
                    )
                    // Each event is parsed as ExamAiRequestData; malformed JSON yields null and
                    // the event is skipped.
                    JsonHelper
                        .runCatching {
                            JsonHelper.gson.fromJson(
                                data,
                                ExamAiRequestData::class.java
                            )
                        }
                        .getOrNull()
                        ?.let { rspData ->
                            rspData.msg?.let { msgData ->
                                if (!msgData.content.isNullOrEmpty()) {
                                    // 推入结果
                                    answerStreamer?.write(msgData.content)
                                    // Non-empty content is written and takes precedence over any
                                    // code or status on the same event.
                                    return
                                }
                                // Only this exact code and status pair reports status -2; any
                                // other event without content is ignored.
                                if (msgData.code == 100202
                                    && msgData.status == "CUR_ANSWER_SENSITIVE_NORMAL"
                                ) {
                                    // 无法搜题
                                    answerResult.postValue(Triple(-2, null, null))
                                    // loading stays true here until onClosed or onFailure arrives.
                                    return
                                }
                            }
                        }

                }

                override fun onClosed(eventSource: EventSource) {
                    AppLog.e("ExamFindAnswerDetlViewModel", "onClosed")
                    // Writes the literal "#END#" as the last chunk. If onFinish has already
                    // cleared the streamer, this write does nothing.
                    answerStreamer?.write("#END#")
                    // The stream has ended normally, so the request is no longer outstanding.
                    loading = false
                }

                override fun onFailure(
                    eventSource: EventSource,
                    e: Throwable?,
                    response: Response?
                ) {
                    AppLog.e(
                        "ExamFindAnswerDetlViewModel",
                        "onFailure ==> ${response?.code}, ${response?.message}, ${e?.localizedMessage}"
                    )
                    loading = false
                    // postValue is used here, as in onEvent, whereas the streamer listener sets
                    // values directly.
                    answerResult.postValue(Triple(-1, null, null))
                }
            }
        ).connect(
            HttpClientHolder.client
        )
    }

    /**
     * 构建请求体
     */
    private fun buildRequestBody(base64: String?): RequestBody =
        JSONObject().run {
            // Android's JSONObject.put removes the key when the value is null, so a null image
            // yields the body {}.
            put("image_base64", base64)
            toString()
        }.toRequestBody("application/json".toMediaType())


    /**
     * 创建流输出
     *
     * @param streamOffset 流输出参数
     */
    private fun startStreaming(streamOffset: Int) {
        // 取消旧的流
        answerStreamer?.stop()
        // The old streamer is stopped and cleared before the new one is built, so at most one
        // streamer takes chunks.
        answerStreamer = null

        // 创建新流
        val streamer = AnswerStream(streamOffset)
        streamer.setListener(object : AnswerStream.Listener {
            override fun onUpdate(content: SpannableStringBuilder) {
                // Each update is published as status 0 with the streamer's current content.
                answerResult.value = Triple(0, null, content)
            }

            override fun onFinish(content: SpannableStringBuilder) {
                // The streamer is stopped and cleared before status 1 is published, so later
                // writes such as the end marker reach no streamer.
                answerStreamer?.stop()
                answerStreamer = null
                answerResult.value = Triple(1, null, content)
            }
        })
        // Assigned only after the listener is attached, so the start call in onOpen finds it
        // ready.
        answerStreamer = streamer
    }
}
