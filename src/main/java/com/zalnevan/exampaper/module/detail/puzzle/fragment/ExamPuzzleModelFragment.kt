/*
 * Shows the scan files in a paged preview and lets the user pick layout type 0 or 1. On confirm,
 * it checks entitlement and starts a PDF export through the shared view model. The pdfFile
 * observer closes the loading dialog. It shows a failure toast on null, or asks the activity to
 * switch to the result page.
 */
package com.zalnevan.exampaper.module.detail.puzzle.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.account.AccountManager
import app.exam.binding.ExamFragmentPuzzleModelBinding
import count.ExamCountManager
import textscan.adapter.ImagePreviewAdapter
import app.puzzle.PuzzleDetailViewModel
import listener.DebouncedClickListener
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.dordenia.common.utils.ToastUtils
import java.io.File

class ExamPuzzleModelFragment : ExamPuzzleBaseFragment<ExamFragmentPuzzleModelBinding>() {

    private val mViewModel by activityViewModels<PuzzleDetailViewModel>()

    private var mModelAdapter: ImagePreviewAdapter? = null
    /**
     * Layout type passed to exportPdf: 0 is set by the V type view and 1 by the H type view. It
     * starts at 0, so the V view is selected first.
     */
    private var mCatType = 0

    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    override fun provideStatusBarView(): View? {
        return binding.puzzleModelStatusBar
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): ExamFragmentPuzzleModelBinding {
        return ExamFragmentPuzzleModelBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onViewInitialized(rootView: View) {
        binding.puzzleModelTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mDetailControl?.showPuzzle()
            }
        })
        mModelAdapter = ImagePreviewAdapter(requireContext())
        binding.puzzleModelNormalViewPager.setAdapter(mModelAdapter)
        binding.puzzleModelNormalViewPager.setOffscreenPageLimit(1)
        binding.puzzleModelNormalIndicator.attachToViewPager(binding.puzzleModelNormalViewPager)
        // Scan files are read from the activity-scoped view model, which the activity filled
        // before this page was created.
        mModelAdapter?.setData(mViewModel.scanFiles)
        binding.puzzleModelVTypeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mCatType = 0
                refreshContactView()
            }
        })
        binding.puzzleModelHTypeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mCatType = 1
                refreshContactView()
            }
        })
        refreshContactView()
        // Observed with the fragment as owner, so a result arriving after this page is destroyed
        // is not delivered here.
        mViewModel.pdfFile.observe(this, Observer<File?> {
            dismissLoadingDialog()
            if (it == null) {
                ToastUtils.showToast("一键拼图失败，请稍后重试~")
            } else {
                mDetailControl?.resetPuzzle()
            }
        })
        binding.puzzleModelConfirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val isPaySuccess = AccountManager.hasValidSubscription()
                // A valid subscription skips the count check. Without one, at least 25 remaining
                // are required, otherwise the charge screen opens and no export starts.
                if (!isPaySuccess && !ExamCountManager.hasRemainCount(25)) {
                    ExamVipChargeActivity.launch(context, "puzzle_detail")
                    return
                }
                // The same 25 is consumed for subscribers too, before the export result is known.
                ExamCountManager.consumeCount(25)
                showLoadingDialog()
                mViewModel.exportPdf(mCatType)
            }
        })
    }

    private fun refreshContactView() {
        // Because mCatType is only ever 0 or 1, exactly one of the two views is marked selected.
        binding.puzzleModelVTypeView.setSelected(mCatType == 0)
        binding.puzzleModelHTypeView.setSelected(mCatType == 1)
    }

    /**
     * This page never consumes back, so a back press on it always finishes the activity.
     */
    override fun onBackPressedAction(): Boolean {
        return false
    }

}
