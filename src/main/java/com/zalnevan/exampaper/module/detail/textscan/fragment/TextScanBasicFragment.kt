/*
 * Base for text-scan screens that stores a host reference set from outside, makes subclasses
 * decide back-press handling, and tracks one loading dialog in the child fragment manager.
 */
package com.zalnevan.exampaper.module.detail.textscan.fragment

import com.zalnevan.exampaper.module.detail.textscan.TextScanHost
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseFragment
import androidx.viewbinding.ViewBinding

abstract class TextScanBasicFragment<T : ViewBinding> : KiiBaseFragment<T>() {
    var mDetailControl: TextScanHost? = null

    fun setDetailControl(detailControl: TextScanHost?) {
        mDetailControl = detailControl
    }

    private var mLoadingDialog: ExamUsualLoadingDialog? = null

    abstract fun onBackPressedAction(): Boolean

    fun showLoadingDialog(desc: String? = null) {
        // Dismisses any previous dialog first, so repeated calls leave only one tracked.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = ExamUsualLoadingDialog().also { it.setShowDesc(desc) }
        mLoadingDialog?.setWindowDimAmount(0f)
        // Touching outside won't close it, so dismissLoadingDialog must be called.
        mLoadingDialog?.setCancelOutside(false)
        mLoadingDialog?.show(childFragmentManager, "loading")
    }

    fun dismissLoadingDialog() {
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }
}
