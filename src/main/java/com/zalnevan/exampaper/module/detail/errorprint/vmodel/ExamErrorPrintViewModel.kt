/*
 * Turns a list of document ids into error-print items and passes them to an ErrorPrintTask that
 * produces output files. startGeneration looks up each document through DocumentRepository, wraps
 * it in an ErrorPrintItem with the two bitmaps loaded at construction, and stores the title; it
 * then posts to completed. executeOperator builds the task from items as they stand and from the
 * title-based set name, and publishes the task's files through resultFiles. Calling it before
 * completed posts true therefore passes an empty or partial list.
 */
package com.zalnevan.exampaper.module.detail.errorprint.vmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import tasks.AsyncTaskRunner
import java.io.File
import repository.DocumentRepository
import resource.ColorUtils
import v6.ErrorPrintTask
import w6.ErrorPrintItem

class ExamErrorPrintViewModel : ViewModel() {

    val items: MutableList<ErrorPrintItem> = arrayListOf()
    /**
     * Both bitmaps are loaded once per view model, shared by every item, and may be null.
     */
    private val scaleImage: Bitmap? = ColorUtils.loadBitmap(R.mipmap.error_print_scale_image)
    private val rotateImage: Bitmap? = ColorUtils.loadBitmap(R.mipmap.error_print_rotate_image)

    val completed: MutableLiveData<Boolean> = MutableLiveData()

    val resultFiles = MutableLiveData<List<File>>()

    private var title: String? = null

    /**
     * Appends a fixed suffix to the stored title. A null title yields the suffix alone.
     */
    public fun buildSetName(): String {
        return "${this.title.orEmpty()}错题练习集"
    }

    public fun startGeneration(ids: List<String>?, title: String?) {
        // A null or empty id list posts false, and no work is started.
        if (ids.isNullOrEmpty()) {
            completed.postValue(false)
            return
        }
        // Ids for which the repository returns null are skipped silently, so items can end up
        // shorter than ids.
        AsyncTaskRunner.runAsync({
            ids.forEach { id ->
                DocumentRepository.getDocument(id)?.also { entity ->
                    ErrorPrintItem(entity).apply {
                        bindImages(scaleImage, rotateImage)
                    }.also {
                        items.add(it)
                    }
                }
            }
            // The title is stored only after every item has been built.
            this@ExamErrorPrintViewModel.title = title
        }, {
            // Posts true however many documents were actually found.
            completed.postValue(true)
        })
    }

    /**
     * Always returns true; the files reach observers only through the callback below.
     */
    fun executeOperator(operator: ExamMoreOperator): Boolean {
        val task = ErrorPrintTask(items, buildSetName(), operator)
        task.resultCallback = object : ErrorPrintTask.ResultCallback {
            override fun onResult(files: List<File>) {
                // postValue lets the callback arrive off the main thread.
                resultFiles.postValue(files)
            }
        }
        task.execute()
        return true
    }
}
