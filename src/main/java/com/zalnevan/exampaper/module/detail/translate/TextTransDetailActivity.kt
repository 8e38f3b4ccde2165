/*
 * Shows the translation of a document's scanned text, along with its source image and the chosen
 * source and target languages. The document id comes from the extras. The view model loads the
 * document, and three LiveData observers react to scan-file updates, messages and translation
 * results. One main area at a time is visible: progress, result, error or a subscription cover,
 * each set by its show…State method. Copy, export, save, retry and language choice require a valid
 * subscription, otherwise the charge screen opens. A translation starts automatically when the
 * loaded file has none, when the languages change, and when the subscription state changes while
 * the cover is visible.
 */
package com.zalnevan.exampaper.module.detail.translate

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import app.account.AccountManager
import app.exam.binding.TextTransDetailBinding
import app.exam.shared.ExamTranslateManager
import com.zalnevan.exampaper.home.ExamTabPageActivity
import com.zalnevan.exampaper.home.tablet.ExamHomeTabTypes
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.basetool.objects.ExamLanguageData
import com.zalnevan.exampaper.module.basetool.widget.ExamDocMoreOpDialog
import com.zalnevan.exampaper.module.basetool.widget.ExamDocRenameDialog
import com.zalnevan.exampaper.module.basetool.widget.ExamLanSelectDialog
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.detail.common.ExamTextEditActivity
import com.zalnevan.exampaper.module.detail.translate.vmodel.ScanDocumentViewModel
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.usual.rxevent.DataChangedEvent
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.AppInfoUtils
import com.dordenia.common.utils.ToastUtils
import image.ImageLoader
import repository.DocumentRepository
import storage.AppDirs
import count.ExamCountManager
import listener.DebouncedClickListener
import rxbus.EventBus

/**
 * 文字 -> 翻译
 */
class TextTransDetailActivity : KiiBaseActivity<TextTransDetailBinding>() {
    companion object {
        const val EXTRA_DOCUMENT_ID = "document_id"
        /**
         * With a null context or a null or empty id, nothing is launched.
         */
        fun start(context: Context?, documentId: String?) {
            if (context == null || documentId.isNullOrEmpty()) {
                return
            }
            val extras = Bundle().apply {
                putString(EXTRA_DOCUMENT_ID, documentId)
            }
            ActivityNavigator.startActivity(
                context,
                TextTransDetailActivity::class.java,
                extras
            )
        }
    }

    /**
     * Set in onHandleIntentExtras. It is used to load the document and to match incoming
     * DataChangedEvents.
     */
    private var documentId: String? = null

    /**
     * The lazy view model is exposed through translateViewModel, and every method here goes
     * through that getter.
     */
    private val viewModelLazy: Lazy<ScanDocumentViewModel> = viewModels()
    val translateViewModel: ScanDocumentViewModel
        get() = viewModelLazy.value

    /**
     * At most one loading dialog is tracked. showLoadingDialog replaces any earlier one, and
     * dismissLoadingDialog clears the reference.
     */
    private var loadingDialog: ExamUsualLoadingDialog? = null
    /**
     * These defaults stay in place until loadLanguagePrefs finds the languages stored on the scan
     * file, or the user picks new ones.
     */
    private var sourceLanguage: ExamLanguageData? = ExamTranslateManager.getAutoLanguage()
    private var targetLanguage: ExamLanguageData? = ExamTranslateManager.getDefaultLanguage()

    /**
     * The launcher passes the edited string back to saveEditedText. It is launched only with
     * non-empty text.
     */
    private val editResultLauncher: ActivityResultLauncher<String?> = registerForActivityResult(
        ExamTextEditActivity.ExamTextEditContract(),
        this::saveEditedText
    )

    override fun onHandleIntentExtras(savedInstanceState: Bundle?) {
        // A null bundle leaves documentId null, and that null is then passed to loadDocumentAsync.
        this.documentId = savedInstanceState?.getString(EXTRA_DOCUMENT_ID)
    }

    override fun provideStatusBarColor(): Int? {
        return -1
    }

    override fun provideStatusBarView(): View {
        return binding.textTransDetailStatusBar
    }

    override fun isStatusBarTextDark(): Boolean {
        return true
    }

    override fun inflateBinding(inflater: LayoutInflater): TextTransDetailBinding {
        return TextTransDetailBinding.inflate(inflater)
    }

    override fun onViewInitialized() {
        // init data
        this.translateViewModel.loadDocumentAsync(documentId)

        // bind listener
        binding.textTransDetailBackButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                finishScreen()
            }
        })

        // 监听扫描文件夹内容更新
        this.translateViewModel.getScanFilesLiveData().observe(this) { scanFileEntity ->
            refreshContent()
            // If the file has no translation yet, startTranslate(false) starts one, subject to the
            // subscription gate. Otherwise the languages stored with that translation are
            // restored.
            if (scanFileEntity?.translation.isNullOrEmpty()) {
                startTranslate(false)
            } else {
                loadLanguagePrefs()
            }
        }

        // 监听提示信息
        this.translateViewModel.getMessageLiveData().observe(this) { tips ->
            dismissLoadingDialog()
            if (!tips.second.isNullOrEmpty()) {
                ToastUtils.showToast(tips.second)
            }
        }
        // 监听翻译结果
        this.translateViewModel.getTranslateDoneLiveData().observe(this) { success ->
            dismissLoadingDialog()
            // false switches to the error view with a toast; true shows the result view and
            // reloads the text and image.
            if (!success) {
                showErrorState()
                ToastUtils.showToast("文字翻译失败，请稍后重试~")
            } else {
                showResultState()
                refreshContent()
            }
        }

        // 默认语言
        updateLanguageLabels()

        // 设置语言切换监听
        binding.textTransDetailSourceLanguage.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // The source dialog includes the automatic-detection option, and the target dialog
                // does not.
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(
                        this@TextTransDetailActivity,
                        "trans_select_language"
                    )
                } else {
                    showLanguageSelectDialog(true)
                }
            }
        })
        binding.textTransDetailTargetLanguage.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(
                        this@TextTransDetailActivity,
                        "trans_select_language"
                    )
                } else {
                    showLanguageSelectDialog(false)
                }
            }
        })
        // 图片展示显示隐藏
        binding.textTransDetailOriginToggle.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // The toggle label always names the action the next tap will perform.
                if (binding.textTransDetailOriginImage.getVisibility() == View.VISIBLE) {
                    binding.textTransDetailOriginImage.setVisibility(View.GONE)
                    binding.textTransDetailOriginToggle.setText("原图校对")
                } else {
                    binding.textTransDetailOriginImage.setVisibility(View.VISIBLE)
                    binding.textTransDetailOriginToggle.setText("关闭原图")
                }
            }
        })

        // 设置顶部更多按钮
        binding.textTransDetailMoreButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                showMoreOperatorDialog()
            }
        })
        // 设置复制操作
        binding.textTransDetailCopyButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // The text copied is whatever the content view shows, which can be empty.
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(this@TextTransDetailActivity, "trans_copy")
                } else {
                    AppInfoUtils.copyToClipboard(
                        this@TextTransDetailActivity,
                        binding.textTransDetailContentText.getText()?.toString()
                    )
                    ToastUtils.showToast("已复制到剪切板~")
                }
            }
        })
        // 设置导出WORD操作
        binding.textTransDetailExportButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(this@TextTransDetailActivity, "trans_export")
                } else {
                    // The current LiveData value may be null; exportToWord handles that case with
                    // a failure toast.
                    val scanFileEntity = translateViewModel.getScanFilesLiveData().getValue()
                    exportToWord(scanFileEntity)
                }
            }
        })
        // 设置图片保存操作
        binding.textTransDetailSaveButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                if (!AccountManager.hasValidSubscription()) {
                    // Saving goes through the same path as the more-operations menu. The loading
                    // dialog appears only when the view model reports that it started work.
                    ExamVipChargeActivity.launch(this@TextTransDetailActivity, "trans_retry")
                } else {
                    handleMoreOperator(ExamMoreOperator.SAVE_TO_ALBUM)
                }
            }
        })
        // 设置删除操作
        binding.textTransDetailDeleteButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // Delete is not gated by subscription, but it still asks for confirmation first.
                handleMoreOperator(ExamMoreOperator.DELETE)
            }
        })
        // 设置重新操作
        binding.textTransDetailRetryButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(this@TextTransDetailActivity, "trans_retry")
                } else {
                    // The progress view is shown right away whatever startTranslateTask returns.
                    // No loading dialog and no usage count go with this path.
                    showProgressState()
                    translateViewModel.startTranslateTask(
                        this@TextTransDetailActivity,
                        sourceLanguage,
                        targetLanguage
                    )
                }
            }
        })
        // 编辑译文
        binding.textTransDetailContentText.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                val content: String? = binding.textTransDetailContentText.getText()?.toString()
                // Empty text does not open the editor.
                if (!content.isNullOrEmpty()) {
                    editResultLauncher.launch(content)
                }
            }
        })

        // 刷新页面内容
        refreshContent()
        // 初次展示加载语言
        loadLanguagePrefs()

        // 封面事件处理
        binding.textTransDetailCoverView.setCoverButtonClickListener {
            ExamVipChargeActivity.launch(
                this@TextTransDetailActivity,
                "yyy_trans_detail"
            )
        }
        AccountManager.getVipLiveData().observe(this) {
            // The double negation means the cover is visible. Only then does a subscription change
            // restart translation, clearing any saved result by default.
            if (!(binding.textTransDetailCoverView.getVisibility() != View.VISIBLE)) {
                startTranslate()
            }
        }
    }

    /* 监听事件 */
    override fun registerEvents() {
        // Both branches reload the scan files, which fires the scan-file observer and refreshes
        // the screen. Type 0 must match this document's id; type 1 must be an id the view model
        // treats as its current document.
        EventBus.subscribe(
            this,
            DataChangedEvent::class.java
        ) { event ->
            event?.let { event ->
                if (event.type == 0 &&
                    event.effectId == documentId
                ) {
                    this@TextTransDetailActivity.translateViewModel.loadScanFilesAsync(documentId)
                } else if (event.type == 1) {
                    if (this@TextTransDetailActivity.translateViewModel
                            .isCurrentDocument(event.effectId)
                    ) {
                        this@TextTransDetailActivity
                            .translateViewModel
                            .loadScanFilesAsync(documentId)
                    }
                }
            }
        }
    }

    // 更新显示VIP相关操作
    private fun updateVipLockViews() {
        // The locks show only for a VIP document without a valid subscription. For example,
        // vipDocument false hides all three locks whatever the account state.
        val shouldLock: Boolean = translateViewModel.vipDocument && !AccountManager.hasValidSubscription()
        if (shouldLock) {
            binding.textTransDetailCopyLock.setVisibility(View.VISIBLE)
            binding.textTransDetailExportLock.setVisibility(View.VISIBLE)
            binding.textTransDetailSaveLock.setVisibility(View.VISIBLE)
        } else {
            binding.textTransDetailCopyLock.setVisibility(View.GONE)
            binding.textTransDetailExportLock.setVisibility(View.GONE)
            binding.textTransDetailSaveLock.setVisibility(View.GONE)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshContent() {
        updateVipLockViews()

        // 拿到ExamScanFile
        val scanFileEntity: ExamScanFileEntity? = translateViewModel.getScanFilesLiveData().getValue()
        binding.textTransDetailOriginImage.let {
            ImageLoader.loadImage(it, scanFileEntity?.cutFile?.absolutePath)
        }

        // 设置显示内容
        val translateText: String? = scanFileEntity?.translation
        if (translateText.isNullOrEmpty()) {
            showErrorState()
        } else {
            showResultState()
            // 设置文字
            binding.textTransDetailContentText.setText(translateText)
        }
    }

    /* 弹出的载入框 */
    private fun showLoadingDialog() {
        // The previous dialog is dismissed first so that dialogs never stack. Tapping outside
        // cannot cancel the new one.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = ExamUsualLoadingDialog().apply {
            setCancelOutside(false)
        }
        loadingDialog?.show(getSupportFragmentManager(), "loading")
    }

    /* 显示译文结果 */
    private fun showResultState() {
        // Each of the four state methods makes exactly one of the progress, result, error and
        // cover views visible and hides the other three.
        binding.textTransDetailProgressView.setVisibility(View.GONE)
        binding.textTransDetailResultView.setVisibility(View.VISIBLE)
        binding.textTransDetailErrorView.setVisibility(View.GONE)
        binding.textTransDetailCoverView.setVisibility(View.GONE)
    }

    /* 显示进度 */
    private fun showProgressState() {
        binding.textTransDetailProgressView.setVisibility(View.VISIBLE)
        binding.textTransDetailResultView.setVisibility(View.GONE)
        binding.textTransDetailErrorView.setVisibility(View.GONE)
        binding.textTransDetailCoverView.setVisibility(View.GONE)
    }

    /* 显示错误页面 */
    private fun showErrorState() {
        binding.textTransDetailProgressView.setVisibility(View.GONE)
        binding.textTransDetailResultView.setVisibility(View.GONE)
        binding.textTransDetailErrorView.setVisibility(View.VISIBLE)
        binding.textTransDetailCoverView.setVisibility(View.GONE)
    }

    /* 显示VIP 封面 */
    private fun showCoverState() {
        binding.textTransDetailProgressView.setVisibility(View.GONE)
        binding.textTransDetailResultView.setVisibility(View.GONE)
        binding.textTransDetailErrorView.setVisibility(View.GONE)
        binding.textTransDetailCoverView.setVisibility(View.VISIBLE)
    }

    /* 读取上次语言信息 */
    private fun loadLanguagePrefs() {
        val scanFileEntity: ExamScanFileEntity? = translateViewModel.getScanFilesLiveData().getValue()
        if (scanFileEntity != null) {
            // titleFrom maps to the source language and titleText to the target. An unknown value
            // leaves the current selection unchanged.
            sourceLanguage = ExamTranslateManager.findLanguage(scanFileEntity.titleFrom)?: sourceLanguage
            targetLanguage = ExamTranslateManager.findLanguage(scanFileEntity.titleText)?: targetLanguage
        }
        updateLanguageLabels()
    }

    /* 更新语言展示 */
    private fun updateLanguageLabels() {
        binding.textTransDetailSourceLanguage.text = sourceLanguage?.chinese
        binding.textTransDetailTargetLanguage.text = targetLanguage?.chinese
    }

    /* 显示选择语言弹窗 */
    private fun showLanguageSelectDialog(includeAuto: Boolean) {
        // includeAuto also decides which current language is preselected and which field the
        // callback updates.
        ExamLanSelectDialog().apply {
            setIncludeAuto(includeAuto)
            setCurrentSelect(if (includeAuto) sourceLanguage else targetLanguage)
            setIsImgDetect(true)
            setCallback(LanguageSelectListener(includeAuto, this@TextTransDetailActivity))
        }.show(supportFragmentManager, "show_select_language")
    }

    /* 语言切换监听 */
    private class LanguageSelectListener internal constructor(
        val isSource: Boolean,
        private val activity: TextTransDetailActivity
    ) : ExamLanSelectDialog.LanguageSelectCallback {
        /**
         * The new choice is stored even when it is null, but a translation starts only when the
         * value differs. Picking the already selected language just redraws the labels.
         */
        override fun onLanguageSelected(data: ExamLanguageData?) {
            val needRetranslate = if (isSource) {
                val changed = activity.sourceLanguage != data
                activity.sourceLanguage = data
                changed
            } else {
                val changed = activity.targetLanguage != data
                activity.targetLanguage = data
                changed
            }
            activity.updateLanguageLabels()
            if (needRetranslate) {
                activity.startTranslate()
            }
        }
    }

    /* 显示更多操作Dialog */
    private fun showMoreOperatorDialog() {
        // The menu offers only RENAME. The other operations are reached through their own buttons.
        val operatorData = arrayListOf<ExamMoreOperator>(ExamMoreOperator.RENAME)

        val moreOpDialog = ExamDocMoreOpDialog()
        moreOpDialog.setOperatorData(operatorData = operatorData)
        moreOpDialog.setCallback(object : ExamDocMoreOpDialog.OnOperatorSelectedListener {
            override fun onOperatorSelected(operator: ExamMoreOperator) {
                handleMoreOperator(operator)
            }

        })
        moreOpDialog.show(supportFragmentManager, "more_op")
    }

    /* 处理更多操作 */
    private fun handleMoreOperator(operator: ExamMoreOperator) {
        when (operator) {
            ExamMoreOperator.RENAME -> {
                showRenameDialog()
            }
            ExamMoreOperator.DELETE -> {
                showDeleteConfirmDialog()
            }
            ExamMoreOperator.SAVE_TO_ALBUM,
            ExamMoreOperator.SHARE_PICTURE,
            ExamMoreOperator.EXPORT_PDF -> {
                // The returned flag decides whether to show the loading dialog. In this class,
                // that dialog is dismissed only by the message and translate-done observers or by
                // a later showLoadingDialog.
                val handleLoading = translateViewModel.handleMoreOperator(
                    context = this@TextTransDetailActivity,
                    type = operator
                )
                if (handleLoading) {
                    showLoadingDialog()
                }
            }
            else -> {}
        }
    }

    // 删除VIEW
    private fun showDeleteConfirmDialog() {
        val dialog = ExamUsualImageDialog()
        dialog.setContentString("是否确定删除当前文档？")
        dialog.setCancelString("取消")
        dialog.setConfirmString("确认删除")
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            override fun onConfirm(isConfirm: Boolean) {
                // If no document is loaded, the callback returns without deleting or navigating.
                // Otherwise it deletes, opens the home screen on the file tab and then closes this
                // screen.
                val document: ExamDocumentEntity = translateViewModel.document?: return
                DocumentRepository.deleteDocument(document)
                ExamTabPageActivity.start(
                    this@TextTransDetailActivity,
                    ExamHomeTabTypes.TAB_TYPE_FILE
                )
                finishScreen()
                ToastUtils.showToast("文档已删除~")
            }
        })
        dialog.show(supportFragmentManager, "delete_op")
    }

    // 重命名View
    private fun showRenameDialog() {
        // No dialog appears before the document has loaded. name2 is shown as the current name,
        // and the listener writes the new value to name.
        val document: ExamDocumentEntity = translateViewModel.document ?: return
        val renameDialog = ExamDocRenameDialog()
        renameDialog.setCurrentName(currentName = document.name2)
        renameDialog.setRenameCallback(RenameListener(document))
        renameDialog.show(supportFragmentManager, "rename_op")
    }

    private class RenameListener internal constructor(
        private val entity: ExamDocumentEntity
    ) : ExamDocRenameDialog.RenameCallback {
        override fun onNameConfirmed(name: String?) {
            // An empty or null name is ignored and nothing is persisted.
            if (name.isNullOrEmpty()) return
            entity.name = name
            DocumentRepository.updateDocument(entity)
            ToastUtils.showToast("重命名成功~")
        }
    }

    // page control
    private fun finishScreen() {
        finish()
    }

    private fun exportToWord(scanFileEntity: ExamScanFileEntity?) {
        // Export needs an export file, the original text and the translated text. For example, a
        // file with a translation but an empty origin fails with the toast.
        val targetDir = AppDirs.createExportFile()
        val sourceText = scanFileEntity?.origin
        val translatedText = scanFileEntity?.translation
        // Export stops when there is no export file or when either the original or the
        // translated text is empty.
        if (targetDir == null ||
            sourceText.isNullOrEmpty() ||
            translatedText.isNullOrEmpty()
        ) {
            ToastUtils.showToast("导出Word失败~")
            return
        }
        // Each section is a heading line, a separator line and the text, with a blank line between
        // the original and the translation.
        val exportText = "原文：\n" +
                "=============================================================\n" +
                "$sourceText\n" +
                "\n译文：\n" +
                "=============================================================\n" +
                "$translatedText\n"
        val exportStart = this.translateViewModel.exportWordFile(
            context = this,
            text = exportText,

            dstFile = targetDir
        )
        // The loading dialog appears only if the view model accepted the export request.
        if (exportStart) {
            showLoadingDialog()
        } else {
            ToastUtils.showToast("导出Word失败~")
        }
    }

    private fun saveEditedText(newText: String?) {
        // An empty result, such as a cancelled edit, leaves the file untouched. Otherwise
        // titleLine is set and the file is saved under the current document.
        if (newText.isNullOrEmpty()) return
        val scanFileEntity: ExamScanFileEntity? = translateViewModel.getScanFilesLiveData().getValue()
        scanFileEntity?.titleLine = newText
        DocumentRepository.updateScanFile(translateViewModel.document, scanFileEntity)
        binding.textTransDetailContentText.text = scanFileEntity?.translation
    }

    /* 开启翻译 */
    private fun startTranslate(clearSavedResult: Boolean = true) {
        // The cover appears only when there is no valid subscription and the document is not a VIP
        // document; nothing is counted or started in that case.
        if (!AccountManager.hasValidSubscription() && !translateViewModel.vipDocument) {
            showCoverState()
            return
        }
        // Usage is recorded before the saved-result check below, so it is counted even when that
        // check returns without translating.
        ExamCountManager.addUsage(3)
        val scanFileEntity: ExamScanFileEntity? = translateViewModel.getScanFilesLiveData().getValue()
        // With clearSavedResult false, an existing translation is kept and no task starts. This is
        // how the scan-file observer avoids re-translating.
        if (!clearSavedResult &&
            !scanFileEntity?.translation.isNullOrEmpty()
        ) {
            return
        }
        val started = translateViewModel.startTranslateTask(
            context = this@TextTransDetailActivity,
            fromLang = sourceLanguage,
            toLang = targetLanguage
        )
        if (started) {
            // The progress view replaces the content only when there is no text to show; otherwise
            // the old result stays visible behind the loading dialog.
            if (scanFileEntity?.translation.isNullOrEmpty()) {
                showProgressState()
            }
            showLoadingDialog()
        }
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        // Clearing the reference means a later dismiss does nothing until showLoadingDialog
        // creates a new dialog.
        loadingDialog = null
    }
}
