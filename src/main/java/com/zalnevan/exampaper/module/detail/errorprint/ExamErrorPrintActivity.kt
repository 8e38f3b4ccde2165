/*
 * Shows a printable set of wrong answers for the given document ids and lets a subscriber export
 * it as a shared picture, PDF or Word file. The static launch method packs the subject name and
 * the ids into an intent, and readArguments unpacks them and asks ErrorPrintViewModel to load. The
 * view model reports back through the loadDone and outputFiles observers set up in initViews. A
 * loading dialog is shown from an export click until outputFiles emits. The exported flag decides
 * whether leaving the page first asks for confirmation.
 */
package com.zalnevan.exampaper.module.detail.errorprint

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.account.AccountManager
import app.errorprint.vmodel.ErrorPrintViewModel
import app.exam.binding.ErrorPrintBinding
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.ToastUtils
import app.analytics.AnalyticsReporter
import listener.DebouncedClickListener
import tools.FileOpener

/**
 * 错题打印
 */
class ExamErrorPrintActivity : KiiBaseActivity<ErrorPrintBinding>() {

    companion object {
        const val KEY_SUBJECT_TYPE = "subject_type"
        const val KEY_DOCUMENT_IDS = "document_ids"

        /**
         * Does nothing when context is null or there are no ids. The ids are copied into an
         * ArrayList because putStringArrayListExtra only accepts that type. A null subjectType
         * puts a null subject name into the extras.
         */
        fun launch(context: Context?, subjectType: ExamSubjectType?, docIds: List<String>?) {
            if (context == null || docIds.isNullOrEmpty()) {
                return
            }
            val documentIds = arrayListOf<String>()
            documentIds.addAll(docIds)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                putExtra(KEY_SUBJECT_TYPE, subjectType?.getSubjectName())
                putStringArrayListExtra(KEY_DOCUMENT_IDS, documentIds)
            }
            // setClass makes the ACTION_VIEW intent explicit, so only this activity receives it.
            intent.setClass(context, ExamErrorPrintActivity::class.java)
            ActivityNavigator.startActivity(context, intent)
        }
    }

    private var subjectType: String? = null
    private val documentIds = mutableListOf<String>()

    override fun inflateBinding(inflater: LayoutInflater): ErrorPrintBinding {
        return ErrorPrintBinding.inflate(inflater)
    }

    /**
     * Loading starts only when at least one id arrived. initViews builds the title from
     * subjectType, so it relies on this method having run first.
     */
    override fun readArguments(bundle: Bundle?) {
        subjectType = bundle?.getString(KEY_SUBJECT_TYPE)
        val docIds = bundle?.getStringArrayList(KEY_DOCUMENT_IDS)
        if (!docIds.isNullOrEmpty()) {
            documentIds.addAll(docIds)
            viewModel.loadFromPaths(documentIds, subjectType)
        }
    }

    private val viewModel: ErrorPrintViewModel by viewModels()
    /**
     * Becomes true after the first export that yields any file, and is never reset. After that,
     * leaving the page skips the confirmation dialog.
     */
    private var exported = false

    /**
     * Before anything is exported, leaving the page needs confirmation. The dialog's confirm
     * callback closes the page.
     */
    private fun confirmExit() {
        if (exported) {
            closePage()
        } else {
            val dialog = ExamUsualImageDialog()
            dialog.setTitleString("温馨提示")
            dialog.setContentString("尚未导出错题，返回后将不保存本次记录，是否确认返回？")
            dialog.setConfirmString("确定")
            dialog.setCancelString("取消")
            dialog.setShowCancel(true)
            dialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
                override fun onConfirm(isCancel: Boolean) {
                    closePage()
                }
            })
            dialog.show(supportFragmentManager, "back_press")
        }
    }

    /**
     * The system back button takes the same path as the title back button.
     */
    override fun onBackPressed() {
        confirmExit()
    }

    private var loadingDialog: ExamUsualLoadingDialog? = null

    /**
     * Any previous loading dialog is dismissed before a new one replaces it, so repeated exports
     * never stack dialogs. Touching outside the dialog does not cancel it.
     */
    private fun showLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = ExamUsualLoadingDialog().apply {
            setCancelOutside(false)
        }
        loadingDialog?.show(supportFragmentManager, "loading")
    }

    /**
     * Clearing the reference means a later call does nothing until showLoadingDialog creates a new
     * dialog.
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        AnalyticsReporter.report(22, 1)
        binding.errorPrintTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                confirmExit()
            }
        })
        // With subjectType "数学" the title becomes "数学错题练习集". A null or empty subject falls back to
        // the generic title.
        if (subjectType.isNullOrEmpty()) {
            binding.errorPrintTitleView.text = "错题练习集"
        } else {
            binding.errorPrintTitleView.text = "${subjectType}错题练习集"
        }
        // Only a true value hands printItems to the editor view; a false value leaves the view
        // unchanged.
        viewModel.loadDone.observe(this, Observer {
            if (it) {
                binding.errorPrintEditView.setErrorPrintData(viewModel.printItems)
            }
        })
        // Every emission closes the loading dialog. A null or empty list means the export failed.
        // One file is opened directly, and several files are passed on as a list of absolute
        // paths, for example three files become three paths.
        viewModel.outputFiles.observe(this, Observer {
            dismissLoadingDialog()
            if (it.isNullOrEmpty()) {
                ToastUtils.showToast("导出失败~")
            } else {
                exported = true
                if (it.size == 1) {
                    val file = it.first()
                    FileOpener.openFile(this, file.absolutePath)
                } else {
                    val filePaths = mutableListOf<String>()
                    it.forEach { file -> filePaths.add(file.absolutePath) }
                    FileOpener.openFiles(this, filePaths)
                }
            }
        })
        // Users without a valid subscription are sent to the charge page, tagged with this page's
        // source, instead of exporting. The loading dialog appears only when runOperator returns
        // true, so a rejected operation does not leave a dialog waiting for outputFiles.
        binding.errorPrintToolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(this@ExamErrorPrintActivity, "error_print_detail")
                    return
                }
                if (viewModel.runOperator(ExamMoreOperator.SHARE_PICTURE)) {
                    showLoadingDialog()
                }
            }
        })
        // Same subscription and loading flow as the share button, but requests a PDF export.
        binding.errorPrintToolsPdf.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(this@ExamErrorPrintActivity, "error_print_detail")
                    return
                }
                if (viewModel.runOperator(ExamMoreOperator.EXPORT_PDF)) {
                    showLoadingDialog()
                }
            }
        })
        // Same flow again, requesting a Word document export.
        binding.errorPrintToolsWord.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(this@ExamErrorPrintActivity, "error_print_detail")
                    return
                }
                if (viewModel.runOperator(ExamMoreOperator.EXPORT_DOC)) {
                    showLoadingDialog()
                }
            }
        })
    }

    override fun getStatusView(): View {
        return binding.errorPrintStatusBar
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }

    /**
     * The single exit point used by confirmExit and by the dialog's confirm callback.
     */
    fun closePage() {
        finish()
    }
}
