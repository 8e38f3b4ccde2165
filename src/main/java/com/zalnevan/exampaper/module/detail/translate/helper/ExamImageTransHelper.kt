/*
 * Translates the text of one scanned image from sourceLanguage to targetLanguage. startTranslation
 * reuses the stored OCR text when it was produced for the same source language; otherwise
 * scanTextFromImage encodes the image and translateText sends it for recognition, saving the text
 * before translating. translateScanText runs TranslateTask and saves the translation and language
 * codes on the scan file. The listener hears false when any step yields nothing, and the translate
 * result otherwise. cancel stops further steps and notifications but does not abort a request
 * already sent.
 */
package com.zalnevan.exampaper.module.detail.translate.helper

import android.content.Context
import android.net.Uri
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import com.zalnevan.exampaper.module.basetool.objects.ExamLanguageData
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.remote.objects.ExamBaiOcrResult
import config.FeatureGate
import remote.ResultCallback
import remote.TranslateClient
import repository.DocumentRepository
import tasks.AsyncTaskRunner
import translator.TranslateTask

/**
 * 翻译扫描原文
 */
class ExamImageTransHelper(
    val context: Context,
    val document: ExamDocumentEntity?,
    val scanFile: ExamScanFileEntity,
    val sourceLanguage: ExamLanguageData,
    val targetLanguage: ExamLanguageData
) {

    /**
     * 取消执行
     */
    private var cancelled = false

    fun cancel() {
        this.cancelled = true
    }


    /**
     * Despite its name, this sends the encoded image data for OCR in the source language; the
     * recognized text then feeds translateScanText.
     */
    fun translateText(text: String?) {
        if (cancelled) {
            return
        }
        TranslateClient.recognize(FeatureGate.getToken(),
            text,
            sourceLanguage,
            object : ResultCallback<ExamBaiOcrResult> {
                override fun onFailure(errCode: Int, errMsg: String?) {
                    if (cancelled) {
                        return
                    }
                    this@ExamImageTransHelper.listener?.onResult(false)
                }

                override fun onSuccess(data: ExamBaiOcrResult) {
                    if (cancelled) {
                        return
                    }
                    val text = data.getText()
                    // An empty recognition counts as failure, so nothing is saved and translation
                    // is not attempted.
                    if (text.isNullOrEmpty()) {
                        this@ExamImageTransHelper.listener?.onResult(false)
                        return
                    }

                    // 保存OCR结果
                    scanFile.setOcrText(text)

                    DocumentRepository.saveScanFile(
                        this@ExamImageTransHelper.document,
                        scanFile,
                        false
                    )
                    // Reads the text back from scanFile, so it must run after setOcrText above.
                    this@ExamImageTransHelper.translateScanText()
                }

            })
    }

    interface TranslationCallback {
        fun onResult(result: Boolean)
    }

    // 请求回调
    private var listener: TranslationCallback? = null
    fun setListener(listener: TranslationCallback?) {
        this.listener = listener
    }

    /**
     * 开始执行
     */
    fun startTranslation(): Boolean {

        FeatureGate.prepare(object : FeatureGate.FeatureGateCallback {
            override fun onPrepared(value: Boolean) {
                val scanText = this@ExamImageTransHelper.scanFile.getOcrText()
                // getTranslateFrom is only set after a translation, so text stored for another
                // source code is scanned again; with "en" stored and a new source of "fr", the
                // image is re-read.
                if (scanText.isNullOrEmpty()
                    || this@ExamImageTransHelper.scanFile.getTranslateFrom() != sourceLanguage.code
                ) {
                    this@ExamImageTransHelper.scanTextFromImage()
                } else {
                    this@ExamImageTransHelper.translateScanText()
                }
            }
        })
        // Always true; the result comes later through TranslationCallback.
        return true
    }

    /**
     * Does not check cancelled itself; translateText does so before sending the request.
     */
    fun scanTextFromImage() {
        AsyncTaskRunner.execute({
            val file = this@ExamImageTransHelper.scanFile.getImageFile()
            if (file != null && file.exists()) {
                val uri = Uri.fromFile(file)
                val bitmap = BitmapDecoder.decode(context, uri, true)
                BitmapDecoder.encode(bitmap)
            } else {
                null
            }
        }, {
            val text = it
            // Covers both a missing image file and empty encoded data.
            if (text.isNullOrEmpty()) {
                this@ExamImageTransHelper.listener?.onResult(false)
                return@execute
            }
            this@ExamImageTransHelper.translateText(text)
        })
    }


    fun translateScanText() {
        if (this@ExamImageTransHelper.cancelled) {
            return
        }
        // 更新翻译
        val originText = this@ExamImageTransHelper.scanFile.getOcrText() // 原文
        // Needed because translateScanText can be called directly from startTranslation as well as
        // after OCR.
        if (originText.isNullOrEmpty()) {
            this@ExamImageTransHelper.listener?.onResult(false)
            return
        }

        val transTask = TranslateTask(originText, sourceLanguage, targetLanguage)
        // The text and language codes are stored whatever result is, so a later call to
        // startTranslation with the same source skips OCR.
        transTask.setListener { result, text ->
            scanFile.setTranslateText(text)
            scanFile.setTranslateFrom(this@ExamImageTransHelper.sourceLanguage.code)
            scanFile.setTranslateTo(this@ExamImageTransHelper.targetLanguage.code)
            DocumentRepository.saveScanFile(
                this@ExamImageTransHelper.document,
                scanFile,
                false
            )
            // The save above still happens after cancel; only the listener notification is
            // suppressed.
            if (this@ExamImageTransHelper.cancelled) {
                return@setListener
            }
            this@ExamImageTransHelper.listener?.onResult(result)
        }
        transTask.start()
    }


}
