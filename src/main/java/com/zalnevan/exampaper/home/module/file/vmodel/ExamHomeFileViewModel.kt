/*
 * Holds the state behind the local document list. Documents are loaded on AsyncTaskRunner and
 * their types 19, 20 and 21 are tallied. The list is then published through documentsLiveData.
 * startProcessing runs at most one file task at a time, picked by a type code. Each task reports
 * its result to loadStatusLiveData as (success, type, message). getCounts returns the tallies
 * stored by the last load whose second callback has run, and zeros before that.
 */
package com.zalnevan.exampaper.home.module.file.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import tasks.AsyncTaskRunner
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import filetask.DocumentImageTask
import filetask.FileTask
import filetask.FileTaskListener
import filetask.PdfFileTask
import filetask.ScanFileTask
import repository.DocumentRepository

/**
 * 本地文档列表依赖的 ViewModel
 */
class ExamHomeFileViewModel : ViewModel() {

    // 类型19的文件数量
    private var type19Count = 0

    // 类型20的文件数量
    private var type20Count = 0

    // 类型21的文件数量
    private var type21Count = 0

    private var currentTask: FileTask? = null

    fun startProcessing(document: ExamDocumentEntity, type: Int): Boolean {
        // A new task is refused while the current one is still running, and false tells the caller
        // that nothing was started.
        if (currentTask != null && currentTask!!.isRunning()) {
            return false
        }
        val scanFiles = DocumentRepository.getScanFiles(document.id)
        // Type 1 always scans. Type 2 uses ScanFileTask for PDF documents and PdfFileTask for
        // others. Types 3 and 4 differ only in the DocumentImageTask flag (false or true). Any
        // other code gives null and returns false.
        val task = when(type) {
            1 -> {
                ScanFileTask(document, scanFiles)
            }
            2 -> {
                if (document.isPdf) {
                    ScanFileTask(document, scanFiles)
                } else {
                    PdfFileTask(document, scanFiles)
                }
            }
            3 -> {
                DocumentImageTask(document, false)
            }
            4 -> {
                DocumentImageTask(document, true)
            }
            else -> {
                null
            }
        }
        if (task == null) {
            return false
        }
        // The task is stored before it starts, so the running check on the next call sees it.
        currentTask = task
        task.setListener(object : FileTaskListener {
            override fun onResult(success: Boolean, msg: String?) {
                // The requested type is passed back so an observer can tell which action finished.
                _loadStatusLiveData.value = Triple(success, type, msg)
            }
        })
        currentTask?.start()
        return true
    }

    private val _loadStatusLiveData = MutableLiveData<Triple<Boolean, Int, String?>>()
    val loadStatusLiveData: LiveData<Triple<Boolean, Int, String?>> = _loadStatusLiveData

    fun getCounts(): Triple<Int, Int, Int> {
        return Triple(type19Count, type20Count, type21Count)
    }

    private val _documentsLiveData = MutableLiveData<List<ExamDocumentEntity>?>()
    val documentsLiveData: LiveData<List<ExamDocumentEntity>?> = _documentsLiveData

    /**
     * A null or empty searchText lists every document; any other text runs a search.
     */
    fun startLoadAllDocuments(searchText: String? = null) {
        var count19 = 0
        var count20 = 0
        var count21 = 0
        AsyncTaskRunner.run({
            if (searchText.isNullOrEmpty()) {
                DocumentRepository.queryDocuments()
            } else {
                DocumentRepository.searchDocuments(searchText)
            }.apply {
                // Counts are built in locals on the background side and copied to the fields only
                // in the second callback. For example, types [19, 19, 21, 5] give (2, 0, 1), and
                // type 5 is not counted.
                count19 = 0
                count20 = 0
                count21 = 0
                // A null result leaves all counts at zero and publishes null as the list.
                if (this != null) {
                    for (element in this) {
                        if (element.type == 19) {
                            count19 ++
                        }
                        if (element.type == 20) {
                            count20 ++
                        }
                        if (element.type == 21) {
                            count21 ++
                        }
                    }
                }
            }
        }, {
            type19Count = count19
            type20Count = count20
            type21Count = count21
            _documentsLiveData.value = it
        })
    }

}
