/*
 * Runs one sync task at a time for a document, chosen by an integer type, and posts its outcome
 * together with that type on resultState. A CountDownTimer posts the remaining countdown time and
 * starts a new run each time it ends, until the ViewModel is cleared. Documents are loaded from
 * the repository on a background task and then posted to their LiveData.
 */
package app.scan

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import tasks.AsyncTaskRunner
import countdown.ExamCountdown
import repository.DocumentRepository
import app.sync.CloudSyncCreateTask
import app.sync.CloudSyncDeleteTask
import app.sync.FileSyncTask
import app.sync.ScanCallback
import app.sync.ScanTask
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity

class ScanViewModel : ViewModel() {
    private val remainingTime: MutableLiveData<Long> = MutableLiveData()
    private val documents: MutableLiveData<List<ExamDocumentEntity>> = MutableLiveData()
    /**
     * Holds the success flag, the type that started the task, and the task's message.
     */
    private val resultState: MutableLiveData<Triple<Boolean, Int, String>> = MutableLiveData()
    private var timer: CountDownTimer? = null
    private var task: ScanTask? = null
    private var interval: Long = 1000L

    override fun onCleared() {
        timer?.cancel()
        timer = null
    }

    fun getResultState(): LiveData<Triple<Boolean, Int, String>> {
        return resultState
    }

    fun getRemainingTime(): LiveData<Long> {
        return remainingTime
    }

    fun getDocuments(): LiveData<List<ExamDocumentEntity>> {
        return documents
    }

    /**
     * Returns false while the stored task reports running, or when the type is unknown. Type 1
     * always uses CloudSyncCreateTask. Type 2 uses it only when isCloudExpired is true, and uses
     * FileSyncTask otherwise. Types 3 and 4 use CloudSyncDeleteTask with the flag false or true.
     */
    fun startScan(document: ExamDocumentEntity, type: Int): Boolean {
        if (task?.isRunning() == true) {
            return false
        }
        val files = DocumentRepository.listScanFiles(document.documentId)
        val newTask: ScanTask? = when (type) {
            1 -> {
                CloudSyncCreateTask(document, files)
            }

            2 -> {
                if (document.isCloudExpired()) {
                    CloudSyncCreateTask(document, files)
                } else {
                    FileSyncTask(document, files)
                }
            }

            3 -> {
                CloudSyncDeleteTask(document, false)
            }

            4 -> {
                CloudSyncDeleteTask(document, true)
            }

            else -> {
                null
            }
        }
        if (newTask == null) {
            return false
        }
        // The task is stored before it starts, so the next call checks this task.
        task = newTask
        newTask.setCallback(object : ScanCallback {
            override fun onComplete(success: Boolean, message: String) {
                resultState.postValue(Triple(success, type, message))
            }
        })
        task?.start()
        return true
    }

    /**
     * Cancels any earlier timer, so only one exists. Each run lasts
     * ExamCountdown.countdownMillis(), read anew every time, and ticks about once per interval.
     * onFinish starts a new run with the same interval. For example, with a 5000 ms countdown and
     * the default 1000 ms interval, the posted values repeat roughly 5000, 4000 and so on down
     * toward zero.
     */
    fun startTimer(newInterval: Long = 1000L) {
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
        interval = newInterval
        val countDownMills: Long = ExamCountdown.countdownMillis()
        timer = object : CountDownTimer(countDownMills, interval) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTime.postValue(millisUntilFinished)
            }

            override fun onFinish() {
                startTimer(interval)
            }
        }
        timer?.start()
    }

    fun loadDocumentsInBackground() {
        // loadAll runs on the runner's background task, which is why loadDocuments uses postValue.
        AsyncTaskRunner.runAsync { this.loadDocuments() }
    }

    private fun loadDocuments() {
        val list = DocumentRepository.loadAll()
        documents.postValue(list)
    }
}
