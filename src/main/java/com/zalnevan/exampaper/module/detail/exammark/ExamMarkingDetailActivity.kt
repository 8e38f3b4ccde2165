/*
 * Shows one exam page being marked and what can be done with it after. launch passes the document
 * and the scan files as parcelables, and readArguments gives the document and only the first file
 * to the view model, which holds the page from then on. initViews wires the buttons and observers,
 * then either shows a stored marking result or starts marking behind a loading dialog. The result
 * arrives on the selection live data, which closes the dialog and redraws the page. Saving to the
 * error book runs the page filter through runAsync and opens the saved page on success.
 */
package com.zalnevan.exampaper.module.detail.exammark

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import app.exam.binding.ExamMarkingBinding
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.detail.errorclct.ExamErrorSavedActivity
import com.zalnevan.exampaper.module.detail.exammark.widget.ExamExamMarkingShowView
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.ToastUtils
import exam.beldanor.ScanPageViewModel
import listener.DebouncedClickListener
import tasks.AsyncTaskRunner

/**
 * 试卷批改：the captured page (function 30) is marked through the backend; the result is kept with
 * the page, and the page can go into the error book, the album or a share.
 */
class ExamMarkingDetailActivity : KiiBaseActivity<ExamMarkingBinding>() {

    companion object {
        const val EXTRA_DOCUMENT = "document"
        const val EXTRA_SCANFILE = "scanfile"

        /**
         * Nothing starts without a context, a document and at least one scan file.
         */
        fun launch(context: Context?, document: ExamDocumentEntity?, scanFile: List<ExamScanFileEntity>?) {
            if (context == null || document == null || scanFile.isNullOrEmpty()) {
                return
            }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.putExtra(EXTRA_DOCUMENT, document)
            intent.putParcelableArrayListExtra(EXTRA_SCANFILE, ArrayList(scanFile))
            intent.setClass(context, ExamMarkingDetailActivity::class.java)
            ActivityNavigator.startActivity(context, intent)
        }
    }

    private val viewModel: ScanPageViewModel by viewModels()
    /**
     * Set only while a marking request runs; dismissLoading clears it.
     */
    private var loadingDialog: ExamUsualLoadingDialog? = null

    override fun createBinding(inflater: LayoutInflater): ExamMarkingBinding = ExamMarkingBinding.inflate(inflater)

    override fun getStatusBarView(): View = getBinding().examMarkStatusBar

    override fun readArguments(bundle: Bundle?) {
        val document = bundle?.getParcelable<ExamDocumentEntity>(EXTRA_DOCUMENT)
        val files = bundle?.getParcelableArrayList<ExamScanFileEntity>(EXTRA_SCANFILE)
        // Only the first scan file becomes the page; any others are ignored.
        viewModel.loadPage(document, files?.firstOrNull())
    }

    override fun initViews() {
        // Falls back to the fixed title when the view model has no document.
        getBinding().examMarkTitleView.text = viewModel.getDocument()?.name ?: "试卷批改"
        getBinding().examMarkTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        getBinding().examMarkToolsSaveAlbum.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                viewModel.handleMoreOperator(this@ExamMarkingDetailActivity, ExamMoreOperator.SAVE_TO_ALBUM, getBinding().examMarkShowView)
            }
        })
        getBinding().examMarkToolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                viewModel.handleMoreOperator(this@ExamMarkingDetailActivity, ExamMoreOperator.SHARE_PICTURE, getBinding().examMarkShowView)
            }
        })
        getBinding().examMarkToolsAdd.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                saveToErrorBook()
            }
        })
        // A tap on an item asks the view model to mark that item of the page, by index.
        getBinding().examMarkShowView.listener = object : ExamExamMarkingShowView.ItemListener {
            override fun onItemClick(index: Int) {
                viewModel.requestMarkingForItem(viewModel.getPage(), index)
            }
        }

        // The loading dialog closes on every result; only a successful one redraws the page.
        viewModel.getSelectionLiveData().observe(this) { result ->
            dismissLoading()
            if (result.first) showPage() else ToastUtils.showToast("批改失败，请重试~")
        }
        // A save result redraws the page, whatever its value.
        viewModel.getSaveLiveData().observe(this) { showPage() }
        viewModel.getMessageLiveData().observe(this) { message ->
            message.second?.let { ToastUtils.showToast(it) }
        }

        // The drag view gets the page now, before any marking result exists.
        getBinding().examMarkDragView.setPage(viewModel.getPage())
        // A page marked before shows its stored result; a new one is marked now.
        if (viewModel.getPage()?.getMarkingResult() != null) {
            showPage()
        } else if (viewModel.runPageCheck(viewModel.getPage(), 0)) {
            // Shown only when runPageCheck reports that marking started; tapping outside does not
            // close it.
            loadingDialog = ExamUsualLoadingDialog().also {
                it.setCancelOutside(false)
                it.show(supportFragmentManager, "loading")
            }
        }
    }

    private fun showPage() {
        // Both views are refreshed from the same page object.
        getBinding().examMarkDragView.setPage(viewModel.getPage())
        getBinding().examMarkShowView.setPage(viewModel.getPage())
    }

    /** The marked page becomes one error-book document (function 30). */
    private fun saveToErrorBook() {
        val page = viewModel.getPage() ?: return
        // applyFilter runs through runAsync; its Boolean result chooses between opening the saved
        // page and an error toast.
        AsyncTaskRunner.runAsync({ page.applyFilter(ExamSubjectType.OTHER, null, null) }, { saved ->
            if (saved) {
                ExamErrorSavedActivity.start(this, 30, ExamSubjectType.OTHER)
            } else {
                ToastUtils.showToast("出错了~")
            }
        })
    }

    private fun dismissLoading() {
        // Clearing the field makes a second call do nothing.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }
}
