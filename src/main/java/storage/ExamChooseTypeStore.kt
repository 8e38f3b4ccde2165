/*
 * Each choice is stored in prefs as its enum value, with -1 for no choice, and each load turns the
 * stored int back through that enum's fromValue.
 */
package storage

import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import prefs.PrefsStore

/**
 * 上次选择的科目、年级、学期，下次打开选择框时作为默认值。
 */
object ExamChooseTypeStore {

    private const val KEY_SUBJECT = "choose_subject_type"
    private const val KEY_GRADE = "choose_grade_type"
    private const val KEY_SEMESTER = "choose_semester_type"

    /**
     * Before any save the key is missing, so -1 is passed to fromValue, just as after saving a
     * null choice.
     */
    fun loadSubjectType(): ExamSubjectType? = ExamSubjectType.fromValue(PrefsStore.getInt(KEY_SUBJECT, -1))

    fun loadGradeType(): ExamGradeType? = ExamGradeType.fromValue(PrefsStore.getInt(KEY_GRADE, -1))

    fun loadSemesterType(): ExamSemesterType? = ExamSemesterType.fromValue(PrefsStore.getInt(KEY_SEMESTER, -1))

    fun getSubject(): ExamSubjectType? = loadSubjectType()

    fun getGrade(): ExamGradeType? = loadGradeType()

    fun getSemester(): ExamSemesterType? = loadSemesterType()

    /**
     * The three keys are written separately, so each null choice becomes -1 on its own while the
     * others keep their values.
     */
    fun saveChooseTypes(subject: ExamSubjectType?, grade: ExamGradeType?, semester: ExamSemesterType?) {
        PrefsStore.putInt(KEY_SUBJECT, subject?.value ?: -1)
        PrefsStore.putInt(KEY_GRADE, grade?.value ?: -1)
        PrefsStore.putInt(KEY_SEMESTER, semester?.value ?: -1)
    }
}
