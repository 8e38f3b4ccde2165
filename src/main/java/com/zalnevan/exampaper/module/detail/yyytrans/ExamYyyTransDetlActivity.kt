/*
 * Shows a source text and its translation, and holds the translation behind a paywall cover unless
 * the caller passed the ivip flag, the account has a valid subscription, or a free use remains for
 * stat id 24. The text arrives through the extras set by start(), is read in readArguments and is
 * shown and sent for translation from initListeners. The view model's status and result live data
 * both close the loading dialog, and an empty result opens a retry dialog. If the VIP live data
 * fires while the cover is still up and a subscription is now valid, translation starts at that
 * point. Export lays out both texts as plain text and passes them to the view model.
 */
package com.zalnevan.exampaper.module.detail.yyytrans

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import app.account.AccountManager
import app.exam.binding.YyytransDetlBinding
import app.photo.ExamYyyTransViewModel
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.AppInfoUtils
import com.dordenia.common.utils.ToastUtils
import storage.AppDirs
import count.ExamCountManager
import listener.DebouncedClickListener

class ExamYyyTransDetlActivity : KiiBaseActivity<YyytransDetlBinding>() {

    companion object {
        const val KEY_TEXT = "args_text"
        const val KEY_IVIP = "args_ivip"

        /**
         * Returns without launching when context is null or text is null or empty, so the page
         * never opens with nothing to translate.
         */
        fun start(context: Context?, text: String?, ivip: Boolean = false) {
            if (context == null || text.isNullOrEmpty()) {
                return
            }
            val intent = Intent(context, ExamYyyTransDetlActivity::class.java)
            intent.putExtra(KEY_TEXT, text)
            intent.putExtra(KEY_IVIP, ivip)
            ActivityNavigator.preStart(context, intent)
        }
    }

    private var loadingDialog: ExamUsualLoadingDialog? = null
    private var text: String? = null
    private var ivip = false
    private val viewModel: ExamYyyTransViewModel by viewModels()

    override fun getStatusBarView(): View {
        return getBinding().yyytransDetlStatusBar
    }

    override fun inflateBinding(inflater: LayoutInflater): YyytransDetlBinding {
        return YyytransDetlBinding.inflate(inflater)
    }

    override fun shouldFitStatusBar(): Boolean {
        return true
    }

    /**
     * Missing extras leave text null and ivip false.
     */
    override fun readArguments(intent: Bundle?) {
        text = intent?.getString(KEY_TEXT)
        ivip = intent?.getBoolean(KEY_IVIP) ?: false
    }

    override fun initListeners() {
        getBinding().yyytransDetlTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                finishPage()
            }
        })

        getBinding().yyytransDetlSrcView.text = text

        getBinding().yyytransDetlCopyView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                AppInfoUtils.copyToClipboard(this@ExamYyyTransDetlActivity, getBinding().yyytransDetlDstView.text?.toString())
                ToastUtils.showToast("已复制到剪切板")
            }
        })

        getBinding().yyytransDetlExportView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                exportToWord()
            }
        })

        // Both observers dismiss the loading dialog, so whichever emits first closes it.
        viewModel.getStatusLiveData().observe(this) { onTranslateResult(it) }
        viewModel.getResultLiveData().observe(this) { onTextResult(it) }

        getBinding().yyytransDetlCoverView.setCoverButtonClickListener { v -> onVipChargeClick(v) }
        AccountManager.getVipLiveData().observe(this) { onCoverCheck(it) }

        // usage type of the classical Chinese translation
        val statId = 24
        // Any one of the three checks unlocks the page, and the free use for id 24 is recorded
        // even when ivip or a subscription granted access.
        if (ivip || AccountManager.hasValidSubscription() || ExamCountManager.canUseFree(statId)) {
            ExamCountManager.recordUse(statId)
            getBinding().yyytransDetlCoverView.visibility = View.GONE

            showLoadingDialog()
            viewModel.translate(text)
        } else {
            getBinding().yyytransDetlCoverView.visibility = View.VISIBLE
        }
    }

    private fun finishPage() {
        finish()
    }

    /**
     * The state-loss variant lets this run after the activity's state has been saved, and nulling
     * the field makes a repeat call do nothing.
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    /**
     * Only the second element is read: a non-empty message is toasted, while null or empty is
     * ignored.
     */
    private fun onTranslateResult(pair: Pair<*, String?>) {
        dismissLoadingDialog()
        if (pair.second != null && pair.second!!.isNotEmpty()) {
            ToastUtils.showToast(pair.second!!)
        }
    }

    /**
     * A null or empty result counts as a failure and offers a retry, so the destination view is
     * not left blank without notice.
     */
    private fun onTextResult(result: String?) {
        dismissLoadingDialog()
        if (result.isNullOrEmpty()) {
            showRetryDialog()
        } else {
            getBinding().yyytransDetlDstView.text = result
        }
    }

    private fun onVipChargeClick(view: View?) {
        ExamVipChargeActivity.launch(this, "yyy_trans_detail")
    }

    /**
     * The visibility check keeps this from translating twice, because once the cover is hidden,
     * later VIP emissions do nothing; the pair argument is not read.
     */
    private fun onCoverCheck(pair: Pair<*, String?>?) {
        val coverView = getBinding().yyytransDetlCoverView
        if (coverView.visibility == View.VISIBLE && AccountManager.hasValidSubscription()) {
            ExamCountManager.recordUse(24)
            coverView.visibility = View.GONE

            showLoadingDialog()
            viewModel.translate(text)
        }
    }

    /**
     * Confirm translates the same text again, cancel closes the page, and tapping outside does not
     * dismiss the dialog.
     */
    private fun showRetryDialog() {
        val dialog = ExamUsualImageDialog()
        dialog.setShowCancel(true)
        dialog.setShowTitle(false)
        dialog.setContentString("文言文翻译出错，是否重试？")
        dialog.setConfirmString("重试")
        dialog.setCancelString("退出")
        dialog.setCancelOutside(false)
        dialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            override fun onConfirm(confirm: Boolean) {
                showLoadingDialog()
                viewModel.translate(text)
            }

            override fun onCancel() {
                finishPage()
            }
        })
        dialog.show(supportFragmentManager, "tips_retry")
    }

    /**
     * Any earlier loading dialog is dismissed first, so only one is ever held in loadingDialog;
     * the dialog has no dim and outside taps cannot cancel it.
     */
    private fun showLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = ExamUsualLoadingDialog()
        loadingDialog?.windowDimAmount = 0f
        loadingDialog?.setCancelOutside(false)
        loadingDialog?.show(supportFragmentManager, "loading")
    }

    /**
     * Fails with a toast when no export file can be created or either view is empty, for example
     * before a translation has arrived.
     */
    private fun exportToWord() {
        val outputFile = AppDirs.createExportFile()
        val src = getBinding().yyytransDetlSrcView.text
        val dst = getBinding().yyytransDetlDstView.text
        if (outputFile == null || src.isNullOrEmpty() || dst.isNullOrEmpty()) {
            ToastUtils.showToast("导出Word失败~")
            return
        }
        val builder = StringBuilder()
        // Each section is a label line, a rule line and then its text, with a blank line between
        // source and translation.
        builder.append("原文：").append("\n")
                .append("=============================================================").append("\n")
                .append(src).append("\n\n")
                .append("译文：").append("\n")
                .append("=============================================================").append("\n")
                .append(dst).append("\n")
        // A true return shows the loading dialog, which in this class is closed only by the status
        // or result observers.
        if (viewModel.exportWord(this,
                        builder.toString(),
                        outputFile)) {
            showLoadingDialog()
        } else {
            ToastUtils.showToast("导出Word失败~")
        }
    }
}
