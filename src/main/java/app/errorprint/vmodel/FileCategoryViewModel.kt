/*
 * Loads documents for a filter type and subject off the main thread, narrows them by grade and
 * semester, and tracks a selection of document ids for the list screen. loadDocuments caches the
 * queried list, filters it, prunes selectedPaths to ids still shown and posts the result to
 * documentList. The selection checks read that posted value. startScanTask runs one sync or delete
 * task at a time on a document and reports its outcome through resultState.
 */
package app.errorprint.vmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import tasks.AsyncTaskRunner
import repository.DocumentRepository
import app.sync.CloudSyncCreateTask
import app.sync.CloudSyncDeleteTask
import app.sync.FileSyncTask
import app.sync.ScanCallback
import app.sync.ScanTask
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.detail.errorprint.ExamFileCategoryActivity
import java.util.Collections

class FileCategoryViewModel : ViewModel() {

    private var documents: List<ExamDocumentEntity>? = null
    /**
     * Synchronized because filterDocuments rewrites it on a background thread; iteration over it
     * must lock on the list itself.
     */
    val selectedPaths: MutableList<String> = Collections.synchronizedList(mutableListOf())

    val documentList: MutableLiveData<List<ExamDocumentEntity>> = MutableLiveData()
    val resultState: MutableLiveData<Triple<Boolean, Int, String?>> = MutableLiveData()

    private var currentTask: ScanTask? = null

    // ── selection ──────────────────────────────────────────────────────────

    val selectedCount: Int get() = selectedPaths.size

    /**
     * Compares sizes only, so it relies on every selected id belonging to the posted list, which
     * filterDocuments restores after each load.
     */
    fun isAllSelected(): Boolean {
        val list = documentList.value ?: return false
        return selectedPaths.isNotEmpty()
            && selectedPaths.size == list.size
    }

    fun toggleSelectAll() {
        // Does nothing until a list has been posted. After that, it clears everything when all are
        // selected, or else adds each missing id without creating duplicates.
        val list = documentList.value ?: return
        if (isAllSelected()) {
            selectedPaths.clear()
        } else {
            for (doc in list) {
                if (!selectedPaths.contains(doc.documentId)) {
                    selectedPaths.add(doc.documentId)
                }
            }
        }
    }

    /**
     * Returns false for null; otherwise it adds or removes the id and returns true.
     */
    fun toggleSelection(doc: ExamDocumentEntity?): Boolean {
        if (doc == null) return false
        if (selectedPaths.contains(doc.documentId)) {
            selectedPaths.remove(doc.documentId)
        } else {
            selectedPaths.add(doc.documentId)
        }
        return true
    }

    fun clearSelection() {
        selectedPaths.clear()
    }

    /**
     * Returns a 1-based position in selection order, so the second selected id gives (true, 2),
     * while a null or unselected document gives (false, -1).
     */
    fun findSelectionIndex(doc: ExamDocumentEntity?): Pair<Boolean, Int> {
        if (doc == null) return Pair(false, -1)
        var idx = 0
        // Locked because iterating a synchronized list is not atomic.
        synchronized(selectedPaths) {
            for (id in selectedPaths) {
                idx++
                if (id == doc.documentId) {
                    return Pair(true, idx)
                }
            }
        }
        return Pair(false, -1)
    }

    // ── data load ──────────────────────────────────────────────────────────

    fun loadDocuments(
        filterType: Int,
        subject: ExamFileCategoryActivity.SubjectCategory,
        forceRefresh: Boolean = false
    ) {
        AsyncTaskRunner.execute(
            { filterDocuments(forceRefresh, filterType, subject) },
            { list -> postDocuments(list) }
        )
    }

    private fun filterDocuments(
        forceRefresh: Boolean,
        filterType: Int,
        subject: ExamFileCategoryActivity.SubjectCategory
    ): MutableList<ExamDocumentEntity> {
        // Queries again on forceRefresh or when the cache is empty. Otherwise only the grade and
        // semester filter runs again on the cached list, and the subject code of the earlier query
        // stays in effect.
        if (forceRefresh || documents.isNullOrEmpty()) {
            documents = when (filterType) {
                19 ->
                    DocumentRepository.queryDocuments(
                        listOf(filterType, 4),
                        subject.subjectType.code
                    )
                21 ->
                    DocumentRepository.queryDocuments(
                        listOf(filterType, 23),
                        subject.subjectType.code
                    )
                22 ->
                    DocumentRepository.queryDocuments(
                        listOf(21, 23),
                        subject.subjectType.code
                    )
                else ->
                    DocumentRepository.queryDocuments(
                        listOf(filterType),
                        subject.subjectType.code
                    )
            }
        }

        val result = mutableListOf<ExamDocumentEntity>()
        documents?.let { docs ->
            for (doc in docs) {
                // A null grade matches every document regardless of semester. With a grade set and
                // a null semester, every document of that grade is kept.
                val gradeMatch = subject.gradeType == null
                    || subject.gradeType?.code == doc.gradeType

                var matched = gradeMatch
                // the semester only narrows the result when a grade is chosen
                if (matched && subject.gradeType != null) {
                    val semesterMatch = subject.semesterType == null
                        || subject.semesterType?.code == doc.semesterType
                    matched = semesterMatch
                }
                if (matched) {
                    result.add(doc)
                }
            }
        }

        // keep only selected ids that are still in the result
        synchronized(selectedPaths) {
            // The kept ids follow the selection order, not the result order, so findSelectionIndex
            // positions keep their relative order.
            val keep = mutableListOf<String>()
            for (id in selectedPaths) {
                for (doc in result) {
                    if (doc.documentId == id) {
                        keep.add(id)
                        break
                    }
                }
            }
            selectedPaths.clear()
            selectedPaths.addAll(keep)
        }

        return result
    }

    private fun postDocuments(list: MutableList<ExamDocumentEntity>) {
        documentList.postValue(list)
    }

    // ── scan task ──────────────────────────────────────────────────────────

    fun startScanTask(doc: ExamDocumentEntity, operationMode: Int): Boolean {
        // One task at a time: while the stored task is still running, this returns false without
        // starting anything.
        if (currentTask != null && currentTask!!.isRunning) {
            return false
        }

        val pages = DocumentRepository.findScanFiles(doc.documentId)
        var task: ScanTask? = null

        // the operation mode selects which task runs on the document
        when (operationMode) {
            1 -> {
                task = CloudSyncCreateTask(doc, pages)
            }
            2 -> {
                // Mode 2 recreates the cloud copy when the document's cloud copy has expired, and
                // otherwise syncs files.
                if (doc.isCloudExpired) {
                    task = CloudSyncCreateTask(doc, pages)
                } else {
                    task = FileSyncTask(doc, pages)
                }
            }
            3 -> {
                task = CloudSyncDeleteTask(doc, false)
            }
            4 -> {
                task = CloudSyncDeleteTask(doc, true)
            }
        }

        // Operation modes other than 1 to 4 leave task null and start nothing.
        if (task == null) {
            return false
        }

        // Kept so the next call can check whether it is still running.
        currentTask = task
        task.setCallback(object : ScanCallback {
            override fun onComplete(success: Boolean, message: String?) {
                // The operation mode is posted with the success flag and message, so the result
                // carries which action finished.
                resultState.postValue(Triple(success, operationMode, message))
            }
        })
        task.start()
        return true
    }
}
