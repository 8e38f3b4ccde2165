/*
 * Loads every document on a background task and publishes the list through documentData for the
 * files tab to observe.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import repository.DocumentRepository
import tasks.AsyncTaskRunner

/**
 * The files tab's "all" list: every document, loaded off the main thread.
 */
class FileListViewModel : ExamTaskViewModel() {

    private val documentData = MutableLiveData<List<ExamDocumentEntity>?>()

    fun getDocumentData(): LiveData<List<ExamDocumentEntity>?> = documentData

    fun loadDocuments() {
        AsyncTaskRunner.runAsync({
            DocumentRepository.getAllDocuments()
        }, {
            // setValue is allowed only on the main thread, so this result callback has to run
            // there.
            documentData.value = it
        })
    }
}
