/*
 * Shows a PDF next to its converted result (Word, Excel, PPT, page images or one long image) and
 * offers export, save to album, watermark, rename and delete. readArguments passes the intent
 * extras to PdfConvertDetailViewModel. initViews wires the buttons, observes the view model's
 * taskDoneLiveData and saveDoneLiveData, and may start a conversion right away. The converted flag
 * picks the visible tab, and updateActionButtons rebuilds every view's visibility from that flag,
 * the convert type and viewModel.isEncrypted. Long work runs in the view model behind a loading
 * dialog; the observers dismiss the dialog and call showPreview to fill the result view.
 */
package com.zalnevan.exampaper.module.pdftools

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.davemorrissey.labs.subscaleview.ImageSource
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.home.ExamTabPageActivity
import com.zalnevan.exampaper.home.tablet.ExamHomeTabTypes
import com.zalnevan.exampaper.module.basetool.constant.ExamConvertType
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.basetool.widget.ExamAddWaterMkDialog
import com.zalnevan.exampaper.module.basetool.widget.ExamDocMoreOpDialog
import com.zalnevan.exampaper.module.basetool.widget.ExamDocRenameDialog
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.NetworkUtils
import com.dordenia.common.utils.ToastUtils
import app.account.AccountManager
import adapter.ConvertResultAdapter
import listener.DebouncedClickListener
import convert.ConvertTypeResolver
import app.exam.binding.PdfConvertDetailBinding
import extension.putEnum
import tools.BitmapFileSaver
import tools.FileOpener
import pdfconvert.PdfConvertDetailViewModel
import count.ExamCountManager
import repository.DocumentRepository
import java.io.File

class PdfConvertDetailActivity : KiiBaseActivity<PdfConvertDetailBinding>() {

    companion object {
        const val EXTRA_DOCUMENT_ID = "document_id"
        const val EXTRA_CONVERT_TYPE = "convert_type"

        /**
         * Turns a numeric code into an ExamConvertType first, and opens nothing if there is no
         * context, the document id is empty or the code does not resolve.
         */
        fun launchByCode(context: Context?, documentId: String?, convertCode: Int) {
            val convertType = ConvertTypeResolver.resolve(convertCode)
            if (context == null || documentId.isNullOrEmpty() || convertType == null) return
            val bundle = Bundle()
            bundle.putString(EXTRA_DOCUMENT_ID, documentId)
            // readArguments reads this key back with getString and passes it to
            // ExamConvertType.valueOf, so the stored form must be the enum's name.
            bundle.putEnum(EXTRA_CONVERT_TYPE, convertType)
            ActivityNavigator.startActivity(context, PdfConvertDetailActivity::class.java, bundle)
        }

        /**
         * Same as launchByCode for a caller that already has the enum; it returns without opening
         * anything when there is no context or the id is empty.
         */
        fun launch(context: Context?, documentId: String?, convertType: ExamConvertType) {
            if (context == null || documentId.isNullOrEmpty()) return
            val bundle = Bundle()
            bundle.putString(EXTRA_DOCUMENT_ID, documentId)
            bundle.putEnum(EXTRA_CONVERT_TYPE, convertType)
            ActivityNavigator.startActivity(context, PdfConvertDetailActivity::class.java, bundle)
        }
    }

    private val viewModel: PdfConvertDetailViewModel by viewModels()
    private var loadingDialog: ExamUsualLoadingDialog? = null
    private var resultAdapter: ConvertResultAdapter? = null
    /**
     * false shows the original PDF tab and true shows the converted tab. The tab buttons and the
     * task observer set it, and initViews first sets it from viewModel.isEncrypted.
     */
    private var converted = false

    override fun inflateBinding(inflater: LayoutInflater): PdfConvertDetailBinding {
        return PdfConvertDetailBinding.inflate(inflater)
    }

    /**
     * With no extras the type stays null. With extras but no type string it defaults to PDF2WORD.
     * A string that names no enum constant makes valueOf throw IllegalArgumentException.
     */
    override fun readArguments(intentExtras: Bundle?) {
        viewModel.setDocumentPath(intentExtras?.getString(EXTRA_DOCUMENT_ID))
        var convertType: ExamConvertType? = null
        if (intentExtras != null) {
            convertType = ExamConvertType.PDF2WORD
            val typeName = intentExtras.getString(EXTRA_CONVERT_TYPE)
            if (typeName != null) {
                convertType = ExamConvertType.valueOf(typeName)
            }
        }
        viewModel.setConvertType(convertType)
    }

    override fun getStatusView(): View {
        return binding.pdfCvtDetailStatusBar
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }

    override fun getNavigationBarColor(): Int {
        return Color.WHITE
    }

    override fun initViews() {
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) = closePage()
        })
        binding.moreView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) = showMoreOperatorDialog()
        })
        binding.toolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) = onMoreOperator(ExamMoreOperator.EXPORT_DOC)
        })
        // The tabs only flip converted and rebuild visibility; neither one reloads the PDF or the
        // result.
        binding.pdfTab.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                converted = false
                updateActionButtons()
            }
        })
        binding.cvtTab.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                converted = true
                updateActionButtons()
            }
        })
        resultAdapter = ConvertResultAdapter(this).also { adapter ->
            binding.imageView.layoutManager = LinearLayoutManager(this)
            binding.imageView.adapter = adapter
        }
        binding.failureView.setEmptyDesc("转换失败，点击按钮重新转换")
        binding.failureView.setEmptyButtonVisible(true)
        binding.failureView.setEmptyImage(R.mipmap.exam_convert_failure_image)
        // Retrying needs a valid subscription; without one the VIP page opens and no conversion
        // starts.
        binding.failureView.setRetryButtonListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(this@PdfConvertDetailActivity, "pdf_cvt_detail")
                    return
                }
                retryConvert()
            }
        })
        binding.toolsAddmark.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) = showWaterMarkDialog()
        })
        binding.toolsSave.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) = onMoreOperator(ExamMoreOperator.SAVE_TO_ALBUM)
        })
        // Both outcomes switch to the converted tab, but only success fills the preview; on
        // failure updateActionButtons decides from isEncrypted whether failureView appears.
        viewModel.taskDoneLiveData.observe(this) { success ->
            dismissLoadingDialog()
            if (success) {
                converted = true
                updateActionButtons()
                showPreview(viewModel.document)
            } else {
                converted = true
                updateActionButtons()
                ToastUtils.show("转换失败，请重试~")
            }
        }
        // Runs after a watermark save: it refreshes the button label and reloads the preview so
        // the watermarked files show.
        viewModel.saveDoneLiveData.observe(this) {
            dismissLoadingDialog()
            updateWatermarkButton()
            showPreview(viewModel.document)
        }
        binding.titleView.text = viewModel.documentTitle
        // Tab label per convert type; a null or unlisted type falls back to the Word label.
        if (viewModel.getConvertType() === ExamConvertType.PDF2EXCEL) {
            binding.cvtTab.text = "Excel"
        } else if (viewModel.getConvertType() === ExamConvertType.PDF2WORD) {
            binding.cvtTab.text = "Word"
        } else if (viewModel.getConvertType() === ExamConvertType.PDF2IMAGE) {
            binding.cvtTab.text = "图片"
        } else if (viewModel.getConvertType() === ExamConvertType.PDF2LMAGE) {
            binding.cvtTab.text = "长图"
        } else if (viewModel.getConvertType() === ExamConvertType.PDF2PPTX) {
            binding.cvtTab.text = "PPT"
        } else {
            binding.cvtTab.text = "Word"
        }
        // The original PDF always loads, whatever the conversion state.
        binding.pdfView.loadDocument(viewModel.documentPath)
        // When isEncrypted is true the page opens on the converted tab and shows the existing
        // result without converting again.
        converted = viewModel.isEncrypted
        updateActionButtons()
        if (viewModel.isEncrypted) {
            showPreview(viewModel.document)
        }
        // Auto conversion runs only when isEncrypted is false and the user either has a
        // subscription or ExamCountManager.checkQuota passes for this document id. Quota is
        // consumed before retryConvert, so it is also consumed when that call returns early for
        // lack of a network.
        if (!viewModel.isEncrypted && (AccountManager.hasValidSubscription() || ExamCountManager.checkQuota(viewModel.documentId))) {
            ExamCountManager.consumeQuota(viewModel.documentId)
            retryConvert()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateActionButtons() {
        // isEncrypted is read here as "a converted result exists".
        val hasDocument = viewModel.isEncrypted
        if (!converted) {
            binding.pdfTab.isSelected = true
            binding.cvtTab.isSelected = false
            binding.toolsContainer.visibility = View.VISIBLE
            binding.toolsShare.text = "导出PDF"
            binding.toolsAddmark.visibility = View.GONE
            binding.toolsSave.visibility = View.GONE
            binding.docView.visibility = View.GONE
            binding.imageView.visibility = View.GONE
            binding.scaleImageView.visibility = View.GONE
            binding.failureView.visibility = View.GONE
            binding.pdfView.visibility = View.VISIBLE
        } else {
            binding.pdfTab.isSelected = false
            binding.cvtTab.isSelected = true
            binding.toolsShare.text = viewModel.getConvertType().getDisplayName()
            binding.pdfView.visibility = View.GONE
            if (hasDocument) {
                binding.toolsContainer.visibility = View.VISIBLE
                // Document-type results show in docView and get no watermark or save buttons; only
                // the two image types offer those buttons.
                if (viewModel.getConvertType() === ExamConvertType.PDF2EXCEL || viewModel.getConvertType() === ExamConvertType.PDF2WORD || viewModel.getConvertType() === ExamConvertType.PDF2PPTX) {
                    binding.toolsAddmark.visibility = View.GONE
                    binding.toolsSave.visibility = View.GONE
                    binding.docView.visibility = View.VISIBLE
                    binding.imageView.visibility = View.GONE
                    binding.scaleImageView.visibility = View.GONE
                } else if (viewModel.getConvertType() === ExamConvertType.PDF2IMAGE) {
                    binding.toolsAddmark.visibility = View.VISIBLE
                    binding.toolsSave.visibility = View.VISIBLE
                    binding.docView.visibility = View.GONE
                    binding.imageView.visibility = View.VISIBLE
                    binding.scaleImageView.visibility = View.GONE
                } else if (viewModel.getConvertType() === ExamConvertType.PDF2LMAGE) {
                    binding.toolsAddmark.visibility = View.VISIBLE
                    binding.toolsSave.visibility = View.VISIBLE
                    binding.docView.visibility = View.GONE
                    binding.imageView.visibility = View.GONE
                    binding.scaleImageView.visibility = View.VISIBLE
                } else {
                    binding.toolsAddmark.visibility = View.GONE
                    binding.toolsSave.visibility = View.GONE
                }
                binding.failureView.visibility = View.GONE
            } else {
                binding.toolsContainer.visibility = View.GONE
                binding.docView.visibility = View.GONE
                binding.imageView.visibility = View.GONE
                binding.scaleImageView.visibility = View.GONE
                binding.failureView.visibility = View.VISIBLE
            }
        }
        updateWatermarkButton()
    }

    /**
     * The label depends only on whether the current document has non-empty watermark text.
     */
    private fun updateWatermarkButton() {
        val document = viewModel.document
        val watermark = document?.watermarkText
        binding.toolsAddmark.text = if (watermark.isNullOrEmpty()) "添加水印" else "修改水印"
    }

    /**
     * DELETE and RENAME open dialogs; EXPORT_DOC and SAVE_TO_ALBUM need a subscription; any other
     * operator does nothing.
     */
    private fun onMoreOperator(operator: ExamMoreOperator) {
        when (operator) {
            ExamMoreOperator.DELETE -> showDeleteDialog()
            ExamMoreOperator.RENAME -> showRenameDialog()
            ExamMoreOperator.EXPORT_DOC -> {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(this, "pdf_cvt_detail")
                    return
                }
                // On the PDF tab, export opens the original PDF rather than a result.
                if (!converted) {
                    FileOpener.openFile(this, viewModel.documentPath)
                    return
                }
                val document = viewModel.document
                // Page images: files in watermarkDir are preferred, and procDir is used when that
                // directory is missing or empty. All paths are opened together, in listFiles order
                // and without the page sort that showPreview applies.
                if (viewModel.getConvertType() === ExamConvertType.PDF2IMAGE) {
                    var files = document?.watermarkDir?.listFiles()
                    if (files.isNullOrEmpty()) {
                        files = document?.procDir?.listFiles()
                    }
                    val paths: MutableList<String> = ArrayList()
                    if (files != null) {
                        for (file in files) {
                            paths.add(file.absolutePath)
                        }
                    }
                    FileOpener.openFiles(this, paths)
                    return
                }
                // The long image prefers the watermark file only if it exists on disk, otherwise
                // procFile.
                if (viewModel.getConvertType() === ExamConvertType.PDF2LMAGE) {
                    var file = document?.getWatermarkFile()
                    if (file == null || !file.exists()) {
                        file = document?.procFile
                    }
                    FileOpener.openFile(this, file?.absolutePath)
                    return
                }
                // Word, Excel and PPT results open procFile directly.
                FileOpener.openFile(
                    this,
                    document?.procFile?.absolutePath
                )
            }

            ExamMoreOperator.SAVE_TO_ALBUM -> {
                // Unlike export, this branch does not check converted, so it saves the result
                // files on either tab.
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(this, "pdf_cvt_detail")
                    return
                }
                val document = viewModel.document
                // Each page image is saved under its own file name, using the same watermark-first
                // fallback as export.
                if (viewModel.getConvertType() === ExamConvertType.PDF2IMAGE) {
                    var files1 = document?.watermarkDir?.listFiles()
                    if (files1.isNullOrEmpty()) {
                        files1 = document?.procDir?.listFiles()
                    }
                    if (files1 != null) {
                        for (file1 in files1) {
                            BitmapFileSaver.saveImage(file1.absolutePath, file1.name)
                        }
                    }
                    // The toast appears whether or not any file was found to save.
                    ToastUtils.show("已保存到相册~")
                    return
                }
                var file1 = document?.getWatermarkFile()
                if (file1 == null || !file1.exists()) {
                    file1 = document?.procFile
                }
                if (file1 != null) {
                    BitmapFileSaver.saveImage(file1.absolutePath, file1.name)
                }
                ToastUtils.show("已保存到相册~")
            }

            else -> {}
        }
    }

    private fun showMoreOperatorDialog() {
        val dialog = ExamDocMoreOpDialog()
        // Only rename and delete are offered here; export and save have their own toolbar buttons.
        dialog.setOperatorData(listOf(ExamMoreOperator.RENAME, ExamMoreOperator.DELETE))
        dialog.setCallback(object : ExamDocMoreOpDialog.OnOperatorSelectedListener {
            override fun onOperatorSelected(operator: ExamMoreOperator) {
                onMoreOperator(operator)
            }
        })
        dialog.show(supportFragmentManager, "more_op")
    }

    private fun showDeleteDialog() {
        val dialog = ExamUsualImageDialog()
        dialog.setContentString("是否确定删除当前文档？")
        dialog.setCancelString("取消")
        dialog.setConfirmString("确认删除")
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            override fun onConfirm(hasCheck: Boolean) {
                // With no loaded document the confirm does nothing. Otherwise it deletes through
                // DocumentRepository, opens the home screen on the file tab, and closes this page.
                val document = viewModel.document ?: return
                DocumentRepository.delete(document)
                ExamTabPageActivity.start(this@PdfConvertDetailActivity, ExamHomeTabTypes.TAB_TYPE_FILE)
                closePage()
                ToastUtils.show("已删除~")
            }
        })
        dialog.show(supportFragmentManager, "delete_op")
    }

    /**
     * The network is checked first. The loading dialog opens only when startConvertTask reports
     * that it started, because only then will taskDoneLiveData fire and dismiss it.
     */
    private fun retryConvert() {
        if (!NetworkUtils.isAnyNetworkConnected(this)) {
            ToastUtils.show("网络未连接，请稍后重试~")
            return
        }
        if (viewModel.startConvertTask()) {
            showLoadingDialog()
        }
    }

    private fun showWaterMarkDialog() {
        // Watermarks apply only to the two image result types; other types return without a
        // dialog.
        if (viewModel.getConvertType() !== ExamConvertType.PDF2IMAGE && viewModel.getConvertType() !== ExamConvertType.PDF2LMAGE) return
        val document = viewModel.document
        val curWaterMask = document?.watermarkText
        val dialog = ExamAddWaterMkDialog()
        dialog.setCurWaterMark(curWaterMask)
        dialog.setApplyAllShow(false)
        dialog.setCallback(object : ExamAddWaterMkDialog.WaterMarkCallback {
            override fun onWaterMarkConfirmed(text: String?, applyAll: Boolean) {
                // The loading dialog opens only when saveToPath reports that work started; the
                // saveDoneLiveData observer closes it.
                if (viewModel.saveToPath(text)) {
                    showLoadingDialog()
                }
            }
        })
        dialog.show(supportFragmentManager, "addWaterMark")
    }

    private fun showRenameDialog() {
        // Does nothing when no document is loaded. The dialog is seeded from name2, while a
        // confirmed name is written to name.
        val entity = viewModel.document ?: return
        val dialog = ExamDocRenameDialog()
        dialog.setCurrentName(entity.name2)
        dialog.setRenameCallback(RenameListener(entity, this))
        dialog.show(supportFragmentManager, "rename_op")
    }

    private fun closePage() {
        finish()
    }

    /**
     * Any dialog already open is dismissed first so that only one is tracked; tapping outside does
     * not close the new one.
     */
    private fun showLoadingDialog() {
        val existing = loadingDialog
        if (existing != null) existing.dismissAllowingStateLoss()
        loadingDialog = ExamUsualLoadingDialog()
        loadingDialog!!.setCancelOutside(false)
        loadingDialog!!.show(supportFragmentManager, "loading")
    }

    /**
     * The reference is cleared after dismissing, so extra calls from both observers do nothing.
     */
    private fun dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog!!.dismissAllowingStateLoss()
            loadingDialog = null
        }
    }

    private fun showPreview(document: ExamDocumentEntity?) {
        // A null document leaves the current preview as it is.
        if (document == null) return
        when (viewModel.getConvertType()) {
            ExamConvertType.PDF2IMAGE -> {
                // Watermarked pages take priority; procDir is used when watermarkDir is missing or
                // empty.
                var convertFiles = document.watermarkDir?.listFiles()
                if (convertFiles.isNullOrEmpty()) {
                    convertFiles = document.procDir?.listFiles()
                }
                // Sorting is by page number, so "exam_2.jpg" comes before "exam_10.jpg".
                if (convertFiles != null && convertFiles.size > 1) {
                    convertFiles.sortWith(FileNameComparator())
                }
                // If neither directory lists, the adapter receives null.
                resultAdapter?.setData(convertFiles?.toList())
            }

            ExamConvertType.PDF2WORD, ExamConvertType.PDF2EXCEL, ExamConvertType.PDF2PPTX -> {
                binding.docView.loadDocument(document.procFile?.absolutePath)
            }

            ExamConvertType.PDF2LMAGE -> {
                // Uses the watermark file when it exists on disk, otherwise procFile.
                var longImage = document.getWatermarkFile()
                if (longImage == null || !longImage.exists()) {
                    longImage = document.procFile
                }
                if (longImage != null) {
                    val absolutePath = longImage.absolutePath
                    if (absolutePath != null) binding.scaleImageView.setImage(
                        ImageSource.uri(
                            absolutePath
                        )
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Applies a confirmed rename: null or empty names are ignored, and otherwise the entity is
     * updated in DocumentRepository and the title bar shows the new name.
     */
    private inner class RenameListener(
        private val entity: ExamDocumentEntity,
        private val activity: PdfConvertDetailActivity
    ) : ExamDocRenameDialog.RenameCallback {
        override fun onNameConfirmed(newName: String?) {
            if (newName.isNullOrEmpty()) {
                return
            }

            entity.name = newName
            DocumentRepository.updateDocument(entity)

            activity.binding.titleView.setText(newName)
            ToastUtils.showToast("重命名成功~")
        }
    }

    /**
     * Orders page files by the number after the last "_", then by name.
     */
    private class FileNameComparator : java.util.Comparator<File> {
        override fun compare(o1: File, o2: File): Int {
            // Files whose name lacks a number after the last "_" sort after numbered ones. For
            // example, "exam_2" maps to 2 and "exam_10" to 10, while "cover" has no "_", so
            // substringAfterLast returns "cover", toIntOrNull gives null, and it maps to
            // Int.MAX_VALUE; equal keys are then ordered by full name.
            return compareValuesBy(o1, o2, { it.nameWithoutExtension.substringAfterLast('_').toIntOrNull() ?: Int.MAX_VALUE }, { it.name })
        }
    }
}
