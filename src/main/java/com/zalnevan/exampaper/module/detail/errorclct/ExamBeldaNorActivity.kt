/*
 * Takes a document and its captured pages, hands each page to ExamBeldaNorViewModel for processing
 * on start, and shows the pages in a ViewPager fed from the view model's items. Question counts
 * and page redraws come back through countLiveData, and hand-drawn rects come back from
 * ExamErrorHandCActivity through handCLauncher. Saving opens ExamChooseTypeDialog and passes the
 * chosen subject, grade and term to filterItems. The saved screen opens only when subjectLiveData
 * fires.
 */
package com.zalnevan.exampaper.module.detail.errorclct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import app.exam.binding.ExamActivityBeldaNorBinding
import beldanor.vmodel.ExamBeldaNorViewModel
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.imgedit.widget.ExamChooseTypeDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.ToastUtils
import exam.ui.adapter.ScanFileAdapter
import listener.DebouncedClickListener

/**
 * 错题收集：the captured pages (function 21) are cleaned and cut into questions through the backend;
 * the user ticks questions, adds or corrects one by hand, chooses subject, grade and term and saves each ticked
 * question as an error-book document.
 */
class ExamBeldaNorActivity : KiiBaseActivity<ExamActivityBeldaNorBinding>() {

    companion object {
        const val EXTRA_DOCUMENT = "document"
        const val EXTRA_SCANFILE = "scanfile"

        fun launch(context: Context?, document: ExamDocumentEntity?, scanFile: List<ExamScanFileEntity>?) {
            // Nothing starts without a context, a document and at least one page.
            if (context == null || document == null || scanFile.isNullOrEmpty()) {
                return
            }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.putExtra(EXTRA_DOCUMENT, document)
            // The extra needs an ArrayList, so the list is copied into one.
            intent.putParcelableArrayListExtra(EXTRA_SCANFILE, ArrayList(scanFile))
            intent.setClass(context, ExamBeldaNorActivity::class.java)
            ActivityNavigator.startActivity(context, intent)
        }
    }

    private val viewModel: ExamBeldaNorViewModel by viewModels()
    private val adapter by lazy { ScanFileAdapter(this) }

    /** A question drawn by hand: the rect goes into its page at the chosen index (past the end adds one). */
    private val handCLauncher = registerForActivityResult(ExamErrorHandCActivity.ExamErrorHandCContract()) { params ->
        val page = params?.let { viewModel.items.getOrNull(it.notifyIndex) }
        // A null result or a notifyIndex outside items changes nothing; otherwise only that page
        // is redrawn and the save count is refreshed.
        val rect = params?.imageRect
        if (page != null && rect != null) {
            page.setCutRect(rect, params.selectIndex)
            adapter.notifyItemChanged(params.notifyIndex)
            showCount()
        }
    }

    override fun createBinding(inflater: LayoutInflater): ExamActivityBeldaNorBinding = ExamActivityBeldaNorBinding.inflate(inflater)

    override fun getStatusBarView(): View = getBinding().beldaNorStatusBar

    override fun readArguments(bundle: Bundle?) {
        val document = bundle?.getParcelable<ExamDocumentEntity>(EXTRA_DOCUMENT)
        val files = bundle?.getParcelableArrayList<ExamScanFileEntity>(EXTRA_SCANFILE)
        // A null bundle passes a null document and null pages to the view model.
        viewModel.setScanFiles(document, files)
    }

    override fun initViews() {
        getBinding().beldaNorTitleView.text = "错题收集"
        getBinding().beldaNorTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        adapter.setItems(viewModel.items)
        adapter.listener = object : ScanFileAdapter.ScanFileListener {
            override fun onCleared() {
                showCount()
            }

            override fun onItemAction(page: Int, position: Int) {
                // The callback's first argument becomes the rect index and its second the pager
                // position, matching the parameter order of openHandC.
                openHandC(position, page)
            }
        }
        getBinding().beldaNorViewPager.adapter = adapter
        getBinding().beldaNorIndicator.attachToViewPager(getBinding().beldaNorViewPager)
        // 0 draws the processed page (handwriting removed), 1 the page as cut from the capture.
        getBinding().beldaNorRemohwTab.setOnClickListener { showMode(0) }
        getBinding().beldaNorOriginTab.setOnClickListener { showMode(1) }
        getBinding().beldaNorToolsManual.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val position = getBinding().beldaNorViewPager.currentItem
                // The current rect count is passed as the index, which points one past the last
                // rect, so the drawn rect is added as a new question; for example, a page with 3
                // rects opens with index 3.
                openHandC(position, viewModel.items.getOrNull(position)?.cutRects?.size ?: 0)
            }
        })
        getBinding().beldaNorToolsSave.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                chooseSubject()
            }
        })

        // The second pair value is the page position to redraw; the first value is ignored.
        viewModel.countLiveData.observe(this) { (_, position) ->
            adapter.notifyItemChanged(position)
            showCount()
        }
        // The second pair value is the chosen subject; the saved screen opens for function 21, and
        // this screen then closes.
        viewModel.subjectLiveData.observe(this) { (_, subject) ->
            ExamErrorSavedActivity.start(this, 21, subject)
            finish()
        }
        // showCount also runs here, so the save label matches the count before any processing
        // result arrives.
        showMode(0)
        showCount()
        // Every page goes through the backend's clean and cut; each result redraws its page.
        viewModel.items.forEachIndexed { index, page -> viewModel.openItemDialog(page, index) }
    }

    private fun showMode(mode: Int) {
        // Setting filterMode on the adapter is the only switch between processed and original
        // pages; the tabs only mirror it.
        adapter.filterMode = mode
        getBinding().beldaNorRemohwTab.isSelected = mode == 0
        getBinding().beldaNorOriginTab.isSelected = mode == 1
    }

    private fun showCount() {
        val count = viewModel.totalCount
        // Three ticked questions read 保存(3); zero shows the bare label.
        getBinding().beldaNorToolsSave.text = if (count > 0) "保存($count)" else "保存"
    }

    private fun openHandC(position: Int, rectIndex: Int) {
        // Returns silently when the position is outside items or the page has no processed file.
        val page = viewModel.items.getOrNull(position) ?: return
        val imagePath = page.scanFile.procFile?.absolutePath ?: return
        val params = ExamErrorHandCActivity.ExamErrorHandCParams()
        params.imagePath = imagePath
        // An existing rect at rectIndex is edited; when getCutRect returns null, computeCropRect
        // supplies the starting rect.
        params.imageRect = page.getCutRect(rectIndex)?.cropRect ?: page.computeCropRect()
        params.selectIndex = rectIndex
        params.notifyIndex = position
        handCLauncher.launch(params)
    }

    private fun chooseSubject() {
        // With nothing ticked the dialog never opens; a toast asks the user to choose questions.
        if (viewModel.totalCount <= 0) {
            ToastUtils.showToast("请选择错题")
            return
        }
        ExamChooseTypeDialog().apply {
            setCallback(object : ExamChooseTypeDialog.Callback {
                override fun onConfirm(st: ExamSubjectType, gt: ExamGradeType, et: ExamSemesterType) {
                    // This callback does not navigate; leaving the screen happens in the
                    // subjectLiveData observer.
                    viewModel.filterItems(st, gt, et)
                }
            })
        }.show(supportFragmentManager, "choose_type")
    }
}
