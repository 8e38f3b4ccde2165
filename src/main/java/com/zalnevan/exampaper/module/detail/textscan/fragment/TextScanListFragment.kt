/*
 * Shows the pages of the document held by the activity-scoped ScanFileViewModel in a two-column
 * grid where pages can be dragged to reorder them, and lets the user pick pages to translate, copy
 * as text or export to Word. Data flows one way: the pageList observer refills the adapter, and
 * the success and messageEvent observers close the loading dialog that recognition and export
 * open. Two fields drive the screen: a tool button sets mCurrentOperatorMode and then enters
 * selection mode, and the action button reads both fields to act on the selected pages. Back
 * leaves selection mode first, and only then returns to the scan result through mDetailControl.
 */
package com.zalnevan.exampaper.module.detail.textscan.fragment

import textscan.adapter.TextScanListAdapter
import app.account.AccountManager
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import capture.CaptureParams
import listener.DebouncedClickListener
import com.zalnevan.exampaper.home.ExamTabPageActivity
import com.zalnevan.exampaper.home.tablet.ExamHomeTabTypes
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.basetool.widget.ExamDocMoreOpDialog
import com.zalnevan.exampaper.module.basetool.widget.ExamDocRenameDialog
import com.zalnevan.exampaper.module.capture.ExamCaptureActivity
import com.zalnevan.exampaper.module.detail.common.ExamTxtTransActivity
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.AppInfoUtils
import com.dordenia.common.utils.ToastUtils
import count.ExamCountManager
import app.exam.binding.TextScanListBinding
import repository.DocumentRepository
import app.ui.swipe.ItemMoveListener
import app.ui.swipe.MoveCallback
import app.ui.scanfile.ScanFileViewModel

class TextScanListFragment : TextScanBasicFragment<TextScanListBinding>() {

    /**
     * Scoped to the activity, so this fragment and any other fragment of the same activity read
     * the same document and file list.
     */
    private val mViewModel: ScanFileViewModel by activityViewModels()

    private var mListAdapter: TextScanListAdapter? = null
    /** 当前详情页模式是否为选择模式 */
    private var mCurrentSelectMode: Boolean = false
    /** 当前的操作模式（PS：在[mCurrentSelectMode]为true的时候才有效哦~） */
    private var mCurrentOperatorMode: Int = 0

    override fun provideStatusBarView(): View = binding.textScanFragListStatusBar

    override fun provideNavigationBarColor(): Int {
        return Color.WHITE
    }

    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): TextScanListBinding {
        return TextScanListBinding.inflate(inflater, container, attachToParent)
    }

    /**
     * Always returns true, so the press is treated as handled whichever branch runs.
     */
    override fun onBackPressedAction(): Boolean {
        if (mCurrentSelectMode) {
            restoreCurrentDetailToSelectionMode()
        } else {
            mDetailControl?.showScanResult()
        }
        return true
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onViewInitialized(view: View) {
        // Reuses the back logic, so the title arrow and the system back key behave the same.
        binding.textScanFragListTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                onBackPressedAction()
            }
        })
        // 初始化列表
        // 初始化Adapter
        mListAdapter = TextScanListAdapter(requireContext())
        // 初始化RecyclerView
        binding.textScanFragListRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.textScanFragListRecyclerView.adapter = mListAdapter
        // 创建一个实现ItemTouchHelper.Callback的类
        val callback = MoveCallback().apply {
            setListener(object : ItemMoveListener {
                override fun onIdle() {
                    mViewModel.persistDocument()
                }
                override fun onMove(fromPosition: Int, toPosition: Int): Boolean {
                    return mListAdapter?.moveItem(fromPosition, toPosition) ?: true
                }
            })
        }
        // 使用ItemTouchHelper
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.textScanFragListRecyclerView)

        // 进入选择模式时adapter所需的回调也需要处理
        mListAdapter?.setSelectionListener(object : TextScanListAdapter.TextScanSelectionListener {
            override fun onSelectionChanged(selected: Int, allSelected: Boolean) {
                if (mCurrentSelectMode) {
                    binding.textScanFragListTitleView.text = "已选择${selected}项"
                    binding.textScanFragListSelectAll.text = if (allSelected) "取消全选" else "全选"
                } else {
                    // change title as normal
                    binding.textScanFragListTitleView.text = mViewModel.document?.name2 ?: ""
                }
            }

            override fun onItemClicked(position: Int) {
                // A tap on a page opens the detail fragment at that adapter position.
                mDetailControl?.changeToDetlDetailFragment(position)
            }
        })
        mListAdapter?.setSelectionMode(false)
        // 加载OCR列表
        mViewModel.pageList.observe(viewLifecycleOwner) {
            val document = mViewModel.document
            if (!mCurrentSelectMode) {
                binding.textScanFragListTitleView.text = document?.name2
            }
            // 更新列表
            mListAdapter?.setItems(mViewModel.files)
            mListAdapter?.retainSelection()
            // 第二项不为空时开始识别全部文字
            if (it?.second != null) {
                startToScanAllTextAction()
            }
        }
        binding.textScanFragListAddView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                // Non-subscribers go to the VIP charge page with a source tag; with no document
                // loaded the tap does nothing.
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(context, "text_scan_detail")
                    return
                }
                val document = mViewModel.document ?: return
                val params = CaptureParams().apply {
                    setFileType(document.fileType)
                    setMode(2)
                    setFrom(1)
                    setDocument(document)
                }
                // The capture screen receives the current document and its file type through the
                // intent extras written by applyTo.
                val intent = Intent(context, ExamCaptureActivity::class.java)
                params.applyTo(intent)
                ActivityNavigator.navigate(context, intent)
            }
        })
        // 初始化菜单
        binding.textScanFragListMoreView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                startShowMoreOperatorDialog()
            }
        })
        // 翻译
        binding.textScanFragListToolsTranslate.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                // The operator mode must be set before entering selection mode, because that
                // method reads it to label the action button.
                mCurrentOperatorMode = 0
                changeCurrentDetailToSelectionMode()
            }
        })
        // 复制
        binding.textScanFragListToolsCopy.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                mCurrentOperatorMode = 1
                changeCurrentDetailToSelectionMode()
            }
        })
        // 导出
        binding.textScanFragListToolsExport.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                mCurrentOperatorMode = 2
                changeCurrentDetailToSelectionMode()
            }
        })
        // 全选按钮
        binding.textScanFragListSelectAll.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                // Toggles between selecting every page and clearing the selection, based on the
                // adapter's current state.
                if (mListAdapter?.isAllSelected() == true) {
                    mListAdapter?.clearSelection()
                } else {
                    mListAdapter?.selectAll()
                }
            }
        })
        // Closes the loading dialog and redraws the whole list, since the reported change may
        // touch any page.
        mViewModel.success.observe(viewLifecycleOwner) {
            dismissLoadingDialog()
            mListAdapter?.notifyDataSetChanged()
        }
        mViewModel.messageEvent.observe(viewLifecycleOwner) {
            // Only the fragment that mDetailControl reports as current reacts, so a hidden
            // instance neither closes the dialog nor navigates. The message is shown as a toast
            // only when it is non-empty.
            if (mDetailControl?.isTextScanFragment(this@TextScanListFragment) == true) {
                dismissLoadingDialog()
                onBackPressedAction()
                if (!it.second.isNullOrEmpty()) {
                    ToastUtils.show(it.second as String)
                }
            }
        }
        binding.textScanFragListSelectShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                onRealOperatorActionClicked()
            }
        })
        // The screen starts in normal mode, with the selection bar hidden and the document name as
        // the title.
        restoreCurrentDetailToSelectionMode()
    }

    /**
     * Swaps the normal toolbar for the selection bar and labels the action button from the
     * operator mode; for example, mode 1 gives "复制文字".
     */
    private fun changeCurrentDetailToSelectionMode() {
        mCurrentSelectMode = true
        binding.textScanFragListAddView.visibility = View.GONE
        binding.textScanFragListMoreView.visibility = View.GONE
        binding.textScanFragListSelectModeContainer.visibility = View.VISIBLE
        binding.textScanFragListShowModeContainer.visibility = View.GONE
        binding.textScanFragListSelectShare.text = when (mCurrentOperatorMode) {
            0 -> "翻译"
            1 -> "复制文字"
            2 -> "导出Word"
            else -> "分享"
        }
        mListAdapter?.setSelectionMode(true)
        // 切换到选择模式，会清空之前的选决结果
        mListAdapter?.clearSelection()
    }

    /**
     * Subscription is checked first. The selected pages' text is then joined in mViewModel.files
     * order, not in the order they were picked, and empty texts are skipped. For example, selected
     * pages with texts "a", "" and "b" give "a\nb".
     */
    private fun onRealOperatorActionClicked() {
        if (!AccountManager.hasValidSubscription()) {
            ExamVipChargeActivity.launch(context, "text_scan_detail")
            return
        }
        if (mCurrentSelectMode) {
            val selected = mListAdapter?.getSelectedPaths()
            if (selected.isNullOrEmpty()) {
                ToastUtils.show("请至少选择一项~")
                return
            }
            val stringBuffer = StringBuffer()
            val items = mViewModel.files
            items?.forEach {
                // Selection is matched by each file's docId against the paths the adapter returns.
                if (selected.contains(it.docId)) {
                    val temp = it.origin
                    if (!temp.isNullOrEmpty()) {
                        if (stringBuffer.isNotEmpty()) {
                            stringBuffer.append("\n")
                        }
                        stringBuffer.append(temp)
                    }
                }
            }
            // Translation opens only when some text was collected; the copy branch copies the
            // joined text even when it is empty and still shows the success toast.
            when (mCurrentOperatorMode) {
                0 -> {
                    if (stringBuffer.isNotEmpty()) {
                        ExamTxtTransActivity.start(context, stringBuffer.toString())
                        onBackPressedAction()
                    } else {
                        ToastUtils.show("翻译文字出错，请重试~")
                    }
                }
                1 -> {
                    AppInfoUtils.copyToClipboard(context, stringBuffer.toString())
                    onBackPressedAction()
                    ToastUtils.show("已复制到剪切板~")
                }
                2 -> {
                    // Nothing happens, and no message is shown, when the document or its docxFile
                    // is null. The export gets one list entry per non-empty page instead of the
                    // joined string. The loading dialog opened here is closed later by the success
                    // or messageEvent observer.
                    mViewModel.document?.docxFile?.let {
                        var docText: List<String> = mutableListOf()
                        items?.forEach {
                            if (selected.contains(it.docId)) {
                                it.origin?.takeIf { origin ->
                                    origin.isNotEmpty()
                                }?.let { origin ->
                                    docText += origin
                                }
                            }
                        }
                        val startSuccess = mViewModel.exportToWord(context, docText, it)
                        if (startSuccess) {
                            showLoadingDialog()
                        } else {
                            ToastUtils.show("导出Word失败~")
                        }
                    }
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Despite its name, this leaves selection mode: it restores the add and more buttons, hides
     * the selection bar and resets the title to the document name.
     */
    private fun restoreCurrentDetailToSelectionMode() {
        mCurrentSelectMode = false
        binding.textScanFragListAddView.visibility = View.VISIBLE
        binding.textScanFragListMoreView.visibility = View.VISIBLE
        binding.textScanFragListSelectModeContainer.visibility = View.GONE
        binding.textScanFragListShowModeContainer.visibility = View.VISIBLE
        binding.textScanFragListTitleView.text = mViewModel.document?.name2
        mListAdapter?.setSelectionMode(false)
    }

    /**
     * Only RENAME and DELETE are acted on; any other operator is ignored.
     */
    private fun startDealWithMoreOperatorAction(mode: ExamMoreOperator) {
        when (mode) {
            ExamMoreOperator.RENAME -> startToShowRenameDocDialog()
            ExamMoreOperator.DELETE -> startToConfirmDeleteDocument()
            else -> {}
        }
    }

    private fun startShowMoreOperatorDialog() {
        val dialog = ExamDocMoreOpDialog()
        // The menu offers exactly these two operators, which matches the cases handled in
        // startDealWithMoreOperatorAction.
        dialog.setOperatorData(listOf(ExamMoreOperator.RENAME, ExamMoreOperator.DELETE))
        dialog.setCallback(object : ExamDocMoreOpDialog.OnOperatorSelectedListener {
            override fun onOperatorSelected(operator: ExamMoreOperator) {
                startDealWithMoreOperatorAction(operator)
            }
        })
        dialog.show(childFragmentManager, "more_op")
    }

    private fun startToConfirmDeleteDocument() {
        val dialog = ExamUsualImageDialog()
        dialog.setContentString("是否确定删除当前文档？")
        dialog.setCancelString("取消")
        dialog.setConfirmString("确认删除")
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            // Deletes the current document, opens the home page on the file tab, switches this
            // screen back to the scan result and confirms with a toast.
            override fun onConfirm(confirm: Boolean) {
                val document = mViewModel.document
                DocumentRepository.delete(document)
                ExamTabPageActivity.start(requireContext(), ExamHomeTabTypes.TAB_TYPE_FILE)
                mDetailControl?.showScanResult()
                ToastUtils.show("文档已删除~")
            }
        })
        dialog.show(childFragmentManager, "delete_op")
    }

    private fun startToScanAllTextAction() {
        // Recognition runs when the user has a subscription or ExamCountManager allows a scan for
        // this documentId; otherwise it stops silently.
        if (!AccountManager.hasValidSubscription() && !ExamCountManager.canScan(mViewModel.documentId)) {
            return
        }
        // The loading dialog appears only when startExport reports that the work started, and the
        // view model observers close it.
        if (mViewModel.startExport(requireContext())) {
            showLoadingDialog("正在识别，请稍后...")
        }
    }

    private fun startToShowRenameDocDialog() {
        // Stops when there is no document; the dialog is prefilled with the current name2.
        val document = mViewModel.document ?: return
        val dialog = ExamDocRenameDialog()
        dialog.setCurrentName(document.name2)
        dialog.setRenameCallback(object : ExamDocRenameDialog.RenameCallback {
            override fun onNameConfirmed(name: String?) {
                // A null or empty name is ignored. Otherwise the name is written to the document,
                // saved through DocumentRepository.update, and set as the title directly instead
                // of being read back from name2.
                if (name.isNullOrEmpty()) return
                document.name = name
                DocumentRepository.update(document)

                binding.textScanFragListTitleView.text = name
                ToastUtils.show("重命名成功~")
            }
        })
        dialog.show(childFragmentManager, "rename_op")
    }

}
