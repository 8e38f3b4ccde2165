/*
 * Shows a full-width dialog at the bottom of the screen with three pickers, for subject, grade and
 * semester, each listing its type's all() values in order. Every picker entry carries its list
 * index, and getAllChooseValue maps that index back to the type. Because of that, each type list
 * and its ExamTypeValue list must keep the same order. Initial selections come from
 * ExamChooseTypeStore and can be replaced through setCurrentValue. Confirm passes all three
 * choices to the callback and dismisses the dialog, while cancel calls onCancel and dismisses it.
 */
package com.zalnevan.exampaper.module.imgedit.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.exam.binding.ChooseTypeDialogBinding
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ScreenUtils
import com.dordenia.common.utils.ToastUtils
import picker.ExamTypeValue
import listener.DebouncedClickListener
import storage.ExamChooseTypeStore

class ExamChooseTypeDialog : KiiBaseDialog<ChooseTypeDialogBinding>() {

    /**
     * Both methods have empty default bodies, so an implementer overrides only the ones it needs.
     */
    interface Callback {
        fun onCancel() {}
        fun onConfirm(
            st: ExamSubjectType,
            gt: ExamGradeType,
            et: ExamSemesterType,
        ) {}
    }

    /**
     * If no callback is set, confirm and cancel still dismiss the dialog but report nothing.
     */
    private var mCallback: Callback? = null
    fun setCallback(callback: Callback?) {
        mCallback = callback
    }

    private val mSubjects = ExamSubjectType.all().toList()
    /**
     * Pairs each display name with its position. For example, the third subject gets index 2,
     * which getAllChooseValue looks up in mSubjects.
     */
    private val mSubjectValues: List<ExamTypeValue> = mSubjects.mapIndexed { index, value -> ExamTypeValue(value.displayName, index) }

    private val mGrades = ExamGradeType.all().toList()
    private val mGradeValues: List<ExamTypeValue> = mGrades.mapIndexed { index, value -> ExamTypeValue(value.displayName, index) }

    private val mSemesters = ExamSemesterType.all().toList()
    private val mSemesterValues: List<ExamTypeValue> = mSemesters.mapIndexed { index, value -> ExamTypeValue(value.displayName, index) }

    /**
     * These are read from the store when the dialog object is created; null leaves that picker at
     * its starting position.
     */
    private var mChooseST: ExamSubjectType? = ExamChooseTypeStore.getSubject()
    private var mChooseGT: ExamGradeType? = ExamChooseTypeStore.getGrade()
    private var mChooseET: ExamSemesterType? = ExamChooseTypeStore.getSemester()
    /**
     * Only takes effect if called before onInitializeView, because the pickers read these fields
     * there and nowhere else; passing null clears a preselection.
     */
    fun setCurrentValue(subject: ExamSubjectType?, grade: ExamGradeType?, semester: ExamSemesterType?) {
        mChooseST = subject
        mChooseGT = grade
        mChooseET = semester
    }

    override fun getDialogStyle(): Int {
        return R.style.Theme_XSBottomDialog
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWindowAnimation(): Int {
        return R.style.XSBottomDialogAnimation
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): ChooseTypeDialogBinding {
        return ChooseTypeDialogBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun onInitializeView(savedInstanceState: Bundle?) {
        binding.subjectPicker.setWrapSelectorWheel(false)
        // The range 0 to size - 1 covers every index in mSubjectValues; with five subjects the
        // maximum is 4.
        binding.subjectPicker.setMaxValue(mSubjectValues.size - 1)
        binding.subjectPicker.setMinValue(0)
        binding.subjectPicker.setDisplayedValues(mSubjectValues)
        // Selects by display name, and only when one is present; a null choice or an empty name
        // leaves the picker where it started.
        if (!mChooseST?.displayName.isNullOrEmpty()) {
            binding.subjectPicker.setValue(mChooseST?.displayName)
        }

        binding.gradePicker.setWrapSelectorWheel(false)
        binding.gradePicker.setMaxValue(mGradeValues.size - 1)
        binding.gradePicker.setMinValue(0)
        binding.gradePicker.setDisplayedValues(mGradeValues)
        if (!mChooseGT?.displayName.isNullOrEmpty()) {
            binding.gradePicker.setValue(mChooseGT?.displayName)
        }

        binding.semesterPicker.setWrapSelectorWheel(false)
        binding.semesterPicker.setMaxValue(mSemesterValues.size - 1)
        binding.semesterPicker.setMinValue(0)
        binding.semesterPicker.setDisplayedValues(mSemesterValues)
        if (!mChooseET?.displayName.isNullOrEmpty()) {
            binding.semesterPicker.setValue(mChooseET?.displayName)
        }

        binding.cancelView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mCallback?.onCancel()
                dismissAllowingStateLoss()
            }
        })
        binding.confirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val allValue = getAllChooseValue()
                // Null means some picker gave no value or an index outside its list; the toast is
                // shown and the dialog stays open.
                if (allValue == null) {
                    ToastUtils.showToast("请选择科目及年级")
                    return
                }
                mCallback?.onConfirm(allValue.first, allValue.second, allValue.third)
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * Reads the pickers in order and returns null at the first one that cannot be mapped, since a
     * null value becomes index -1 and getOrNull gives null for it. For example, index 1 on every
     * picker yields the second subject, the second grade and the second semester.
     */
    private fun getAllChooseValue(): Triple<ExamSubjectType, ExamGradeType, ExamSemesterType>? {
        val subject = binding.subjectPicker.getCurrentValue()
        val st = mSubjects.getOrNull(subject?.index ?: -1) ?: return null
        val grade = binding.gradePicker.getCurrentValue()
        val gt = mGrades.getOrNull(grade?.index ?: -1) ?: return null
        val semester = binding.semesterPicker.getCurrentValue()
        val et = mSemesters.getOrNull(semester?.index ?: -1) ?: return null
        return Triple(st, gt, et)
    }
}
