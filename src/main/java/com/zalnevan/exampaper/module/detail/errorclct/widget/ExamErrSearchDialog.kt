/*
 * Bottom-sheet dialog that lists error-question search results in a RecyclerView through
 * ErrorQuestionAdapter. The list must be passed to setErrorSearchData before the view is
 * initialized, because the adapter reads it only once, in onInitializeView. The close button
 * dismisses the dialog. The add button hands the first result to the listener and leaves the
 * dialog open.
 */
package com.zalnevan.exampaper.module.detail.errorclct.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.exam.binding.DialogErrSearchBinding
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.remote.objects.ExamQuestionData
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ScreenUtils
import exam.ui.adapter.ErrorQuestionAdapter
import listener.DebouncedClickListener

/**
 * 错题搜索结果弹窗
 */
class ExamErrSearchDialog : KiiBaseDialog<DialogErrSearchBinding>() {

    private var mErrorSearchAdapter: ErrorQuestionAdapter? = null

    private var mErrorSearchData: List<ExamQuestionData>? = null

    private var mListener: OnConfirmListener? = null


    override fun getDialogStyle(): Int {
        return R.style.Theme_XSBottomDialog
    }

    /**
     * Spans the full screen width and, with the gravity, style and animation here, slides in from
     * the bottom.
     */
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
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogErrSearchBinding {
        return DialogErrSearchBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onInitializeView(savedInstanceState: Bundle?) {
        mErrorSearchAdapter = ErrorQuestionAdapter(requireContext())

        binding.apply {
            errSearchRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            errSearchRecyclerView.adapter = mErrorSearchAdapter
            // Later calls to setErrorSearchData do not reach the adapter.
            mErrorSearchAdapter?.setData(mErrorSearchData)
            errSearchCloseView.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View?) {
                    // Allowing state loss lets the close tap dismiss the dialog even after the
                    // host has saved its state.
                    dismissAllowingStateLoss()
                }
            })
            errSearchAddView.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View?) {
                    // Only the first result is passed, and an empty or unset list passes null.
                    mListener?.onConfirm(mErrorSearchData?.firstOrNull())
                }
            })
        }
    }

    fun setErrorSearchData(errorSearchData: List<ExamQuestionData>?) {
        this.mErrorSearchData = errorSearchData
    }

    fun setListener(listener: OnConfirmListener?) {
        this.mListener = listener
    }

    interface OnConfirmListener {
        fun onConfirm(data: ExamQuestionData?)
    }
}
