/*
 * Holds one scanned exam file, the crop rectangles cut from it and the bitmaps shown while editing
 * them. setCutData fills the rectangle list from remote cut data, and setCutRect and each bounds'
 * selection flag then change it. loadBitmap decodes bitmaps lazily per mode: mode 1 reads the cut
 * file and mode 0 the processed file. getBitmap and getScale return them afterwards.
 * saveSelectedEntities reads both files with OpenCV and stores one document per selected
 * rectangle.
 */
package app.papercut

import android.graphics.Bitmap
import android.graphics.RectF
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.remote.objects.ExamPaperCutData
import org.opencv.imgcodecs.Imgcodecs
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import app.imaging.detect.ExamImageWriter
import app.scan2.ErrorCollectionKeys
import repository.DocumentRepository

class BeldaNorScanFileWrap(val scanFile: ExamScanFileEntity) {

    val cutRects = mutableListOf<PaperCutBounds>()
    private var primaryBitmap: Bitmap? = null
    /**
     * Holds the scale the decoder reported for the matching bitmap. It changes only together with
     * a non-null bitmap, so the two stay paired, and it is 1.0 before any load.
     */
    private var primaryScale = 1.0f
    private var secondaryBitmap: Bitmap? = null
    private var secondaryScale = 1.0f
    var overlayBitmap: Bitmap? = null
        private set
    var thumbnailBitmap: Bitmap? = null
        private set
    var markedBitmap: Bitmap? = null
        private set
    /**
     * markForReload sets this so that the next mode 0 load decodes the processed file again, even
     * though a bitmap is already held.
     */
    var needsReload: Boolean = false
        private set

    fun setCutData(data: ExamPaperCutData?) {
        val pages = data?.pages
        // Both branches clear the list, so null or empty data also discards every earlier
        // rectangle, including ones the user selected.
        if (pages.isNullOrEmpty()) {
            cutRects.clear()
        } else {
            cutRects.clear()
            for (page in pages) {
                for (groupInfo in page.subjects ?: continue) {
                    val contentInfo = groupInfo.contentInfo ?: continue
                    contentInfo.forEach { content ->
                        val positions = content.positions
                        // Only content with exactly four positions becomes a rectangle. They are
                        // read as top-left, top-right, bottom-right and bottom-left, and the new
                        // bounds start unselected.
                        if (!positions.isNullOrEmpty() && positions.size == 4) {
                            val bounds = PaperCutBounds()
                            bounds.setCropRectFromCorners(positions[0], positions[1], positions[2], positions[3])
                            cutRects.add(bounds)
                        }
                    }
                }
            }
        }
    }

    fun setBitmaps(overlay: Bitmap?, thumbnail: Bitmap?, marked: Bitmap?) {
        overlayBitmap = overlay
        thumbnailBitmap = thumbnail
        markedBitmap = marked
    }

    fun loadBitmap(mode: Int) {
        // The mode 1 bitmap is decoded once and then kept. A missing file or a failed decode
        // leaves it null, so a later call tries again.
        if (mode == 1 && primaryBitmap == null) {
            val file = scanFile.cutFile
            if (file != null && file.exists()) {
                val pair = BitmapDecoder.decodeBitmap(file.absolutePath)
                val scale = (pair.first as Number).toFloat()
                val bitmap = pair.second
                if (bitmap != null) {
                    primaryScale = scale
                    primaryBitmap = bitmap
                }
            }
        }
        if (mode == 0 && (secondaryBitmap == null || needsReload)) {
            // The flag is cleared before the file check, so a reload request is used up even when
            // the file is missing or decoding fails and the old bitmap stays.
            needsReload = false
            val file = scanFile.procFile
            if (file != null && file.exists()) {
                val pair = BitmapDecoder.decodeBitmap(file.absolutePath)
                val scale = (pair.first as Number).toFloat()
                val bitmap = pair.second
                if (bitmap != null) {
                    secondaryScale = scale
                    secondaryBitmap = bitmap
                }
            }
        }
    }

    fun getBitmap(mode: Int): Bitmap? {
        return when (mode) {
            1 -> primaryBitmap
            0 -> secondaryBitmap
            else -> null
        }
    }

    fun getScale(mode: Int): Float {
        return when (mode) {
            1 -> primaryScale
            0 -> secondaryScale
            else -> 1.0f
        }
    }

    fun hasOriginal(): Boolean = scanFile.hasProcessedFile()

    // Default frame: middle 3/4 of the width, height 27/64 of the width, centred vertically
    fun computeCropRect(): RectF? {
        val width = secondaryBitmap?.width?.toFloat()
        val height = secondaryBitmap?.height?.toFloat()
        if (width == null || height == null) return null
        // For example, an 800x1200 bitmap with scale 0.5 gives 1600x2400. The frame height is
        // 1600*27/64 = 675, so the rect is left 200, top 862.5, right 1400 and bottom 1537.5.
        val scaledWidth = width / secondaryScale
        val scaledHeight = height / secondaryScale
        return RectF(
            scaledWidth / 8.0f,
            (scaledHeight - scaledWidth * 27.0f / 64.0f) / 2.0f,
            scaledWidth * 7.0f / 8.0f,
            scaledHeight - (scaledHeight - scaledWidth * 27.0f / 64.0f) / 2.0f
        )
    }

    fun setCutRect(rect: RectF, index: Int) {
        // An index past the end appends a new bounds that is already selected, at the end of the
        // list rather than at that index. An existing bounds keeps its selection state.
        val existing = cutRects.getOrNull(index)
        if (existing != null) {
            existing.setCropRect(rect)
        } else {
            val newBounds = PaperCutBounds()
            newBounds.setCropRect(rect)
            newBounds.isSelected = true
            cutRects.add(newBounds)
        }
    }

    fun markForReload() {
        needsReload = true
    }

    fun saveSelectedEntities(subject: ExamSubjectType?, grade: ExamGradeType?, semester: ExamSemesterType?) {
        val entities = ArrayList<ExamDocumentEntity>()
        val cutPath = scanFile.cutFile?.absolutePath
        val procPath = scanFile.procFile?.absolutePath
        if (cutPath.isNullOrEmpty() || procPath.isNullOrEmpty()) return
        // Both images are read once, shared by every selected rectangle and released after the
        // loop.
        val cutMat = Imgcodecs.imread(cutPath)
        val procMat = Imgcodecs.imread(procPath)
        cutRects.forEach { bounds ->
            if (bounds.isSelected) {
                val entity = DocumentRepository.createDocument()
                entity.fileType = 21
                // A null subject still names the collection with OTHER, but it stores subject type
                // 0.
                entity.name = ErrorCollectionKeys.buildCollectionName(subject ?: ExamSubjectType.OTHER, grade, semester)
                entity.subjectType = subject?.value ?: 0
                entity.gradeType = grade?.value ?: 0
                entity.semesterType = semester?.value ?: 0
                entity.pageCount = 1
                entity.originSuffix = ".jpg"
                entity.fileSuffix = ".jpg"
                entity.extraSuffix = ".jpg"
                if (scanFile.isPrintFile) {
                    entity.markFiltered()
                }
                entity.watermarkText = scanFile.watermarkText
                ExamImageWriter.writeCutImage(entity, cutMat, procMat, bounds.cropRect)
                entities.add(entity)
            }
        }
        cutMat.release()
        procMat.release()
        // All documents go in as one batch, and only when at least one rectangle was selected.
        if (entities.isNotEmpty()) {
            DocumentRepository.insertDocuments(entities)
        }
    }

    fun getCutRect(index: Int): PaperCutBounds? = cutRects.getOrNull(index)

    fun countSelected(): Int {
        var count = 0
        for (bounds in cutRects) {
            if (bounds.isSelected) count++
        }
        return count
    }
}
