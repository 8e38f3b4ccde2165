/*
 * Lists exam documents loaded by the view model and lets the user open, cloud-sync, delete, rename
 * or share each one. onViewInitialized wires the adapter callbacks and observes two LiveData
 * streams before it starts the first load, and onRegisterEvents reloads the list on every
 * DataChangedEvent. A cloud sync passes login, VIP, network and mobile-data checks before
 * startToCloudSyncDocumentContinue asks the view model to start a task. A loading dialog then
 * stays up until the search-state observer dismisses it and shows a toast with the result. The
 * loading, empty and content panels are switched so that only one is visible at a time.
 */
package com.zalnevan.exampaper.home.module.error.fragment

import recycler.BaseRecyclerAdapter
import account.facade.UserCenterManager
import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnevan.exampaper.home.ExamHomeNavigator
import com.zalnevan.exampaper.home.module.error.vmodel.ExamErrorSearchViewModel
import com.zalnevan.exampaper.home.tablet.ExamHomeTabTypes
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import share.DocumentShareHelper
import com.zalnevan.exampaper.module.basetool.widget.ExamDocRenameDialog
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.detail.errorprint.ExamErrorPrintAdapter
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.usual.rxevent.DataChangedEvent
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseFragment
import com.dordenia.common.utils.NetworkUtils
import com.dordenia.common.utils.ToastUtils
import databinding.ExamErrorSearchBinding
import rxbus.EventBus
import listener.DebouncedClickListener
import preference.ExamWifiTipStore
import app.analytics.AnalyticsReporter
import app.account.AccountManager

class ExamErrorSearchFragment : KiiBaseFragment<ExamErrorSearchBinding>() {

    private val mViewModel: ExamErrorSearchViewModel by viewModels()

    /**
     * Set from outside through setHomeControl; while it is null, the goto button does nothing.
     */
    private var mHomeControl: ExamHomeNavigator? = null

    private var mFileCateAdapter: ExamErrorPrintAdapter? = null

    /**
     * Only one loading dialog is tracked: showLoadingDialog dismisses the previous one before
     * creating a new one, and dismissLoadingDialog clears the reference.
     */
    private var mLoadingDialog: ExamUsualLoadingDialog? = null

    private fun dismissLoadingDialog() {
        // Dismissing with state loss allowed avoids an IllegalStateException if the result arrives
        // after the fragment state has been saved.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }

    /**
     * Confirming saves the "no more tips" checkbox and continues the sync, and cancelling leaves
     * the document untouched.
     */
    private fun showConfirmWithoutWifiWhenCloudSync(entity: ExamDocumentEntity) {
        ExamUsualImageDialog().apply {
            setShowTitle(true)
            setTitleString("非WIFI环境")
            setContentString("当前为非wifi环境，是否使用流量继续上传/同步？")
            setCancelString("取消")
            setShowCancel(true)
            setConfirmString("继续")
            setShowNoMoreTips(true)
            setOnDialogCallback(object : ExamUsualImageDialog.Callback {
                override fun onConfirm(isNoMoreTips: Boolean) {
                    // Once the checkbox is saved as true, the isNoWifiTip check in
                    // startToCloudSyncDocument skips this dialog on later syncs.
                    ExamWifiTipStore.setNoWifiTip(isNoMoreTips)
                    startToCloudSyncDocumentContinue(entity)
                }
            })
            show(this@ExamErrorSearchFragment.childFragmentManager, "4G5G_tips")
        }
    }

    private fun showContentView() {
        binding.apply {
            loadingView.visibility = View.GONE
            emptyView.visibility = View.GONE
            contentView.visibility = View.VISIBLE
        }
    }

    private fun showEmptyView() {
        binding.apply {
            loadingView.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
            contentView.visibility = View.GONE
        }
    }

    private fun showLoadingDialog() {
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = ExamUsualLoadingDialog().apply {
            // Touching outside cannot close the dialog, so it stays up until the search-state
            // observer dismisses it.
            setCancelOutside(false)
        }
        mLoadingDialog?.show(childFragmentManager, "loading")
    }

    private fun showLoadingView() {
        binding.apply {
            loadingView.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
            contentView.visibility = View.GONE
        }
    }

    /**
     * The checks run in order (login, then VIP, then any connection), and each one returns early
     * after redirecting the user or showing a toast.
     */
    private fun startToCloudSyncDocument(entity: ExamDocumentEntity) {
        if (!UserCenterManager.isLoggedIn()) {
            UserCenterManager.startLogin(context)
            return
        }
        if (!AccountManager.isVip()) {
            ExamVipChargeActivity.start(context, "file_cloud")
            return
        }
        if (!NetworkUtils.isAnyNetworkConnected(context)) {
            ToastUtils.showToast("网络未连接，请稍后重试")
            return
        }
        // A document that is synced and not syncing skips the mobile-data prompt. For example,
        // synced=true and syncing=false falls to the else branch of the when in the continue step,
        // which starts task 3.
        if (entity.isCloudSynced() && !entity.isCloudSyncing()) {
            startToCloudSyncDocumentContinue(entity)
            return
        }
        // Ask before using mobile data unless the user turned the tip off
        if (!ExamWifiTipStore.isNoWifiTip() && NetworkUtils.isCellularConnected(context)) {
            showConfirmWithoutWifiWhenCloudSync(entity)
        } else {
            startToCloudSyncDocumentContinue(entity)
        }
    }

    private fun startToCloudSyncDocumentContinue(entity: ExamDocumentEntity) {
        // Task codes: not synced gives 1, synced and still syncing gives 2, and synced and idle
        // gives 3. These match the state.second cases handled by the search-state observer.
        val started = when {
            !entity.isCloudSynced() -> mViewModel.startSearchTask(entity, 1)
            entity.isCloudSyncing() -> mViewModel.startSearchTask(entity, 2)
            else -> mViewModel.startSearchTask(entity, 3)
        }
        // The dialog appears only when the view model accepts the task; otherwise no result is
        // expected and nothing is shown.
        if (started) {
            showLoadingDialog()
        }
    }

    private fun startToDeleteDocument(entity: ExamDocumentEntity) {
        ExamUsualImageDialog().apply {
            // For a cloud-synced document the message warns about cloud removal instead of naming
            // the document.
            if (entity.isCloudSynced()) {
                setContentString("该文档已同步到云盘，删除后将同时从云盘删除。")
            } else {
                setContentString("是否确定删除文档\"${entity.name}\"？")
            }
            setCancelString("取消")
            setConfirmString("确认删除")
            setContentGravity(Gravity.CENTER)
            // The callback gets the entity and this fragment, so the confirm action can act on
            // both.
            setOnDialogCallback(DeleteDocumentCallback(entity, this@ExamErrorSearchFragment))
            show(this@ExamErrorSearchFragment.childFragmentManager, "delete_op")
        }
    }

    private fun startToRenameDocument(entity: ExamDocumentEntity) {
        ExamDocRenameDialog().run {
            // The rename dialog starts filled with the current name.
            setCurrentName(entity.name)
            setRenameCallback(RenameDocumentCallback(entity))
            show(this@ExamErrorSearchFragment.childFragmentManager, "rename_op")
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ExamErrorSearchBinding {
        return ExamErrorSearchBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onRegisterEvents() {
        // Every DataChangedEvent reloads the list with the flag set to true, whatever the event
        // carries.
        EventBus.register(this, DataChangedEvent::class.java) { _ ->
            mViewModel.startLoadDocuments(true)
        }
    }

    override fun onViewInitialized(view: View) {
        binding.gotoErrorButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onThrottleClick(view: View?) {
                // Does nothing until a navigator has been supplied through setHomeControl.
                mHomeControl?.switchTab(23, ExamHomeTabTypes.TAB_TYPE_ERROR)
            }
        })

        mFileCateAdapter = ExamErrorPrintAdapter(requireContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mFileCateAdapter
        mFileCateAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(view: View, position: Int) {
                // A position without an item is ignored, so no document is opened.
                val entity = mFileCateAdapter?.getItem(position) ?: return
                entity.openDocument(context)
            }
        })
        mFileCateAdapter?.setCallback(object : ExamErrorPrintAdapter.Callback {
            override fun onCloudSyncClick(entity: ExamDocumentEntity?) {
                entity?.let {
                    startToCloudSyncDocument(entity)
                }
            }

            override fun onMoreOperator(entity: ExamDocumentEntity?, operator: ExamMoreOperator) {
                // The event is reported before the null check, so it is sent even when the entity
                // is null.
                AnalyticsReporter.onEvent("wd_bianji")
                if (entity == null) return
                // Only DELETE, RENAME and SHARE_PICTURE lead to an action; any other operator
                // falls into the empty else branch.
                when (operator) {
                    ExamMoreOperator.DELETE -> {
                        startToDeleteDocument(entity)
                    }

                    ExamMoreOperator.RENAME -> {
                        startToRenameDocument(entity)
                    }

                    ExamMoreOperator.SHARE_PICTURE -> {
                        DocumentShareHelper.share(context, entity)
                    }

                    else -> {

                    }
                }
            }

            override fun getCloudSyncState(entity: ExamDocumentEntity?): Pair<Boolean, Int> {
                return Pair(false, 0)
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onRefreshItem(entity: ExamDocumentEntity?) {

            }
        })


        mViewModel.getDocumentsResult().observe(viewLifecycleOwner) {
            // A null or empty list shows the empty view without clearing the adapter, so the old
            // items remain in the hidden content view.
            if (it.isNullOrEmpty()) {
                showEmptyView()
            } else {
                showContentView()
                mFileCateAdapter?.setData(it)
            }
        }

        // The state is read as (success, task code, optional message). The loading dialog is
        // dismissed for every state, and codes outside 1–4 produce no toast.
        mViewModel.getSearchState().observe(viewLifecycleOwner) { state ->
            dismissLoadingDialog()
            // 1, 2: upload/sync to cloud; 3: delete from cloud; 4: delete document
            when (state.second) {
                1, 2 -> {
                    // The elvis operator applies only to the failure branch. For example, (false,
                    // 1, null) shows "同步云盘失败", and (false, 1, "x") shows "x".
                    val errorMsg = if (state.first) "已上传到云盘" else state.third ?: "同步云盘失败"
                    ToastUtils.showToast(errorMsg)
                }

                3 -> {
                    val errorMsg = if (state.first) "已从云盘删除" else state.third ?: "删除云盘数据失败"
                    ToastUtils.showToast(errorMsg)
                }

                4 -> {
                    val errorMsg = if (state.first) "已删除文档" else state.third ?: "删除文档失败"
                    ToastUtils.showToast(errorMsg)
                }
            }
        }
        // The loading view is shown before the first load, and the documents observer later
        // replaces it with the empty or the content view.
        showLoadingView()
        mViewModel.startLoadDocuments()
    }

    /**
     * Must be called by the owner for the goto button to switch tabs.
     */
    fun setHomeControl(mHomeControl: ExamHomeNavigator?) {
        this.mHomeControl = mHomeControl
    }
}
