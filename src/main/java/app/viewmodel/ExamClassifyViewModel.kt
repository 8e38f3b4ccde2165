/*
 * Loads the exam documents of one classification group on a background thread. It filters them by
 * the subject, grade and semester held in a ClassifyItem and posts the matches to LiveData. The
 * unfiltered query result is cached in documents and reused until forceQuery is set or the cache
 * is empty. countDocumentsByType counts that cached list, so it reflects the most recent query.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tasks.AsyncTaskRunner
import com.zalnevan.exampaper.home.module.file.fragment.FileClassifyFragment.ClassifyItem
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import repository.DocumentRepository

class ExamClassifyViewModel : ExamTaskViewModel() {

    private val resultData = MutableLiveData<List<ExamDocumentEntity>>()

    private var documents: List<ExamDocumentEntity>? = null

    fun getDocumentsData(): LiveData<List<ExamDocumentEntity>> = resultData

    /**
     * filterDocuments runs off the calling thread; publishResult uses postValue so it can publish
     * from whichever thread the runner completes on.
     */
    fun loadDocuments(type: Int, data: ClassifyItem, forceQuery: Boolean = false) {
        AsyncTaskRunner.runAsync({
            return@runAsync filterDocuments(forceQuery, type, data)
        }, {
            publishResult(it)
        })
    }

    /**
     * Example: cached subjectTypes [5, 5, 7] give {5=2, 7=1}; with nothing loaded, the map is
     * empty.
     */
    fun countDocumentsByType() : HashMap<Int, Int> {
        val map = HashMap<Int, Int>()
        documents?.forEach {
            val item = map[it.subjectType]
            if (item == null) {
                // 新增
                map[it.subjectType] = 1
            } else {
                // 数量加1
                map[it.subjectType] = item + 1
            }
        }
        return map
    }

    private fun filterDocuments(forceQuery: Boolean, type: Int, data: ClassifyItem): List<ExamDocumentEntity> {
        // The cache ignores type, so switching type without forceQuery reuses the previous group's
        // documents; an empty result is queried again next time.
        if (forceQuery || documents.isNullOrEmpty()) {
            // 按分类类型查询对应种类的文档
            documents = when (type) {
                1 -> {
                    DocumentRepository.queryDocumentsByTypes(listOf(21, 23))
                }
                2 -> {
                    DocumentRepository.queryDocumentsByTypes(listOf(19, 4))
                }
                3 -> {
                    DocumentRepository.queryDocumentsByTypes(listOf(20))
                }
                else -> {
                    null
                }
            }
        }
        val list = ArrayList<ExamDocumentEntity>()
        documents?.forEach {
            val isSubjectType = data.subjectType.value == it.subjectType
            val isGradeType = data.grade?.value == it.gradeType
            val isSemesterType = data.semester?.value == it.semesterType
            // 未选年级时不再比较学期
            if (isSubjectType && (data.grade == null || (isGradeType && (data.semester == null || isSemesterType)))) {
                list.add(it)
            }
        }
        return list
    }

    private fun publishResult(documents: List<ExamDocumentEntity>) {
        resultData.postValue(documents)
    }
}
