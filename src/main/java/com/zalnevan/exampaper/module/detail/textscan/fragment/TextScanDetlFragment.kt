/*
 * Shows the recognized text of a scanned document one page at a time, with a ViewPager2 of page
 * images (ImagePreviewAdapter) and a two-column selection grid (TextScanListAdapter), both filled
 * from the activity-scoped ScanFileViewModel's pageList. refreshTextScanDetailPageView is the
 * central redraw: it picks the title or the page counter, then shows the cover, empty or content
 * state for the pager's current page. The translate, copy and export tool buttons set
 * mCurrentOperatorMode and switch into selection mode, and the action button then joins the text
 * of the selected pages and acts on it. The view model's progress, success and messageEvent
 * LiveData write recognized text back through DocumentRepository and return the view to its normal
 * state.
 */
package com.zalnevan.exampaper.module.detail.textscan.fragment

import app.account.AccountManager
import textscan.adapter.ImagePreviewAdapter
import textscan.adapter.TextScanListAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import capture.CaptureParams
import listener.DebouncedClickListener
import com.zalnevan.exampaper.home.ExamTabPageActivity
import com.zalnevan.exampaper.home.tablet.ExamHomeTabTypes
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.basetool.widget.ExamDocMoreOpDialog
import com.zalnevan.exampaper.module.basetool.widget.ExamDocRenameDialog
import com.zalnevan.exampaper.module.capture.ExamCaptureActivity
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.detail.common.ExamTextEditActivity
import com.zalnevan.exampaper.module.detail.common.ExamTxtTransActivity
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.AppInfoUtils
import com.dordenia.common.utils.ToastUtils
import count.ExamCountManager
import repository.DocumentRepository
import app.exam.binding.TextScanDetailBinding
import app.ui.scanfile.ScanFileViewModel

class TextScanDetlFragment : TextScanBasicFragment<TextScanDetailBinding>() {

    /**
     * Obtained with activityViewModels, so document, files and every LiveData observed here belong
     * to the host activity's instance, which any other fragment of that activity requesting
     * ScanFileViewModel also receives.
     */
    private val mViewModel by activityViewModels<ScanFileViewModel>()
    /**
     * Pager adapter whose positions are the page indices read as curPage or curItemId throughout;
     * it is null until onViewInitialized creates it.
     */
    private var mImageAdapter: ImagePreviewAdapter? = null
    /**
     * Grid adapter used only in selection mode; it is filled from mViewModel.files, and its
     * selection is matched against each file's docId.
     */
    private var mListAdapter: TextScanListAdapter? = null

    /**
     * True while the selection grid is shown; it decides what back does, and
     * refreshTextScanDetailPageView skips the title and counter update while it is set.
     */
    private var mCurrentSelectMode = false
    // 0: 翻译; 1:复制文字; 2:导出Word
    private var mCurrentOperatorMode = 0
    /**
     * Page requested through directToPosition before the pager could take it; -1 means none, and
     * onVisibleToUser consumes it once.
     */
    private var mDirectPosition = -1

    /**
     * 更改当前子页面到选择模式
     */
    private fun changeCurrentDetailToSelectionMode(selectIds: String? = null) {
        // Hides the pager header and tool area and shows the grid and action bar; selectIds is a
        // single docId to preselect, which the tool buttons pass as the current pager page's id.
        mCurrentSelectMode = true
        binding.scanDetailPageView.visibility = View.GONE
        binding.scanDetailTitleView.visibility = View.VISIBLE
        binding.scanDetailAddView.visibility = View.GONE
        binding.scanDetailMoreView.visibility = View.GONE
        binding.listRecyclerView.visibility = View.VISIBLE
        binding.normalContainer.visibility = View.GONE
        binding.selectModeContainer.visibility = View.VISIBLE
        binding.normalModeContainer.visibility = View.GONE
        
        // 根据当前操作类型设置默认按钮文字
        binding.listSelectShare.text = when (mCurrentOperatorMode) {
            0 -> "翻译"
            1 -> "复制文字"
            2 -> "导出Word"
            else -> "分享"
        }
        
        mListAdapter?.selectSingle(selectIds)
    }

    /**
     * 恢复当前子页面到非选择模式
     */
    private fun restoreCurrentDetailToSelectionMode() {
        // Reverses the selection-mode switch view for view. The title and counter visibility set
        // here is then replaced by the refresh at the end, which chooses between them by page
        // count.
        mCurrentSelectMode = false
        binding.scanDetailPageView.visibility = View.VISIBLE
        binding.scanDetailTitleView.visibility = View.GONE
        binding.scanDetailAddView.visibility = View.VISIBLE
        binding.scanDetailMoreView.visibility = View.VISIBLE
        binding.listRecyclerView.visibility = View.GONE
        binding.normalContainer.visibility = View.VISIBLE
        binding.selectModeContainer.visibility = View.GONE
        binding.normalModeContainer.visibility = View.VISIBLE
        mListAdapter?.selectSingle(null)
        // Must run after mCurrentSelectMode is cleared above, since the refresh skips the title
        // and counter while selection mode is on.
        refreshTextScanDetailPageView()
    }

    /**
     * Save, share and PDF act on the pager's current page only, passed as a one-element index
     * list. The loading dialog appears only when performOperation returns true, and the
     * messageEvent observer dismisses it.
     */
    private fun startDealWithMoreOperatorAction(operator: ExamMoreOperator) {
        when (operator) {
            ExamMoreOperator.SAVE_TO_ALBUM,             // 保存到相册
            ExamMoreOperator.SHARE_PICTURE,             // 分享图片
            ExamMoreOperator.EXPORT_PDF -> {            // 导出PDF
                // For example, viewing the third page gives the list [2].
                val doPageIndex = arrayListOf(binding.textScanDetailViewPager.currentItem)
                if (mViewModel.performOperation(context, doPageIndex, operator)) {
                    showLoadingDialog()
                }
            }
            ExamMoreOperator.DELETE -> {                // 删除当前页
                startToConfirmDeleteCurrentPage()
            }

            ExamMoreOperator.RENAME -> {                // 重命名
                startToShowRenameDocDialog()
            }

            else -> { }
        }
    }

    /**
     * Offers save to album, rename and delete, and routes the chosen operator back through
     * startDealWithMoreOperatorAction.
     */
    private fun startShowMoreOperatorDialog() {
        val opData = listOf(
            ExamMoreOperator.SAVE_TO_ALBUM,
            ExamMoreOperator.RENAME,
            ExamMoreOperator.DELETE
        )
        val moreOp = ExamDocMoreOpDialog().apply {
            setOperatorData(opData)
            setCallback(object : ExamDocMoreOpDialog.OnOperatorSelectedListener {
                override fun onOperatorSelected(operator: ExamMoreOperator) {
                    startDealWithMoreOperatorAction(operator)
                }
            })
        }
        moreOp.show(childFragmentManager, "more_op")
    }

    private fun startToConfirmDeleteCurrentPage() {
        val dialog = ExamUsualImageDialog().apply {
            setContentString("是否确定删除当前页？")
            setCancelString("取消")
            setConfirmString("确认删除")
            setContentGravity(Gravity.CENTER)
            setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
                override fun onConfirm(confirm: Boolean) {
                    val document = mViewModel.document
                    if (document == null) { return }
                    // Qualified with the fragment label so that binding resolves to this fragment
                    // rather than to a member of the dialog receiver of apply.
                    val curIdx = this@TextScanDetlFragment.binding.textScanDetailViewPager.currentItem
                    val curItem = mImageAdapter?.getItem(curIdx) ?: return
                    // 如果是当前文档中的唯一一页，则删除文档
                    if (document.pageCount == 1 &&
                        document.documentId == curItem.paperId) {
                        DocumentRepository.deleteDocument(document)
                        ExamTabPageActivity.start(this@TextScanDetlFragment.context, ExamHomeTabTypes.TAB_TYPE_FILE)
                        
                        mDetailControl?.showScanResult()
                        
                        ToastUtils.showToast("当前页已删除~")
                        return
                    }
                    DocumentRepository.deleteScanFile(document, curItem)
                }
            })
        }
        dialog.show(childFragmentManager, "delete_op")
    }

    private fun startToShowRenameDocDialog() {
        // Does nothing when the view model has no document yet.
        val document = mViewModel.document ?: return
        val rnDialog = ExamDocRenameDialog().apply {
            setCurrentName(document.name)
            setRenameCallback(DocRenameCallback(document, this@TextScanDetlFragment))
        }
        rnDialog.show(childFragmentManager, "rename_op")
    }

    /**
     * Holds the document entity and the fragment explicitly. Null or empty names are ignored;
     * otherwise the entity is renamed, saved and written into the title view.
     */
    private class DocRenameCallback(
        private val entity: ExamDocumentEntity,
        private val fragment: TextScanDetlFragment
    ) : ExamDocRenameDialog.RenameCallback {

        override fun onNameConfirmed(newName: String?) {
            if (newName.isNullOrEmpty()) { return }
            // The entity is the one mViewModel.document held when the dialog opened, so later
            // refreshes that read the document's name see the new name.
            entity.name = newName
            DocumentRepository.saveDocument(entity)
            // In a document with more than one page, the next refresh hides this title and shows
            // the counter instead.
            fragment.binding.scanDetailTitleView.text = newName
            ToastUtils.showToast("重命名成功~")
        }
    }

    /**
     * Redraws the header and the text area for the pager's current page. Outside selection mode,
     * one page or fewer shows the document name; more pages show a one-based counter, so
     * currentItem 2 of 5 pages gives 3/5. When there is no valid subscription and isScanRequired
     * is false for the document, the cover is shown and the text view is left untouched; otherwise
     * an empty origin shows the empty view and a non-empty one fills scanDetailShowView.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshTextScanDetailPageView() {
        val curPage = binding.textScanDetailViewPager.currentItem
        if (!mCurrentSelectMode) { // 非选择模式下刷新当前页
            // Counts as 0 while the adapter is null, which takes the document-name branch.
            val pagerSize = mImageAdapter?.getItemCount() ?: 0
            if (pagerSize <= 1) {
                binding.scanDetailTitleView.visibility = View.VISIBLE
                binding.scanDetailPageView.visibility = View.GONE
                val docName = mViewModel.document?.name
                binding.scanDetailTitleView.text = docName
            } else {
                binding.scanDetailTitleView.visibility = View.GONE
                binding.scanDetailPageView.visibility = View.VISIBLE
                binding.scanDetailPageView.text = "${curPage + 1}/${pagerSize}"
            }
        }
        // 没有有效订阅且没有免费次数时，显示遮罩
        if (!AccountManager.hasValidSubscription() && !ExamCountManager.isScanRequired(mViewModel.documentId)) {
            showCoverView()
            return
        }
        // 获取当前页的文字内容
        val curScanFile = mImageAdapter?.getItem(curPage)
        val curScanText = curScanFile?.origin
        if (curScanText.isNullOrEmpty()) {
            showEmptyView()
        } else {
            showContentView()
            binding.scanDetailShowView.text = curScanText
        }

    }

    /**
     * A null or empty result leaves the page unchanged. Otherwise the text is stored in the
     * pager's current scan file, saved with the document, and shown from the stored origin.
     */
    private fun dealWithTextEditCallBack(newText: String?) {
        if (newText.isNullOrEmpty()) {
            return
        }
        val curItemId = binding.textScanDetailViewPager.currentItem
        val curScanFile = mImageAdapter?.getItem(curItemId)
        curScanFile?.origin = newText
        DocumentRepository.saveScanFile(mViewModel.document, curScanFile)
        binding.scanDetailShowView.text = curScanFile?.origin
    }

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is started; results arrive in dealWithTextEditCallBack.
     */
    private val mTextEditLauncher = registerForActivityResult(ExamTextEditActivity.ExamTextEditContract()) {
        dealWithTextEditCallBack(it)
    }

    /**
     * Joins the text of the selected pages in the order of mViewModel.files, skips pages without
     * text, and separates entries with four newlines, so "A", empty, "B" gives "A\n\n\n\nB".
     * mCurrentOperatorMode then chooses translate, copy or Word export.
     */
    private fun onRealOperatorActionClicked() {
        if (!AccountManager.hasValidSubscription()) {
            ExamVipChargeActivity.launch(context, "text_scan_detail")
            return
        }
        // Returns without effect outside selection mode, because the selection grid is the only
        // source of ids.
        if (!mCurrentSelectMode) {
            return
        }
        val selIds = mListAdapter?.getSelectedPaths()
        if (selIds.isNullOrEmpty()) {
            ToastUtils.showToast("请至少选择一项~")
            return
        }
        val text = StringBuffer()
        val docFileList = mViewModel.files
        docFileList?.forEach {
            // Selection is matched on docId against the list the grid adapter returns.
            if (selIds.contains(it.docId)) {
                val etx = it.origin
                if (etx.isNullOrEmpty()) {
                    // Works as continue: only this file is skipped, not the remaining ones.
                    return@forEach
                }
                if (text.isNotEmpty()) {
                    text.append("\n\n\n\n")
                }
                text.append(etx)
            }
        }
        // 翻译
        if (mCurrentOperatorMode == 0) {
            if (text.isNotEmpty()) {
                ExamTxtTransActivity.start(context, text.toString())
                // Runs while selection mode is on, so back here returns to the pager view rather
                // than finishing.
                onBackPressedAction()
            } else {
                ToastUtils.showToast("翻译文字出错，请重试~")
            }
        }
        // 复制文字
        else if (mCurrentOperatorMode == 1) {
            AppInfoUtils.copyToClipboard(context, text.toString())
            onBackPressedAction()
            ToastUtils.showToast("已复制到剪切板~")
        }
        // 导出Word
        else if (mCurrentOperatorMode == 2) {
            // Export runs only when the document has a docxFile. It builds a list of texts instead
            // of the joined string, one entry per selected non-empty page, in the same order.
            val curDoc = mViewModel.document
            val docxFile = curDoc?.docxFile
            if (docxFile != null) {
                val texList = mutableListOf<String>()
                docFileList?.forEach {
                    if (selIds.contains(it.docId)) {
                        val etx = it.origin
                        if (!etx.isNullOrEmpty()) {
                            texList.add(etx)
                        }
                    }
                }
                if (mViewModel.exportToWord(context, texList, docxFile)) {
                    // The messageEvent observer later dismisses this dialog and leaves selection
                    // mode.
                    showLoadingDialog()
                } else {
                    ToastUtils.showToast("导出Word失败~")
                }
            }
        }
    }

    /**
     * These four helpers make loading, content, empty and cover mutually exclusive, so exactly one
     * of them is visible after any call.
     */
    private fun showContentView() {
        binding.scanDetailLoadingView.visibility = View.GONE
        binding.scanDetailContentView.visibility = View.VISIBLE
        binding.scanDetailEmptyView.visibility = View.GONE
        binding.textScanDetailCoverView.visibility = View.GONE
    }

    private fun showEmptyView() {
        binding.scanDetailLoadingView.visibility = View.GONE
        binding.scanDetailContentView.visibility = View.GONE
        binding.scanDetailEmptyView.visibility = View.VISIBLE
        binding.textScanDetailCoverView.visibility = View.GONE
    }

    private fun showLoadingView() {
        binding.scanDetailLoadingView.visibility = View.VISIBLE
        binding.scanDetailContentView.visibility = View.GONE
        binding.scanDetailEmptyView.visibility = View.GONE
        binding.textScanDetailCoverView.visibility = View.GONE
    }

    private fun showCoverView() {
        binding.scanDetailLoadingView.visibility = View.GONE
        binding.scanDetailContentView.visibility = View.GONE
        binding.scanDetailEmptyView.visibility = View.GONE
        binding.textScanDetailCoverView.visibility = View.VISIBLE
    }

    /**
     * Swaps the whole text container for the scanning view, independent of the four states above.
     * Success or cancel hides it again.
     */
    private fun showScanningAnimation() {
        binding.scanDetailTextContainer.visibility = View.GONE
        binding.scanDetailScanningView.visibility = View.VISIBLE
    }

    private fun hideScanningAnimation() {
        binding.scanDetailTextContainer.visibility = View.VISIBLE
        binding.scanDetailScanningView.visibility = View.GONE
    }

    /**
     * Runs when there is a valid subscription or isScanRequired returns true. It is called when
     * pageList delivers a start index, and when the VIP state changes while the cover is visible.
     */
    private fun startToScanAllTextAction() {
        // vip 有效，或者还有免费次数时
        if (AccountManager.hasValidSubscription() || ExamCountManager.isScanRequired(mViewModel.documentId)) {
            // Recorded before startExport, so the document counts as scanned even if startExport
            // returns false; the animation appears only when it returns true.
            ExamCountManager.markScanned(mViewModel.documentId)
            if (mViewModel.startExport(requireContext())) {
                showScanningAnimation()
            }
        }
    }

    /**
     * 直接跳转到指定页
     */
    fun directToPosition(targetPosition: Int) {
        // Jumps at once when the base class reports the fragment active and the pager has items.
        // Otherwise the position is stored for onVisibleToUser.
        if (isActive() && (mImageAdapter?.getItemCount() ?: 0) > 0) {
            binding.textScanDetailViewPager.setCurrentItem(targetPosition)
        } else {
            mDirectPosition = targetPosition
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): TextScanDetailBinding {
        return TextScanDetailBinding.inflate(inflater, parent, attachToRoot)
    }

    override fun provideStatusBarView(): View {
        return binding.textScanDetailStatusBar
    }

    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    override fun provideNavigationBarColor(): Int {
        return Color.WHITE
    }

    /**
     * Always returns true, so back counts as handled in both branches; in selection mode it only
     * restores the pager view.
     */
    override fun onBackPressedAction(): Boolean {
        if (mCurrentSelectMode) {
            restoreCurrentDetailToSelectionMode()
        } else {
            mDetailControl?.finishTextScan()
        }
        return true
    }

    override fun onViewInitialized(contentView: View) {
        binding.scanDetailTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                onBackPressedAction()
            }
        })
        // Created here, so the adapter fields are null before this method runs.
        mImageAdapter = ImagePreviewAdapter(requireContext())
        binding.textScanDetailViewPager.adapter = mImageAdapter
        binding.textScanDetailViewPager.offscreenPageLimit = 1
        // Every page change redraws the counter and the text for the new page.
        binding.textScanDetailViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                refreshTextScanDetailPageView()
            }
        })
        
        // 初始化列表适配器
        mListAdapter = TextScanListAdapter(requireContext()).apply {
            // The grid adapter always works in selection mode; the grid itself is visible only
            // while the fragment is in selection mode.
            setSelectionMode(true)
        }
        binding.listRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.listRecyclerView.adapter = mListAdapter
        
        mListAdapter?.setSelectionListener(object : TextScanListAdapter.TextScanSelectionListener {
            @SuppressLint("SetTextI18n")
            override fun onSelectionChanged(count: Int, allSelected: Boolean) {
                if (mCurrentSelectMode) {
                    binding.scanDetailTitleView.text = "已选择${count}项"
                    binding.listSelectAll.text = if (allSelected) "取消全选" else "全选"
                } else {
                    val docName = mViewModel.document?.name
                    binding.scanDetailTitleView.text = docName
                }
            }

            override fun onItemClicked(position: Int) {}
        })

        // The pair holds the page list for the pager and an optional start index; the grid is
        // filled from mViewModel.files instead. With an index, the pager jumps to it, redraws and
        // starts the full-text scan; without one it only redraws.
        mViewModel.pageList.observe(viewLifecycleOwner) { result ->
            mImageAdapter?.setItems(result?.first)
            mListAdapter?.setItems(mViewModel.files)
            val firstIdx = result?.second
            if (firstIdx == null) {
                refreshTextScanDetailPageView()
            } else {
                binding.textScanDetailViewPager.setCurrentItem(firstIdx)
                refreshTextScanDetailPageView()
                startToScanAllTextAction()
            }
        }
        // Ignored unless mDetailControl reports this fragment as its text-scan fragment. It
        // dismisses loading, shows the optional message, then calls back, which leaves selection
        // mode or finishes.
        mViewModel.messageEvent.observe(viewLifecycleOwner) { result ->
            val ctl = mDetailControl ?: return@observe
            if (!ctl.isTextScanFragment(this)) {
                return@observe
            }
            dismissLoadingDialog()
            if (!result.second.isNullOrEmpty()) {
                ToastUtils.showToast(result.second)
            }
            onBackPressedAction()
        }
        // The first value is the recognized page's position, the second its text.
        mViewModel.progress.observe(viewLifecycleOwner) { result ->
            if (result.second.isNullOrEmpty()) {
                showEmptyView()
                ToastUtils.showToast("文字提取失败，请稍后重试~")
            } else {
                val curItemId = result.first
                val curScanFile = mImageAdapter?.getItem(curItemId)
                curScanFile?.origin = result.second
                DocumentRepository.saveScanFile(mViewModel.document, curScanFile, false)
                refreshTextScanDetailPageView()
            }
        }
        
        // 设置原图校对按钮点击事件
        binding.scanDetailCompareView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // Toggles the pager's visibility, and the button label switches between the two
                // states.
                if (binding.textScanDetailViewPager.visibility == View.VISIBLE) {
                    binding.textScanDetailViewPager.visibility = View.GONE
                    binding.scanDetailCompareView.text = "原图校对"
                } else {
                    binding.textScanDetailViewPager.visibility = View.VISIBLE
                    binding.scanDetailCompareView.text = "关闭原图"
                }
            }
        })
        
        // 设置添加按钮点击事件
        binding.scanDetailAddView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(context, "text_scan_detail")
                    return
                }
                val document = mViewModel.document ?: return
                val curPage = binding.textScanDetailViewPager.currentItem
                // Carries the document, its file type and the current page index into the capture
                // screen; captureMode and captureSource are passed as they stand.
                val captureParams = CaptureParams().apply {
                    fileType = document.fileType
                    captureMode = 2
                    captureSource = 1
                    this.document = document
                    pageIndex = curPage
                }
                val intent = Intent(context, ExamCaptureActivity::class.java).apply {
                    captureParams.putInto(this)
                }
                ActivityNavigator.startActivity(context, intent)
            }
        })
        
        // 设置更多按钮点击事件
        binding.scanDetailMoreView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                startShowMoreOperatorDialog()
            }
        })
        
        // 设置工具栏按钮点击事件
        binding.scanDetailToolsCopy.setOnClickListener(object : DebouncedClickListener() {
            // The copy, export and translate buttons each set mCurrentOperatorMode before entering
            // selection mode, so the action label and onRealOperatorActionClicked follow that
            // mode, with the current page's docId preselected.
            override fun onDebouncedClick(v: View) {
                val curItemId = binding.textScanDetailViewPager.currentItem
                val curScanFile = mImageAdapter?.getItem(curItemId)
                mCurrentOperatorMode = 1
                changeCurrentDetailToSelectionMode(curScanFile?.docId)
            }
        })
        
        binding.scanDetailToolsExport.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                val curItemId = binding.textScanDetailViewPager.currentItem
                val curScanFile = mImageAdapter?.getItem(curItemId)
                mCurrentOperatorMode = 2
                changeCurrentDetailToSelectionMode(curScanFile?.docId)
            }
        })
        
        // 设置重新识别按钮点击事件
        binding.scanDetailRetryView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(context, "text_scan_detail")
                    return
                }
                val curItemId = binding.textScanDetailViewPager.currentItem
                val curScanFile = mImageAdapter?.getItem(curItemId)
                // Acts only when the current page has no text yet; it shows loading and passes the
                // page and its position to requestThumbnail.
                if (curScanFile != null && curScanFile.origin.isNullOrEmpty()) {
                    showLoadingView()
                    mViewModel.requestThumbnail(requireContext(), curScanFile, curItemId)
                }
            }
        })
        
        // 设置翻译按钮点击事件
        binding.scanDetailToolsTranslate.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                val curItemId = binding.textScanDetailViewPager.currentItem
                val curScanFile = mImageAdapter?.getItem(curItemId)
                mCurrentOperatorMode = 0
                changeCurrentDetailToSelectionMode(curScanFile?.docId)
            }
        })
        
        // 设置点击单个文本内容可以编辑
        binding.scanDetailShowView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // Opens the editor with the text as shown; an empty view does not launch it.
                val text = binding.scanDetailShowView.text?.toString()
                if (!text.isNullOrEmpty()) {
                    mTextEditLauncher.launch(text)
                }
            }
        })
        // A finished scan ends the animation and redraws the current page.
        mViewModel.success.observe(viewLifecycleOwner) {
            hideScanningAnimation()
            refreshTextScanDetailPageView()
        }
        binding.scanDetailScanningCancel.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // The animation is hidden at once, without waiting for the view model to report
                // anything.
                mViewModel.cancelExport()
                hideScanningAnimation()
                refreshTextScanDetailPageView()
            }
        })
        
        // 设置全选按钮点击事件
        binding.listSelectAll.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // One button both selects all and clears, chosen by isAllSelected.
                if (mListAdapter?.isAllSelected() == true) {
                    mListAdapter?.clearSelection()
                } else {
                    mListAdapter?.selectAll()
                }
            }
        })
        
        // 设置操作按钮点击事件
        binding.listSelectShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(context, "text_scan_detail")
                    return
                }
                onRealOperatorActionClicked()
            }
        })
        // Sets the initial state; restore sets the normal-mode views and then refreshes again with
        // selection mode off.
        refreshTextScanDetailPageView()
        restoreCurrentDetailToSelectionMode()
        binding.textScanDetailCoverView.setCoverButtonClickListener {
            ExamVipChargeActivity.launch(context, "text_scan_detail")
        }
        // When the VIP state emits while the cover is visible, the full scan is tried again, and
        // startToScanAllTextAction rechecks the subscription itself.
        AccountManager.getVipLiveData().observe(viewLifecycleOwner) {
            if (binding.textScanDetailCoverView.visibility == View.VISIBLE) {
                startToScanAllTextAction()
            }
        }
    }

    override fun onVisibleToUser() {
        // The stored position is reset to -1 before posting, so later visibility calls do not
        // repeat the jump; postRunnable from the base class runs the jump later, not inside this
        // callback.
        if (mDirectPosition >= 0) {
            val direction = mDirectPosition
            mDirectPosition = -1
            postRunnable(Runnable {
                binding.textScanDetailViewPager.setCurrentItem(direction)
            })
        }
    }
}
