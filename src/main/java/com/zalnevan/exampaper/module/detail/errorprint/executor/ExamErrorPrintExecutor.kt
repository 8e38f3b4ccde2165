/*
 * Lays out error-book items on fixed-size pages and produces either one picture per page, a single
 * PDF, or a Word file made by uploading that PDF for remote conversion. start() builds the files
 * in its first block and routes them by export type in the second. The Word path chains upload,
 * convertDocument, polling every five seconds through mainHandler, download, and a copy into the
 * export store. countPages and drawPagesOnCanvas follow the same stacking rule, so each page draws
 * the next run of items. taskId and queryCount are instance fields shared by the polling steps,
 * and results reach the caller only through onFilesReady, where null means failure.
 */
package com.zalnevan.exampaper.module.detail.errorprint.executor

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.os.Handler
import android.os.Looper
import androidx.core.graphics.createBitmap
import com.zalnevan.exampaper.module.basetool.constant.ExamConvertType
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import tools.BitmapFileSaver
import com.zalnevan.exampaper.module.basetool.helpers.FileUploadHelper
import com.zalnevan.exampaper.module.basetool.helpers.PageSizeHelper
import com.zalnevan.exampaper.module.remote.objects.ExamDocConvertQuery
import com.zalnevan.exampaper.module.remote.objects.ExamDocConvertResult
import com.zalnevan.exampaper.module.remote.objects.ExamDocQueryData
import com.dordenia.common.utils.IoUtils
import com.dordenia.common.utils.ScreenUtils
import com.dordenia.common.utils.FileUtils
import tasks.AsyncTaskRunner
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager
import downloader.DownloadListener
import downloader.DownloadTask
import erroritem.ExamErrorItem
import filestore.ExportFileStore
import java.io.File
import java.io.FileOutputStream
import logging.AppLog
import downloader.DownloadManager

/**
 * 错题本打印：根据指定的[ExamMoreOperator]，生成图片/Pdf/Docx文件
 */
class ExamErrorPrintExecutor(
    private val mErrorData: List<ExamErrorItem>,
    private val baseName: String?,
    private val mExportType: ExamMoreOperator = ExamMoreOperator.EXPORT_PDF,
) {

    companion object {
        /**
         * With the 5,000 ms delay between attempts, 36 queries give the conversion about 36 × 5 =
         * 180 seconds before failure is reported.
         */
        private const val MAX_QUERY_COUNT = 36
    }

    private val logTag = "ExamErrorPrintExecutor"

    private val pageWidth = ScreenUtils.getScreenWidth()
    /**
     * Both values are used as ints for PdfDocument pages and bitmaps, so the product is taken
     * before dividing; for a 3 to 2 ratio, a width of 1080 gives 1080 × 3 / 2 = 1620.
     */
    private val pageHeight = (pageWidth * PageSizeHelper.aspectWidth()) / PageSizeHelper.aspectHeight()

    /**
     * Handler on the main looper, so each retry and its query start run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Results go through a safe call, so outcomes produced while this is null are dropped.
     */
    private var callback: ExportCallback? = null
    private var taskId: String? = null
    /**
     * Counts queries over the instance's whole life; it is never reset.
     */
    private var queryCount = 0

    /**
     * 上传Pdf文件
     */
    private fun startToConvertTaskStep1(pdfFile: File) {
        // The uploaded file's remote URL may arrive null or empty; convertToWord treats that as
        // failure.
        val fileUploadHelper = FileUploadHelper(pdfFile) { remoteFileUrl ->
            convertToWord(remoteFileUrl)
        }
        fileUploadHelper.upload()
    }

    /**
     * 网络请求，转换文件为Docx格式
     */
    private fun convertToWord(fileUrl: String?) {
        if (fileUrl.isNullOrEmpty()) {
            callback?.onFilesReady(null)
            return
        }
        ExamRemoteManager.convertDocument(
            paths = listOf(fileUrl),
            type = ExamConvertType.PDF2WORD,
            callback = object : ApiCallback<ExamDocConvertResult> {
                override fun onSuccess(data: ExamDocConvertResult) {
                    // Stored on the executor rather than kept locally because the delayed
                    // pollConvertResult calls read it later.
                    this@ExamErrorPrintExecutor.taskId = data.convertData?.taskId
                    // Without a task id there is nothing to poll, so failure is reported at once.
                    if (taskId.isNullOrEmpty()) {
                        val logMsg = "convert success: reqId=${data.reqId}, taskId=${data.convertData?.taskId}"
                        AppLog.e(logTag, logMsg)
                        callback?.onFilesReady(null)
                    } else {
                        // The first status query only runs after the retry delay.
                        scheduleQueryRetry()
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    AppLog.e(logTag, "failure: $code, $msg")
                    callback?.onFilesReady(null)
                }
            },
        )
    }

    private fun scheduleQueryRetry() {
        mainHandler.postDelayed({ pollConvertResult() }, 5_000)
    }

    private fun pollConvertResult() {
        // Checked before incrementing, so queries 1 to 36 go out and the 37th attempt reports null
        // instead.
        if (queryCount >= MAX_QUERY_COUNT) {
            callback?.onFilesReady(null)
            return
        }
        queryCount++
        ExamRemoteManager.getDocConvertQuery(taskId, object : ApiCallback<ExamDocConvertQuery> {
            override fun onSuccess(data: ExamDocConvertQuery) {
                // Only the first result is used; a missing result or blank fileUrl means not ready
                // yet, and it retries like a failed query.
                val doc = data.results?.firstOrNull()
                if (doc != null && !doc.fileUrl.isNullOrEmpty()) {
                    downloadResult(doc)
                } else {
                    scheduleQueryRetry()
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                AppLog.e(logTag, "query failure[$queryCount]: $code, $msg")
                scheduleQueryRetry()
            }
        })
    }

    private fun downloadResult(docData: ExamDocQueryData) {
        // fileUrl was checked non-empty before this call; the download goes to a temporary name,
        // later copied and removed.
        val downloadTask = DownloadTask(
            downloadUrl = docData.fileUrl,
            fileName = getTempDocxName(),
            callback = object : DownloadListener {
                override fun onComplete(downloadFile: File) {
                    handleDownloaded(downloadFile)
                }

                override fun onProgress(downloaded: Long, total: Long) {
                    AppLog.e(logTag, "download progress $downloaded/$total")
                }

                override fun onError(msg: String?) {
                    AppLog.e(logTag, "download error $msg")
                    handleDownloaded(null)
                }
            },
        )
        DownloadManager.enqueue(downloadTask)
    }

    private fun handleDownloaded(file: File?) {
        // Covers both a download error, which passes null, and a reported file that no longer
        // exists.
        if (file?.exists() == true) {
            val finalFile = getDocxFile(baseName)
            if (finalFile != null) {
                FileUtils.copy(file, finalFile)
                callback?.onFilesReady(listOf(finalFile))
            } else {
                callback?.onFilesReady(null)
            }
            // The temporary download is deleted whether or not a final file could be obtained.
            FileUtils.delete(file)
        } else {
            callback?.onFilesReady(null)
        }
    }

    /**
     * Draws items from startIndex down the canvas, using usedHeight as each item's top offset, and
     * returns the index of the first item not drawn, which becomes the next page's start.
     */
    private fun drawPagesOnCanvas(canvas: Canvas, startIndex: Int): Int {
        var usedHeight = 0F
        var index = startIndex
        while (index < mErrorData.size) {
            val originHeight = usedHeight + mErrorData[index].height
            // An item taller than a page gets a page of its own (cut at the page's bottom).
            if (originHeight <= pageHeight || index == startIndex) {
                // The receiver's index++ is evaluated before the arguments, so draw gets the
                // item's 1-based position: item 0 is drawn with number 1.
                mErrorData[index++].draw(canvas, usedHeight, index)
                usedHeight = originHeight
            } else {
                break
            }
        }
        return index
    }

    private fun countPages(): Int {
        // This mirrors the break rule in drawPagesOnCanvas, so both export paths start exactly
        // this many pages. An empty list still yields one page. For example, with pageHeight 1000
        // and heights 600, 300 and 500, the first two fill 900, and 500 starts page 2, giving 2
        // pages. An item taller than a page takes a page alone.
        var pageCount = 1
        var usedHeight: Float
        var originHeight = 0F
        for (item in mErrorData) {
            usedHeight = originHeight + item.height
            // originHeight > 0 means the page already holds an item, the counterpart of the
            // startIndex check in drawPagesOnCanvas.
            if (usedHeight > pageHeight && originHeight > 0) {
                originHeight = item.height
                pageCount++
            } else {
                originHeight = usedHeight
            }
        }
        return pageCount
    }

    private fun getTempDocxName(): String {
        // A null baseName is interpolated as the text null.
        return "${baseName}_temp.docx"
    }

    private fun getPictureFile(baseName: String?, index: Int): File? {
        // File names are 1-based, so pageIndex 0 produces baseName_1.
        return ExportFileStore.pictureFile("${baseName}_${(index + 1)}")
    }

    private fun getPdfFile(baseName: String?): File? {
        return ExportFileStore.pdfFile(baseName)
    }

    private fun getDocxFile(baseName: String?): File? {
        return ExportFileStore.docxFile(baseName)
    }

    fun setExportCallback(callback: ExportCallback?) {
        // Read each time a result is delivered, so it has to be set before start to receive the
        // outcome.
        this.callback = callback
    }

    fun start() {
        AsyncTaskRunner.runAsync(
            {
                // 生成文件列表
                if (mExportType == ExamMoreOperator.SHARE_PICTURE) {
                    createPictures()
                } else {
                    createPdf()
                }
            },
            { fileList ->
                // 根据导出类型分发
                if (fileList.isNullOrEmpty()) {
                    callback?.onFilesReady(null)
                    return@runAsync
                }
                if (mExportType == ExamMoreOperator.EXPORT_PDF) {
                    callback?.onFilesReady(fileList)
                } else if (mExportType == ExamMoreOperator.EXPORT_DOC) {
                    // The Word conversion uses the single generated PDF as its upload source.
                    startToConvertTaskStep1(fileList.first())
                } else if (mExportType == ExamMoreOperator.SHARE_PICTURE) {
                    callback?.onFilesReady(fileList)
                } else {
                    // An unhandled export type discards the generated files and reports failure.
                    fileList.forEach { FileUtils.delete(it) }
                    callback?.onFilesReady(null)
                }
            },
        )
    }

    private fun createPdf(): List<File>? {
        val pdfFile = getPdfFile(baseName) ?: return null
        // Any earlier export under the same name is removed before the new one is written.
        if (pdfFile.exists()) {
            FileUtils.deleteFile(pdfFile)
        }

        var outputStream: FileOutputStream? = null
        val document = PdfDocument()
        return try {
            val pageCount = countPages()
            var pageStartIndex = 0
            var pageEndIndex: Int
            // One PageInfo is reused for every page, so all pages share the same size.
            val pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageCount).create()
            for (pageIndex in 0 until pageCount) {
                val page = document.startPage(pageInfo)
                pageEndIndex = pageStartIndex
                // The returned index carries over as the start of the next page.
                pageStartIndex = drawPagesOnCanvas(page.canvas, pageEndIndex)
                document.finishPage(page)
            }
            outputStream = FileOutputStream(pdfFile)
            document.writeTo(outputStream)
            listOf(pdfFile)
        } catch (error: Throwable) {
            null
        } finally {
            IoUtils.closeQuietly(outputStream)
            document.close()
        }
    }

    private fun createPictures(): List<File>? {
        return try {
            val pictureFiles = mutableListOf<File>()
            val pageCount = countPages()
            var pageStartIndex = 0
            var pageEndIndex: Int
            for (pageIndex in 0 until pageCount) {
                // A new bitmap starts transparent, so it is filled white before items are drawn.
                val bitmap = createBitmap(pageWidth, pageHeight)
                val canvas = Canvas(bitmap)
                canvas.drawColor(Color.WHITE)

                pageEndIndex = pageStartIndex
                pageStartIndex = drawPagesOnCanvas(canvas, pageEndIndex)

                val pictureFile = getPictureFile(baseName, pageIndex)
                // A page whose file cannot be obtained is drawn but left out, so the list can be
                // shorter than pageCount; an empty list makes start report null.
                if (pictureFile != null) {
                    BitmapFileSaver.save(bitmap, pictureFile)
                    pictureFiles.add(pictureFile)
                }
            }
            pictureFiles
        } catch (error: Throwable) {
            null
        }
    }

    interface ExportCallback {
        /**
         * files is null on failure; a PDF or Word export delivers one file, and pictures deliver
         * one file per saved page.
         */
        fun onFilesReady(files: List<File>?)
    }
}
