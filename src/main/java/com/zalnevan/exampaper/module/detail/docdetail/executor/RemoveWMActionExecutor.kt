/*
 * Removes watermarks from a list of scan files one after another by uploading each origin image
 * and asking the server for a cleaned version. Unlike the paper-clean executor there is no token
 * step: start goes straight to processNextScanFile. That method picks the file at processedIndex
 * and moves on to the next one after each upload, request or failure. The listener hears true when
 * the list runs out and nothing once cancel has been called.
 */
package com.zalnevan.exampaper.module.detail.docdetail.executor

import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager
import com.zalnevan.exampaper.module.basetool.helpers.FileUploadHelper
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.remote.objects.ExamRemoveWaterMarkResult
import repository.DocumentRepository

/**
 * 去水印操作执行器，逐个处理扫描文件
 */
class RemoveWMActionExecutor(
    private val document: ExamDocumentEntity?,
    private val processSF: List<ExamScanFileEntity>
) {
    private var processedIndex = 0 // 已处理的图片数量
    private var cancelled = false // 用户取消
    private var listener: RemoveWatermarkListener? = null// 回调

    interface RemoveWatermarkListener {

        fun onFinished(success: Boolean)
    }

    /**
     * 取消操作并停止执行，当前正在执行的不一定调用回调
     */
    fun cancel() {
        this.cancelled = true
    }

    private fun processNextScanFile() {
        if (cancelled) {
            return
        }
        // Past the last file getOrNull gives null, which ends the run with success even if every
        // file was skipped.
        val scanFile = processSF.getOrNull(processedIndex)
        if (scanFile == null) {
            listener?.onFinished(true)
            return
        }
        processedIndex++

        executeOneScanFileRWMAction(scanFile)
    }

    private fun executeOneScanFileRWMAction(scanFile: ExamScanFileEntity) {
        val originFile = scanFile.getOriginFile()
        // A missing origin file is skipped at once, without any upload.
        if (originFile == null || !originFile.exists()) {
            processNextScanFile()
            return
        }
        // The helper hands back a path string; null or empty means nothing usable came back and
        // the file is skipped.
        val fileUploadHelper = FileUploadHelper(originFile) { imageFilePath ->
            if (imageFilePath.isNullOrEmpty()) {
                processNextScanFile()
            } else {
                requestRemoveWatermark(scanFile, imageFilePath)
            }
        }
        fileUploadHelper.start()
    }


    private fun requestRemoveWatermark(
        scanFile: ExamScanFileEntity,
        imageFilePath: String,
    ) {
        // Cancel may arrive during the upload, so it is checked before the remote call; once
        // cancelled, no later step reaches onFinished.
        if (cancelled) {
            return
        }
        ExamRemoteManager.removeWaterMark(
            imageFilePath, RemoveWatermarkCallback(scanFile, this)
        )

    }

    fun setListener(listener: RemoveWatermarkListener?) {
        this.listener = listener
    }

    /**
     * Always returns true; completion is reported only through the listener.
     */
    fun start(): Boolean {
        processNextScanFile()
        return true
    }

    class RemoveWatermarkCallback(
        private val scanFile: ExamScanFileEntity,
        private val executor: RemoveWMActionExecutor
    ) : ApiCallback<ExamRemoveWaterMarkResult> {
        override fun onSuccess(data: ExamRemoveWaterMarkResult) {
            // The returned image is written over the processed file, and the entity is marked
            // modified and stored with the executor's document before the next file starts.
            val imageBase64 = data.image
            val targetFile = scanFile.getProcFile()
            BitmapDecoder.writeImage(imageBase64, targetFile?.absolutePath)
            scanFile.markModified()
            DocumentRepository.updateScanFile(
                executor.document,
                scanFile,
                false
            )

            executor.processNextScanFile()
        }

        override fun onFailure(code: Int, message: String?) {
            // Failures skip the file and keep the run going.
            executor.processNextScanFile()
        }
    }
}
