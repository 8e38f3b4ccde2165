/*
 * Drives the wrong-question expansion screen. loadDocumentPath loads the source document in the
 * background. recognizeDocumentText builds a text query, either from the document's stripped
 * paperMode or from text recognized in its processed image, and searchSimilar sends it to the
 * remote search and posts to searchResultLiveData. searchSimilarByQuestion turns the adapter's
 * selected results into new document entities, one per selected result that has both data and a
 * bitmap, and saves them in one batch, reporting on similarLoadedLiveData. Subject, grade and
 * semester for new entities come from the loaded source document.
 */
package beldanor.vmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.scan2.ErrorCollectionKeys
import app.imaging.detect.ExamImageWriter
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.remote.objects.ExamQuestionData
import com.zalnevan.exampaper.module.remote.objects.ExamQuestionSearchResult
import com.zalnevan.exampaper.usual.utils.TextHelper
import exam.ui.adapter.SelectableQuestionAdapter
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import tools.ThumbnailLoader
import logging.AppLog
import repository.DocumentRepository
import tasks.AsyncTaskRunner

/**
 * 错题拓展
 *
 */
class ExamErrorSimilarViewModel : ViewModel() {
    var document: ExamDocumentEntity? = null
        private set
    private val loaded = MutableLiveData<Boolean>()
    private val similarLoaded = MutableLiveData<Boolean>()
    private val searchResult = MutableLiveData<Pair<Boolean, ExamQuestionSearchResult?>>()

    val similarLoadedLiveData: LiveData<Boolean>
        get() = similarLoaded

    /**
     * Without a document, code 0 is passed to fromCode; the result may be null, which callers
     * replace with OTHER.
     */
    val subjectType: ExamSubjectType?
        get() = ExamSubjectType.fromCode(document?.subjectType ?: 0)

    val loadedLiveData: LiveData<Boolean>
        get() = loaded

    val searchResultLiveData: LiveData<Pair<Boolean, ExamQuestionSearchResult?>>
        get() = searchResult

    fun loadDocumentPath(path: String?) {
        AsyncTaskRunner.runAsync {
            document = DocumentRepository.findByPath(path)
            loaded.postValue(true)
        }
    }

    /**
     * A null adapter posts false immediately. Otherwise the background block returns false for an
     * empty selection and true in every other case, even when no entity was built. For example,
     * positions [0, 2] where item 2 has no bitmap save one entity and post true.
     */
    fun searchSimilarByQuestion(adapter: SelectableQuestionAdapter?) {
        if (adapter == null) {
            similarLoaded.postValue(false)
            return
        }

        AsyncTaskRunner.runAsyncWithResult(
            {

                val docs = ArrayList<ExamDocumentEntity>()

                val positionList = adapter.selectedPositions
                if (positionList.isEmpty()) {
                    return@runAsyncWithResult false
                }

                // Subject falls back to OTHER, so the collection name always has a subject; grade
                // and semester may stay null.
                val subject: ExamSubjectType = subjectType ?: ExamSubjectType.OTHER
                val grade = ExamGradeType.fromCode(document?.gradeType ?: 0)
                val semester = ExamSemesterType.fromCode(document?.semesterType ?: 0)
                for (position in positionList) {
                    val data = adapter.getItem(position)
                    val bitmap = if (data != null) {
                        adapter.getProblemBitmap(position)
                    } else {
                        null
                    }
                    if (data != null && bitmap != null) {
                        val entity = buildQuestionDocument(bitmap, data, subject, grade, semester)
                        docs.add(entity)
                    }
                }
                if (!docs.isEmpty()) {
                    DocumentRepository.saveAll(docs)
                }
                return@runAsyncWithResult true

            }) { result: Boolean? ->
            similarLoaded.postValue(result ?: false)
        }
    }

    /**
     * Unlike the detail view model, the image path runs text recognition, and searchSimilar always
     * gets a null image. Recognized text that is null or empty ends as (false, null).
     */
    fun recognizeDocumentText(context: Context) {
        val entity = document
        if (entity == null) {
            searchResult.postValue(Pair(false, null))
            return
        }

        val text = TextHelper.stripHtml(entity.paperMode)
        if (text != null && !text.isEmpty()) {
            searchSimilar(null, text)
            return
        }

        AsyncTaskRunner.runAsyncWithResult(
            {
                val processedFile = document?.procFile
                if (processedFile != null && processedFile.exists()) {
                    val uri = Uri.fromFile(processedFile)
                    return@runAsyncWithResult ThumbnailLoader.recognizeText(
                        BitmapDecoder.decodeUri(context, uri, true))
                }
                return@runAsyncWithResult null
            }) { str: String? -> searchSimilar(null, str) }
    }

    /**
     * Stored codes are copied from the current document, and the subject, grade and semester
     * arguments only feed the name. problemHtml, answerHtml and explainHtml go to paperMode,
     * answerResult and extraName.
     */
    private fun buildQuestionDocument(bitmap: Bitmap, data: ExamQuestionData?,
        subject: ExamSubjectType?, grade: ExamGradeType?,
        semester: ExamSemesterType?): ExamDocumentEntity {
        val entity = DocumentRepository.createEntity()
        entity.fileType = 21
        entity.name = ErrorCollectionKeys.buildCollectionName(subject ?: ExamSubjectType.OTHER,
            grade, semester)
        entity.subjectType = document?.subjectType ?: 0
        entity.gradeType = document?.gradeType ?: 0
        entity.semesterType = document?.semesterType ?: 0
        entity.pageCount = 1
        entity.originSuffix = ".jpg"
        entity.fileSuffix = ".jpg"
        entity.extraSuffix = ".jpg"
        entity.paperMode = data?.problemHtml
        entity.answerResult = data?.answerHtml
        entity.extraName = data?.explainHtml

        // The image is written here, but the entity is saved later by the caller in one batch.
        ExamImageWriter.writeImage(entity, bitmap)
        return entity
    }

    fun searchSimilar(image: String?, text: String?) {
        if ((image == null || image.isEmpty()) && (text == null || text.isEmpty())) {
            searchResult.postValue(Pair(false, null))
            return
        }

        // Follows the same input and result rules as searchQuestions in the detail view model, but
        // calls searchQuestion instead of searchQuestionAlt.
        ExamRemoteManager.searchQuestion(image, text,
            object : ApiCallback<ExamQuestionSearchResult> {
                override fun onFailure(code: Int, msg: String?) {
                    AppLog.error("SimilarViewModel", "request similar failure: $code, $msg")
                    searchResult.postValue(Pair(false, null))
                }

                override fun onSuccess(data: ExamQuestionSearchResult) {
                    val problems = data.problemList
                    // (true, null) means the request succeeded but returned no problems.
                    if (problems == null || problems.isEmpty()) {
                        AppLog.error("SimilarViewModel",
                            "request similar failure: problem list is empty")
                        searchResult.postValue(Pair(true, null))
                        return
                    }
                    searchResult.postValue(Pair(true, data))
                }
            })
    }
}
