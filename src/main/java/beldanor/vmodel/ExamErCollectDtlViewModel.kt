/*
 * Backs the wrong-question detail screen. loadDocumentPath finds the document by path in the
 * background and signals loadedLiveData; the other methods read document, so they depend on that
 * load having finished. The more-menu operations export a PDF, save the processed image to the
 * album, or share files, and they report through messageLiveData. Question search prefers the
 * document's stripped paperMode text and falls back to the encoded processed image;
 * searchQuestions posts its outcome to searchResultLiveData.
 */
package beldanor.vmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.remote.objects.ExamQuestionSearchResult
import com.zalnevan.exampaper.usual.utils.TextHelper
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import tools.BitmapFileSaver
import tools.FileOpener
import fileutil.PdfCreator
import logging.AppLog
import repository.DocumentRepository
import app.analytics.AnalyticsReporter
import tasks.AsyncTaskRunner
import java.io.File

/**
 * 错题集详情
 *
 */
class ExamErCollectDtlViewModel : ViewModel() {
    /**
     * Assigned from the background block in loadDocumentPath; it stays null until that finishes,
     * or when no document matches the path.
     */
    var document: ExamDocumentEntity? = null
        private set
    private val loaded = MutableLiveData<Boolean>()
    /**
     * First means the request reached onSuccess; second is non-null only when the problem list is
     * non-empty.
     */
    private val searchResult = MutableLiveData<Pair<Boolean, ExamQuestionSearchResult?>>()
    /**
     * First is the success flag and second the text to show, which is null for a successful PDF
     * export.
     */
    private val message = MutableLiveData<Pair<Boolean, String?>>()

    val loadedLiveData: LiveData<Boolean>
        get() = loaded

    val messageLiveData: LiveData<Pair<Boolean, String?>>
        get() = message

    val searchResultLiveData: LiveData<Pair<Boolean, ExamQuestionSearchResult?>>
        get() = searchResult

    /**
     * Returns false when context or operation is null. The three handled operators return their
     * method's result; any other operator posts the unsupported message and yields true.
     */
    fun onMoreOperation(context: Context?,
        operation: ExamMoreOperator?): Boolean {
        if (context != null && operation != null) {
            when (operation) {
                ExamMoreOperator.EXPORT_PDF -> return exportPdf(context)
                ExamMoreOperator.SAVE_TO_ALBUM -> return saveImageToAlbum(context)
                ExamMoreOperator.SHARE_PICTURE -> return shareImage(context)
                else -> message.postValue(Pair(false, "不支持的操作~"))
            }
            return true
        }
        return false
    }

    /**
     * loaded is posted as true even when findByPath returns null, so observers must check document
     * themselves.
     */
    fun loadDocumentPath(path: String?) {
        AsyncTaskRunner.runAsync {
            document = DocumentRepository.findByPath(path)
            loaded.postValue(true)
        }
    }

    /**
     * Has the same body as loadDocumentPath.
     */
    fun loadDocumentPathAsync(path: String?) {
        AsyncTaskRunner.runAsync {
            document = DocumentRepository.findByPath(path)
            loaded.postValue(true)
        }
    }

    /**
     * With no document, (false, null) is posted at once. Non-empty stripped text is searched
     * directly and the image is never decoded.
     */
    fun recognizeDocumentText(context: Context) {
        val entity = document
        if (entity == null) {
            searchResult.postValue(Pair(false, null))
            return
        }

        val text = TextHelper.stripHtml(entity.paperMode)
        if (text != null && !text.isEmpty()) {
            searchQuestions(null, text)
            return
        }

        // Encoding runs in the background. The encoded image goes in as the first argument of
        // searchQuestions, and a null result there posts (false, null).
        AsyncTaskRunner.runAsyncWithResult(
            {
                // Reads document again inside the block rather than using the captured entity.
                val processedFile = document?.procFile
                if (processedFile != null && processedFile.exists()) {
                    val uri = Uri.fromFile(processedFile)
                    return@runAsyncWithResult BitmapDecoder.encode(
                        BitmapDecoder.decodeUri(context, uri, true))
                }
                return@runAsyncWithResult null
            }) { str: String? -> searchQuestions(str, null) }
    }

    /**
     * Returns true once queued; the actual outcome arrives later through messageLiveData.
     */
    fun saveImageToAlbum(context: Context): Boolean {
        AsyncTaskRunner.runAsync {
            val processedFile = document?.procFile
            if (processedFile != null && processedFile.exists()) {
                val filePath = processedFile.absolutePath
                val fileName = processedFile.name
                BitmapFileSaver.saveToAlbum(filePath, fileName)
                message.postValue(Pair(true, "已保存到相册~"))
            } else {
                message.postValue(Pair(false, "保存到相册失败"))
            }
        }
        return true
    }

    /**
     * Collects the processed file path if it is non-empty, then every extra file. One path uses
     * shareFile; any other count, including zero, uses shareFiles. For example, a processed file
     * plus two extras give three paths.
     */
    fun shareImage(context: Context): Boolean {
        val filePaths: MutableList<String> = ArrayList()
        document?.procFile?.absolutePath?.takeIf { it.isNotEmpty() }?.also {
            filePaths.add(it)
        }
        document?.listExtraFiles()?.forEach {
            val filePath = it.absolutePath
            filePaths.add(filePath)
        }
        if (filePaths.size == 1) {
            FileOpener.shareFile(context, filePaths.first())
        } else {
            FileOpener.shareFiles(context, filePaths)
        }
        return false
    }

    fun exportPdf(context: Context): Boolean {
        // PdfCreator receives document even when it is null. A null or missing result posts the
        // failure message; otherwise (true, null) is posted before the share sheet opens.
        AsyncTaskRunner.runAsyncWithResult(
            { PdfCreator.create(document) }) { pdfFile: File? ->
            if (pdfFile == null || !pdfFile.exists()) {
                message.postValue(Pair(false, "导出PDF失败"))
                return@runAsyncWithResult
            }
            message.postValue(Pair(true, null))
            FileOpener.shareFile(context, pdfFile.absolutePath)
        }
        return true
    }

    fun searchQuestions(image: String?, text: String?) {
        // At least one of image or text must be non-empty; when both are empty, (false, null) is
        // posted and no request is sent.
        if ((image == null || image.isEmpty()) && (text == null || text.isEmpty())) {
            searchResult.postValue(Pair(false, null))
            return
        }

        ExamRemoteManager.searchQuestionAlt(image, text,
            object : ApiCallback<ExamQuestionSearchResult> {
                override fun onFailure(code: Int, msg: String?) {
                    AppLog.error("QuestionViewModel", "request question failure: $code, $msg")
                    searchResult.postValue(Pair(false, null))
                }

                override fun onSuccess(data: ExamQuestionSearchResult) {
                    AnalyticsReporter.reportEvent(23, 1)

                    val problems = data.problemList
                    // An empty list is kept apart from a failure: (true, null) means the request
                    // succeeded but found no problems.
                    if (problems == null || problems.isEmpty()) {
                        AppLog.error("QuestionViewModel",
                            "request question failure: problem list is empty")
                        searchResult.postValue(Pair(true, null))
                        return
                    }
                    searchResult.postValue(Pair(true, data))
                }
            })
    }
}
