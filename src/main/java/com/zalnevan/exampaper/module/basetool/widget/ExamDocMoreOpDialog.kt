/*
 * Shows a full-width sheet anchored to the bottom of the screen that lists ExamMoreOperator
 * entries and reports the one the user taps. The caller stores the list and the listener through
 * the setters. onInitializeView then builds the adapter, hands it the stored list, and wires a
 * click handler that forwards the tapped entry to the listener and closes the dialog. The list is
 * read only there, so setOperatorData must be called before the view is initialised for its
 * entries to appear.
 */
package com.zalnevan.exampaper.module.basetool.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.exam.adapter2.MoreOperatorAdapter
import app.exam.binding.MoreOperatorBinding
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ScreenUtils
import recycler.BaseRecyclerAdapter

/**
 * 通用更多操作弹出层
 */
class ExamDocMoreOpDialog : KiiBaseDialog<MoreOperatorBinding>() {

    private var mCallback: OnOperatorSelectedListener? = null
    /**
     * Held until onInitializeView passes it to the adapter; a null list is passed through
     * unchanged.
     */
    private var mOperatorData: List<ExamMoreOperator>? = null

    override fun getWindowAnimation(): Int {
        return R.style.XSBottomDialogAnimation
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

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): MoreOperatorBinding {
        return MoreOperatorBinding.inflate(inflater, parent, attach)
    }

    private var mAdapter: MoreOperatorAdapter? = null
    override fun onInitializeView(savedInstanceState: Bundle?) {
        mAdapter = MoreOperatorAdapter(requireContext())
        binding.moreOperatorRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.moreOperatorRecyclerView.adapter = mAdapter
        mAdapter?.setData(mOperatorData)
        mAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                // If the tapped entry is not an ExamMoreOperator, the click ends here with no
                // callback, and the dialog stays open.
                val item = mAdapter?.getItem(position) as? ExamMoreOperator ?: return
                // The listener is invoked before dismissal is requested.
                mCallback?.onOperatorSelected(item)
                dismissAllowingStateLoss()
            }
        })
    }

    fun setCallback(callback: OnOperatorSelectedListener?) {
        mCallback = callback
    }

    fun setOperatorData(operatorData: List<ExamMoreOperator>?) {
        // Only stores the list; calling this after the view is set up does not refresh the
        // adapter.
        mOperatorData = operatorData
    }

    interface OnOperatorSelectedListener {
        fun onOperatorSelected(data: ExamMoreOperator)
    }

}
