/*
 * Backs one scan page. loadPage wraps a single scan file in a page store, and cropPageImage
 * decodes that page's cut image once into a cached OpenCV Mat and perspective-crops it. The Mat is
 * released when another page loads or the view model is cleared. captureView draws a View into a
 * bitmap, which saveToAlbum and shareView write out off the main thread and report through
 * messageLiveData. requestMarkingForItem sends a marking request for one item. Its callback sets
 * the item status to 1 before sending, then to 3 or 2, and posts the item index to saveLiveData.
 */
package exam.beldanor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.remote.objects.ExamMarkingOneItem
import com.zalnevan.exampaper.module.remote.objects.ExamMarkingRequestDetl
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager
import exam.marking.helper.ExamMarkingExecutor
import pagedata.CropInfo
import pagedata.ScanFileStore
import tasks.AsyncTaskRunner
import resource.ColorUtils
import storage.AppDirs
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.imgcodecs.Imgcodecs
import app.imaging.detect.ExamImageWriter
import tools.BitmapFileSaver
import tools.FileOpener

class ScanPageViewModel : ViewModel() {

    private var document: ExamDocumentEntity? = null
    private var page: ScanFileStore? = null
    /**
     * Decoded on the first crop and reused by later crops; it holds native memory, so it is
     * released explicitly.
     */
    private var sourceMat: Mat? = null
    private val selectionLiveData = MutableLiveData<Pair<Boolean, Int>>()
    /**
     * Pairs a success flag with a message to show; a successful share posts a null message.
     */
    private val messageLiveData = MutableLiveData<Pair<Boolean, String?>>()
    /**
     * Pairs a success flag with the item index from a finished marking request.
     */
    private val saveLiveData = MutableLiveData<Pair<Boolean, Int>>()

    private val addIcon: Bitmap? = ColorUtils.loadBitmap(R.mipmap.error_collect_add)
    private val editIcon: Bitmap? = ColorUtils.loadBitmap(R.mipmap.error_collect_edit)
    private val selectIcon: Bitmap? = ColorUtils.loadBitmap(R.mipmap.error_collect_select)

    fun getDocument(): ExamDocumentEntity? {
        return document
    }

    fun getPage(): ScanFileStore? {
        return page
    }

    fun getSelectionLiveData(): LiveData<Pair<Boolean, Int>> {
        return selectionLiveData
    }

    fun getMessageLiveData(): LiveData<Pair<Boolean, String?>> {
        return messageLiveData
    }

    fun getSaveLiveData(): LiveData<Pair<Boolean, Int>> {
        return saveLiveData
    }

    /**
     * 装载试卷
     */
    fun loadPage(
        doc: ExamDocumentEntity?,
        file: ExamScanFileEntity?
    ) {
        document = doc
        // A null file keeps the previous page and its cached Mat; only the document is replaced.
        if (file != null) {
            val page = ScanFileStore(file)
            page.setIcons(addIcon, editIcon, selectIcon)
            this.page = page
            // The cached Mat belongs to the previous page's image, so it is freed and the next
            // crop decodes the new one.
            sourceMat?.release()
            sourceMat = null
        }
    }

    /**
     * 释放试卷
     */
    fun releaseDocument() {
        document?.deleteDocumentDir()
    }

    override fun onCleared() {
        super.onCleared()
        // Frees the native Mat memory when the view model is destroyed.
        sourceMat?.release()
        sourceMat = null
    }

    /**
     * 监测页数据
     */
    fun runPageCheck(page: ScanFileStore?, pageIndex: Int = 0): Boolean {
        if (page == null) {
            return false
        }
        val processor = ExamMarkingExecutor(page, pageIndex)
        processor.setMarkingCallback(object : ExamMarkingExecutor.MarkingCallback {
            override fun onResult(result: Boolean, position: Int) {
                selectionLiveData.postValue(result to position)
            }
        })
        processor.prepareAndCollect()
        // Returns true whenever a page is given; the outcome of prepareAndCollect reaches
        // observers only through the callback.
        return true
    }

    /**
     * 处理更多菜单
     */
    fun handleMoreOperator(
        context: Context?,
        operator: ExamMoreOperator?,
        bindView: View
    ): Boolean {
        // The check is on the loaded page, since the save and share paths only capture bindView.
        if (context == null || page == null || operator == null) {
            return false
        }
        return when (operator) {
            ExamMoreOperator.SAVE_TO_ALBUM -> saveToAlbum(context, bindView)
            ExamMoreOperator.SHARE_PICTURE -> shareView(context, bindView)
            else -> {
                // Unsupported operators post a failure message but still return true.
                messageLiveData.postValue(false to "不支持的操作~")
                true
            }
        }
    }

    /**
     * 请求单元批改结果数据
     */
    fun requestMarkingForItem(
        page: ScanFileStore?,
        pageIndex: Int = -1
    ) {
        // The default index of -1 makes a call without an index return at once.
        if (page == null || pageIndex < 0) {
            return
        }
        val markingResult = page.getMarkingResult()
        if (markingResult == null || !markingResult.isTargetSubject) {
            return
        }
        val pageItem = page.getItem(pageIndex)
        // A finished item, or one that already has answer text, is never requested again.
        if (pageItem == null || pageItem.isDone()) {
            return
        }
        val existingText = pageItem.getAnswerText()
        if (!existingText.isNullOrEmpty()) {
            return
        }
        // Only items of kind 0 or 2 are sent.
        if (pageItem.getKind() != 0 &&
            pageItem.getKind() != 2) {
            return
        }
        // Edited text wins when it is non-empty; an edited value of "" falls back to the original
        // text.
        var answerText = if (pageItem.getEditedText().isNullOrEmpty()) {
            pageItem.getOriginalText()
        } else {
            pageItem.getEditedText()
        }
        val imageId = markingResult.getImageId()
        val imagePath = pageItem.getImageUrl()
        val paperKey = page.getPaperKey()
        // If any input is missing, the method returns without changing the item's status.
        if (answerText == null ||
            imageId == null ||
            imagePath == null ||
            paperKey == null
        ) {
            return
        }
        // 1: 请求中
        pageItem.setStatus(1)
        // The callback keeps the item, this view model and the index, so it can update all three
        // when the response arrives.
        ExamRemoteManager.requestMarkingDetail(
            answerText,
            imageId,
            imagePath,
            paperKey,
            MarkingRequestCallback(pageItem, this, pageIndex)
        )
    }

    /**
     * 保存到相册
     */
    fun saveToAlbum(context: Context, bindView: View): Boolean {
        // The view is drawn on the calling thread, and only the write happens in the background.
        val captureBmp = captureView(bindView)
        AsyncTaskRunner.runInBackground {
            if (captureBmp == null) {
                messageLiveData.postValue(false to "保存失败~")
            } else {
                BitmapFileSaver.saveToAlbum(captureBmp)
                // Posted once BitmapFileSaver.saveToAlbum has returned.
                messageLiveData.postValue(true to "已保存到相册~")
            }
        }
        return true
    }

    /**
     * 分享视图图片
     */
    fun shareView(context: Context, bindView: View): Boolean {
        val captureBmp = captureView(bindView)
        AsyncTaskRunner.runInBackgroundThen({
            // The path returned here is passed to the second lambda, and a null or empty path ends
            // in the failure message.
            val tempFile = AppDirs.getShareDir()
            BitmapFileSaver.saveToFile(captureBmp, tempFile)
            return@runInBackgroundThen tempFile?.absolutePath
        }, { shearPath ->
            if (shearPath.isNullOrEmpty()) {
                messageLiveData.postValue(false to "分享失败~")
                return@runInBackgroundThen
            }
            FileOpener.shareFile(context, shearPath)
            messageLiveData.postValue(true to null)
        })
        return true
    }

    /**
     * 裁剪图片
     */
    fun cropPageImage(cropInfo: CropInfo?): Bitmap? {
        // Returns null when there is no page, no cut file, or the file is not on disk.
        val imageFile = page?.getEntity()?.cutFile
        if (imageFile == null || !imageFile.exists()) {
            return null
        } else {
            // runCatching turns any exception from decoding, cropping or conversion into a null
            // result.
            return runCatching {
                // The source image is decoded on the first crop and reused by later crops of the
                // same page. Changes to cutFile after that are not re-read.
                if (sourceMat == null) {
                    sourceMat = Imgcodecs.imread(imageFile.absolutePath)
                }
                val source = sourceMat
                if (source == null) {
                    return@runCatching null
                }
                val cropPoints = cropInfo?.getPoints()
                // Exactly four corner points are required; for example, three points return null.
                if (cropPoints.isNullOrEmpty() || cropPoints.size != 4) {
                    return@runCatching null
                }
                val corrMat = ExamImageWriter.perspectiveCrop(source, cropPoints)
                try {
                    // The bitmap takes its size from the corrected Mat, cols by rows.
                    val bitmap = Bitmap.createBitmap(
                        corrMat.cols(), corrMat.rows(), Bitmap.Config.ARGB_8888
                    )
                    Utils.matToBitmap(corrMat, bitmap)
                    return@runCatching bitmap
                } finally {
                    // Runs even if the conversion throws, because the bitmap already holds a copy
                    // of the pixels.
                    corrMat.release()
                }
            }.getOrNull()
        }
    }

    /**
     * 捕获视图
     */
    fun captureView(bindView: View): Bitmap? {
        val measuredWidth = bindView.measuredWidth
        val measuredHeight = bindView.measuredHeight
        // A view that has not been measured yet has zero size and gives null.
        if (measuredWidth <= 0 || measuredHeight <= 0) {
            return null
        } else {
            val captureBmp = Bitmap.createBitmap(
                measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(captureBmp)
            bindView.draw(canvas)
            return captureBmp
        }
    }

    /**
     * Keeps a strong reference to the view model until the request completes.
     */
    private class MarkingRequestCallback(
        private val pageItem: ExamMarkingOneItem,
        private val viewModel: ScanPageViewModel,
        private val pageIndex: Int
    ) : ApiCallback<ExamMarkingRequestDetl> {

        override fun onSuccess(data: ExamMarkingRequestDetl) {
            // The content is stored before the status changes to 3, so observers of saveLiveData
            // find it already set.
            pageItem.setResultContent(data.getContent())
            // 3: 请求成功
            pageItem.setStatus(3)
            viewModel.saveLiveData.postValue(true to pageIndex)
        }

        override fun onFailure(code: Int, errorMsg: String?) {
            // The inherited failure handling runs first, then the item is marked with status 2.
            super.onFailure(code, errorMsg)
            // 2: 请求失败
            pageItem.setStatus(
                2
            )
            viewModel.saveLiveData.postValue(false to pageIndex)
        }

    }
}
