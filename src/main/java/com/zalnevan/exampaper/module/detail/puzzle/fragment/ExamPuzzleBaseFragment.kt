/*
 * Provides shared plumbing for the puzzle pages: the PuzzleView callback that the activity
 * injects, and one blocking loading dialog that is tracked per page.
 */
package com.zalnevan.exampaper.module.detail.puzzle.fragment

import androidx.viewbinding.ViewBinding
import com.zalnevan.exampaper.module.detail.puzzle.PuzzleView
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseFragment

abstract class ExamPuzzleBaseFragment<T : ViewBinding> : KiiBaseFragment<T>() {

    var mDetailControl: PuzzleView? = null
    private var mLoadingDialog: ExamUsualLoadingDialog? = null

    fun setDetailControl(control: PuzzleView?) {
        mDetailControl = control
    }

    fun dismissLoadingDialog() {
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }

    /**
     * Any earlier dialog is dismissed first, so only one is tracked. The new one has no dimming,
     * ignores outside taps, and lives on the child fragment manager.
     */
    fun showLoadingDialog() {
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = ExamUsualLoadingDialog()
        mLoadingDialog?.setWindowDimAmount(0.0f)
        mLoadingDialog?.setCancelOutside(false)
        mLoadingDialog?.show(childFragmentManager, "loading")
    }

    /**
     * Returns true when the page consumed the back press. Returning false lets the activity
     * finish.
     */
    abstract fun onBackPressedAction(): Boolean

}
