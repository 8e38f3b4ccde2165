/*
 * Runs one cloud sync task at a time for a document and publishes its outcome on LiveData as
 * (success, task type, message). startTask picks the task by type, attaches a callback that posts
 * the result, then starts it. A new task is refused while the current one reports isRunning.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sync.CloudSyncCreateTask
import app.sync.CloudSyncDeleteTask
import app.sync.FileSyncTask
import app.sync.ScanCallback
import app.sync.ScanTask
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import repository.DocumentRepository

open class ExamTaskViewModel : ViewModel() {

    private val stateData = MutableLiveData<Triple<Boolean, Int, String?>>()

    var currentTask: ScanTask? = null

    /**
     * Returns false while a task runs or for an unknown type. Type 1 creates, 2 re-creates an
     * expired cloud copy or otherwise runs FileSyncTask, 3 deletes only the cloud copy, and 4 also
     * deletes the local document.
     */
    fun startTask(document: ExamDocumentEntity, type: Int): Boolean {
        if (currentTask?.isRunning == true) {
            return false
        }

        val files = DocumentRepository.queryScanFiles(document.documentId)
        // 根据任务类型创建对应的云同步任务
        val task = when (type) {
            1 -> {
                CloudSyncCreateTask(document, files)
            }
            2 -> {
                if (document.isCloudExpired) {
                    CloudSyncCreateTask(document, files)
                } else {
                    FileSyncTask(document, files)
                }
            }
            4 -> {
                CloudSyncDeleteTask(document, true)
            }
            3 -> {
                CloudSyncDeleteTask(document, false)
            }
            else -> null
        }
        if (task == null) {
            return false
        }
        currentTask = task
        task.callback = object : ScanCallback {

            override fun onComplete(success: Boolean, message: String?) {
                // The type travels with the result so observers can tell which operation finished.
                stateData.postValue(Triple(success, type, message))
            }
        }
        currentTask?.start()
        return true
    }

    fun getTaskStateData(): LiveData<Triple<Boolean, Int, String?>> = stateData
}
