/*
 * Backs a document list for one file type: it queries and filters documents, tracks a
 * multi-selection of document ids, and starts at most one category task at a time. loadDocuments
 * caches the unfiltered query in _documents, filters it by grade and semester, prunes the
 * selection to the filtered list, and publishes that list through documents. Within this class,
 * every change to selectedIds happens inside synchronized(selectedIds). runTask reports completion
 * through progressState as success flag, task type and new file path.
 */
package com.zalnevan.exampaper.module.detail.errorprint.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.detail.errorprint.ExamFileCategoryActivity
import g6.CategoryTask
import g6.DocumentTask
import g6.ScanFileTask
import g6.SingleDocumentTask
import g6.TaskListener
import repository.DocumentRepository
import tasks.AsyncTaskRunner

class ExamFileCategoryViewModel : ViewModel() {

    /**
     * Unfiltered query result, reused until forceReload is passed or the cache is empty.
     */
    private var _documents: List<ExamDocumentEntity>? = null
    private val visibleDocuments = MutableLiveData<List<ExamDocumentEntity>>()
    private val _progressState = MutableLiveData<Triple<Boolean, Int, String?>>()

    /**
     * Insertion order matters, because findSelectionIndex numbers entries by position.
     */
    val selectedIds: MutableList<String> = arrayListOf()

    private var currentTask: CategoryTask? = null

    val documents: LiveData<List<ExamDocumentEntity>>
        get() = visibleDocuments

    val progressState: LiveData<Triple<Boolean, Int, String?>>
        get() = _progressState

    val selectedCount: Int
        get() = selectedIds.size

    fun loadDocuments(
        fileType: Int,
        data: ExamFileCategoryActivity.FilterOptions,
        forceReload: Boolean = false
    ) {
        AsyncTaskRunner.runAsync({
            // A changed keyword takes effect only when forceReload is true or the cache is empty.
            if (forceReload || _documents.isNullOrEmpty()) {
                // Some file types are queried together with a related type
                _documents = when (fileType) {
                    // Type 19 also pulls type 4, and types 21 and 22 both pull 21 and 23, with the
                    // keyword passed in every case.
                    19 ->
                        DocumentRepository.queryDocuments(
                            listOf(
                                fileType,
                                4
                            ), data.keyword
                        )
                    21, 22 ->
                        DocumentRepository.queryDocuments(
                            listOf(
                                21,
                                23
                            ), data.keyword
                        )
                    else -> DocumentRepository.queryDocuments(listOf(fileType), data.keyword)
                }
            }

            val result = arrayListOf<ExamDocumentEntity>()
            _documents?.forEach {
                // With no grade, every document is kept and the semester is ignored. With a grade
                // but no semester, every document of that grade is kept. Otherwise both values
                // must match.
                if (data.grade == null) {
                    result.add(it)
                } else if (data.grade!!.value == it.grade) {
                    if (data.semester == null) {
                        result.add(it)
                    } else if (data.semester!!.value == it.semester) {
                        result.add(it)
                    }
                }
            }

            // Drops selected ids that are no longer in the filtered result while keeping the order
            // of the rest. This keeps selectedCount and isAllSelected consistent with the visible
            // list.
            synchronized(selectedIds) {
                val selectedIdTemps = arrayListOf<String>()
                selectedIds.forEach { id ->
                    if (result.any { it.documentId == id }) {
                        selectedIdTemps.add(id)
                    }
                }
                selectedIds.clear()
                selectedIds.addAll(selectedIdTemps)
            }

            result
        }, {
            visibleDocuments.postValue(it)
        })
    }

    /**
     * Returns true with a 1-based position, or false with -1. For example, selectedIds [a, b] and
     * document b give (true, 2).
     */
    fun findSelectionIndex(fileEntity: ExamDocumentEntity?): Pair<Boolean, Int> {
        if (fileEntity == null) return false to -1

        var findResult = false to -1
        synchronized(selectedIds) {
            selectedIds.forEachIndexed { index, selectedId ->
                if (selectedId == fileEntity.documentId) {
                    findResult = true to index + 1
                    // A non-local return from the inline forEach; leaving the synchronized block
                    // releases the lock.
                    return findResult
                }
            }
        }
        return findResult
    }

    /**
     * Returns false while the previous task is still running or for an unknown taskType, and true
     * once a task has been started.
     */
    fun runTask(document: ExamDocumentEntity, taskType: Int): Boolean {
        currentTask?.also {
            if (it.isRunning()) return false
        }

        // Scan files are looked up before the type is checked, even for types 3 and 4, which do
        // not use them.
        val documentScanFiles = DocumentRepository.findScanFiles(document.documentId)
        val task: CategoryTask? = when (taskType) {
            // Type 1 always builds a DocumentTask. Type 2 builds one only for imported documents
            // and otherwise builds a ScanFileTask. Types 3 and 4 build a SingleDocumentTask with
            // the flag set to false and true respectively.
            1 ->
                DocumentTask(document, documentScanFiles)
            2 ->
                if (document.isImported) DocumentTask(document, documentScanFiles)
                else ScanFileTask(document, documentScanFiles)
            3 ->
                SingleDocumentTask(document, false)
            4 ->
                SingleDocumentTask(document, true)
            else -> null
        }

        if (task == null) return false

        // Stored so that the next runTask call can refuse to start while this task is running.
        currentTask = task
        task.setListener(object : TaskListener {
            override fun onFinished(result: Boolean, newFilePath: String?) {
                // taskType is echoed back so observers can tell which action finished.
                _progressState.postValue(Triple(result, taskType, newFilePath))
            }
        })

        currentTask?.start()
        return true
    }

    /**
     * Compares counts, not ids. An empty selection or an unloaded list gives false.
     */
    fun isAllSelected(): Boolean {
        val documents = visibleDocuments.value ?: return false
        return selectedIds.size > 0 && selectedIds.size == documents.size
    }

    /**
     * If everything is already selected, this clears the selection. Otherwise it appends each
     * visible id not yet selected, keeping the existing order.
     */
    fun toggleSelectAll() {
        val documents = visibleDocuments.value ?: return

        synchronized(selectedIds) {
            if (selectedIds.size > 0 && selectedIds.size == documents.size) {
                selectedIds.clear()
                return
            }

            documents.forEach {
                if (!selectedIds.contains(it.documentId)) {
                    selectedIds.add(it.documentId)
                }
            }
        }
    }

    /**
     * Returns false only for a null document. Otherwise it flips that document's membership in the
     * selection.
     */
    fun toggleSelection(file: ExamDocumentEntity?): Boolean {
        if (file == null) return false
        synchronized(selectedIds) {
            if (selectedIds.contains(file.documentId)) {
                selectedIds.remove(file.documentId)
            } else {
                selectedIds.add(file.documentId)
            }
        }
        return true
    }

    fun clearSelection() {
        synchronized(selectedIds) { selectedIds.clear() }
    }
}
