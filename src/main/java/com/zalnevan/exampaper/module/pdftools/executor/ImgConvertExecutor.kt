/*
 * Converts a document's scanned images into another format through a remote service. For IMG2PPTX,
 * the scans are first merged into one PDF on a background task. For other types, each scan's image
 * file is used as it is. The local files are uploaded one after another and their remote URLs are
 * collected. A conversion task is then submitted and polled every 5 seconds until a result URL
 * appears or the query limit is reached. The result is downloaded and copied over the document's
 * processed file, and the document is saved. Outcomes are reported through the single callback.
 */
package com.zalnevan.exampaper.module.pdftools.executor

import android.os.Handler
import android.os.Looper
import com.zalnevan.exampaper.module.basetool.constant.ExamConvertType
import com.zalnevan.exampaper.module.basetool.helpers.FileUploadHelper
import fileutil.PdfCreator
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.remote.objects.ExamDocConvertQuery
import com.zalnevan.exampaper.module.remote.objects.ExamDocConvertResult
import com.zalnevan.exampaper.module.remote.objects.ExamDocQueryData
import tasks.AsyncTaskRunner
import com.dordenia.common.utils.FileUtils
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager
import repository.DocumentRepository
import downloader.DownloadListener
import java.io.File

/**
 * 图片 转换
 */
class ImgConvertExecutor(
    private val document: ExamDocumentEntity,
    private val scanFiles: List<ExamScanFileEntity>,
    private val type: ExamConvertType,
) {

    private val logTag = "ImgConvertExecutor"

    private var taskId: String? = null

    private var queryCount = 0
    /**
     * With polls posted 5000 ms apart, 36 queries give roughly three minutes of waiting before
     * failure is reported.
     */
    private val maxQueryCount = 36

    /**
     * Poll delays are posted to the main looper, so each pollTaskResult call starts on the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val remoteFileUrls = ArrayList<String>()
    private val localFilePaths = ArrayList<String>()

    /**
     * This is the position in localFilePaths of the next file to upload.
     */
    private var uploadIndex = 0

    /**
     * cancel only sets this flag. An upload or submit already under way still runs, but polling
     * stops and the callbacks from polling and download are withheld.
     */
    private var cancelled = false

    fun cancel() {
        cancelled = true
    }

    interface ResultCallback {
        fun onResult(success: Boolean)
    }

    /**
     * Results produced while this is null are dropped, so it should be set before start.
     */
    private var callback: ResultCallback? = null
    fun setCallback(callback: ResultCallback?) {
        this.callback = callback
    }

    /**
     * With no scans this returns false at once. Otherwise it resets the counters and lists so the
     * executor can run again, and the outcome arrives later through the callback.
     */
    fun start(): Boolean {
        if (scanFiles.isEmpty()) {
            return false
        }

        uploadIndex = 0
        queryCount = 0
        localFilePaths.clear()
        remoteFileUrls.clear()
        collectFilesToUpload()
        return true
    }

    /**
     * 收集待上传文件路径
     */
    private fun collectFilesToUpload() {
        // Merging into one PDF means a single file is uploaded, and submitConvertTask then asks
        // the server for PDF2PPTX.
        if (type == ExamConvertType.IMG2PPTX) {
            AsyncTaskRunner.runAsync(
                { PdfCreator.createPdf(scanFiles, document.name) },
                { file ->
                    if (file != null && file.exists()) {
                        localFilePaths.add(file.absolutePath)
                        uploadNextFile()
                    } else {
                        callback?.onResult(false)
                    }
                }
            )
        } else {
            for (scanFile in scanFiles) {
                val pdfFile = scanFile.getImageFile()
                // Scans without an image file are skipped. If none remain, uploadNextFile finds no
                // path and submits with an empty URL list.
                if (pdfFile != null) {
                    localFilePaths.add(pdfFile.absolutePath)
                }
            }
            uploadNextFile()
        }
    }

    /**
     * 逐个上传文件
     */
    private fun uploadNextFile() {
        // The index is incremented after it is read. With two paths, indexes 0 and 1 are uploaded,
        // and index 2 yields null, which leads to submission.
        val localFilePath = localFilePaths.getOrNull(uploadIndex++)
        // An empty path string is treated like the end of the list.
        if (localFilePath != null && localFilePath.isNotEmpty()) {
            // Each upload starts only after the previous one returns a URL, so remoteFileUrls
            // keeps the order of localFilePaths. A null or empty URL ends the chain with false.
            FileUploadHelper(java.io.File(localFilePath)) { remoteFileUrl ->
                if (remoteFileUrl != null && remoteFileUrl.isNotEmpty()) {
                    remoteFileUrls.add(remoteFileUrl)
                    uploadNextFile()
                } else {
                    callback?.onResult(false)
                }
            }.start()
        } else {
            submitConvertTask()
        }
    }

    /**
     * 提交转换任务
     */
    private fun submitConvertTask() {
        val apiConvertType = if (type == ExamConvertType.IMG2PPTX) ExamConvertType.PDF2PPTX else type

        ExamRemoteManager.convertDocument(
            remoteFileUrls,
            apiConvertType,
            object : ApiCallback<ExamDocConvertResult> {
                override fun onFailure(code: Int, message: String?) {
                    logging.AppLog.e(logTag, "failure: $code, $message")
                    callback?.onResult(false)
                }

                override fun onSuccess(result: ExamDocConvertResult) {
                    logging.AppLog.e(logTag, "submit success: reqId=${result.reqId}, taskId=${result.data?.taskId}")
                    taskId = result.data?.taskId
                    // Polling starts only when the server returned a non-empty task id.
                    if (!taskId.isNullOrEmpty()) {
                        schedulePoll()
                    } else {
                        callback?.onResult(false)
                    }
                }
            }
        )
    }

    private fun schedulePoll() {
        handler.postDelayed({ pollTaskResult() }, 5000)
    }

    /**
     * 查询任务结果
     */
    private fun pollTaskResult() {
        // Query failures and results without a file URL both schedule another attempt. Only the
        // count limit or cancellation ends polling without a download.
        if (queryCount < maxQueryCount && !cancelled) {
            queryCount++
            ExamRemoteManager.getDocConvertQuery(taskId, object : ApiCallback<ExamDocConvertQuery> {
                override fun onFailure(code: Int, message: String?) {
                    logging.AppLog.e(logTag, "query failure[$queryCount]: $code, $message")
                    schedulePoll()
                }

                override fun onSuccess(result: ExamDocConvertQuery) {
                    // Only the first entry of the results is examined.
                    val queryData = result.results?.firstOrNull()
                    if (queryData != null && !queryData.fileUrl.isNullOrEmpty()) {
                        startDownload(queryData)
                    } else {
                        schedulePoll()
                    }
                }
            })
        } else if (!cancelled) {
            callback?.onResult(false)
        }
    }

    private fun startDownload(queryData: ExamDocQueryData) {
        if (cancelled) return

        val targetName = buildTargetName()
        downloader.DownloadManager.enqueue(downloader.DownloadTask(queryData.fileUrl, targetName, object : DownloadListener {
            override fun onProgress(downloaded: Long, total: Long) {
                logging.AppLog.e(logTag, "download progress $downloaded/$total")
            }

            override fun onError(message: String?) {
                logging.AppLog.e(logTag, "download error $message")
                // Passing null reports failure unless the executor was cancelled.
                handleDownloadedFile(null)
            }

            override fun onComplete(downloadFile: java.io.File) {
                handleDownloadedFile(downloadFile)
            }
        }))
    }

    /**
     * 保存文件并回调
     */
    private fun handleDownloadedFile(downloadFile: java.io.File?) {
        if (downloadFile != null && downloadFile.exists()) {
            val localPath = getLocalDocumentPath()
            // The download replaces the document's processed file and is then deleted. This saving
            // still happens after cancel; only the success callback is withheld.
            FileUtils.copy(downloadFile.absolutePath, localPath)
            document.markUpdated()
            DocumentRepository.updateDocument(document, false)
            FileUtils.delete(downloadFile)
            if (!cancelled) {
                callback?.onResult(true)
            }
        } else if (!cancelled) {
            callback?.onResult(false)
        }
    }

    /**
     * This uses the requested type, so IMG2PPTX gets its own suffix even though PDF2PPTX was sent
     * to the server.
     */
    private fun buildTargetName(): String {
        // The name is the document id followed by the suffix for the requested type.
        return document.documentId + type.obtainFileSuffix()
    }

    private fun getLocalDocumentPath(): String? {
        return document.procFile?.absolutePath
    }
}
