/*
 * Base for the detail screens: it holds the host link set by the activity and at most one loading
 * dialog, shown in the child fragment manager. Subclasses decide whether they handle back.
 */
package com.zalnevan.exampaper.module.detail.docdetail.fragment

import com.zalnevan.exampaper.module.detail.docdetail.DocDetailHost
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseFragment
import androidx.viewbinding.ViewBinding

abstract class ExamDetailBaseFragment<T : ViewBinding> : KiiBaseFragment<T>() {

    var mDetailControl: DocDetailHost? = null
    private var mLoadingDialog: ExamUsualLoadingDialog? = null

    fun setDetailControl(mDetailControl: DocDetailHost?) {
        this.mDetailControl = mDetailControl
    }

    fun showLoadingDialog() {
        // Any earlier dialog is dismissed first, so only one is ever kept. Dismissing with state
        // loss still works after state has been saved.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = ExamUsualLoadingDialog().apply {
            setWindowDimAmount(0f)
            setCancelOutside(false)
            show(this@ExamDetailBaseFragment.childFragmentManager, "loading")
        }
    }

    fun dismissLoadingDialog() {
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }

    abstract fun onBackPressedAction(): Boolean
}
