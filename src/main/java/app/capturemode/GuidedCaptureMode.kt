/*
 * Drives the capture screen for the guided func modes by making a fixed sequence of
 * CaptureController calls, and sends picked or pasted images into the cropper activity. On enter
 * or retake, applyLayout lays out the default screen with the frame guide. On restore, it first
 * tries to attach the stored per-mode guide from GuideStore, and if one is shown it turns the
 * bottom middle view on. The guide's button records dismissal when the guide view is checked and
 * then switches to the default layout. previewEnabled is only stored by its setter and read on the
 * next updatePreviewLayout call, so it must be set before a layout pass to take effect.
 */
package app.capturemode

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import storage.AppDirs
import listener.DebouncedClickListener
import app.guide.GuideStore
import app.guide.ScanGuideStore
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.capture.ExamCropperActivity
import com.zalnevan.exampaper.module.capture.ExamPasterInActivity
import com.zalnevan.exampaper.module.capture.widget.CaptureFrameGuideView
import com.zalnevan.exampaper.module.capture.widget.CaptureFuncGuideView
import com.zalnevan.exampaper.module.imgpicker.ExamImagePickerActivity
import com.dordenia.common.utils.FileUtils
import java.io.File

/**
 * Capture mode that can show a guide over the camera preview,
 * and a frame guide overlay in its default layout.
 */
class GuidedCaptureMode(
    context: Context,
    funcModeType: Int,
    control: CaptureController,
) : CaptureMode(context, control) {

    /**
     * Read by every updatePreviewLayout call in this class; setPreviewEnabled only stores it.
     */
    private var previewEnabled: Boolean = false
    /**
     * Reset to false on enter and on retake, and returned by isGuideShown.
     */
    private var guideShown: Boolean = false
    private val funcMode = funcModeType

    // ── Default layout with frame guide ─────────────────────────────────────

    fun showFrameGuide() {
        // only func mode 23 shows a frame overlay on the preview
        if (funcMode == 23) {
            val frameGuideView = CaptureFrameGuideView(context)
            frameGuideView.setFrameImageResource(R.mipmap.exam_prev_func_frame_searcherr)
            // The frame view spans the full width, and its height wraps to the frame image.
            control.showPreviewGuideView(frameGuideView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ))
        } else {
            control.hidePreviewGuideView()
        }
    }

    /**
     * Repeats the non-restore branch of applyLayout without the selector, example-image and
     * position calls; it is what the guide button falls back to.
     */
    private fun applyDefaultLayout() {
        control.updatePreviewLayout(false, previewEnabled)

        control.setMainlyFuncModeSelectorVisible(true)

        control.updateFuncModeLayout(false)
        showFrameGuide()

        control.setBottomLeftView(false, true)
        control.setBottomMiddleView(false)

        // Modes 24 and 26 pass a third true argument to setBottomRightView; every other mode uses
        // the two-argument form.
        when (funcMode) {
            26,
            24 -> {
                control.setBottomRightView(true, false, true)
            }

            else -> {
                control.setBottomRightView(true, false)
            }
        }
    }

    /**
     * Enter and retake pass false and restore passes true. The first three calls run in every
     * case, and the branch below then picks either the guide layout or the default layout.
     */
    private fun applyLayout(isRestore: Boolean) {
        control.setSecondFuncModeSelectorVisible(false)
        control.setExampleImageShow(shouldShowExampleImage())
        control.directToCorrectFuncModePosition(getFuncMode())

        // The && short-circuits, so showPreviewGuide, which attaches a view, runs only on restore.
        // When it returns false, the else branch lays out the default screen instead.
        if (isRestore && showPreviewGuide()) {
            control.updatePreviewLayout(false, previewEnabled)

            control.setMainlyFuncModeSelectorVisible(true)

            control.updateFuncModeLayout(false)
            control.setBottomLeftView(false, true)
            control.setBottomMiddleView(true)

            when (funcMode) {
                26,
                24 -> {
                    // With a guide showing, the second flag is true, whereas the default layout
                    // passes false.
                    control.setBottomRightView(true, true, true)
                }

                else -> {
                    control.setBottomRightView(true, true)
                }
            }
        } else {
            control.updatePreviewLayout(false, previewEnabled)

            control.setMainlyFuncModeSelectorVisible(true)

            control.updateFuncModeLayout(false)
            showFrameGuide()

            control.setBottomLeftView(false, true)
            control.setBottomMiddleView(false)

            when (funcMode) {
                26,
                24 -> {
                    control.setBottomRightView(true, false, true)
                }

                else -> {
                    control.setBottomRightView(true, false)
                }
            }
        }

        if (shouldShowExampleImage()
            && ScanGuideStore.isGuideNeeded(getFuncMode())
        ) {
            ScanGuideStore.markGuideShown(getFuncMode())
            onClear()
        }
    }

    /**
     * Returns false without touching the preview when the mode has no guide, or when the stored
     * guide is null or disabled. Otherwise it builds the guide view from the config's offset,
     * title and description, attaches it and returns true.
     */
    private fun showPreviewGuide(): Boolean {
        if (!GuideStore.hasGuide(getFuncMode())) {
            return false
        }
        val config = GuideStore.getGuide(getFuncMode())
        if (config == null || !config.isEnabled) {
            return false
        }

        val funcGuideView = CaptureFuncGuideView(context)
        funcGuideView.setGuideOffset(config.positionX, config.positionY)
        funcGuideView.setGuideTitleText(config.title)
        funcGuideView.setGuideDescText(config.desc)

        // The listener holds this view so it can read the view's checked state on click.
        funcGuideView.setButtonClickAction(DebouncedGuideClick(funcGuideView))

        control.showPreviewGuideView(funcGuideView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ))
        return true
    }

    private fun shouldShowExampleImage(): Boolean {
        return false
    }

    /**
     * An inner class, so that it can call getFuncMode and applyDefaultLayout of the enclosing
     * mode.
     */
    inner class DebouncedGuideClick(
        private val guideView: CaptureFuncGuideView,
    ) : DebouncedClickListener()  {
        override fun onDebouncedClick(v: View) {
            // Only a checked guide is marked dismissed, but either way the default layout replaces
            // the guide.
            if (guideView.isChecked) {
                GuideStore.markDismissed(getFuncMode())
            }
            applyDefaultLayout()
        }
    }

    // ── Base abstract implementations ────────────────────────────────────────

    override fun onEnter() {
        // Cleared before the layout, so isGuideShown reports false after entering.
        guideShown = false
        applyLayout(false)
    }

    /**
     * Restore is the only path that can show the stored func guide.
     */
    override fun onRestore() {
        applyLayout(true)
    }

    override fun onPause() {
        // no-op
    }

    /**
     * Only the preview layout is refreshed, using the current previewEnabled.
     */
    override fun onSelectorRefresh() {
        control.updatePreviewLayout(false, previewEnabled)
    }

    override fun onClear() {
        // no-op
    }

    override fun onRetake() {
        guideShown = false
        applyLayout(false)
    }

    override fun isGuideShown(): Boolean {
        return guideShown
    }

    override fun getFuncMode(): Int {
        return funcMode
    }

    override fun setPreviewEnabled(enabled: Boolean) {
        this.previewEnabled = enabled
    }

    override fun openPasterIn() {
        ExamPasterInActivity.start(context, funcMode)
    }

    override fun createPickerParams(): ExamImagePickerActivity.ImagePickerParams {
        val params = ExamImagePickerActivity.ImagePickerParams()
        // Min and max are both 1, so exactly one image is picked.
        params.pickImageMinCount = 1
        params.pickImageMaxCount = 1
        return params
    }

    /**
     * Opens the cropper on the given file only when the path is non-empty and names an existing
     * regular file; null, empty, missing or directory paths return false.
     */
    override fun acceptImagePath(path: String?): Boolean {
        if (!path.isNullOrEmpty()) {
            val imageFile = File(path)
            if (imageFile.exists() && imageFile.isFile) {
                openCropper(path)
                return true
            }
        }
        return false
    }

    /**
     * Only the first path is used. It is copied into a new file from AppDirs and the cropper opens
     * on that copy, and when no file can be created nothing happens.
     */
    override fun acceptImagePaths(paths: List<String>?) {
        if (paths.isNullOrEmpty()) {
            return
        }
        val saveFile = AppDirs.createImageFile()
        if (saveFile != null) {
            FileUtils.copy(paths.first(), saveFile.absolutePath)
            openCropper(saveFile.absolutePath)
        }
    }

    /**
     * Starts the cropper for this mode. When the context is an Activity, it overrides the
     * transition with the two given animation resources; any other context keeps the default
     * transition.
     */
    fun openCropper(cropPath: String) {
        ExamCropperActivity.start(context, funcMode, cropPath)
        if (context is Activity) {
            (context as Activity).overridePendingTransition(
                R.anim.anim_transition_fade_in,
                R.anim.anim_transition_no_anim,
            )
        }
    }
}
