/*
 * Holds one document and its first scan file for a screen. DocumentRepository is read on
 * AsyncTaskRunner, and the results are published through LiveData. The posted scanFilesLiveData
 * value is the shared state that later actions read: the album save, the more-operator dispatch,
 * translation and the current-document check. Each of them bails out while that value is still
 * null, and postValue only applies it later on the main thread. At most one ExamTransTask exists
 * at a time; it is cleared when it finishes, when it is cancelled, or when checkExistingResult
 * returns false. Outcomes reach the UI as (success, message) pairs on messageLiveData, including
 * those posted by ExportCallback.
 */
package com.zalnevan.exampaper.module.detail.translate.vmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.basetool.objects.ExamLanguageData
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import count.ExamCountManager
import tools.BitmapFileSaver
import tools.DocumentExporter
import tools.FileOpener
import repository.DocumentRepository
import tasks.AsyncTaskRunner
import exam.translate.ExamTransTask
import java.io.File

class ScanDocumentViewModel: ViewModel() {

    /**
     * 扫描图片对象
     */
    private val scanFilesLiveData: MutableLiveData<ExamScanFileEntity> = MutableLiveData()

    /**
     * Only loadDocument sets this, from canUse on the document's fileType. loadScanFiles leaves it
     * unchanged.
     */
    var vipDocument = false
        private set
    /**
     * 原始文档对象
     */
    var document: ExamDocumentEntity? = null
        private set

    fun getDocumentTypeId(): Int? {
        return document?.fileType
    }

    /**
     * 操作消息通知 => (操作成功与否，提示消息)
     */
    private val messageLiveData: MutableLiveData<Pair<Boolean, String?>> = MutableLiveData()

    /**
     * 翻译任务对象
     */
    private var translateTask: ExamTransTask? = null

    /**
     * 翻译任务结果通知
     */
    private val translateDoneLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun getScanFilesLiveData(): LiveData<ExamScanFileEntity> {
        return scanFilesLiveData
    }

    fun getMessageLiveData(): LiveData<Pair<Boolean, String?>> {
        return messageLiveData
    }

    fun getTranslateDoneLiveData(): LiveData<Boolean> {
        return translateDoneLiveData
    }

    fun loadDocumentAsync(docId: String?) {
        AsyncTaskRunner.execute { loadDocument(docId) }
    }

    fun loadScanFilesAsync(docId: String?) {
        AsyncTaskRunner.execute { loadScanFiles(docId) }
    }

    private fun loadScanFiles(docId: String?) {
        document = DocumentRepository.findDocument(docId)
        val list = DocumentRepository.findScanFiles(docId)
        // firstOrNull { true } takes the first element. A null or empty list posts null.
        scanFilesLiveData.postValue(list?.firstOrNull { true })
    }

    private fun loadDocument(docId: String?) {
        document = DocumentRepository.findDocument(docId)
        val list = DocumentRepository.findScanFiles(docId)
        // A null document gives a null fileType, which is passed to canUse as is.
        vipDocument = ExamCountManager.canUse(document?.fileType)
        scanFilesLiveData.postValue(list?.firstOrNull { true })
    }

    /**
     * 保存目标图片到系统相册
     */
    private fun saveFirstFileToAlbum() {
        // If no scan file has been posted yet, or it has no cutFile, saved stays null and the
        // failure message is posted.
        val saved = scanFilesLiveData.value?.cutFile?.let {
            BitmapFileSaver.saveToAlbum(it.absolutePath, it.name)
        }
        // Compared with == true because saved is a Boolean?, so null counts as failure.
        if (saved == true) {
            messageLiveData.postValue(Pair(true, "已保存到相册~"))
        } else {
            messageLiveData.postValue(Pair(false, "保存到相册失败~"))
        }
    }

    fun handleMoreOperator(context: Context?, type: ExamMoreOperator?): Boolean {
        val scanFiles = scanFilesLiveData.value
        // Returning false means nothing was started. Returning true means the request was taken,
        // and that includes unsupported types, which only post a message.
        if (context == null || scanFiles == null || type == null) {
            return false
        }
        return when (type) {
            ExamMoreOperator.SAVE_TO_ALBUM -> saveToAlbumAsync(context)
            else -> {
                messageLiveData.postValue(Pair(false, "不支持的操作~"))
                true
            }
        }
    }

    fun saveToAlbumAsync(context: Context): Boolean {
        // Always returns true at once; the real outcome arrives later on messageLiveData.
        AsyncTaskRunner.execute { saveFirstFileToAlbum() }
        return true
    }

    fun exportWordFile(context: Context?, text: String?, dstFile: File?): Boolean {
        // Empty text is rejected. Valid text is wrapped in a one-element list for the exporter.
        if (context == null || text.isNullOrEmpty() || dstFile == null) {
            return false
        }
        // Returns whatever export() returns. ExportCallback later opens the file and posts the
        // message.
        return DocumentExporter(mutableListOf(text), dstFile, ExportCallback(context, this)).export()
    }

    fun startTranslateTask(
        context: Context,
        fromLang: ExamLanguageData?,
        toLang: ExamLanguageData?
    ): Boolean {
        // A pair equal under ExamLanguageData equality, for example en→en, is rejected before any
        // task is made.
        if (fromLang == null || toLang == null || fromLang == toLang) {
            return false
        }
        // Only one task at a time: a second call while one is running returns false.
        if (translateTask != null) {
            return false
        }
        val scanFiles = scanFilesLiveData.value
        scanFiles ?: return false

        translateTask = ExamTransTask(context, document, scanFiles, fromLang, toLang)
        translateTask!!.setResultCallback(object : ExamTransTask.ResultCallback {
            override fun onFinished(changed: Boolean) {
                // Clearing the field here lets the next startTranslateTask call create a new task.
                translateDoneLiveData.postValue(changed)
                translateTask = null
            }
        })

        // checkExistingResult starts the task (reusing recognised text of the same language) and
        // reports true; on false the task is dropped and false is returned.
        val hadResult = translateTask?.checkExistingResult() == true
        if (hadResult) {
            return true
        } else {
            translateTask = null
            return false
        }
    }

    /**
     * 取消正在进行的翻译任务
     */
    fun cancelTranslateTask() {
        // The task is cancelled and then dropped so a new one can be started.
        translateTask?.cancel()
        translateTask = null
    }

    /**
     * 判断是否为当前显示的文档
     */
    fun isCurrentDocument(docId: String?): Boolean {
        if (docId.isNullOrEmpty()) {
            return false
        }
        val scanFiles = scanFilesLiveData.value
        // When no scan file has been posted, null never equals the non-empty docId, so this
        // returns false.
        return scanFiles?.docId == docId
    }


    class ExportCallback(
        private val context: Context,
        private val viewModel: ScanDocumentViewModel,
    ) : DocumentExporter.Callback {

        override fun onExportFinished(success: Boolean, dstFile: File?) {
            // Success needs the flag, a non-null file, and that file to exist on disk.
            if (success && dstFile != null && dstFile.exists()) {
                FileOpener.open(context, dstFile.absolutePath)
                // On success the message is null; only the true flag is meaningful.
                viewModel.messageLiveData.postValue(Pair(true, null))
            } else {
                viewModel.messageLiveData.postValue(Pair(false, "导出Word失败~"))
            }
        }
    }


}
