/*
 * Bottom sheet that lists languages from ExamTranslateManager and lets the user pick one,
 * reporting the choice only when confirm is pressed. Callers configure it through the setters
 * before the view is initialised: mIncludeAuto and mIsImgDetect choose which list is loaded, and
 * mCurrentSelect sets the highlighted row. Tapping a row only moves mCurrentSelect and redraws;
 * the adapter's selectionListener marks rows whose code equals that selection. Cancel closes
 * without calling back.
 */
package com.zalnevan.exampaper.module.basetool.widget

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.exam.adapter2.LanguageAdapter
import app.exam.binding.LanguageSelectDialogBinding
import app.exam.shared.ExamTranslateManager
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.basetool.objects.ExamLanguageData
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ScreenUtils
import recycler.BaseRecyclerAdapter
import imagepicker.ui.DividerDecoration
import listener.DebouncedClickListener

/**
 * 语言选择对话框
 */
class ExamLanSelectDialog : KiiBaseDialog<LanguageSelectDialogBinding>() {

    interface LanguageSelectCallback {
        fun onLanguageSelected(data: ExamLanguageData?)
    }

    private var mCallback: LanguageSelectCallback? = null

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

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LanguageSelectDialogBinding {
        return LanguageSelectDialogBinding.inflate(inflater, parent, attach)
    }

    override fun onInitializeView(savedInstanceState: Bundle?) {
        binding.languageSelectCancelView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                dismissAllowingStateLoss()
            }
        })
        binding.languageSelectConfirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // May pass null when nothing was preset and no row was tapped.
                mCallback?.onLanguageSelected(mCurrentSelect)
                dismissAllowingStateLoss()
            }
        })


        binding.languageSelectRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.languageSelectRecyclerView.addItemDecoration(DividerDecoration())

        mAdapter = LanguageAdapter(requireContext())
        binding.languageSelectRecyclerView.adapter = mAdapter


        // With mIncludeAuto set, the list comes from getLanguageList with the image-detect flag;
        // otherwise image detection uses getSpeechLanguages and the default case uses
        // getLanguages.
        if (mIncludeAuto) {
            mAdapter?.setData(ExamTranslateManager.getLanguageList(mIsImgDetect))
        } else {
            mAdapter?.setData(if (mIsImgDetect) ExamTranslateManager.getSpeechLanguages() else ExamTranslateManager.getLanguages())
        }
        mAdapter?.selectionListener = object : LanguageAdapter.SelectionPredicate {
            override fun matches(data: ExamLanguageData?): Boolean {
                // Rows match by code, not identity; with no selection, rows that have a null code
                // (or are null) compare equal.
                return data?.code == mCurrentSelect?.code
            }
        }

        mAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(view: View, position: Int) {
                // If the tapped row is not an ExamLanguageData, the selection is cleared instead
                // of keeping the old one.
                mCurrentSelect = mAdapter?.getItem(position) as? ExamLanguageData
                // A full refresh makes both the previously selected row and the new one
                // re-evaluate selectionListener.
                mAdapter?.notifyDataSetChanged()
            }

        })
    }


    private var mAdapter: LanguageAdapter? = null
    private var mIncludeAuto: Boolean = false
    private var mCurrentSelect: ExamLanguageData? = null
    private var mIsImgDetect: Boolean = false

    fun setCallback(callback: LanguageSelectCallback?) {
        mCallback = callback
    }

    /**
     * Read only in onInitializeView, so changing it afterwards does not reload the list; the same
     * holds for setIncludeAuto.
     */
    fun setIsImgDetect(isImgDetect: Boolean) {
        mIsImgDetect = isImgDetect
    }

    fun setIncludeAuto(includeAuto: Boolean) {
        mIncludeAuto = includeAuto
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCurrentSelect(currentSelect: ExamLanguageData?) {
        mCurrentSelect = currentSelect
        // Before the view exists, mAdapter is null and only the field is stored; afterwards, the
        // list is redrawn with the new highlight.
        mAdapter?.notifyDataSetChanged()
    }

}
