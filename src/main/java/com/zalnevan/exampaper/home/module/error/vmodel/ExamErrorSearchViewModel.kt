/*
 * Backs a document search screen. startSearchTask picks a search task from a mode number and
 * reports its end through the search-state LiveData. startLoadDocuments loads the document list
 * off the calling thread and publishes it through the documents LiveData. Only one search may be
 * in progress, so a new request is refused while the last task is still running.
 */
package com.zalnevan.exampaper.home.module.error.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import repository.DocumentRepository
import tasks.AsyncTaskRunner
import search.DocumentSearchTask
import search.ScanFilesSearchTask
import search.SearchTask
import search.SearchTaskListener
import search.SeparateFilesSearchTask

class ExamErrorSearchViewModel : ViewModel() {

    private val documentsLiveData = MutableLiveData<List<ExamDocumentEntity>>()
    /**
     * Each value is (success, the mode that started the search, error message), so observers can
     * tell which search finished.
     */
    private val searchStateLiveData = MutableLiveData<Triple<Boolean, Int, String?>>()

    private var documents: List<ExamDocumentEntity>? = null
    private var searchTask: SearchTask? = null

    /**
     * Returns false when a search is still running or when mode is not 1 to 4, and returns true
     * once the new task is started. Mode 2 uses the same scan-file search as mode 1 when the
     * document is whole.
     */
    fun startSearchTask(document: ExamDocumentEntity, mode: Int): Boolean {
        // 存在已启动但是未完成的任务
        val runningTask = searchTask
        if (runningTask != null && runningTask.isRunning()) {
            return false
        }
        // 搜索
        val filePaths = DocumentRepository.queryScanFiles(document.documentId())
        val task: SearchTask? = when (mode) {
            1 -> ScanFilesSearchTask(document, filePaths)
            2 -> if (document.isWholeDocument()) {
                ScanFilesSearchTask(document, filePaths)
            } else {
                SeparateFilesSearchTask(document, filePaths)
            }
            3 -> DocumentSearchTask(document, false)
            4 -> DocumentSearchTask(document, true)
            else -> null
        }
        if (task == null) {
            return false
        }

        searchTask = task
        task.setTaskListener(object : SearchTaskListener {
            override fun onSearchFinished(success: Boolean, errMsg: String?) {
                // postValue works from any thread, so the listener does not need to be called on
                // the main thread.
                searchStateLiveData.postValue(Triple(success, mode, errMsg))
            }
        })
        searchTask?.start()

        return true
    }

    fun getSearchState(): LiveData<Triple<Boolean, Int, String?>> {
        return searchStateLiveData
    }

    fun getDocumentsResult(): LiveData<List<ExamDocumentEntity>> {
        return documentsLiveData
    }

    fun startLoadDocuments(forceLoad: Boolean = false) {
        AsyncTaskRunner.runAsync({
            val localDocuments = documents
            // The cached list is reused unless forceLoad is set or the list is null or empty, so
            // an empty result leads to a fresh query on the next call.
            if (forceLoad || localDocuments.isNullOrEmpty()) {
                documents = DocumentRepository.queryDocuments(listOf(23))
            }
            documents
        }, { documents ->
            documentsLiveData.postValue(documents)
        })

    }

}
