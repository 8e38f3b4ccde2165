/*
 * Runs a server-side paper-clean step on a list of scan files one at a time, writing each returned
 * image over the file's processed copy. start first makes sure an access token is available.
 * processNextScanFile then takes the file at processedIndex, scales and encodes its origin image,
 * and sends it with the token; every outcome moves on to the next index. The listener gets true
 * once the list is exhausted, false only when the token check is refused, and nothing after
 * cancel.
 */
package com.zalnevan.exampaper.module.detail.docdetail.executor

import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.remote.objects.ExamPaperCleanResult
import tasks.AsyncTaskRunner
import repository.DocumentRepository
import app.exam.shared.AccessTokenManager
import app.imaging.detect.ExamImageWriter
import org.opencv.imgcodecs.Imgcodecs

/**
 * 试卷清理操作执行器，逐个处理扫描文件
 */
class PaperCleanActionExecutor(
    private val document: ExamDocumentEntity?,
    private val processSF: List<ExamScanFileEntity>
) {
    private var processedIndex = 0 // 已处理的图片数量
    private var cancelled = false // 用户取消
    private var listener: CleanListener? = null// 回调

    /**
     * onFinished(true) means every file was visited, not that each one was cleaned, since failures
     * and missing files are skipped.
     */
    interface CleanListener {

        fun onFinished(success: Boolean)
    }


    fun cancel() {
        this.cancelled = true
    }

    private fun processNextScanFile() {
        if (cancelled) {
            return
        }
        // getOrNull turns the end of the list into null, e.g. with three files the call at index 3
        // reports completion.
        val scanFile = processSF.getOrNull(processedIndex)
        if (scanFile == null) {
            listener?.onFinished(true)
            return
        }
        // The index advances before the async work starts, so the callback's next call picks the
        // following file.
        processedIndex++

        executeOneScanFileTextPaperClean(scanFile)
    }

    private fun executeOneScanFileTextPaperClean(scanFile: ExamScanFileEntity) {
        AsyncTaskRunner.execute(
            {
                scanFile.getOriginFile()?.let {
                    if(it.exists()) {
                        val bytes = BitmapDecoder.decodeScaled(it.absolutePath, 1280, 1792)
                        // Only the second element of the decoded pair is encoded; a null or empty
                        // result, like a missing origin file, skips this file.
                        BitmapDecoder.encode(bytes.second)
                    } else {
                        null
                    }
                }
            },
            { saveResult ->
                if (saveResult.isNullOrEmpty()) {
                    processNextScanFile()
                } else {
                    requestPaperClean(scanFile, saveResult)
                }
            })
    }

    private fun requestPaperClean(
        scanFile: ExamScanFileEntity,
        imageFilePath: String,
    ) {
        // Checked again because cancel may have been called while the image was being encoded.
        if (cancelled) {
            return
        }
        ExamRemoteManager.paperClean(
            AccessTokenManager.getBaiToken(), imageFilePath, false, PaperCleanCallback(scanFile, this)
        )
    }

    fun setListener(listener: CleanListener?) {
        this.listener = listener
    }

    fun start(): Boolean {
        AccessTokenManager.ensureAccessToken(object : AccessTokenManager.LoginResultListener {
            override fun onResult(isPermit:Boolean) {
                if(cancelled) {
                    return
                }
                if(!isPermit) {
                    listener?.onFinished(false)
                    return
                }

                processNextScanFile()
            }
        })

        // Always returns true; the real outcome arrives only through the listener.
        return true
    }

    class PaperCleanCallback(
        private val scanFile: ExamScanFileEntity,
        private val executor: PaperCleanActionExecutor
    ) : ApiCallback<ExamPaperCleanResult> {
        override fun onSuccess(data: ExamPaperCleanResult) {
            // The cleaned image is written to the processed file first, and the filters are then
            // built from that file as re-read by OpenCV, so these two writes must stay in this
            // order.
            data.getImageData().apply {
                BitmapDecoder.writeImage(this, scanFile.getProcFile()?.absolutePath)
                // A print page shows its filters: they follow the cleaned image.
                scanFile.getProcFile()?.let { ExamImageWriter.writeFilters(scanFile, Imgcodecs.imread(it.absolutePath)) }
                // Marked modified before being stored through the repository together with the
                // executor's document, which may be null.
                scanFile.markModified()

                DocumentRepository.updateScanFile(
                    executor.document,
                    scanFile,
                    false
                )
            }

            executor.processNextScanFile()
        }

        override fun onFailure(code: Int, message: String?) {
            // A failed request skips this file rather than stopping the run.
            executor.processNextScanFile()
        }
    }
}
