/*
 * Counts loaded documents per subject, filtered by grade and semester, and publishes the total.
 * loadCounts runs countErrors through AsyncTaskRunner and passes the result to publishCount.
 * countErrors caches the documents in a field, then resets and refills each SubjectItem's
 * errorCount. Callers read the per-subject counts from subjectItems once countLiveData fires.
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

class ExamHomeErrorViewModel : ViewModel() {

    val subjectItems = mutableListOf(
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
    val countLiveData = MutableLiveData<Int>()

    private var documents: List<ExamDocumentEntity>? = null

    /**
     * Scans in list order and returns the first item whose type code matches, or null for an
     * unknown subject code.
     */
    fun findSubjectItem(code: Int): SubjectItem? {
        subjectItems.forEach { item ->
            if (item.subjectType.code == code) {
                return item
            }
        }
        return null
    }

    fun loadCounts(type: ExamGradeType? = null, semesterType: ExamSemesterType? = null, force: Boolean = false) {
        AsyncTaskRunner.execute({
                            countErrors(force, type, semesterType)
                        }, { count ->
                            publishCount(count)
                        })
    }

    /**
     * 统计各科错题数量
     *
     */
    private fun countErrors(force: Boolean, type: ExamGradeType?, semesterType: ExamSemesterType?): Int {
        // Example: with type and semesterType both set, three documents in that grade (one of them
        // in another semester) give a total of 2.
        var totalCount = 0

        // 强制刷新或没有缓存时重新加载文档
        if (force || documents.isNullOrEmpty()) {
            // A null or empty cache triggers a reload, so an empty result is fetched again on
            // every call, even when force is false.
            documents = DocumentRepository.loadDocuments(listOf(21, 23))
        }

        // Resetting first stops counts from an earlier call with a different filter from adding
        // up.
        subjectItems.forEach { item -> item.errorCount = 0}

        // Documents whose subject code matches no SubjectItem add to neither count.
        documents?.forEach { document ->
            val subjectItem = findSubjectItem(document.subject) ?: return@forEach
            if (type == null) {
                // 统计所有年级的错题
                subjectItem.errorCount += 1
            } else if (type.code == document.grade) {
                // semesterType is checked only after the grade matches, and it is ignored when
                // type is null.
                if (semesterType == null) {
                    // 统计指定年级的错题
                    subjectItem.errorCount += 1
                } else if (semesterType.code == document.semester) {
                    // 统计指定年级，并且是指定学期的错题
                    subjectItem.errorCount += 1
                } else {
                    // 不符合学期的过滤条件, 不统计
                    return@forEach
                }
            } else {
                // 不符合年级的过滤条件, 不统计
                return@forEach
            }
            // Only counted documents reach this line, so the total equals the sum of all
            // errorCount values.
            totalCount += 1
        }

        return totalCount
    }

    private fun publishCount(count: Int) {
        // postValue may be called from any thread and delivers the value to observers on the main
        // thread.
        countLiveData.postValue(count)
    }

    class SubjectItem(val subjectType: ExamSubjectType, var iconRes: Int = 0) {
        var errorCount = 0
    }
}
