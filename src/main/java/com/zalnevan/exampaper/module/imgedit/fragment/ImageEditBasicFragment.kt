/*
 * Base for the editor's fragments. It holds the host reference, which the activity sets before
 * displaying the fragment. Subclasses override the title and back-press hooks. A single tracked
 * loading dialog is shown in the child fragment manager.
 */
package com.zalnevan.exampaper.module.imgedit.fragment

import androidx.viewbinding.ViewBinding
import com.zalnevan.exampaper.module.imgedit.ImageEditHost
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseFragment

abstract class ImageEditBasicFragment<T : ViewBinding> : KiiBaseFragment<T>() {
    var mParentControl: ImageEditHost? = null
    private var mLoadingDialog: ExamUsualLoadingDialog? = null

    open val fragmentShowTitle: String?
        get() = null

    open fun onTitleReplaceToolAction() {
    }
    /**
     * The default false lets the host close the editor.
     */
    open fun onBackPressedAction(): Boolean {
        return false
    }

    /**
     * Dismisses any earlier dialog first so only one is tracked. The new one is undimmed and
     * cannot be cancelled by touching outside.
     */
    fun showLoadingDialog() {
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = ExamUsualLoadingDialog().also {
            it.setWindowDimAmount(0f)
            it.setCancelOutside(false)
        }
        mLoadingDialog?.show(childFragmentManager, "loading")
    }

    fun dismissLoadingDialog() {
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }

    fun setParentControl(parentControl: ImageEditHost?) {
        mParentControl = parentControl
    }

}
