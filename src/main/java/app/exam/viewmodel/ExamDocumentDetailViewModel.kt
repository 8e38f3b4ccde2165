/*
 * Holds the state of one exam document's detail screen: the document, its scan files and some
 * flags. These are loaded on a background runner and read by the screen through LiveData. Instance
 * methods start the work, hand the slow part to AsyncTaskRunner and delegate to companion helpers
 * that take the view model as an argument. Results come back through postValue on loadedEvent,
 * messageEvent, operationResultEvent and thumbnailLiveData. Index-based operations read scanFiles,
 * which stays null until openDocument or refreshDocument has run, and their indices are positions
 * in that list.
 */
package app.exam.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.imaging.detect.ExamImageWriter
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.usual.rxevent.DataChangedEvent
import tasks.AsyncTaskRunner
import java.io.File
import repository.DocumentRepository
import count.ExamCountManager
import rxbus.EventBus
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import tools.BitmapFileSaver
import tools.FileOpener
import fileutil.PdfCreator
import tools.ThumbnailLoader
import com.zalnevan.exampaper.module.detail.docdetail.executor.PaperCleanActionExecutor
import com.zalnevan.exampaper.module.detail.docdetail.executor.RemoveWMActionExecutor

/**
 * 试卷详情页 ViewModel。
 * 负责文档加载、后台任务调度、分享、保存到相册、PDF 导出以及缩略图处理。
 * 操作结果与加载信号分别由独立的 [LiveData] 下发。
 *
 * @property document 基础试卷数据实体
 * @property scanFiles 本次试卷包含的扫描文件列表
 * @property batchMode 当前是否处于批量处理模式
 * @property collected 当前试卷是否已收集
 */
class ExamDocumentDetailViewModel : ViewModel() {

    // 图片操作结果类型（事件类型）
    companion object {
        /**
         * Operation codes paired with a success flag in operationResult. RENAME comes from
         * renameEntity, OCR from startCleanPaper and DELETE from startRemoveWatermark.
         */
        const val RESULT_RENAME = 1
        const val RESULT_OCR    = 2
        const val RESULT_DELETE = 3

        /**
         * With a single scan file s, only that file is renamed and saved. With s null, every file
         * in scanFiles gets the same name and all are saved in one call; if scanFiles is null,
         * updateScanFiles is still called with null. The name is also written to watermarkText.
         */
        fun applyRename(s: ExamScanFileEntity?, name: String?, viewModel: ExamDocumentDetailViewModel) {
            val sf = s
            if (sf != null) {
                //单张重命名
                ExamImageWriter.renameFile(sf, name)
                sf.watermarkText = name
                //改了文件名需要更新file文件
                sf.resetFileType()
                DocumentRepository.updateScanFile(viewModel.document, sf, false)
            } else {
                //整体重命名
                viewModel.scanFiles?.forEach { s -> //更新文件名
                    ExamImageWriter.renameFile(s, name)
                    s.watermarkText = name
                    s.resetFileType()
                }
                DocumentRepository.updateScanFiles(viewModel.document, viewModel.scanFiles, notifyChange = false)
            }
        }

        fun notifyRenameDone(viewModel: ExamDocumentDetailViewModel) {
            // Runs as the completion callback of AsyncTaskRunner. postValue lets it post from any
            // thread, and LiveData delivers the value on the main thread.
            viewModel.operationResult.postValue(RESULT_RENAME to true)
        }

        /**
         * Runs on the background runner. collected is true only when isCollectedType returns true,
         * so a null or false result gives false. loadingState is posted after all fields are set,
         * so observers see the loaded data.
         */
        fun loadDocument(viewModel: ExamDocumentDetailViewModel, id: String?) {
            viewModel.document = DocumentRepository.getDocument(id)
            viewModel.scanFiles = DocumentRepository.getScanFiles(id)
            viewModel.collected = true == ExamCountManager.isCollectedType(viewModel.document?.fileType)
            viewModel.loadingState.postValue(true)
        }

        /**
         * Same as loadDocument, but collected and batchMode keep their earlier values.
         */
        fun reloadDocument(viewModel: ExamDocumentDetailViewModel, id: String?) {
            viewModel.document = DocumentRepository.getDocument(id)
            viewModel.scanFiles = DocumentRepository.getScanFiles(id)
            viewModel.loadingState.postValue(true)
        }

        fun saveImagesToAlbum(list: MutableList<Int>, viewModel: ExamDocumentDetailViewModel) {
            // Sorting in place saves pages in page order, e.g. [2, 0] becomes [0, 2]. Indices past
            // the end of scanFiles and pages without a bestImagePath are skipped. The success
            // message is posted even when nothing was saved.
            list.sort()
            val all = viewModel.scanFiles
            list.forEach { idx ->
                val sf = all?.getOrNull(idx)
                if (sf == null) return@forEach
                val path = sf.bestImagePath
                if (path.isNullOrEmpty()) return@forEach
                BitmapFileSaver.saveToAlbum(path, File(path).name)
            }
            viewModel.messageLiveData.postValue(true to "已保存到相册~")
        }

        /**
         * Gives null when the entity has no cutFile; showPreview passes that null on.
         */
        fun loadBitmap(it: ExamScanFileEntity, context: Context) =
            it.cutFile?.let { file ->
                BitmapDecoder.decode(context, Uri.fromFile(file), true)
            }

        fun showPreview(viewModel: ExamDocumentDetailViewModel, idx: Int, b: Bitmap?) =
            viewModel.thumbnailManager.submit(b, idx)


        /**
         * Indices are sorted so the PDF pages keep scan order, and out-of-range indices are
         * dropped by mapNotNull. The document's name2 is passed along with the pages.
         */
        fun buildPdfFile(list: MutableList<Int>, viewModel: ExamDocumentDetailViewModel): File? {
            list.sort()
            val all = viewModel.scanFiles
            val selected = list.mapNotNull { all?.getOrNull(it) }
            return PdfCreator.createPdf(
                selected,
                viewModel.document?.name2
            )
        }

        fun onPdfExported(viewModel: ExamDocumentDetailViewModel, context: Context, pdfFile: File?) {
            // The file is shared only when it was created and exists on disk. The success message
            // carries no text.
            if (pdfFile != null && pdfFile.exists()) {
                viewModel.messageLiveData.postValue(true to null)
                FileOpener.shareFile(context, pdfFile.getAbsolutePath())
            } else {
                viewModel.messageLiveData.postValue(false to "导出PDF失败")
            }
        }
    }

    /** 页面初始化加载出的完整文档实体。 */
    var document: ExamDocumentEntity? = null
        private set

    /** 当前试卷下关联的扫描文件列表（每页一个）。 */
    var scanFiles: List<ExamScanFileEntity>? = null
        private set

    /** 当前试卷的类型，未加载时为 null。 */
    val documentType: Int?
        get() = document?.fileType

    /** 数据加载完成信号。 */
    private val loadingState  = MutableLiveData<Boolean>()

    val loadedEvent: LiveData<Boolean>
        get() = loadingState

    /** 操作提示：(是否成功, 提示文字)。 */
    private val messageLiveData = MutableLiveData<Pair<Boolean, String?>>()

    val messageEvent: LiveData<Pair<Boolean, String?>>
        get() = messageLiveData

    /** 缩略图处理器，结果通过 LiveData 对外暴露。 */
    private val thumbnailManager = ThumbnailLoader()

    /** 当前是否处于批量操作模式。 */
    var batchMode = false
        private set

    /** 当前试卷是否已被收集，由 openDocument 填充。 */
    var collected = false
        private set

    /**
     * 图片操作结果：(操作类型, 是否成功)。
     * 由后台任务完成后投递。
     */
    private val operationResult = MutableLiveData<Pair<Int, Boolean>>()

    val operationResultEvent: LiveData<Pair<Int, Boolean>>
        get() = operationResult

    /** 缩略图处理结果：(页序号, 结果)。 */
    val thumbnailLiveData: LiveData<Pair<Int, String>>
        get() = thumbnailManager.getResultLiveData()

    /**
     * Running executors. Each is kept until its listener's onFinished clears it, and is cleared at
     * once when start does not return true.
     */
    private var scanTask: PaperCleanActionExecutor? = null
    private var renameTask: RemoveWMActionExecutor? = null

    /** 查询给定文档 ID 是否匹配某一个扫描文件。 */
    fun containsFileName(id: String?): Boolean =
        scanFiles?.any { it.docId == id } ?: false

    /** 按文档 ID 列表删除对应的扫描文件。 */
    fun deleteByNames(ids: List<String>?) {
        // Nothing is deleted and no event is posted when ids or scanFiles are null or empty.
        // Otherwise the DataChangedEvent is posted once after the loop, even when no docId
        // matched. scanFiles itself is left as is.
        if (ids.isNullOrEmpty()) return
        val all = scanFiles ?: return
        if (all.isEmpty()) return
        all.forEach { sf ->
            if (true == ids.contains(sf.docId)) {
                DocumentRepository.deleteScanFile(document, sf, false)
            }
        }
        EventBus.post(DataChangedEvent(0, 1, document?.documentId))
    }

    /**
     * Returns true as soon as the rename is queued. The outcome arrives later as RESULT_RENAME
     * through operationResultEvent.
     */
    fun renameEntity(name: String?, s: ExamScanFileEntity? = null): Boolean {
        AsyncTaskRunner.runWithCallback(
            { applyRename(s, name, this) },
            { notifyRenameDone(this) }
        )
        return true
    }

    /**
     * Returns false, with no message, for a null context, no names, no operation, no scan files or
     * no matching docId.
     */
    fun performMoreOperation(context: Context?, names: List<String>?, operation: ExamMoreOperator?): Boolean =
        context?.let { ctx ->
            if (names.isNullOrEmpty() || operation == null) return false
            val indices = mutableListOf<Int>()
            val all = scanFiles
            if (all.isNullOrEmpty()) return false
            // Maps the selected docIds to positions in scanFiles. For docIds a, b, c and names [c,
            // a], this gives [0, 2].
            all.forEachIndexed { i, s -> if (true == names.contains(s.docId)) indices.add(i) }
            if (indices.isEmpty()) return false
            // The result is whatever the chosen method returns. An unsupported operator posts a
            // failure message and still returns true.
            when (operation) {
                ExamMoreOperator.SAVE_TO_ALBUM -> saveToAlbum(ctx, indices)
                ExamMoreOperator.EXPORT_PDF     -> exportPdf(ctx, indices)
                ExamMoreOperator.SHARE_PICTURE  -> shareImages(ctx, indices)
                else -> { messageLiveData.postValue(false to "不支持的操作~"); true }
            }
        } ?: false

    /**
     * 后台加载试卷详情（含扫描文件列表），完成后通过 LiveData 通知页面更新。
     * @param id    试卷 ID
     * @param batch 是否处于批量处理模式
     */
    fun openDocument(id: String?, batch: Boolean) {
        // batchMode is set before the load is queued, so it already holds the new value while the
        // load runs.
        batchMode = batch
        AsyncTaskRunner.runInBackground { loadDocument(this, id) }
    }

    /** 后台刷新指定试卷的数据，通知 LiveData 订阅方更新视图。 */
    fun refreshDocument(id: String?) {
        AsyncTaskRunner.runInBackground { reloadDocument(this, id) }
    }

    /**
     * 对指定（或全部有效）图片启动扫描任务。
     * @param scanned 仅扫单张时传入，null 表示整体扫描
     * @param rescan  是否重新识别已有结果
     * @return 任务已启动返回 true
     */
    fun startCleanPaper(scanned: ExamScanFileEntity? = null, rescan: Boolean = false): Boolean {
        // A scanned file that is passed in is processed even if it already has a processed file.
        // Otherwise, files with hasProcessedFile are skipped unless rescan is true. Returns false
        // without starting anything when no target is left.
        val targets = mutableListOf<ExamScanFileEntity>()
        if (scanned != null) {
            targets.add(scanned)
        } else {
            val source = scanFiles ?: return false
            for (s in source) {
                if (!rescan && s.hasProcessedFile()) continue
                targets.add(s)
            }
        }
        if (targets.isEmpty()) return false
        scanTask = PaperCleanActionExecutor(document, targets)
        // The listener posts RESULT_OCR with the executor's success flag and drops the reference.
        scanTask?.setListener(object : PaperCleanActionExecutor.CleanListener {
            override fun onFinished(success: Boolean) {
                operationResult.postValue(RESULT_OCR to success)
                scanTask = null
            }
        })
        if (scanTask?.start() == true) return true
        scanTask = null
        return false
    }

    /**
     * 启动处理任务，对指定（或全部有效）图片进行处理。
     * @param ImportImg 仅处理单张时传入，null 表示整体处理
     * @param rescan    是否强制重新处理
     * @return 任务已启动返回 true
     */
    fun startRemoveWatermark(ImportImg: ExamScanFileEntity? = null, rescan: Boolean = false): Boolean {
        // Chooses targets the same way startCleanPaper does; completion posts RESULT_DELETE.
        val targets = mutableListOf<ExamScanFileEntity>()
        if (ImportImg != null) {
            targets.add(ImportImg)
        } else {
            val source = scanFiles ?: return false
            for (s in source) {
                if (!rescan && s.hasProcessedFile()) continue
                targets.add(s)
            }
        }
        if (targets.isEmpty()) return false
        renameTask = RemoveWMActionExecutor(document, targets)
        renameTask?.setListener(object : RemoveWMActionExecutor.RemoveWatermarkListener {
            override fun onFinished(success: Boolean) {
                operationResult.postValue(RESULT_DELETE to success)
                renameTask = null
            }
        })
        if (renameTask?.start() == true) return true
        renameTask = null
        return false
    }

    /** 将指定页图片保存到系统相册。 */
    fun saveToAlbum(context: Context, indices: MutableList<Int>): Boolean {
        // Returns true once queued; the album message comes from saveImagesToAlbum.
        AsyncTaskRunner.runInBackground { saveImagesToAlbum(indices, this) }
        return true
    }

    /** 后台解码指定页图片，完成后交给缩略图处理器。 */
    fun loadPreview(context: Context, s: ExamScanFileEntity, idx: Int = 0) {
        // Decoding runs in the background. The callback passes the bitmap, possibly null, to the
        // thumbnail loader with idx, and results come back through thumbnailLiveData.
        AsyncTaskRunner.runWithCallback(
            { loadBitmap(s, context) },
            { showPreview(this, idx, it) }
        )
    }

    /** 将指定页图片通过系统分享/打开器分享到其他应用。 */
    fun shareImages(context: Context, indices: MutableList<Int>): Boolean {
        // Runs on the calling thread. Sorting keeps page order, and out-of-range indices and files
        // without a bestImagePath are dropped. A single path goes to shareFile; any other count,
        // including zero, goes to shareFiles.
        indices.sort()
        val all = scanFiles
        val paths = indices.mapNotNull { all?.getOrNull(it)?.bestImagePath }
        if (paths.size == 1) {
            FileOpener.shareFile(context, paths.first())
        } else {
            FileOpener.shareFiles(context, paths)
        }
        return false
    }
    /**
     * 后台生成 PDF 文件，完成后通过 LiveData 通知结果。
     * @param indices 选中页的索引
     */
    fun exportPdf(context: Context, indices: MutableList<Int>): Boolean {
        // The PDF is built in the background, then onPdfExported posts the message and shares the
        // file.
        AsyncTaskRunner.runWithCallback(
            { buildPdfFile(indices, this) },
            { onPdfExported(this, context, it) }
        )
        return true
    }
    /** 更新当前试卷的扫描文件记录。 */
    fun reloadScanFiles() {
        // Saves the document's current scanFiles with the flag true, where applyRename passes
        // false as notifyChange.
        DocumentRepository.updateScanFiles(document, scanFiles, true)
    }
    /** 判断当前试卷是否有带水印文字的扫描文件。 */
    fun hasUnprocessedFiles(): Boolean =
        scanFiles?.any { s -> s.hasWatermarkText() } ?: false
}
