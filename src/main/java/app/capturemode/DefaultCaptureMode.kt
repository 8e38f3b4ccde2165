package app.capturemode

import android.net.Uri
import android.content.Context
import capture.CaptureParams
import com.dordenia.common.utils.FileUtils
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.imgpicker.ExamImagePickerActivity
import convert.ConvertTypeResolver
import storage.AppDirs
import tasks.AsyncTaskRunner
import tools.BitmapFileSaver
import java.io.File

/**
 * Pages for a document: each captured or picked image becomes a page of the session's document
 * (made with the first page, or the one the screen was opened for). In multi mode pages collect
 * until "next" or the limit; otherwise one page ends the session. The pages then go to the editor.
 */
open class DefaultCaptureMode(
    context: Context,
    private val funcMode: Int,
    control: CaptureController,
) : CaptureMode(context, control) {

    private val flowState: CaptureParams
        get() = control.getViewModel().captureParams
    private var captured: Boolean = false
    private var multiSelect: Boolean = !isMultiModeLocked()
    private var documentCreated: Boolean = false

    override fun onEnter() = refreshPreviewControls()

    override fun onRestore() = refreshPreviewControls()

    override fun onPause() {}

    override fun onSelectorRefresh() = refreshPreviewControls()

    override fun onClear() = resetFlow()

    override fun onRetake() = resetFlow()

    override fun isGuideShown(): Boolean = false

    override fun getFuncMode(): Int = funcMode

    override fun setPreviewEnabled(enabled: Boolean) {}

    override fun openPasterIn() {}

    override fun hasUnsavedData(): Boolean = captured

    override fun getCurrentCount(): Int = flowState.scanFileCount

    override fun setMultiMode(multi: Boolean) {
        multiSelect = multi
    }

    override fun next() {
        if (flowState.scanFileCount > 0) completeFlow()
    }

    override fun createPickerParams(): ExamImagePickerActivity.ImagePickerParams {
        // Without multi mode the picker allows a single image; modes 13, 14, 7 and 6 take at most
        // 10 images per pick and other modes 500.
        return ExamImagePickerActivity.ImagePickerParams().apply {
            pickImageMaxCount = when {
                !isMultiModeEnabled() || !multiSelect -> 1
                funcMode == 13 || funcMode == 14 || funcMode == 7 || funcMode == 6 -> 10
                else -> 500
            }
        }
    }

    override fun acceptImagePath(path: String?): Boolean {
        if (path.isNullOrEmpty() || !File(path).isFile) {
            return false
        }
        control.startShowLoadingDialog()
        AsyncTaskRunner.runAsync({ addScanFile(path) }, { scanFile: ExamScanFileEntity? ->
            FileUtils.delete(path)
            if (scanFile != null) {
                captured = true
                // Capture goes on only in multi mode under the limit; otherwise this page ends
                // the session, e.g. the 32nd page in mode 13.
                if (isMultiModeEnabled() && multiSelect && !isOverLimit()) {
                    control.setMultiModeSelectorVisible(isMultiModeEnabled(), multiSelect)
                    control.setMainlyFuncModeSelectorVisible(false)
                    control.setIndicatorFuncModeShowView(true, ConvertTypeResolver.getModeLabel(funcMode))
                    control.setBottomLeftView(true, false)
                    control.setBottomMiddleView(false)
                    control.setBottomRightView(false, false)
                    control.refreshCapturePreview(scanFile.getImageFile()?.absolutePath, flowState.scanFileCount)
                } else {
                    completeFlow()
                }
            }
            control.startHideLoadingDialog()
        })
        return true
    }

    override fun acceptImagePaths(paths: List<String>?) {
        if (paths.isNullOrEmpty()) {
            return
        }
        control.startShowLoadingDialog()
        AsyncTaskRunner.runAsync({
            for (path in paths) {
                // Each picked image is decoded (turned upright, scaled down) into a temporary
                // file, which becomes a page and is then deleted.
                val output = AppDirs.createImageFile() ?: continue
                val bitmap = BitmapDecoder.decode(context, Uri.fromFile(File(path)))
                if (bitmap != null) {
                    BitmapFileSaver.save(bitmap, output)
                    addScanFile(output.absolutePath)
                    bitmap.recycle()
                }
                FileUtils.delete(output)
            }
        }, { _: Unit ->
            control.startHideLoadingDialog()
            // The session ends even if none of the picked images became a page.
            completeFlow()
        })
    }

    private fun addScanFile(path: String): ExamScanFileEntity? {
        // The document is made with the session's first page and reused for the later ones.
        var document = flowState.document
        if (document == null) {
            document = control.getViewModel().createDocument(funcMode)
            flowState.document = document
            documentCreated = true
        }
        val scanFile = control.getViewModel().createScanFile(document, path)
        if (scanFile != null) {
            flowState.addScanFile(scanFile)
        }
        return scanFile
    }

    private fun completeFlow() {
        val result = CaptureParams().apply {
            copyFrom(flowState)
            setFunctionMode(funcMode)
        }
        control.onPreviewFlowActionComplete(result)
        resetFlow()
    }

    private fun resetFlow() {
        // A document this session made goes with its pages; one the screen was opened for stays.
        if (documentCreated) flowState.clear() else flowState.reset()
        documentCreated = false
        captured = false
        refreshPreviewControls()
    }

    /** Single-page sessions and modes 3, 5, 30, 14 and 6 take one page. */
    protected open fun isMultiModeEnabled(): Boolean {
        return !flowState.isSingleImageFlow() && funcMode != 3 && funcMode != 5 &&
            funcMode != 30 && funcMode != 14 && funcMode != 6
    }

    /** The page that reaches the limit ends the session: 32 in modes 13, 14, 7 and 6, else 500. */
    private fun isOverLimit(): Boolean {
        val limit = if (funcMode == 13 || funcMode == 14 || funcMode == 7 || funcMode == 6) 32 else 500
        return flowState.scanFileCount >= limit
    }

    private fun refreshPreviewControls() {
        control.setSecondFuncModeSelectorVisible(false)
        control.setExampleImageShow(false)
        control.hidePreviewGuideView()
        // A locked mode or a single-page session shows only the mode indicator.
        if (flowState.isFuncModeLocked() || flowState.isSingleImageFlow()) {
            control.setMultiModeSelectorVisible(false, multiSelect)
            control.setMainlyFuncModeSelectorVisible(false)
            control.setIndicatorFuncModeShowView(true, ConvertTypeResolver.getModeLabel(funcMode))
            control.setBottomLeftView(false, false)
            control.setBottomMiddleView(false)
            control.setBottomRightView(true, false)
            return
        }
        control.directToCorrectFuncModePosition(funcMode)
        control.setMultiModeSelectorVisible(isMultiModeEnabled(), multiSelect, isMultiModeLocked())
        control.setMainlyFuncModeSelectorVisible(true)
        control.setIndicatorFuncModeShowView(false)
        control.setBottomLeftView(false, true)
        control.setBottomMiddleView(false)
        control.setBottomRightView(true, false)
    }
}
