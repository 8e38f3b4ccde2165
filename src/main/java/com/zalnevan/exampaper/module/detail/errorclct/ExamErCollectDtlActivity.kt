/*
 * Shows one error-book document: its processed or original image, the answer images stored with
 * it, and similar questions found for it, with export, album, share and delete actions. The
 * document id comes in through start's Bundle and readArguments, and loadData hands it to the view
 * model. When the view model signals on loadedLiveData, showDocument fills the page and asks for
 * text recognition. showAnswers rebuilds the answer list from the document's extra files; it runs
 * after loading, on each PickAnswerEvent and after an answer file is deleted. Search results on
 * searchResultLiveData open a dialog, and the chosen question's answer and explanation go into the
 * web view.
 */
package com.zalnevan.exampaper.module.detail.errorclct

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.exam.binding.ExamErcDetailActivityBinding
import beldanor.vmodel.ExamErCollectDtlViewModel
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.detail.errorclct.widget.ExamErrSearchDialog
import com.zalnevan.exampaper.module.remote.objects.ExamQuestionData
import com.zalnevan.exampaper.usual.rxevent.PickAnswerEvent
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.FileUtils
import com.dordenia.common.utils.ToastUtils
import exam.ui.adapter.ImageFileAdapter
import image.ImageLoader
import listener.DebouncedClickListener
import repository.DocumentRepository
import rxbus.EventBus
import java.io.File

/**
 * 错题集详情：原图/处理图、答案图片、相似题，导出PDF、保存相册、分享、删除
 */
class ExamErCollectDtlActivity : KiiBaseActivity<ExamErcDetailActivityBinding>() {

    companion object {
        const val EXTRA_DOCUMENT_ID = "document_id"

        /**
         * Puts the id in a Bundle under EXTRA_DOCUMENT_ID, the same key readArguments reads back.
         */
        fun start(context: Context?, documentId: String?) {
            // Nothing is launched without a context or a non-empty document id.
            if (context == null || documentId.isNullOrEmpty()) return
            val bundle = Bundle()
            bundle.putString(EXTRA_DOCUMENT_ID, documentId)
            ActivityNavigator.startActivity(context, ExamErCollectDtlActivity::class.java, bundle)
        }
    }

    /**
     * Owns the loaded document and the live data observed in initViews; the actions and deletion
     * all read viewModel.document.
     */
    private val viewModel: ExamErCollectDtlViewModel by viewModels()
    /**
     * Stays null if the extra is missing; it is passed on unchecked to loadDocumentPath and to the
     * pick-answer page.
     */
    private var documentId: String? = null
    /**
     * Created in initViews, so calls through it before then do nothing.
     */
    private var answerAdapter: ImageFileAdapter? = null

    override fun inflateBinding(inflater: LayoutInflater): ExamErcDetailActivityBinding {
        return ExamErcDetailActivityBinding.inflate(inflater)
    }

    override fun readArguments(extras: Bundle?) {
        documentId = extras?.getString(EXTRA_DOCUMENT_ID)
    }

    override fun getStatusView(): View {
        return binding.statusBar
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }

    override fun registerEvents() {
        // The pick-answer page writes a new answer file into the document.
        EventBus.subscribe(this, PickAnswerEvent::class.java) { showAnswers() }
    }

    override fun initViews() {
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) = finish()
        })
        binding.originTab.setOnClickListener(object : DebouncedClickListener() {
            // Each tap passes the opposite of the tab's selected state, so taps alternate between
            // the original and the processed image.
            override fun onDebouncedClick(v: View?) = showOrigin(!binding.originTab.isSelected)
        })
        // The add button above the list and the one in the empty placeholder share this listener.
        val addAnswerListener = object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) = ExamPickAnswerActivity.start(this@ExamErCollectDtlActivity, documentId)
        }
        binding.addAnswer.setOnClickListener(addAnswerListener)
        binding.addAnswerEmpty.setOnClickListener(addAnswerListener)
        binding.deleteAnswer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Only switches the adapter's delete marks on or off; the file itself is removed
                // in the image click callback below.
                answerAdapter?.toggleMarkVisibility()
            }
        })
        answerAdapter = ImageFileAdapter(this).also { adapter ->
            adapter.clickListener = object : ImageFileAdapter.OnImageClickListener {
                // Deletes the tapped answer file, then calls showAnswers so the list and the empty
                // placeholder are rebuilt from the document.
                override fun onImageClick(file: File?, position: Int) {
                    FileUtils.delete(file)
                    showAnswers()
                }
            }
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter = adapter
        }
        // Export, album and share all go through onMoreOperation with this activity as context;
        // only the operator constant differs.
        binding.toolsExport.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                viewModel.onMoreOperation(this@ExamErCollectDtlActivity, ExamMoreOperator.EXPORT_PDF)
            }
        })
        binding.toolsSaveToAlbum.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                viewModel.onMoreOperation(this@ExamErCollectDtlActivity, ExamMoreOperator.SAVE_TO_ALBUM)
            }
        })
        binding.toolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                viewModel.onMoreOperation(this@ExamErCollectDtlActivity, ExamMoreOperator.SHARE_PICTURE)
            }
        })
        binding.toolsDelete.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) = showDeleteDialog()
        })

        // showDocument runs on each loaded signal; the emitted value is ignored and the document
        // is read from the view model.
        viewModel.loadedLiveData.observe(this) { showDocument() }
        // A message whose second value is null shows no toast.
        viewModel.messageLiveData.observe(this) { message ->
            message.second?.let { ToastUtils.showToast(it) }
        }
        // The dialog opens only when the result carries at least one problem; an empty or null
        // list is dropped.
        viewModel.searchResultLiveData.observe(this) { result ->
            val problems = result.second?.problemList
            if (!problems.isNullOrEmpty()) showSearchDialog(problems)
        }
    }

    override fun loadData() {
        // Only starts loading; the outcome comes back through loadedLiveData.
        viewModel.loadDocumentPath(documentId)
    }

    /**
     * Fills the page from viewModel.document, or closes the page with a toast when no document was
     * loaded.
     */
    private fun showDocument() {
        val document = viewModel.document
        if (document == null) {
            ToastUtils.showToast("文档不存在~")
            finish()
            return
        }
        binding.titleView.text = document.name
        // Either image is skipped when its file is null, leaving that view without an image.
        document.originFile?.let { ImageLoader.loadImage(binding.originView, it.absolutePath) }
        document.procFile?.let { ImageLoader.loadImage(binding.processView, it.absolutePath) }
        // The processed image is the default view after each load.
        showOrigin(false)
        showAnswers()
        viewModel.recognizeDocumentText(this)
    }

    /**
     * Shows exactly one of the two image views and marks the tab selected while the original is
     * shown.
     */
    private fun showOrigin(origin: Boolean) {
        binding.originTab.isSelected = origin
        binding.originView.visibility = if (origin) View.VISIBLE else View.GONE
        binding.processView.visibility = if (origin) View.GONE else View.VISIBLE
    }

    private fun showAnswers() {
        // With no document the list is empty, so the placeholder with its add button shows instead
        // of the list.
        val answers = viewModel.document?.listExtraFiles() ?: mutableListOf()
        answerAdapter?.setData(answers)
        binding.addAnswerEmptyContainer.visibility = if (answers.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (answers.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun showSearchDialog(problems: List<ExamQuestionData>) {
        val dialog = ExamErrSearchDialog()
        dialog.setErrorSearchData(problems)
        dialog.setListener(object : ExamErrSearchDialog.OnConfirmListener {
            override fun onConfirm(data: ExamQuestionData?) {
                // A confirm with no chosen question leaves the web view unchanged.
                data ?: return
                binding.webView.setMoreHtml(data.answerHtml, data.explainHtml)
            }
        })
        dialog.show(supportFragmentManager, "err_search")
    }

    /**
     * On confirmation the whole document is deleted and the page closes; with no document loaded,
     * confirm does nothing.
     */
    private fun showDeleteDialog() {
        val dialog = ExamUsualImageDialog()
        dialog.setContentString("是否确定删除当前错题？")
        dialog.setCancelString("取消")
        dialog.setConfirmString("确认删除")
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            override fun onConfirm(noMoreChecked: Boolean) {
                val document = viewModel.document ?: return
                DocumentRepository.delete(document)
                ToastUtils.showToast("已删除~")
                finish()
            }
        })
        dialog.show(supportFragmentManager, "delete_op")
    }
}
