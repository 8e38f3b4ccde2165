package pagedata

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.imaging.detect.ExamImageWriter
import app.scan2.ErrorCollectionKeys
import com.dordenia.common.utils.FileUtils
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.remote.objects.ExamMarkingOneItem
import com.zalnevan.exampaper.module.remote.objects.ExamMarkingResultItem
import json.JsonHelper
import repository.DocumentRepository
import java.io.File

/**
 * One page of a marked paper: its scan file, the marking result kept in the scan file's
 * `extraInfo` (JSON `{"traceId", "result"}`) and the icons its items are drawn with.
 */
class ScanFileStore(private val entity: ExamScanFileEntity) {

    private class Saved(val traceId: String?, val result: ExamMarkingResultItem?)

    var addIcon: Bitmap? = null
        private set
    var editIcon: Bitmap? = null
        private set
    var selectIcon: Bitmap? = null
        private set
    private var markingResult: ExamMarkingResultItem? = null
    private var paperKey: String? = null

    init {
        val saved = entity.extraInfo?.let { runCatching { JsonHelper.gson.fromJson(it, Saved::class.java) }.getOrNull() }
        markingResult = saved?.result
        paperKey = saved?.traceId
    }

    fun setIcons(add: Bitmap?, edit: Bitmap?, select: Bitmap?) {
        addIcon = add
        editIcon = edit
        selectIcon = select
    }

    fun getEntity(): ExamScanFileEntity = entity

    fun getMarkingResult(): ExamMarkingResultItem? = markingResult

    fun setMarkingResults(result: ExamMarkingResultItem?) {
        markingResult = result
    }

    /** The marking trace id the items were marked under. */
    fun getPaperKey(): String? = paperKey

    fun getImageCount(): Int = markingResult?.results?.size ?: 0

    fun getItem(index: Int): ExamMarkingOneItem? = markingResult?.results?.getOrNull(index)

    /** The page being marked. */
    fun currentEntry(): ScanFileStore = this

    fun imageFile(): File? = entity.getImageFile()

    fun originalFile(): File? = entity.getOriginFile()

    /** The original was rewritten: the images made from the old one go, so the new one shows. */
    fun resetCache() {
        val origin = entity.getOriginFile()
        origin?.parentFile?.listFiles { f -> f.name.startsWith(entity.sid) && f != origin }?.forEach { FileUtils.delete(it) }
        entity.resetProcessState()
    }

    /** Stores the page after its files changed. */
    fun refresh() {
        markDirty()
        DocumentRepository.updateScanFile(DocumentRepository.findDocument(entity.paperId), entity)
    }

    /**
     * Files the page into the error book: one document (type 21) under the chosen subject, grade and
     * semester. False when the page has no image to file.
     */
    fun applyFilter(subject: ExamSubjectType?, grade: ExamGradeType?, semester: ExamSemesterType?): Boolean {
        val image = imageFile()?.takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.absolutePath) } ?: return false
        val document = DocumentRepository.newDocument()
        document.fileType = 21
        document.name = ErrorCollectionKeys.buildCollectionName(subject ?: ExamSubjectType.OTHER, grade, semester)
        document.subjectType = subject?.value ?: 0
        document.gradeType = grade?.value ?: 0
        document.semesterType = semester?.value ?: 0
        document.pageCount = 1
        document.originSuffix = ".jpg"
        document.fileSuffix = ".jpg"
        document.extraSuffix = ".jpg"
        ExamImageWriter.writeImage(document, image)
        DocumentRepository.saveDocuments(listOf(document))
        return true
    }

    /** The page file was rewritten: its modification time moves on. */
    fun markDirty() {
        entity.updateTime = System.currentTimeMillis()
    }

    /** Keeps the result and stores it with the page. */
    fun saveMarking(result: ExamMarkingResultItem?, traceId: String?) {
        markingResult = result
        paperKey = traceId
        entity.extraInfo = JsonHelper.gson.toJson(Saved(traceId, result))
        DocumentRepository.updateScanFile(DocumentRepository.findDocument(entity.paperId), entity)
    }
}
