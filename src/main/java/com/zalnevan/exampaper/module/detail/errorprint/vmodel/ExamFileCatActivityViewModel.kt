/*
 * Counts the documents in a file category by their stored category value and publishes the counts
 * as a map. load queries DocumentRepository once and caches the result in mExamDocuments. Later
 * calls reuse that cache while it is non-empty, even if they pass a different fileCategory. The
 * counting block's return value is handed to the completion block, which posts it to
 * categoryCounts.
 */
package com.zalnevan.exampaper.module.detail.errorprint.vmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import repository.DocumentRepository
import tasks.AsyncTaskRunner

class ExamFileCatActivityViewModel : ViewModel() {

    private var mExamDocuments: List<ExamDocumentEntity>? = null

    val categoryCounts: MutableLiveData<HashMap<Int, Int>> = MutableLiveData()

    fun load(
        fileCategory: Int,
        grade: ExamGradeType? = null,
        semester: ExamSemesterType? = null
    ) {
        AsyncTaskRunner.runAsync({
            // An empty query result is not treated as cached, so the next load queries again.
            if (mExamDocuments.isNullOrEmpty()) {
                // Some file types are queried together with a related type
                mExamDocuments = when (fileCategory) {
                    // Category 19 is queried together with 4, and both 21 and 22 query categories
                    // 21 and 23. For example, a request for 22 never includes 22 itself.
                    19 ->
                        DocumentRepository.queryDocuments(
                            listOf(
                                fileCategory,
                                4
                            )
                        )
                    21, 22 ->
                        DocumentRepository.queryDocuments(
                            listOf(
                                21,
                                23
                            )
                        )
                    else -> DocumentRepository.queryDocuments(listOf(fileCategory))
                }
            }

            // This local map shadows the LiveData property of the same name, and it is what the
            // block returns. Categories [21, 23, 21] give {21=2, 23=1}.
            var categoryCounts = hashMapOf<Int, Int>()
            mExamDocuments?.forEach {
                var categoryCount = categoryCounts[it.category]
                if (categoryCount == null) {
                    categoryCount = 1
                    categoryCounts[it.category] = categoryCount
                } else {
                    // The increment changes only the local Int, so the put on the next line is
                    // what stores the new count.
                    categoryCount++
                    categoryCounts[it.category] = categoryCount
                }
            }

            categoryCounts
        }, {
            // it is the local map returned by the first block.
            categoryCounts.postValue(it)
        })
    }
}
