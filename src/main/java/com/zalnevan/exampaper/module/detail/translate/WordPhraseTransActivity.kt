/*
 * Lets the user type up to 300 characters, choose English-to-Chinese or the reverse, and pass the
 * text to WordPhraseDetailActivity. The confirm handler trims the input and rejects it if it is
 * empty. It then checks a subscription first and the use count for id 28 second, and falls back to
 * the charge screen. sourceLang and targetLang are the shared state: the arrow swaps them and
 * refreshLangLabels shows them. openDetail consumes one use, starts the detail screen with the
 * current pair and finishes this one.
 */
package com.zalnevan.exampaper.module.detail.translate

import app.account.AccountManager
import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import app.exam.binding.WordPhraseTransBinding
import listener.DebouncedClickListener
import com.zalnevan.exampaper.module.trailcase.ExamTrailCaseDialog
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ToastUtils
import count.ExamCountManager

class WordPhraseTransActivity: KiiBaseActivity<WordPhraseTransBinding>() {

    companion object {
        /**
         * Used by both the LengthFilter and the counter label, so the counter can never pass
         * 300/300.
         */
        const val MAX_TEXT_LENGTH = 300
    }

    /**
     * Only "en" and "zh" are ever assigned here. refreshLangLabels shows the Chinese label for any
     * value other than "en".
     */
    private var sourceLang: String = "en"
    private var targetLang: String = "zh"

    override fun inflateBinding(inflater: LayoutInflater): WordPhraseTransBinding {
        return WordPhraseTransBinding.inflate(inflater)
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun getStatusBarView(): View {
        return binding.wpTransStatusBar
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        binding.wpTransTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                finishActivity()
            }
        })

        binding.wpTransConfirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                val text = getInputText()
                // The text is trimmed first, so input of only spaces counts as empty and shows the
                // prompt toast.
                if (text.isNullOrEmpty()) {
                    ToastUtils.show("请输入要翻译的单词或句子~")
                    return
                }
                // A subscription is checked before the count, so subscribers never see the trial
                // dialog. openDetail still calls consume(28) for them.
                if (AccountManager.hasValidSubscription()) {
                    openDetail(text)
                } else if (ExamCountManager.canUse(28)) {
                    showTrailDialog(text)
                } else {
                    ExamVipChargeActivity.launch(this@WordPhraseTransActivity, "word_phrase_trans")
                }
            }
        })

        binding.wpTransLanguageArrow.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // Exchanges the pair through temp. For example, en→zh becomes zh→en, and the
                // labels are then redrawn to match.
                val temp = sourceLang
                sourceLang = targetLang
                targetLang = temp
                refreshLangLabels()
            }
        })

        // The filter cuts pasted or typed text to 300 characters before afterTextChanged reports
        // the length.
        binding.wpTransEditView.filters = arrayOf(InputFilter.LengthFilter(MAX_TEXT_LENGTH))
        binding.wpTransEditView.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                binding.wpTransDetlView.text = "$length/$MAX_TEXT_LENGTH"
            }
        })

        // Set explicitly because afterTextChanged only runs once the text changes.
        binding.wpTransDetlView.text = "0/$MAX_TEXT_LENGTH"
        // Needed so the labels show the default en→zh before any swap.
        refreshLangLabels()
    }

    private fun getInputText(): String? {
        // Returns null only when the EditText has no Editable. Otherwise it returns the trimmed
        // text, which may be empty.
        return binding.wpTransEditView.text?.trim()?.toString()
    }

    private fun refreshLangLabels() {
        binding.wpTransLanguageFrom.text = if (sourceLang == "en") "英文" else "中文"
        binding.wpTransLanguageTo.text = if (targetLang == "en") "英文" else "中文"
    }

    private fun showTrailDialog(text: String) {
        // Uses the same id 28 that the confirm handler checks and openDetail consumes. Confirming
        // opens the detail screen; cancelling opens the charge screen.
        ExamTrailCaseDialog().apply {
            setFunction(28)
            setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
                override fun onConfirm(noMoreChecked: Boolean) {
                    openDetail(text)
                }

                override fun onCancel() {
                    ExamVipChargeActivity.launch(this@WordPhraseTransActivity, "word_phrase_trans")
                }
            })
        }.show(supportFragmentManager, "trail_dialog")
    }

    private fun openDetail(text: String) {
        // Runs on every path into the detail screen: a subscribed user, or a trial the user
        // confirmed.
        ExamCountManager.consume(28)
        WordPhraseDetailActivity.start(this, text, sourceLang, targetLang)
        finishActivity()
    }

    private fun finishActivity() {
        finish()
    }
}
