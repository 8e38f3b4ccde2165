/*
 * Abstract base for capture fragments that holds an optional capture view set through
 * setCaptureControl and at most one loading dialog, shown on childFragmentManager; subclasses
 * supply their own back-press handling.
 */
package com.zalnevan.exampaper.module.capture.fragment

import com.zalnevan.exampaper.module.capture.ExamCaptureView
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseFragment
import androidx.viewbinding.ViewBinding

/**
 * 拍照题本基础功能
 */
abstract class ExamCpBasicFragment<T : ViewBinding> : KiiBaseFragment<T>() {

    var mCaptureControl: ExamCaptureView? = null

    private var mLoadingDialog: ExamUsualLoadingDialog? = null


    abstract fun onBackPressedAction() : Boolean

	fun setCaptureControl(control: ExamCaptureView?) {
		mCaptureControl = control
	}

	fun dismissLoadingDialog() {
		mLoadingDialog?.dismissAllowingStateLoss()
		mLoadingDialog = null
	}

	/**
	 * Passing false while a dialog is active keeps that dialog; any other call dismisses the old
	 * one and shows a new one, which always ignores outside taps whatever the flag says.
	 */
	fun showLoadingDialog(cancelable: Boolean = true) {
		// Keep the dialog that is already showing unless a fresh one is requested
		if (!cancelable && mLoadingDialog?.isDialogActive() == true) {
			return
		}

		mLoadingDialog?.dismissAllowingStateLoss()
		mLoadingDialog = ExamUsualLoadingDialog()
		mLoadingDialog?.setWindowDimAmount(0f)
		mLoadingDialog?.setCancelOutside(false)
		mLoadingDialog?.show(childFragmentManager, "loading")
	}

}
