/*
 * Serves as the base for the poem fragments. It holds a PoemListHost that subclasses call to
 * navigate, requires each subclass to answer onBackPressedAction, and manages a single loading
 * dialog. showLoadingDialog first dismisses any current dialog, so only one is tracked at a time.
 */
package com.zalnevan.exampaper.module.poems.fragment

import androidx.viewbinding.ViewBinding
import com.zalnevan.exampaper.module.poems.PoemListHost
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseFragment

/**
 * 古诗词Fragment基类
 */

abstract class ExamPoemBaseFragment<T : ViewBinding> : KiiBaseFragment<T>() {

    /**
     * This stays null until setControl is called, and every call made through it with ?. is
     * silently skipped while it is null.
     */
    var mControl: PoemListHost? = null
    private var mLoadingDialog: ExamUsualLoadingDialog? = null

    abstract fun onBackPressedAction(): Boolean

    fun setControl(control: PoemListHost?) {
        mControl = control
    }

    fun showLoadingDialog(title: String? = null) {
        dismissLoadingDialog()
        mLoadingDialog = ExamUsualLoadingDialog()
        mLoadingDialog?.setShowDesc(title)
        mLoadingDialog?.setWindowDimAmount(0.0f)
        mLoadingDialog?.setCancelOutside(false)
        // The dialog is shown on childFragmentManager, so it belongs to this fragment rather than
        // to the activity.
        mLoadingDialog?.show(childFragmentManager, "loading")
    }

    fun dismissLoadingDialog() {
        // dismissAllowingStateLoss avoids an exception when the fragment's state is already saved,
        // and clearing the field makes a second call do nothing.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }

}
