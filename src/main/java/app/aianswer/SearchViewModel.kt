/*
 * Searches a photographed question and saves a captured answer page as a document, with no
 * streaming fallback. loadImageAndSearch decodes the photo at imagePath to base64 in an
 * AsyncTaskRunner task and passes it to search, which calls searchQuestionAlt. The result goes to
 * searchResult as a pair: false with null when there is no image or the request fails, true with
 * null when nothing matched, true with data on a hit. searchFromWebView saves the rendered page,
 * or the original photo, as a document and reports the outcome on subjectResult.
 */
package app.aianswer

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.detail.fanswer.widget.WKLiteWebView
import com.zalnevan.exampaper.module.remote.objects.ExamQuestionData
import com.zalnevan.exampaper.module.remote.objects.ExamQuestionSearchResult
import tasks.AsyncTaskRunner
import logging.AppLog
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager
import appcontext.AppContextHolder
import repository.DocumentRepository
import app.analytics.AnalyticsReporter
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import app.imaging.detect.ExamImageWriter
import app.scan2.ErrorCollectionKeys
import java.io.File

class SearchViewModel : ViewModel() {

    /**
     * 图片地址
     */
    var imagePath: String? = null

    /* 学科选择结果 */
    val subjectResult = MutableLiveData<Pair<Boolean, ExamSubjectType?>>()

    /* 搜索结果 */
    val searchResult = MutableLiveData<Pair<Boolean, ExamQuestionSearchResult?>>()

    /**
     * 加载图片进行搜题
     */
    fun loadImageAndSearch(context: Context) {
        // Snapshot used only for the early check; the task reads the property again.
        val imagePath = this.imagePath
        if (imagePath.isNullOrEmpty()) {
            // A null or empty path fails at once, without background work.
            searchResult.value = Pair(false, null)
            return
        }

        // 读取图片信息，并转退base64数据
        AsyncTaskRunner.execute({
            // A missing file makes the task's result null, which search reports as a failure.
            this.imagePath?.takeIf { it.isNotEmpty() }
                ?.let { File(it) }
                ?.takeIf { it.exists() }
                ?.let {
                    BitmapDecoder.toBase64(BitmapDecoder.decodeUri(context, Uri.fromFile(it), true))
                }
        }, {
            search(
                base64Data = it
            )
        })

    }

    /**
     * 搜索题目
     */
    fun search(base64Data: String?) {
        // Public entry as well, so callers with their own base64 skip the decoding step; null or
        // empty input reports failure.
        if (base64Data.isNullOrEmpty()) {
            searchResult.value = Pair(false, null)
            return
        }

        // 请求搜索
        ExamRemoteManager.searchQuestionAlt(
            base64Data,
            null,
            object : ApiCallback<ExamQuestionSearchResult> {
                override fun onFailure(code: Int, msg: String?) {
                    AppLog.e("SearchViewModel", "search question failure: $code, $msg")
                    // A request failure is the only case that reports false after a request was
                    // sent.
                    searchResult.value = Pair(false, null)
                }

                override fun onSuccess(data: ExamQuestionSearchResult) {
                    // 搜题成功
                    AnalyticsReporter.report(
                        23,
                        1
                    )
                    // An empty or missing problem list is a completed search with no match, so
                    // true comes with null data.
                    if (data.problemList.isNullOrEmpty()) {
                        AppLog.e("SearchViewModel", "search question failure: problem list is empty")
                        searchResult.value = Pair(true, null)
                        return
                    }
                    searchResult.value = Pair(true, data)
                }

            }
        )
    }

    /**
     * 保存网页截图为文档
     */
    fun searchFromWebView(
        webView: WKLiteWebView?,
        searchData: ExamQuestionData?,
        subject: ExamSubjectType?,
        gradeType: ExamGradeType?,
        semesterType: ExamSemesterType?
    ) {
        // Without a web view or search data nothing is saved, and subjectResult reports false.
        if (webView == null || searchData == null) {
            subjectResult.value = Pair(false, subject)
            return
        }

        AsyncTaskRunner.execute({
            // The rendered page is preferred; the original photo is decoded only when the capture
            // returns null.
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

            if (viewBitmap != null) {
                val entity = createDocumentEntity(viewBitmap, searchData, subject, gradeType, semesterType)
                DocumentRepository.saveDocuments(listOf(entity))
                true
            } else {
                false
            }
        }, {
            // A null task result is treated as a failed save.
            subjectResult.value = Pair(it ?: false, subject)
        })
    }

    /**
     * 创建文档Entity数据
     */
    private fun createDocumentEntity(
        bitmap: Bitmap?,
        searchData: ExamQuestionData?,
        subject: ExamSubjectType?,
        gradeType: ExamGradeType?,
        semesterType: ExamSemesterType?
    ): ExamDocumentEntity = DocumentRepository.createEntity().apply {
        fileType = 23
        // A missing subject is named as OTHER, while its stored code falls back to 0.
        name = ErrorCollectionKeys.buildCollectionName(
            st = subject ?: ExamSubjectType.OTHER,
            gradeType,
            semesterType
        )

        // 学科信息
        subjectType = subject?.code() ?: 0
        this.gradeType = gradeType?.code() ?: 0
        this.semesterType = semesterType?.code() ?: 0

        // 基本信息
        pageCount = 1
        originSuffix = ".jpg"
        fileSuffix = ".jpg"
        extraSuffix = ".jpg"

        // Keeps the question, answer and explanation HTML; all stay null without search data.
        paperMode = searchData?.problemHtml
        answerResult = searchData?.answerHtml
        extraName = searchData?.explainHtml

        // Called inside apply, so the writer sees every field above set before the caller saves
        // the entity.
        ExamImageWriter.writeImage(
            this,
            bitmap
        )
    }

}
