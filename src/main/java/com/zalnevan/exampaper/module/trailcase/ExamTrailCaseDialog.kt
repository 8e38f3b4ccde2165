/*
 * Shows a dialog telling the user how many free trials are left for one function, with close,
 * confirm and cancel buttons. setFunction must run before onInitializeView, because the content
 * text is set from mContent only once, there. Confirm calls onConfirm(true) and cancel calls
 * onCancel on the callback from setOnDialogCallback. Close only dismisses.
 */
package com.zalnevan.exampaper.module.trailcase

import density.DensityUtils
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ScreenUtils
import com.dordenia.common.utils.SpanTextBuilder
import count.ExamCountManager
import listener.DebouncedClickListener
import app.exam.binding.ExamDialogOnceTrailBinding

/**
 * 继续使用免费次数弹窗
 */

class ExamTrailCaseDialog : KiiBaseDialog<ExamDialogOnceTrailBinding>() {

    private var mCallback: ExamUsualImageDialog.DialogCallback? = null
    /**
     * Only appended to and never cleared, so calling setFunction twice shows both sentences one
     * after the other.
     */
    private val mContent = SpanTextBuilder()

    override fun getDialogWidth(): Int {
        // The dialog is 80dp narrower than the screen.
        return ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(80).toInt()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ExamDialogOnceTrailBinding {
        return ExamDialogOnceTrailBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onInitializeView(savedInstanceState: Bundle?) {
        binding.trailTipsCloseView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // No callback method is called here, so closing differs from cancelling.
                dismissAllowingStateLoss()
            }
        })

        binding.trailTipsConfirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The dialog is dismissed first, and only then is the callback told, if one is
                // set.
                dismissAllowingStateLoss()
                if (mCallback != null) {
                    mCallback!!.onConfirm(true)
                }
            }
        })

        binding.trailTipsCancelView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                dismissAllowingStateLoss()
                if (mCallback != null) {
                    mCallback!!.onCancel()
                }
            }
        })

        binding.trailTipsContentView.text = mContent.build()
    }

    fun setFunction(functionId: Int) {
        val count = ExamCountManager.getTrialCount(functionId)
        mContent.appendText("您有")
        // The trial count is the orange span between the two fixed texts. For a count of 3 the
        // full text reads "您有3次免费试用机会，开通超级会员免费使用所有功能。".
        mContent.appendSpan(count.toString(), null, Color.parseColor("#FF6B14"), true, null)
        mContent.appendText("次免费试用机会，开通超级会员免费使用所有功能。")
    }

    fun setOnDialogCallback(callback: ExamUsualImageDialog.DialogCallback?) {
        mCallback = callback
    }
}
