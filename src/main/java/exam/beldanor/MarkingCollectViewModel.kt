/*
 * Holds one exam document and one page store per scan file, pairing each page with the marking
 * result at the same index. loadDocument fills that state; the other methods read it. runPageTask
 * hands one page to a ScanFileProcessor and forwards its callback to selectionLiveData.
 * filterPages runs the filter over every page on a background thread, then signals completion
 * through subjectLiveData.
 */
package exam.beldanor

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.remote.objects.ExamMarkingResultItem
import exam.marking.helper.ScanFileProcessor
import pagedata.ScanFileStore
import tasks.AsyncTaskRunner
import resource.ColorUtils

class MarkingCollectViewModel : ViewModel() {

    /**
     * Stays null until loadDocument gives a document, and filterPages does nothing while it is
     * null.
     */
    private var document: ExamDocumentEntity? = null
    /**
     * getPages returns this list itself, not a copy, so callers see every rebuild by loadDocument.
     */
    private val pages = mutableListOf<ScanFileStore>()
    private val selectionLiveData = MutableLiveData<Pair<Boolean, Int>>()
    private val subjectLiveData = MutableLiveData<Pair<Boolean, ExamSubjectType?>>()

    /**
     * Each icon is loaded once per view model and shared by every page store that loadDocument
     * creates.
     */
    private val addIcon: Bitmap? = ColorUtils.loadBitmap(R.mipmap.error_collect_add)
    private val editIcon: Bitmap? = ColorUtils.loadBitmap(R.mipmap.error_collect_edit)
    private val selectIcon: Bitmap? = ColorUtils.loadBitmap(R.mipmap.error_collect_select)

    fun getDocument(): ExamDocumentEntity? {
        return document
    }

    fun getPages(): MutableList<ScanFileStore> {
        return pages
    }

    fun getSelectionLiveData(): LiveData<Pair<Boolean, Int>> {
        return selectionLiveData
    }

    fun getSubjectLiveData(): LiveData<Pair<Boolean, ExamSubjectType?>> {
        return subjectLiveData
    }

    /**
     * 装载试卷
     */
    fun loadDocument(
        doc: ExamDocumentEntity?,
        imageFiles: List<ExamScanFileEntity>?,
        markingItems: List<ExamMarkingResultItem>?
    ) {
        document = doc
        // The list is cleared first, so a second load replaces the pages instead of appending to
        // them.
        pages.clear()
        if (!imageFiles.isNullOrEmpty()) {
            for (index in imageFiles.indices) {
                val file = imageFiles[index]
                val page = ScanFileStore(file)
                page.setIcons(addIcon, editIcon, selectIcon)
                // Results are matched to files by position. With 3 files and 2 results, the third
                // page gets null, as does every page when markingItems is null.
                page.setMarkingResults(markingItems?.getOrNull(index))
                pages.add(page)
            }
        }
    }

    /**
     * 获取总数量
     */
    fun getTotalCount(): Int {
        var count = 0
        for (page in pages) {
            // Sums each page's own image count, so an empty document gives 0.
            count += page.getImageCount()
        }
        return count
    }

    /**
     * 释放试卷
     */
    fun releaseDocument() {
        // Only the document's directory is removed; the document reference and the page list are
        // kept.
        document?.deleteDocumentDir()
    }

    /**
     * 执行阅卷
     */
    fun runPageTask(page: ScanFileStore?, pageIndex: Int): Boolean {
        if (page == null) {
            return false
        }
        val processor = ScanFileProcessor(page, pageIndex)
        processor.setResultCallback(object : ScanFileProcessor.ResultCallback {
            override fun onResult(result: Boolean, position: Int) {
                // postValue can be called from any thread, so the processor may report from a
                // background thread.
                selectionLiveData.postValue(result to position)
            }
        })
        // Returns the immediate result of verifyThenSubmit; the callback result reaches observers
        // separately.
        return processor.verifyThenSubmit()
    }

    /**
     * 过滤数据
     */
    fun filterPages(
        subject: ExamSubjectType?,
        grade: ExamGradeType?,
        semester: ExamSemesterType?
    ): Boolean {
        if (document == null || pages.isEmpty()) {
            return false
        }
        // The loop works on a copy, so clearing the list in loadDocument during filtering does not
        // affect it; the page objects themselves are still shared.
        val snapshot = pages.toList()
        AsyncTaskRunner.runInBackgroundThen({
            for (page in snapshot) {
                page.applyFilter(subject, grade, semester)
            }
        }, {
            // Posted only after every page has been filtered, while the method itself returns true
            // at once.
            subjectLiveData.postValue(true to subject)
        })
        return true
    }
}
