/*
 * Lets the user adjust a crop over a captured exam image, then sends the cropped result to a
 * follow-up screen. The image path and function type arrive as intent extras. The path is handed
 * to CropperViewModel, and its load, rotate and crop LiveData results drive the crop view and
 * navigation. Every exit deletes the file at imagePath before finishing. Those exits are close,
 * recapture, back, a load failure and a successful crop.
 */
package com.zalnevan.exampaper.module.capture

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import app.exam.binding.CropperBinding
import com.zalnevan.exampaper.module.detail.corwrite.ExamCorWriteOcrActivity
import com.zalnevan.exampaper.module.detail.fanswer.ExamFindAnswerDetlActivity
import com.zalnevan.exampaper.module.detail.yyytrans.ExamYyyTransOcrActivity
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.AppInfoUtils
import com.dordenia.common.utils.FileUtils
import com.dordenia.common.utils.ToastUtils
import viewmodel.CropperViewModel
import listener.DebouncedClickListener

class ExamCropperActivity : KiiBaseActivity<CropperBinding>() {
    companion object {
        const val IMAGE_PATH_KEY = "image_path"
        const val FUNC_TYPE_KEY = "func_type"

        /**
         * Returns without launching when the context is missing or the path is null or empty, so
         * the screen is never opened without an image.
         */
        fun start(context: Context?, funcType: Int, imagePath: String?) {
            if (context == null || imagePath.isNullOrEmpty()) {
                return
            }
            val intent = Intent(context, ExamCropperActivity::class.java).apply {
                putExtra(FUNC_TYPE_KEY, funcType)
                putExtra(IMAGE_PATH_KEY, imagePath)
            }
            ActivityNavigator.startActivitySafely(context, intent)
        }
    }

    private val viewModel: CropperViewModel by viewModels()

    private var imagePath: String? = null

    /**
     * Used when the extra is absent; the value also decides whether the tips view shows and which
     * screen follows a crop.
     */
    private var funcType: Int = 23

    private var loadingDialog: ExamUsualLoadingDialog? = null

    override fun readArguments(bundle: Bundle?) {
        // The current value is the getInt default and the elvis fallback, so a missing key or null
        // bundle keeps 23.
        funcType = bundle?.getInt(FUNC_TYPE_KEY, funcType) ?: funcType
        imagePath = bundle?.getString(IMAGE_PATH_KEY)
    }

    override fun inflateBinding(inflater: LayoutInflater): CropperBinding {
        return CropperBinding.inflate(inflater)
    }

    override fun getStatusBarView(): View {
        return if (isTallScreen()) getBinding().topBar!! else getBinding().statusHolder
    }

    override fun shouldUseStatusBar(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return Color.BLACK
    }

    override fun initView() {
        // May pass null if the path extra was missing; this happens before the observers below are
        // registered.
        viewModel.setImagePath(imagePath)
        getBinding().close.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                deleteImageAndFinish()
            }
        })

        // A failed load shows a toast, then deletes the image and closes, so a broken capture
        // never stays on screen.
        viewModel.loadResult().observe(this) { success ->
            if (success) {
                getBinding().cropView.setCropImage(viewModel.currentBitmap(), viewModel.currentCropPoints())
            } else {
                ToastUtils.showToast("出错了~")
                deleteImageAndFinish()
            }
        }

        // A failed rotation is ignored, and the crop view keeps the image and points it already
        // shows.
        viewModel.rotateResult().observe(this) { success ->
            if (success) {
                getBinding().cropView.setCropImage(viewModel.currentBitmap(), viewModel.currentCropPoints())
            }
        }

        // first is the success flag and second the path handed to the next screen;
        // deleteImageAndFinish removes the original imagePath afterwards, not second.
        viewModel.cropResult().observe(this) { result ->
            dismissLoadingDialog()
            if (result.first) {
                openNextPage(result.second)
                deleteImageAndFinish()
            } else {
                ToastUtils.showToast("出错了~")
            }
        }

        getBinding().recapture.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                deleteImageAndFinish()
            }
        })

        getBinding().rotate.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                viewModel.rotateImage()
            }
        })

        // The tips view appears only for type 23.
        if (funcType == 23) {
            getBinding().tipsView.visibility = View.VISIBLE
        } else {
            getBinding().tipsView.visibility = View.GONE
        }

        getBinding().confirm.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val clipResult = getBinding().cropView.getCropRect(false)
                viewModel.cropImage(clipResult)
            }
        })
    }

    private fun openNextPage(imagePath: String?) {
        // Any type other than 23, 24 or 26 opens nothing, but the crop observer still deletes the
        // image and finishes.
        when (funcType) {
            23 -> ExamFindAnswerDetlActivity.start(this, imagePath)
            24 -> ExamYyyTransOcrActivity.launch(this, imagePath)
            26 -> ExamCorWriteOcrActivity.start(this, imagePath)
        }
    }

    private fun deleteImageAndFinish() {
        FileUtils.delete(imagePath)
        finish()
    }

    // Screen width to height ratio of at least 9:16
    private fun isTallScreen(): Boolean {
        // width / height is compared with 0.5625. For example, 1080x1920 gives exactly 0.5625 and
        // returns true, while 1080x2340 gives about 0.46 and returns false.
        val suggestStandardRatio = 9f / 16f
        val width = AppInfoUtils.getScreenWidth().toFloat()
        val height = AppInfoUtils.getScreenHeight()
        return width / height >= suggestStandardRatio
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        // Cleared so a later showLoadingDialog starts from a fresh instance.
        loadingDialog = null
    }

    private fun showLoadingDialog() {
        // Any dialog already shown is dismissed first, so only one loading dialog is up at a time;
        // the new one has no dim and stays open on outside touches.
        loadingDialog?.dismissAllowingStateLoss()
        this.loadingDialog = ExamUsualLoadingDialog()

        loadingDialog?.setWindowDimAmount(0f)
        loadingDialog?.setCancelOutside(false)
        loadingDialog?.show(supportFragmentManager, "loading")
    }

    /**
     * Back is handled like close, so the captured image is deleted here too.
     */
    override fun onBackPressed() {
        deleteImageAndFinish()
    }
}
