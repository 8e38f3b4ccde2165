/*
 * Keeps one scanned exam document and its first scan file, either loaded from DocumentRepository
 * or bound fresh and saved, and turns correction data into two lists of right and wrong items. The
 * correction JSON comes either from the scan file's stored extraInfo (loadDocument) or from
 * uploading the cut image (startPaperCorrect). Both paths parse it as ExamPaperCorrect, run
 * applyCorrect and post the pair on correctResult. Save and share actions capture a view into a
 * bitmap, do the work through AsyncTaskRunner and report outcomes on message. cropCorrectedImage
 * decodes the cut image into a Mat once and keeps it until onCleared releases it.
 */
package app.scan.detail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.remote.objects.ExamCorrectResult
import com.zalnevan.exampaper.module.remote.objects.ExamPaperCorrect
import com.zalnevan.exampaper.module.remote.objects.PaperCorrectInfo
import calculator.CalculateEvaluator
import app.imaging.detect.ExamImageWriter
import json.JsonHelper
import logging.AppLog
import tools.BitmapFileSaver
import tools.FileOpener
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.imgcodecs.Imgcodecs
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager
import repository.DocumentRepository
import app.analytics.AnalyticsReporter
import storage.AppDirs
import tasks.AsyncTaskRunner
import java.io.File
import java.text.DecimalFormat

class ScanDetailViewModel : ViewModel() {
    /**
     * 文档扫描特征：停止
     */
    private var stopped = false

    /**
     * 扫描文档
     */
    var document: ExamDocumentEntity? = null
        /**
         * Only loadDocument and bindScanFile assign this.
         */
        private set

    /**
     * 来自存储
     */
    private var fromStore = false

    /**
     * 扫描文件文件
     */
    var scanFile: ExamScanFileEntity? = null
        /**
         * Only loadDocument and bindScanFile assign this, so save, share, correction and cropping
         * all need one of those calls first.
         */
        private set

    /**
     * 扫描图像
     */
    private var scanImage: Mat? = null

    /**
     * 纠正结果数据值
     */
    private val correctResultData: MutableLiveData<Pair<List<PaperCorrectInfo>, List<PaperCorrectInfo>>?> =
        MutableLiveData<Pair<List<PaperCorrectInfo>, List<PaperCorrectInfo>>?>()

    /**
     * 消息状态
     */
    private val messageState = MutableLiveData<Pair<Boolean, String?>>()

    /**
     * 正确项目
     */
    val rightItems: MutableList<PaperCorrectInfo> = ArrayList()

    /**
     * 错误项目
     */
    val wrongItems: MutableList<PaperCorrectInfo> = ArrayList()

    /**
     * 十进制格式化程序
     */
    private val decimalFormat = DecimalFormat("#.#########")

    /**
     * 纠正结果：对和错的题目
     */
    val correctResult: LiveData<Pair<List<PaperCorrectInfo>, List<PaperCorrectInfo>>?>
        get() = correctResultData

    /**
     * 消息
     *
     * @return [Pair]<[Boolean], [String]?>
     */
    val message: LiveData<Pair<Boolean, String?>>
        get() = messageState

    /**
     * 文档类型
     *
     * @return [Int]?
     */
    val documentId: Int?
        get() = document?.fileType

    /** The key the free-use count records this paper under. */
    val countKey: String?
        get() = document?.documentId

    /**
     * 错误项目
     *
     * @param index [Int]
     * @return [PaperCorrectInfo]?
     */
    fun getWrongItem(index: Int): PaperCorrectInfo? {
        // Returns null for an index out of range instead of throwing. The index refers to the list
        // as last filled by applyCorrect.
        return wrongItems.getOrNull(index)
    }

    /**
     * 为空扫描文件
     *
     * @return [Boolean]
     */
    val isScanFileEmpty: Boolean
        get() {
            val extraInfo: String? = scanFile?.extraInfo
            // A null or empty extraInfo means no correction result has been stored. A non-empty
            // string counts even if it would not parse.
            return extraInfo == null || extraInfo.isEmpty()
        }

    /**
     * 捕获视图
     *
     * @param v [View]
     * @return [Bitmap]?
     */
    private fun captureView(v: View): Bitmap? {
        val vWidth: Int = v.measuredWidth
        val vHeight: Int = v.measuredHeight
        // measuredWidth and measuredHeight stay zero until the view has been measured, and then
        // null is returned.
        if (vWidth > 0 && vHeight > 0) {
            // The bitmap matches the view's measured size, and draw renders the view and its
            // children onto it.
            val bitmap: Bitmap = Bitmap.createBitmap(vWidth, vHeight, Bitmap.Config.ARGB_8888)
            val c = Canvas(bitmap)
            v.draw(c)
            return bitmap
        }
        return null
    }

    /**
     * 保存到相册
     *
     * @param context [Context]
     * @param v       [View]
     */
    private fun saveToAlbum(context: Context, v: View): Boolean {
        // Work runs in the background and true is returned at once. The message is posted from
        // that thread, which is why postValue is used. The view itself is drawn here, on the
        // calling thread.
        val bitmap = captureView(v)
        AsyncTaskRunner.runInBackground { saveToAlbumTask(bitmap) }
        return true
    }

    /**
     * 保存到相册任务
     *
     * @param bitmap [Bitmap]?
     */
    private fun saveToAlbumTask(bitmap: Bitmap?) {
        // A null bitmap comes from captureView on an unmeasured view, and only a failure message
        // is posted.
        if (bitmap == null) {
            messageState.postValue(Pair(false, "保存失败~"))
            return
        }
        BitmapFileSaver.saveToGallery(bitmap)
        messageState.postValue(Pair(true, "已保存到相册~"))
    }

    /**
     * 共享图像
     *
     * @param context [Context]
     * @param v       [View]
     * @return [Boolean]
     */
    private fun shareImage(context: Context, v: View): Boolean {
        val bitmap = captureView(v)
        // The capture is written to a file by the first block, and the resulting path, possibly
        // null, is handed to shareFile.
        AsyncTaskRunner.runWithCallback({ captureToFile(bitmap) }
            ) { path: String? -> shareFile(context, path) }
        return true
    }

    /**
     * 将捕获转换为文件
     *
     * @param bitmap [Bitmap]?
     * @return [String]?
     */
    private fun captureToFile(bitmap: Bitmap?): String? {
        val cacheFile = AppDirs.createImageFile()
        BitmapFileSaver.saveBitmap(bitmap, cacheFile)
        // createImageFile may give null, in which case no path is returned and shareFile reports
        // failure.
        return if (cacheFile != null) cacheFile.absolutePath else null
    }

    /**
     * 分享文件
     *
     * @param context [Context]
     * @param path    [String]?
     */
    private fun shareFile(context: Context, path: String?) {
        // A null or empty path posts the share failure text. Success posts Pair(true, null), a
        // success with no text to show.
        if (path != null && path.isNotEmpty()) {
            FileOpener.shareFile(context, path)
            messageState.postValue(Pair(true, null))
        } else {
            messageState.postValue(Pair(false, "分享失败~"))
        }
    }

    /**
     * 装载文档
     *
     * @param documentId [String]?
     */
    fun loadDocument(documentId: String?) {
        document = DocumentRepository.findDocument(documentId)
        val files: List<ExamScanFileEntity>? = DocumentRepository.findScanFiles(documentId)
        // Only the first scan file is used. A null or empty list leaves scanFile null, so
        // onMoreOperator then returns false and cropCorrectedImage returns null.
        scanFile = if (files != null) {
            if (!files.isEmpty()) files[0] else null
        } else null

        // from store
        this.fromStore = true

        // correct result
        val str: String? = scanFile?.extraInfo
        // If parsing throws, the error is swallowed. applyCorrect is then skipped and nothing is
        // posted, so rightItems and wrongItems keep their earlier contents.
        if (str != null) {
            try {
                val pageData = JsonHelper.gson().fromJson(str, ExamPaperCorrect::class.java)

                // 批改结果
                applyCorrect(pageData)
                // The Pair holds the same mutable lists, so a later applyCorrect changes what
                // observers already received.
                correctResultData.postValue(Pair(rightItems, wrongItems))
            } catch (throwable: Throwable) {
                // ignored.
            }
        }
    }

    /**
     * 绑定扫描文档
     *
     * @param document [ExamDocumentEntity]
     * @param scanFile [ExamScanFileEntity]
     */
    fun bindScanFile(document: ExamDocumentEntity?, scanFile: ExamScanFileEntity?) {
        // Both fields are replaced even with nulls. The save only runs when both are present.
        this.document = document
        this.scanFile = scanFile

        // save to database
        this.fromStore = false
        if (document != null && scanFile != null) {
            DocumentRepository.saveDocument(document, listOf(scanFile), true)
        }
    }

    /**
     * 更多操作员
     *
     * @param context  [Context]
     * @param operator [ExamMoreOperator]
     * @param view     [View]
     * @return [Boolean]
     */
    fun onMoreOperator(context: Context?, operator: ExamMoreOperator?, view: View): Boolean {
        // Missing input returns false without posting a message, so the caller decides what to
        // show.
        if (context == null || scanFile == null || operator == null) {
            return false
        }

        // Only the two album and share operators do work. Every other operator posts the
        // unsupported message and still returns true as handled.
        return when (operator) {
            ExamMoreOperator.SAVE_TO_ALBUM -> {
                saveToAlbum(context, view)
            }

            ExamMoreOperator.SHARE_PICTURE -> {
                shareImage(context, view)
            }

            else -> {
                messageState.postValue(Pair(false, "不支持的操作~"))
                true
            }
        }
    }

    /**
     * 开始论文校正
     *
     * @return [Boolean]
     */
    fun startPaperCorrect(): Boolean {
        // A null cutFile passes a null path to uploadCorrectImage as it stands.
        val fileCut: File? = scanFile?.cutFile
        // Resetting here lets a new request deliver its result even after an earlier markStopped.
        stopped = false
        ExamRemoteManager.uploadCorrectImage(fileCut?.absolutePath,
            object : ApiCallback<ExamCorrectResult> {
                override fun onFailure(errCode: Int, errMsg: String?) {
                    // failure
                    AppLog.e(
                        "ScanCorrectDetailViewModel",
                        "startToPaperCorrect: failure, $errCode, $errMsg"
                    )
                    // result
                    if (!stopped) {
                        // Null on correctResult signals failure, which observers can tell apart
                        // from an empty pair of lists.
                        correctResultData.postValue(null)
                    }
                }

                override fun onSuccess(data: ExamCorrectResult) {
                    // response
                    AppLog.e(
                        "ScanCorrectDetailViewModel",
                        "startToPaperCorrect: " + data.status + ", " + data.code + ", " + data.message
                    )

                    // statistics
                    AnalyticsReporter.reportEvent(5, 1)

                    // response
                    val response = data.content
                    // Empty or missing content is treated like a failure and posts null.
                    if (!response.isNullOrEmpty()) {
                        // 解析结果
                        val pageData = try {
                            // A parse error becomes null, which takes the failure branch below.
                            JsonHelper.gson()
                                .fromJson(response, ExamPaperCorrect::class.java)
                        } catch (throwable: Throwable) {
                            null
                        }
                        if (null == pageData) {
                            if (!stopped) {
                                correctResultData.postValue(null)
                            }
                            return
                        }

                        // update
                        scanFile?.extraInfo = response
                        // The raw response is stored in extraInfo before the update, so a later
                        // loadDocument re-parses the same JSON. This and applyCorrect run even
                        // when stopped; only the posting is skipped.
                        DocumentRepository.updateDocument(document, scanFile, false)

                        // 纠正结果
                        applyCorrect(pageData)
                        if (!stopped) {
                            correctResultData.postValue(Pair(rightItems, wrongItems))
                        }
                    } else {
                        // result
                        if (!stopped) {
                            correctResultData.postValue(null)
                        }
                    }
                }
            })
        // Returns true as soon as the request is handed off, and the outcome arrives later through
        // the callback.
        return true
    }

    /**
     * 在清除
     */
    override fun onCleared() {
        // Frees the native memory of the Mat cached by cropCorrectedImage.
        scanImage?.release()
    }

    /**
     * 计算公式
     *
     * @param formula [String]?
     * @return [String]?
     */
    fun calculateFormula(formula: String?): String? {
        // Null or empty input returns the string "NaN", while an evaluation error further down
        // returns null.
        if (formula == null || formula.isEmpty()) {
            return "NaN"
        }

        var result: String? = null
        try {
            var text = formula.trim()
            text = text.replace(" ", "")
            // Both replacements turn LaTeX-style operators into * and /, so "3\times4" becomes
            // "3*4".
            text = text.replace("\\times", "*")
            text = text.replace("\\div", "/")

            // Everything from the first '=' on is dropped and the left side is recomputed. For
            // example, "3\times4=11" becomes "3*4", evaluates to 12 and comes back as "3x4=12".
            val xIndex = text.indexOf("=")
            if (xIndex >= 0) {
                text = text.substring(0, xIndex)
            }

            val number = CalculateEvaluator().evaluate(text)
            // The pattern "#.#########" prints up to nine fraction digits with no trailing zeros.
            // 12.0 gives "12", 7/2 gives "3.5" and 2/3 gives "0.666666667".
            result = (text + "=" + this.decimalFormat.format(number))
                .replace("*", "x")
                .replace("/", "÷")
        } catch (throwable: Throwable) {
            // ignored.
        }
        return result
    }

    /**
     * 标记停止
     */
    fun markStopped() {
        // Only suppresses posting to correctResult. A running upload still finishes, writes
        // extraInfo and refills the lists.
        stopped = true
    }

    /**
     * 裁剪改正图像
     *
     * @param correctInfo [PaperCorrectInfo]
     * @return [Bitmap]?
     */
    fun cropCorrectedImage(correctInfo: PaperCorrectInfo): Bitmap? {
        val originFile = scanFile?.cutFile
        // A missing or nonexistent cut file returns null without decoding anything.
        if (originFile != null && originFile.exists()) {
            try {
                // The image is decoded once and then reused, and it stays cached until onCleared.
                if (this.scanImage == null) {
                    this.scanImage = Imgcodecs.imread(originFile.absolutePath)
                }

                val scanImage = this.scanImage
                val holePos = correctInfo.pos
                // pos must have exactly four entries for ExamImageWriter.perspectiveCrop. Any
                // other size, or null, falls through to return null.
                if (scanImage != null && !holePos.isNullOrEmpty() && holePos.size == 4) {
                    val cutMat = ExamImageWriter.perspectiveCrop(scanImage, holePos)
                    try {
                        val bitmap = Bitmap.createBitmap(
                            cutMat.cols(),
                            cutMat.rows(), Bitmap.Config.ARGB_8888
                        )
                        // The finally block releases cutMat even if the conversion throws. Any
                        // error is swallowed and gives null.
                        Utils.matToBitmap(cutMat, bitmap)
                        return bitmap
                    } finally {
                        cutMat.release()
                    }
                }
            } catch (throwable: Throwable) {
                // ignored.
            }
        }
        return null
    }

    /**
     * 应用正确
     *
     * @param response [ExamPaperCorrect]?
     */
    fun applyCorrect(response: ExamPaperCorrect?) {
        // 纠正结果
        rightItems.clear()
        // Both lists are cleared first, so a null response or one with no pages leaves both empty.
        // Each page otherwise goes into exactly one list by isRight.
        wrongItems.clear()

        val pages: List<PaperCorrectInfo>? = response?.pages
        if (pages.isNullOrEmpty()) {
            return
        }

        // 纠正结果
        for (correctInfo in pages) {
            if (correctInfo.isRight) {
                rightItems.add(correctInfo)
            } else {
                wrongItems.add(correctInfo)
            }
        }
    }
}
