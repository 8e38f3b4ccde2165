/*
 * Counts documents per subject type on a background task and posts the map through countByGrade.
 * The queried documents are cached, and later calls reuse that cache even with a different filter
 * type, until the cached list is empty.
 */
package app.errorprint.vmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import tasks.AsyncTaskRunner
import repository.DocumentRepository
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity

class FileCatActivityViewModel : ViewModel() {

    private var documents: List<ExamDocumentEntity>? = null

    val countByGrade: MutableLiveData<HashMap<Int, Int>> = MutableLiveData()

    fun loadCounts(
        filterType: Int,
        grade: ExamGradeType? = null,
        semester: ExamSemesterType? = null
    ) {
        AsyncTaskRunner.execute(
            { countDocuments(filterType) },
            { counts -> postCounts(counts) }
        )
    }

    private fun countDocuments(filterType: Int): HashMap<Int, Int> {
        if (documents.isNullOrEmpty()) {
            // Filter 19 also queries type 4. Filters 21 and 22 both query types 21 and 23, and any
            // other filter queries only itself.
            documents = when (filterType) {
                19 ->
                    DocumentRepository.queryDocuments(
                        listOf(filterType, 4)
                    )
                21, 22 ->
                    DocumentRepository.queryDocuments(
                        listOf(21, 23)
                    )
                else ->
                    DocumentRepository.queryDocuments(
                        listOf(filterType)
                    )
            }
        }

        // Tallies by subjectType, so subject types [2, 2, 5] give {2=2, 5=1}, and no documents
        // give an empty map.
        val countMap = HashMap<Int, Int>()
        documents?.let { docs ->
            for (doc in docs) {
                val key = doc.subjectType
                val current = countMap[key]
                if (current == null) {
                    countMap[key] = 1
                } else {
                    countMap[key] = current + 1
                }
            }
        }
        return countMap
    }

    private fun postCounts(counts: HashMap<Int, Int>) {
        countByGrade.postValue(counts)
    }
}
