/*
 * Holds per-subject counts of stored documents of type 21 for an optional grade and semester
 * filter, and publishes the total through countLiveData. startLoadDocuments queries the repository
 * on a background task and keeps the list in documents, so later calls reuse it unless force is
 * set or the list is empty. It then resets and recounts every SubjectItem and posts the total. The
 * errorCount values in subjectItems are updated before the total is posted.
 */
package com.zalnevan.exampaper.home.module.error.vmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import repository.DocumentRepository
import tasks.AsyncTaskRunner

class ExamErrorErrorViewModel : ViewModel() {
    // 科目数据
    class SubjectItem (
        val st: ExamSubjectType,
        var iconRes: Int = 0) {

        /**
         * Recomputed from zero on each startLoadDocuments call.
         */
        var errorCount = 0
    }

    // 科目配置
    val subjectItems = listOf(
        SubjectItem(ExamSubjectType.SHUXUE, R.mipmap.exam_subject_icon_shuxue),
        SubjectItem(ExamSubjectType.YUWEN, R.mipmap.exam_subject_icon_yuwen),
        SubjectItem(ExamSubjectType.YINYU, R.mipmap.exam_subject_icon_yinyu),
        SubjectItem(ExamSubjectType.WULI, R.mipmap.exam_subject_icon_wuli),
        SubjectItem(ExamSubjectType.HUAXUE, R.mipmap.exam_subject_icon_huaxue),
        SubjectItem(ExamSubjectType.SHENGWU, R.mipmap.exam_subject_icon_shengwu),
        SubjectItem(ExamSubjectType.DILI, R.mipmap.exam_subject_icon_dili),
        SubjectItem(ExamSubjectType.LISHI, R.mipmap.exam_subject_icon_lishi),
        SubjectItem(ExamSubjectType.ZHENGZHI, R.mipmap.exam_subject_icon_zhengzhi),
        SubjectItem(ExamSubjectType.KEXUE, R.mipmap.exam_subject_icon_kexue),
        SubjectItem(ExamSubjectType.OTHER, R.mipmap.exam_subject_icon_other)
    )

    // 试卷列表
    private var documents: List<ExamDocumentEntity>? = null

    // 题目数量
    val countLiveData = MutableLiveData<Int>()

    /**
     * A linear scan matching the subject type's value; it returns null for codes not in
     * subjectItems, and such documents are left out of every count.
     */
    private fun findSubjectItem(subjectType: Int): SubjectItem? {
        subjectItems.forEach {
            if (it.st.value == subjectType) {
                return it
            }
        }
        return null
    }

    fun startLoadDocuments(gt: ExamGradeType? = null
              , et: ExamSemesterType? = null, force: Boolean = false) {
        AsyncTaskRunner.execute({
            // 查询试卷集合
            val documentTypes = arrayListOf<Int>()
            documentTypes.add(21)
            // Cached documents are reused even when gt or et differ, since filtering happens in
            // the loop below, not in the query.
            if (force || documents.isNullOrEmpty()) {
                documents = DocumentRepository.queryDocuments(documentTypes)
            }
            // 统计试题数量
            var totalCount = 0
            subjectItems.forEach {
                it.errorCount = 0
            }
            documents?.forEach {
                val subjectItem = findSubjectItem(it.subjectType)
                if (subjectItem != null) {
                    // et is only checked when gt is set. With gt null, every document of a known
                    // subject counts regardless of semester; with gt set and et null, all
                    // semesters of that grade count.
                    if (gt == null) {
                        subjectItem.errorCount++
                        totalCount++
                    } else if (gt.value == it.gradeType) {
                        if (et == null) {
                            subjectItem.errorCount++
                            totalCount++
                        } else if (et.value == it.semesterType) {
                            subjectItem.errorCount++
                            totalCount++
                        }
                    }
                }
            }
            // Example: three documents of known subjects with grades A, A and B; gt = A with et =
            // null gives a total of 2.
            return@execute totalCount
        }, {totalCount ->
            countLiveData.postValue(totalCount)
        })
    }
}
