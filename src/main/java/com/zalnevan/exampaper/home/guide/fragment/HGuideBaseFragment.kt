/*
 * Serves as the base for the guide fragments, holding the parent control set by the host activity
 * and at most one loading dialog shown through the child fragment manager.
 */
package com.zalnevan.exampaper.home.guide.fragment

import androidx.viewbinding.ViewBinding
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseFragment
import control.ParentControl

abstract class HGuideBaseFragment<T : ViewBinding> : KiiBaseFragment<T>() {

    var mParentControl: ParentControl? = null
    private var mLoadingDialog : ExamUsualLoadingDialog? = null

    fun showLoadingDialog() {
        // Any earlier dialog is dismissed first, so repeated calls leave only one on screen.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = ExamUsualLoadingDialog()
        mLoadingDialog?.setWindowDimAmount(0f)
        mLoadingDialog?.setCancelOutside(false)
        mLoadingDialog?.show(childFragmentManager, "loading")
    }

    fun dismissLoadingDialog() {
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }

    fun setParentControl(control: ParentControl?) {
        mParentControl = control
    }
}
