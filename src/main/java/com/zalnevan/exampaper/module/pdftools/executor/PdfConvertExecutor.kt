/*
 * Runs one cloud conversion of an exam document: the source file is uploaded, a conversion task is
 * started for the returned URL, and its status is polled every 5 seconds on the main looper until
 * results appear or the query limit is reached. For PDF2IMAGE and PDF2LMAGE every result page is
 * downloaded in turn into procDir and then post-processed on a background task; for other types
 * only the first result is downloaded and copied to procFile. The steps share the fields
 * convertTaskId, queryCount, queryDataList and downloadIndex. Outcomes go to the callback set by
 * setCallback, and cancel only sets a flag that later steps check.
 */
package com.zalnevan.exampaper.module.pdftools.executor

import android.os.Handler
import android.os.Looper

import com.zalnevan.exampaper.module.basetool.constant.ExamConvertType
import com.zalnevan.exampaper.module.basetool.helpers.FileUploadHelper
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.remote.objects.ExamDocConvertQuery
import com.zalnevan.exampaper.module.remote.objects.ExamDocConvertResult
import com.zalnevan.exampaper.module.remote.objects.ExamDocQueryData
import com.dordenia.common.utils.FileUtils
import tasks.AsyncTaskRunner

import java.io.File

import repository.DocumentRepository

import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager

import downloader.DownloadManager

import logging.AppLog

import app.imaging.detect.ExamImageWriter

import downloader.DownloadListener
import downloader.DownloadTask

class PdfConvertExecutor(
    private val document: ExamDocumentEntity,
    private val convertType: ExamConvertType
) {

    /**
     * Receives the outcome: true after the converted file or processed pages are saved, false when
     * the upload URL, conversion request, polling or single-file download fails.
     */
    interface ResultCallback {
        fun onResult(success: Boolean)
    }

    private val tag = "PdfConvertExecutor"
    /**
     * 12 * 3 = 36 queries at most, and with the 5000 ms delay in scheduleQuery that allows roughly
     * 36 × 5 s = 180 s of polling before giving up.
     */
    private val maxQueryCount = 12 * 3
    /**
     * Bound to the main looper, so every delayed status query runs on the main thread, whichever
     * thread delivered the API callback.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Counts queries already sent, failed ones included; it is never reset, so the limit covers
     * the whole life of this executor.
     */
    private var queryCount = 0
    /**
     * Every report uses a safe call, so with no callback set the result is dropped silently.
     */
    private var callback: ResultCallback? = null
    /**
     * Set only by cancel() and never reset to false here.
     */
    private var cancelled = false

    // 云端转换任务id
    private var convertTaskId: String? = null

    // 云上转换结果
    private var queryDataList: List<ExamDocQueryData>? = null
    /**
     * Index into queryDataList of the page being fetched; it is also the zero-based page number in
     * the file name, so index 0 becomes "<documentId>_1<fileSuffix>".
     */
    private var downloadIndex = 0

    fun setCallback(callback: ResultCallback?) {
        this.callback = callback
    }

    /**
     * Starts the pipeline from document.originFile only when that file exists; otherwise returns
     * false with no side effects.
     */
    fun tryUseLocalFile(): Boolean {
        val localFile = document.originFile
        if (localFile?.exists() == true) {
            uploadFile(localFile)
            return true
        }
        return false
    }

    /**
     * Chains the upload into startConvert with the URL the helper passes back; startConvert treats
     * a null or empty URL as failure.
     */
    fun uploadFile(file: File) {
        val uploadTask = FileUploadHelper(file) { remoteFileUrl ->
            startConvert(remoteFileUrl)
        }
        uploadTask.start()
    }

    /**
     * An API failure or a missing task id reports false at once; a usable task id schedules the
     * first status query 5 s later.
     */
    fun startConvert(remoteFileUrl: String?) {
        if (remoteFileUrl.isNullOrEmpty()) {
            callback?.onResult(false)
            return
        }

        ExamRemoteManager.convertDocument(
            listOf(remoteFileUrl),
            convertType,
            object : ApiCallback<ExamDocConvertResult> {
                override fun onFailure(code: Int, msg: String?) {
                    AppLog.e(tag, "failure: $code, $msg")
                    callback?.onResult(false)
                }

                override fun onSuccess(data: ExamDocConvertResult) {
                    AppLog.e(tag, "convert success: reqId=${data.requestId()}, taskId=${data.convertData()?.taskId()}")
                    val convertData = data.convertData()
                    convertTaskId = convertData?.taskId()
                    if (convertTaskId.isNullOrEmpty()) {
                        callback?.onResult(false)
                    } else {
                        scheduleQuery()
                    }
                }
            }
        )
    }

    /**
     * Called from queryConvertStatus for types other than PDF2IMAGE and PDF2LMAGE; the download
     * lands under tempFileName() and is handed to onFileDownloaded, or null is passed on error.
     */
    fun startDownload(data: ExamDocQueryData) {
        if (cancelled) return
        val downloadTask = DownloadTask(data.fileUrl(), tempFileName(),
            object : DownloadListener {
                override fun onProgress(current: Long, total: Long) {
                    AppLog.e(tag, "download progress ${current}/$total")
                }

                override fun onError(errorMsg: String?) {
                    AppLog.e(tag, "download error $errorMsg")
                    onFileDownloaded(null)
                }

                override fun onComplete(destinationFile: File) {
                    onFileDownloaded(destinationFile)
                }
            }
        )
        DownloadManager.enqueue(downloadTask)
    }

    /**
     * Resets the cursor and deletes procFile and procDir before fetching, so pages from an earlier
     * run cannot mix into this one.
     */
    fun startDownloads(dataList: List<ExamDocQueryData>) {
        queryDataList = dataList
        downloadIndex = 0
        clearWorkFiles()
        downloadNextFile()
    }

    /**
     * Each failure or not-yet-ready answer reschedules another poll. Image types need a non-empty
     * result list; other types need a first result with a non-empty fileUrl.
     */
    fun queryConvertStatus() {
        if (queryCount < maxQueryCount && !cancelled) {
            queryCount++
            ExamRemoteManager.getDocConvertQuery(
                convertTaskId,
                object : ApiCallback<ExamDocConvertQuery> {
                    override fun onFailure(code: Int, msg: String?) {
                        AppLog.e(tag, "query failure[$queryCount]: $code, $msg")
                        scheduleQuery()
                    }

                    override fun onSuccess(data: ExamDocConvertQuery) {
                        if (convertType == ExamConvertType.PDF2IMAGE || convertType == ExamConvertType.PDF2LMAGE) {
                            val dataList = data.results()
                            if (!dataList.isNullOrEmpty()) {
                                startDownloads(dataList)
                            } else {
                                scheduleQuery()
                            }
                        } else {
                            val firstEntity = data.results()?.firstOrNull()
                            if (firstEntity != null && !firstEntity.fileUrl().isNullOrEmpty()) {
                                startDownload(firstEntity)
                            } else {
                                scheduleQuery()
                            }
                        }
                    }
                }
            )
        } else if (!cancelled) {
            // The query limit is used up; a cancelled executor stays silent.
            callback?.onResult(false)
        }
    }

    /**
     * Requests, downloads or background work already started still run to completion; the flag
     * only stops later steps and callbacks that check it.
     */
    fun cancel() {
        cancelled = true
    }

    /**
     * Either path may be null, in which case that deletion is skipped.
     */
    fun clearWorkFiles() {
        val localFile = document.procFile
        if (localFile != null) {
            FileUtils.delete(localFile)
        }

        val tempDir = document.procDir
        if (tempDir != null) {
            FileUtils.deleteDirectory(tempDir)
        }
    }

    /**
     * A null or nonexistent download reports false; otherwise the file is copied into procFile,
     * the document is saved with change notification, and the temporary download is deleted before
     * reporting true.
     */
    fun onFileDownloaded(file: File?) {
        if (file == null || !file.exists()) {
            if (!cancelled) {
                callback?.onResult(false)
            }
            return
        }
        val localFile = document.procFile
        FileUtils.copy(file, localFile)
        document.markUpdated()
        DocumentRepository.saveDocument(document, notifyChange = true)
        FileUtils.delete(file)
        if (!cancelled) {
            callback?.onResult(true)
        }
    }

    /**
     * Reports true from the second lambda unless cancelled; no branch in this method reports
     * false.
     */
    fun processResultImages() {
        AsyncTaskRunner.runInBackground({
            val tempDir = document.procDir
            when (convertType) {
                // 长图：按页码顺序合并所有页面图片，有水印时再生成水印版本
                ExamConvertType.PDF2LMAGE -> {
                    val imageFileList = tempDir?.listFiles()
                    // Sorting is skipped for zero or one file; a null listing, which java.io.File
                    // returns when procDir is not a directory, becomes an empty path list below.
                    if (imageFileList != null && imageFileList.size > 1) {
                        // Numeric page order, so "exam_2.jpg" sorts before "exam_10.jpg".
                        imageFileList.sortWith(FileNameComparator())
                    }
                    val resultFile = document.procFile
                    ExamImageWriter.combineImages(
                        imageFileList?.map { it.absolutePath } ?: emptyList(),
                        resultFile, true
                    )
                    // The merged file is the cover until a watermarked copy replaces it below;
                    // procDir is deleted because its pages are now merged.
                    document.coverPath = resultFile?.absolutePath
                    FileUtils.deleteDirectory(tempDir)

                    // Any old watermark file is deleted first, so with empty watermark text no
                    // stale watermarked copy remains.
                    val buildFile = document.getWatermarkFile()
                    if (buildFile != null) {
                        FileUtils.delete(buildFile)
                    }
                    if (!document.watermarkText.isNullOrEmpty()) {
                        ExamImageWriter.writeWatermark(
                            resultFile?.absolutePath,
                            buildFile?.absolutePath,
                            document.watermarkText
                        )
                        document.coverPath = buildFile?.absolutePath
                    }
                    document.markUpdated()
                    DocumentRepository.updateDocument(document, false)
                }

                // 多张图片：有水印时给每一页生成水印图片
                else -> {
                    // Read from watermarkText; when it is null or empty the pages stay
                    // unwatermarked and only the document record is saved.
                    val markImageList = document.watermarkText
                    if (markImageList.isNullOrEmpty()) {
                        document.markUpdated()
                        DocumentRepository.updateDocument(document, false)
                    } else {
                        val imageFileList = tempDir?.listFiles()
                        if (imageFileList != null && imageFileList.size > 1) {
                            // Plain name order, so "x_10" sorts before "x_2"; this order decides
                            // which page becomes the cover.
                            imageFileList.sortWith(FileNameComparator2())
                        }

                        var firstFilePath = ""
                        val targetDir = document.watermarkDir
                        if (!imageFileList.isNullOrEmpty() && targetDir != null) {
                            // Each page gets a watermarked copy with the same name in
                            // watermarkDir; the originals in procDir are kept.
                            imageFileList.forEach {
                                val destFile = File(targetDir, it.name)
                                ExamImageWriter.writeWatermark(
                                    it.absolutePath,
                                    destFile.absolutePath,
                                    document.watermarkText
                                )
                                // Only the first file in sort order is kept as the cover path.
                                if (firstFilePath.isEmpty()) {
                                    firstFilePath = destFile.absolutePath
                                }
                            }
                            if (firstFilePath.isNotEmpty()) {
                                document.coverPath = firstFilePath
                            }
                        }

                        document.markUpdated()
                        DocumentRepository.updateDocument(document, false)
                    }
                }
            }
        }, {
            if (!cancelled) {
                callback?.onResult(true)
            }
        })
    }

    /**
     * Every poll goes through this 5000 ms delay, including the first one after startConvert.
     */
    private fun scheduleQuery() {
        handler.postDelayed({
            queryConvertStatus()
        }, 5 * 1000L)
    }

    /**
     * Returns null when procDir is null; the name matches the one downloadNextFile gives
     * DownloadTask for the same index.
     */
    private fun pageFile(index: Int): File? {
        val parentDir = document.procDir
        return if (parentDir == null) null else File(parentDir, pageFileName(index))
    }

    private fun pageFileName(index: Int): String {
        return "${document.documentId}_${index + 1}${document.fileSuffix}"
    }

    /**
     * Each completion or error advances downloadIndex and calls this again from the listener, so
     * only one page download is enqueued at a time. A failed page is skipped, leaving a gap in the
     * numbering, and the run still goes on to processResultImages after the last index.
     */
    private fun downloadNextFile() {
        val dataList = queryDataList
        if (dataList.isNullOrEmpty()) {
            if (!cancelled) {
                callback?.onResult(false)
            }
            return
        }

        // Every entry has been tried, so processing starts.
        if (downloadIndex >= dataList.size) {
            processResultImages()
            return
        }

        val entity = dataList.getOrNull(downloadIndex)
        val downloadUrl = entity?.fileUrl()
        val downloadTask = DownloadTask(
            downloadUrl,
            pageFileName(downloadIndex),
            object : DownloadListener {
                override fun onProgress(current: Long, total: Long) {
                    AppLog.e(tag, "download progress ${current}/$total")
                }

                override fun onError(errorMsg: String?) {
                    AppLog.e(tag, "download error $errorMsg")
                    // Skips the failed page instead of failing the whole run.
                    downloadIndex++
                    downloadNextFile()
                }

                override fun onComplete(destinationFile: File) {
                    // Moves the download into procDir under the page name; for PDF2IMAGE the first
                    // page saved becomes the cover if none is set yet.
                    val destFile = pageFile(downloadIndex)
                    FileUtils.copy(destinationFile, destFile)
                    FileUtils.delete(destinationFile)
                    if (convertType == ExamConvertType.PDF2IMAGE && document.coverPath.isNullOrEmpty()) {
                        document.coverPath = destFile?.absolutePath
                        DocumentRepository.updateDocument(document, false)
                    }
                    downloadIndex++
                    downloadNextFile()
                }
            }
        )
        DownloadManager.enqueue(downloadTask)
    }

    /**
     * Used only by startDownload; onFileDownloaded copies the finished file to procFile and then
     * deletes it.
     */
    private fun tempFileName(): String {
        return "${document.documentId}_temp_${document.fileSuffix}"
    }
}
