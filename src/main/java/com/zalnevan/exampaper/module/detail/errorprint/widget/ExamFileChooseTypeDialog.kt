/*
 * Lets the user pick one grade and one semester on two wheel pickers and reports the pair to a
 * callback. The caller sets the callback and, if wanted, the starting values before the view is
 * built. onInitializeView fills each picker from the full grade and semester lists, tagging each
 * entry with its list index. On confirm those indexes map back to enum values for the callback,
 * and either button closes the dialog.
 */
package com.zalnevan.exampaper.module.detail.errorprint.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.exam.binding.ExamChooseTypeDialogBinding
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ScreenUtils
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import listener.DebouncedClickListener
import picker.ExamTypeValue

/**
 * Bottom dialog that picks the grade and semester a document list is filtered by.
 */
class ExamFileChooseTypeDialog : KiiBaseDialog<ExamChooseTypeDialogBinding>() {

    /**
     * onCancel has an empty default, so callers need implement only onConfirm.
     */
    interface FileChooseTypeCallback {
        fun onConfirm(grade: ExamGradeType?, semester: ExamSemesterType?)
        fun onCancel() {}
    }

    private var mCallback: FileChooseTypeCallback? = null
    /**
     * Starting selection; null leaves the picker on its default entry.
     */
    private var mGrade: ExamGradeType? = null
    private var mSemester: ExamSemesterType? = null

    /**
     * Entry order on the pickers; the index in each ExamTypeValue points into these lists.
     */
    private val mGrades = ExamGradeType.values().toList()
    private val mSemesters = ExamSemesterType.all().toList()

    fun setCallback(callback: FileChooseTypeCallback?) {
        mCallback = callback
    }

    /** The selection the pickers open on; read when the view is initialised. */
    fun setCurrentValue(grade: ExamGradeType?, semester: ExamSemesterType?) {
        mGrade = grade
        mSemester = semester
    }

    override fun getDialogStyle(): Int = R.style.Theme_XSBottomDialog

    override fun getDialogWidth(): Int = ScreenUtils.getScreenWidth()

    override fun getWindowGravity(): Int = Gravity.BOTTOM

    override fun getWindowAnimation(): Int = R.style.XSBottomDialogAnimation

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ExamChooseTypeDialogBinding {
        return ExamChooseTypeDialogBinding.inflate(inflater, container, attachToParent)
    }

    override fun onInitializeView(savedInstanceState: Bundle?) {
        // The wheels stop at the first and last entries instead of wrapping.
        binding.chooseTypeGradePicker.wrapSelectorWheel = false
        binding.chooseTypeGradePicker.setDisplayedValues(mGrades.mapIndexed { i, g -> ExamTypeValue(g.displayName, i) })
        // The starting entry is chosen by its display name.
        mGrade?.let { binding.chooseTypeGradePicker.setValue(it.displayName) }
        binding.chooseTypeSemesterPicker.wrapSelectorWheel = false
        binding.chooseTypeSemesterPicker.setDisplayedValues(mSemesters.mapIndexed { i, s -> ExamTypeValue(s.displayName, i) })
        mSemester?.let { binding.chooseTypeSemesterPicker.setValue(it.displayName) }

        binding.chooseTypeCancelView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The callback is read at click time, so one set after show still gets the result.
                mCallback?.onCancel()
                dismissAllowingStateLoss()
            }
        })
        binding.chooseTypeConfirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // A picker with no current value gives index -1, which getOrNull turns into null
                // for that field.
                val grade = mGrades.getOrNull(binding.chooseTypeGradePicker.currentValue?.index ?: -1)
                val semester = mSemesters.getOrNull(binding.chooseTypeSemesterPicker.currentValue?.index ?: -1)
                mCallback?.onConfirm(grade, semester)
                // Closes even if the host's state has already been saved.
                dismissAllowingStateLoss()
            }
        })
    }
}
