/*
 * Declares the screen operations a capture mode calls to read the CaptureViewModel, to show or
 * hide the mode selectors, guide view, example image and bottom buttons, to refresh the preview
 * strip, to hand back a finished CaptureParams, and to show or hide the loading dialog. The two
 * layout updates default to doing nothing.
 */
package app.capturemode

import android.view.View
import android.view.ViewGroup
import capture.CaptureParams
import viewmodel.CaptureViewModel

/** What a [CaptureMode] drives on the capture screen (ExamCaptureFragment). */
interface CaptureController {

    fun getViewModel(): CaptureViewModel

    fun hidePreviewGuideView()

    fun showPreviewGuideView(view: View, params: ViewGroup.LayoutParams)

    fun directToCorrectFuncModePosition(funcMode: Int)

    fun setExampleImageShow(shown: Boolean)

    fun setMultiModeSelectorVisible(visible: Boolean, current: Boolean, vip: Boolean = false)

    fun setMainlyFuncModeSelectorVisible(visible: Boolean)

    fun setSecondFuncModeSelectorVisible(visible: Boolean)

    fun setIndicatorFuncModeShowView(visible: Boolean, modeName: String? = null)

    fun setBottomLeftView(back: Boolean, all: Boolean)

    fun setBottomMiddleView(disable: Boolean)

    fun setBottomRightView(show: Boolean, maxReached: Boolean, showPaste: Boolean = false)

    /**
     * DefaultCaptureMode passes the newest page's image path and the session's page count.
     */
    fun refreshCapturePreview(previewPath: String?, count: Int)

    fun onPreviewFlowActionComplete(params: CaptureParams)

    fun startShowLoadingDialog()

    fun startHideLoadingDialog()

    fun updatePreviewLayout(fullScreen: Boolean, previewEnabled: Boolean) {}

    fun updateFuncModeLayout(expanded: Boolean) {}
}
