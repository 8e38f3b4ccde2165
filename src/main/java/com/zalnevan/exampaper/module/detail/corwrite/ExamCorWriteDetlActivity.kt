/*
 * Shows an essay and its correction: the essay arrives as an intent extra, the correction request
 * goes to WordExportViewModel, and the returned evaluation is shown in pinView. The request is
 * sent on opening if the caller passes the VIP flag, the account has a valid subscription, or
 * count id 26 still has a free use. Otherwise a cover widget hides the result until the VIP
 * LiveData reports a subscription, and then the request is sent. Two LiveData observers close the
 * loading dialog for every reply, and a null result opens a retry dialog. The copy and Word-export
 * buttons each check the subscription first.
 */
package com.zalnevan.exampaper.module.detail.corwrite

import app.account.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.zalnevan.exampaper.module.remote.objects.ExamCorWriteResult
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.AppInfoUtils
import com.dordenia.common.utils.ToastUtils
import count.ExamCountManager
import app.exam.binding.CorwriteDetailBinding
import app.export.WordExportViewModel
import listener.DebouncedClickListener
import storage.AppDirs

class ExamCorWriteDetlActivity : KiiBaseActivity<CorwriteDetailBinding>() {

    companion object {

        const val EXTRA_TEXT = "args_text"

        // 标识是否为VIP
        const val EXTRA_IVIP = "args_ivip"

        // 启动页面
        fun start(context: Context?, text: String?, ivip: Boolean = false) {
            // Returns without doing anything if the context is null or the text is null or empty,
            // so the page never opens without an essay.
            if (context == null || text.isNullOrEmpty()) return

            val intent = Intent(context, ExamCorWriteDetlActivity::class.java)
            intent.putExtra(EXTRA_TEXT, text)
            intent.putExtra(EXTRA_IVIP, ivip)
            ActivityNavigator.startActivitySafely(context, intent)
        }

    }

    private var loadingDialog: ExamUsualLoadingDialog? = null
    /**
     * Any loading dialog already tracked is dismissed first, so repeated calls from retry or a VIP
     * change keep only one tracked dialog.
     */
    private fun showLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = ExamUsualLoadingDialog()
        loadingDialog?.setWindowDimAmount(0f)
        loadingDialog?.setCancelOutside(false)
        loadingDialog?.show(supportFragmentManager, "loading")
    }

    /**
     * If no dialog is showing, this only sets the field to null.
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    private val viewModel by viewModels<WordExportViewModel>()

    // 原始文章
    private var originalText: String? = null
    // 是否是VIP触发
    private var isVip: Boolean = false

    override fun inflateBinding(inflater: LayoutInflater): CorwriteDetailBinding {
        return CorwriteDetailBinding.inflate(inflater)
    }

    override fun getStatusBarView(): View {
        return binding.statusBar
    }

    override fun shouldUseStatusBar(): Boolean {
        return true
    }

    override fun readArguments(bundle: Bundle?) {
        // A missing bundle leaves originalText null and isVip false.
        originalText = bundle?.getString(EXTRA_TEXT)
        // 是否是VIP触发
        isVip = bundle?.getBoolean(EXTRA_IVIP) ?: false
    }

    override fun initView() {
        // 返回
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                finishPage()
            }
        })
        // 导出Word
        binding.exportView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // VIP校验
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(this@ExamCorWriteDetlActivity, "cor_write_detail")
                    return
                }

                // 导出Word
                exportWord()
            }
        })
        // 拷贝修正结果
        binding.pinCopyView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // VIP校验
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(this@ExamCorWriteDetlActivity, "cor_write_detail")
                    return
                }

                // Copies what pinView shows right now, which is empty if no result has arrived
                // yet.
                val print = binding.pinView.text?.toString()
                AppInfoUtils.copyToClipboard(this@ExamCorWriteDetlActivity, print)
                ToastUtils.showToast("已复制到剪切板")
            }
        })
        // 拷贝原始文章
        binding.srcCopyView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // VIP校验
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(this@ExamCorWriteDetlActivity, "cor_write_detail")
                    return
                }

                AppInfoUtils.copyToClipboard(this@ExamCorWriteDetlActivity, originalText)
                ToastUtils.showToast("已复制到剪切板")
            }
        })

        // 请求提示信息
        viewModel.exportMessage.observe(this) {
            dismissLoadingDialog()
            // Only the second value of the pair is used, and a toast appears only when it is
            // non-empty; the loading dialog is closed in every case.
            if (it.second?.isNotEmpty() == true) {
                ToastUtils.showToast(it.second)
            }
        }
        // 作文批改结果
        viewModel.exportResult.observe(this) {
            dismissLoadingDialog()
            // A null result means the correction failed and the user is offered a retry; otherwise
            // the evaluation text fills pinView.
            if (it == null) {
                showRetryDialog()
            } else {
                val score = it.evaluation
                binding.pinView.setText(score)
            }
        }

        // 原文
        binding.srcView.text = originalText

        // 覆盖布局点击“开通会员”
        binding.coverWidget.setCoverButtonClickListener { view ->
            ExamVipChargeActivity.launch(this, "cor_write_detail")
        }
        // VIP状态变化
        AccountManager.getVipLiveData().observe(this) {
            // 非VIP用户拥有一次作文修改的机会
            val hasCover = binding.coverWidget.visibility == View.VISIBLE
            // Acts only when the cover is still visible, which means the user was blocked on
            // opening and has now subscribed. Hiding the cover keeps later emissions from sending
            // the request again.
            if (hasCover && AccountManager.hasValidSubscription()) {
                val countId = 26
                ExamCountManager.markUsed(countId)

                binding.coverWidget.visibility = View.GONE
                showLoadingDialog()
                viewModel.requestExport(originalText)
            }
        }

        // 非VIP用户拥有一次批改作文的机会
        if (isVip || AccountManager.hasValidSubscription() || ExamCountManager.hasFreeUse(26)) {
            ExamCountManager.markUsed(26)
            binding.coverWidget.visibility = View.GONE
            // 隐藏布局可以请求数据
            // 显示Loading
            showLoadingDialog()
            viewModel.requestExport(originalText)
        } else {
            // No request is made here, and the result stays covered until the VIP observer above
            // sees a subscription.
            binding.coverWidget.visibility = View.VISIBLE
        }
    }

    fun finishPage() {
        finish()
    }

    // 显示提示重试的弹窗
    private fun showRetryDialog() {
        // Because the dialog cannot be closed by tapping outside, the user must choose. Retry
        // sends the same originalText again, and Exit closes the page.
        val dialog = ExamUsualImageDialog()
        dialog.setShowCancel(true)
        dialog.setShowTitle(false)
        dialog.setContentString("作文批改出错，是否重试？")
        dialog.setConfirmString("重试")
        dialog.setCancelString("退出")
        dialog.setCancelOutside(false)
        dialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            override fun onConfirm(left: Boolean) {
                // 显示Loading
                showLoadingDialog()
                viewModel.requestExport(originalText)
            }

            override fun onCancel() {
                finishPage()
            }
        })
        dialog.show(supportFragmentManager, "tips_retry")
    }


    /**
     * 导出成Word
     */
    private fun exportWord() {
        // 保存路径
        val wordPath = AppDirs.getExportFile()
        // 原文
        val source = originalText
        // 修正
        val correct = binding.pinView.text

        // The `?.isEmpty() != false` form is true both for null and for empty, so a missing essay
        // or missing correction, or a null export path, ends with the failure toast.
        if (wordPath == null
            || source?.isEmpty() != false
            || correct?.isEmpty() != false
        ) {
            ToastUtils.showToast("导出Word失败~")
            return
        }

        // 组合前缀信息
        val builder = StringBuilder()
        // The document text is the essay header, a separator, the essay, a blank line, the
        // evaluation header, a separator and the correction.
        builder.append("原作文：").append("\n")
            .append("=============================================================").append("\n")
            .append(source).append("\n\n")
            .append("总评价：").append("\n")
            .append("=============================================================").append("\n")
            .append(correct).append("\n")

        val isSuccess = viewModel.exportToWord(
            this@ExamCorWriteDetlActivity,
            builder.toString(),
            wordPath
        )
        // A true return only shows the loading dialog. That dialog is closed by
        // dismissLoadingDialog, which the exportMessage and exportResult observers call.
        if (isSuccess) {
            // 显示Loading
            showLoadingDialog()
        } else {
            ToastUtils.showToast("导出Word失败~")
        }
    }


}
