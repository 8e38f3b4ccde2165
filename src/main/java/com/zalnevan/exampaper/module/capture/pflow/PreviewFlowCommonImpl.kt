/*
 * Runs the common capture and preview flow for one function mode. Camera shots and images chosen
 * in the image picker become scan files, and all of them attach to one document held in the view
 * model's flow data. The preview controls switch between a locked layout, a function-guide layout,
 * a multi-capture layout and a normal layout. A capture either keeps the flow open for more shots
 * in multi mode or ends it, while picked images always end it. The function mode number decides
 * multi-capture support, picker limits and the capture limit.
 */
package com.zalnevan.exampaper.module.capture.pflow

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import listener.DebouncedClickListener
import com.zalnevan.exampaper.R
import tools.BitmapFileSaver
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import com.zalnevan.exampaper.module.basetool.helpers.PointsConverter
import com.zalnevan.exampaper.module.capture.ExamExampleActivity
import com.zalnevan.exampaper.module.capture.helper.FuncGuideHelper
import com.zalnevan.exampaper.module.capture.widget.CaptureFuncGuideView
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.imgpicker.ExamImagePickerActivity
import com.dordenia.common.utils.ActivityNavigator
import tasks.AsyncTaskRunner
import com.dordenia.common.utils.FileUtils
import flowdata.PreviewFlowData
import convert.ConvertTypeResolver
import java.io.File

internal class PreviewFlowCommonImpl(
        context: Context,
        private val functionMode: Int,
        control: PreviewFlowControl
) : BasePreviewFlowImpl(context, control) {

    /**
     * Comes from the control's view model rather than being created here. addScanFile sets its
     * document when the first file is added.
     */
    private val flowState = control.getViewModel().getPreviewFlowData()
    /**
     * Set once a captured image has become a scan file, and cleared by cancelFlow and resetFlow.
     */
    private var captured: Boolean = false
    private var multiSelect: Boolean = true

    /**
     * Unlike resetFlow, this calls clear() on the flow data. Both drop the captured flag and
     * redraw the controls with false, so the function guide is not offered.
     */
    override fun cancelFlow() {
        flowState.clear()
        captured = false
        refreshPreviewControls(false)
    }

    override fun getFunctionMode(): Int = functionMode

    /**
     * Single pick with a maximum of 1 when multi mode is off or multi select is off. Otherwise it
     * is multi pick with a cap of 10 for modes 13, 14, 7 and 6, and 500 for all other modes. Modes
     * 14 and 6 never reach the cap of 10, because isMultiModeEnabled returns false for them.
     */
    override fun getImagePickerParams(): ExamImagePickerActivity.ImagePickerParams {
        return if (!isMultiModeEnabled()) {
            ExamImagePickerActivity.ImagePickerParams().apply {
                setSelectMode(1)
                setMaxCount(1)
            }
        } else if (multiSelect) {
            ExamImagePickerActivity.ImagePickerParams().apply {
                if (functionMode != 13
                        && functionMode != 14
                        && functionMode != 7
                        && functionMode != 6
                ) {
                    setSelectMode(0)
                    setMaxCount(500)
                } else {
                    setSelectMode(0)
                    setMaxCount(10)
                }
            }
        } else {
            ExamImagePickerActivity.ImagePickerParams().apply {
                setSelectMode(1)
                setMaxCount(1)
            }
        }
    }

    override fun onFlowSelected() {
        // Passing true lets the function guide appear when it is enabled for this mode.
        refreshPreviewControls(true)
    }

    override fun hasCaptured(): Boolean = captured

    /**
     * Returns false and does nothing when the path is empty or is not an existing file. Otherwise
     * it returns true at once and finishes in the background. The source image is deleted when the
     * background step ends, whether or not a scan file was made.
     */
    override fun notifyCaptureDone(imagePath: String?): Boolean {
        if (imagePath.isNullOrEmpty()) {
            return false
        }
        val imageFile = File(imagePath)
        if (!imageFile.exists() || !imageFile.isFile) {
            return false
        }
        getControl().startShowLoadingDialog()
        AsyncTaskRunner.runAsync<ExamScanFileEntity?>({
            addScanFile(imagePath)
        }, { imageBean ->
            FileUtils.delete(imagePath)
            if (imageBean != null) {
                captured = true
                // Example: in mode 13, when the 32nd scan file is added, isOverLimit sees 32 >= 32
                // and the flow completes instead of staying in the multi-capture layout.
                if (isMultiModeEnabled() && multiSelect && !isOverLimit()) {
                    getControl().setMultiModeSelectorVisible(isMultiModeEnabled(), multiSelect)
                    getControl().setMainlyFuncModeSelectorVisible(false)
                    getControl().setIndicatorFuncModeShowView(true, ConvertTypeResolver.getModeLabel(getFunctionMode()))
                    getControl().setBottomLeftView(true, false)
                    getControl().setBottomMiddleView(false)
                    getControl().setBottomRightView(false, false)

                    getControl().refreshCapturePreview(imageBean.imageFile()?.absolutePath, flowState.getScanFileCount())
                } else {
                    completeFlow()
                }
            }
            // The loading dialog is hidden even when no scan file was created.
            getControl().startHideLoadingDialog()
        })
        return true
    }

    /**
     * Each picked image is decoded, saved to a new output file and added as a scan file. An image
     * is skipped when its output file can't be created or its decode returns null. The flow
     * completes after the loop in every case, even if nothing was added.
     */
    override fun notifyImgPickDone(imagePaths: MutableList<String>?) {
        if (imagePaths.isNullOrEmpty()) {
            return
        }

        getControl().startShowLoadingDialog()
        AsyncTaskRunner.runAsync<Unit>({
            for (imagePath in imagePaths) {
                val localImageFile = File(imagePath)
                val localImageUri = Uri.fromFile(localImageFile)
                val outputImageFile = createOutputFile() ?: continue
                val bitmap = BitmapDecoder.decode(getContext(), localImageUri)
                if (bitmap != null) {
                    BitmapFileSaver.save(bitmap, outputImageFile)
                    addScanFile(outputImageFile.absolutePath)
                    // Releases the bitmap before the next image is decoded, so decoded images do
                    // not pile up in memory during a large pick.
                    bitmap.recycle()
                }
                FileUtils.delete(outputImageFile)
            }
        }, {
            getControl().startHideLoadingDialog()
            completeFlow()
        })
    }

    override fun setMultiSelect(enabled: Boolean) {
        multiSelect = enabled
    }

    /**
     * The control receives a separate PreviewFlowData filled by copyFrom and stamped with this
     * function mode. flowState is then reset for the next capture.
     */
    override fun completeFlow() {
        PreviewFlowData().apply {
            copyFrom(flowState)
            setFunctionMode(this@PreviewFlowCommonImpl.getFunctionMode())
        }.also {
            getControl().onPreviewFlowActionComplete(it)
        }
        resetFlow()
    }

    override fun showExample() {
        ActivityNavigator.startActivity(getContext(), ExamExampleActivity::class.java)
        // The fade transition can only be set on an Activity, so a plain Context skips it.
        if (getContext() is Activity) {
            (getContext() as Activity).overridePendingTransition(R.anim.anim_transition_fade_in, R.anim.anim_transition_no_anim)
        }
    }

    override fun resetFlow() {
        flowState.reset()
        captured = false
        refreshPreviewControls(false)
    }

    /**
     * Called on the background thread from both the capture path and the pick path. The first file
     * creates the document for this function mode and stores it in the flow data, so later files
     * join the same document. Returns null when the view model cannot create a scan file, and in
     * that case nothing is added.
     */
    private fun addScanFile(filePath: String): ExamScanFileEntity? {
        val scanFile: ExamScanFileEntity?
        var document = flowState.getDocument()
        if (document == null) {
            document = getControl().getViewModel().createDocument(functionMode)
            flowState.setDocument(document)
        }
        scanFile = getControl().getViewModel().createScanFile(document, filePath)
        if (scanFile != null) {
            if (shouldDetectCorners()) {
                val points = com.zalnevan.exampaper.module.basetool.helpers.CornerDetector.detectCorners(filePath)
                scanFile.setCropPoints(PointsConverter.convertPoints(points))
            }
            flowState.addScanFile(scanFile)
        }
        return scanFile
    }

    /**
     * Multi capture is off for single-image flows and for function modes 3, 5, 30, 14 and 6.
     */
    private fun isMultiModeEnabled(): Boolean {
        return !flowState.isSingleImageFlow() && functionMode != 3
            && functionMode != 5
            && functionMode != 30
            && functionMode != 14
            && functionMode != 6
    }

    /**
     * Modes 13, 14, 7 and 6 stop at 32 scan files and all other modes stop at 500. For example,
     * mode 7 with 32 files counts as over the limit.
     */
    private fun isOverLimit(): Boolean {
        return if (functionMode == 13
            || functionMode == 14
            || functionMode == 7
            || functionMode == 6) {
            flowState.getScanFileCount() >= 32
        } else {
            flowState.getScanFileCount() >= 500
        }
    }

    private fun isExampleImageShown(): Boolean = false

    /**
     * Chooses one of three layouts. Locked or single-image flows show only the mode label and the
     * right button. A capture-change call may show the function guide. Otherwise the normal mode
     * selectors are shown. The guide is only tried when isCaptureChangeAction is true, so
     * cancelFlow and resetFlow never show it.
     */
    private fun refreshPreviewControls(isCaptureChangeAction: Boolean) {
        getControl().setSecondFuncModeSelectorVisible(false)
        getControl().setExampleImageShow(isExampleImageShown())
        if (flowState.isFuncModeLocked() || flowState.isSingleImageFlow()) {
            getControl().hidePreviewGuideView()
            getControl().setMultiModeSelectorVisible(false, multiSelect)
            getControl().setMainlyFuncModeSelectorVisible(false)
            getControl().setIndicatorFuncModeShowView(true, ConvertTypeResolver.getModeLabel(getFunctionMode()))
            getControl().setBottomLeftView(false, false)
            getControl().setBottomMiddleView(false)
            getControl().setBottomRightView(true, false)
            return
        }

        // The selector is moved to this function mode before either the guide layout or the normal
        // layout is drawn.
        getControl().directToCorrectFuncModePosition(getFunctionMode())
        // 显示演示效果
        if (isCaptureChangeAction && showFuncGuide()) {
            getControl().setMultiModeSelectorVisible(false, multiSelect)
            getControl().setMainlyFuncModeSelectorVisible(true)
            getControl().setIndicatorFuncModeShowView(false)
            getControl().setBottomLeftView(false, true)
            getControl().setBottomMiddleView(true)
            getControl().setBottomRightView(true, true)
            return
        }

        // 显示普通状态下的图标功能选择器
        getControl().hidePreviewGuideView()
        getControl().setMultiModeSelectorVisible(isMultiModeEnabled(), multiSelect)
        getControl().setMainlyFuncModeSelectorVisible(true)
        getControl().setIndicatorFuncModeShowView(false)
        getControl().setBottomLeftView(false, true)
        getControl().setBottomMiddleView(false)
        getControl().setBottomRightView(true, false)
    }

    private fun shouldDetectCorners(): Boolean = false

    /**
     * Returns true only when the helper allows a guide for this mode, guide info exists and
     * showing is enabled. In that case a full-width, wrap-height guide view is added, and its
     * button later resets the controls.
     */
    private fun showFuncGuide(): Boolean {
        if (!FuncGuideHelper.shouldShowGuide(functionMode)) {
            return false
        }
        val guideState = FuncGuideHelper.getGuideInfo(functionMode) ?: return false
        if (guideState.isShowEnabled()) {
            val guideView = CaptureFuncGuideView(getContext())
            guideView.setGuideImages(guideState.getImageBefore(), guideState.getImageAfter())
            guideView.setGuideTitleText(guideState.getTitle())
            guideView.setGuideDescText(guideState.getDescription())
            guideView.setButtonClickAction(
                    GuideButtonClickAction(
                            guideView,
                            this
                    )
            )

            val guideViewWidth = ViewGroup.LayoutParams.MATCH_PARENT
            val guideViewHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            getControl().showPreviewGuideView(guideView, ViewGroup.LayoutParams(guideViewWidth, guideViewHeight))
            return true
        } else {
            return false
        }
    }

    /** 按拍照功能的操作重置 */
    private fun resetPreviewControls() {
        // Produces the same layout as the normal branch of refreshPreviewControls and is used to
        // leave the guide after its button is pressed.
        val multiModeEnabled = isMultiModeEnabled()
        getControl().hidePreviewGuideView()
        getControl().setMultiModeSelectorVisible(multiModeEnabled, multiSelect)
        getControl().setMainlyFuncModeSelectorVisible(true)
        getControl().setIndicatorFuncModeShowView(false)
        getControl().setBottomLeftView(false, true)
        getControl().setBottomMiddleView(false)
        getControl().setBottomRightView(true, false)
    }

    /**
     * Click handler for the guide button. If the "no more tips" box is checked, the guide is
     * turned off for this function mode before the controls return to the normal layout.
     */
    private inner class GuideButtonClickAction(
            private val guideView: CaptureFuncGuideView,
            private val impl: PreviewFlowCommonImpl
    ) : DebouncedClickListener() {
        override fun onThrottledClick(v: View?) {
            if (guideView.isNoMoreTipsChecked()) {
                FuncGuideHelper.disableGuide(impl.getFunctionMode())
            }
            // 重置预览控制内容
            impl.resetPreviewControls()
        }
    }

}
