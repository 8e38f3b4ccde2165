/*
 * Backs a scan-file screen by loading a document and its scanned pages from the repository on a
 * background runner and publishing them through LiveData. It also starts text-recognition export
 * for the pages that lack text. Page actions such as saving to the album work either on positions
 * or on docId keys mapped to positions. They report back through messageEvent as a (success, text)
 * pair. Thumbnails are decoded in the background and handed to the loader, whose own LiveData is
 * exposed as progress.
 */
package app.ui.scanfile

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.detail.textscan.helper.TextScanAllExecutor
import java.io.File
import repository.DocumentRepository
import tasks.AsyncTaskRunner
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import tools.BitmapFileSaver
import tools.DocumentExporter
import tools.FileOpener
import tools.ThumbnailLoader

class ScanFileViewModel : ViewModel() {

    private val imageHelper = ThumbnailLoader()
    private val exportSuccess = MutableLiveData<Boolean>()
    private val message = MutableLiveData<Pair<Boolean, String?>>()
    /**
     * First is the page list; second is the position of the first page added since the last post,
     * or null when the list did not grow.
     */
    private val pages = MutableLiveData<Pair<List<ExamScanFileEntity>?, Int?>?>()

    var document: ExamDocumentEntity? = null
        private set
    var files: List<ExamScanFileEntity>? = null
        private set
    /**
     * Non-null only while an export runs; it blocks a second startExport and is cleared by the
     * result callback or by cancelExport.
     */
    private var exportTask: TextScanAllExecutor? = null

    var searchKeyword: String? = null

    val documentId: String?
        get() = document?.documentId

    val progress: LiveData<Pair<Int, String?>>
        get() = imageHelper.resultData()

    val success: LiveData<Boolean>
        get() = exportSuccess

    val pageList: LiveData<Pair<List<ExamScanFileEntity>?, Int?>?>
        get() = pages

    val messageEvent: LiveData<Pair<Boolean, String?>>
        get() = message

    fun loadDocument(id: String?) {
        AsyncTaskRunner.execute {
            document = DocumentRepository.getDocument(id)
            files = DocumentRepository.getScanFiles(id)

            // Growth is measured against the last posted list. For example, 3 pages before and 5
            // now posts (files, 3), so the screen can jump to the new pages, while an equal or
            // shorter list posts (files, null).
            val current = files?.size ?: 0
            val before = pages.value?.first?.size ?: 0

            if (current > before) {
                pages.postValue(Pair(files, before))
            } else {
                pages.postValue(Pair(files, null))
            }
        }
    }

    fun refreshDocument(id: String?) {
        AsyncTaskRunner.execute {
            document = DocumentRepository.getDocument(id)
            files = DocumentRepository.getScanFiles(id)

            val current = files?.size ?: 0
            val before = pages.value?.first?.size ?: 0

            if (current > before) {
                pages.postValue(Pair(files, before))
            } else {
                pages.postValue(Pair(files, null))
            }
        }
    }

    fun persistDocument() {
        // Saves on the calling thread, unlike the loaders.
        DocumentRepository.save(document, files, true)
    }

    fun requestThumbnail(context: Context, file: ExamScanFileEntity, position: Int = 0) {
        AsyncTaskRunner.execute(
            {
                var bitmap: Bitmap? = null
                if (file.cutFile != null) {
                    bitmap = BitmapDecoder.decode(
                        context,
                        Uri.fromFile(file.cutFile),
                        true
                    )
                }
                bitmap
            },
            { bitmap ->
                imageHelper.put(bitmap, position)
            }
        )
    }

    fun startExport(context: Context): Boolean {
        if (exportTask != null) {
            return false
        }

        val list = pages.value?.first
        if (list.isNullOrEmpty()) {
            return false
        }

        // Only pages whose origin is empty are sent; if every page already has origin text,
        // nothing starts and false is returned.
        val pending = ArrayList<ExamScanFileEntity>()
        for (file in list) {
            if (file.origin.isNullOrEmpty()) {
                pending.add(file)
            }
        }

        if (pending.isEmpty()) {
            return false
        }

        exportTask = TextScanAllExecutor(context, document, pending)
        exportTask?.setCallback(object : TextScanAllExecutor.ExecutionCallback {
            override fun onResult(success: Boolean) {
                // postValue works from any thread, and clearing exportTask here lets the next
                // startExport proceed.
                exportSuccess.postValue(success)
                exportTask = null
            }
        })

        if (exportTask?.startScanning() == true) {
            return true
        }

        // A task that fails to start is dropped so it does not block later exports.
        exportTask = null
        return false
    }

    fun cancelExport() {
        exportTask?.cancel()
        exportTask = null
    }

    fun performOperation(
        context: Context?,
        indexes: MutableList<Int>?,
        operator: ExamMoreOperator?
    ): Boolean {
        if (context == null || indexes.isNullOrEmpty() || operator == null) {
            return false
        }

        // Only SAVE_TO_ALBUM is handled; any other operator posts an unsupported-operation message
        // and still returns true.
        when (operator) {
            ExamMoreOperator.SAVE_TO_ALBUM -> return saveToAlbum(context, indexes)
            else -> {
            }
        }

        message.postValue(Pair(false, "不支持的操作~"))
        return true
    }

    fun exportToWord(context: Context?, origins: List<String>?, outFile: File?): Boolean {
        if (context == null || origins.isNullOrEmpty() || outFile == null) {
            return false
        }

        return DocumentExporter(
            origins,
            outFile,
            WordExportCallback(context, this)
        ).export()
    }

    fun performOperationOnKeys(
        context: Context?,
        keys: List<String>?,
        operator: ExamMoreOperator?
    ): Boolean {
        if (context == null || keys.isNullOrEmpty() || operator == null) {
            return false
        }

        val indexes = ArrayList<Int>()
        val list = files
        if (list.isNullOrEmpty()) {
            return false
        }

        // Indexes are positions in files: docIds [a, b, c] with keys [c, a] give [0, 2].
        // saveToAlbum then reads these positions against the posted page list.
        var index = 0
        for (file in list) {
            if (keys.contains(file.docId)) {
                indexes.add(index)
            }
            index++
        }

        if (indexes.isEmpty()) {
            return false
        }

        when (operator) {
            ExamMoreOperator.SAVE_TO_ALBUM -> return saveToAlbum(context, indexes)
            else -> {
            }
        }

        message.postValue(Pair(false, "不支持的操作~"))
        return true
    }

    fun containsFileKey(key: String?): Boolean {
        val list = pages.value?.first
        if (list.isNullOrEmpty()) {
            return false
        }

        for (file in list) {
            if (file.docId == key) {
                return true
            }
        }

        return false
    }

    fun allFilesHaveText(): Boolean {
        val list = pages.value?.first
        if (list.isNullOrEmpty()) {
            // An empty or missing page list counts as every page having text.
            return true
        }

        for (file in list) {
            if (file.origin.isNullOrEmpty()) {
                return false
            }
        }

        return true
    }

    private fun saveToAlbum(context: Context, indexes: MutableList<Int>): Boolean {
        AsyncTaskRunner.execute {
            // Reverses the caller's list in place before walking it. Indexes beyond the page list
            // and pages whose cutFile is missing are skipped, and the saved message is posted
            // regardless.
            indexes.reverse()
            val list = pages.value?.first

            for (index in indexes) {
                val entity = list?.getOrNull(index) ?: continue
                val file = entity.cutFile
                if (file != null && file.exists()) {
                    BitmapFileSaver.save(file.absolutePath, file.name)
                }
            }

            message.postValue(Pair(true, "已保存到相册~"))
        }
        // Returns at once, before any image is saved.
        return true
    }

    private class WordExportCallback(
        private val context: Context,
        private val viewModel: ScanFileViewModel
    ) : DocumentExporter.Callback {

        /**
         * For a file that exists, it opens the file and posts success with no text; any other
         * outcome posts a failure message.
         */
        override fun onExportFinished(success: Boolean, file: File?) {
            if (success && file != null && file.exists()) {
                FileOpener.open(context, file.absolutePath)
                viewModel.message.postValue(Pair(true, null))
                return
            }

            viewModel.message.postValue(Pair(false, "导出Word失败~"))
        }
    }
}
