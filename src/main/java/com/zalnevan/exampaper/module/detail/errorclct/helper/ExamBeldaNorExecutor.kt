/*
 * Runs a chain of asynchronous steps on the paper held by scanFileWS and reports one outcome
 * through CollectCallback. checkEnvironment starts the chain with a FeatureGate check. The cut
 * image is then shrunk and encoded, sent to TranslateClient.cleanPaper, and the cleaned image
 * replaces the original file. That file is uploaded, and its uploaded path is sent to cutPaper.
 * Each step starts the next only from its own callback, so the order is fixed. Every failure goes
 * to dealWithErrorCondition, which reports false; only a successful cutPaper reports true, and
 * both report defaultPosition.
 */
package com.zalnevan.exampaper.module.detail.errorclct.helper

import com.zalnevan.exampaper.module.basetool.helpers.FileUploadHelper
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import com.zalnevan.exampaper.module.remote.objects.ExamPaperCleanResult
import com.zalnevan.exampaper.module.remote.objects.ExamPaperCutResult
import com.dordenia.common.utils.FileUtils
import tasks.AsyncTaskRunner
import qa.ResultCallback
import qa.TranslateClient
import w9.ScanFileWS
import z8.FeatureGate
import b9.ErrorImageStore

/**
 * defaultPosition is passed unchanged to every onResult call and is -1 when not given.
 */
class ExamBeldaNorExecutor(
    private val scanFileWS: ScanFileWS,
    private val defaultPosition: Int = -1
) {

    /**
     * Set through setCollectCallback; while it is null, outcomes are dropped.
     */
    private var listener: CollectCallback? = null

    interface CollectCallback {
        fun onResult(success: Boolean, errorPosition: Int)
    }

    /**
     * This is the shared failure exit. In the background, if the original file is known but
     * missing on disk, it is rebuilt from the cut file and the paper is refreshed. The listener
     * then gets false with the given position.
     */
    private fun dealWithErrorCondition(errorPosition: Int) {
        AsyncTaskRunner.execute({
            val originFile = scanFileWS.paper.getOriginalFile()
            if (null != originFile && !originFile.exists()) {
                val cutFile = scanFileWS.paper.getCutFile()
                ErrorImageStore.copyFile(cutFile?.absolutePath, originFile.absolutePath)
                scanFileWS.refresh()
            }
        }, {
            listener?.onResult(false, errorPosition)
        })
    }

    /**
     * The first block's return value arrives as it in the second block. A null or empty string
     * means there is no cut file or the decode failed, and either ends in the failure path. The
     * image is decoded within 1280 by 1792 bounds, and .second is the bitmap part of the returned
     * pair.
     */
    private fun executeNextStep1() {
        AsyncTaskRunner.execute({
            val cutFile = scanFileWS.paper.getCutFile()
            if (null == cutFile || !cutFile.exists()) {
                return@execute null
            }

            val bmp = BitmapDecoder.decodeScaled(cutFile.absolutePath, 1280, 1792).second
            if (null != bmp) {
                return@execute BitmapDecoder.encode(bmp)
            }
            return@execute null
        }, {
            if (!it.isNullOrEmpty()) {
                requestCleanResult(it)
            } else {
                dealWithErrorCondition(defaultPosition)
            }
        })
    }

    private fun requestCleanResult(base64Str: String) {
        TranslateClient.cleanPaper(
            FeatureGate.appContext(),
            base64Str,
            false,
            object : ResultCallback<ExamPaperCleanResult> {
                override fun onSuccess(data: ExamPaperCleanResult) {
                    applyCleanResult(data)
                }

                override fun onError(code: Int, message: String?) {
                    dealWithErrorCondition(defaultPosition)
                }
            })
    }

    /**
     * The original is deleted before the cleaned image is copied onto its path. So if the copy
     * fails, the original is gone, and the failure path can rebuild it from the cut file. On
     * success, the stored size is updated only when both dimensions are positive.
     */
    private fun applyCleanResult(result: ExamPaperCleanResult) {
        AsyncTaskRunner.execute({
            val originFile = scanFileWS.paper.getOriginalFile()
            FileUtils.delete(originFile)

            val saveState = BitmapDecoder.copyFile(
                result.cleanedImagePath,
                originFile?.absolutePath
            )
            if (saveState) {
                // 移除切图
                scanFileWS.paper.clearCut()
                scanFileWS.refresh()

                val imageSize = BitmapDecoder.size(originFile?.absolutePath)
                if (imageSize.width > 0 && imageSize.height > 0) {
                    val cutFile = scanFileWS.paper.getCutFile()
                    ErrorImageStore.updateSize(
                        cutFile?.absolutePath,
                        imageSize.width,
                        imageSize.height
                    )
                }

                return@execute true
            }
            return@execute false

        }, {
            // it is the Boolean returned above, and only true moves on to the upload.
            if (it == true) {
                uploadErrorFile()
            } else {
                dealWithErrorCondition(defaultPosition)
            }
        })
    }

    /**
     * The original must exist before the upload starts. The uploader's callback hands its result
     * path straight to applyCutResult.
     */
    private fun uploadErrorFile() {
        val file = scanFileWS.paper.getOriginalFile()
        if (null == file || !file.exists()) {
            dealWithErrorCondition(defaultPosition)
            return
        }

        val uploader = FileUploadHelper(file) {
            applyCutResult(it)
        }
        uploader.upload()
    }

    private fun applyCutResult(imagePath: String?) {
        // A null or empty path means the upload gave nothing usable, so the chain ends in failure.
        if (!imagePath.isNullOrEmpty()) {
            TranslateClient.cutPaper(imagePath, object : ResultCallback<ExamPaperCutResult> {
                override fun onSuccess(data: ExamPaperCutResult) {
                    scanFileWS.updateCutPath(data.cutImagePath)
                    listener?.onResult(true, defaultPosition)
                }

                override fun onError(code: Int, message: String?) {
                    dealWithErrorCondition(defaultPosition)
                }
            })
        } else {
            dealWithErrorCondition(defaultPosition)
        }
    }

    // ==================================================================================
    // ================================= public methods =================================
    // ==================================================================================

    fun setCollectCallback(callback: CollectCallback?) {
        listener = callback
    }

    /**
     * This is the entry point. It returns true at once, before verification finishes; the real
     * outcome arrives later through the listener. Set the callback first, because it is read only
     * when a step ends.
     */
    fun checkEnvironment(): Boolean {
        FeatureGate.verify(object : FeatureGate.FeatureGateCallback {
            override fun onResult(isOfficialUser: Boolean) {
                if (!isOfficialUser) {
                    dealWithErrorCondition(defaultPosition)
                } else {
                    executeNextStep1()
                }
            }
        })
        return true
    }

}
