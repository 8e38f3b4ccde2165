/*
 * Shows one poem's detail screen. start() packs an ExamPoemData into a Bundle, and
 * handleIntentArguments reads it back into poemData. onPerformDataRequest asks PoemListViewModel
 * to load the detail for that poem's id, and the detailResult observer passes each emitted result
 * to handleResult. A null result hides the whole detail container. Any other result is bound by
 * bindPoemDetail, which fills the title, the author line and the content, and shows or hides each
 * of four optional text sections depending on whether its text is present.
 */
package com.zalnevan.exampaper.module.poems

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.zalnevan.exampaper.module.poems.vmodel.PoemListViewModel
import com.zalnevan.exampaper.module.remote.objects.ExamPoemData
import com.zalnevan.exampaper.module.remote.objects.ExamPoemDetailResult
import com.zalnevan.exampaper.usual.utils.TextHelper
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import app.exam.binding.PoemDetailActivityBinding
import listener.DebouncedClickListener

/**
 * 古诗词详情
 */

class ExamPoemDetailActivity : KiiBaseActivity<PoemDetailActivityBinding>() {

    companion object {
        const val ARGS_POEM_DATA = "args_poem_data"

        /**
         * Returns without navigating when poemData is null, so the screen is never opened without
         * data; context is passed to ActivityNavigator as it is, even if null.
         */
        fun start(context: Context?, poemData: ExamPoemData?) {
            val data = poemData ?: return
            val args = Bundle().apply {
                // The key must match the one read in handleIntentArguments, or the screen ends up
                // with a null poemData.
                putSerializable(ARGS_POEM_DATA, data)
            }
            ActivityNavigator.startActivity(context, ExamPoemDetailActivity::class.java, args)
        }

    }

    private val viewModel: PoemListViewModel by viewModels()

    private var poemData: ExamPoemData? = null

    override fun handleIntentArguments(bundle: Bundle?) {
        // A missing bundle or missing key yields null, but a value stored under this key with
        // another type makes the cast throw ClassCastException.
        poemData = bundle?.getSerializable(ARGS_POEM_DATA) as ExamPoemData?

    }

    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    override fun inflateBinding(inflater: LayoutInflater): PoemDetailActivityBinding {
        return PoemDetailActivityBinding.inflate(inflater)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewInitialized() {
        binding.backView.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View?) {
                finishActivity()
            }
        })

        // The observer is tied to this activity's lifecycle, and every emission, including null,
        // goes through handleResult.
        viewModel.detailResult.observe(this) { handleResult(it) }
    }

    override fun onPerformDataRequest() {
        // If poemData was never set, this passes a null id to loadDetail.
        viewModel.loadDetail(poemData?.id)
    }

    override fun provideStatusBarView(): View? {
        return binding.statusBarView
    }

    private fun handleResult(result: ExamPoemDetailResult?) {
        // Visibility is set in both branches, so a later null result hides content that an earlier
        // result had shown.
        if (result == null) {
            binding.poemDetailContainer.visibility = View.GONE
        } else {
            binding.poemDetailContainer.visibility = View.VISIBLE
            bindPoemDetail(result)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindPoemDetail(result: ExamPoemDetailResult) {
        // 标题
        binding.poemTitleView.text = result.title
        // 作者/朝代
        binding.poemAuthorView.text = "[${result.dynasty}] ${result.author}"

        // 内容-居中或左对齐
        if (result.isAlignCenter) {
            // The flag from the result picks the alignment for every line of the content.
            binding.poemContentView.gravity = Gravity.CENTER
        } else {
            binding.poemContentView.gravity = Gravity.START
        }
        // The content is passed through TextHelper.htmlToSpanned rather than set as plain text, so
        // markup in it is converted before display.
        binding.poemContentView.text = TextHelper.htmlToSpanned(result.content)

        // 译文与注释
        if (result.translate.isNullOrEmpty()) {
            binding.poemTranslateView.visibility = View.GONE
        } else {
            binding.poemTranslateView.visibility = View.VISIBLE
            binding.poemTranslateView.setTitle("译文与注释")
            binding.poemTranslateView.setContent(result.translate)
            // Only this section sets the divider and expanded state; the other three sections
            // leave those at whatever the view already holds.
            binding.poemTranslateView.setDividerShow(false)
            binding.poemTranslateView.setExpand(true)
        }

        // 创作背景
        if (result.background.isNullOrEmpty()) {
            binding.poemBackgroundView.visibility = View.GONE
        } else {
            binding.poemBackgroundView.visibility = View.VISIBLE
            binding.poemBackgroundView.setTitle("创作背景")
            binding.poemBackgroundView.setContent(result.background)
        }

        // 赏析
        if (result.appreciate.isNullOrEmpty()) {
            binding.poemAppreciateView.visibility = View.GONE
        } else {
            binding.poemAppreciateView.visibility = View.VISIBLE
            binding.poemAppreciateView.setTitle("赏析")
            binding.poemAppreciateView.setContent(result.appreciate)
        }

        // 解析
        if (result.analysis.isNullOrEmpty()) {
            binding.poemAnalysisView.visibility = View.GONE
        } else {
            binding.poemAnalysisView.visibility = View.VISIBLE
            binding.poemAnalysisView.setTitle("解析")
            binding.poemAnalysisView.setContent(result.analysis)
        }

    }

    private fun finishActivity() {
        finish()
    }

}
