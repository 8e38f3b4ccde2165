/*
 * Shows the translation of a word or phrase and lets the user search for another one and play its
 * pronunciation. The static start method packs the text and the two language codes into a bundle.
 * parseArguments reads them back, and loadData sends the first request. The view model answers
 * through resultLiveData, whose observer closes the loading dialog and hands the result to
 * showTranslation. It also reports playback state through statusLiveData, which drives the voice
 * animation. searchText and loadingDialog are shared between the search path and the loading path,
 * so they must be updated together.
 */
package com.zalnevan.exampaper.module.detail.translate

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.detail.translate.vmodel.WordPhraseDetailViewModel
import com.zalnevan.exampaper.module.remote.objects.ExamTransWithDicResult
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.SpanTextBuilder
import com.dordenia.common.utils.ToastUtils
import resource.ColorUtils
import listener.DebouncedClickListener
import app.account.AccountManager
import app.exam.binding.ExamWordPhraseDetlBinding

class WordPhraseDetailActivity: KiiBaseActivity<ExamWordPhraseDetlBinding>() {

    companion object {
        // keys
        const val ARG_TEXT = "args_text"
        const val ARG_FROM = "args_from"
        const val ARG_TO = "args_to"

        /**
         * Nothing is launched when the context is null or the text is null or empty, so the page
         * never opens without something to translate.
         */
        fun start(context: Context?, text: String?, fromLang: String, toLang: String) {
            if (context == null) return
            if (text.isNullOrEmpty()) return
            val bundle = Bundle()
            bundle.putString(ARG_TEXT, text)
            bundle.putString(ARG_FROM, fromLang)
            bundle.putString(ARG_TO, toLang)
            ActivityNavigator.startActivity(context, WordPhraseDetailActivity::class.java, bundle)
        }
    }

    /**
     * The view model is scoped to this activity. It does the translation work and the speech work,
     * and reports back only through the two observed LiveData streams.
     */
    private val viewModel by viewModels<WordPhraseDetailViewModel>()
    /**
     * Holds the dialog that is currently showing. showLoading replaces it and dismissLoading
     * clears it, so only one dialog is tracked at a time.
     */
    private var loadingDialog: ExamUsualLoadingDialog? = null

    /**
     * Holds the text last sent for translation. searchWord compares new input against it to skip a
     * repeat request.
     */
    private var searchText: String? = null
    /**
     * These values are defaults that stay in place when the bundle lacks the language keys.
     */
    private var fromLang: String = "en"
    private var toLang: String = "zh"

    private var voiceAnimation: AnimationDrawable? = null

    /**
     * A null bundle leaves searchText null and keeps the "en" and "zh" defaults.
     */
    override fun parseArguments(bundle: Bundle?) {
        searchText = bundle?.getString(ARG_TEXT)
        fromLang = bundle?.getString(ARG_FROM) ?: fromLang
        toLang = bundle?.getString(ARG_TO) ?: toLang
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        binding.wpDetlTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                exitPage()
            }
        })

        // Every result, including a null one, closes the dialog before rendering, so a failed
        // translation still clears the loading state.
        viewModel.resultLiveData.observe(this) { ret ->
            dismissLoading()
            showTranslation(ret)
        }

        // Only the search IME action is consumed, by returning true. Other actions return false so
        // the default editor handling still runs.
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchWord(getTrimmedText())
                ActivityNavigator.hideSoftInput(this@WordPhraseDetailActivity, binding.searchEditText)
                return@setOnEditorActionListener true
            }
            false
        }
        binding.searchCloseText.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                binding.searchEditText.setText("")
            }
        })
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Visibility follows the trimmed text, so input made only of whitespace keeps the
                // clear button hidden.
                binding.searchCloseText.visibility =
                    if (getTrimmedText().isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // This runs after the watcher is attached, so the watcher sets the clear button's
        // visibility for the initial text.
        binding.searchEditText.setText(searchText)
        updateLangLabels()
        binding.wpDetlDetlPh1Container.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                playPronunciation()
            }
        })

        // The safe cast yields null if the drawable is not an AnimationDrawable. In that case the
        // status observer does nothing and the static icon stays.
        voiceAnimation = ColorUtils.getDrawable(R.drawable.anim_phrase_voice_animation) as? AnimationDrawable
        // Only the second element of the pair is read. True swaps in the animation and starts it;
        // false restores the voice icon and stops the animation.
        viewModel.statusLiveData.observe(this) {
            if (voiceAnimation != null) {
                if (it.second) {
                    binding.wpDetlDetlPh1Image.setImageDrawable(voiceAnimation)
                    voiceAnimation?.start()
                } else {
                    binding.wpDetlDetlPh1Image.setImageResource(R.mipmap.nav_ic_voice)
                    voiceAnimation?.stop()
                }
            }
        }
    }

    override fun loadData() {
        showLoading()
        // The text from the arguments is passed as is; search-box input only goes through
        // searchWord.
        viewModel.startTranslate(searchText, fromLang, toLang)
    }

    override fun getStatusBarView(): View {
        return binding.wpDetlStatusBar
    }

    override fun isStatusBarTransparent(): Boolean = true

    private fun exitPage() {
        finish()
    }

    private fun getTrimmedText(): String? {
        // This returns null only when the editable is null; text made only of whitespace becomes
        // an empty string.
        return binding.searchEditText.text?.toString()?.trim()
    }

    override fun inflateBinding(inflater: LayoutInflater): ExamWordPhraseDetlBinding {
        return ExamWordPhraseDetlBinding.inflate(inflater)
    }

    private fun updateLangLabels() {
        // Any code other than "en" gets the Chinese label.
        binding.wpDetlLanguageFrom.setText(if (fromLang == "en") "英文" else "中文")
        binding.wpDetlLanguageTo.setText(if (toLang == "en") "英文" else "中文")
    }

    @SuppressLint("SetTextI18n")
    private fun showTranslation(detail: ExamTransWithDicResult?) {
        // Only the first entry of transResult is shown. A null result or an empty list shows a
        // toast and returns before any view is touched, so the previous content stays on screen.
        val item = detail?.transResult?.firstOrNull()
        if (item == null) {
            ToastUtils.showToast("翻译失败")
            return
        }
        binding.wpDetlDetlSrcView.setText(item.originText)
        binding.wpDetlDetlDstView.setText(item.transText)
        // The optional sections are hidden first, so sections from an earlier result do not remain
        // when the new result lacks them.
        binding.wpDetlDetlPhContainer.visibility = View.GONE
        binding.wpDetlDetlPartsTitle.visibility = View.GONE
        binding.wpDetlDetlPartsDetail.visibility = View.GONE
        binding.wpDetlDetlExchangeDetail.visibility = View.GONE

        // 释义
        val dict = item.transDict
        val simpleMeans = dict?.simpleMeans
        if (simpleMeans != null) {
            if (simpleMeans.wordMeans.isNullOrEmpty().not()) {
                // The meanings are joined with a full-width semicolon, for example ["a","b"]
                // becomes "a；b". The joined text replaces the plain transText shown above.
                val trans = StringBuilder()
                simpleMeans.wordMeans?.onEach { wmItem ->
                    if (trans.isNotEmpty()) trans.append("；")
                    trans.append(wmItem)
                }
                binding.wpDetlDetlDstView.setText(trans)
            }
            val symbol = simpleMeans.symbols?.firstOrNull()
            if (symbol != null) {
                // 音标
                if (symbol.phAn.isNullOrEmpty() && symbol.phEn.isNullOrEmpty()) {
                } else {
                    // The container appears when either phonetic is present. Each line is then
                    // shown or hidden on its own, so a missing one leaves only the other visible.
                    binding.wpDetlDetlPhContainer.visibility = View.VISIBLE
                    if (symbol.phAn.isNullOrEmpty().not()) {
                        binding.wpDetlDetlPh1.visibility = View.VISIBLE
                        binding.wpDetlDetlPh1.setText("美 [${symbol.phAn}]")
                    } else {
                        binding.wpDetlDetlPh1.visibility = View.GONE
                    }
                    if (symbol.phEn.isNullOrEmpty().not()) {
                        binding.wpDetlDetlPh2.visibility = View.VISIBLE
                        binding.wpDetlDetlPh2.setText("英 [${symbol.phEn}]")
                    } else {
                        binding.wpDetlDetlPh2.visibility = View.GONE
                    }
                }
                // 分类
                val parts = symbol.parts
                if (parts.isNullOrEmpty()) {
                } else {
                    binding.wpDetlDetlPartsTitle.visibility = View.VISIBLE
                    binding.wpDetlDetlPartsDetail.visibility = View.VISIBLE
                    // Each part goes on its own line: a grey part name, a space, then its meanings
                    // joined by "；". For example, n.[x,y] and v.[z] produce "n. x；y" and "v. z".
                    val partSb = SpanTextBuilder()
                    parts.forEach { pt ->
                        if (partSb.length() > 0) {
                            partSb.append("\n")
                        }
                        partSb.appendColor(pt.partName, Color.parseColor("#999999"))
                        partSb.append(" ")
                        pt.means?.forEachIndexed { i, ptItem ->
                            if (i != 0) partSb.append("；")
                            partSb.append(ptItem)
                        }
                    }
                    binding.wpDetlDetlPartsDetail.setText(partSb.build())
                }
            }
            // 形态
            val exchange = simpleMeans.exchange
            if (exchange != null) {
                binding.wpDetlDetlExchangeDetail.visibility = View.VISIBLE
                val spanBuilder = SpanTextBuilder()
                // Each word form adds a three-space separator only when the builder already has
                // text, so the first form has no leading gap. The label is size 12 and grey, and
                // the words come from exchange.joinWords with the styled flag set to true.
                exchange.wordPl.let {
                    if (it.isNullOrEmpty().not()) {
                        if (spanBuilder.length() > 0) spanBuilder.append("   ")
                        spanBuilder.appendSizeColor("复数：", 12, Color.parseColor("#999999"))
                        spanBuilder.appendStyled(exchange.joinWords(it), true)
                    }
                }
                exchange.wordThird.let {
                    if (it.isNullOrEmpty().not()) {
                        if (spanBuilder.length() > 0) spanBuilder.append("   ")
                        spanBuilder.appendSizeColor("第三人称单数：", 12, Color.parseColor("#999999"))
                        spanBuilder.appendStyled(exchange.joinWords(it), true)
                    }
                }
                exchange.wordIng.let {
                    if (it.isNullOrEmpty().not()) {
                        if (spanBuilder.length() > 0) spanBuilder.append("   ")
                        spanBuilder.appendSizeColor("现在分词：", 12, Color.parseColor("#999999"))
                        spanBuilder.appendStyled(exchange.joinWords(it), true)
                    }
                }
                exchange.wordPast.let {
                    if (it.isNullOrEmpty().not()) {
                        if (spanBuilder.length() > 0) spanBuilder.append("   ")
                        spanBuilder.appendSizeColor("过去式：", 12, Color.parseColor("#999999"))
                        spanBuilder.appendStyled(exchange.joinWords(it), true)
                    }
                }
                exchange.wordDone.let {
                    if (it.isNullOrEmpty().not()) {
                        if (spanBuilder.length() > 0) spanBuilder.append("   ")
                        spanBuilder.appendSizeColor("完成式：", 12, Color.parseColor("#999999"))
                        spanBuilder.appendStyled(exchange.joinWords(it), true)
                    }
                }
                // When exchange is non-null but every list is empty, the section is still shown,
                // with empty text.
                binding.wpDetlDetlExchangeDetail.setText(spanBuilder.build())
            }
        }
    }

    private fun searchWord(word: String?) {
        // Checks run in this order: null, empty, same as the current text, then the subscription
        // gate. searchText is only updated after all of them pass.
        word ?: return
        if (word.isEmpty()) return
        if (word == searchText) return

        if (AccountManager.hasValidSubscription()) {
        } else {
            // When hasValidSubscription returns false, the charge page opens with this tag and
            // searchText stays unchanged, so the same word can be searched again afterwards.
            ExamVipChargeActivity.launch(this, "word_phrase_trans")
            return
        }

        searchText = word
        showLoading()
        viewModel.startTranslate(searchText, fromLang, toLang)
    }

    private fun playPronunciation() {
        // Only a toggle is requested here; the resulting playback state comes back through
        // statusLiveData.
        viewModel.toggleSpeakResult()
    }

    private fun showLoading() {
        // Any earlier dialog is closed before a new one is created, so repeated searches do not
        // stack dialogs. dismissAllowingStateLoss avoids the exception thrown after the activity
        // state has been saved.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = ExamUsualLoadingDialog()
        loadingDialog?.setCancelOutside(false)
        loadingDialog?.show(supportFragmentManager, "loading")
    }

    private fun dismissLoading() {
        loadingDialog?.dismissAllowingStateLoss()
        // Clearing the reference makes later dismiss calls do nothing until showLoading creates a
        // new dialog.
        loadingDialog = null
    }
}
