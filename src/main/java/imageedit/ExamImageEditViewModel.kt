/*
 * Holds the editing state for one document's scan pages: pages already stored (read from
 * DocumentRepository), pages newly captured, stored pages queued for deletion, and a display list
 * that mixes them in on-screen order. loadDocument has to run first, since it fills the document,
 * modes and lists; handleResult, insertFiles, addFiles and replaceFile then change the lists. A
 * per-page ImageCropItemEditor is cached by docId and released when its page is replaced or the
 * model is cleared. launchSave or launchDiscard does its work through AsyncTaskRunner and then
 * posts an ImageEditStateEvent to actions for observers.
 */
package imageedit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.imgedit.objects.ImageEditFragmentType
import com.dordenia.common.utils.StringUtils
import capture.CaptureParams
import tasks.AsyncTaskRunner
import repository.DocumentRepository
import imageeditor.ImageCropItemEditor
import imageeditor.ImageEditStateEvent

class ExamImageEditViewModel : ViewModel() {

    /**
     * Stays null until loadDocument gets params with a non-null document.
     */
    private var document: ExamDocumentEntity? = null
    /**
     * Codes posted here: 0 after the page list changes, 1 after a save, 2 after a discard.
     */
    private val actions = MutableLiveData<ImageEditStateEvent>()
    private val pageIndex = MutableLiveData<Int>()

    fun getPageIndex(): Int = pageIndex.value ?: 0
    fun getPageIndexLiveData(): LiveData<Int> = pageIndex
    fun getActions(): LiveData<ImageEditStateEvent> = actions
    fun getDocument(): ExamDocumentEntity? = document

    private var documentName: String = StringUtils.defaultName()
    private var mode: Int = 0
    private var subMode: Int = 0
    /**
     * Stays -1 unless params set it; at save, any value outside 0 until existingFiles.size puts
     * the added pages at the end.
     */
    private var selectedPosition: Int = -1

    private val addedFiles = mutableListOf<ExamScanFileEntity>()
    private val existingFiles = mutableListOf<ExamScanFileEntity>()
    /**
     * Stored pages that replaceFile swapped out; they are deleted only in launchSave, after the
     * document is written.
     */
    private val deletedFiles = mutableListOf<ExamScanFileEntity>()

    fun getDocumentName(): String = documentName
    fun getSubMode(): Int = subMode

    private val entityHolders = mutableMapOf<String, ImageCropItemEditor>()

    /**
     * Creates the editor on the first request for a docId and returns that same instance
     * afterwards, so its edits last until save, discard or removeEntityHolder.
     */
    fun getEntityHolder(e: ExamScanFileEntity?): ImageCropItemEditor? {
        if (e == null) return null
        var h = entityHolders[e.docId]
        if (h == null) {
            h = ImageCropItemEditor(e)
            entityHolders[e.docId] = h
        }
        return h
    }

    private val displayFiles = mutableListOf<ExamScanFileEntity>()

    fun getDisplayFiles(): List<ExamScanFileEntity> = displayFiles

    val allDisplayFilesLiveData: List<ExamScanFileEntity>
        get() = displayFiles
    val documentTypeLiveData: LiveData<Int>
        get() = MutableLiveData(getDocumentType())

    /**
     * If params or its document is null, it returns without changing anything.
     */
    fun loadDocument(p: CaptureParams?) {
        if (p == null || p.document == null) return
        documentName = p.documentName
        mode = p.mode
        subMode = p.subMode
        selectedPosition = p.insertPosition
        document = p.document
        addedFiles.addAll(p.scanFiles)
        // If the repository returns null, existingFiles stays empty and hasExistingFiles reports
        // false.
        DocumentRepository.queryScanFiles(document?.documentId)?.let { existingFiles.addAll(it) }
        // In combined mode only the newly added files are shown
        if (!isCombinedMode()) {
            displayFiles.addAll(existingFiles)
        }
        displayFiles.addAll(addedFiles)
    }

    fun getDocumentType(): Int = document?.fileType ?: 0
    fun isSubjectNotOther(): Boolean = document?.subjectType != ExamSubjectType.OTHER.value
    fun isCombinedMode(): Boolean = mode == 2 && subMode == 1
    fun hasExistingFiles(): Boolean = existingFiles.size > 0
    fun isSecondMode(): Boolean = mode == 2
    fun isFirstMode(): Boolean = mode == 0

    /**
     * Matches by docId rather than by instance, so a different object with the same docId counts
     * as existing.
     */
    fun containsExisting(e: ExamScanFileEntity?): Boolean {
        if (e == null) return false
        for (item in existingFiles) {
            if (item.docId == e.docId) return true
        }
        return false
    }

    fun launchSave(
        type: ImageEditFragmentType,
        subject: ExamSubjectType? = null,
        grade: ExamGradeType? = null,
        semester: ExamSemesterType? = null
    ) {
        // The first lambda does the work; the second runs when it finishes and posts event 1 with
        // the given type.
        AsyncTaskRunner.execute({
            val mergedFiles = mutableListOf<ExamScanFileEntity>()
            mergedFiles.addAll(existingFiles)

            // Example: existing [A,B,C], added [X,Y], selectedPosition 1 gives [A,X,Y,B,C];
            // selectedPosition -1 or 5 gives [A,B,C,X,Y].
            if (selectedPosition >= 0 && selectedPosition < existingFiles.size) {
                mergedFiles.addAll(selectedPosition, addedFiles)
            } else {
                mergedFiles.addAll(addedFiles)
            }

            // Page numbers start at 1 and follow merged order, so in the example above A=1, X=2,
            // Y=3.
            var index = 1
            for (f in mergedFiles) {
                f.originIndex = index++
            }

            for (f in displayFiles) {
                // getEntityHolder creates an editor for any displayed page that lacks one, so
                // every displayed page goes through saveEdits.
                getEntityHolder(f)?.run {
                    saveEdits()
                    onSaved()
                }
            }

            document?.pageCount = mergedFiles.size
            // The first merged page becomes the cover; with no pages the cover path is set to
            // null.
            document?.coverPath = (mergedFiles.firstOrNull())?.bestImagePath

            // The subject, grade and semester are only changed when all three are given.
            if (subject != null && grade != null && semester != null) {
                document?.subjectType = subject.value
                document?.gradeType = grade.value
                document?.semesterType = semester.value
            }

            // Documents of types 21, 30 and 25 are not written back here
            if (getDocumentType() != 21 && getDocumentType() != 30 && getDocumentType() != 25) {
                DocumentRepository.saveDocument(document, mergedFiles)
            }

            for (f in deletedFiles) {
                DocumentRepository.deleteScanFile(f)
            }
            deletedFiles.clear()
        }, { _ ->
            actions.postValue(ImageEditStateEvent(1, type))
        })
    }

    /**
     * Uses entityHolders directly rather than getEntityHolder, so only editors that already exist
     * are discarded. deletedFiles is left alone, so replaced stored pages stay on disk.
     */
    fun launchDiscard(type: ImageEditFragmentType) {
        AsyncTaskRunner.execute({
            for (f in displayFiles) {
                entityHolders[f.docId]?.run {
                    discardEdits()
                    onDiscarded()
                }
            }
            addedFiles.forEach { it.deleteFiles() }

            // The whole document directory goes only when the document had no stored pages.
            if (!hasExistingFiles()) {
                document?.deleteDocumentDir()
            }
        }, { _ ->
            actions.postValue(ImageEditStateEvent(2, type))
        })
    }

    fun removeEntityHolder(docId: String?) {
        if (docId.isNullOrEmpty()) return
        entityHolders.remove(docId)?.release()
    }

    /**
     * The new file takes the old one's slot, in the display list and in the old one's own list. An old existing file is only
     * queued for deletion at save, so a discard leaves it intact. An old added file has its files
     * deleted at once. Returns null when no displayed file has this docId.
     */
    fun replaceFile(docId: String?, newFile: ExamScanFileEntity?): ExamScanFileEntity? {
        if (docId.isNullOrEmpty() || newFile == null) return null

        var index = 0
        for (f in displayFiles) {
            if (f.docId == docId) {
                val old = displayFiles.removeAt(index)
                displayFiles.add(index, newFile)
                if (containsExisting(old)) {
                    // containsExisting has just found this docId, so indexOfFirst finds a real
                    // slot.
                    existingFiles[existingFiles.indexOfFirst { it.docId == old.docId }] = newFile
                    deletedFiles.add(old)
                    return old
                }
                addedFiles[addedFiles.indexOfFirst { it.docId == old.docId }] = newFile
                old.deleteFiles()
                return old
            }
            index++
        }
        return null
    }

    /**
     * Only differing values are posted, and postValue delivers them asynchronously.
     */
    fun setPageIndex(i: Int) {
        if (pageIndex.value != i) {
            pageIndex.postValue(i)
        }
    }

    override fun onCleared() {
        for (e in entityHolders) {
            e.value.release()
        }
        entityHolders.clear()
    }

    /**
     * index is a display-list position; the files still go to the end of addedFiles, so at save
     * they sit with the other added pages and not at this position.
     */
    fun insertFiles(index: Int, files: List<ExamScanFileEntity>?) {
        if (!files.isNullOrEmpty()) {
            displayFiles.addAll(index, files)
            addedFiles.addAll(files)
        }
    }

    fun addFiles(files: List<ExamScanFileEntity>?) {
        if (!files.isNullOrEmpty()) {
            displayFiles.addAll(files)
            addedFiles.addAll(files)
        }
    }

    /**
     * subMode 2 replaces the page with replacedDocId, subMode 1 inserts at resultCode or appends
     * when it is null, and any other subMode does nothing. After a replacement, event 0 is posted
     * only when a page actually matched.
     */
    fun handleResult(params: CaptureParams, resultCode: Int? = null) {
        if (params.subMode == 2) {
            val old = replaceFile(params.replacedDocId, params.replacementFile)
            if (old != null) {
                removeEntityHolder(old.docId)
                actions.postValue(ImageEditStateEvent(0))
            }
        } else if (params.subMode == 1) {
            if (resultCode != null) {
                insertFiles(resultCode, params.scanFiles)
            } else {
                addFiles(params.scanFiles)
            }
            actions.postValue(ImageEditStateEvent(0))
        }
    }
}
