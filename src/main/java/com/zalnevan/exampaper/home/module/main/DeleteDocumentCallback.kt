/*
 * Handles the confirm button of the delete dialog. A document whose cloud sync is valid goes
 * through the view model's startScan with 4, and any other document is deleted directly through
 * DocumentRepository with a toast.
 */
package com.zalnevan.exampaper.home.module.main

import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.dordenia.common.utils.ToastUtils
import repository.DocumentRepository

/**
 * des: 确认删除文档回调
 */
class DeleteDocumentCallback internal constructor(
    private val entity: ExamDocumentEntity,
    private val fragment: ExamHomeMainFragment
) : ExamUsualImageDialog.DialogCallback {

    override fun onConfirm(noMoreChecked: Boolean) {
        if (entity.isCloudSyncValid) {
            // The loading dialog appears only when startScan returns true.
            if (fragment.mViewModel.startScan(entity, 4)) {
                fragment.showLoadingDialog()
            }
        } else {
            DocumentRepository.deleteDocument(entity)
            ToastUtils.showToast("当前文档已删除~")
        }
    }
}
