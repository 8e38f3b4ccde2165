/*
 * Models one scanned exam page as a Room row in exam_scanfile, using the same keys for the table
 * columns and for Gson's JSON field names; it can also be passed between Android components as a
 * Parcelable. Apart from storing fields, it turns sid and paperId into image paths inside the
 * paper directory that AppDirs gives. It turns fileName into export paths inside the export
 * directory. getBestImagePath checks those image paths in a fixed order of preference and returns
 * the first one that exists on disk. processState, fileType and the watermark fields are flags and
 * settings that the mark, reset and clear methods change in place; nothing here writes them back
 * to the database.
 */
package com.zalnevan.exampaper.module.database.objects

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalnevan.exampaper.module.basetool.constant.ExamFilterType
import com.dordenia.common.utils.FileUtils
import storage.AppDirs
import com.google.gson.annotations.SerializedName
import convert.ConvertTypeResolver
import java.io.File

/**
 * sid is the primary key and autoGenerate is false, so the caller must set a unique id before the
 * row is inserted.
 */
@Entity(tableName = ExamScanFileEntity.TABLE_NAME)
class ExamScanFileEntity constructor(

    @SerializedName(ScanFileColumns.KEY_DOC_ID) @PrimaryKey(autoGenerate = false) @ColumnInfo(name = ScanFileColumns.KEY_DOC_ID) var sid: String,

    @SerializedName(ScanFileColumns.KEY_FILE_NAME) @ColumnInfo(name = ScanFileColumns.KEY_FILE_NAME) var fileName: String? = null,

    @SerializedName(ScanFileColumns.KEY_PAPER_ID) @ColumnInfo(name = ScanFileColumns.KEY_PAPER_ID) var paperId: String? = null,

    @SerializedName(ScanFileColumns.KEY_FILE_COUNT) @ColumnInfo(name = ScanFileColumns.KEY_FILE_COUNT) var fileCount: Int = 0,

    @SerializedName(ScanFileColumns.KEY_CREATE_TIME) @ColumnInfo(name = ScanFileColumns.KEY_CREATE_TIME) var createTime: Long = 0L,

    @SerializedName(ScanFileColumns.KEY_UPDATE_TIME) @ColumnInfo(name = ScanFileColumns.KEY_UPDATE_TIME) var updateTime: Long = 0L,

    @SerializedName(ScanFileColumns.KEY_CLOUD_DIGEST) @ColumnInfo(name = ScanFileColumns.KEY_CLOUD_DIGEST) var cloudDigest: String? = null,

    @SerializedName(ScanFileColumns.KEY_ORDER_NUM) @ColumnInfo(name = ScanFileColumns.KEY_ORDER_NUM) var orderNum: Int = 0,

    @SerializedName(ScanFileColumns.KEY_PROCESS_STATE) @ColumnInfo(name = ScanFileColumns.KEY_PROCESS_STATE) var processState: Int = 0,

    @SerializedName(ScanFileColumns.KEY_ORIGIN) @ColumnInfo(name = ScanFileColumns.KEY_ORIGIN) var origin: String? = null,

    @SerializedName(ScanFileColumns.KEY_TITLE_LINE) @ColumnInfo(name = ScanFileColumns.KEY_TITLE_LINE) var titleLine: String? = null,

    @SerializedName(ScanFileColumns.KEY_TITLE_FROM) @ColumnInfo(name = ScanFileColumns.KEY_TITLE_FROM) var titleFrom: String? = null,

    @SerializedName(ScanFileColumns.KEY_TITLE_TEXT) @ColumnInfo(name = ScanFileColumns.KEY_TITLE_TEXT) var titleText: String? = null,

    @SerializedName(ScanFileColumns.KEY_EXTRA_INFO) @ColumnInfo(name = ScanFileColumns.KEY_EXTRA_INFO) var extraInfo: String? = null,

    @SerializedName(ScanFileColumns.KEY_FILE_TYPE) @ColumnInfo(name = ScanFileColumns.KEY_FILE_TYPE) var fileType: Int = 0,

    // 文件水印
    @SerializedName(ScanFileColumns.KEY_WATERMARK_TEXT) @ColumnInfo(name = ScanFileColumns.KEY_WATERMARK_TEXT) var watermarkText: String? = null,

    @SerializedName(ScanFileColumns.KEY_WATERMARK_STYLE) @ColumnInfo(name = ScanFileColumns.KEY_WATERMARK_STYLE) var watermarkStyle: Int = 56,

    @SerializedName(ScanFileColumns.KEY_WATERMARK_COLOR) @ColumnInfo(name = ScanFileColumns.KEY_WATERMARK_COLOR) var watermarkColor: Int = Color.parseColor("#333333"),

    @SerializedName(ScanFileColumns.KEY_WATERMARK_ALPHA) @ColumnInfo(name = ScanFileColumns.KEY_WATERMARK_ALPHA) var watermarkAlpha: Int = 51,

    @SerializedName(ScanFileColumns.KEY_ORIGIN_INDEX) @ColumnInfo(name = ScanFileColumns.KEY_ORIGIN_INDEX) var originIndex: Int = 0,

    ) : ScanFileColumns(), Parcelable {

    companion object {
        const val TABLE_NAME = "exam_scanfile"

        @JvmField
        val CREATOR: Parcelable.Creator<ExamScanFileEntity> = object : Parcelable.Creator<ExamScanFileEntity> {
            override fun createFromParcel(parcel: Parcel): ExamScanFileEntity {
                // Reads the values in exactly the order writeToParcel writes them and passes them
                // to the constructor by position, so adding, removing or reordering a field means
                // changing all three lists together; sid is asserted non-null, so a parcel whose
                // first string is null throws here.
                return ExamScanFileEntity(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<ExamScanFileEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Other names callers use: docId is this page's own id (column "did"), the OCR text is origin
    // and the translation is titleLine.
    val docId: String get() = sid

    val translation: String? get() = titleLine

    // Property forms of the functions below, as Kotlin callers read them.
    val cutFile: File? @JvmName("cutFileOrNull") get() = getCutFile()
    // @JvmName renames these property getters on the JVM, because their default names (getCutFile,
    // getProcFile, getDocxFile) would clash with the functions of the same name and signature
    // below.
    val procFile: File? @JvmName("procFileOrNull") get() = getProcFile()
    val docxFile: File? @JvmName("docxFileOrNull") get() = getDocxFile()
    // Reading this property runs hasProcessedFile(), which can reset processState, so it is not a
    // pure getter.
    val hasProcessedFile: Boolean get() = hasProcessedFile()
    val hasWatermarkText: Boolean get() = hasWatermarkText()

    fun setOcrText(text: String?) {
        origin = text
    }

    // Sets processState to 1 (processed) and stamps updateTime with the current wall-clock
    // milliseconds.
    fun markModified() {
        processState = 1
        updateTime = System.currentTimeMillis()
    }

    // The best image there is, else the origin file (where a new page's image goes).
    fun getImageFile(): File? = getBestImagePath()?.let { File(it) } ?: getOriginFile()

    // Every image path getter returns null when this does, so a null File means there is no
    // location at all, not that the file is missing.
    private fun resolveDirectory(): File? {
        return AppDirs.getPaperDir(paperId)
    }

    // 原图文件路径
    fun getOriginFile(): File? {
        val dir = resolveDirectory() ?: return null
        // Names follow <sid>_<kind>.jpg, e.g. sid "a1" gives a1_origin.jpg; the other getters
        // differ only in the kind segment.
        return File(dir, "${sid}_origin.jpg")
    }

    // 处理后的文件路径
    fun getProcFile(): File? {
        val dir = resolveDirectory() ?: return null
        return File(dir, "${sid}_proc.jpg")
    }

    // 滤镜文件路径
    fun getFilterFile(filterType: ExamFilterType): File? {
        val dir = resolveDirectory() ?: return null
        // ORIGIN_MODE has no filter image of its own and maps to the cut image, so for sid "a1" it
        // gives a1_cut.jpg, while PRINT_BLACK gives a1_filter_<its suffix>.jpg.
        if (filterType == ExamFilterType.ORIGIN_MODE) {
            return getCutFile()
        }
        return File(dir, "${sid}_filter_${filterType.getFileSuffix()}.jpg")
    }

    // 裁剪文件路径
    fun getCutFile(): File? {
        val dir = resolveDirectory() ?: return null
        return File(dir, "${sid}_cut.jpg")
    }

    // Keeps the Java name bestImagePath() apart from the getBestImagePath() function.
    val bestImagePath: String? @JvmName("bestImagePath") get() = getBestImagePath()

    // 最佳图片文件路径
    fun getBestImagePath(): String? {
        var imageFile: File? = null
        if (isPrintMode) {
            // 打印模式（黑白）
            imageFile = (getWatermarkFile(ExamFilterType.PRINT_BLACK))
            if (imageFile != null && imageFile.exists()) {
                return imageFile.absolutePath
            }
            // 打印模式（彩色）
            imageFile = (getWatermarkFile(ExamFilterType.PRINT_COLOR))
            if (imageFile != null && imageFile.exists()) {
                return imageFile.absolutePath
            }
        } else {
            imageFile = (getWatermarkFile())
            if (imageFile != null && imageFile.exists()) {
                return imageFile.absolutePath
            }
        }

        // Print mode also falls through to here when neither print watermark exists, so it can
        // still return an image without a watermark.
        imageFile = (getProcFile())
        if (imageFile != null && imageFile.exists()) {
            return imageFile.absolutePath
        }
        imageFile = (getFilterFile(ExamFilterType.PRINT_BLACK))
        if (imageFile != null && imageFile.exists()) {
            return imageFile.absolutePath
        }
        imageFile = (getFilterFile(ExamFilterType.PRINT_COLOR))
        if (imageFile != null && imageFile.exists()) {
            return imageFile.absolutePath
        }
        imageFile = (getCutFile())
        if (imageFile != null && imageFile.exists()) {
            return imageFile.absolutePath
        }
        imageFile = (getOriginFile())
        if (imageFile != null && imageFile.exists()) {
            return imageFile.absolutePath
        }
        return null
    }

    // TXT 文件路径
    fun getTxtFile(): File? {
        val dir = AppDirs.getExportDir() ?: return null
        // substringBeforeLast drops only the last extension: "exam.v2.jpg" gives "exam.v2", and a
        // name with no dot is kept whole.
        var name = fileName?.substringBeforeLast(".")
        // A null fileName, or one like ".jpg" that leaves nothing, falls back to the current time
        // in milliseconds, so two calls can return different files.
        if (name.isNullOrEmpty()) {
            name = System.currentTimeMillis().toString()
        }
        return File(dir, "$name.txt")
    }

    // DOCX 文件路径
    fun getDocxFile(): File? {
        val dir = AppDirs.getExportDir() ?: return null
        // Uses the same naming rule as getTxtFile, so both exports of a page share a base name
        // unless the timestamp fallback runs at two different moments.
        var name = fileName?.substringBeforeLast(".")
        if (name.isNullOrEmpty()) {
            name = System.currentTimeMillis().toString()
        }
        return File(dir, "$name.docx")
    }

    // 水印文件路径
    fun getWatermarkFile(filterType: ExamFilterType? = null): File? {
        val dir = resolveDirectory() ?: return null
        // A null filterType gives the plain a1_wmark.jpg; a given type adds its suffix, which
        // matches the two print variants that getBestImagePath and clearWatermark look for.
        return if (filterType != null) {
            File(dir, "${sid}_wmark_${filterType.getFileSuffix()}.jpg")
        } else {
            File(dir, "${sid}_wmark.jpg")
        }
    }

    // Clears the text and deletes all three watermark images named here, so getBestImagePath stops
    // picking a stale watermark; the style, colour and alpha settings are kept.
    fun clearWatermark() {
        watermarkText = null
        FileUtils.delete(getWatermarkFile())
        FileUtils.delete(getWatermarkFile(ExamFilterType.PRINT_COLOR))
        FileUtils.delete(getWatermarkFile(ExamFilterType.PRINT_BLACK))
    }

    // 是不是打印模式
    val isPrintMode: Boolean
        get() = ConvertTypeResolver.isPrintType(fileCount)

    // 是不是扫描模式
    val isScanMode: Boolean
        get() = ConvertTypeResolver.isScanType(fileCount)

    // Only the value 1 counts as printed; markPrinted and resetFileType switch fileType between 1
    // and 0.
    val isPrintFile: Boolean
        get() = fileType == 1

    fun markPrinted() {
        fileType = 1
    }

    fun resetFileType() {
        fileType = 0
    }

    override fun describeContents(): Int = 0

    // Two entities are equal when sid and fileCount match, whatever their other fields, so sets
    // and maps treat an edited copy as the same page; hashCode combines the same two fields to
    // stay consistent with this.
    override fun equals(other: Any?): Boolean {
        if (other != null && other is ExamScanFileEntity) {
            return this.sid == other.sid && this.fileCount == other.fileCount
        }
        return false
    }

    override fun hashCode(): Int {
        var result = sid.hashCode()
        return result * 31 + fileCount.hashCode()
    }

    // The field order must mirror createFromParcel exactly; nullable strings are written as they
    // are and read back as null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.sid)
        dest.writeString(this.fileName)
        dest.writeString(this.paperId)
        dest.writeInt(this.fileCount)
        dest.writeLong(this.createTime)
        dest.writeLong(this.updateTime)
        dest.writeString(this.cloudDigest)
        dest.writeInt(this.orderNum)
        dest.writeInt(this.processState)
        dest.writeString(this.origin)
        dest.writeString(this.titleLine)
        dest.writeString(this.titleFrom)
        dest.writeString(this.titleText)
        dest.writeString(this.extraInfo)
        dest.writeInt(this.fileType)
        dest.writeString(this.watermarkText)
        dest.writeInt(this.watermarkStyle)
        dest.writeInt(this.watermarkColor)
        dest.writeInt(this.watermarkAlpha)
        dest.writeInt(this.originIndex)
    }

    // Returns true only when processState is 1 and the processed image exists. If the state says
    // processed but the file is gone, it resets processState to 0 as a side effect, so a later
    // call returns false without touching the disk.
    fun hasProcessedFile(): Boolean {
        if (processState == 1) {
            val procFile = getProcFile()
            if (procFile != null && procFile.exists()) {
                return true
            }
            this.resetProcessState()
        }
        return false
    }

    // 删除目录中以 sid 开头的所有文件
    fun deleteFiles() {
        // Deletes every file in the paper directory whose name starts with sid, which includes the
        // origin, cut, proc, filter and watermark images built above. It does nothing when the
        // directory is null or cannot be listed.
        val dir = resolveDirectory()
        dir?.listFiles { file -> file.name.startsWith(sid) }?.forEach {
            FileUtils.delete(it)
        }
    }

    // An empty string counts as no watermark, the same as null.
    fun hasWatermarkText(): Boolean {
        return !watermarkText.isNullOrEmpty()
    }

    fun resetProcessState() {
        processState = 0
    }

    // Sets the same state as markModified but leaves updateTime unchanged.
    fun markProcessed() {
        processState = 1
    }
}
