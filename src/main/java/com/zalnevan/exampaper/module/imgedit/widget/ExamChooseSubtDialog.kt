/*
 * Bottom-sheet dialog where the user picks a subject from a five-column grid, and a grade plus
 * semester through a nested dialog, then confirms. The three choices start from
 * ExamChooseTypeStore. setCurrentValue can replace them, and grid taps and the nested dialog's
 * confirm callback change them later. The nested dialog is never shown here: it is handed to the
 * host through SubjectDialogCallback.onShowDialog. Confirm requires all three choices, writes them
 * back to the store, reports them through onConfirm and dismisses. Cancel reports onCancel and
 * dismisses.
 */
package com.zalnevan.exampaper.module.imgedit.widget

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.exam.binding.ChooseSubjectDialogBinding
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.detail.errorprint.widget.ExamFileChooseTypeDialog
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ScreenUtils
import com.dordenia.common.utils.ToastUtils
import recycler.BaseRecyclerAdapter
import listener.DebouncedClickListener
import storage.ExamChooseTypeStore
import adapter.ExamSubjectAdapter

class ExamChooseSubtDialog : KiiBaseDialog<ChooseSubjectDialogBinding>() {

    /**
     * Host listener. When it is null, Cancel and Confirm still dismiss the dialog, but nobody is
     * notified, and the grade/semester picker never appears.
     */
    private var mCallback: SubjectDialogCallback? = null
    private var mStAdapter: ExamSubjectAdapter? = null

    /**
     * These fields are read from the store when the dialog object is constructed. They may be
     * null, and Confirm stays blocked until all three are set.
     */
    private var mChooseST: ExamSubjectType? = ExamChooseTypeStore.loadSubjectType()
    private var mChooseGT: ExamGradeType? = ExamChooseTypeStore.loadGradeType()
    private var mChooseET: ExamSemesterType? = ExamChooseTypeStore.loadSemesterType()

    /**
     * Only onShowDialog must be implemented. onCancel and onConfirm have empty default bodies, so
     * a host overrides just the events it cares about.
     */
    interface SubjectDialogCallback {

        fun onShowDialog(dialog: KiiBaseDialog<*>)
        fun onCancel() {
        }
        fun onConfirm(
            subjectType: ExamSubjectType,
            gradeType: ExamGradeType,
            semesterType: ExamSemesterType
        ) {
        }

    }

    fun setCallback(callback: SubjectDialogCallback?) {
        mCallback = callback
    }

    /**
     * The new values reach the grid highlight and the label only in onInitializeView. Calling this
     * after the view is built changes what Confirm submits, but not what is displayed.
     */
    fun setCurrentValue(subjectValue: Int, gradeValue: Int, semesterValue: Int) {
        mChooseST = ExamSubjectType.fromValue(subjectValue);
        mChooseGT = ExamGradeType.fromValue(gradeValue)
        mChooseET = ExamSemesterType.fromValue(semesterValue)
    }

    @SuppressLint("SetTextI18n")
    private fun refreshSubtViewShow() {
        val gradeType = mChooseGT
        val semesterType = mChooseET
        if (gradeType == null || semesterType == null) {
            binding.chooseSubjectTextView.text = null
            return
        }
        binding.chooseSubjectTextView.text = "${gradeType.getDisplayName()} ${semesterType.getDisplayName()}"
    }

    private fun showChooseTypeDialog() {
        // The picker is prefilled with the current grade and semester. Its confirm overwrites both
        // fields as given, nulls included, and then redraws the label.
        val dialog = ExamFileChooseTypeDialog()
            .also {
                it.setCallback(object : ExamFileChooseTypeDialog.FileChooseTypeCallback {
                    override fun onConfirm(gradeType: ExamGradeType?, semesterType: ExamSemesterType?) {
                        this@ExamChooseSubtDialog.mChooseGT = gradeType
                        this@ExamChooseSubtDialog.mChooseET = semesterType
                        this@ExamChooseSubtDialog.refreshSubtViewShow()
                    }
                })
                it.setCurrentValue(mChooseGT, mChooseET)
            }
        // The host decides how and whether to show the picker; without a callback, tapping the
        // selector does nothing visible.
        mCallback?.onShowDialog(dialog)
    }

    override fun getDialogStyle(): Int = R.style.Theme_XSBottomDialog

    override fun getDialogWidth(): Int = ScreenUtils.getScreenWidth()

    override fun getWindowGravity(): Int = Gravity.BOTTOM

    override fun getWindowAnimation(): Int {
        return R.style.XSBottomDialogAnimation
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ChooseSubjectDialogBinding {
        return ChooseSubjectDialogBinding.inflate(inflater, container, attachToParent)
    }

    override fun onInitializeView(savedInstanceState: Bundle?) {
        binding.chooseSubjectSelectContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                showChooseTypeDialog()
            }
        })
        binding.chooseSubjectCancelView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mCallback?.onCancel()
                dismissAllowingStateLoss()
            }
        })
        binding.chooseSubjectConfirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val subjectType = this@ExamChooseSubtDialog.mChooseST
                val gradeType = this@ExamChooseSubtDialog.mChooseGT
                val semesterType = this@ExamChooseSubtDialog.mChooseET
                // If any choice is missing, a toast is shown and the dialog stays open, so nothing
                // is saved or reported.
                if (subjectType == null || gradeType == null || semesterType == null) {
                    ToastUtils.showToast("请选择科目及年级")
                    return
                }
                // The choices are persisted before the host is notified and before dismissal.
                ExamChooseTypeStore.saveChooseTypes(subjectType, gradeType, semesterType)
                mCallback?.onConfirm(subjectType, gradeType, semesterType)
                dismissAllowingStateLoss()
            }
        })

        // The grid lists every ExamSubjectType entry in declaration order.
        mStAdapter = ExamSubjectAdapter(requireContext()).also {
            it.setData(ExamSubjectType.entries.toMutableList())
        }
        binding.chooseSubjectRecyclerView.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.chooseSubjectRecyclerView.adapter = mStAdapter
        // Called after the adapter is attached, so the preselected subject is highlighted on first
        // layout.
        mStAdapter?.setSelectedSubject(mChooseST)
        mStAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // A tap replaces the subject and moves the highlight; grade and semester are left
                // as they were.
                mChooseST = mStAdapter?.getItem(position)
                mStAdapter?.setSelectedSubject(mChooseST)
            }
        })

        // Draws the label from the initial grade and semester.
        refreshSubtViewShow()
    }
}
