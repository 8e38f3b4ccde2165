/*
 * Wraps two operations on text content. requestExport sends it to ExamRemoteManager.correctWriting
 * and posts the result, or null, to exportResult. exportToWord writes it to a Word file through
 * DocumentExporter, shares the file and reports the outcome in exportMessage.
 */
package app.export

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.module.remote.objects.ExamCorWriteResult
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager
import app.analytics.AnalyticsReporter
import tools.DocumentExporter
import tools.FileOpener
import java.io.File

class WordExportViewModel : ViewModel() {

    val exportResult = MutableLiveData<ExamCorWriteResult?>()
    val exportMessage = MutableLiveData<Pair<Boolean, String?>>()

    fun requestExport(content: String?) {
        // Empty input posts null without a network call, so observers see the same null as for a
        // failed request.
        if (content.isNullOrEmpty()) {
            exportResult.postValue(null)
            return
        }
        ExamRemoteManager.correctWriting(content,
            callback = object : ApiCallback<ExamCorWriteResult> {
                override fun onSuccess(data: ExamCorWriteResult) {
                    // Reported only on success, before the result is posted.
                    AnalyticsReporter.reportActive(26, 1)
                    exportResult.postValue(data)
                }

                override fun onFailure(code: Int, message: String?) {
                    exportResult.postValue(null)
                }
            })
    }

    fun exportToWord(context: Context?, content: String?, file: File?): Boolean {
        if (context == null || content.isNullOrEmpty() || file == null) {
            // This early return posts nothing to exportMessage; only the returned false tells the
            // caller.
            return false
        }
        // The return value comes from export(), while the final success or failure arrives
        // separately through the listener.
        return DocumentExporter(listOf(content), file,
            object : DocumentExporter.ExportListener {
                override fun onExportFinished(success: Boolean, file: File?) {
                    // The file must both be reported and exist on disk before it is shared and
                    // success is posted.
                    if (success && file != null && file.exists()) {
                        FileOpener.shareFile(context, file.absolutePath)
                        exportMessage.postValue(Pair(true, null))
                    } else {
                        exportMessage.postValue(Pair(false, "导出Word失败~"))
                    }
                }
            }).export()
    }
}
