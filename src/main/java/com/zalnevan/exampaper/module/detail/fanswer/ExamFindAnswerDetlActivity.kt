/*
 * Shows the answer for one photo whose path arrives through start. With a paid plan it asks the
 * view model to search from the image at once; otherwise it shows the ID-check panel and searches
 * only after the auth result comes back true. Results arrive on answerResult as a state code, a
 * search result and a text. State 2 fills the web views with the question, other non-negative
 * states show the text, and negative states or state 1 with an empty text show a retry panel.
 * Saving asks for subject, grade and term, then hands the shown view to the view model; on success
 * it opens the saved screen and exits.
 */
package com.zalnevan.exampaper.module.detail.fanswer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import app.account.AccountManager
import app.aianswer.FindAnswerDetailViewModel
import app.exam.binding.FindAnswerDetlBinding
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
import density.DensityUtils
import java.io.File

/**
 * Answer for one photographed question: the question search first, the AI answer stream when the
 * search finds nothing. Both are saved into the search book (type 23).
 */
class ExamFindAnswerDetlActivity : KiiBaseActivity<FindAnswerDetlBinding>() {

    companion object {
        /**
         * Intent extra key under which start passes the photo path and readArguments reads it
         * back.
         */
        private const val EXTRA_IMAGE_PATH = "image_path"

        fun start(context: Context?, imagePath: String?) {
            // A null context or empty path opens nothing, so the screen never starts without a
            // photo.
            if (context == null || imagePath.isNullOrEmpty()) return
            val intent = Intent(context, ExamFindAnswerDetlActivity::class.java)
            intent.putExtra(EXTRA_IMAGE_PATH, imagePath)
            ActivityNavigator.startActivity(context, intent)
        }
    }

    /**
     * Scoped to this activity; setupViews gives it the image path before any search can start.
     */
    val viewModel: FindAnswerDetailViewModel by viewModels()

    /**
     * Both ID-check buttons launch this with 0; only a true result starts the search, otherwise
     * the ID panel stays.
     */
    private val authLauncher = registerForActivityResult(ExamIdentifyAuthActivity.AuthResultContract()) { ret ->
        if (ret) startSearch()
    }

    private var imagePath: String? = null
    private var questionData: ExamQuestionData? = null
    /**
     * Set by showErrorState and not cleared afterwards; once set, the empty view's button searches
     * again instead of leaving.
     */
    private var retryPending = false
    /**
     * Kept so that save and onSaveResult dismiss the same dialog; a second save replaces any
     * earlier one.
     */
    private var loadingDialog: ExamUsualLoadingDialog? = null

    override fun createBinding(inflater: LayoutInflater): FindAnswerDetlBinding {
        return FindAnswerDetlBinding.inflate(inflater)
    }

    override fun readArguments(bundle: Bundle?) {
        imagePath = bundle?.getString(EXTRA_IMAGE_PATH)
    }

    override fun setupViews() {
        // The view model needs the path before searchFromImage runs, which happens here or later
        // after the auth result.
        viewModel.imagePath = imagePath
        imagePath?.let { getBinding().fanswerDetlImageView.setImageURI(Uri.fromFile(File(it))) }

        getBinding().fanswerDetlTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                exitAndDelete()
            }
        })
        getBinding().fanswerDetlContinue.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                exitAndDelete()
            }
        })
        getBinding().fanswerDetlEmptyView.setRetryButtonListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                if (retryPending) startSearch() else exitAndDelete()
            }
        })
        getBinding().fanswerDetlAddButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // Saving hands the shown views to the view model, so it is refused while an answer
                // is still loading.
                if (viewModel.loading) {
                    ToastUtils.showToast("正在答题，请稍后~")
                    return
                }
                showSubjectChooser()
            }
        })
        val authClick = object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                authLauncher.launch(0)
            }
        }
        getBinding().aiDetlIdauthBtn.setOnClickListener(authClick)
        getBinding().errorQuestionIdauthBtn.setOnClickListener(authClick)

        // Both observers use this activity as lifecycle owner, so results are delivered only while
        // it is active.
        viewModel.answerResult.observe(this) { onAnswerResult(it) }
        viewModel.subjectResult.observe(this) { onSaveResult(it) }

        // Without a paid plan nothing is requested: the ID check comes first.
        if (AccountManager.hasPaidPlan()) {
            startSearch()
        } else {
            // showContent(false) hides loading and error and shows the AI part; the next lines
            // must come after it to swap the answer text for the ID panel and hide the bottom bar,
            // so nothing can be saved.
            showContent(false)
            getBinding().aiDetlIdauthView.visibility = View.VISIBLE
            getBinding().aiDetlAnswerView.visibility = View.GONE
            getBinding().fanswerDetlBottomContainer.visibility = View.INVISIBLE
        }
    }

    private fun startSearch() {
        getBinding().fanswerDetlLoadingView.visibility = View.VISIBLE
        getBinding().fanswerDetlContentView.visibility = View.GONE
        getBinding().fanswerDetlEmptyView.visibility = View.GONE
        // The width is read now; if the answer view is not laid out yet, getAnswerWidth falls back
        // to a screen-based width.
        viewModel.searchFromImage(this, getAnswerWidth())
    }

    private fun onAnswerResult(result: Triple<Int, ExamQuestionSearchResult?, SpannableStringBuilder?>?) {
        // A null result counts as -1 and so ends in the error panel.
        val state = result?.first ?: -1
        when {
            state == 2 -> {
                showContent(true)
                questionData = result?.second?.hardestQuestion
                getBinding().errorQuestionProblemView.setHtmlText(questionData?.problemHtml)
                getBinding().errorQuestionAnswerView.setMoreHtml(questionData?.answerHtml, questionData?.explainHtml)
            }
            // -2 is matched before the general negative case, so a sensitive-word stop only shows
            // a toast and leaves the shown text as it is.
            state == -2 -> ToastUtils.showToast("检测到敏感词，已中断输出。")
            // Any other negative state, or state 1 with a null or empty text, shows the retry
            // panel; state 1 with text falls through and shows it.
            state < 0 || (state == 1 && result?.third.isNullOrEmpty()) -> showErrorState()
            else -> {
                showContent(false)
                // Clearing questionData sends a later save down the text path instead of the web
                // page path.
                questionData = null
                if (state == 1) getBinding().aiDetlReqingView.visibility = View.GONE
                getBinding().aiDetlAnswerView.text = result?.third ?: ""
                // Scrolls to the end after each update so the newest text stays in view.
                getBinding().aiDetlScrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    /** Shows the search result ([search]) or the AI answer part of the content. */
    private fun showContent(search: Boolean) {
        getBinding().fanswerDetlLoadingView.visibility = View.GONE
        getBinding().fanswerDetlEmptyView.visibility = View.GONE
        getBinding().fanswerDetlContentView.visibility = View.VISIBLE
        getBinding().fanswerDetlErSearchContentView.visibility = if (search) View.VISIBLE else View.GONE
        getBinding().fanswerDetlAiSearchContentView.visibility = if (search) View.GONE else View.VISIBLE
        getBinding().errorQuestionIdauthView.visibility = View.GONE
        getBinding().aiDetlIdauthView.visibility = View.GONE
        getBinding().aiDetlAnswerView.visibility = View.VISIBLE
        getBinding().fanswerDetlBottomContainer.visibility = View.VISIBLE
    }

    private fun showErrorState() {
        getBinding().fanswerDetlLoadingView.visibility = View.GONE
        getBinding().fanswerDetlContentView.visibility = View.GONE
        getBinding().fanswerDetlEmptyView.visibility = View.VISIBLE
        getBinding().fanswerDetlEmptyView.setEmptyImage(R.mipmap.exam_image_nonnetwork)
        getBinding().fanswerDetlEmptyView.setEmptyDesc("好像出问题了，请重试~")
        getBinding().fanswerDetlEmptyView.setEmptyButtonText("重试一次")
        getBinding().fanswerDetlEmptyView.setEmptyButtonVisible(true)
        retryPending = true
    }

    private fun showSubjectChooser() {
        val dialog = ExamChooseSubtDialog()
        dialog.setCallback(object : ExamChooseSubtDialog.SubjectDialogCallback {
            override fun onCancel() {
                // Cancelling the chooser still saves, only without subject, grade or term.
                save(null, null, null)
            }

            override fun onConfirm(st: ExamSubjectType, gt: ExamGradeType, et: ExamSemesterType) {
                save(st, gt, et)
            }

            override fun onShowDialog(dialog: KiiBaseDialog<*>) {
                // Lets the chooser show its own follow-up dialogs through this activity's fragment
                // manager.
                dialog.show(supportFragmentManager, "show_dialog")
            }
        })
        dialog.show(supportFragmentManager, "choose_st")
    }

    private fun save(st: ExamSubjectType?, gt: ExamGradeType?, et: ExamSemesterType?) {
        // Any loading dialog left from an earlier save is dismissed before a new one, closed only
        // by code, is shown.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = ExamUsualLoadingDialog().also {
            it.setCancelOutside(false)
            it.show(supportFragmentManager, "loading")
        }
        // After a search hit, the question web view is saved together with its data; otherwise the
        // AI answer text view is saved.
        if (questionData != null) {
            viewModel.searchFromWebView(getBinding().errorQuestionProblemView, questionData, st, gt, et)
        } else {
            viewModel.searchFromTextView(getBinding().aiDetlAnswerView, st, gt, et)
        }
    }

    private fun onSaveResult(result: Pair<Boolean, ExamSubjectType?>?) {
        // The loading dialog closes on success and on failure alike.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
        if (result?.first == true) {
            // The saved screen gets the subject the view model returned, and then this screen
            // exits through exitAndDelete.
            ExamErrorSavedActivity.start(this, 23, result.second)
            exitAndDelete()
        } else {
            ToastUtils.showToast("出错了~")
        }
    }

    private fun getAnswerWidth(): Int {
        // The answer view's width less 24dp of padding; e.g. a 1000 px view at a density where
        // 24dp is 72 px gives 928.
        val width = getBinding().aiDetlAnswerView.width - DensityUtils.dpToPx(24).toInt()
        if (width > 0) return width
        // Before layout the width is 0 or less, so the screen width less 72dp is used instead.
        return (AppInfoUtils.getScreenWidth() - DensityUtils.dpToPx(72)).toInt()
    }

    /** Every exit deletes the photo this screen was opened with. */
    private fun exitAndDelete() {
        FileUtils.delete(imagePath)
        finish()
    }

    override fun onBackPressed() {
        // Back also goes through exitAndDelete, without the default back handling.
        exitAndDelete()
    }
}
