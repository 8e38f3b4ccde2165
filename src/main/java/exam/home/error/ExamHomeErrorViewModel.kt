/*
 * Counts the locally stored documents of two fixed type codes per subject, optionally narrowed by
 * grade and semester, and publishes the total through errorCount. refresh caches the queried list,
 * zeroes every SubjectCount, then walks the documents inside AsyncTaskRunner.execute, and the
 * total it returns is handed to the second lambda. The entries of subjects are changed in place,
 * so anyone holding that list sees the counts of the latest refresh.
 */
package exam.home.error

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import tasks.AsyncTaskRunner
import repository.DocumentRepository

class ExamHomeErrorViewModel : ViewModel() {
    /**
     * 数据库
     */
    private var documents: List<ExamDocumentEntity>? = null

    /**
     * Fixed order of subjects with their icons; findSubject matches documents against these
     * entries by code.
     */
    val subjects: MutableList<SubjectCount> = ArrayList(
        listOf(
            SubjectCount(ExamSubjectType.SHUXUE,  R.mipmap.exam_subject_icon_shuxue),
            SubjectCount(ExamSubjectType.YUWEN,   R.mipmap.exam_subject_icon_yuwen),
            SubjectCount(ExamSubjectType.YINYU,   R.mipmap.exam_subject_icon_yinyu),
            SubjectCount(ExamSubjectType.WULI,    R.mipmap.exam_subject_icon_wuli),
            SubjectCount(ExamSubjectType.HUAXUE,  R.mipmap.exam_subject_icon_huaxue),
            SubjectCount(ExamSubjectType.SHENGWU, R.mipmap.exam_subject_icon_shengwu),
            SubjectCount(ExamSubjectType.DILI,    R.mipmap.exam_subject_icon_dili),
            SubjectCount(ExamSubjectType.LISHI,   R.mipmap.exam_subject_icon_lishi),
            SubjectCount(ExamSubjectType.ZHENGZHI,R.mipmap.exam_subject_icon_zhengzhi),
            SubjectCount(ExamSubjectType.KEXUE,   R.mipmap.exam_subject_icon_kexue),
            SubjectCount(ExamSubjectType.OTHER,   R.mipmap.exam_subject_icon_other)
        )
    )
    val errorCount = MutableLiveData<Int>()

    fun refresh(gradeType: ExamGradeType? = null, semesterType: ExamSemesterType? = null, force: Boolean = false) {
        AsyncTaskRunner.execute({
            var total = 0
            if (force || documents.isNullOrEmpty()) {
                documents = DocumentRepository.queryByTypes(listOf(21, 23))
            }
            // Counts are reset before counting, so repeated refreshes never add to earlier
            // results.
            for (subject in subjects) {
                subject.count = 0
            }
            for (document in documents.orEmpty()) {
                // Documents whose subjectType matches no entry in subjects are skipped and left
                // out of the total.
                findSubject(document.subjectType)?.let {
                    // The semester filter applies only when a grade is given: refresh(null,
                    // someSemester) counts every document of a known subject.
                    if (gradeType != null) {
                        if (gradeType.code != document.gradeType) {
                            return@let
                        }
                        if (semesterType != null && semesterType.code != document.semesterType) {
                            return@let
                        }
                    }
                    it.count += 1
                    total ++
                }
            }
            return@execute total
        }, { errorCount.value = it })
    }

    /**
     * Linear search by code that returns the first match, or null when no subject has that code.
     */
    fun findSubject(subjectType: Int): SubjectCount? {
        for (subject in subjects) {
            if (subject.subject.code == subjectType) {
                return subject
            }
        }
        return null
    }

    class SubjectCount(val subject: ExamSubjectType, var iconRes: Int = 0) {
        var count : Int = 0
    }
}
