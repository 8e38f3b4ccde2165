/*
 * Turns document ids into error-print items on a background task and runs an export operator over
 * them, reporting through LiveData. loadFromPaths fills printItems and folderName off the main
 * thread and then posts loadDone. runOperator passes that same list and the derived folderTitle to
 * the executor, so it belongs after loading, and the exported files arrive in outputFiles.
 */
package app.errorprint.vmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import resource.ColorUtils
import com.zalnevan.exampaper.module.detail.errorprint.executor.ExamErrorPrintExecutor
import repository.DocumentRepository
import erroritem.ExamErrorItem
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import tasks.AsyncTaskRunner
import java.io.File

class ErrorPrintViewModel : ViewModel() {

    val printItems: MutableList<ExamErrorItem> = mutableListOf()

    var folderName: String? = null
        private set

    val loadDone: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Decoded once per view model, and the same bitmaps are handed to every item loaded.
     */
    val scaleBitmap: Bitmap? = ColorUtils.decodeBitmap(R.mipmap.error_print_scale_image)
    val rotateBitmap: Bitmap? = ColorUtils.decodeBitmap(R.mipmap.error_print_rotate_image)
    val outputFiles: MutableLiveData<List<File>> = MutableLiveData()

    fun loadFromPaths(documentIds: List<String>?, folderTitle: String?) {
        // Null or empty input posts false without starting a task.
        if (documentIds.isNullOrEmpty()) {
            loadDone.postValue(false)
        } else {
            AsyncTaskRunner.runAsync<Unit>(
                { loadDocuments(documentIds, folderTitle) },
                { loadDone.postValue(true) }
            )
        }
    }

    private fun loadDocuments(paths: List<String>, title: String?) {
        // Ids whose document opens as null are skipped, but folderName is still set on every pass,
        // so it equals the title even when no document opens.
        for (path in paths) {
            DocumentRepository.openDocument(path)?.let { doc ->
                val item = ExamErrorItem(doc)
                item.setBitmaps(scaleBitmap, rotateBitmap)
                printItems.add(item)
            }
            folderName = title
        }
    }

    fun runOperator(operator: ExamMoreOperator): Boolean {
        val task = ExamErrorPrintExecutor(printItems, folderTitle, operator)
        task.setExportCallback(object : ExamErrorPrintExecutor.ExportCallback {
            override fun onFilesReady(files: List<File>?) {
                outputFiles.postValue(files)
            }
        })
        // The result is always true once the task has been started.
        task.start()
        return true
    }

    /**
     * folderName (nothing without a subject) followed by a fixed suffix.
     */
    val folderTitle: String
        get() = (folderName ?: "") + "错题练习集"
}
