/*
 * Base for the document list fragments: cloud sync, delete and rename, each started from a
 * document entity. Sync checks login, VIP, network and cellular use in that order, then starts a
 * numbered view model task and shows a loading dialog if the task started. The task state observer
 * closes that dialog and shows a toast for the result. Deleting an unsynced document and renaming
 * work straight through DocumentRepository.
 */
package com.zalnevan.exampaper.home.module.file.fragment

import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import app.cloud.sync.CloudSyncSettings
import com.zalnevan.exampaper.module.basetool.widget.ExamDocRenameDialog
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseFragment
import com.dordenia.common.utils.NetworkUtils
import com.dordenia.common.utils.ToastUtils
import androidx.viewbinding.ViewBinding
import repository.DocumentRepository
import account.facade.UserCenterManager
import app.viewmodel.ExamTaskViewModel
import app.account.AccountManager

abstract class FileBasicFragment<T : ViewBinding> : KiiBaseFragment<T>() {

    companion object {
        const val TYPE_ALL = 0

        const val TYPE_ERROR = 1

        const val TYPE_EXAM = 2

        const val TYPE_NOTE = 3
    }

    /**
     * One of the TYPE_ constants; getCurrentFunc maps it to the value returned to callers.
     */
    var mCurrentType = TYPE_ALL

    private var mLoadingDialog: ExamUsualLoadingDialog? = null

    abstract fun getViewModel(): ExamTaskViewModel

    override fun onViewInitialized(view: View) {
        getViewModel().getTaskStateData().observe(this, mCloudObserver)
    }

    /**
     * The triple holds success, task type and an error message. The loading dialog is closed on
     * every change, including null. On failure the message is used if present, or else a fixed
     * text; types 1 and 2 report upload, 3 cloud deletion and 4 document deletion.
     */
    private val mCloudObserver = Observer<Triple<Boolean, Int, String?>?> {
        dismissLoadingDialog()
        if (it == null) return@Observer
        when (it.second) {
            1, 2 -> {
                val msg = if (it.first) "已上传到云盘" else it.third ?: "同步云盘失败"
                ToastUtils.showToast(msg)
            }

            3 -> {
                val msg = if (it.first) "已从云盘删除" else it.third ?: "删除云盘数据失败"
                ToastUtils.showToast(msg)
            }

            4 -> {
                val msg = if (it.first) "已删除文档" else it.third ?: "删除文档失败"
                ToastUtils.showToast(msg)
            }
        }
    }

    fun setCurrentType(type: Int) {
        this.mCurrentType = type
    }

    /**
     * Each failed check stops the flow: not logged in opens login, non-VIP opens the charge page
     * with the "file_cloud" source, and no network shows a toast.
     */
    fun startToCloudSyncDocument(document: ExamDocumentEntity) {
        if (!UserCenterManager.isLoggedIn()) {
            UserCenterManager.startLogin(getContext())
            return
        }

        if (!AccountManager.isVipAccount()) {
            ExamVipChargeActivity.launch(getContext(), "file_cloud")
            return
        }

        if (!NetworkUtils.isAnyNetworkConnected(getContext())) {
            ToastUtils.showToast("网络未连接，请稍后重试")
            return
        }

        // 已同步，直接做操作
        if (document.isCloudSyncValid && !document.needsCloudUpdate) {
            // Here the document is synced and current, so the continue step starts task 3, which
            // the observer reports as a cloud deletion, and the cellular prompt is skipped.
            startToCloudSyncDocumentContinue(document)
            return
        }

        // 显示弹窗提示
        if (!CloudSyncSettings.isNoWifiTipsDisabled() && NetworkUtils.isCellularConnected(getContext())) {
            // The prompt shows only on cellular while the user has not turned it off; confirming
            // with "no more tips" ticked turns it off for later syncs.
            showConfirmWithoutWifiWhenCloudSync(document)
            return
        }

        startToCloudSyncDocumentContinue(document)
    }

    private fun showConfirmWithoutWifiWhenCloudSync(document: ExamDocumentEntity) {
        val dialog = ExamUsualImageDialog()
        dialog.setShowTitle(true)
        dialog.setTitleString("非WIFI环境")
        dialog.setContentString("当前为非wifi环境，是否使用流量继续上传/同步？")
        dialog.setCancelString("取消")
        dialog.setShowCancel(true)
        dialog.setConfirmString("继续")
        dialog.setShowNoMoreTips(true)
        dialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            override fun onCancel() {
                super.onCancel()
            }

            override fun onConfirm(noMoreTips: Boolean) {
                CloudSyncSettings.setNoWifiTipsDisabled(noMoreTips)
                startToCloudSyncDocumentContinue(document)
            }
        })
        dialog.show(childFragmentManager, "4G5G_tips")
    }

    private fun startToCloudSyncDocumentContinue(document: ExamDocumentEntity) {
        // 从未同步过
        val doStatus = if (!document.isCloudSyncValid) {
            // Never synced gives task 1, synced but stale gives task 2, otherwise task 3.
            // startTask returns whether the task started, and only then is the loading dialog
            // shown.
            getViewModel().startTask(document, 1)
        } else if (document.needsCloudUpdate) {
            getViewModel().startTask(document, 2)
        } else {
            getViewModel().startTask(document, 3)
        }
        if (doStatus) {
            showLoadingDialog()
        }
    }

    fun showLoadingDialog() {
        // Any previous dialog is closed first, so only one loading dialog is tracked. It cannot be
        // closed by tapping outside, so the observer must dismiss it.
        this.mLoadingDialog?.dismissAllowingStateLoss()
        this.mLoadingDialog = ExamUsualLoadingDialog()
        mLoadingDialog?.setCancelOutside(false)
        mLoadingDialog?.show(childFragmentManager, "loading")
    }

    fun dismissLoadingDialog() {
        this.mLoadingDialog?.dismissAllowingStateLoss()
        this.mLoadingDialog = null
    }

    /**
     * The wording depends on sync state; a synced document warns that its cloud copy will be
     * deleted too.
     */
    fun startToDeleteDocument(document: ExamDocumentEntity) {
        val dialog = ExamUsualImageDialog()
        if (document.isCloudSyncValid) {
            dialog.setContentString("该文档已同步到云盘，删除后将同时从云盘删除。")
        } else {
            dialog.setContentString("是否确定删除文档\"${document.name2}\"？")
        }
        dialog.setCancelString("取消")
        dialog.setConfirmString("确认删除")
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setOnDialogCallback(DeleteConfirmCallback(document, this))
        dialog.show(childFragmentManager, "delete_op")
    }

    private class DeleteConfirmCallback(
        private val document: ExamDocumentEntity,
        private val baseFragment: FileBasicFragment<*>
    ) : ExamUsualImageDialog.DialogCallback {
        override fun onCancel() {
            super.onCancel()
        }

        override fun onConfirm(noMoreTips: Boolean) {
            // A synced document goes through task 4 and reports back via the observer; an unsynced
            // one is deleted locally at once with a toast.
            if (document.isCloudSyncValid) { // 云盘已经同步
                val doStatus = baseFragment.getViewModel().startTask(document, 4)
                if (doStatus) {
                    baseFragment.showLoadingDialog()
                }
            } else { // 未同步，直接删
                DocumentRepository.deleteDocument(document)
                ToastUtils.showToast("当前文档已删除~")
            }
        }
    }


    fun startToRenameDocument(document: ExamDocumentEntity) {
        val dialog = ExamDocRenameDialog()
        dialog.setCurrentName(document.name2)
        dialog.setRenameCallback(RenameCallback(document))
        dialog.show(childFragmentManager, "rename_op")
    }

    private class RenameCallback(private val document: ExamDocumentEntity) : ExamDocRenameDialog.RenameCallback {
        /**
         * A null or empty name is ignored, so nothing is saved or shown. The dialog is filled from
         * name2, but the new value is written to name.
         */
        override fun onNameConfirmed(name: String?) {
            if (!name.isNullOrEmpty()) {
                document.name = name
                DocumentRepository.saveDocument(document)
                ToastUtils.showToast("重命名成功~")
            }
        }

    }

    /**
     * TYPE_NOTE gives 20, TYPE_ERROR gives 21, and TYPE_ALL, TYPE_EXAM or any other type gives 19.
     */
    fun getCurrentFunc(): Int {
        return when (mCurrentType) {
            TYPE_NOTE -> 20
            TYPE_ERROR -> 21
            else -> 19
        }
    }
}
