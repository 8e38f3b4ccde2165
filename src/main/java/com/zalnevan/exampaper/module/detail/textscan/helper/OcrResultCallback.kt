/*
 * Handles the reply to one OCR request sent by TextScanAllExecutor: a success stores and saves the
 * recognized text on the scan file, and either outcome asks the executor for the next file.
 */
package com.zalnevan.exampaper.module.detail.textscan.helper

import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.remote.objects.ExamBaiOcrResult
import exampaper.remote.ApiCallback
import repository.DocumentRepository

class OcrResultCallback(
    private val entity: ExamScanFileEntity,
    private val executor: TextScanAllExecutor
) :
    ApiCallback<ExamBaiOcrResult> {
    /**
     * A failed request leaves this file's OCR text unchanged and the batch carries on, so one
     * failure does not end the run.
     */
    override fun onFailure(errCode: Int, errMsg: String?) {
        executor.scanNextFile()
    }

    override fun onSuccess(data: ExamBaiOcrResult) {
        entity.setOcrText(data.resultText)
        DocumentRepository.saveScanFile(executor.document, entity, false)
        executor.scanNextFile()
    }
}
