/*
 * Shows a photographed question, asks the view model to recognise it, and streams the answer into
 * a text view. Users on a paid plan get recognition at once. Others first pass an identity check
 * through the result launcher, which then starts the same request. Answer updates arrive through
 * `onAnswerUpdate`, which switches between three panels: loading, content and empty. A saved
 * answer opens the saved-errors screen. Every exit path goes through `exitAndDelete`, so the image
 * file is removed when the screen closes.
 */
package com.zalnevan.exampaper.module.detail.fanswer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.account.AccountManager
import app.aianswer.AiAnswerViewModel
import app.exam.binding.AiRequestDetlBinding
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.detail.errorclct.ExamErrorSavedActivity
import com.zalnevan.exampaper.module.idauth.ExamIdentifyAuthActivity
import com.zalnevan.exampaper.module.imgedit.widget.ExamChooseSubtDialog
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.AppInfoUtils
import com.dordenia.common.utils.FileUtils
import com.dordenia.common.utils.ToastUtils
import listener.DebouncedClickListener
import density.DensityUtils
import java.io.File

class ExamAiRequestDetlActivity : KiiBaseActivity<AiRequestDetlBinding>() {

    companion object {
        const val IMAGE_PATH_KEY = "image_path"
        /**
         * Does nothing when there is no context or the path is null or empty, so this screen never
         * opens without an image.
         */
        fun start(context: Context?, path: String?) {
            if (context == null || path.isNullOrEmpty()) {
                return
            }
            val intent = Intent(context, ExamAiRequestDetlActivity::class.java)
            intent.putExtra(IMAGE_PATH_KEY, path)
            ActivityNavigator.startActivity(context, intent)
        }
    }

    val viewModel: AiAnswerViewModel by viewModels()

    /**
     * Height the top image container animates to when the `expanded` flag is true after a toggle.
     */
    private val collapsedHeight: Int = DensityUtils.dpToPx(136).toInt()

    /**
     * A 3:4 area as wide as the screen, e.g. a 1080 px wide screen gives 1440 px.
     */
    private val expandedHeight: Int = (AppInfoUtils.getScreenWidth() * 4 / 3).toInt()

    /**
     * Registered as a field initializer so the launcher exists before the activity is started, as
     * the activity result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ExamIdentifyAuthActivity.AuthResultContract()
    ) { ret ->
        onPermissionResult(ret)
    }

    private var imagePath: String? = null
    /**
     * Set by `showErrorState`; it decides whether the empty view's button retries recognition or
     * leaves the screen.
     */
    private var retryPending: Boolean = false
    private var loadingDialog: ExamUsualLoadingDialog? = null
    private var expanded = true

    override fun createBinding(inflater: LayoutInflater): AiRequestDetlBinding {
        return AiRequestDetlBinding.inflate(inflater)
    }

    override fun readIntentExtras(bundle: Bundle?) {
        imagePath = bundle?.getString("image_path")
    }

    override fun setupViews() {
        // The view model must receive the path before any `recognizeImage` call below.
        viewModel.setImagePath(imagePath)
        loadImagePreview()

        getBinding().aiDetlTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                exitAndDelete()
            }
        })
        // Each tap flips the flag and then animates the top container toward the height that the
        // new flag value selects.
        getBinding().aiDetlDragView.setOnClickListener(object : DebouncedClickListener(300) {
            override fun onDebouncedClick(view: View?) {
                expanded = !expanded
                animateTopContainer()
            }
        })

        getBinding().aiDetlEmptyView.setRetryButtonListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                if (retryPending) {
                    showLoadingState()
                    viewModel.recognizeImage(this@ExamAiRequestDetlActivity, getAnswerWidth())
                } else {
                    exitAndDelete()
                }
            }
        })
        getBinding().aiDetlContinue.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                exitAndDelete()
            }
        })
        getBinding().aiDetlAddButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // Saving is refused while an answer is still streaming, so only a finished answer
                // can be saved.
                if (viewModel.isStreaming()) {
                    ToastUtils.showToast("正在答题，请稍后~")
                    return
                }
                showSubjectChooser()
            }
        })
        getBinding().aiDetlIdauthBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // The input value is passed to the auth contract as is; a true result comes back
                // through `onPermissionResult`.
                resultLauncher.launch(0)
            }
        })

        viewModel.getAnswerLiveData().observe(this, Observer { result -> onAnswerUpdate(result) })
        viewModel.getSaveResultLiveData().observe(this, Observer { result -> onSaveResult(result) })

        // Without a paid plan, the content panel shows the identity-check view instead of the
        // answer, and the bottom buttons are hidden until an answer arrives.
        if (AccountManager.hasPaidPlan()) {
            showLoadingState()
            getBinding().aiDetlReqingView.visibility = View.VISIBLE
            viewModel.recognizeImage(this, getAnswerWidth())
        } else {
            showAnswerContent()
            setAnswerLoading(true)
        }
    }

    /**
     * Deletes the image before finishing, so the file does not outlive the screen on any of the
     * exits that call this.
     */
    fun exitAndDelete() {
        FileUtils.delete(imagePath)
        finish()
    }

    /**
     * The second value is read as the subject chosen in the dialog; it is null when the chooser
     * was cancelled. On failure the user stays here and can try saving again.
     */
    private fun onSaveResult(result: Pair<Boolean, Any?>?) {
        dismissLoadingDialog()
        val success = result?.first ?: false
        if (success) {
            val subject = result?.second as ExamSubjectType?
            ExamErrorSavedActivity.start(
                this,
                23,
                subject
            )
            exitAndDelete()
        } else {
            ToastUtils.showToast("出错了~")
        }
    }

    private fun onPermissionResult(ret: Boolean) {
        if (ret) {
            showLoadingState()
            viewModel.recognizeImage(this, getAnswerWidth())
        }
    }

    private fun onAnswerUpdate(result: Pair<Int, Any?>?) {
        // A null result counts as -1 and so takes the error branch below.
        val isValid = (result?.first ?: -1) >= 0
        if (isValid) {
            val state = result?.first ?: 0
            val data = result?.second
            // A final update (state 1) with no text is shown as an empty-data error instead of a
            // blank answer.
            if (state == 1 && (data == null || (data is CharSequence && data.isEmpty()))) {
                showErrorState(true)
                return
            }

            showAnswerContent()
            setAnswerLoading(false)
            // Partial updates, such as state 0 carrying text so far, keep the requesting indicator
            // visible; only state 1 hides it.
            if (state == 1) {
                getBinding().aiDetlReqingView.visibility = View.GONE
            }
            // Non-final updates are expected to carry a SpannableStringBuilder; any other non-null
            // type would fail this cast.
            setAnswerText(data as SpannableStringBuilder?)

        } else {
            val state = result?.first ?: 0
            // -2 only shows a toast and leaves whatever text has already streamed on screen; any
            // other negative state replaces the content with the error panel.
            if (state == -2) {
                ToastUtils.showToast("检测到敏感词，已中断输出。")
            } else {
                showErrorState(false)
            }
        }
    }

    fun setAnswerText(data: SpannableStringBuilder?) {
        if (data == null || data.isEmpty()) {
            getBinding().aiDetlAnswerView.setText("")
            return
        }

        getBinding().aiDetlAnswerView.setText(data)
        // Scrolls to the bottom after each update so the newest streamed text stays in view.
        getBinding().aiDetlScrollView.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * True shows the identity-check view in place of the answer and hides the bottom buttons while
     * keeping their space; false reverses this.
     */
    fun setAnswerLoading(isLoading: Boolean = false) {
        if (isLoading) {
            getBinding().aiDetlIdauthView.visibility = View.VISIBLE
            getBinding().aiDetlAnswerView.visibility = View.GONE
            getBinding().aiDetlBottomContainer.visibility = View.INVISIBLE
        } else {
            getBinding().aiDetlIdauthView.visibility = View.GONE
            getBinding().aiDetlAnswerView.visibility = View.VISIBLE
            getBinding().aiDetlBottomContainer.visibility = View.VISIBLE
        }
    }

    /**
     * This and `showErrorState` and `showAnswerContent` each make exactly one of the loading,
     * content and empty panels visible.
     */
    private fun showLoadingState() {
        getBinding().aiDetlLoadingView.visibility = View.VISIBLE
        getBinding().aiDetlContentView.visibility = View.GONE
        getBinding().aiDetlEmptyView.visibility = View.GONE
    }

    private fun showErrorState(isEmptyData: Boolean) {
        getBinding().aiDetlLoadingView.visibility = View.GONE
        getBinding().aiDetlContentView.visibility = View.GONE
        getBinding().aiDetlEmptyView.visibility = View.VISIBLE
        // Both cases arm the retry button; they differ only in the image shown.
        if (isEmptyData) {
            getBinding().aiDetlEmptyView.setEmptyImage(R.mipmap.exam_image_dataempty)
            getBinding().aiDetlEmptyView.setEmptyDesc("好像出问题了，请重试~")
            getBinding().aiDetlEmptyView.setEmptyButtonText("重试一次")
            getBinding().aiDetlEmptyView.setEmptyButtonVisible(true)
            retryPending = true
        } else {
            getBinding().aiDetlEmptyView.setEmptyImage(R.mipmap.exam_image_nonnetwork)
            getBinding().aiDetlEmptyView.setEmptyDesc("好像出问题了，请重试~")
            getBinding().aiDetlEmptyView.setEmptyButtonText("重试一次")
            getBinding().aiDetlEmptyView.setEmptyButtonVisible(true)
            retryPending = true
        }
    }

    private fun showAnswerContent() {
        getBinding().aiDetlLoadingView.visibility = View.GONE
        getBinding().aiDetlContentView.visibility = View.VISIBLE
        getBinding().aiDetlEmptyView.visibility = View.GONE
    }

    fun showSubjectChooser() {
        val dialog = ExamChooseSubtDialog().also { dlg ->
            dlg.setCallback(object : ExamChooseSubtDialog.SubjectDialogCallback {
                override fun onCancel() {
                    showLoadingDialog()
                    // Cancelling the chooser still saves the answer, just without subject, grade
                    // or semester.
                    viewModel.saveDocumentFromView(getBinding().aiDetlAnswerView, null, null, null)
                }

                override fun onConfirm(
                    st: ExamSubjectType,
                    gt: ExamGradeType,
                    et: ExamSemesterType
                ) {
                    showLoadingDialog()
                    viewModel.saveDocumentFromView(getBinding().aiDetlAnswerView, st, gt, et)
                }

                override fun onShowDialog(dialog: KiiBaseDialog<*>) {
                    // Lets the chooser show its own follow-up dialogs on this activity's fragment
                    // manager.
                    dialog.show(supportFragmentManager, "show_dialog")
                }
            })
        }
        dialog.show(supportFragmentManager, "choose_st")
    }

    private fun showLoadingDialog() {
        // Any previous loading dialog is dismissed first so repeated saves never stack two
        // dialogs.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = ExamUsualLoadingDialog().also { dlg ->
            dlg.setWindowDimAmount(0f)
            dlg.setCancelOutside(false)
            dlg.show(supportFragmentManager, "loading")
        }
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    private fun loadImagePreview() {
        // With no path, the image view is left as it was.
        if (imagePath != null) {
            val file = File(imagePath!!)
            // The modification time makes the URI change whenever the file does, so the preview reloads
            val builder = Uri.fromFile(file).buildUpon()
            builder.appendQueryParameter("modified", file.lastModified().toString())
            getBinding().aiDetlImageView.setImageURI(builder.build())
        }
    }

    fun getAnswerWidth(): Int {
        // Text width available to the answer: the view width minus its compound padding and a
        // further 24 dp.
        val contentWidth = getBinding().aiDetlAnswerView.width -
                getBinding().aiDetlAnswerView.compoundPaddingStart -
                getBinding().aiDetlAnswerView.compoundPaddingEnd -
                DensityUtils.dpToPx(24).toInt()
        // Before the first layout the view width is 0, so the result is negative and the
        // screen-based estimate below is used.
        if (contentWidth > 0) {
            return contentWidth.toInt()
        }
        // For example, a 1080 px screen at 3x density gives 1080 − 144 − 72 = 864 px.
        val maxWidth =
            (AppInfoUtils.getScreenWidth() - DensityUtils.dpToPx(48) - DensityUtils.dpToPx(24)).toInt()
        return maxWidth
    }

    private fun animateTopContainer() {
        // Starts from the container's current measured height, so a tap during an earlier
        // animation continues from wherever that one left the container.
        val targetHeight = if (expanded) collapsedHeight else expandedHeight
        ValueAnimator.ofInt(getBinding().aiDetlTopContainer.measuredHeight, targetHeight).apply {
            duration = 300
            addUpdateListener { applyAnimatedHeight(getBinding().aiDetlTopContainer, it) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The arrow image is swapped only when the animation ends, to match the flag's
                    // final value.
                    if (expanded) {
                        getBinding().aiDetlDragImage.setImageResource(R.mipmap.errors_detl_arrow_image)
                    } else {
                        getBinding().aiDetlDragImage.setImageResource(R.mipmap.errors_detl_arrow_up_image)
                    }
                }
            })
            start()
        }
    }

    private fun applyAnimatedHeight(layout: ConstraintLayout, animator: ValueAnimator) {
        val value = animator.animatedValue as Int
        val params = layout.layoutParams
        params?.height = value
        // Reassigning the layout params is what makes the view request a new layout at the
        // animated height.
        layout.layoutParams = params
    }

    /**
     * Back behaves like the other exits, so the image file is deleted here too.
     */
    override fun onBackPressed() {
        exitAndDelete()
    }

}
