/*
 * Shows a bottom dialog with two wheel pickers: one for grade, with nine entries from primary 1 to
 * junior 3, and one for semester, listing every ExamSemesterType entry. Each picker value carries
 * its position in the backing list, and getAllChooseValue maps that position back to the enum.
 * onInitializeView reads the choices stored by setCurrentValue, so call setCurrentValue before the
 * view is set up. The listener from setCallback is read only when a button is tapped. Cancel calls
 * onCancel and confirm calls onConfirm, and both then dismiss the dialog.
 */
package com.zalnevan.exampaper.module.poems.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ScreenUtils
import com.dordenia.common.utils.ToastUtils
import app.exam.binding.PoemGradeSelectDialogBinding
import listener.DebouncedClickListener
import picker.ExamTypeValue

class ExamPoemGradeSelector : KiiBaseDialog<PoemGradeSelectDialogBinding>() {

    private var mChooseGT: ExamGradeType? = null
    private var mChooseET: ExamSemesterType? = null
    private val mGrades: List<ExamGradeType> = listOf(
        ExamGradeType.PRIMARY1, ExamGradeType.PRIMARY2, ExamGradeType.PRIMARY3,
        ExamGradeType.PRIMARY4, ExamGradeType.PRIMARY5, ExamGradeType.PRIMARY6,
        ExamGradeType.JUNIOR_1, ExamGradeType.JUNIOR_2, ExamGradeType.JUNIOR_3
    )
    /**
     * Pairs each grade's display name with its position in mGrades. For example, JUNIOR_1 gets
     * index 6, which getAllChooseValue uses to find the grade again.
     */
    private val mGradeValues: List<ExamTypeValue> = mGrades.mapIndexed { index, value -> ExamTypeValue(value.displayName, index) }

    private val mSemesters: List<ExamSemesterType> = ExamSemesterType.entries.toList()
    /**
     * Labels use each semester's title. The index matches the semester's position in mSemesters,
     * which follows the order of the enum entries.
     */
    private val mSemesterValues: List<ExamTypeValue> = mSemesters.mapIndexed { index, semester -> ExamTypeValue(semester.title, index) }

    private var mCallback: OnGradeSelectListener? = null

    /**
     * Both methods have empty default bodies, so a listener overrides only what it needs.
     */
    interface OnGradeSelectListener {
        fun onConfirm(grade: ExamGradeType?, semester: ExamSemesterType?) {}
        fun onCancel() {}
    }

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWindowAnimation(): Int {
        return R.style.XSBottomDialogAnimation
    }

    override fun getDialogStyle(): Int {
        return R.style.Theme_XSBottomDialog
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): PoemGradeSelectDialogBinding {
        return PoemGradeSelectDialogBinding.inflate(inflater, container, attachToParent)
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onInitializeView(savedInstanceState: Bundle?) {
        // With wrapping off and the range set to 0..size-1, picker values match list indices. For
        // grades that range is 0..8.
        binding.selectGradeGradePicker.wrapSelectorWheel = false
        binding.selectGradeGradePicker.maxValue = mGradeValues.size - 1
        binding.selectGradeGradePicker.minValue = 0
        binding.selectGradeGradePicker.setDisplayedValues(mGradeValues)
        // Preselects a picker only when the stored choice has a nonempty title. Otherwise the
        // picker keeps its default position.
        if (mChooseGT?.title?.isNotEmpty() == true) {
            binding.selectGradeGradePicker.setValue(mChooseGT?.title)
        }

        binding.selectGradeSemesterPicker.wrapSelectorWheel = false
        binding.selectGradeSemesterPicker.maxValue = mSemesterValues.size - 1
        binding.selectGradeSemesterPicker.minValue = 0
        binding.selectGradeSemesterPicker.setDisplayedValues(mSemesterValues)
        if (mChooseET?.title?.isNotEmpty() == true) {
            binding.selectGradeSemesterPicker.setValue(mChooseET?.title)
        }

        binding.selectGradeCancelView.setOnClickListener(object : DebouncedClickListener() {
            override fun onSafeClick(v: View?) {
                mCallback?.onCancel()
                dismissAllowingStateLoss()
            }
        })
        binding.selectGradeConfirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onSafeClick(v: View?) {
                val data = getAllChooseValue()
                // A null result shows a toast and leaves the dialog open, without calling the
                // listener.
                if (data == null) {
                    ToastUtils.showToast("请选择年级")
                    return
                }
                mCallback?.onConfirm(data.first, data.second)
                dismissAllowingStateLoss()
            }
        })
    }


    /**
     * Looks up each picker's current index in its list. A missing current value becomes -1, which
     * getOrNull turns into null. Only a missing semester makes the whole result null. A missing
     * grade still produces a pair, with null as its first value.
     */
    private fun getAllChooseValue(): Pair<ExamGradeType?, ExamSemesterType>? {
        val grade = mGrades.getOrNull(binding.selectGradeGradePicker.currentValue?.index ?: -1)
        val semester = mSemesters.getOrNull(binding.selectGradeSemesterPicker.currentValue?.index ?: -1)
        semester ?: return null
        return Pair(grade, semester)
    }

    /**
     * Stores the choices that onInitializeView uses to preselect the pickers. Either one may be
     * null, which leaves that picker unselected.
     */
    fun setCurrentValue(mChooseGT: ExamGradeType?, mChooseET: ExamSemesterType?) {
        this.mChooseGT = mChooseGT
        this.mChooseET = mChooseET
    }

    /**
     * Passing null removes the listener, and button taps then only dismiss the dialog.
     */
    fun setCallback(callback: OnGradeSelectListener?) {
        mCallback = callback
    }
}
