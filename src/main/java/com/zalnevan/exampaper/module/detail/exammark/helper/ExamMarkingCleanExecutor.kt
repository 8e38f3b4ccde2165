/*
 * Cleans the current scan page by checking a feature gate, re-encoding the page image, sending
 * that encoded file to TranslateClient.cleanPaper and copying the returned image over the page's
 * clean file. Each path ends in one listener call carrying the constructor's position, and that
 * call is true only when the copy succeeded. Every failure shares dealWithErrorCondition: gate
 * off, no image, empty encode, request error or failed copy. The listener is read only when
 * callbacks fire, so setListener has to run before start.
 */
package com.zalnevan.exampaper.module.detail.exammark.helper

import api.ResultCallback
import api.TranslateClient
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import com.zalnevan.exampaper.module.remote.objects.ExamPaperCleanResult
import com.dordenia.common.utils.FileUtils
import tasks.AsyncTaskRunner
import feature.FeatureGate
import fileops.FileOperations
import scanfile.ScanFileSession

/**
 * 进行清理处理
 */
class ExamMarkingCleanExecutor(private val scanFileWS: ScanFileSession, private val position: Int = -1) {

    interface CleanResultListener {
        fun onResult(result: Boolean, position: Int)
    }

    private var listener: CleanResultListener? = null

    fun setListener(listener: CleanResultListener?) {
        this.listener = listener
    }

    /**
     * The outcome is delivered only through the listener; this method returns true on every call,
     * whatever the gate decides.
     */
    fun start(): Boolean {
        FeatureGate.checkEnabled(object : FeatureGate.FeatureGateCallback {
            override fun onResult(enable: Boolean) {
                if (!enable) {
                    dealWithErrorCondition(position)
                } else {
                    prepareCleanImage()
                }

            }
        })
        return true
    }


    /**
     * Reports false in every case. First, if the page has a clean file path but no file exists
     * there yet, it hands the original image path and that clean path to FileOperations.moveFile
     * and refreshes the session, so the page is not left without a clean file.
     */
    private fun dealWithErrorCondition(position: Int) {
        AsyncTaskRunner.execute(runnable = {
            val cleanFile = scanFileWS.currentPage().cleanFile()
            if (cleanFile != null && !cleanFile.exists()) {
                FileOperations.moveFile(scanFileWS.currentPage().imageFile()?.absolutePath, cleanFile.absolutePath)
                scanFileWS.refresh()
            }
        }, resultCallback = {
            listener?.onResult(false, position)
        })
    }

    /**
     * 对当前页原图进行重新Encode一次
     */
    private fun prepareCleanImage() {
        // The block's return value, an encoded path or null, becomes the filePath seen by
        // resultCallback; null or empty sends the flow to the error path instead of the server.
        AsyncTaskRunner.execute(runnable = {
            var encodePath: String? = null

            val imagePath = scanFileWS.currentPage().imageFile()
            if (imagePath != null && imagePath.exists()) {
                val imageBitmap = BitmapDecoder.decodeScaled(imagePath.absolutePath).second
                if (imageBitmap != null) {
                    encodePath = BitmapDecoder.encode(imageBitmap)
                }
            }

            encodePath
        }, resultCallback = { filePath: String? ->
            if (filePath.isNullOrEmpty()) {
                dealWithErrorCondition(position)
            } else {
                requestClean(filePath)
            }
        })
    }

    private fun requestClean(filePath: String) {
        TranslateClient.cleanPaper(FeatureGate.serverUrl(), filePath, false, object : ResultCallback<ExamPaperCleanResult> {
            override fun onSuccess(result: ExamPaperCleanResult) {
                applyCleanResult(result)
            }

            override fun onError(code: Int, message: String?) {
                dealWithErrorCondition(position)
            }
        })
    }

    private fun applyCleanResult(result: ExamPaperCleanResult) {
        // The old clean file is deleted before the server image is copied to its path. The page is
        // marked clean and the session refreshed only when the copy succeeds, and that same
        // Boolean decides whether the listener gets true.
        AsyncTaskRunner.execute(runnable = {
            val cleanFile = scanFileWS.currentPage().cleanFile()
            FileUtils.delete(cleanFile)
            val copySuccess = BitmapDecoder.copyFile(result.imagePath(), cleanFile?.absolutePath)
            if (copySuccess) {
                scanFileWS.currentPage().markClean()
                scanFileWS.refresh()
            }
            copySuccess
        }, resultCallback = { copySuccess: Boolean ->
            if (copySuccess) {
                listener?.onResult(true, position)
            } else {
                dealWithErrorCondition(position)
            }
        })
    }

}
