/*
 * Lets the user photograph an answer or pick one image from the album, then crop the region that
 * is passed to the view model before the screen closes. The screen has two states: the capture
 * container with the camera preview, and the crop container with the image. A captured or picked
 * image goes to saveCroppedBitmap, and a loading dialog shows when that call returns true. Each
 * emission of loadedLiveData closes the dialog, switches to the crop state and loads the view
 * model's file path. Confirming the crop sends the rect to the view model, deletes the temp file
 * and finishes.
 */
package com.zalnevan.exampaper.module.detail.errorclct

import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.view.PreviewView
import app.exam.binding.PickAnswerBinding
import listener.DebouncedClickListener
import com.zalnevan.exampaper.module.detail.errorclct.helper.ExamBeldaNorPacket
import com.zalnevan.exampaper.module.imgpicker.ExamImagePickerActivity
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.ToastUtils
import permission.PermissionUtils
import permission.PermissionManager
import beldanor.vmodel.ExamErrorPickViewModel
import java.io.File

class ExamPickAnswerActivity : KiiBaseActivity<PickAnswerBinding>() {
    companion object Launcher {

        private const val EXTRA_DOCUMENT_ID: String = "document_id"

        fun start(context: Context?, documentId: String?) {
            // A null context or a null or empty id returns without opening the screen.
            if (context == null || documentId == null || documentId.isEmpty()) {
                return
            }
            val extras: Bundle = Bundle()
            extras.putString(EXTRA_DOCUMENT_ID, documentId)
            ActivityNavigator.startActivity(context, ExamPickAnswerActivity::class.java, extras)
        }
    }

    private var documentId: String? = null
    private val viewModel: ExamErrorPickViewModel by viewModels()
    private lateinit var mCameraPreviewPacket: ExamBeldaNorPacket

    private var loadingDialog: ExamUsualLoadingDialog? = null

    override fun handleExtras(bundle: Bundle?) {
        // initializeViews hands this id to the view model, so it is only useful if it is read
        // before that call.
        documentId = bundle?.getString(EXTRA_DOCUMENT_ID)
    }

    override fun initializeViews() {
        viewModel.setDocumentPath(documentId)

        val previewView: PreviewView = getBinding().capturePreview
        mCameraPreviewPacket = ExamBeldaNorPacket(this, this, previewView)
        // Registered as an observer, so the camera packet receives this activity's lifecycle
        // events.
        lifecycle.addObserver(mCameraPreviewPacket)

        // The camera starts only when permission is already held; otherwise the guidance dialog
        // asks for it first.
        if (PermissionManager.hasCameraPermission(this)) {
            postRunnable({ mCameraPreviewPacket.initCamera() })
        } else {
            postRunnable({ showCameraPermissionDialog() })
        }

        getBinding().captureClose.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(view: View) {
                finishActivity()
            }
        })

        getBinding().captureAlbum.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(view: View) {
                val pickerParams = ExamImagePickerActivity.ImagePickerParams().apply {
                    // Min and max are both 1, so exactly one image comes back.
                    this.pickImageMaxCount = 1
                    this.pickImageMinCount = 1
                }
                imagePickerLauncher.launch(pickerParams)
            }
        })

        getBinding().cropTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(view: View) {
                viewModel.deleteTempFile()
                showLossTipsDialog()
            }
        })

        getBinding().cropRecapture.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(view: View) {
                viewModel.deleteTempFile()
                showPreviewState()
            }
        })

        getBinding().captureButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(view: View) {
                // The result and file are checked in handleCapturedImage, which decides whether to
                // enter the crop flow.
                mCameraPreviewPacket.takePicture { result, filePath ->
                    handleCapturedImage(result, filePath)
                }
                // A shutter flash: after 100 ms the root gets a white foreground that is cleared
                // 50 ms later. It runs whether or not the capture succeeds.
                getBinding().root.postDelayed({
                    getBinding().root.foreground = ColorDrawable(Color.WHITE)
                    getBinding().root.postDelayed({ getBinding().root.foreground = null }, 50)
                }, 100)
            }
        })

        getBinding().cropConfirmButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(view: View) {
                // The crop rect is read before the temp file is deleted and the screen finishes.
                val area: RectF = getBinding().cropImage.getCropRect()
                viewModel.pickAnswerArea(area)
                viewModel.deleteTempFile()
                finishActivity()
            }
        })

        // The emitted value is ignored; only the view model's current file path is used.
        viewModel.loadedLiveData.observe(this) { _ ->
            dismissLoadingDialog()
            showProcessingState()
            getBinding().cropImage.setImagePath(viewModel.getFilePath())
        }

        // The screen always opens in the capture state.
        showPreviewState()
    }

    override fun inflateBinding(inflater: LayoutInflater): PickAnswerBinding {
        return PickAnswerBinding.inflate(inflater)
    }

    override fun getStatusBarView(): View? {
        return getBinding().statusBar
    }

    override fun isImmersiveStatusBar(): Boolean {
        return true
    }


    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires. The action is ignored, and only the first returned path is used.
     */
    private val imagePickerLauncher = registerForActivityResult(ExamImagePickerActivity.ImagePickerContract()) { pair ->
        val action: String? = pair.first
        val paths: List<String>? = pair.second
        if (paths != null && paths.isNotEmpty() && viewModel.saveCroppedBitmap(this, paths[0], false)) {
            showLoadingDialog()
        }
    }

    private fun handleCapturedImage(result: Boolean, file: File?) {
        // A failed capture, a null file or a missing file changes nothing, so the preview stays on
        // screen.
        if (result) {
            if (file != null
                && file.exists()
                && viewModel.saveCroppedBitmap(this, file.absolutePath, true)) {
                showLoadingDialog()
            }
        }
    }

    override fun onBackPressed() {
        // In the capture state, back asks for confirmation first; in the crop state it falls
        // through to the default behaviour.
        if (getBinding().captureContainer.visibility == View.VISIBLE) {
            showLossTipsDialog()
        } else {
            super.onBackPressed()
        }
    }

    private fun finishActivity() {
        finish()
    }

    private fun showPreviewState() {
        getBinding().captureContainer.visibility = View.VISIBLE
        getBinding().cropContainer.visibility = View.GONE
    }

    private fun showProcessingState() {
        getBinding().captureContainer.visibility = View.GONE
        getBinding().cropContainer.visibility = View.VISIBLE
    }

    /**
     * Builds the shared exit warning with a cancel button; callers attach their own callback.
     */
    private fun createExitConfirmDialog(): ExamUsualImageDialog {
        val dialog = ExamUsualImageDialog()
        dialog.setTitleString("温馨提示")
        dialog.setContentString("返回将丢失所有数据，确认返回吗？")
        dialog.setConfirmString("确定")
        dialog.setCancelString("取消")
        dialog.setShowCancel(true)
        return dialog
    }

    /**
     * 显示丢失提示
     */
    private fun showLossTipsDialog() {
        val dialog = createExitConfirmDialog()
        dialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            // Only confirm is handled, so cancelling just closes the dialog and keeps the current
            // state.
            override fun onConfirm(fromPositive: Boolean) {
                finishActivity()
            }
        })
        dialog.show(supportFragmentManager, "loss_tips")
    }

    /**
     * With cancel true, any existing dialog is dismissed and replaced. With false, an active
     * dialog is kept. Example: both callers use the default, so a second save request while
     * loading swaps in a fresh dialog.
     */
    private fun showLoadingDialog(cancel: Boolean = true) {
        val dialogActive = loadingDialog?.isDialogActive ?: false
        if (!cancel && dialogActive) return

        // dismissAllowingStateLoss avoids a crash if state was already saved.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = ExamUsualLoadingDialog().also { dialog ->
            dialog.setWindowDimAmount(0.0f)
            // Outside taps cannot close it, so only dismissLoadingDialog removes it.
            dialog.setCancelOutside(false)
            dialog.show(supportFragmentManager, "loading")
        }
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        // Clearing the field lets the next showLoadingDialog see no active dialog.
        loadingDialog = null
    }

    /**
     * 显示相机权限引导提示框
     */
    private fun showCameraPermissionDialog() {
        val dialog = ExamUsualImageDialog()
        dialog.setShowTitle(true)
        dialog.setTitleString("获取权限")
        // Outside taps cannot close it, so the user must either agree or refuse; refusing finishes
        // the screen.
        dialog.setCancelOutside(false)
        dialog.setContentString("该功能需要使用您的相机权限，拒绝则无法使用该功能。")
        dialog.setCancelString("拒绝")
        dialog.setConfirmString("同意")
        dialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            override fun onCancel() {
                finishActivity()
            }

            override fun onConfirm(fromPositive: Boolean) {
                // Agreeing launches the system permission request, whose result comes back in
                // handleCameraPermission.
                cameraPermissionLauncher.launch(PermissionUtils.getCameraPermission())
            }
        })
        dialog.show(supportFragmentManager, "permission_tips")
    }

    /**
     * Registered as a property initializer, for the same reason as imagePickerLauncher.
     */
    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
        handleCameraPermission(granted)
    }

    /**
     * If permission is granted, the camera starts. If it is denied, a toast is shown and the
     * screen finishes, because it cannot work without the camera.
     */
    private fun handleCameraPermission(granted: Boolean) {
        if (granted) {
            mCameraPreviewPacket.initCamera()
        } else {
            ToastUtils.showToast("未能获取相机权限~")
            finishActivity()
        }
    }
}
