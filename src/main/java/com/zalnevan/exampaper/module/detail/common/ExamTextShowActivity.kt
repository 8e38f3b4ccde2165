/*
 * Shows the recognised text of one scan file and offers translate, copy, edit and Word export
 * actions on it. readArguments looks up the scan file by id and then finds its parent document.
 * setupListeners closes the page if the scan file is missing; otherwise it wires the actions.
 * Tapping the text opens ExamTextEditActivity through its contract, and a non-empty result is
 * written back, saved through DocumentRepository and shown again. Export writes the text to the
 * scan file's docx file. It shows a loading dialog, which ExportCallback dismisses when the export
 * ends and opens the file on success.
 */
package com.zalnevan.exampaper.module.detail.common

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.AppInfoUtils
import com.dordenia.common.utils.ToastUtils
import app.exam.binding.ExamTextShowBinding
import tools.DocumentExporter
import tools.FileOpener
import listener.DebouncedClickListener
import repository.DocumentRepository
import java.io.File

/**
 * 文档查看页
 */
internal class ExamTextShowActivity : KiiBaseActivity<ExamTextShowBinding>() {
    /**
     * Loaded in readArguments; null means the id was absent or matched nothing, and the page then
     * closes.
     */
    private var scanFile: ExamScanFileEntity? = null
    /**
     * Parent document looked up by the scan file's paperId; it is passed along when the edited
     * text is saved.
     */
    private var document: ExamDocumentEntity? = null
    /**
     * Kept so the export callback can dismiss this same dialog instance.
     */
    private var loadingDialog: ExamUsualLoadingDialog? = null

    /**
     * Registered as a field, so it exists before the activity starts. A launch sends the current
     * text to the edit page and delivers that page's result to onTextEdited.
     */
    private val exportLauncher = registerForActivityResult(ExamTextEditActivity.ExamTextEditContract()) { editedText: String? ->
        onTextEdited(editedText)
    }

    /**
     * dismissAllowingStateLoss avoids an exception if this runs after the activity state is saved.
     * Clearing the field makes repeated calls do nothing.
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    private fun onTextEdited(editedText: String?) = saveEditedText(editedText)
    /**
     * Dismisses any earlier dialog first, so only one loading dialog is tracked at a time.
     */
    private fun showLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = ExamUsualLoadingDialog().apply { setCancelOutside(false) }
        loadingDialog?.show(supportFragmentManager, "loading")
    }

    override fun setupListeners() {
        // The page closes before any listener is set when readArguments found no scan file.
        if (scanFile == null) {
            finishActivity()
            return
        }

        getBinding().textView.text = scanFile?.origin
        getBinding().titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) = finishActivity()
        })
        getBinding().toolsTranslate.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) = ExamTxtTransActivity.start(this@ExamTextShowActivity, scanFile?.origin)
        })
        getBinding().toolsCopy.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                AppInfoUtils.copyToClipboard(this@ExamTextShowActivity, scanFile?.origin)
                ToastUtils.showToast("已复制到剪切板")
            }
        })
        getBinding().toolsExport.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) = exportWord()
        })

        getBinding().textView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                // The edited text comes back through exportLauncher to saveEditedText.
                exportLauncher.launch(scanFile?.origin)
            }
        })
    }


    override fun getStatusBarColor(): Int? = Color.WHITE
    override fun getStatusBarView(): View = getBinding().statusBar

    private fun saveEditedText(editedText: String?) {
        // A null or empty result is ignored. Cancelling the edit page yields null, and clearing
        // all text yields "", so neither changes the stored text.
        if (editedText.isNullOrEmpty()) return

        // The in-memory entity is updated before saving, so the later copy, translate and export
        // actions read the new text.
        scanFile?.origin = editedText
        DocumentRepository.saveScanFile(document, scanFile)

        getBinding().textView.text = scanFile?.origin
    }

    private fun finishActivity() = finish()
    override fun inflateBinding(layoutInflater: LayoutInflater): ExamTextShowBinding = ExamTextShowBinding.inflate(layoutInflater)

    /**
     * Returns silently when the scan file has no docx file. Empty text makes exportDocument return
     * false, which shows the failure toast.
     */
    private fun exportWord() {
        val docxFile = scanFile?.docxFile
        if (docxFile == null) return

        val success = exportDocument(this, scanFile?.origin, docxFile)
        if (success) {
            showLoadingDialog()
        } else {
            ToastUtils.showToast("导出Word失败~")
        }
    }

    override fun enableEdgeToEdge(): Boolean = true
    override fun readArguments(arguments: Bundle?) {
        val scanFileId = arguments?.getString(EXTRA_SCAN_FILE_ID)
        scanFile = DocumentRepository.findScanFile(scanFileId)
        document = DocumentRepository.findDocument(scanFile?.paperId)
    }

    /**
     * Returns false without exporting when the context, the text or the destination is missing,
     * for example an empty origin. Otherwise it returns what DocumentExporter.export returns, and
     * the final outcome arrives in ExportCallback.
     */
    private fun exportDocument(context: Context?, text: String?, destFile: File?): Boolean {
        if (context == null || text.isNullOrEmpty() || destFile == null) return false

        // The exporter takes a list of strings, so the whole text goes in as a single item.
        val dataList: List<String> = listOf(text)
        return DocumentExporter(dataList, destFile, ExportCallback(context, this)).export()
    }

    /**
     * Holds the activity so its loading dialog is dismissed whether the export succeeds or fails.
     */
    private class ExportCallback(val context: Context, val activity: ExamTextShowActivity) : DocumentExporter.Callback {
        override fun onExportFinished(success: Boolean, resultFile: File?) {
            if (success && resultFile != null && resultFile.exists()) {
                // 跳转打开
                FileOpener.openFile(context, resultFile.absolutePath)
                activity.dismissLoadingDialog()
            } else {
                activity.dismissLoadingDialog()
                ToastUtils.showToast("导出Word失败~")
            }
        }
    }

    companion object {
        /**
         * Key for the scan file id that readArguments uses to look up the entity.
         */
        const val EXTRA_SCAN_FILE_ID = "args_scan_file_id"

        fun start(context: Context?, scanFileId: String?) {
            // A null context or an empty id starts nothing, so the page is never opened without an
            // id.
            if (context == null || scanFileId.isNullOrEmpty()) return
            ActivityNavigator.startActivity(context, ExamTextShowActivity::class.java, Bundle().apply {
                putString(EXTRA_SCAN_FILE_ID, scanFileId)
            })
        }
    }
}
