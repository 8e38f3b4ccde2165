/*
 * Queries exam documents for a subject code on a background task, keeps them cached in the view
 * model, and counts them by file category. The count map travels from the runAsync work lambda to
 * its result callback and is published through categoryCounts. Later calls count the cached list
 * again without querying.
 */
package com.zalnevan.exampaper.module.detail.errorprint.vmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity

import repository.DocumentRepository
import tasks.AsyncTaskRunner

class ExamFileCatActiyViewModel : ViewModel() {

    val categoryCounts: MutableLiveData<HashMap<Int, Int>> = MutableLiveData()
    /**
     * Cache of the last query result; while null or empty, each call queries the repository again.
     */
    private var documents: List<ExamDocumentEntity>? = null

    /**
     * Loads the documents of the given type (once) and publishes how many
     * documents fall into each category.
     */
    fun startLoadDocuments(
        subj: Int,
        grade: ExamGradeType? = null,
        semester: ExamSemesterType? = null
    ) {

        AsyncTaskRunner.runAsync({
            documents = if (documents.isNullOrEmpty()) {
                when (subj) {
                    // Subject 19 also loads code 4, and both 21 and 22 load codes 21 and 23; any
                    // other code loads only itself.
                    19 -> {
                        DocumentRepository.queryDocuments(
                            listOf(
                                19,
                                4
                            )
                        )
                    }

                    21 -> {
                        DocumentRepository.queryDocuments(
                            listOf(
                                21,
                                23
                            )
                        )
                    }

                    22 -> {
                        DocumentRepository.queryDocuments(
                            listOf(
                                21,
                                23
                            )
                        )
                    }

                    else -> {
                        DocumentRepository.queryDocuments(
                            listOf(subj)
                        )
                    }
                }
            } else {
                documents
            }

            // Maps category to document count, e.g. categories 1, 1, 3 give {1=2, 3=1}.
            val size = HashMap<Int, Int>()
            documents?.forEach {
                size[it.fileCategory()] = if (size[it.fileCategory()] == null) {
                    1
                } else {
                    (size[it.fileCategory()] ?: 0) + 1
                }
            }
            return@runAsync size
        }) {
            // postValue can be called from any thread, and observers receive the value on the main
            // thread.
            categoryCounts.postValue(it)
        }

    }
}
