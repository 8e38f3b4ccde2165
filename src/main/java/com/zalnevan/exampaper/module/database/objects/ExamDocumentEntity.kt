/*
 * Stores one exam document as a Room row and a Gson record, and passes it between screens as a
 * Parcelable. Every file path is built from documentId plus a stored suffix, inside the directory
 * AppDirs returns for that id. The one exception is the .docx export, which goes to the temp
 * directory. Integer flags track filter, print and cloud-sync state. openByType picks a detail
 * screen from fileType. writeToParcel and CREATOR must keep the same field order, which is the
 * constructor's order.
 */
package com.zalnevan.exampaper.module.database.objects

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.basetool.constant.ExamFilterType
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.detail.docdetail.ExamDocumentDetailActivity
import com.zalnevan.exampaper.module.detail.errorclct.ExamErCollectDtlActivity
import com.zalnevan.exampaper.module.detail.papercort.ExamCorrectDetailActivity
import com.zalnevan.exampaper.module.detail.textscan.TextScanDetailActivity
import com.zalnevan.exampaper.module.detail.translate.TextTransDetailActivity
import com.zalnevan.exampaper.module.pdftools.ImgConvertDetailActivity
import com.zalnevan.exampaper.module.pdftools.PdfConvertDetailActivity
import com.dordenia.common.utils.FileUtils
import com.dordenia.common.utils.RandomUtils
import timeutil.TimeDiffUtils
import storage.AppDirs
import com.google.gson.annotations.SerializedName
import java.io.File

/**
 * 试卷存储表
 */
@Entity(tableName = ExamDocumentEntity.TABLE_NAME)
class ExamDocumentEntity(
    // 试卷ID
    @SerializedName("did")
    @ColumnInfo(name = "did")
    @PrimaryKey(autoGenerate = false)
    var documentId: String,
    // 文件名
    @SerializedName("name")
    @ColumnInfo(name = "name")
    var name: String? = null,
    // 试卷文档类型
    @SerializedName("fc")
    @ColumnInfo(name = "fc")
    var fileType: Int = 0,
    // 创建时间
    @SerializedName("ct")
    @ColumnInfo(name = "ct")
    var createTime: Long = 0L,
    // 更新时间
    @SerializedName("ut")
    @ColumnInfo(name = "ut")
    var updateTime: Long = 0L,
    // 图片数量
    @SerializedName("ps")
    @ColumnInfo(name = "ps")
    var pageCount: Int = 0,
    // 封面预览
    @SerializedName("cp")
    @ColumnInfo(name = "cp")
    var coverPath: String? = null,
    // 原始文件后缀
    @SerializedName("oe")
    @ColumnInfo(name = "oe")
    var originSuffix: String? = null,
    // 处理文件后缀
    @SerializedName("pe")
    @ColumnInfo(name = "pe")
    var fileSuffix: String? = null,
    // 额外文件后缀
    @SerializedName("ee")
    @ColumnInfo(name = "ee")
    var extraSuffix: String? = null,
    // 学科
    @SerializedName("t1")
    @ColumnInfo(name = "t1")
    var subjectType: Int = 0,
    // 年级
    @SerializedName("t2")
    @ColumnInfo(name = "t2")
    var gradeType: Int = 0,
    // 上下册
    @SerializedName("t3")
    @ColumnInfo(name = "t3")
    var semesterType: Int = 0,
    // 扩展信息
    @SerializedName("ei")
    @ColumnInfo(name = "ei")
    var extraInfo: String? = null,
    // 扩展信息（JSON）
    @SerializedName("ej")
    @ColumnInfo(name = "ej")
    var extraJson: String? = null,
    // 试卷模式
    @SerializedName("pm")
    @ColumnInfo(name = "pm")
    var paperMode: String? = null,
    // 识别结果
    @SerializedName("ar")
    @ColumnInfo(name = "ar")
    var answerResult: String? = null,
    // 额外文件名
    @SerializedName("en")
    @ColumnInfo(name = "en")
    var extraName: String? = null,
    // 滤镜
    @SerializedName("ft")
    @ColumnInfo(name = "ft")
    var filterState: Int = 0,
    // 水印
    @SerializedName("wt")
    @ColumnInfo(name = "wt")
    var watermarkText: String? = null,
    // 水印文字大小
    @SerializedName("ws")
    @ColumnInfo(name = "ws")
    var watermarkSize: Int = 56,
    // 水印文字颜色
    @SerializedName("wc")
    @ColumnInfo(name = "wc")
    var watermarkColor: Int = Color.parseColor("#333333"),
    // 水印文字透明度
    @SerializedName("wa")
    @ColumnInfo(name = "wa")
    var watermarkAlpha: Int = 51,
    // 已打印
    @SerializedName("pr")
    @ColumnInfo(name = "pr")
    var printFlag: Int = 0,

    // 云端存储过期时间，小于当前时间说明存储时间到期
    @SerializedName("cet")
    @ColumnInfo(name = "cet")
    var cloudExpireTime: Long = 0L,
    // 云端存储绑定的用户ID
    @SerializedName("cuid")
    @ColumnInfo(name = "cuid")
    var cloudUserId: Int = 0,
    // 当前图片云端上传版本号
    @SerializedName("cv")
    @ColumnInfo(name = "cv")
    var cloudVersion: Int = 0,
    // 当前图片合并版本号
    @SerializedName("mv")
    @ColumnInfo(name = "mv")
    var mergeVersion: Int = 1,
    // 云端ID
    @SerializedName("csid")
    @ColumnInfo(name = "csid")
    var cloudSyncId: Int = 0
) : ScanFileColumns(), Parcelable {

    companion object {

        const val TABLE_NAME = "exam_document"

        // Reads the fields in the order writeToParcel writes them (the constructor's order).
        @JvmField
        val CREATOR: Parcelable.Creator<ExamDocumentEntity> = object : Parcelable.Creator<ExamDocumentEntity> {
            // Parcel values are positional: these 29 reads must match writeToParcel one for one in
            // both type and order. documentId is non-null in the constructor, so a null string
            // read first throws here.
            override fun createFromParcel(parcel: Parcel): ExamDocumentEntity {
                return ExamDocumentEntity(
                    parcel.readString()!!, parcel.readString(), parcel.readInt(),
                    parcel.readLong(), parcel.readLong(), parcel.readInt(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readInt(), parcel.readString(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt()
                )
            }

            // Required by the Parcelable contract; it only allocates empty slots.
            override fun newArray(size: Int): Array<ExamDocumentEntity?> = arrayOfNulls(size)
        }
    }

    // No file descriptors are written, so no special-content flags are reported.
    override fun describeContents(): Int = 0

    // Writes every constructor value in constructor order. A new column must go into this method
    // and into createFromParcel at the same position, or every later field would be read shifted.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(documentId); dest.writeString(name); dest.writeInt(fileType)
        dest.writeLong(createTime); dest.writeLong(updateTime); dest.writeInt(pageCount)
        dest.writeString(coverPath); dest.writeString(originSuffix); dest.writeString(fileSuffix)
        dest.writeString(extraSuffix)
        dest.writeInt(subjectType); dest.writeInt(gradeType); dest.writeInt(semesterType)
        dest.writeString(extraInfo); dest.writeString(extraJson); dest.writeString(paperMode)
        dest.writeString(answerResult); dest.writeString(extraName); dest.writeInt(filterState)
        dest.writeString(watermarkText)
        dest.writeInt(watermarkSize); dest.writeInt(watermarkColor); dest.writeInt(watermarkAlpha)
        dest.writeInt(printFlag); dest.writeLong(cloudExpireTime); dest.writeInt(cloudUserId)
        dest.writeInt(cloudVersion); dest.writeInt(mergeVersion); dest.writeInt(cloudSyncId)
    }

    // Other names callers (and ExamDocumentDaoImpl) use for the same fields.
    var name2: String?
        get() = name
        set(value) { name = value }

    // Read-only view of name; unlike name2 it cannot change the stored value.
    val displayName: String? get() = name

    // Passes musePreview as false, so a document of the default type opens straight to detail only
    // when pageCount is 1.
    fun openDocument(context: Context?) = openByType(context)

    val documentDir: File?
        get() {
            // Resolved again on every access. When it returns null, every path getter below also
            // returns null.
            return AppDirs.getDocumentDir(documentId)
        }

    // Reading this property creates the directory as a side effect. It is the folder
    // docDir/<id>_wmark, while getWatermarkFile puts its files next to that folder in docDir, not
    // inside it.
    val watermarkDir: File?
        get() {
            val docDir: File = documentDir ?: return null
            val watermarkDir = File(docDir, "${documentId}_wmark")
            FileUtils.createOrExistsDir(watermarkDir)
            return watermarkDir
        }

    // Nothing is created here. The suffix is appended as is, so it has to carry its own dot: id
    // "abc" with ".jpg" gives abc_origin.jpg.
    val originFile: File?
        get() {
            val docDir: File = documentDir ?: return null
            val suffix: String = originSuffix ?: return null
            return File(docDir, "${documentId}_origin$suffix")
        }

    // Like watermarkDir, reading this creates docDir/<id>_proc if it is missing.
    val procDir: File?
        get() {
            val docDir: File = documentDir ?: return null
            val procDir = File(docDir, "${documentId}_proc")
            FileUtils.createOrExistsDir(procDir)
            return procDir
        }

    // A sibling of procDir, not a file inside it: "abc" with fileSuffix ".jpg" gives
    // docDir/abc_proc.jpg.
    val procFile: File?
        get() {
            val docDir: File = documentDir ?: return null
            val suffix: String = fileSuffix ?: return null
            return File(docDir, "${documentId}_proc$suffix")
        }

    // Uses fileSuffix, the processed one, not originSuffix. With no filter, "abc" and ".png" give
    // abc_wmark.png; with a filter the key is inserted, as in abc_wmark_<key>.png.
    fun getWatermarkFile(filterType: ExamFilterType? = null): File? {
        // 简单水印图片
        val docDir: File = documentDir ?: return null
        val suffix: String = fileSuffix ?: return null
        val file: File = if (filterType != null) {
            File(docDir, "${documentId}_wmark_${filterType.key}$suffix")
        } else {
            File(docDir, "${documentId}_wmark$suffix")
        }
        return file
    }

    // fileSuffix is checked before the when, so ORIGIN_MODE returns null when fileSuffix is
    // missing, even though originFile itself only needs originSuffix.
    fun getFilterFile(filterType: ExamFilterType): File? {
        val docDir: File = documentDir ?: return null
        val suffix: String = fileSuffix ?: return null
        return when (filterType) {
            ExamFilterType.ORIGIN_MODE -> originFile
            else -> File(docDir, "${documentId}_filter_${filterType.key}$suffix")
        }
    }

    // The name loses only its last extension: "unit1.test.pdf" gives unit1.test.docx, and "notes"
    // stays notes.docx. When name is null, empty or just ".pdf", the current time in milliseconds
    // becomes the file name.
    val docxFile: File?
        get() {
            val tempDir = AppDirs.getTempDir() ?: return null
            // Copies the property into a local once, so the null check and substringBeforeLast
            // work on one stable value.
            val name = name
            val nameWithoutSuffix = name?.substringBeforeLast(".")
            val realName =
                if (nameWithoutSuffix.isNullOrEmpty()) System.currentTimeMillis()
                    .toString() else nameWithoutSuffix
            return File(tempDir, "$realName.docx")
        }

    // Each call builds a new random tag from four random characters and a number from
    // RandomUtils.randomInt(1000, 9999), so two calls give different files. Callers must keep the
    // File they get back. Returns null when documentDir or extraSuffix is missing.
    fun getExtraFile(): File? {
        val docDir: File = documentDir ?: return null
        val hour = RandomUtils.randomString(4)
        val random = RandomUtils.randomInt(1000, 9999)
        val today = "$hour$random"
        val suffix: String = extraSuffix ?: return null
        return File(docDir, "${documentId}_extra_$today$suffix")
    }

    // Returns null, never an empty list, when extraSuffix is unset or nothing matches. The match
    // is only a name prefix, so any entry in docDir whose name starts with <id>_extra is listed.
    fun listExtraFiles(): MutableList<File>? {
        if (extraSuffix.isNullOrEmpty()) {
            return null
        }
        val docDir: File = documentDir ?: return null
        val fileLabel = "${documentId}_extra"
        val files = docDir.listFiles { file ->
            file.name.startsWith(fileLabel)
        }
        if (files.isNullOrEmpty()) {
            return null
        }
        val fileList = files.toMutableList()
        // Sorts by last-modified time, oldest first. Files with equal times keep their listing
        // order, because the sort is stable.
        fileList.sortWith { file1, file2 ->
            val lastModified1 = file1.lastModified()
            val lastModified2 = file2.lastModified()
            when {
                lastModified1 > lastModified2 -> 1
                lastModified1 < lastModified2 -> -1
                else -> 0
            }
        }
        return fileList
    }

    // Removes the plain watermark image and the PRINT_COLOR and PRINT_BLACK variants, then the
    // _wmark folder. Watermark files for any other filter key are left in place. Clearing
    // watermarkText changes only this object, so it must be saved again to persist.
    fun clearWatermark() {
        watermarkText = null
        FileUtils.delete(getWatermarkFile())
        FileUtils.delete(getWatermarkFile(ExamFilterType.PRINT_COLOR))
        FileUtils.delete(getWatermarkFile(ExamFilterType.PRINT_BLACK))

        // Reading watermarkDir first recreates the folder if it is missing, and then it is
        // deleted.
        FileUtils.deleteDirectory(watermarkDir)
    }

    fun resetFilterState() {
        // 0 means unfiltered; isFiltered only tests for 1.
        filterState = 0
    }

    fun markFiltered() {
        filterState = 1
    }

    // Unknown grade or semester values fall back to OTHER and SEMESTER_FIRST, so the result is
    // never null. Both titles are joined by one space.
    val gradeSemesterLabel: String
        get() {
            val grade = ExamGradeType.fromValue(gradeType) ?: ExamGradeType.OTHER
            val semester =
                ExamSemesterType.fromValue(semesterType) ?: ExamSemesterType.SEMESTER_FIRST
            return "${grade.title} ${semester.title}"
        }

    // The result is either the coverPath String or a mipmap resource Int, so callers must accept
    // both types. Type 8, 9 or 12 gets its own placeholder; any other type, 10 and 11 included,
    // gets the default image.
    val coverImageRes: Any
        get() = coverPath ?: when (fileType) {
            8 -> R.mipmap.exam_file_df_word_image
            9 -> R.mipmap.exam_file_df_excel_image
            12 -> R.mipmap.exam_file_df_pptx_image
            else -> R.mipmap.exam_file_default_image
        }

    // Removes every file built from documentDir, but not the database row or the docxFile in the
    // temp directory.
    fun deleteDocumentDir() {
        FileUtils.deleteDirectory(documentDir)
    }

    val isCloudSyncValid: Boolean
        // The JvmName avoids a JVM signature clash with the isCloudSyncValid() function below.
        // Valid means a cloud id and an uploaded version exist and the expiry time has not passed;
        // expiry equal to now still counts as valid.
        @JvmName("getCloudSyncValid") get() {
            return (cloudSyncId > 0
              && cloudVersion > 0
              && cloudExpireTime >= System.currentTimeMillis())
        }

    // Defaults give 0 < 1, so a new record counts as needing an upload until cloudVersion reaches
    // mergeVersion.
    val needsCloudUpdate: Boolean get() = cloudVersion < mergeVersion

    // The exact opposite of the expiry test in isCloudSyncValid. The default cloudExpireTime of 0
    // counts as expired.
    val isCloudExpired: Boolean @JvmName("getCloudExpired") get() = cloudExpireTime < System.currentTimeMillis()

    // The same states under the names the other callers use.
    fun isCloudSyncValid() = isCloudSyncValid
    fun needsCloudUpdate() = needsCloudUpdate
    fun isCloudExpired() = isCloudExpired
    // "Synced" and "syncing" are the valid and needs-update tests again. Syncing means
    // cloudVersion < mergeVersion, not that an upload is under way.
    fun isCloudSynced() = isCloudSyncValid
    fun isCloudSyncing() = needsCloudUpdate
    val cloudNeedUpdate: Boolean get() = needsCloudUpdate

    val isFiltered: Boolean get() = filterState == 1

    val isPrinted: Boolean get() = printFlag == 1

    fun markPrinted() {
        printFlag = 1
    }

    fun clearPrintFlag() {
        printFlag = 0
    }

    // A conversion result is in place: the document counts as converted and is not converted
    // again.
    fun markUpdated() {
        // This reuses printFlag, so after the call isPrinted reads true, and clearPrintFlag also
        // undoes the converted mark.
        markPrinted()
        updateTime = System.currentTimeMillis()
    }

    // Returns null when the day count to cloudExpireTime is outside 0..14. Otherwise it picks the
    // largest positive unit: 3 days left gives "3天后", 0 days and 5 hours gives "5小时后", then
    // minutes, and "即" when none is positive.
    val expireHint: String? get() {
        val diffDays = TimeDiffUtils.daysBetween(System.currentTimeMillis(), cloudExpireTime)
        if (diffDays !in 0..14) return null
        if (diffDays > 0) return "${diffDays}天后"
        val diffHours = TimeDiffUtils.hoursBetween(System.currentTimeMillis(), cloudExpireTime)
        if (diffHours > 0) return "${diffHours}小时后"
        val diffMinutes = TimeDiffUtils.minutesBetween(System.currentTimeMillis(), cloudExpireTime)
        if (diffMinutes > 0) return "${diffMinutes}分钟后"
        return "即"
    }

    fun hasCoverFile(): Boolean {
        // A directory at coverPath returns false, because only a regular file that exists counts.
        if (coverPath.isNullOrEmpty()) return false
        val coverFile = File(coverPath!!)
        return coverFile.exists() && coverFile.isFile
    }

    // musePreview matters only in the default branch. There it forces the jump to detail and is
    // also passed on as fromEdit.
    fun openByType(context: Context?, musePreview: Boolean = false) {
        when (fileType) {
            21,
            23,
            30 -> ExamErCollectDtlActivity.start(
                context,
                documentId
            )
            2 -> {
                TextScanDetailActivity.start(context, documentId, directDetail = true)
            }
            3 -> {
                TextTransDetailActivity.start(context, documentId)
            }
            // 类文档格式
            8,
            9,
            10,
            11,
            12 -> {
                // fileType is passed on, so this one screen serves all five document-like types.
                PdfConvertDetailActivity.launchByCode(context, documentId, fileType)
            }
            5 -> {
                ExamCorrectDetailActivity.startCorrectDetailById(context, documentId)
            }
            6,
            7,
            13,
            14,
            15 -> {
                // The image-conversion types 6, 7 and 13–15 share one screen and also get their
                // fileType.
                ImgConvertDetailActivity.launch(context, documentId, fileType)
            }
            else -> {
                ExamDocumentDetailActivity.start(
                    context,
                    documentId,
                    directToDetl = musePreview || (pageCount == 1),
                    fromEdit = musePreview
                )
            }
        }
    }

    // False for exactly 8–12, the same group that openByType sends to PdfConvertDetailActivity.
    val isNonConvertType: Boolean get() = !(fileType in arrayOf(11, 10, 9, 8, 12))

    // Returns the first existing .jpg in this order: plain watermark, black watermark, color
    // watermark, processed file, black filter, color filter, original. Returns null when none
    // exists. The first six names end in fileSuffix and the last in originSuffix, so a ".png"
    // suffix skips those candidates.
    fun getPreviewImagePath(): String? {
        // 简单水印图片
        getWatermarkFile()?.let {
            if (it.exists() && it.name.endsWith(".jpg")) {
                return it.absolutePath
            }
        }
        getWatermarkFile(ExamFilterType.PRINT_BLACK)?.let {
            if (it.exists() && it.name.endsWith(".jpg")) {
                return it.absolutePath
            }
        }
        getWatermarkFile(ExamFilterType.PRINT_COLOR)?.let {
            if (it.exists() && it.name.endsWith(".jpg")) {
                return it.absolutePath
            }
        }
        procFile?.let {
            if (it.exists() && it.name.endsWith(".jpg")) {
                return it.absolutePath
            }
        }
        getFilterFile(ExamFilterType.PRINT_BLACK)?.let {
            if (it.exists() && it.name.endsWith(".jpg")) {
                return it.absolutePath
            }
        }
        getFilterFile(ExamFilterType.PRINT_COLOR)?.let {
            if (it.exists() && it.name.endsWith(".jpg")) {
                return it.absolutePath
            }
        }
        originFile?.let {
            if (it.exists() && it.name.endsWith(".jpg")) {
                return it.absolutePath
            }
        }
        return null
    }

    // Only documentId and fileType count. Two copies of a record that differ in name, times or
    // flags are still equal.
    override fun equals(other: Any?): Boolean {
        return other != null && other is ExamDocumentEntity
          && documentId == other.documentId
          && fileType == other.fileType
    }

    override fun hashCode(): Int {
        // Combines the same two fields as equals, so equal objects always get equal hashes: 31 ×
        // the id's hash + fileType.
        var result = documentId.hashCode()
        result = 31 * result + fileType.hashCode()
        return result
    }
}
