/*
 * Runs OCR over a list of scan files one at a time. startScanning first makes sure an access token
 * exists, then scanNextFile picks the file at scanIndex, encodes its image through AsyncTaskRunner
 * and sends the data for recognition. OcrResultCallback calls scanNextFile again after each reply,
 * which forms the loop. cancel only sets a flag that the next step checks, so a request already
 * sent still has its result saved.
 */
package com.zalnevan.exampaper.module.detail.textscan.helper

import android.content.Context
import android.net.Uri
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import app.exam.shared.AccessTokenManager
import app.exam.shared.ExamTranslateManager
import exampaper.remote.ExamRemoteManager
import tasks.AsyncTaskRunner

/**
 * 扫描text执行
 */
class TextScanAllExecutor(
    val context: Context,
    val document: ExamDocumentEntity?,
    val scanFiles: List<ExamScanFileEntity>
) {
    /**
     * Advanced before the file is processed, so a file that is skipped or fails is never retried.
     */
    private var scanIndex = 0
    private var cancelled = false

    fun cancel() {
        this.cancelled = true
    }

    fun scanNextFile() {
        if (cancelled) {
            return
        }
        val scanFile = scanFiles.getOrNull(scanIndex)
        // Past the end the batch reports true even if files were skipped; with two files, the
        // third call finds index 2 and returns through onResult(true). An empty list reports true
        // at once.
        if (scanFile == null) {
            this.callback?.onResult(true)
            return
        }
        scanIndex += 1

        this.scanFileText(scanFile)
    }

    fun scanFileText(scanFile: ExamScanFileEntity) {
        AsyncTaskRunner.execute({
            val file = scanFile.getImageFile()
            if (file != null && file.exists()) {
                val uri = Uri.fromFile(file)
                val bitmap = BitmapDecoder.decode(context, uri, true)
                BitmapDecoder.encode(bitmap)
            } else {
                null
            }
        }, {
            // A missing image, or one that encodes to empty data, is skipped by moving straight on
            // to the next file.
            val data = if (it.isNullOrEmpty()) {
                null
            } else {
                it
            }
            if (data == null) {
                scanNextFile()
            } else {
                this.translateFileText(scanFile,data)
            }
        })
    }

    fun translateFileText(scanFile: ExamScanFileEntity,text: String?) {
        if (cancelled) {
            return
        }

        ExamRemoteManager.recognizeOcr(
            AccessTokenManager.getBaiToken(),
            text,
            ExamTranslateManager.getAutoLanguage(),
            OcrResultCallback(scanFile,this)
        )
    }


    /**
     * Set this before startScanning, since both the final result and a token failure are delivered
     * only here.
     */
    private var callback: ExecutionCallback? = null

    interface ExecutionCallback {
        fun onResult(result: Boolean)
    }

    fun setCallback(callback: ExecutionCallback?) {
        this.callback = callback
    }

    fun startScanning(): Boolean {
        AccessTokenManager.ensureAccessToken(object : AccessTokenManager.LoginResultListener {
            override fun onResult(value: Boolean) {
                if (cancelled) {
                    return
                }
                if (!value) {
                    callback?.onResult( false)
                } else {
                   this@TextScanAllExecutor.scanNextFile()
                }
            }
        })
        // The real outcome arrives later through ExecutionCallback.
        return true
    }

}
