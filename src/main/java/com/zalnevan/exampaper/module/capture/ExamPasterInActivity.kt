/*
 * Collects pasted or typed text for a function type and opens the matching detail screen with it.
 * The title comes from ConvertTypeResolver, and the button label and hint are picked per type. A
 * length filter and a live counter cap input at MAX_TEXT_LENGTH. On submit the text is trimmed,
 * empty input is rejected with a toast, and valid input is routed by type before the page
 * finishes.
 */
package com.zalnevan.exampaper.module.capture

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import app.exam.binding.PasterInBinding
import com.zalnevan.exampaper.module.detail.corwrite.ExamCorWriteDetlActivity
import com.zalnevan.exampaper.module.detail.yyytrans.ExamYyyTransDetlActivity
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.ToastUtils
import listener.DebouncedClickListener
import convert.ConvertTypeResolver

class ExamPasterInActivity : KiiBaseActivity<PasterInBinding>() {
    companion object {
        const val FUNC_TYPE_KEY = "func_type"

        /**
         * Enforced by the InputFilter below and shown as the counter's denominator.
         */
        const val MAX_TEXT_LENGTH = 2000

        fun start(context: Context?, funcType: Int) {
            if (context == null) {
                return
            }
            val intent = Intent(context, ExamPasterInActivity::class.java).apply {
                putExtra(FUNC_TYPE_KEY, funcType)
            }
            ActivityNavigator.startActivitySafely(context, intent)
        }
    }

    /**
     * Kept when no extra is supplied (see readArguments).
     */
    private var funcType: Int = 24

    override fun readArguments(bundle: Bundle?) {
        funcType = bundle?.getInt(FUNC_TYPE_KEY, funcType) ?: funcType
    }

    override fun inflateBinding(inflater: LayoutInflater): PasterInBinding {
        return PasterInBinding.inflate(inflater)
    }

    override fun getStatusBarView(): View {
        return getBinding().pasterInStatusBar
    }

    override fun shouldUseStatusBar(): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        getBinding().pasterInTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finishPage()
            }
        })

        getBinding().pasterInTitleView.text = ConvertTypeResolver.getFuncTitle(funcType)
        // Only 24 and 26 get a specific label and hint; any other type falls back to the generic
        // pair.
        when (funcType) {
            24 -> {
                getBinding().pasterInConfirmView.text = "提交翻译"
                getBinding().pasterInEditView.hint = "请输入或粘贴文言文..."
            }
            26 -> {
                getBinding().pasterInConfirmView.text = "提交批改"
                getBinding().pasterInEditView.hint = "请输入或粘贴作文..."
            }
            else -> {
                getBinding().pasterInConfirmView.text = "提交"
                getBinding().pasterInEditView.hint = "请输入或粘贴文字..."
            }
        }
        getBinding().pasterInConfirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val inputText = readInputText()
                // Whitespace-only input trims to empty, so it gets the toast instead of opening a
                // page.
                if (inputText.isNullOrEmpty()) {
                    ToastUtils.showToast("请输入有效文字~")
                } else {
                    openNextPage(inputText)
                }
            }
        })

        // LengthFilter truncates longer input, so pasting 2500 characters keeps the first 2000 and
        // the counter reads 2000/2000.
        getBinding().pasterInEditView.filters = arrayOf(
            InputFilter.LengthFilter(MAX_TEXT_LENGTH)
        )
        getBinding().pasterInEditView.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Counts the untrimmed length including spaces, while submit uses the trimmed
                // text.
                val textSize = s?.length ?: 0
                getBinding().pasterInDetlView.text = "${textSize}/${MAX_TEXT_LENGTH}"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Sets the starting counter because afterTextChanged fires only on edits; this literal has
        // to track MAX_TEXT_LENGTH.
        getBinding().pasterInDetlView.text = "0/2000"
    }

    private fun openNextPage(inputText: String) {
        // Types other than 24 and 26 open nothing, yet the page still finishes.
        when (funcType) {
            24 -> {
                ExamYyyTransDetlActivity.start(this, inputText)
            }
            26 -> {
                ExamCorWriteDetlActivity.start(this, inputText)
            }
        }
        finishPage()
    }

    private fun finishPage() {
        finish()
    }

    private fun readInputText(): String? {
        // trim on the Editable yields a CharSequence, converted to String; null only when the view
        // has no text object.
        return getBinding().pasterInEditView.text?.trim()?.toString()
    }
}
