/*
 * A dialog with fixed text that explains the VIP requirement for multi-page capture and reports,
 * through DialogCallback, which of its three controls was used.
 */
package com.zalnevan.exampaper.module.capture.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.exam.binding.CaptureTabTrailDialogBinding
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ScreenUtils
import density.dp

/** Tells that multi-page capture is a VIP feature: cancel, close, or go to the VIP page. */
class CaptureTabTrailDialog : KiiBaseDialog<CaptureTabTrailDialogBinding>() {

    interface DialogCallback {
        fun onCancel()

        fun onDismiss()

        fun onUpgrade()
    }

    private var callback: DialogCallback? = null

    fun setOnDialogCallback(callback: DialogCallback?) {
        this.callback = callback
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): CaptureTabTrailDialogBinding {
        return CaptureTabTrailDialogBinding.inflate(inflater, container, attachToRoot)
    }

    override fun getDialogWidth(): Int {
        // The screen width minus 80 dp, so the dialog never spans the full screen width.
        return ScreenUtils.getScreenWidth() - 80.dp.toInt()
    }

    override fun onInitializeView(savedInstanceState: Bundle?) {
        binding.multiTrailTitleView.text = "多页拍摄"
        binding.multiTrailContentView.text = "多页连续拍摄为会员功能，开通会员即可使用~"
        binding.multiTrailConfirmView.text = "去开通"
        binding.multiTrailCancelView.setOnClickListener {
            // Each control dismisses first and then reports. dismissAllowingStateLoss lets the
            // dismissal go through even after the host has saved its state. With no callback set,
            // the dialog just closes.
            dismissAllowingStateLoss()
            callback?.onCancel()
        }
        binding.multiTrailCloseView.setOnClickListener {
            dismissAllowingStateLoss()
            callback?.onDismiss()
        }
        // Only the confirm control reports onUpgrade; cancel and close report different events,
        // although both only dismiss here.
        binding.multiTrailConfirmView.setOnClickListener {
            dismissAllowingStateLoss()
            callback?.onUpgrade()
        }
    }
}
