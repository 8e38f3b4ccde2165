/*
 * Shows a three-column grid of subject entries that can be filtered by grade and semester. The
 * chosen grade and semester live in mGt and mEt. They drive three things: the top label text,
 * every mViewModel.refresh call, and the filter passed along when a grid item opens
 * ExamFileCategoryActivity. The adapter is handed mViewModel.subjects once in onViewInitialized.
 * After that, each errorCount emission only triggers a full redraw of the grid. A DataChangedEvent
 * reloads the data with the current filter.
 */
package com.zalnevan.exampaper.home.module.error

import com.zalnevan.exampaper.home.module.error.adapter.ExamHomeErrorAdapter
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.zalnevan.exampaper.home.ExamTabBaseFragment
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.detail.errorprint.ExamFileCategoryActivity
import com.zalnevan.exampaper.module.detail.errorprint.widget.ExamFileChooseTypeDialog
import com.zalnevan.exampaper.usual.rxevent.DataChangedEvent
import app.exam.binding.FragmentHomeErrorBinding
import rxbus.EventBus
import listener.DebouncedClickListener
import recycler.BaseRecyclerAdapter
import exam.home.error.ExamHomeErrorViewModel

class ExamHomeErrorFragment : ExamTabBaseFragment<FragmentHomeErrorBinding>() {

    /**
     * Created through viewModels(), so it is scoped to this fragment and outlives view recreation.
     */
    private val mViewModel by viewModels<ExamHomeErrorViewModel>()

    /**
     * Grade filter; null stands for every grade and is passed as null to refresh.
     */
    private var mGt: ExamGradeType? = null
    /**
     * Semester filter; it only shows in the label when a grade is also set.
     */
    private var mEt: ExamSemesterType? = null
    private var mAdapter: ExamHomeErrorAdapter? = null

    override fun isStatusBarDarkMode(): Boolean = true

    @SuppressLint("SetTextI18n")
    private fun refreshCategoryGetTypeView() {
        // The label has three cases: no grade gives the fixed all-grades text, a grade alone gives
        // its label, and both give "grade semester" joined by one space.
        if (null == mGt) {
            binding.errorTopGetypeView.text = "全部年级"
            return
        }
        if (null == mEt) {
            binding.errorTopGetypeView.text = "${mGt?.label}"
            return
        }
        binding.errorTopGetypeView.text = "${mGt?.label} ${mEt?.label}"
    }

    private fun showChooseGradeAndSemesterDialog() {
        // The dialog opens pre-filled with the current selection. Its confirm callback replaces
        // both fields, including with null.
        val fileChooseTypeDialog = ExamFileChooseTypeDialog()
        fileChooseTypeDialog.setCurrentValue(mGt, mEt)
        fileChooseTypeDialog.setCallback(object :
            ExamFileChooseTypeDialog.FileChooseTypeCallback {
            override fun onConfirm(grade: ExamGradeType?, semester: ExamSemesterType?) {
                mGt = grade
                mEt = semester
                // refresh
                refreshCategoryGetTypeView()
                // This reloads after the label is updated, so the label and the data use the same
                // filter.
                mViewModel.refresh(mGt, mEt)
            }

        })
        // Shown on childFragmentManager, so the dialog belongs to this fragment.
        fileChooseTypeDialog.show(childFragmentManager, "choose_gs")
    }

    override fun provideStatusBarView(): View {
        return binding.errorStatusHolder
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentHomeErrorBinding {
        return FragmentHomeErrorBinding.inflate(inflater, container, attachToParent)
    }

    override fun onRegisterEvents() {
        EventBus.subscribe(
            this,
            DataChangedEvent::class.java
        ) {
            // This is the only caller that passes true as the third refresh argument; the others
            // use its default.
            mViewModel.refresh(mGt, mEt, true)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewInitialized(view: View) {
        // top view
        binding.errorTopGetypeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                showChooseGradeAndSemesterDialog()
            }

        })
        // list view
        mAdapter = ExamHomeErrorAdapter(requireContext())
        // A span count of 3 lays the subjects out three per row.
        binding.errorTopRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.errorTopRecyclerView.adapter = mAdapter
        mAdapter?.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                // getItem can return null, and then the click is ignored.
                val subjectCount = mAdapter?.getItem(position)
                if (null != subjectCount) {
                    // 打开分类列表
                    ExamFileCategoryActivity.start(
                        context,
                        21,
                        subjectCount.subject,
                        mGt,
                        mEt
                    )
                }
            }
        })
        // The grid reads this list; later loads reach the screen only through the errorCount
        // observer below.
        mAdapter?.setData(mViewModel.subjects)
        // ui refreshed
        mViewModel.errorCount.observe(viewLifecycleOwner) {
            // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
            mAdapter?.notifyDataSetChanged()
        }
        // The first load uses the current filter, which is null for both fields on a fresh
        // fragment.
        mViewModel.refresh(mGt, mEt)
    }

}
