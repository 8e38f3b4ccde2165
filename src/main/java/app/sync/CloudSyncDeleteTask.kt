/*
 * Removes a document's cloud copy by asking the sync service to delete the file with the
 * document's cloudSyncId. On success it either deletes the local document (fullDelete) or clears
 * the cloud fields and saves it, then reports success. A null document fails at once, without a
 * request.
 */
package app.sync

import logging.AppLog
import com.zalnevan.exampaper.module.cloudsync.serv.CloudSyncService
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import repository.DocumentRepository
import exampaper.remote.ApiCallback
import org.json.JSONObject

class CloudSyncDeleteTask(val document: ExamDocumentEntity?, private val fullDelete: Boolean = false) : ScanTask() {

    override fun start() {
        reset()
        if (document == null) {
            notifyComplete(false)
        } else {
            requestDelete()
        }
    }

    /**
     * The result depends only on fullDelete; the response object is not inspected.
     */
    fun applyDeleteResult(jsonObject: JSONObject?) {
        if (fullDelete) {
            // 删除
            DocumentRepository.deleteDocument(document)
        } else {
            // Zeroing id, version and expiry keeps the local document but drops its link to the
            // removed cloud file.
            document?.cloudSyncId = 0
            document?.cloudVersion = 0
            document?.cloudExpireTime = 0
            DocumentRepository.saveDocument(document, syncWrite = false)
        }
    }

    private fun onComplete(success: Boolean, message: String? = null) {
        AppLog.e(TAG, "onTaskExecuteComplete: $success, $message")
        notifyComplete(success, message)
    }

    private fun requestDelete() {
        CloudSyncService.deleteFile(document?.cloudSyncId, object : ApiCallback<JSONObject> {
            override fun onError(code: Int, message: String?) {
                onComplete(false, message)
            }

            override fun onSuccess(data: JSONObject) {
                // The local change is applied before success is reported, so observers see the
                // updated document.
                applyDeleteResult(data)
                onComplete(true)
            }
        })
    }

    companion object {
        private const val TAG = "CloudSyncDeleteTask"
    }
}
