/*
 * Runs the camera capture screen. It connects the layout's buttons and selectors to a camera
 * wrapper and to the active CaptureMode, and it implements CaptureController so that this mode can
 * update the screen's widgets in return. Picking a function tab or tool either opens another
 * activity or releases the current mode and builds a new one through CaptureModeFactory. The
 * chosen mode is stored in the activity-scoped CaptureViewModel. A shutter tap goes through
 * takePicture, then a decode and re-save of the file, then addCapturedImage on the mode, and
 * leaving while the mode reports unsaved data first asks for confirmation.
 */
package com.zalnevan.exampaper.module.capture.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import tools.BitmapFileSaver
import app.capturemode.CaptureController
import app.capturemode.CaptureMode
import app.capturemode.CaptureModeFactory
import capture.CaptureParams
import viewmodel.CaptureViewModel
import listener.DebouncedClickListener
import com.zalnevan.exampaper.module.capture.helper.CaptureCameraPrevPacket
import com.zalnevan.exampaper.module.capture.widget.CaptureAllToolsDialog
import com.zalnevan.exampaper.module.capture.widget.CaptureFuncSelectView
import com.zalnevan.exampaper.module.capture.widget.CaptureTabSelectView
import com.zalnevan.exampaper.module.capture.widget.CaptureTabTrailDialog
import com.zalnevan.exampaper.module.detail.errorprint.ExamFileCategoryActivity
import com.zalnevan.exampaper.module.pdftools.ExamPdfConvertActivity
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.dordenia.common.utils.AppInfoUtils
import com.dordenia.common.utils.FileUtils
import com.dordenia.common.utils.ToastUtils
import convert.ConvertTypeResolver
import count.ExamCountManager
import image.ImageLoader
import java.io.File
import app.exam.binding.CaptureFragmentBinding
import permission.PermissionManager
import tasks.AsyncTaskRunner

class ExamCaptureFragment : ExamCpBasicFragment<CaptureFragmentBinding>(), CaptureController {
    /**
     * Scoped to the host activity, so the stored function mode outlives a recreation of this
     * fragment's view.
     */
    private val mViewModel by activityViewModels<CaptureViewModel>()
    /**
     * Null before the first mode is built, or whenever CaptureModeFactory returns null; every ?.
     * call on it below then does nothing.
     */
    private var mCurrentPreviewFlow: CaptureMode? = null
    /**
     * Assigned in onViewInitialized; the flash refresh, visibility callbacks or permission result
     * would throw UninitializedPropertyAccessException if they ran before that.
     */
    private lateinit var mCameraPreviewPacket: CaptureCameraPrevPacket

    // A width/height ratio of at least 9:16 counts as a short screen
    private fun isShortScreen(): Boolean {
        // Example: 1080x1920 gives exactly 0.5625 and counts as short, while 1080x2400 gives 0.45
        // and does not.
        return AppInfoUtils.screenWidth() / AppInfoUtils.screenHeight().toFloat() >= 0.5625F
    }

    /**
     * Returns a new dialog without a callback on every call, so each leave path attaches its own
     * confirm action.
     */
    private fun getDataLossTipsDialog(): ExamUsualImageDialog {
        val dialog = ExamUsualImageDialog()
        dialog.setTitleString("温馨提示")
        dialog.setContentString("返回将放弃已拍摄页面，确认返回吗？")
        dialog.setConfirmString("确定")
        dialog.setCancelString("取消")
        dialog.setShowCancel(true)
        return dialog
    }

    private fun refreshPreviewFlashViewState() {
        val flashInfo = mCameraPreviewPacket.getFlashToggleInfo()
        // The pair is a drawable resource id and a label, applied together so the icon and text
        // always match the wrapper's current flash state.
        val (resId, text) = flashInfo
        binding.cameraPreviewFlashImage.setImageResource(resId)
        binding.cameraPreviewFlashText.text = text
    }

    private fun showTrailTipsDialog() {
        val dialog = CaptureTabTrailDialog()
        dialog.setCancelOutside(false)
        // Every outcome resets the multi tab to index 0, so the locked multi option never stays
        // selected after this dialog; only onUpgrade also opens the VIP screen.
        dialog.setOnDialogCallback(object : CaptureTabTrailDialog.DialogCallback {
            override fun onCancel() {
                binding.cameraPreviewMultiTabView.setCurrentTab(0)
            }

            override fun onDismiss() {
                binding.cameraPreviewMultiTabView.setCurrentTab(0)
            }

            override fun onUpgrade() {
                binding.cameraPreviewMultiTabView.setCurrentTab(0)
                ExamVipChargeActivity.launch(context, "multi_trail")
            }
        })
        dialog.show(childFragmentManager, "tips_trail")
    }

    private fun dealWithCaptureImageCallback(success: Boolean, file: File?) {
        if (success && file != null) {
            // Copied to a local so the completion adds the image to the mode that was active at
            // shutter time, even if the mode is switched while the file is processed.
            val previewFlow = mCurrentPreviewFlow
            if (previewFlow != null) {
                showLoadingDialog(false)
                // The first block decodes the file and writes the bitmap back over the same file,
                // skipping the write when decoding returns null; the second block then hands the
                // path to the mode.
                AsyncTaskRunner.run({
                    val uri = Uri.fromFile(file)
                    val bitmap = BitmapDecoder.decode(context, uri)
                    if (bitmap != null) {
                        BitmapFileSaver.save(bitmap, file)
                    }
                }, { _ ->
                    val imageAdded = previewFlow.addCapturedImage(file.absolutePath)
                    // A file the mode refuses is deleted so it leaves no stray image behind, and
                    // the loading dialog is dismissed in both cases.
                    if (!imageAdded) {
                        FileUtils.delete(file)
                    }
                    dismissLoadingDialog()
                })
                // Skips the error path, which is reached when capture failed, the file is null, or
                // no mode is active.
                return
            }
        }

        ToastUtils.showToast("拍摄出错，请重试~")
        // On the error path the file is deleted even if the camera reported success, because no
        // mode exists to receive it.
        FileUtils.delete(file)
    }

    /**
     * Used for the first mode at view setup. Unlike onFunctionModeChangedAction, it neither
     * compares against nor writes the view model's params, so it starts whatever mode the view
     * model already holds.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initializedWhenFuncChanged(funcMode: Int) {
        val previewFlow = mCurrentPreviewFlow
        // The old mode is released before its replacement is created and started.
        previewFlow?.release()
        val newFlow =
            CaptureModeFactory.createMode(requireContext(), funcMode, this)
        mCurrentPreviewFlow = newFlow
        newFlow?.start()
    }

    private fun onFunctionModeChangedAction(funcMode: Int) {
        // Reselecting the current mode does nothing, so the running mode and its state are kept.
        if (funcMode != mViewModel.getFuncMode()) {
            val previewFlow = mCurrentPreviewFlow
            previewFlow?.release()

            // A fresh CaptureParams holding only the new mode replaces the view model's params, so
            // getFuncMode reports the new value from here on, for example in
            // setIndicatorFuncModeShowView.
            val params = CaptureParams()
            params.setFuncMode(funcMode)
            mViewModel.setParams(params)

            val newPreviewFlow =
                CaptureModeFactory.createMode(requireContext(), funcMode, this)
            mCurrentPreviewFlow = newPreviewFlow
            newPreviewFlow?.start()
        }
    }

    // Modes with a convert type open the PDF converter; other modes switch the preview flow
    private fun onMainlyFuncModeChangedAction(funcMode: Int) {
        // Example: 22 opens the file category screen and leaves the current mode running. 10 opens
        // the PDF converter if the resolver returns a type and otherwise does nothing. Any other
        // value, say 3, goes through onFunctionModeChangedAction.
        when (funcMode) {
            22 -> {
                ExamFileCategoryActivity.start(context, funcMode)
            }
            8, 9, 10, 11, 12 -> {
                val type = ConvertTypeResolver.resolveType(funcMode)
                if (type != null) {
                    ExamPdfConvertActivity.start(context, type)
                }
            }
            else -> {
                onFunctionModeChangedAction(funcMode)
            }
        }
    }

    private fun showAllToolsDialogAction() {
        val dialog = CaptureAllToolsDialog()
        dialog.setListener(object : CaptureAllToolsDialog.OnToolSelectListener {
            override fun onToolSelected(toolId: Int) {
                // Tool ids from this dialog take the same route as the main tab selector.
                onMainlyFuncModeChangedAction(toolId)
            }
        })
        dialog.show(childFragmentManager, "all_tools")
    }

    private fun showDataLossTipsWhenBackAction() {
        // With no unsaved data the mode is released at once. Otherwise release waits for confirm,
        // and cancelling leaves the mode as it was.
        if (mCurrentPreviewFlow?.hasUnsavedData() == true) {
            val dialog = getDataLossTipsDialog()
            dialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
                override fun onConfirm(disableNextTime: Boolean) {
                    mCurrentPreviewFlow?.release()
                }
            })
            dialog.show(childFragmentManager, "loss_tips")
            return
        }
        mCurrentPreviewFlow?.release()
    }

    private fun dealWithExitThisViewAction() {
        // Same check as the back action, but confirming also asks the host to leave capture.
        if (mCurrentPreviewFlow?.hasUnsavedData() == true) {
            val dialog = getDataLossTipsDialog()
            dialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
                override fun onConfirm(disableNextTime: Boolean) {
                    mCurrentPreviewFlow?.release()
                    mCaptureControl?.exitCapture()
                }
            })
            dialog.show(childFragmentManager, "exit_this")
        } else {
            mCaptureControl?.exitCapture()
        }
    }

    override fun onViewInitialized(view: View) {
        mCameraPreviewPacket = CaptureCameraPrevPacket(
            requireContext(), this,
            binding.cameraPreviewPreviewView
        )
        // Registered so the camera wrapper receives this fragment's lifecycle events.
        lifecycle.addObserver(mCameraPreviewPacket)

        // Without camera permission the camera is not started here; the host is told capture is
        // ready, and onRequestPermissionCompleted starts the camera once a result arrives.
        if (PermissionManager.hasCameraPermission(requireContext())) {
            postRunnable({ mCameraPreviewPacket.initCamera() })
        } else {
            postRunnable({ mCaptureControl?.onCaptureReady() })
        }

        // Short screens hide cameraPreviewAdapterView and use the top bar as the status bar view,
        // matching provideStatusBarView.
        if (isShortScreen()) {
            binding.cameraPreviewAdapterView.visibility = View.GONE
        } else {
            binding.cameraPreviewAdapterView.visibility = View.VISIBLE
        }

        binding.cameraPreviewClose.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                dealWithExitThisViewAction()
            }
        })
        binding.cameraPreviewExampleImage.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mCurrentPreviewFlow?.showExampleImage()
            }
        })
        binding.cameraPreviewFlashImage.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Switches between flash modes 2 and 1 based on isFlashEnabled, then redraws the
                // icon and label from the wrapper's new state.
                if (mCameraPreviewPacket.isFlashEnabled) {
                    mCameraPreviewPacket.setFlashMode(2)
                } else {
                    mCameraPreviewPacket.setFlashMode(1)
                }
                refreshPreviewFlashViewState()
            }
        })

        // The stored mode is selected before the listener is attached, so this initial selection
        // cannot reach onMainlyFuncModeChangedAction through it.
        binding.cameraPreviewSelectView.setCurrentTab(mViewModel.getFuncMode())
        binding.cameraPreviewSelectView.setOnTabSelectListener(object :
            CaptureFuncSelectView.OnTabSelectListener {
            override fun onTabChanged(tabSelect: Int) {
                onMainlyFuncModeChangedAction(tabSelect)
            }
        })

        binding.cameraPreviewMultiTabView.setListener(object :
            CaptureTabSelectView.OnMultiTabListener {
            override fun onTabSelected(multi: Int) {
                // shot is null when no mode is active and is passed to shouldShowTrailTips as it
                // is.
                val shot = mCurrentPreviewFlow?.getCurrentCount()
                // Index 1 is multi mode. Picking it while the mode reports it locked never enables
                // multi mode; it either shows the trail dialog or resets to tab 0 and opens the
                // VIP screen.
                if (multi == 1 && mCurrentPreviewFlow?.isMultiModeLocked() == true) {
                    if (ExamCountManager.shouldShowTrailTips(shot)) {
                        showTrailTipsDialog()
                    } else {
                        binding.cameraPreviewMultiTabView.setCurrentTab(0)
                        ExamVipChargeActivity.launch(context, "multi_trail")
                    }
                } else {
                    mCurrentPreviewFlow?.setMultiMode(multi == 1)
                }
            }
        })

        binding.cameraPreviewAlbum.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The host opens the picker only when the active mode supplies picker params.
                val designRange = mCurrentPreviewFlow?.getImagePickerParams()
                if (designRange != null) {
                    mCaptureControl?.openImagePicker(designRange)
                }
            }
        })

        binding.cameraPreviewPaste.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mCurrentPreviewFlow?.paste()
            }
        })

        binding.cameraPreviewMore.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                showAllToolsDialogAction()
            }
        })

        binding.cameraPreviewBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                showDataLossTipsWhenBackAction()
            }
        })

        binding.cameraPreviewCapture.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The result callback may arrive after the flash below has already played.
                mCameraPreviewPacket.takePicture { success, file ->
                    dealWithCaptureImageCallback(success, file)
                }
                // The root gets a white foreground 100 ms after the tap, which is cleared 50 ms
                // later, so the flash shows from about 100 to 150 ms whether or not the capture
                // succeeds.
                binding.root.postDelayed({
                    binding.root.foreground = ColorDrawable(Color.WHITE)
                    binding.root.postDelayed({
                        binding.root.foreground = null
                    }, 50)
                }, 100L)
            }
        })

        binding.cameraCapprevContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mCurrentPreviewFlow?.next()
            }
        })

        // Runs after every listener is set: the flash row gets its first state, and then the view
        // model's mode is built and started.
        refreshPreviewFlashViewState()
        initializedWhenFuncChanged(mViewModel.getFuncMode())
    }

    override fun getViewModel(): CaptureViewModel {
        return mViewModel
    }

    override fun provideStatusBarView(): View {
        // Chosen with the same short-screen test that hides the adapter view in onViewInitialized.
        return if (isShortScreen()) {
            binding.cameraPreviewTopBar
        } else {
            binding.cameraPreviewStatusHolder
        }
    }

    override fun provideNavigationBarColor(): Int {
        return Color.WHITE
    }

    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    override fun onVisibleToUser() {
        // Capture is enabled and disabled by this fragment's visibility callbacks.
        mCameraPreviewPacket.enableCapture()
    }

    override fun onHiddenToUser() {
        mCameraPreviewPacket.disableCapture()
    }

    /**
     * Always returns true, so the back press is consumed here. With unsaved data, confirming only
     * releases the mode and does not exit.
     */
    override fun onBackPressedAction(): Boolean {
        if (mCurrentPreviewFlow?.hasUnsavedData() == true) {
            val dialog = getDataLossTipsDialog()
            dialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
                override fun onConfirm(disableNextTime: Boolean) {
                    mCurrentPreviewFlow?.release()
                }
            })
            dialog.show(childFragmentManager, "exit_this")
        } else {
            mCaptureControl?.exitCapture()
        }
        return true
    }

    fun onRequestPermissionCompleted(allowed: Boolean) {
        // A denial shows a toast and ends the capture screen, with no retry here.
        if (allowed) {
            mCameraPreviewPacket.initCamera()
        } else {
            ToastUtils.showToast("未能获取相机权限~")
            mCaptureControl?.exitCapture()
        }
    }

    override fun hidePreviewGuideView() {
        binding.cameraPreviewGuideContainer.removeAllViews()
        binding.cameraPreviewGuideContainer.visibility = View.GONE
    }

    override fun showPreviewGuideView(view: View, params: ViewGroup.LayoutParams) {
        // Clearing first keeps at most one guide view in the container.
        binding.cameraPreviewGuideContainer.removeAllViews()
        binding.cameraPreviewGuideContainer.addView(view, params)
        binding.cameraPreviewGuideContainer.visibility = View.VISIBLE
    }

    fun setEdgeDetectResult(coordinates: FloatArray?) {
        // A null result is ignored and nothing is redrawn.
        if (coordinates == null) {
            return
        }
        // Visibility is checked at call time; the points are applied later, inside the posted
        // runnable.
        if (binding.cameraPreviewEdgeDetectView.visibility == View.VISIBLE) {
            postRunnable({
                binding.cameraPreviewEdgeDetectView.setPointArray(coordinates)
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun directToCorrectFuncModePosition(funcMode: Int) {
        binding.cameraPreviewSelectView.setCurrentTab(funcMode)
    }

    override fun setExampleImageShow(shown: Boolean) {
        binding.cameraPreviewExampleImage.visibility = if (shown) View.VISIBLE else View.GONE
    }

    override fun setMultiModeSelectorVisible(visible: Boolean, current: Boolean, vip: Boolean) {
        binding.cameraPreviewMultiTabView.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            // current maps onto the indices the multi tab listener reads: true selects 1 and false
            // selects 0.
            binding.cameraPreviewMultiTabView.setCurrentTab(if (current) 1 else 0)
            binding.cameraPreviewMultiTabView.setVipTagShow(vip)
        }
    }

    override fun setMainlyFuncModeSelectorVisible(visible: Boolean) {
        binding.cameraPreviewSelectView.visibility = View.GONE
    }

    override fun setSecondFuncModeSelectorVisible(visible: Boolean) {
    }

    override fun setIndicatorFuncModeShowView(visible: Boolean, modeName: String?) {
        binding.cameraPreviewTabShowView.visibility = View.VISIBLE
        binding.cameraPreviewTabShowView.text =
            ConvertTypeResolver.getModeLabel(mViewModel.getFuncMode())
    }

    override fun setBottomLeftView(back: Boolean, all: Boolean) {
        binding.cameraPreviewBack.visibility = if (back) View.VISIBLE else View.GONE
        binding.cameraPreviewMore.visibility = View.GONE
    }

    override fun setBottomMiddleView(disable: Boolean) {
        binding.cameraPreviewCapture.isEnabled = !disable
    }

    override fun setBottomRightView(show: Boolean, maxReached: Boolean, showPaste: Boolean) {
        // Example: show=true with maxReached=true makes the album visible but disabled and hides
        // the thumbnail container; show=false reverses which of the two is visible.
        binding.cameraPreviewAlbum.visibility = if (show) View.VISIBLE else View.GONE
        binding.cameraPreviewPaste.visibility = if (showPaste) View.VISIBLE else View.GONE
        binding.cameraCapprevContainer.visibility = if (!show) View.VISIBLE else View.GONE
        binding.cameraPreviewPaste.isEnabled = !maxReached
        binding.cameraPreviewAlbum.isEnabled = !maxReached
    }

    override fun refreshCapturePreview(previewPath: String?, count: Int) {
        ImageLoader.load(binding.cameraCapprevPrevimage, previewPath)
        // Example: count 3 shows "3" with the next arrow; count 0 shows "0" and hides the arrow.
        binding.cameraCapprevCounter.text = "$count"
        if (count > 0) {
            binding.cameraCapprevNext.visibility = View.VISIBLE
        } else {
            binding.cameraCapprevNext.visibility = View.GONE
        }
    }

    override fun onPreviewFlowActionComplete(params: CaptureParams) {
        // Hands the finished params from the mode to the host.
        mCaptureControl?.onPreviewFlowComplete(params)
    }

    override fun startShowLoadingDialog() {
        // Lets the mode show the same loading dialog that the capture save path uses.
        showLoadingDialog(false)
    }

    override fun startHideLoadingDialog() {
        dismissLoadingDialog()
    }

    fun onImagePickerCompleted(imgList: List<String>?) {
        // The list goes to the mode unchanged, null included; with no active mode it is dropped.
        mCurrentPreviewFlow?.onImagesPicked(imgList)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): CaptureFragmentBinding {
        return CaptureFragmentBinding.inflate(inflater, container, attachToRoot)
    }
}
