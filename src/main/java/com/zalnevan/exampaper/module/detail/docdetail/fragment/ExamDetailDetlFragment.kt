/*
 * Shows one scanned document page by page in a pager, with filter tabs and a tool bar, and
 * switches to a two-column grid of the same pages for choosing which ones to share or save to the
 * album. The activity-scoped ViewModel drives it: loadedEvent fills both adapters from scanFiles
 * and sets up the tools, title and subscription cover, while operationResultEvent,
 * thumbnailLiveData and messageEvent close the loading dialog that the actions open. Most actions
 * check for a valid subscription first and open the charge screen if there is none. mSelectMode
 * and mOperateMode tie the flow together: share or save-to-album picks the operator and enters
 * selection, selectButton runs it on the chosen pages, and back leaves selection.
 */
package com.zalnevan.exampaper.module.detail.docdetail.fragment

import app.account.AccountManager
import docdetail.adapter.ExamDocumentListAdapter
import docdetail.adapter.FilterImageAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import capture.CaptureParams
import com.zalnevan.exampaper.home.ExamTabPageActivity
import com.zalnevan.exampaper.home.tablet.ExamHomeTabTypes
import com.zalnevan.exampaper.module.basetool.constant.ExamFilterType
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.basetool.widget.ExamAddWaterMkDialog
import com.zalnevan.exampaper.module.basetool.widget.ExamDocMoreOpDialog
import com.zalnevan.exampaper.module.capture.ExamCaptureActivity
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.detail.common.ExamTextShowActivity
import com.zalnevan.exampaper.module.detail.common.ExamTxtTransActivity
import com.zalnevan.exampaper.module.detail.docdetail.widget.ExamImageShowTabView
import com.zalnevan.exampaper.module.imgedit.ExamImageEditActivity
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.ToastUtils
import convert.ConvertTypeResolver
import app.exam.binding.ExamFragmentDocumentDetlBinding
import java.text.DecimalFormat
import listener.DebouncedClickListener
import repository.DocumentRepository
import count.ExamCountManager
import app.exam.viewmodel.ExamDocumentDetailViewModel

class ExamDetailDetlFragment : ExamDetailBaseFragment<ExamFragmentDocumentDetlBinding>() {

    /**
     * Scoped to the host activity, so any other fragment of that activity that asks for this
     * ViewModel gets the same document, scanFiles and events.
     */
    private val mViewModel: ExamDocumentDetailViewModel by activityViewModels()

    /**
     * Pager adapter; every tool finds "the current page" by calling
     * getItem(normalViewPager.currentItem) on it.
     */
    private var mDetlAdapter: FilterImageAdapter? = null
    /**
     * Grid adapter used only in selection mode; it is given the same scanFiles list as the pager
     * adapter on every load.
     */
    private var mListAdapter: ExamDocumentListAdapter? = null

    /**
     * True from entering selection until back or selectButton leaves it; loadedEvent,
     * onSelectionChanged and onBackPressedAction all branch on it.
     */
    private var mSelectMode: Boolean = false
    /**
     * -1 means no pending jump; directToPosition stores a target here when the pager cannot move
     * yet, and onVisibleToUser uses it.
     */
    private var mDirectPosition: Int = -1

    /**
     * Pads page numbers to at least two digits: index 0 shows "01", index 11 shows "12", and index
     * 99 shows "100" because the pattern pads but does not cut.
     */
    private val mDecimalFormat: DecimalFormat = DecimalFormat("00")
    /**
     * Operator that selectButton runs on the selected pages; the share and save-to-album buttons
     * set it before entering selection, and it starts as SHARE_PICTURE.
     */
    private var mOperateMode: ExamMoreOperator = ExamMoreOperator.SHARE_PICTURE
    /**
     * Current filter, given to both the pager adapter and the tab view at setup and replaced
     * whenever a tab is picked.
     */
    private var mCurShowType: ExamFilterType = ExamFilterType.PRINT_BLACK

    /**
     * Hides the page tools and the normal container, shows the selection container, and preselects
     * one page. Share and save-to-album pass the current page's docId; the loadedEvent observer
     * calls it without an argument, so null is passed.
     */
    private fun changeCurrentDetailToSelectionMode(curImagePath: String? = null) {
        mSelectMode = true
        binding.apply {
            toolsRecotext.isVisible = false
            toolsTranslate.isVisible = false
            addView.isVisible = false
            moreView.isVisible = false
            normalContainer.isVisible = false
            selectContainer.isVisible = true
        }
        mListAdapter?.selectSingle(curImagePath)
    }

    /**
     * Leaves selection mode and brings back the normal layout, and the tool visibility depends on
     * the document's fileType.
     */
    private fun restoreCurrentDetailToSelectionMode() {
        mSelectMode = false
        val fileType = mViewModel.document?.fileType
        binding.apply {
            // Text recognition and translation are hidden for these five fileType values and shown
            // for every other value, including null. This runs on each load, so it replaces the
            // visibility set once at setup.
            if (fileType == 18 ||
                    fileType == 17 ||
                    fileType == 4 ||
                    fileType == 20 ||
                    fileType == 19
            ) {
                toolsRecotext.isVisible = false
                toolsTranslate.isVisible = false
            } else {
                toolsRecotext.isVisible = true
                toolsTranslate.isVisible = true
            }
            addView.isVisible = true
            moreView.isVisible = true
            normalContainer.isVisible = true
            selectContainer.isVisible = false
        }
        // On leaving, null is passed to selectSingle.
        mListAdapter?.selectSingle(null)
    }

    // File types: 17 removes the watermark, 4 cleans the paper, 18 adds a watermark
    private fun checkThisShouldAndProcessed() {
        // Starts whole-document processing without a click. It is called from the loadedEvent
        // observer when the cover is not shown, and from the subscription observer when the cover
        // goes away. The loading dialog opens only when the ViewModel call returns true.
        val fileType = mViewModel.document?.fileType
        if (fileType == 17) {
            if (mViewModel.startRemoveWatermark()) {
                showLoadingDialog()
            }
        } else if (fileType == 4) {
            if (mViewModel.startCleanPaper()) {
                showLoadingDialog()
            }
        } else if (fileType == 18) {
            // For type 18, the watermark dialog opens with the apply-all option, and only when the
            // ViewModel reports no unprocessed files.
            if (!mViewModel.hasUnprocessedFiles()) {
                startToShowAddWaterMarkDialog(applyAll = true)
            }
        }
    }

    /**
     * Handles a choice from the more-operations dialog. DELETE asks for confirmation. The three
     * export-style operators act on the current page only, without entering selection mode, and
     * any other operator is ignored.
     */
    private fun startDealWithMoreOperatorAction(operator: ExamMoreOperator) {
        when (operator) {
            ExamMoreOperator.DELETE -> {
                startToConfirmDeleteCurrentPage()
            }
            ExamMoreOperator.SAVE_TO_ALBUM,
            ExamMoreOperator.SHARE_PICTURE,
            ExamMoreOperator.EXPORT_PDF -> {
                // These operators need a subscription; without one the charge screen opens and
                // nothing is done.
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(context, "smart_scan_detail")
                    return
                }
                val curPosition = binding.normalViewPager.currentItem
                val curEntity = mDetlAdapter?.getItem(curPosition)
                if (curEntity != null) {
                    val operatePaths = arrayListOf<String>()
                    // If the current page has no docId, the method returns before any operation or
                    // loading dialog.
                    curEntity.docId?.let { operatePaths.add(it) } ?: return
                    if (mViewModel.performMoreOperation(context, operatePaths, operator)) {
                        showLoadingDialog()
                    }
                }
            }
            else -> {}
        }
    }

    private fun startShowMoreOperatorDialog() {
        val dialog = ExamDocMoreOpDialog()
        // The dialog offers only these two entries. Share and save-to-album reach
        // performMoreOperation through the selection flow and selectButton.
        val mAllOperators = listOf(
                ExamMoreOperator.EXPORT_PDF,
                ExamMoreOperator.DELETE
        )
        dialog.setOperatorData(mAllOperators)
        dialog.setCallback(object :ExamDocMoreOpDialog.OnOperatorSelectedListener{
            override fun onOperatorSelected(operator: ExamMoreOperator) {
                startDealWithMoreOperatorAction(operator)
            }
        })
        // The dialog is attached to the child fragment manager, so it belongs to this fragment.
        dialog.show(childFragmentManager, "more_op")
    }

    /**
     * Asks before deleting the page shown in the pager.
     */
    private fun startToConfirmDeleteCurrentPage() {
        val dialog = ExamUsualImageDialog()
        dialog.setContentString("是否确定删除当前页？")
        dialog.setCancelString("取消")
        dialog.setConfirmString("确认删除")
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            override fun onConfirm(fromUser: Boolean) {
                // The document and page are read when the user confirms, not when the dialog
                // opens, so the page deleted is the one current at confirm time.
                val document = mViewModel.document ?: return
                val curPosition = binding.normalViewPager.currentItem
                val curScanFile = mDetlAdapter?.getItem(curPosition) ?: return
                // The whole document is deleted only when it has one page and that page's paperId
                // equals the documentId. Then the app goes to the file tab and the detail home.
                // For example, with pageCount 3 only the current page is removed through
                // deletePage.
                if (document.pageCount == 1 && document.documentId == curScanFile.paperId) {
                    DocumentRepository.deleteDocument(document)
                    ExamTabPageActivity.start(requireContext(), ExamHomeTabTypes.TAB_TYPE_FILE)
                    mDetailControl?.showDetailHome()
                    ToastUtils.showToast("当前页已删除~")
                } else {
                    DocumentRepository.deletePage(document, curScanFile)
                }
            }
        })
        dialog.show(childFragmentManager, "delete_op")
    }

    /**
     * applyAll controls whether the dialog shows the apply-all option. The field is filled with
     * the current page's existing watermark text, which can be null.
     */
    private fun startToShowAddWaterMarkDialog(applyAll: Boolean = false) {
        // curEntity is captured here, when the dialog opens, and the callback uses that captured
        // page.
        val curPosition = binding.normalViewPager.currentItem
        val curEntity = mDetlAdapter?.getItem(curPosition)
        val curWaterMarkText = curEntity?.watermarkText
        val dialog = ExamAddWaterMkDialog()
        dialog.setCurWaterMark(curWaterMarkText)
        dialog.setApplyAllShow(applyAll)
        dialog.setCallback(object : ExamAddWaterMkDialog.WaterMarkCallback {
            override fun onWaterMarkConfirmed(watermark: String?, applyAll: Boolean) {
                // With apply-all every page is marked; otherwise only curEntity, the page shown
                // when the dialog opened.
                if (mViewModel.renameEntity(watermark, if (applyAll) null else curEntity)) {
                    showLoadingDialog()
                }
            }
        })
        dialog.show(childFragmentManager, "addWaterMark")
    }

    /**
     * Sets which tools are visible from the collected flag, the subscription and the document's
     * fileType.
     */
    private fun refreshCurrentDetailToolsVisible() {
        // The VIP badges on share and save-to-album show only when the document is collected and
        // there is no valid subscription.
        if (mViewModel.collected && !AccountManager.hasValidSubscription()) {
            binding.toolsShareVip.isVisible = true
            binding.toolsSaveToAlbumVip.isVisible = true
        } else {
            binding.toolsShareVip.isVisible = false
            binding.toolsSaveToAlbumVip.isVisible = false
        }
        //根据功能类型显示工具栏
        val fileType = mViewModel.document?.fileType
        // The filter tabs need both ConvertTypeResolver support and a fileType other than 4.
        if (ConvertTypeResolver.isFilterSupported(fileType) && fileType != 4) {
            binding.normalTabView.isVisible = true
        } else {
            binding.normalTabView.isVisible = false
        }
        // Only one of the three processing tools is shown: add-watermark for 18, remove-watermark
        // for 17, clean-paper for 4 or 19, and add-watermark again for every other value,
        // including a null document.
        if (fileType == 18) {
            binding.toolsCleanPaper.isVisible = false
            binding.toolAddmark.isVisible = true
            binding.toolsRemoveMark.isVisible = false
        } else if (fileType == 17) {
            binding.toolsCleanPaper.isVisible = false
            binding.toolAddmark.isVisible = false
            binding.toolsRemoveMark.isVisible = true
        } else if (fileType == 4 || fileType == 19) {
            binding.toolsCleanPaper.isVisible = true
            binding.toolAddmark.isVisible = false
            binding.toolsRemoveMark.isVisible = false
        } else {
            binding.toolsCleanPaper.isVisible = false
            binding.toolAddmark.isVisible = true
            binding.toolsRemoveMark.isVisible = false
        }
    }

    /**
     * Updates the title number and the per-page tool state for the current pager position. It is
     * called on each page change and after each load.
     */
    private fun refreshDocumentDetlTitleView() {
        val curPosition = binding.normalViewPager.currentItem
        binding.titleView.text = mDecimalFormat.format((curPosition + 1).toLong())
        val curEntity = mDetlAdapter?.getItem(curPosition)
        // A null page and a page without watermark text both get the "add" label; only
        // hasWatermarkText == true switches the label to "modify".
        if (curEntity?.hasWatermarkText != true) {
            binding.toolAddmark.text = "添加水印"
        } else {
            binding.toolAddmark.text = "修改水印"
        }
        // Pages that are already processed dim clean-paper and remove-watermark to half opacity.
        // Their click handlers refuse such pages too, so the dimming matches what a click will do.
        if (curEntity?.hasProcessedFile != true) {
            binding.toolsCleanPaper.alpha = 1F
            binding.toolsRemoveMark.alpha = 1F
        } else {
            binding.toolsCleanPaper.alpha = 0.5F
            binding.toolsRemoveMark.alpha = 0.5F
        }
    }

    /**
     * Jumps the pager to a page, or saves the request for later.
     */
    fun directToPosition(curPosition: Int) {
        // If the fragment is not active or the pager has no items (a null adapter counts as 0),
        // the position is stored for onVisibleToUser instead of being applied to an empty pager.
        if (!isActive() || mDetlAdapter?.itemCount ?: 0 <= 0) {
            mDirectPosition = curPosition
        } else {
            binding.normalViewPager.setCurrentItem(curPosition)
        }
    }

    /**
     * Creates both adapters and wires every click listener and ViewModel observer, each tied to
     * the view lifecycle.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewInitialized(view: View) {
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                onBackPressedAction()
            }
        })

        mDetlAdapter = FilterImageAdapter(requireContext())
        mDetlAdapter?.setFilterType(mCurShowType)
        binding.normalViewPager.adapter = mDetlAdapter
        // Keeps one page on each side of the visible page built.
        binding.normalViewPager.offscreenPageLimit = 1
        // Swiping updates the page number and the watermark and processing tool state for the new
        // page.
        binding.normalViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                refreshDocumentDetlTitleView()
            }
        })
        binding.normalIndicator.attachToViewPager(binding.normalViewPager)

        binding.normalTabView.setCurType(mCurShowType)
        // Picking a tab changes only how the pages are drawn; the page data stays the same.
        binding.normalTabView.setListener(object : ExamImageShowTabView.ExamImageShowTabListener {
            override fun onTypeSelected(selectType: ExamFilterType) {
                mCurShowType = selectType
                mDetlAdapter?.setFilterType(mCurShowType)
            }
        })

        mListAdapter = ExamDocumentListAdapter(requireContext())
        // The grid adapter is always in selection mode; whether the grid is visible is decided by
        // selectContainer.
        mListAdapter?.setSelectionMode(true)
        binding.selectRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.selectRecyclerView.adapter = mListAdapter
        // Runs whenever the grid selection changes.
        mListAdapter?.setSelectionListener(object : ExamDocumentListAdapter.ExamDocSelectionListener {
            @SuppressLint("SetTextI18n")
            override fun onSelectionChanged(count: Int, isAllSelected: Boolean) {
                // In selection mode the title shows the selected count, for example 3 gives
                // "已选择3项", and the select-all label flips when everything is selected. Outside
                // selection mode the title goes back to the page number, in the same format as
                // refreshDocumentDetlTitleView.
                if (mSelectMode) {
                    binding.titleView.text = "已选择" + count + "项"
                    binding.selectAll.text = if (isAllSelected) "取消全选" else "全选"
                } else {
                    val curPosition = binding.normalViewPager.currentItem
                    binding.titleView.text = mDecimalFormat.format((curPosition + 1).toLong())
                }
            }

            // Clicking a grid item does nothing more here.
            override fun onItemClicked(position: Int) {}
        })

        // Runs each time the document loads or reloads. The order matters: tools first, then the
        // layout for the current mode is applied again so a reload keeps selection mode, then both
        // adapters get the new list and retainSelection runs, and only then is the title read, so
        // currentItem refers to the new data.
        mViewModel.loadedEvent.observe(viewLifecycleOwner) {
            refreshCurrentDetailToolsVisible()

            if (mSelectMode) {
                changeCurrentDetailToSelectionMode()
            } else {
                restoreCurrentDetailToSelectionMode()
            }

            mDetlAdapter?.setData(mViewModel.scanFiles)
            mListAdapter?.setData(mViewModel.scanFiles)
            mListAdapter?.retainSelection()

            refreshDocumentDetlTitleView()

            val document: ExamDocumentEntity? = mViewModel.document
            val fileType = document?.fileType
            // With no subscription and a document that is not collected, the cover blocks the
            // pages. Otherwise usage is recorded and automatic processing starts, and this happens
            // again on every load that is not covered.
            if (!AccountManager.hasValidSubscription() && !mViewModel.collected) {
                binding.normalViewCover.visibility = View.VISIBLE
            } else {
                ExamCountManager.recordUsage(fileType)
                binding.normalViewCover.visibility = View.GONE
                checkThisShouldAndProcessed()
            }
        }

        // After an operation result both lists are redrawn in full, because any page may have
        // changed, and the loading dialog closes.
        mViewModel.operationResultEvent.observe(viewLifecycleOwner) {
            mDetlAdapter?.notifyDataSetChanged()
            mListAdapter?.notifyDataSetChanged()
            dismissLoadingDialog()
        }

        // Adds pages by opening the capture screen with the current document and the current pager
        // index.
        binding.addView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(context, "smart_scan_detail")
                    return
                }
                val curDocument = mViewModel.document ?: return
                val curPosition = binding.normalViewPager.currentItem
                val captureParams = CaptureParams().apply {
                    fileType = curDocument.fileType
                    from = 1
                    mode = 2
                    document = curDocument
                    position = curPosition
                }
                val captureIntent = Intent(context, ExamCaptureActivity::class.java)
                captureParams.putInto(captureIntent)
                ActivityNavigator.startActivity(context, captureIntent)
            }
        })
        binding.moreView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                startShowMoreOperatorDialog()
            }
        })

        // Share does not act right away: it sets the operator and enters selection with the
        // current page preselected, and selectButton runs the operator.
        binding.toolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(context, "smart_scan_detail")
                    return
                }
                val curEntity = mDetlAdapter?.getItem(binding.normalViewPager.currentItem)
                mOperateMode = ExamMoreOperator.SHARE_PICTURE
                changeCurrentDetailToSelectionMode(curEntity?.docId)
            }
        })
        // Same flow as share, but with the save-to-album operator.
        binding.toolsSaveToAlbum.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(context, "smart_scan_detail")
                    return
                }
                val curEntity = mDetlAdapter?.getItem(binding.normalViewPager.currentItem)
                mOperateMode = ExamMoreOperator.SAVE_TO_ALBUM
                changeCurrentDetailToSelectionMode(curEntity?.docId)
            }
        })
        // Opens the image editor for this document; the current pager index is passed next to the
        // capture parameters.
        binding.toolsEdit.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(context, "smart_scan_detail")
                    return
                }
                val document = mViewModel.document ?: return
                val captureParams = CaptureParams().apply {
                    fileType = document.fileType
                    from = 2
                    mode = 0
                    this.document = document
                }
                val curPosition = binding.normalViewPager.currentItem
                ExamImageEditActivity.start(context, captureParams, curPosition)
            }
        })
        // Clicking the tool never offers apply-all; only the automatic type 18 path in
        // checkThisShouldAndProcessed does.
        binding.toolAddmark.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(context, "smart_scan_detail")
                    return
                }
                startToShowAddWaterMarkDialog(applyAll = false)
            }
        })
        // Removes the watermark from the current page only. Pages with hasProcessedFile set are
        // skipped, and the loading dialog opens only if the ViewModel accepts the request.
        binding.toolsRemoveMark.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(context, "smart_scan_detail")
                    return
                }
                val curPosition = binding.normalViewPager.currentItem
                val curEntity = mDetlAdapter?.getItem(curPosition)
                if (curEntity != null && !curEntity.hasProcessedFile && mViewModel.startRemoveWatermark(curEntity)) {
                    showLoadingDialog()
                }
            }
        })
        // Same guard as remove-watermark, but for clean-paper.
        binding.toolsCleanPaper.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(context, "smart_scan_detail")
                    return
                }
                val curPosition = binding.normalViewPager.currentItem
                val curEntity = mDetlAdapter?.getItem(curPosition)
                if (curEntity != null && !curEntity.hasProcessedFile && mViewModel.startCleanPaper(curEntity)) {
                    showLoadingDialog()
                }
            }
        })

        // Finishes text recognition and translation. first == 0 means extraction and any other
        // value means translation; second holds the text. The dialog closes in every case, and a
        // null or empty text ends in a failure toast.
        mViewModel.thumbnailLiveData.observe(viewLifecycleOwner) { params ->
            dismissLoadingDialog()
            if (params.second.isNullOrEmpty()) {
                ToastUtils.showToast(if (params.first == 0) "文字提取失败，请稍后重试~" else "文字翻译失败，请稍后重试~")
                return@observe
            }
            // The text is attached to and saved on the page shown when the result arrives, then
            // the text or translation screen opens for it.
            val curPosition = binding.normalViewPager.currentItem
            val curEntity = mDetlAdapter?.getItem(curPosition)
            curEntity?.origin = params.second
            DocumentRepository.saveScanFile(mViewModel.document, curEntity, false)
            if (params.first == 0) {
                ExamTextShowActivity.start(context, curEntity?.docId)
            } else {
                ExamTxtTransActivity.start(context, curEntity?.origin)
            }
        }

        // If the page already has stored text in origin, the text screen opens at once. Otherwise
        // loadPreview is requested behind the loading dialog, and the thumbnailLiveData observer
        // finishes the flow.
        binding.toolsRecotext.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(context, "smart_scan_detail")
                    return
                }
                val curPosition = binding.normalViewPager.currentItem
                val curEntity = mDetlAdapter?.getItem(curPosition)
                if (curEntity == null) {
                    ToastUtils.showToast("提取文字出错，请重试~")
                    return
                }
                if (curEntity.origin.isNullOrEmpty()) {
                    showLoadingDialog()
                    mViewModel.loadPreview(requireContext(), curEntity)
                } else {
                    ExamTextShowActivity.start(context, curEntity.docId)
                }
            }
        })
        // Same as recognition, but passes 1 to loadPreview and opens the translation screen with
        // the stored text when it is there.
        binding.toolsTranslate.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(context, "smart_scan_detail")
                    return
                }
                val curPosition = binding.normalViewPager.currentItem
                val curEntity = mDetlAdapter?.getItem(curPosition)
                if (curEntity == null) {
                    ToastUtils.showToast("翻译文字出错，请重试~")
                    return
                }
                if (curEntity.origin.isNullOrEmpty()) {
                    showLoadingDialog()
                    mViewModel.loadPreview(requireContext(), curEntity, 1)
                } else {
                    ExamTxtTransActivity.start(context, curEntity.origin)
                }
            }
        })

        // Handled only while this fragment is the one shown, so a message aimed at a sibling
        // detail fragment does not close this one. It closes the dialog, shows any text, and goes
        // back.
        mViewModel.messageEvent.observe(viewLifecycleOwner) {
            if (mDetailControl?.isShowingFragment(this) == true) {
                dismissLoadingDialog()
                if (!it.second.isNullOrEmpty()) {
                    ToastUtils.showToast(it.second!!)
                }
                onBackPressedAction()
            }
        }

        // Starting state only; restoreCurrentDetailToSelectionMode sets these again from fileType
        // on each load.
        binding.toolsRecotext.isVisible = true
        binding.toolsTranslate.isVisible = true

        // Toggles between selecting every page and clearing the selection; the label then updates
        // through onSelectionChanged.
        binding.selectAll.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (mListAdapter?.isAllSelected() == true) {
                    mListAdapter?.clearSelection()
                } else {
                    mListAdapter?.selectAll()
                }
            }
        })
        // Runs mOperateMode on the selected paths. When it returns false, the back action leaves
        // selection mode, because mSelectMode is still true.
        binding.selectButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(context, "smart_scan_detail")
                    return
                }
                val result = mViewModel.performMoreOperation(context, mListAdapter?.getSelectedPaths(), mOperateMode)
                if (result) {
                    showLoadingDialog()
                } else {
                    onBackPressedAction()
                }
            }
        })

        binding.normalViewCover.setCoverButtonClickListener {
            ExamVipChargeActivity.launch(context, "smart_scan_detail")
        }

        // Reacts to subscription changes only while the cover is visible. Once a subscription is
        // valid, it does what the load path does for an uncovered document: hide the cover, record
        // usage and start automatic processing. A lost subscription does not bring the cover back
        // here.
        AccountManager.getVipLiveData().observe(viewLifecycleOwner) {
            val curVisibility = binding.normalViewCover.visibility
            if (curVisibility == View.VISIBLE) {
                val fileType = mViewModel.document?.fileType
                if (AccountManager.hasValidSubscription()) {
                    binding.normalViewCover.visibility = View.GONE
                    ExamCountManager.recordUsage(fileType)
                    checkThisShouldAndProcessed()
                }
            }
        }
    }

    /**
     * Uses a pending jump once. The field is reset to -1 before posting, so a later visibility
     * change does not apply it again, and the move is posted instead of run at once.
     */
    override fun onVisibleToUser() {
        if (mDirectPosition >= 0) {
            val curPosition = mDirectPosition
            mDirectPosition = -1
            postRunnable({ binding.normalViewPager.currentItem = curPosition })
        }
    }

    /**
     * Back has three steps: leave selection mode, or go to the detail home when there is exactly
     * one page, or else finish the detail. A null scanFiles takes the last branch, and the method
     * always returns true, so the press never reaches the host.
     */
    override fun onBackPressedAction(): Boolean {
        if (mSelectMode) {
            restoreCurrentDetailToSelectionMode()
        } else if (mViewModel.scanFiles?.size == 1) {
            mDetailControl?.showDetailHome()
        } else {
            mDetailControl?.finishDetail()
        }
        return true
    }

    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    override fun provideNavigationBarColor(): Int {
        return Color.WHITE
    }

    /**
     * The status-bar spacer view from the layout, given to the base class.
     */
    override fun provideStatusBarView(): View {
        return binding.statusBar
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ExamFragmentDocumentDetlBinding {
        return ExamFragmentDocumentDetlBinding.inflate(inflater, container, attachToParent)
    }
}
