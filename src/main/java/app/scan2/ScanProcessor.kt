/*
 * Runs one scanned page through a token check, handwriting cleaning and question cutting, then
 * reports a single success or failure through callback along with the page index. checkReady()
 * starts the chain: recognizeScan() encodes the scaled cut image, requestClean() sends it for
 * cleaning, cleanScan() rewrites the processed file, startLocalRecognize() uploads it, and
 * requestCut() stores the cut data and reports true. Every failure along the way falls back to
 * processPage(), which reports false. callback must be set before checkReady(), because it is read
 * with a safe call and results are dropped while it is unset.
 */
package app.scan2

import app.exam.shared.AccessTokenManager
import app.imaging.detect.ExamImageWriter
import app.papercut.BeldaNorScanFileWrap
import com.zalnevan.exampaper.module.remote.objects.ExamHandwritingRemoveResult
import com.zalnevan.exampaper.module.remote.objects.ExamPaperCutResult
import tasks.AsyncTaskRunner
import com.dordenia.common.utils.FileUtils
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import com.zalnevan.exampaper.module.basetool.helpers.FileUploadHelper
import app.analytics.AnalyticsReporter

/**
 * 扫描件识别处理器
 * 封装拍题处理流程中的可更换逻辑：切题、精简、解析，
 * 只触发拍题任务、回调结果，不直接修改UI状态。
 */
class ScanProcessor(val scanFile: BeldaNorScanFileWrap, val index: Int = -1) {

    fun interface ScanCallback {
        fun onScanResult(success: Boolean, index: Int)
    }

    var callback: ScanCallback? = null

    fun checkReady(): Boolean {
        AccessTokenManager.ensureAccessToken(object : AccessTokenManager.LoginResultListener {
            override fun onResult(success: Boolean) {
                if (!success) {
                    processPage(index)
                } else {
                    recognizeScan()
                }
            }
        })
        // Always returns true; the real outcome arrives later through callback.
        return true
    }

    fun processPage(index: Int){
        AsyncTaskRunner.runAsync({
            // 原图不存在时，将大图复制为原图，即使失败也能进行后续操作
            val scanFile = scanFile.scanFile.procFile
            if (scanFile != null && !scanFile.exists()) {
                val scanBigFile = this.scanFile.scanFile.cutFile
                ExamImageWriter.copyImage(scanBigFile?.absolutePath, scanFile.absolutePath)
                // markForReload() follows the copy so the copied image is picked up.
                this.scanFile.markForReload()
            }
        }, { callback?.onScanResult(false, index) })
    }

    fun recognizeScan(){
        AsyncTaskRunner.execute({
            // 数据准备：拍题识别的文件为是缩小后的大图1280*1792
            var image: String? = null
            val scanBigFile = scanFile.scanFile.cutFile
            if (scanBigFile != null && scanBigFile.exists()) {
                // The decoder returns a pair whose second element is the bitmap. A null bitmap or
                // a missing cut file leaves image null, and the result block then routes to
                // processPage().
                val response = BitmapDecoder.decodeScaled(scanBigFile.absolutePath, 1280, 1792)
                val bitmap = response.second
                if (bitmap != null) {
                    image = BitmapDecoder.encodeBitmap(bitmap)
                }
            }
            return@execute image
        }, {
            if (it.isNullOrEmpty()) {
                processPage(index)
            } else {
                requestClean(it)
            }
        })
    }

    fun startLocalRecognize() {
        val scanFile = scanFile.scanFile.procFile
        if (scanFile != null && scanFile.exists()) {
            // The processed file is uploaded, and its callback passes the URL straight to
            // requestCut(), which treats a null or empty URL as failure.
            val fileLoader = FileUploadHelper(scanFile) { url -> requestCut(url) }
            fileLoader.start()
        } else {
            processPage(index)
        }
    }

    fun requestCut(image: String?) {
        if (image.isNullOrEmpty()) {
            processPage(index)
            return
        }
        ExamRemoteManager.cutPaper(image, object : ApiCallback<ExamPaperCutResult> {
            override fun onError(code: Int, message: String?) {
                processPage(index)
            }

            override fun onSuccess(data: ExamPaperCutResult) {
                AnalyticsReporter.report(21, 1)
                // This is the only success path: the parsed cut data is stored on the wrapper
                // before callback reports true.
                scanFile.setCutData(data.parseCutData())
                callback?.onScanResult(true, index)
            }
        })
    }

    fun requestClean(image: String?) {
        ExamRemoteManager.cleanPaper(image, object : ApiCallback<ExamHandwritingRemoveResult> {
            override fun onError(code: Int, message: String?) {
                processPage(index)
            }
            override fun onSuccess(data: ExamHandwritingRemoveResult) {
                AnalyticsReporter.report(4, 1)
                cleanScan(data)
            }
        })
    }

    fun cleanScan(cleanData: ExamHandwritingRemoveResult) {
        AsyncTaskRunner.execute({
            // 优化处理后的图片
            val oldScanFile = scanFile.scanFile.procFile
            // The old processed file is deleted first, so a failed write leaves no processed file.
            // processPage() then recreates it from the cut image instead of moving on to
            // startLocalRecognize().
            FileUtils.delete(oldScanFile)
            if (BitmapDecoder.writeImage(cleanData.imageProcessed, oldScanFile?.absolutePath)) {
                scanFile.scanFile.markProcessed()
                scanFile.markForReload()

                // 更新大图
                val scanBitmap = BitmapDecoder.readImageSize(oldScanFile?.absolutePath)
                // The cut image is rescaled to the cleaned image's width and height. A zero or
                // negative size from the read skips this step.
                if (scanBitmap.width > 0 && scanBitmap.height > 0) {
                    val scanBigFile = scanFile.scanFile.cutFile
                    ExamImageWriter.scaleImage(scanBigFile?.absolutePath, scanBitmap.width, scanBitmap.height)
                }
                return@execute true
            } else {
                return@execute false
            }
        }, {
            if (it) {
                startLocalRecognize()
            } else {
                processPage(index)
            }
        })
    }

}
