/*
 * Tips dialog sized to the screen width minus 80dp, with close, confirm and cancel actions. Every
 * action first dismisses with state loss allowed. Confirm and cancel then notify the optional
 * ExamUsualImageDialog.DialogCallback, while close notifies nothing.
 */
package com.zalnevan.exampaper.home.widget

import density.DensityUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ScreenUtils
import listener.DebouncedClickListener
import app.exam.binding.TrailTipsBinding

class ExamTrailAdverDialog : KiiBaseDialog<TrailTipsBinding>() {

    private var mCallback: ExamUsualImageDialog.DialogCallback? = null

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): TrailTipsBinding {
        return TrailTipsBinding.inflate(inflater, container, attachToParent)
    }

    override fun getDialogWidth(): Int {
        // For example, on a 1080px-wide screen where dpToPx(80) yields 240, the width is 840px;
        // toInt() truncates any fractional part of the conversion.
        return ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(80).toInt()
    }

    override fun onInitializeView(savedInstanceState: Bundle?) {
        binding.trailTipsCloseView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                dismissAllowingStateLoss()
            }
        })
        binding.trailTipsConfirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                dismissAllowingStateLoss()
                // Confirm always passes true, and the callback runs after dismissal has been
                // requested.
                mCallback?.onConfirm(true)
            }
        })

        binding.trailTipsCancelView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                dismissAllowingStateLoss()
                mCallback?.onCancel()
            }
        })
    }

    fun setOnDialogCallback(callback: ExamUsualImageDialog.DialogCallback?) {
        mCallback = callback
    }

}
