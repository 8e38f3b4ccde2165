package com.zalnevan.exampaper.module.detail.errorprint

import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.dordenia.common.utils.ToastUtils
import repository.DocumentRepository

/**
 * des: 确认删除错题文档回调
 */
class DeleteDocumentCallback internal constructor(
    private val entity: ExamDocumentEntity,
    private val fragment: ExamFileCategoryFragment
) : ExamUsualImageDialog.DialogCallback {

    override fun onConfirm(noMoreChecked: Boolean) {
        // A cloud-synced document is deleted in the cloud and locally (operation 4); the loading
        // dialog shows only when that task starts.
        if (entity.isCloudSyncValid) {
            if (fragment.mViewModel.startScanTask(entity, 4)) {
                fragment.showLoadingDialog()
            }
        } else {
            DocumentRepository.deleteDocument(entity)
            ToastUtils.showToast("当前文档已删除~")
        }
    }
}
