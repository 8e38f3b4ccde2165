/*
 * Shows the pages of one document as a two-column grid and lets the user drag to reorder them, add
 * pages through the capture screen, rename or delete the document, and act on selected pages. The
 * activity-scoped view model supplies the document and its scan files: loadedEvent refills the
 * adapter, and messageEvent closes the loading dialog and shows a toast. The mCSelectMode flag
 * switches between a normal layout and a selection layout, which swap the same set of views. That
 * flag also decides what back does, whether the title is refreshed on reload and whether the
 * share, save and export actions run.
 */
package com.zalnevan.exampaper.module.detail.docdetail.fragment

import app.account.AccountManager
import docdetail.adapter.ExamDocumentListAdapter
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
import com.zalnevan.exampaper.home.ExamTabPageActivity
import com.zalnevan.exampaper.home.tablet.ExamHomeTabTypes
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.basetool.widget.ExamDocMoreOpDialog
import com.zalnevan.exampaper.module.basetool.widget.ExamDocRenameDialog
import com.zalnevan.exampaper.module.capture.ExamCaptureActivity
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.ToastUtils
import app.exam.binding.DocumentListBinding
import listener.DebouncedClickListener
import repository.DocumentRepository
import app.ui.swipe.ItemMoveListener
import app.ui.swipe.MoveCallback
import app.exam.viewmodel.ExamDocumentDetailViewModel

class ExamDetailListFragment : ExamDetailBaseFragment<DocumentListBinding>() {

    /**
     * Scoped to the activity, so this fragment shares the document, scan files and events with
     * whatever else uses the same view model there.
     */
    private val mViewModel by activityViewModels<ExamDocumentDetailViewModel>()
    /**
     * Created in onViewInitialized, so every use goes through a safe call.
     */
    private var mListAdapter: ExamDocumentListAdapter? = null
    /**
     * Set only by the two mode-switching methods. It is true while the selection layout is
     * visible.
     */
    private var mCSelectMode = false

    override fun onViewInitialized(view: View) {
        // ui-operator
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                onBackPressedAction()
            }
        })
        // Tapping the title opens the rename dialog directly through the same dispatcher the
        // more-operator dialog uses.
        binding.titleView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                startDealWithMoreOperatorAction(ExamMoreOperator.RENAME)
            }
        })
        binding.complete.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                restoreCurrentDetailToSelectionMode()
            }
        })
        // list
        mListAdapter = ExamDocumentListAdapter(requireContext())
        // Two columns, so pages appear in pairs and drag positions are indexes into the adapter's
        // flat list.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = mListAdapter
        // While dragging, onMove has the adapter move the item between the two positions. Once the
        // drag settles, onIdle asks the view model to reload the scan files.
        val moveCallback = MoveCallback().apply { setListener(object : ItemMoveListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onMove(fromPosition: Int, toPosition: Int): Boolean {
                // If the adapter is missing, the move is still reported as handled.
                return mListAdapter?.moveItem(fromPosition, toPosition) ?: true
            }
            override fun onIdle() {
                mViewModel.reloadScanFiles()
            }
        }) }
        // Attached after the adapter is set, so drag gestures act on the populated list.
        ItemTouchHelper(moveCallback).attachToRecyclerView(binding.recyclerView)
        mListAdapter?.setSelectionListener(object : ExamDocumentListAdapter.ExamDocSelectionListener {
            // The clicked position is passed as is to mDetailControl.
            override fun onItemClicked(position: Int) {
                mDetailControl?.changeToDetlFragment(position)
            }
            override fun onSelectionChanged(selectSize: Int, isAllSelected: Boolean) {
                // The button label flips between its deselect-all and select-all strings;
                // selectSize is not used here.
                binding.selectAll.text = if (isAllSelected) "取消全选" else "全选"
            }
        })
        // The grid starts out of selection mode, before any data has loaded.
        mListAdapter?.setSelectionMode(false)
        // ui-listener
        mViewModel.loadedEvent.observe(viewLifecycleOwner) {
            val document = mViewModel.document
            if (!mCSelectMode) {
                binding.titleView.text = document?.name2
            }
            mListAdapter?.setData(mViewModel.scanFiles)
            // Called after setData, so it acts on the freshly loaded list.
            mListAdapter?.retainSelection()
        }
        // ui-operator
        binding.addView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // Without a subscription, the charge screen opens with this source tag and capture
                // never starts.
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(context, "smart_scan_detail")
                    return
                }
                // With no loaded document there is nothing to add pages to, so the tap is ignored.
                val entity = mViewModel.document ?: return
                // The current document and its file type travel with the params, and attachTo
                // writes them into the capture intent.
                val params = CaptureParams().apply {
                    setFileType(entity.fileType)
                    setMode(2)
                    setCaptureType(1)
                    setDocument(entity)
                }
                val intent = Intent(context, ExamCaptureActivity::class.java)
                params.attachTo(intent)
                ActivityNavigator.startActivitySafely(context, intent)
            }
        })
        // The order, share, export and delete tool buttons all just enter selection mode. The
        // actual work is done by the "real" buttons in selectModeContainer.
        binding.toolsOrder.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                changeCurrentDetailToSelectionMode()
            }
        })
        binding.toolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                changeCurrentDetailToSelectionMode()
            }
        })
        binding.toolsExport.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                changeCurrentDetailToSelectionMode()
            }
        })
        binding.toolsDelete.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                changeCurrentDetailToSelectionMode()
            }
        })
        // Deletion goes through a confirmation dialog; the other real buttons go through
        // onRealOperatorActionClicked.
        binding.toolsRealDelete.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                startToConfirmDeleteScanFiles()
            }
        })
        binding.toolsRealShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                onRealOperatorActionClicked(ExamMoreOperator.SHARE_PICTURE)
            }
        })
        binding.toolsRealStb.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                onRealOperatorActionClicked(ExamMoreOperator.SAVE_TO_ALBUM)
            }
        })
        binding.toolsRealExport.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                onRealOperatorActionClicked(ExamMoreOperator.EXPORT_PDF)
            }
        })
        binding.selectAll.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // With every item selected, the button clears the selection; otherwise it selects
                // all.
                if (mListAdapter?.isAllSelected() == true) {
                    mListAdapter?.clearSelection()
                } else {
                    mListAdapter?.selectAll()
                }
            }
        })
        // Events that arrive while another fragment is shown are dropped without dismissing the
        // dialog. Otherwise the loading dialog closes, and a toast appears only when the event's
        // second part is non-empty.
        mViewModel.messageEvent.observe(viewLifecycleOwner) {
            if (!(mDetailControl?.isShowingFragment(this) ?: false)) {
                return@observe
            }
            dismissLoadingDialog()
            if (it.second.isNullOrEmpty()) {
                return@observe
            }
            ToastUtils.showToast(it.second as String)
        }
        // Runs last, so the view always opens in normal mode with the title filled from the
        // current document.
        restoreCurrentDetailToSelectionMode()
    }

    /**
     * Back first leaves selection mode; a second back shows the detail home. It always returns
     * true, so the press counts as consumed.
     */
    override fun onBackPressedAction(): Boolean {
        if (mCSelectMode) {
            restoreCurrentDetailToSelectionMode()
        } else {
            mDetailControl?.showDetailHome()
        }
        return true
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DocumentListBinding {
        return DocumentListBinding.inflate(inflater, container, attachToRoot)
    }

    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    override fun provideNavigationBarColor(): Int? {
        return Color.WHITE
    }

    override fun provideStatusBarView(): View {
        return binding.statusBar
    }

    /**
     * This method and changeCurrentDetailToSelectionMode set the same nine views to opposite
     * states. Any view added to one layout must be handled in both.
     */
    private fun restoreCurrentDetailToSelectionMode() {
        mCSelectMode = false
        binding.complete.visibility = View.GONE
        binding.titleBack.visibility = View.VISIBLE
        binding.titleView.visibility = View.VISIBLE
        binding.titleView.text = mViewModel.document?.name2
        binding.addView.visibility = View.VISIBLE
        binding.selectAll.visibility = View.GONE
        binding.selectModeContainer.visibility = View.GONE
        binding.normalModeContainer.visibility = View.VISIBLE
        binding.orderTipsContainer.visibility = View.GONE
        mListAdapter?.setSelectionMode(false)
    }

    private fun changeCurrentDetailToSelectionMode() {
        mCSelectMode = true
        binding.complete.visibility = View.VISIBLE
        binding.titleBack.visibility = View.GONE
        binding.titleView.visibility = View.GONE
        binding.addView.visibility = View.GONE
        binding.selectAll.visibility = View.VISIBLE
        binding.selectModeContainer.visibility = View.VISIBLE
        binding.normalModeContainer.visibility = View.GONE
        binding.orderTipsContainer.visibility = View.VISIBLE
        mListAdapter?.setSelectionMode(true)
    }

    /**
     * Only RENAME and DELETE are acted on; every other operator does nothing here.
     */
    private fun startDealWithMoreOperatorAction(operator: ExamMoreOperator) {
        when (operator) {
            ExamMoreOperator.RENAME -> startToShowRenameDocDialog()
            ExamMoreOperator.DELETE -> startToConfirmDeleteDocument()
            else -> { /* ignored */ }
        }
    }

    /**
     * Offers just RENAME and DELETE and routes the chosen one back through
     * startDealWithMoreOperatorAction.
     */
    private fun startShowMoreOperatorDialog() {
        ExamDocMoreOpDialog().apply {
            setOperatorData(listOf(ExamMoreOperator.RENAME, ExamMoreOperator.DELETE))
            setCallback(object : ExamDocMoreOpDialog.OnOperatorSelectedListener {
                override fun onOperatorSelected(operator: ExamMoreOperator) {
                    startDealWithMoreOperatorAction(operator)
                }
            })
            show(this@ExamDetailListFragment.childFragmentManager, "more_op")
        }
    }

    private fun startToConfirmDeleteDocument() {
        ExamUsualImageDialog().apply {
            setContentString("是否确定删除当前文档？")
            setCancelString("取消")
            setConfirmString("确认删除")
            setContentGravity(Gravity.CENTER)
            setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
                override fun onConfirm(navigateLabel: Boolean) {
                    val entity = mViewModel.document
                    // After deleting, the home tab activity opens on its file tab, this host is
                    // told to show the detail home, and a toast confirms.
                    DocumentRepository.deleteDocument(entity)
                    ExamTabPageActivity.start(
                        context = this@ExamDetailListFragment.requireContext(),
                        types = ExamHomeTabTypes.TAB_TYPE_FILE)
                    mDetailControl?.showDetailHome()
                    ToastUtils.showToast("文档已删除~")
                }
            })
            show(this@ExamDetailListFragment.childFragmentManager, "delete_op")
        }
    }

    private fun startToConfirmDeleteScanFiles() {
        // A missing adapter counts as an empty selection, so the user gets the choose-at-least-one
        // toast.
        val selectFiles = mListAdapter?.getSelectedPaths() ?: emptyList()
        if (selectFiles.isEmpty()) {
            ToastUtils.showToast("请至少选择一项~")
            return
        }
        // Inside apply, this refers to the dialog, so the fragment is captured first for
        // requireContext and childFragmentManager.
        val fragment = this
        ExamUsualImageDialog().apply {
            setContentString("是否确定删除当前所选项？")
            setCancelString("取消")
            setConfirmString("确认删除")
            setContentGravity(Gravity.CENTER)
            setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
                override fun onConfirm(navigateLabel: Boolean) {
                    // Choosing every page deletes the whole document rather than its pages. For
                    // example, 3 selected out of 3 items removes the document, while 2 out of 3
                    // passes those two paths to deleteByNames. The item count is read at confirm
                    // time; the selection was read before the dialog opened.
                    if (selectFiles.size == (mListAdapter?.itemCount ?: 0)) {
                        val entity = mViewModel.document
                        DocumentRepository.deleteDocument(entity)
                        ExamTabPageActivity.start(
                            context = fragment.requireContext(),
                            types = ExamHomeTabTypes.TAB_TYPE_FILE)
                        mDetailControl?.showDetailHome()
                        ToastUtils.showToast("文档已删除~")
                    } else {
                        mViewModel.deleteByNames(selectFiles)
                    }
                }
            })
            show(fragment.childFragmentManager, "delete_op")
        }
    }

    /**
     * The checks run in order: subscription first, then selection mode, then a non-empty
     * selection. The loading dialog appears only when performMoreOperation returns true, and the
     * messageEvent observer later closes it.
     */
    private fun onRealOperatorActionClicked(operator: ExamMoreOperator) {
        if (!AccountManager.hasValidSubscription()) {
            ExamVipChargeActivity.launch(context, "smart_scan_detail")
            return
        }
        if (!mCSelectMode) {
            return
        }
        val selectFiles = mListAdapter?.getSelectedPaths() ?: emptyList()
        if (selectFiles.isEmpty()) {
            ToastUtils.showToast("请至少选择一项~")
            return
        }
        if (mViewModel.performMoreOperation(context, selectFiles, operator)) {
            showLoadingDialog()
        }
    }

    private fun startToShowRenameDocDialog() {
        // With no loaded document, no dialog is shown.
        val document = mViewModel.document ?: return
        ExamDocRenameDialog().apply {
            setCurrentName(document.name2)
            setRenameCallback(object : ExamDocRenameDialog.RenameCallback {
                override fun onNameConfirmed(newName: String?) {
                    // A null or empty name leaves the document unchanged.
                    if (newName.isNullOrEmpty()) {
                        return
                    }
                    // The new value goes into name and is saved through the repository. The title
                    // is set right away instead of waiting for a reload.
                    document.name = newName
                    DocumentRepository.saveDocument(document)
                    this@ExamDetailListFragment.binding.titleView.text = newName
                    ToastUtils.showToast("重命名成功~")
                }
            })
            show(this@ExamDetailListFragment.childFragmentManager, "rename_op")
        }
    }
}
