/*
 * Shows a passed-in text, translates it through TranslateViewModel into the chosen language, and
 * lets the user copy, edit or export the result. start() puts the text in a bundle, readArguments
 * keeps it, and setupListeners copies it into the source view, wires the buttons and observes the
 * view model. translate() shows the loading dialog and asks the view model, and the observer's
 * onTranslateResult dismisses it and fills the translation view. Changing a language in the dialog
 * re-translates, and export hands a combined text to DocumentExporter, whose callback closes the
 * same loading dialog.
 */
package com.zalnevan.exampaper.module.detail.common

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.basetool.objects.ExamLanguageData
import com.zalnevan.exampaper.module.basetool.widget.ExamLanSelectDialog
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.AppInfoUtils
import com.dordenia.common.utils.NetworkUtils
import com.dordenia.common.utils.ToastUtils
import app.exam.binding.TxtTransBinding
import tools.DocumentExporter
import tools.FileOpener
import app.exam.shared.ExamTranslateManager
import storage.AppDirs
import viewmodel.TranslateViewModel
import listener.DebouncedClickListener
import java.io.File

class ExamTxtTransActivity: KiiBaseActivity<TxtTransBinding>() {

    companion object {
        const val ARG_TRANS_TEXT: String = "args_trans_text"

        /**
         * The text may be null; it is stored under ARG_TRANS_TEXT and read back by readArguments.
         */
        fun start(context: Context?, text: String?) {
            val bundle = Bundle()
            bundle.putString(ARG_TRANS_TEXT, text)
            ActivityNavigator.startActivity(context, ExamTxtTransActivity::class.java, bundle)
        }
    }

    /**
     * Holds the launch argument only until setupListeners puts it into the source view; translate
     * reads the view, not this field.
     */
    private var sourceText: String? = null
    /**
     * Registered as a property initializer because AndroidX requires registerForActivityResult
     * before the activity starts; the edited text goes to showTranslation, which ignores null or
     * empty results so a cancelled edit keeps the current translation.
     */
    private val editLauncher = registerForActivityResult(ExamTextEditActivity.ExamTextEditContract()) {
        showTranslation(it)
    }

    /**
     * Activity-scoped view model, created on first access, so a translation in progress survives
     * configuration changes.
     */
    private val viewModelLazy: Lazy<TranslateViewModel> = viewModels()

    fun getViewModel(): TranslateViewModel {
        return viewModelLazy.value
    }

    /**
     * Starts at the auto-detect entry, which only the source dialog offers (see setIncludeAuto in
     * showLanguageDialog).
     */
    private var sourceLanguage: ExamLanguageData? = ExamTranslateManager.getAutoLanguage()
    private var targetLanguage: ExamLanguageData? = ExamTranslateManager.getDefaultLanguage()

    /**
     * At most one dialog at a time, shared by translation and export; showLoading replaces it and
     * dismissLoading clears it.
     */
    private var loadingDialog: ExamUsualLoadingDialog? = null

    override fun inflateBinding(inflater: LayoutInflater): TxtTransBinding {
        return TxtTransBinding.inflate(inflater)
    }

    override fun getStatusBarColor(): Int? {
        return Color.WHITE
    }

    override fun getStatusBarView(): View {
        return getBinding().textTransStatusBar
    }

    override fun enableEdgeToEdge(): Boolean {
        return true
    }

    override fun readArguments(bundle: Bundle?) {
        sourceText = bundle?.getString(ARG_TRANS_TEXT)
    }

    override fun setupListeners() {
        getBinding().textTransTitleBack.setOnClickListener(object: DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                finishActivity()
            }
        })
        refreshLanguageLabels()
        getBinding().textTransLanguageFrom.setOnClickListener(object: DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                showLanguageDialog(isSource = true)
            }
        })
        getBinding().textTransLanguageTo.setOnClickListener(object: DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                showLanguageDialog(isSource = false)
            }
        })
        getBinding().textTransToolsCopyOrigin.setOnClickListener(object: DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                // Unlike the translation copy button, this copies even an empty source text.
                val text = getBinding().textTransTextFrom.text?.toString()
                AppInfoUtils.copyToClipboard(this@ExamTxtTransActivity, text)
                ToastUtils.showToast("已复制到剪切板~")
            }
        })
        getBinding().textTransToolsCopyTrans.setOnClickListener(object: DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                val text = getBinding().textTransTextTo.text?.toString()
                if (text.isNullOrEmpty()) {
                    ToastUtils.showToast("翻译为空~")
                    return
                }
                AppInfoUtils.copyToClipboard(this@ExamTxtTransActivity, text)
                ToastUtils.showToast("已复制到剪切板~")
            }
        })
        getBinding().textTransToolsExport.setOnClickListener(object: DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                exportWord()
            }
        })
        // Tapping a non-empty translation opens the editor with it; the edited text returns
        // through editLauncher.
        getBinding().textTransTextTo.setOnClickListener(object: DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                val text = getBinding().textTransTextTo.text?.toString()
                if (text.isNullOrEmpty()) return
                editLauncher.launch(text)
            }
        })
        // Bound to this activity's lifecycle; each emitted result, success or null, reaches
        // onTranslateResult.
        getViewModel().getTranslateResult().observe(this) {
            onTranslateResult(it)
        }
        // translate reads this view, so the launch text must be placed here before a translation
        // can start.
        getBinding().textTransTextFrom.text = sourceText
    }

    override fun translateOnStart() {
        translate()
    }

    fun refreshLanguageLabels() {
        getBinding().textTransLanguageFrom.text = sourceLanguage?.chinese
        getBinding().textTransLanguageTo.text = targetLanguage?.chinese
    }

    fun showLanguageDialog(isSource: Boolean) {
        val dialog = ExamLanSelectDialog()
        // Auto-detect is offered only when picking the source language.
        dialog.setIncludeAuto(isSource)
        dialog.setCurrentSelect(if (isSource) sourceLanguage else targetLanguage)
        dialog.setCallback(LanguageSelectCallback(isSource, this@ExamTxtTransActivity))
        dialog.show(supportFragmentManager, "show_select_language")
    }

    private class LanguageSelectCallback(
        private val isSource: Boolean,
        private val activity: ExamTxtTransActivity
    ): ExamLanSelectDialog.LanguageSelectCallback {
        /**
         * Compared with equals, so picking the language already selected refreshes the labels but
         * skips a new request; a null selection is stored as is.
         */
        override fun onLanguageSelected(data: ExamLanguageData?) {
            var changed = false
            if (isSource) {
                changed = activity.sourceLanguage != data
                activity.sourceLanguage = data
            } else {
                changed = activity.targetLanguage != data
                activity.targetLanguage = data
            }
            activity.refreshLanguageLabels()
            // Re-translate only when the selection actually changed
            if (changed) {
                activity.translate()
            }
        }
    }

    fun exportWord() {
        val exportDir = AppDirs.getExportFile()
        val originText = getBinding().textTransTextFrom.text?.toString()
        val transText = getBinding().textTransTextTo.text?.toString()
        // Export needs the export directory and both texts; an empty translation, e.g. before any
        // result arrived, stops it here.
        if (exportDir == null || originText.isNullOrEmpty() || transText.isNullOrEmpty()) {
            ToastUtils.showToast("导出文本失败~")
            return
        }
        // For source "hi" and translation "你好", this produces the source label, a line of equals
        // signs, "hi", a blank line, the translation label, another line of equals signs and "你好".
        val export: Boolean = exportDocument(this, "原文：\n" +
                "=============================================================\n" +
                "$originText\n\n" +
                "译文：\n" +
                "=============================================================\n" +
                "$transText\n", exportDir)
        if (export) {
            // The loading dialog stays up until the export callback dismisses it
            showLoading()
        } else {
            ToastUtils.showToast("导出Word失败~")
        }
    }

    fun translate() {
        // Checked before any dialog is shown, so being offline leaves no loading dialog behind.
        if (!NetworkUtils.isAnyNetworkConnected(this)) {
            ToastUtils.showToastRes(R.string.exam_network_offline)
            return
        }
        // Trimmed, so whitespace-only input returns without showing loading or calling the view
        // model.
        val sourceText = getBinding().textTransTextFrom.text?.toString()?.trim()
        if (sourceText.isNullOrEmpty()) return

        showLoading()
        getViewModel().startTranslate(sourceText, sourceLanguage, targetLanguage)
    }
    /**
     * A null result means failure and leaves the previous translation in place.
     */
    private fun onTranslateResult(result: String?) {
        dismissLoading()
        if (result == null) {
            ToastUtils.showToast("翻译失败~")
        } else {
            getBinding().textTransTextTo.text = result
        }
    }

    private fun showLoading() {
        // Dismissing first keeps repeated calls from stacking dialogs; the description reads as
        // translating even during export.
        dismissLoading()
        loadingDialog = ExamUsualLoadingDialog()
        loadingDialog?.setCancelOutside(false)
        loadingDialog?.setShowDesc("正在翻译...")
        loadingDialog?.show(supportFragmentManager, "format_dialog")
    }


    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun showTranslation(text: String?) {
        if (text.isNullOrEmpty()) return
        getBinding().textTransTextTo.text = text
    }

    fun finishActivity() {
        finish()
    }

    /**
     * Any null or empty input returns false, which exportWord reports as a failed export.
     */
    private fun exportDocument(context: Context?, text: String?, exportDir: File?): Boolean {
        if (context == null || text.isNullOrEmpty() || exportDir == null) return false
        val texts = listOf(text)
        // The whole combined text goes in as a single entry; the returned flag only says whether
        // the export started.
        return DocumentExporter(texts, exportDir, ExportCallback(context, this)).export()
    }

    private class ExportCallback(
        private val context: Context,
        private val activity: ExamTxtTransActivity
    ): DocumentExporter.Callback {
        override fun onExportFinished(success: Boolean, link: File?) {
            // Success also requires the file to exist on disk; both branches dismiss the loading
            // dialog started by exportWord.
            if (success && link != null && link.exists()) {
                FileOpener.openFile(context, link.absolutePath)
                activity.dismissLoading()
            } else {
                activity.dismissLoading()
                ToastUtils.showToast("导出Word失败~")
            }
        }
    }

}
