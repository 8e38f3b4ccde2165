/*
 * Manages the wrong-question collection screen. setScanFiles wraps each scan file entity in a
 * BeldaNorScanFileWrap and gives every wrap the same three icon bitmaps, which the view model
 * loads once. openItemDialog hands one wrap to a ScanProcessor and forwards its result to
 * countLiveData. filterItems saves each wrap's selection with the chosen subject, grade and
 * semester in the background, then reports on subjectLiveData. setScanFiles has to run first,
 * because filterItems refuses to work without a document and items.
 */
package beldanor.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.papercut.BeldaNorScanFileWrap
import app.scan2.ScanProcessor
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import resource.ColorUtils
import tasks.AsyncTaskRunner

/**
 * 错题收集
 *
 */
class ExamBeldaNorViewModel : ViewModel() {
    var document: ExamDocumentEntity? = null
        private set
    var items: MutableList<BeldaNorScanFileWrap> = ArrayList()
        private set

    val countLiveData: LiveData<Pair<Boolean, Int>>
        get() = countState
    private val countState = MutableLiveData<Pair<Boolean, Int>>()

    val subjectLiveData: LiveData<Pair<Boolean, ExamSubjectType?>>
        get() = subjectState
    private val subjectState = MutableLiveData<Pair<Boolean, ExamSubjectType?>>()

    /**
     * Sums countSelected() over every wrap, so wraps reporting 2 and 3 give 5, and an empty list
     * gives 0.
     */
    val totalCount: Int
        get() {
            var totalSelected = 0
            items.forEach {
                totalSelected += it.countSelected()
            }
            return totalSelected
        }

    /**
     * Null when setScanFiles has not set a document, otherwise the document's fileType.
     */
    val documentCount: Int?
        get() {
            return document?.fileType
        }

    /**
     * Loaded once per view model and shared by every wrap that setScanFiles creates.
     */
    private val addIcon = ColorUtils.loadBitmap(R.mipmap.error_collect_add)
    private val editIcon = ColorUtils.loadBitmap(R.mipmap.error_collect_edit)
    private val selectIcon = ColorUtils.loadBitmap(R.mipmap.error_collect_select)

    /**
     * Only deletes the document's directory on disk, and does nothing without a document; document
     * and items keep their values.
     */
    fun reset() {
        document?.deleteDocumentDir()
    }

    fun setScanFiles(document: ExamDocumentEntity?,
        files: List<ExamScanFileEntity>?) {
        this.document = document
        // Items are cleared even when files is null or empty, so that case leaves an empty list
        // while the new document is still stored.
        items.clear()
        if (files != null && !files.isEmpty()) {
            files.forEach {
                val wrap = BeldaNorScanFileWrap(it)
                wrap.setBitmaps(addIcon, editIcon, selectIcon)
                items.add(wrap)
            }
        }
    }

    /**
     * Returns false for a null item without creating a processor. Otherwise it returns
     * checkReady(), and the callback posts (changed, position) to countLiveData.
     */
    fun openItemDialog(
        scanFile: BeldaNorScanFileWrap?,
        position: Int
    ): Boolean {
        if (scanFile == null) {
            return false
        }

        val scanProcess = ScanProcessor(scanFile, position)
        scanProcess.callback = object : ScanProcessor.ScanCallback {
            override fun onScanResult(changed: Boolean, position: Int) {
                countState.postValue(Pair(changed, position))
            }
        }
        return scanProcess.checkReady()
    }

    /**
     * Returns true as soon as the work is queued, before any selection is saved; subjectLiveData
     * receives (true, subject) only after the save block has run for each item.
     */
    fun filterItems(subject: ExamSubjectType?, grade: ExamGradeType?,
        semester: ExamSemesterType?): Boolean {
        if (document == null || items.isEmpty()) {
            return false
        }

        AsyncTaskRunner.runAsyncWithResult(
            {
                items.forEach {
                    it.saveSelectedEntities(subject, grade, semester)
                }
            }
        ) {
            subjectState.postValue(Pair(true, subject))
        }
        return true
    }
}
