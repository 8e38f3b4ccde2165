package com.zalnevan.exampaper.module.pdftools

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.zalnevan.exampaper.module.basetool.widget.ExamDocRenameDialog
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.dordenia.common.utils.ToastUtils
import java.io.File
import repository.DocumentRepository

class PdfConvertDetailActivity : BasePdfActivity() {

    /**
     * Plain String comparison, case-sensitive and lexicographic, so "10.jpg" sorts before "2.jpg".
     */
    class FileNameComparator : Comparator<File> {
        override fun compare(o1: File, o2: File): Int {
            return compareValues(o1.name, o2.name)
        }
    }

    class RenameListener(
        private val entity: ExamDocumentEntity,
        private val activity: PdfConvertDetailActivity
    ) : ExamDocRenameDialog.RenameCallback {
        /**
         * A null or empty name leaves the document and the UI unchanged.
         */
        override fun onNameConfirmed(newName: String?) {
            if (newName.isNullOrEmpty()) {
                return
            }

            entity.name = newName
            // The entity is persisted before the title view is updated.
            DocumentRepository.updateDocument(entity)

            activity.binding.documentNameView.setText(newName)
            ToastUtils.showToast("重命名成功~")
        }
    }

    class DefaultViewModelFactoryProvider(
        private val activity: ComponentActivity
    ) : () -> ViewModelProvider.Factory {
        /**
         * The factory is read when invoked, not when this provider is built.
         */
        override fun invoke(): ViewModelProvider.Factory {
            return activity.defaultViewModelProviderFactory
        }
    }

    class ViewModelStoreProvider(
        private val activity: ComponentActivity
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }
}
