/*
 * Lets the user edit a document name and returns the new name to a callback supplied by the
 * caller. setCurrentName must run before the view is initialised for the field to be prefilled;
 * the same value is also compared against when confirm is pressed. Confirm trims the input and
 * rejects an empty or unchanged name with a toast; otherwise it closes the dialog and then reports
 * the name. Cancel just closes.
 */
package com.zalnevan.exampaper.module.basetool.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.exam.binding.ExamDialogDocumentRenameBinding
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ToastUtils
import listener.DebouncedClickListener

/**
 * 文档重命名对话框
 */
class ExamDocRenameDialog : KiiBaseDialog<ExamDialogDocumentRenameBinding>() {

    private var mCurrentName: String? = null

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ExamDialogDocumentRenameBinding {
        return ExamDialogDocumentRenameBinding.inflate(inflater, parent, attach)
    }

    override fun onInitializeView(savedInstanceState: Bundle?) {
        binding.documentRenameEditView.setText(mCurrentName)
        binding.documentRenameCancelView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                dismissAllowingStateLoss()
            }

        })
        binding.documentRenameConfirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val oldName = mCurrentName
                // Trimming happens before the comparison, so " Exam1 " against a current name of
                // "Exam1" counts as unchanged.
                val newName = binding.documentRenameEditView.text?.toString()?.trim()
                if (newName.isNullOrEmpty() || newName == oldName) {
                    ToastUtils.showToast("请输入新的名字")
                    return
                }
                dismissAllowingStateLoss()
                mCallback?.onNameConfirmed(newName)
            }
        })
    }

    fun setCurrentName(currentName: String?) {
        mCurrentName = currentName
    }

    private var mCallback: RenameCallback? = null
    fun setRenameCallback(callback: RenameCallback?) {
        mCallback = callback
    }

    interface RenameCallback {
        /**
         * Has an empty default body, so implementers may leave it out; the confirm path always
         * passes a non-empty, trimmed string.
         */
        fun onNameConfirmed(current: String?) {}
    }

}
