/*
 * Displays a photo from a file path, runs text recognition on it through ImageSaveViewModel, and
 * lets the user edit the recognized text before passing it on to ExamCorWriteDetlActivity. The
 * path arrives as an intent extra from start, is read in readArguments, and in initView is handed
 * to the view model before any recognition starts. Recognition runs at once only for subscribers
 * or when ExamCountManager.check(26) passes; otherwise a cover view blocks the content until the
 * VIP live data reports a valid subscription. The save-result observer either fills the edit box
 * or offers a retry. The title back button, system back, the retry dialog's exit and a successful
 * confirm all delete the image file before finishing.
 */
package com.zalnevan.exampaper.module.detail.corwrite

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
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.account.AccountManager
import app.exam.binding.CorwriteOcrActivityBinding
import app.export.ImageSaveViewModel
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

class ExamCorWriteOcrActivity : KiiBaseActivity<CorwriteOcrActivityBinding>() {

    /**
     * Holds at most one loading dialog at a time, and is null when none is showing.
     */
    private var loadingDialog: ExamUsualLoadingDialog? = null
    /**
     * Set from the intent extra in readArguments, so it is null if the extra was absent.
     */
    private var imagePath: String? = null
    /**
     * Toggled by taps on the drag view. It picks the target top margin and the arrow icon in
     * animateContent.
     */
    private var expanded: Boolean = false
    private val viewModel: ImageSaveViewModel by viewModels()

    companion object {
        const val IMAGE_PATH_KEY = "image_path"
        // Returns without launching anything when the context is null or the path is null or
        // empty.
        fun start(context: Context?, imagePath: String?) {
            if (context == null || imagePath.isNullOrEmpty()) {
                return
            }
            val intent = Intent(context, ExamCorWriteOcrActivity::class.java)
            intent.putExtra(IMAGE_PATH_KEY, imagePath)
            ActivityNavigator.start(context, intent)
        }
    }

    /**
     * Pixel values converted from 124dp and 300dp. They are the two rest positions for the content
     * view's top margin.
     */
    private val collapsedTopMargin = DensityUtils.dp(124).toInt()
    private val expandedTopMargin = DensityUtils.dp(300).toInt()

    private fun dismissLoadingDialog() {
        // Clearing the field afterwards keeps later dismiss calls as no-ops.
        loadingDialog?.let { dialog ->
            dialog.dismissAllowingStateLoss()
            loadingDialog = null
        }
    }

    private fun showLoadingDialog() {
        // Dismisses any earlier dialog before replacing it, so a retry or a VIP unlock never
        // stacks two loading dialogs.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = ExamUsualLoadingDialog().apply {
            setWindowDimAmount(0f)
        }
        loadingDialog?.setCancelOutside(false)
        loadingDialog?.show(supportFragmentManager, "loading")
    }

    private fun showRetryDialog() {
        val dialog = ExamUsualImageDialog()
        dialog.setShowCancel(true)
        dialog.setShowTitle(false)
        dialog.setContentString("文字识别失败，是否重试？")
        dialog.setConfirmString("重试")
        dialog.setCancelString("退出")
        // The dialog cannot be dismissed from outside, so the user must choose either to retry
        // recognition or to exit and delete the image.
        dialog.setCancelOutside(false)
        dialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            override fun onCancel() {
                deleteImageAndFinish()
            }

            override fun onConfirm(checkboxSelect: Boolean) {
                showLoadingDialog()
                viewModel.decodeAndSave(this@ExamCorWriteOcrActivity)
            }
        })
        dialog.show(supportFragmentManager, "tips_retry")
    }

    override fun initView() {
        // The view model must have the path before any decodeAndSave call below.
        viewModel.updateImagePath(imagePath)
        loadImagePreview()

        binding.corwriteOcrTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                deleteImageAndFinish()
            }
        })

        binding.corwriteOcrDragView.setOnClickListener(object : DebouncedClickListener(300) {
            override fun onDebouncedClick(view: View) {
                expanded = !expanded
                animateContent()
            }
        })

        // The loading dialog is always dismissed first. A null result or empty recognized text
        // counts as a failure and opens the retry dialog.
        viewModel.getSaveResult().observe(this) {
            dismissLoadingDialog()
            val text = it?.second
            if (!text.isNullOrEmpty()) {
                binding.corwriteOcrEditText.setText(text)
            } else {
                showRetryDialog()
            }
        }

        binding.corwriteOcrConfirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                // Trimming means text made only of whitespace is rejected with a toast.
                val content = binding.corwriteOcrEditText.text?.trim()?.toString()
                if (!content.isNullOrEmpty()) {
                    // The detail activity receives the text itself, so the image file is no longer
                    // needed and is deleted as this screen finishes.
                    ExamCorWriteDetlActivity.start(this@ExamCorWriteOcrActivity, content, true)
                    deleteImageAndFinish()
                } else {
                    ToastUtils.show("文字不能为空")
                }
            }
        })

        binding.corwriteOcrCoverView.setCoverButtonClickListener { _ ->
            ExamVipChargeActivity.launch(this@ExamCorWriteOcrActivity, "cor_write_detail")
        }

        // Acts only while the cover is still visible and the subscription is valid. After the
        // cover is hidden, later emissions do nothing, so recognition is not restarted.
        AccountManager.getVipLiveData().observe(this) {
            if (binding.corwriteOcrCoverView.isVisible && AccountManager.hasValidSubscription()) {
                ExamCountManager.increment(26)
                binding.corwriteOcrCoverView.isGone = true
                binding.corwriteOcrEditText.isVisible = true
                binding.corwriteOcrConfirmView.isVisible = true
                showLoadingDialog()
                viewModel.decodeAndSave(this@ExamCorWriteOcrActivity)
            }
        }

        // In the locked branch the confirm view is made invisible rather than gone, so it keeps
        // its layout space while the edit text is removed.
        if (AccountManager.hasValidSubscription() || ExamCountManager.check(26)) {
            ExamCountManager.increment(26)
            binding.corwriteOcrCoverView.isGone = true
            binding.corwriteOcrEditText.isVisible = true
            binding.corwriteOcrConfirmView.isVisible = true
            showLoadingDialog()
            viewModel.decodeAndSave(this@ExamCorWriteOcrActivity)
        } else {
            binding.corwriteOcrCoverView.isVisible = true
            binding.corwriteOcrEditText.isGone = true
            binding.corwriteOcrConfirmView.isInvisible = true
        }
    }

    override fun getStatusBarView(): View {
        return binding.corwriteOcrStatusBar
    }

    /**
     * Animates the top margin from its current value to the target over 300 ms. For example, it
     * goes from 124dp to 300dp when expanding. The drag view's debounce uses the same 300 ms.
     */
    private fun animateContent() {
        val targetMargin = if (expanded) expandedTopMargin else collapsedTopMargin
        val contentView = binding.corwriteOcrContentView
        val layoutParams = contentView.layoutParams as? ViewGroup.MarginLayoutParams
        val startMargin = layoutParams?.topMargin ?: 0
        val animator = ValueAnimator.ofInt(startMargin, targetMargin).setDuration(300)
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            val params = contentView.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = value
            // The layout params are reassigned on every frame so that the new margin triggers a
            // relayout.
            contentView.layoutParams = params
        }
        animator.addListener(object: AnimatorListenerAdapter() {
            // The arrow icon changes only after the animation finishes, so it matches the final
            // state.
            override fun onAnimationEnd(animation: Animator) {
                if (expanded) {
                    binding.corwriteOcrDragImage.setImageResource(R.mipmap.errors_detl_arrow_up_image)
                } else {
                    binding.corwriteOcrDragImage.setImageResource(R.mipmap.errors_detl_arrow_image)
                }
            }
        })
        animator.start()
    }

    /**
     * The file is deleted before finish, so no exit path through this method leaves the captured
     * image behind.
     */
    private fun deleteImageAndFinish() {
        FileUtils.delete(imagePath)
        finish()
    }

    private fun loadImagePreview() {
        val path = imagePath ?: return
        val file = File(path)
        // The last-modified time is added as a query parameter so that a rewritten file at the
        // same path gives a different URI, and the image view reloads it instead of treating it as
        // unchanged.
        val builder = Uri.fromFile(file).buildUpon()
        builder.appendQueryParameter("modified", file.lastModified().toString())
        binding.corwriteOcrImageView.setImageURI(builder.build())
    }

    override fun readArguments(bundle: Bundle?) {
        // A null bundle leaves the path null, so the preview is skipped and the view model
        // receives null.
        imagePath = bundle?.getString(IMAGE_PATH_KEY)
    }

    override fun inflateBinding(inflater: LayoutInflater): CorwriteOcrActivityBinding {
        return CorwriteOcrActivityBinding.inflate(inflater)
    }

    override fun shouldUseStatusBar(): Boolean {
        return true
    }

    /**
     * Overrides the default back behaviour so that leaving the screen also deletes the image.
     */
    override fun onBackPressed() {
        deleteImageAndFinish()
    }
}
