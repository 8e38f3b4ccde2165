/*
 * Shows a photographed question image, runs a search on it through SearchViewModel, and switches
 * the screen between a loading view, an error view and the result content. The setup order
 * matters: the image path is handed to the view model and both LiveData observers are attached
 * before the search starts, so onSearchResult and onSaveResult receive every result. Answers
 * appear directly on a paid plan; otherwise they stay behind an identity-auth view until
 * ExamIdentifyAuthActivity returns true. Saving goes through a subject chooser, and the back,
 * continue and leave buttons, plus a successful save, delete the image file before finishing.
 */
package com.zalnevan.exampaper.module.detail.fanswer

import density.DensityUtils
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import app.account.AccountManager
import app.aianswer.SearchViewModel
import app.exam.binding.ExamErrSearchDetailBinding
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.detail.errorclct.ExamErrorSavedActivity
import com.zalnevan.exampaper.module.idauth.ExamIdentifyAuthActivity
import com.zalnevan.exampaper.module.imgedit.widget.ExamChooseSubtDialog
import com.zalnevan.exampaper.module.remote.objects.ExamQuestionData
import com.zalnevan.exampaper.module.remote.objects.ExamQuestionSearchResult
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.AppInfoUtils
import com.dordenia.common.utils.FileUtils
import com.dordenia.common.utils.ToastUtils
import listener.DebouncedClickListener
import java.io.File

class ExamErrSearchDetlActivity : KiiBaseActivity<ExamErrSearchDetailBinding>() {


    companion object {
        /**
         * The same key is written by start and read back by readArguments.
         */
        private const val EXTRA_IMAGE_PATH = "image_path"

        /**
         * Returns without launching anything when there is no context or the path is null or
         * empty.
         */
        fun start(context: Context?, imagePath: String?) {
            if (context == null || imagePath.isNullOrEmpty()) return
            val intent = Intent(context, ExamErrSearchDetlActivity::class.java).apply {
                putExtra(EXTRA_IMAGE_PATH, imagePath)
            }
            ActivityNavigator.startActivity(context, intent)
        }

        /**
         * The cast to Int holds because the only animator here is built with ValueAnimator.ofInt.
         * Assigning layoutParams back makes the view lay itself out again at the new height. If
         * the view has no params, the height is skipped and null is assigned back.
         */
        private fun updateLayoutHeight(layout: ConstraintLayout, valueAnimator: ValueAnimator) {
            val animatedValue = valueAnimator.animatedValue as Int
            val params = layout.layoutParams
            params?.height = animatedValue
            layout.layoutParams = params
        }
    }

    val viewModel: SearchViewModel by viewModels()
    private var loadingDialog: ExamUsualLoadingDialog? = null
    /**
     * 136dp in pixels, for example 408 px at a density of 3.
     */
    private val collapsedHeight: Int = DensityUtils.dpToPx(136).toInt()
    /**
     * A 4:3 portrait area based on screen width, for example 1080 px wide gives 1440 px.
     */
    private val expandedHeight: Int = AppInfoUtils.getScreenWidth() * 4 / 3
    /**
     * The drag click flips this before animating. From the initial true, the first tap makes it
     * false, and animateTopContainer then targets expandedHeight.
     */
    private var isExpanded = true
    /**
     * Set only by showErrorState. It decides whether the empty view's button searches again or
     * closes the screen.
     */
    private var isRetryable = false
    private var imagePath: String? = null
    /**
     * The question last passed to bindQuestionData. The add button ignores taps while this is
     * null.
     */
    private var questionData: ExamQuestionData? = null
    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires. It takes an Int input and delivers a nullable Boolean to onAuthResult.
     */
    private val activityResultLauncher = registerForActivityResult(ExamIdentifyAuthActivity.AuthResultContract()) {
        onAuthResult(it)
    }

    override fun createBinding(inflater: LayoutInflater): ExamErrSearchDetailBinding {
        return ExamErrSearchDetailBinding.inflate(inflater)
    }

    /**
     * showEmptyState is what makes the loading view visible while the first search runs.
     */
    override fun setupViews() {
        viewModel.imagePath = imagePath
        loadImagePreview()
        bindClickListeners()
        observeViewModel()
        showEmptyState()
        viewModel.loadImageAndSearch(this)
    }

    override fun onBackPressed() {
        deleteImageAndFinish()
    }

    /**
     * Stores the element for the add button as well as rendering it, so binding null also disables
     * saving.
     */
    fun bindQuestionData(element: ExamQuestionData?) {
        questionData = element
        binding.errorQuestionProblemView.setHtmlText(element?.problemHtml)
        binding.errorQuestionAnswerView.setMoreHtml(element?.answerHtml, element?.explainHtml)
    }

    /**
     * The file is deleted before finish so the temporary photo does not outlive the screen.
     */
    private fun deleteImageAndFinish() {
        FileUtils.delete(this.imagePath)
        finish()
    }

    /**
     * Leaves imagePath null when no bundle is passed; loadImagePreview then shows nothing.
     */
    override fun readArguments(savedInstanceState: Bundle?) {
        imagePath = savedInstanceState?.getString(EXTRA_IMAGE_PATH)
    }

    /**
     * Appending the file's modification time means a file rewritten at the same path yields a
     * different URI, so ImageView does not skip the reload as it does for an equal URI.
     */
    private fun loadImagePreview() {
        imagePath?.let { path ->
            val file = File(path)
            val uri = Uri.fromFile(file).buildUpon()
                .appendQueryParameter("modified", file.lastModified().toString())
                .build()
            binding.errorsDetlImageView.setImageURI(uri)
        }
    }

    private fun bindClickListeners() {
        binding.errorsDetlTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                deleteImageAndFinish()
            }
        })
        binding.errorsDetlDragView.setOnClickListener(object : DebouncedClickListener(300) {
            override fun onDebouncedClick(v: View) {
                isExpanded = !isExpanded
                animateTopContainer()
            }
        })
        // After a network-style failure, isRetryable is true, so this shows the loading view and
        // searches again. After "no question recognised" it is false, so the user leaves to retake
        // the photo.
        binding.errorsDetlEmptyView.setRetryButtonListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (isRetryable) {
                    showEmptyState()
                    viewModel.loadImageAndSearch(this@ExamErrSearchDetlActivity)
                } else {
                    deleteImageAndFinish()
                }
            }
        })
        binding.errorsDetlContinue.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                deleteImageAndFinish()
            }
        })
        // Saving needs a bound question, so taps are ignored until a result with a hardest
        // question has been shown.
        binding.errorsDetlAddButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (questionData == null) return
                showSubjectChooser()
            }
        })
        binding.errorQuestionIdauthBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                activityResultLauncher.launch(0)
            }
        })
    }

    private fun observeViewModel() {
        viewModel.searchResult.observe(this) { onSearchResult(it) }
        viewModel.subjectResult.observe(this) { onSaveResult(it) }
    }

    /**
     * A non-empty problemList shows the content. Otherwise the Boolean picks the error kind:
     * Pair(true, null) shows the non-retryable "no question" state, while Pair(false, …) or a null
     * result shows the retryable network state.
     */
    private fun onSearchResult(result: Pair<Boolean, ExamQuestionSearchResult?>?) {
        val state = result?.first ?: false
        val data = result?.second
        if (data?.problemList?.isNotEmpty() == true) {
            showResultList()
            // Comparing with true lets a null from hasPaidPlan count as unpaid, which shows the
            // auth view instead of the answer.
            if (AccountManager.hasPaidPlan() == true) {
                setLoadingVisible(false)
                bindQuestionData(result?.second?.hardestQuestion)
            } else {
                setLoadingVisible(true)
            }
        } else {
            showErrorState(state)
        }
    }

    /**
     * The loading dialog opened by showSubjectChooser is dismissed first on every outcome. Only a
     * true flag navigates to the saved screen and closes this one; anything else shows a toast and
     * stays.
     */
    private fun onSaveResult(result: Pair<Boolean, ExamSubjectType?>?) {
        dismissLoadingDialog()
        val state = result?.first
        val subjectData = result?.second
        if (state == true) {
            ExamErrorSavedActivity.start(this, 23, subjectData)
            deleteImageAndFinish()
        } else {
            ToastUtils.showToast("出错了~")
        }
    }

    /**
     * Only an explicit true reveals the answer. It reuses the search result already held in the
     * LiveData instead of searching again.
     */
    private fun onAuthResult(result: Boolean?) {
        if (result == true) {
            setLoadingVisible(false)
            val subPb = viewModel.searchResult.value
            bindQuestionData(subPb?.second?.hardestQuestion)
        }
    }

    /**
     * Puts the screen into its searching state: the loading view is visible and the content and
     * empty views are hidden.
     */
    private fun showEmptyState() {
        binding.errorsDetlLoadingView.visibility = View.VISIBLE
        binding.errorsDetlContentView.visibility = View.GONE
        binding.errorsDetlEmptyView.visibility = View.GONE
    }

    /**
     * Both branches make the button visible. Only isRetryable and the image and texts differ, and
     * those decide what the button does in bindClickListeners.
     */
    private fun showErrorState(notQuestion: Boolean) {
        binding.errorsDetlLoadingView.visibility = View.GONE
        binding.errorsDetlContentView.visibility = View.GONE
        binding.errorsDetlEmptyView.visibility = View.VISIBLE
        if (notQuestion) {
            binding.errorsDetlEmptyView.setEmptyImage(R.mipmap.exam_image_dataempty)
            binding.errorsDetlEmptyView.setEmptyDesc("未识别到题目")
            binding.errorsDetlEmptyView.setEmptyButtonText("再拍一次")
            binding.errorsDetlEmptyView.setEmptyButtonVisible(true)
            isRetryable = false
        } else {
            binding.errorsDetlEmptyView.setEmptyImage(R.mipmap.exam_image_nonnetwork)
            binding.errorsDetlEmptyView.setEmptyDesc("好像出问题了，请重试~")
            binding.errorsDetlEmptyView.setEmptyButtonText("重试一次")
            binding.errorsDetlEmptyView.setEmptyButtonVisible(true)
            isRetryable = true
        }
    }

    private fun showResultList() {
        binding.errorsDetlLoadingView.visibility = View.GONE
        binding.errorsDetlContentView.visibility = View.VISIBLE
        binding.errorsDetlEmptyView.visibility = View.GONE
    }

    /**
     * INVISIBLE rather than GONE keeps the bottom container's space while the auth view covers the
     * answer, so the layout does not jump when the answer is revealed.
     */
    private fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            binding.errorQuestionIdauthView.visibility = View.VISIBLE
            binding.errorQuestionAnswerView.visibility = View.GONE
            binding.errorsDetlBottomContainer.visibility = View.INVISIBLE
        } else {
            binding.errorQuestionIdauthView.visibility = View.GONE
            binding.errorQuestionAnswerView.visibility = View.VISIBLE
            binding.errorsDetlBottomContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Any previous dialog is dismissed first so at most one is referenced. Touches outside do not
     * cancel it, so it stays until onSaveResult dismisses it.
     */
    private fun showLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = ExamUsualLoadingDialog().apply { setWindowDimAmount(0f) }
        loadingDialog?.setCancelOutside(false)
        loadingDialog?.show(this.supportFragmentManager, "loading")
    }

    /**
     * Clearing the reference makes repeated dismiss calls harmless.
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    /**
     * Both choices show the loading dialog and send the rendered problem view and questionData to
     * searchFromWebView; cancelling passes null subject, grade and semester. The outcome comes
     * back through subjectResult to onSaveResult. Nested dialogs that the chooser asks for are
     * shown with this activity's fragment manager.
     */
    private fun showSubjectChooser() {
        ExamChooseSubtDialog().apply {
            setCallback(object : ExamChooseSubtDialog.SubjectDialogCallback {
                override fun onCancel() {
                    showLoadingDialog()
                    viewModel.searchFromWebView(
                        this@ExamErrSearchDetlActivity.binding.errorQuestionProblemView,
                        questionData,
                        null,
                        null,
                        null
                    )
                }

                override fun onConfirm(
                    subject: ExamSubjectType,
                    grade: ExamGradeType,
                    semester: ExamSemesterType
                ) {
                    showLoadingDialog()
                    viewModel.searchFromWebView(
                        this@ExamErrSearchDetlActivity.binding.errorQuestionProblemView,
                        questionData,
                        subject,
                        grade,
                        semester
                    )
                }

                override fun onShowDialog(current: KiiBaseDialog<*>) {
                    current.show(supportFragmentManager, "show_dialog")
                }
            })
        }.show(supportFragmentManager, "choose_st")
    }

    /**
     * Starts from the current measured height, so the resize begins from wherever the container
     * is. When the flag is true it shrinks to collapsedHeight and ends on the down-arrow image;
     * when false it grows to expandedHeight and ends on the up-arrow image.
     */
    private fun animateTopContainer() {
        val targetHeight = if (isExpanded) collapsedHeight else expandedHeight
        val topContainer = binding.errorsDetlTopContainer
        val start = topContainer.measuredHeight
        ValueAnimator.ofInt(start, targetHeight).setDuration(300).apply {
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    updateLayoutHeight(topContainer, animation)
                }
            })
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (isExpanded) {
                        binding.errorsDetlDragImage.setImageResource(R.mipmap.errors_detl_arrow_image)
                    } else {
                        binding.errorsDetlDragImage.setImageResource(R.mipmap.errors_detl_arrow_up_image)
                    }
                }
            })
            start()
        }
    }
}
