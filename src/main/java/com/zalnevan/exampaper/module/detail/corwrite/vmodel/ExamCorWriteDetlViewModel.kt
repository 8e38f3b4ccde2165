/*
 * Loads a write result by id through the repository and posts it to resultLive, or posts null on a
 * missing id or a failed fetch. It also exports text to a Word file through DocumentExporter. An
 * ExportCallback that holds this model shares the finished file and posts the outcome to
 * exportLive.
 */
package com.zalnevan.exampaper.module.detail.corwrite.vmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalnevan.exampaper.module.remote.objects.ExamCorWriteResult

import java.io.File

import tools.FileOpener
import tools.DocumentExporter

import corwrite.ExamCorWriteCallback
import corwrite.ExamCorWriteRepository

import app.analytics.AnalyticsReporter

class ExamCorWriteDetlViewModel : ViewModel() {

    val resultLive = MutableLiveData<ExamCorWriteResult?>()

    // first|成功 second|失败信息
    val exportLive = MutableLiveData<Pair<Boolean, String?>>()

    fun loadResult(resultId: String?) {
        // An empty id is handled like a failed fetch, so observers see the same null in both
        // cases.
        if (resultId.isNullOrEmpty()) {
            resultLive.postValue(null)
            return
        }
        ExamCorWriteRepository.fetchResult(
            resultId,
            callback = object : ExamCorWriteCallback<ExamCorWriteResult> {
                override fun onFailure(code: Int, message: String?) {
                    resultLive.postValue(null)
                }

                override fun onSuccess(data: ExamCorWriteResult) {
                    // The analytics event is sent only on a successful fetch, before the result is
                    // posted.
                    AnalyticsReporter.onEvent(
                        26,
                        1
                    )
                    resultLive.postValue(data)
                }
            })
    }

    /**
     * Returns false without exporting when any argument is missing or the content is empty.
     * Otherwise it returns whatever export() returns, and the outcome is also posted to exportLive
     * through ExportCallback.
     */
    fun exportWord(context: Context?, content: String?, outputFile: File?): Boolean {
        if (null != context && !content.isNullOrEmpty() && null != outputFile) {
            return DocumentExporter(
                mutableListOf(content),
                outputFile, ExportCallback(
                    context,
                    this
                )
            ).export()
        }
        return false
    }

    /**
     * Keeps the context for sharing the file and the model for posting the outcome to its
     * exportLive.
     */
    class ExportCallback(
        private val context: Context,
        private val model: ExamCorWriteDetlViewModel
    ) : DocumentExporter.Callback {
        override fun onExportFinished(success: Boolean, file: File?) {
            // A null or missing file counts as a failure even when success is true.
            if (success && null != file && file.exists()) {
                FileOpener.shareFile(context, file.absolutePath)
                model.exportLive.postValue(Pair(true, null))
            } else {
                model.exportLive.postValue(Pair(false, "导出Word失败~"))
            }
        }
    }

}
