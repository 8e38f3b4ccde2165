/*
 * Holds the state of a category page: one file task at a time and the loaded document list, both
 * published as LiveData. startTask picks a task from a numeric type, refuses while the previous
 * task is still running, and reports the outcome into result. loadDocuments runs the repository
 * query through AsyncTaskRunner and sets the returned list into documents.
 */
package com.zalnevan.exampaper.home.module.file.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import repository.ExamFileRepository
import task.ExportTask
import task.FileTask
import task.ImportTask
import task.ShareTask
import task.TaskListener
import tasks.AsyncTaskRunner

class ExamFileCategoryViewModel : ViewModel() {

    /**
     * Only the most recent task is kept; startTask refuses new work until its isRunning returns
     * false.
     */
    private var currentTask: FileTask? = null

    /**
     * Holds the success flag, the taskType that produced it, and an error message that may be
     * null.
     */
    private val result = MutableLiveData<Triple<Boolean, Int, String?>>()
    fun getResult():LiveData<Triple<Boolean, Int, String?>>{
        return result
    }

    fun startTask(document:ExamDocumentEntity, taskType:Int): Boolean {
        val task = currentTask
        if (task != null && task.isRunning()) {
            return false
        }
        val files = ExamFileRepository.getScanFiles(document.fileKey)
        // Type 1 imports; type 2 shares, or imports when the document is encrypted; types 3 and 4
        // export with the flag false or true. Any other type returns false without touching
        // currentTask.
        val newTask: FileTask? = when (taskType) {
            1 -> {
                ImportTask(document, files)
            }
            2 -> {
                if (document.isEncrypted) {
                    ImportTask(document, files)
                } else {
                    ShareTask(document, files)
                }
            }
            3 -> {
                ExportTask(document, false)
            }
            4 -> {
                ExportTask(document, true)
            }
            else ->{
                null
            }
        }
        if(newTask == null){
            return false
        }
        currentTask = newTask
        // The listener is attached before start, so an outcome reported during start still reaches
        // result.
        currentTask?.let { task ->
            task.setListener(object : TaskListener {
                override fun onResult(success: Boolean, errMessage: String?) {
                    result.value = Triple(success, taskType, errMessage)
                }
            })
        }
        currentTask?.start()
        return true
    }

    private val documents = MutableLiveData<List<ExamDocumentEntity>>()

    fun getDocuments(): LiveData<List<ExamDocumentEntity>> {
        return documents
    }

    fun loadDocuments(function:Int, type:ExamSubjectType){
        // The first lambda runs the query, and the second receives its list and sets documents.
        AsyncTaskRunner.runAsync ({
            ExamFileRepository.queryDocuments(function, type)
        }, { _documents ->
            documents.setValue(_documents)
        })
    }
}
