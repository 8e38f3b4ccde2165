/*
 * Handles the name confirmed in the rename dialog. A non-empty name is written onto the entity in
 * place, saved through DocumentRepository and confirmed with a toast.
 */
package com.zalnevan.exampaper.home.module.main

import com.zalnevan.exampaper.module.basetool.widget.ExamDocRenameDialog
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.dordenia.common.utils.ToastUtils
import repository.DocumentRepository

/**
 * des: 重命名回调
 */
class RenameDocumentCallback internal constructor(
    private val entity: ExamDocumentEntity
) : ExamDocRenameDialog.RenameCallback {

    override fun onNameConfirmed(newName: String?) {
        // A null or empty name changes nothing and shows no toast, but a name made only of spaces
        // still passes.
        if (!newName.isNullOrEmpty()) {
            entity.name = newName
            DocumentRepository.updateDocument(entity)
            ToastUtils.showToast("重命名成功~")
        }
    }
}
