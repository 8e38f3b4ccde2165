/*
 * A dialog shows every ExamSubjectType in a wheel picker and hands the confirmed one to
 * SubjectCallback. The picker values are built in enum order, so each value's index is its
 * position in mSubjectT, and confirm uses that index to find the type. A preselection from
 * setCurrentValue is applied only inside onInitializeView.
 */
package com.zalnevan.exampaper.module.imgedit.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import listener.DebouncedClickListener
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ToastUtils
import databinding.DialogExamChooseSubjectBinding
import section.ExamSubjectValue

/**
 * 选择科目弹窗
 */
class ExamChooseSubjectDialog : KiiBaseDialog<DialogExamChooseSubjectBinding>() {

    private val mSubjectT: MutableList<ExamSubjectType> = ExamSubjectType.entries.toMutableList()

    /**
     * Each value's index is its list position, so the third subject gets index 2.
     */
    private val mValues: MutableList<ExamSubjectValue> = mSubjectT.mapIndexedTo(ArrayList()) { index, value ->
        ExamSubjectValue(value.title, index)
    }

    private var mChooseST: ExamSubjectValue? = null
    private var mCallback: SubjectCallback? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): DialogExamChooseSubjectBinding {
        return DialogExamChooseSubjectBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onInitializeView(bundle: Bundle?) {
        binding.subjectPicker.wrapSelectorWheel = false
        // The range 0 to size-1 matches the value indices. Turning off wrapping stops the wheel
        // from cycling past either end.
        binding.subjectPicker.maxValue = mValues.size - 1
        binding.subjectPicker.minValue = 0
        binding.subjectPicker.setDisplayedValues(mValues)
        // A preselection is applied only when its text is non-empty, and it is matched by text,
        // not by index.
        if (!mChooseST?.text.isNullOrEmpty()) {
            binding.subjectPicker.apply {
                setValue(mChooseST?.text)
            }
        }
        binding.cancelButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onSafeClick(v: View?) {
                dismissAllowingStateLoss()
            }
        })
        binding.confirmButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onSafeClick(v: View?) {
                // With no current value, the index becomes -1, getOrNull returns null, a toast
                // asks for a subject, and the dialog stays open.
                val index = binding.subjectPicker.currentValue?.index ?: -1
                val type = mSubjectT.getOrNull(index)
                if (type == null) {
                    ToastUtils.showToast("请选择科目")
                } else {
                    // The dialog is dismissed even when no callback has been set.
                    mCallback?.onSubjectChosen(type)
                    dismissAllowingStateLoss()
                }
            }
        })
    }

    fun setCallback(callback: SubjectCallback?) {
        this.mCallback = callback
    }

    fun setCurrentValue(value: ExamSubjectValue?) {
        this.mChooseST = value;
    }

    interface SubjectCallback {

        /**
         * 选择科目后回调
         */
        fun onSubjectChosen(chooseType: ExamSubjectType) {}
    }

}
