package com.zalnevan.exampaper.module.detail.errorclct.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.exam.binding.ErrorGuideDialogBinding
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.AppInfoUtils
import listener.DebouncedClickListener

class ExamErrorGuideDialog : KiiBaseDialog<ErrorGuideDialogBinding>() {


    /**
     * With an empty list, no animation is set, the skip view is hidden and the first button click
     * dismisses.
     */
    private var mLottieData: List<String> = arrayListOf()
    private var mCurrentInd = 0

    override fun getDialogWidth(): Int {
        return AppInfoUtils.getScreenWidth()
    }

    override fun onInitializeView(savedInstanceState: Bundle?) {
        binding.errorGuideButtonView.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(view: View?) {
                onNextButtonClickAction()
            }
        })
        binding.errorGuideSkipView.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(view: View?) {
                dismissAllowingStateLoss()
            }
        })
        refreshLottieView()
    }

    fun setLottieData(data: List<String>) {
        mLottieData = data
    }

    private fun refreshLottieView() {
        // getOrNull yields null instead of throwing when the index is past the list.
        val lottieUrl = mLottieData.getOrNull(mCurrentInd)
        binding.errorGuideLottieView.setAnimation(lottieUrl)
        binding.errorGuideLottieView.D()
        // On the last entry the skip view is hidden and the button shows its final label instead
        // of the next-step label.
        if(mCurrentInd >= mLottieData.size - 1) {
            binding.errorGuideSkipView.visibility = View.INVISIBLE
            binding.errorGuideButtonView.setText("我知道了")
        } else {
            binding.errorGuideSkipView.visibility = View.VISIBLE
            binding.errorGuideButtonView.setText("下一步")
        }
    }

    private fun onNextButtonClickAction() {
        // The index advances before the check, so a click on the last entry closes the dialog.
        mCurrentInd++
        if(mCurrentInd >= mLottieData.size) {
            dismissAllowingStateLoss()
        } else {
            refreshLottieView()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ErrorGuideDialogBinding {
        return ErrorGuideDialogBinding.inflate(inflater, container, attachToRoot)
    }
}
