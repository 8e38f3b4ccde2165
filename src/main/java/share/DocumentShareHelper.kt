/*
 * share reads the pages in an AsyncTaskRunner task, drops each page without a best image path, and
 * hands the remaining paths to FileOpener when the task completes.
 */
package share

import android.content.Context
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import repository.DocumentRepository
import tasks.AsyncTaskRunner
import tools.FileOpener

/**
 * 分享一个文档：把它各页当前的图片交给系统分享面板。
 */
object DocumentShareHelper {

    fun share(context: Context?, document: ExamDocumentEntity?) {
        // A null document or id returns before any work starts.
        val documentId = document?.documentId ?: return
        AsyncTaskRunner.runAsync({
            DocumentRepository.getScanFiles(documentId).mapNotNull { it.getBestImagePath() }
        }) { paths -> FileOpener.shareFiles(context, paths) }
    }

    fun shareDocument(context: Context?, document: ExamDocumentEntity?) = share(context, document)

    fun sharePicture(context: Context?, document: ExamDocumentEntity?) = share(context, document)
}
