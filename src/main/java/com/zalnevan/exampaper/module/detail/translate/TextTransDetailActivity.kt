package com.zalnevan.exampaper.module.detail.translate

import com.zalnevan.exampaper.module.basetool.objects.ExamLanguageData
import com.zalnevan.exampaper.module.basetool.widget.ExamDocRenameDialog
import com.zalnevan.exampaper.module.basetool.widget.ExamLanSelectDialog
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.dordenia.common.utils.ToastUtils
import repository.DocumentRepository

class TextTransDetailActivity {

    private class LanguageSelectListener internal constructor(
        val isSource: Boolean,
        private val activity: TextTransDetailActivity
    ) : ExamLanSelectDialog.LanguageSelectCallback {
        override fun onLanguageSelected(data: ExamLanguageData) {
            // The old value is read before it is overwritten, so retranslation runs only when the
            // language actually changed; labels refresh either way.
            val needRetranslate = if (isSource) {
                val changed = activity.getSourceLanguage() != data
                activity.setSourceLanguage(data)
                changed
            } else {
                val changed = activity.getTargetLanguage() != data
                activity.setTargetLanguage(data)
                changed
            }
            activity.refreshLanguageLabels()
            if (needRetranslate) {
                activity.translateText()
            }
        }
    }

    private class RenameListener internal constructor(
        private val entity: ExamDocumentEntity
    ) : ExamDocRenameDialog.RenameCallback {
        override fun onNameConfirmed(name: String?) {
            // Null or empty names are ignored, leaving the entity unchanged.
            if (name.isNullOrEmpty()) return
            // The entity is mutated in place, then persisted.
            entity.name = name
            DocumentRepository.updateDocument(entity)
            ToastUtils.showToast("重命名成功~")
        }
    }
}
