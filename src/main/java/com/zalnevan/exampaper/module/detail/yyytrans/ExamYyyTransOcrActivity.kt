/*
 * Shows a captured image, runs text recognition on it through PhotoViewModel, and lets the user
 * edit the recognized text before passing it to ExamYyyTransDetlActivity. The image path arrives
 * as an intent extra, is read in readArguments, and is handed to the view model in initListeners
 * before any recognition starts. Recognition runs only for VIP users or when ExamCountManager
 * allows another use under key 24. Otherwise a cover view hides the editor until the VIP live data
 * reports a subscription. Each recognition request opens a loading dialog that the result observer
 * closes, and leaving through finishPage deletes the image file.
 */
package com.zalnevan.exampaper.module.detail.yyytrans

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.account.AccountManager
import app.exam.binding.ExamYyytransOcrBinding
import app.photo.PhotoViewModel
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.FileUtils
import com.dordenia.common.utils.ToastUtils
import density.DensityUtils
import count.ExamCountManager
import listener.DebouncedClickListener
import java.io.File

class ExamYyyTransOcrActivity : KiiBaseActivity<ExamYyytransOcrBinding>() {

    companion object Launcher {
        const val EXTRA_IMAGE_PATH = "image_path"

        /**
         * Returns without doing anything when there is no context or no path, so the activity is
         * never started without an image.
         */
        fun launch(context: Context?, imagePath: String?) {
            if (context == null || imagePath.isNullOrEmpty()) return
            val intent = Intent(context, ExamYyyTransOcrActivity::class.java)
            intent.putExtra(EXTRA_IMAGE_PATH, imagePath)
            ActivityNavigator.startActivitySafely(context, intent)
        }

    }

    private val viewModel by viewModels<PhotoViewModel>()

    private var imagePath: String? = null
    /**
     * Toggled by the drag view; animateContent reads it to pick both the target margin and the
     * arrow icon.
     */
    private var isExpanded = false
    private var loadingDialog: ExamUsualLoadingDialog? = null
    
    /**
     * Top margins of the content panel for the collapsed and expanded states, converted from dp
     * once when the activity is constructed.
     */
    private val topMarginCollapsed = DensityUtils.dpToPx(124).toInt()
    private val topMarginExpanded = DensityUtils.dpToPx(300).toInt()

    override fun shouldFitStatusBar(): Boolean {
        return true
    }

    override fun getStatusBarView(): View {
        return getBinding().yyytransOcrStatusBar
    }

    override fun inflateBinding(inflater: LayoutInflater): ExamYyytransOcrBinding {
        return ExamYyytransOcrBinding.inflate(inflater)
    }

    override fun readArguments(arguments: Bundle?) {
        imagePath = arguments?.getString(EXTRA_IMAGE_PATH)
    }

    override fun initListeners() {
        // ---- 数据加载部分 ----
        viewModel.filePath = imagePath
        loadImagePreview()

        // ---- UI交互部分 ----
        getBinding().yyytransOcrTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                finishPage()
            }
        })

        getBinding().yyytransOcrDragView.setOnClickListener(object : DebouncedClickListener(300L) {
            override fun onDebouncedClick(v: View) {
                isExpanded = !isExpanded
                animateContent()
            }
        })

        // Every result, whether text or empty, closes the loading dialog. A null pair or empty
        // text in pair.second opens the retry dialog instead of filling the editor.
        viewModel.liveResults.observe(this, { pair ->
            dismissLoadingDialog()
            val text = pair?.second
            if (text.isNullOrEmpty()) showRetryDialog()
            else getBinding().yyytransOcrEditText.setText(text)
        })

        getBinding().yyytransOcrConfirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // The text is trimmed first, so input made only of whitespace counts as empty and
                // shows the toast.
                val content = getBinding().yyytransOcrEditText.text?.trim()?.toString()
                if (content.isNullOrEmpty()) {
                    ToastUtils.showToast("文字不能为空")
                } else {
                    // Only the text goes to the detail page, so finishPage can delete the source
                    // image right after.
                    ExamYyyTransDetlActivity.start(this@ExamYyyTransOcrActivity, content, true)
                    finishPage()
                }
            }
        })
        
        getBinding().yyytransOcrCoverView.setCoverButtonClickListener {
            ExamVipChargeActivity.launch(this, "yyy_trans_detail")
        }
        
        // Unlocks the page when VIP status changes while the cover is still shown, for example
        // after returning from the charge page. The isVisible check stops a second load once the
        // page is already unlocked.
        AccountManager.getVipLiveData().observe(this) {
            if (getBinding().yyytransOcrCoverView.isVisible && AccountManager.isVipForeverOrSubscribed) {
                ExamCountManager.recordUse(24)
                getBinding().yyytransOcrCoverView.isGone = true
                getBinding().yyytransOcrEditText.isVisible = true
                getBinding().yyytransOcrConfirmView.isVisible = true

                showLoadingDialog()
                viewModel.loadImage(this)
            }
        }
        
        // Initial gate: VIP users and users with remaining uses get recognition at once, and a use
        // is recorded in both cases.
        if (AccountManager.isVipForeverOrSubscribed ||
            ExamCountManager.canUse(24)) {
            ExamCountManager.recordUse(24)

            getBinding().yyytransOcrCoverView.isGone = true
            getBinding().yyytransOcrEditText.isVisible = true
            getBinding().yyytransOcrConfirmView.isVisible = true

            showLoadingDialog()
            viewModel.loadImage(this)
        } else {
            getBinding().yyytransOcrCoverView.isVisible = true
            getBinding().yyytransOcrEditText.isVisible = false
            // isInvisible keeps the confirm button's layout space, while the cover above becomes
            // visible.
            getBinding().yyytransOcrConfirmView.isInvisible = true
        }
    }
    
    /**
     * Starts from the panel's current top margin rather than a fixed value. For example,
     * collapsing moves the panel from its 300dp position toward 124dp. The drag view's 300 ms
     * debounce equals the 300 ms duration.
     */
    private fun animateContent() {
        val targetMargin = if (isExpanded) topMarginExpanded else topMarginCollapsed
        val targetView = getBinding().yyytransOcrContentView
        val layoutParams = targetView.layoutParams as? ViewGroup.MarginLayoutParams
        val currentMargin = layoutParams?.topMargin ?: 0

        ValueAnimator.ofInt(currentMargin, targetMargin).apply {
            duration = 300L
            addUpdateListener { updateTopMargin(targetView, it) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The arrow icon changes only when the animation ends, based on isExpanded at
                    // that moment.
                    if (isExpanded) {
                        getBinding().yyytransOcrDragImage.setImageResource(R.mipmap.errors_detl_arrow_up_image)
                    } else {
                        getBinding().yyytransOcrDragImage.setImageResource(R.mipmap.errors_detl_arrow_image)
                    }
                }
            })
            start()
        }
    }

    /**
     * Reassigning layoutParams asks the view for a new layout; changing topMargin alone would not
     * move the panel.
     */
    private fun updateTopMargin(targetView: LinearLayout, animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        val layoutParams = targetView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = value
        targetView.layoutParams = layoutParams
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    private fun loadImagePreview() {
        imagePath?.let { path ->
            val imageFile = File(path)
            // Adding the last-modified time as a query parameter gives a rewritten file at the
            // same path a new URI, so setImageURI loads it again.
            val uriBuilder = Uri.fromFile(imageFile).buildUpon()
            uriBuilder.appendQueryParameter("modified", imageFile.lastModified().toString())
            getBinding().yyytransOcrImageView.setImageURI(uriBuilder.build())
        }
    }

    private fun showRetryDialog() {
        val imageDialog = ExamUsualImageDialog()
        imageDialog.setShowCancel(true)
        imageDialog.setShowTitle(false)
        imageDialog.setContentString("文字识别失败，是否重试？")
        imageDialog.setConfirmString("重试")
        imageDialog.setCancelString("退出")
        // Taps outside do not close the dialog, so the user must choose either retry or exit.
        imageDialog.cancelOutside = false
        imageDialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            override fun onCancel() {
                finishPage()
            }

            override fun onConfirm(checked: Boolean) {
                showLoadingDialog()
                viewModel.loadImage(this@ExamYyyTransOcrActivity)
            }
        })
        imageDialog.show(supportFragmentManager, "tips_retry")
    }

    private fun showLoadingDialog() {
        // Any earlier loading dialog is closed first, so retries never stack dialogs and the field
        // always refers to the one on screen.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = ExamUsualLoadingDialog()
        loadingDialog?.windowDimAmount = 0f
        loadingDialog?.cancelOutside = false
        loadingDialog?.show(supportFragmentManager, "loading")
    }

    /**
     * Deletes the temporary image before finishing. It is called from system back, the title back
     * button, confirm and the retry dialog's exit.
     */
    fun finishPage() {
        FileUtils.delete(imagePath)
        finish()
    }

    /**
     * System back goes through finishPage, so the image is deleted on this path as well.
     */
    override fun onBackPressed() {
        finishPage()
    }
}
