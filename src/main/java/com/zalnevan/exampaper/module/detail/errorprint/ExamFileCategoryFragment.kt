/*
 * Shows the documents of one subject category for a numeric function code. It loads them through
 * FileCategoryViewModel and draws them from its documentList and resultState LiveData. Call
 * setFunctionAndType before the view is initialized, because the view setup and the event handlers
 * read mCurFunction and mCurrentData. Event-bus events reload the list or leave select mode, but
 * only when their typeId matches this category. For function 22 a print bar adds a select mode,
 * where taps toggle selection in the view model and the selected paths go to the ErrorPrintView.
 * Row actions open cloud sync, rename, delete or share.
 */
package com.zalnevan.exampaper.module.detail.errorprint

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import account.facade.UserCenterManager
import app.account.AccountManager
import app.analytics.AnalyticsReporter
import app.cloud.sync.CloudSyncSettings
import app.errorprint.vmodel.FileCategoryViewModel
import app.exam.binding.FileCategoryBinding
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.basetool.widget.ExamDocRenameDialog
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.detail.errorprint.event.ExamCategoryCanceled
import com.zalnevan.exampaper.module.detail.errorprint.event.ExamCategoryChanged
import com.zalnevan.exampaper.home.module.main.RenameDocumentCallback
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.usual.rxevent.DataChangedEvent
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseFragment
import com.dordenia.common.utils.NetworkUtils
import com.dordenia.common.utils.ToastUtils
import recycler.BaseRecyclerAdapter
import listener.DebouncedClickListener
import rxbus.EventBus
import share.DocumentShareHelper

/**
 * Every binding!! access assumes the view exists, so the helpers below run only from view
 * callbacks and observers.
 */
class ExamFileCategoryFragment : KiiBaseFragment<FileCategoryBinding>() {

    // 分类所对应的功能，由外部传入
    private var mCurFunction: Int = 19
    /**
     * Null until setFunctionAndType. The object is shared with the caller, so its visible flag can
     * be set from outside to request a reload here.
     */
    private var mCurrentData: ExamFileCategoryActivity.SubjectCategory? = null
    /**
     * Holds at most one loading dialog. The resultState observer dismisses it when any operation
     * result arrives.
     */
    private var mLoadingDialog: ExamUsualLoadingDialog? = null

    // 是否选择模式
    private var mCurrentChooseMode = false

    /**
     * Created in onViewInitialized. Its select mode must stay in step with mCurrentChooseMode.
     */
    private var mFileCateAdapter: ErrorPrintAdapter? = null
    /**
     * Scoped to this fragment. It owns the loaded list and the current selection, so the adapter
     * asks it how each row should draw.
     */
    internal val mViewModel by viewModels<FileCategoryViewModel>()
    /**
     * Optional. Every use is a safe call, so with no control set the choose and confirm actions
     * only update this fragment.
     */
    private var mCategoryCtl: ErrorPrintView? = null
    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): FileCategoryBinding {
        return FileCategoryBinding.inflate(inflater, container, attachToParent)
    }

    /**
     * All three subscriptions are keyed on this fragment. The DataChangedEvent handler reloads
     * with the extra true argument on every event, without checking visibility or typeId, and it
     * dereferences mCurrentData directly.
     */
    override fun onRegisterEvents() {
        EventBus.subscribe(this, ExamCategoryChanged::class.java) { event: ExamCategoryChanged? ->
            if (mCurrentData != null && event?.typeId == mCurrentData?.subjectType?.typeId) {
                onCategoryDataChanged()
            }
        }
        EventBus.subscribe(this, ExamCategoryCanceled::class.java) { event: ExamCategoryCanceled? ->
            if (mCurrentData != null && event?.typeId == mCurrentData?.subjectType?.typeId) {
                onCategoryCanceled()
            }
        }

        // 文档有数据更新
        EventBus.subscribe(this, DataChangedEvent::class.java) { event: DataChangedEvent -> mViewModel.loadDocuments(mCurFunction, mCurrentData!!, true) }
    }

    // 状态有更新
    private fun onCategoryDataChanged() {
        // A change that arrives while hidden is not loaded here. It waits for onVisibleToUser,
        // which needs data.visible to be true.
        if (isVisibleToUser()) {
            val data = mCurrentData
            // visible works as a one-shot reload flag. It is cleared before loading, so repeated
            // events or visibility changes don't reload again until the flag is set once more.
            if (data != null && data.visible) {
                data.visible = false
                mViewModel.loadDocuments(mCurFunction, mCurrentData!!)
                showLoadingView()
            }
        }
    }

    /**
     * Order matters: the view-model selection is cleared first, so the adapter redraw and the bar
     * refresh already see an empty selection.
     */
    private fun onCategoryCanceled() {
        mViewModel.clearSelection()
        mCurrentChooseMode = false
        mFileCateAdapter?.setSelectMode(false)
        refreshFileCategoryViewState()
        mCategoryCtl?.clearErrors()
    }

    /**
     * Same one-shot check as onCategoryDataChanged. For example, visible=true loads once and shows
     * the spinner, and a second call does nothing until the flag is set again.
     */
    override fun onVisibleToUser() {
        val data = mCurrentData
        if (data != null && data.visible) {
            data.visible = false
            mViewModel.loadDocuments(mCurFunction, mCurrentData!!)
            showLoadingView()
        }
    }

    /**
     * Wires the adapter, the row listeners, the LiveData observers and the print-bar buttons. It
     * then sets the first bar and empty-text state from mCurFunction.
     */
    override fun onViewInitialized(view: View) {
        mFileCateAdapter = ErrorPrintAdapter(requireContext())
        binding!!.recycler.setLayoutManager(LinearLayoutManager(requireContext()))
        binding!!.recycler.setAdapter(mFileCateAdapter)
        mFileCateAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(view: View, position: Int) {
                // Outside select mode a tap reports and opens the document. In select mode the
                // same tap toggles its selection instead.
                if (!mCurrentChooseMode) {
                    AnalyticsReporter.reportEvent("wd_wjjdj")
                    val dataModel = mFileCateAdapter?.getItem(position)
                    dataModel?.openDocument(getContext())
                } else {
                    val dataModel = mFileCateAdapter?.getItem(position)
                    // Redraws every row, because each row reads its own selection state through
                    // getSelection. It skips the redraw when the view model reports no change.
                    if (mViewModel.toggleSelection(dataModel)) {
                        mFileCateAdapter?.notifyDataSetChanged()
                        refreshChooseStateAction()
                    }
                }
            }
        })
        mFileCateAdapter?.listener = object : ErrorPrintAdapter.ItemActionListener {
            // Per-row query: the Boolean tells whether the document is selected, and the Int comes
            // straight from the view model's index lookup.
            override fun getSelection(document: ExamDocumentEntity?): Pair<Boolean, Int> {
                return mViewModel.findSelectionIndex(document)
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onSelectClick(document: ExamDocumentEntity?) {
                if (mViewModel.toggleSelection(document)) {
                    mFileCateAdapter?.notifyDataSetChanged()
                    refreshChooseStateAction()
                }
            }

            // A null document is ignored.
            override fun onSyncClick(document: ExamDocumentEntity?) {
                if (document != null) {
                    startToCloudSyncDocument(document)
                }
            }

            // The edit event is reported before the null check. Operators other than RENAME,
            // DELETE and SHARE_PICTURE fall into the empty branch.
            override fun onMoreClick(document: ExamDocumentEntity?, type: ExamMoreOperator) {
                AnalyticsReporter.reportEvent("wd_bianji")
                if (document != null) {
                    when (type) {
                        ExamMoreOperator.RENAME -> {
                            startToRenameDocument(document)
                        }

                        ExamMoreOperator.DELETE -> {
                            startToDeleteDocument(document)
                        }

                        ExamMoreOperator.SHARE_PICTURE -> {
                            DocumentShareHelper.sharePicture(getContext(), document)
                        }

                        else -> {}
                    }
                }
            }
        }
        // A null or empty list shows the empty view and does not call setData, so the adapter
        // keeps its old rows hidden behind that view.
        mViewModel.documentList.observe(this) { documentList: List<ExamDocumentEntity?>? ->
            val isEmpty = documentList == null || documentList.isEmpty()
            if (!isEmpty) {
                showContentView()
                mFileCateAdapter?.setData(documentList)
            } else {
                showEmptyView()
            }
        }
        // The triple is (success, operation code, error message). Any result dismisses the loading
        // dialog, even for codes with no toast. Codes 1 and 2 share the upload messages, 3 the
        // cloud-removal messages and 4 the delete messages. A null message on failure falls back
        // to fixed text; for example (false, 4, null) toasts the delete-failed text.
        mViewModel.resultState.observe(this) { triple: Triple<Boolean, Int, String?> ->
            dismissLoadingDialog()
            if (triple.second == 1 || triple.second == 2) {
                val message = if (triple.first) "已上传到云盘" else (if (triple.third == null) "同步云盘失败" else triple.third)
                ToastUtils.showToast(message)
            } else if (triple.second == 3) {
                val message = if (triple.first) "已从云盘删除" else (if (triple.third == null) "删除云盘数据失败" else triple.third)
                ToastUtils.showToast(message)
            } else if (triple.second == 4) {
                val message = if (triple.first) "已删除文档" else (if (triple.third == null) "删除文档失败" else triple.third)
                ToastUtils.showToast(message)
            }
        }
        // Enters select mode: adapter first, then the bar swaps to select-all and confirm. After
        // that the control shows its error list, and the confirm button gets its initial disabled
        // state.
        binding!!.printStartChoose.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mCurrentChooseMode = true
                if (mFileCateAdapter != null) {
                    mFileCateAdapter!!.setSelectMode(mCurrentChooseMode)
                }
                refreshFileCategoryViewState()
                mCategoryCtl?.showErrorList()
                refreshChooseStateAction()
            }
        })
        // The view model decides whether this selects or clears everything. The button's selected
        // state is then read back through refreshChooseStateAction.
        binding!!.printSelectAll.setOnClickListener(object : DebouncedClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onDebouncedClick(v: View?) {
                mViewModel.toggleSelectAll()
                mFileCateAdapter?.notifyDataSetChanged()
                refreshChooseStateAction()
            }
        })
        // Does nothing without a category or with an empty selection. The button is also disabled
        // when the count is 0.
        binding!!.printConfirmBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val catetory = if (mCurrentData != null) mCurrentData!!.subjectType else null
                val paths = mViewModel.selectedPaths
                if (catetory != null && !paths.isEmpty()) {
                    mCategoryCtl?.showErrorItems(catetory, paths)
                }
            }
        })
        // Both refreshes read mCurFunction, so a function set after this point only shows on a
        // later refresh.
        refreshFileCategoryViewState()
        refreshEmptyStateView()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshChooseStateAction() {
        // Example: with 3 items selected the button is enabled, fully opaque and shows the count
        // 3. With 0 it is disabled at half alpha and shows no count.
        val selectAllState = mViewModel.isAllSelected()
        val chooseCount = mViewModel.selectedCount
        binding!!.printSelectAll.setSelected(selectAllState)
        // 错题才有的
        if (chooseCount > 0) {
            binding!!.printConfirmBtn.setEnabled(true)
            binding!!.printConfirmBtn.setAlpha(1.0f)
            binding!!.printConfirmBtn.setText("确认并生成（$chooseCount）")
        } else {
            binding!!.printConfirmBtn.setEnabled(false)
            binding!!.printConfirmBtn.setAlpha(0.5f)
            binding!!.printConfirmBtn.setText("确认并生成")
        }
    }

    private fun refreshEmptyStateView() {
        // Picks the empty title and description by function code: 19, 20, 21 and 22 have their own
        // texts, and any other code gets the generic one. showEmptyView replaces the description
        // for 22.
        when (mCurFunction) {
            19 -> {
                binding!!.emptyText.setText("暂无试卷")
                binding!!.emptyDesc.setText("赶快拍照添加试卷吧")
            }

            20 -> {
                binding!!.emptyText.setText("暂无笔记")
                binding!!.emptyDesc.setText("赶快拍照添加笔记吧")
            }

            21, 22 -> {
                binding!!.emptyText.setText("暂无错题")
                binding!!.emptyDesc.setText("赶快拍照添加错题吧")
            }

            else -> {
                binding!!.emptyText.setText("暂无文档")
                binding!!.emptyDesc.setText("快去拍照或者相册导入开始扫描吧！")
            }
        }
    }

    private fun refreshFileCategoryViewState() {
        // The print bar exists only for function 22. Inside it, select mode hides the start button
        // and shows select-all and confirm; normal mode does the reverse.
        if (mCurFunction == 22) {
            binding!!.printControl.setVisibility(View.VISIBLE)
            if (mCurrentChooseMode) {
                binding!!.printStartChoose.setVisibility(View.GONE)
                binding!!.printSelectAll.setVisibility(View.VISIBLE)
                binding!!.printConfirmBtn.setVisibility(View.VISIBLE)
            } else {
                binding!!.printStartChoose.setVisibility(View.VISIBLE)
                binding!!.printSelectAll.setVisibility(View.GONE)
                binding!!.printConfirmBtn.setVisibility(View.GONE)
            }
        } else {
            binding!!.printControl.setVisibility(View.GONE)
        }
    }

    // empty 状态视图
    private fun showEmptyView() {
        // loading, empty and content are shown one at a time. showEmptyView, showContentView and
        // showLoadingView each set all three.
        binding!!.loadingView.setVisibility(View.GONE)
        binding!!.emptyView.setVisibility(View.VISIBLE)
        binding!!.contentView.setVisibility(View.GONE)

        // 添加提示
        if (mCurFunction == 22) {
            binding!!.emptyText.setText("暂无错题")
            binding!!.emptyDesc.setText("快去拍照或者相册导入开始收集吧！")
        } else {
            refreshEmptyStateView()
        }
    }

    /**
     * Reached only from the documentList observer when the list is non-empty.
     */
    private fun showContentView() {
        binding!!.loadingView.setVisibility(View.GONE)
        binding!!.emptyView.setVisibility(View.GONE)
        binding!!.contentView.setVisibility(View.VISIBLE)
    }

    /**
     * Shown on each triggered reload. The next documentList emission replaces it.
     */
    private fun showLoadingView() {
        binding!!.loadingView.setVisibility(View.VISIBLE)
        binding!!.emptyView.setVisibility(View.GONE)
        binding!!.contentView.setVisibility(View.GONE)
    }

    // 同步到云盘
    private fun startToCloudSyncDocument(document: ExamDocumentEntity) {
        // Gates run in order: login, then subscription, then any network. Each failure redirects
        // or toasts and stops, so later checks never run.
        val isLogin = UserCenterManager.isLoggedIn

        // 未登录
        if (!isLogin) {
            UserCenterManager.startLogin(getContext())
            return
        }

        // 未开通会员
        val isMember = AccountManager.hasValidSubscription()
        if (!isMember) {
            ExamVipChargeActivity.launch(getContext(), "file_cloud")
            return
        }

        // 网络未连接
        val isNetConnected = NetworkUtils.isAnyNetworkConnected(getContext())
        if (!isNetConnected) {
            ToastUtils.showToast("网络未连接，请稍后重试")
            return
        }

        // 是否为非WIFI环境
        if (document.isCloudSyncValid() && !document.needsCloudUpdate()) {
            // A document already synced and not outdated skips the cellular prompt and goes
            // straight on, which leads to mode 3.
            startToCloudSyncDocumentContinue(document)
            return
        }
        // The prompt appears only on cellular when the user has not turned it off. Wi-Fi or a
        // disabled prompt continues at once.
        val isNoWifiTipsDisabled = CloudSyncSettings.isNoWifiTipsDisabled()
        val cellularNetwork = NetworkUtils.isCellularConnected(getContext())
        if (!isNoWifiTipsDisabled && cellularNetwork) {
            showConfirmWithoutWifiWhenCloudSync(document)
        } else {
            startToCloudSyncDocumentContinue(document)
        }
    }

    private fun startToCloudSyncDocumentContinue(document: ExamDocumentEntity) {
        // Mode choice: not synced → 1, synced but needing an update → 2, synced and current → 3.
        // Example: isCloudSyncValid=true and needsCloudUpdate=false gives 3.
        val success = if (!document.isCloudSyncValid()) mViewModel
            .startScanTask(document, 1) else if (document.needsCloudUpdate()) mViewModel
            .startScanTask(document, 2) else mViewModel
            .startScanTask(document, 3)
        // The loading dialog appears only when the task actually starts. Otherwise no result is
        // expected to dismiss it.
        if (success) {
            showLoadingDialog()
        }
    }

    // 先确认然后同步
    private fun showConfirmWithoutWifiWhenCloudSync(document: ExamDocumentEntity) {
        // Only the confirm path has a callback; cancelling leaves the document untouched.
        val imageDialog = ExamUsualImageDialog()
        imageDialog.setShowTitle(true)
        imageDialog.setTitleString("非WIFI环境")
        imageDialog.setContentString("当前为非wifi环境，是否使用流量继续上传/同步？")
        imageDialog.setCancelString("取消")
        imageDialog.setShowCancel(true)
        imageDialog.setConfirmString("继续")
        imageDialog.setShowNoMoreTips(true)
        imageDialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            override fun onConfirm(noMoreTips: Boolean) {
                // Saves the "no more tips" choice before syncing, so a checked box makes
                // isNoWifiTipsDisabled true and skips this dialog next time.
                CloudSyncSettings.setNoWifiTipsDisabled(noMoreTips)
                startToCloudSyncDocumentContinue(document)
            }
        })
        imageDialog.show(getChildFragmentManager(), "4G5G_tips")
    }

    // 重命名文档
    private fun startToRenameDocument(document: ExamDocumentEntity) {
        // Pre-fills the current name2. Applying the new name is left to RenameDocumentCallback.
        val renameDialog = ExamDocRenameDialog()
        renameDialog.setCurrentName(document.name2)
        renameDialog.setRenameCallback(RenameDocumentCallback(document))
        renameDialog.show(getChildFragmentManager(), "rename_op")
    }

    // 确认删除弹窗
    private fun startToDeleteDocument(document: ExamDocumentEntity) {
        val imageDialog = ExamUsualImageDialog()
        // Synced documents get a warning that deletion also removes the cloud copy. Others are
        // asked by name.
        if (document.isCloudSyncValid()) {
            imageDialog.setContentString("该文档已同步到云盘，删除后将同时从云盘删除。")
        } else {
            imageDialog.setContentString("是否确定删除文档\"" + document.name2 + "\"？")
        }
        imageDialog.setCancelString("取消")
        imageDialog.setConfirmString("确认删除")
        imageDialog.setContentGravity(Gravity.CENTER)
        // The callback receives this fragment along with the document, so it can reach the
        // fragment's internal members.
        imageDialog.setOnDialogCallback(DeleteDocumentCallback(document, this))
        imageDialog.show(getChildFragmentManager(), "delete_op")
    }

    // 显示加载
    internal fun showLoadingDialog() {
        // Dismisses any previous dialog first, so only one stays tracked. dismissAllowingStateLoss
        // does not throw after the state has been saved.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = ExamUsualLoadingDialog()
        mLoadingDialog?.setCancelOutside(false)
        mLoadingDialog?.show(getChildFragmentManager(), "loading")
    }

    /**
     * Clearing the reference makes a repeated dismiss a no-op.
     */
    private fun dismissLoadingDialog() {
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }

    /**
     * Stores the caller's object itself, not a copy, so later changes to its visible flag affect
     * the reload checks here.
     */
    fun setFunctionAndType(
        function: Int,
        data: ExamFileCategoryActivity.SubjectCategory
    ) {
        this.mCurFunction = function
        this.mCurrentData = data
    }

    /**
     * Optional. A null value disables the error-list and confirm hand-offs.
     */
    fun setCategoryControl(categoryCtl: ErrorPrintView?) {
        this.mCategoryCtl = categoryCtl
    }
}
