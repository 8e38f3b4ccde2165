/*
 * Cleans a scanned page through the remote service and replaces the page's original file with the
 * processed image. verifyThenSubmit first ensures an access token, then the current image is
 * encoded in the background and sent with cleanPaper. A successful response is written over the
 * original file, after which the entry's cache and the store are refreshed. Every failure along
 * the way, from the token check to the file write, ends in loadPage, which restores a missing
 * original from the current image and reports false, so each attempt yields one result to the
 * listener.
 */
package exam.marking.helper

import app.exam.shared.AccessTokenManager
import app.imaging.detect.ExamImageWriter
import com.zalnevan.exampaper.module.remote.objects.ExamHandwritingRemoveResult
import com.dordenia.common.utils.FileUtils
import tasks.AsyncTaskRunner
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager
import pagedata.ScanFileStore
import app.analytics.AnalyticsReporter
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder

/**
 * 对单个扫描件提交试卷清理请求，并把清理结果写回扫描件。
 */
class ScanFileProcessor(
    private val scanFile: ScanFileStore,
    private val pageIndex: Int = -1
) {

    private var listener : ResultCallback? = null

    interface ResultCallback {
        fun onResult(success: Boolean, pageIndex: Int)
    }

    fun setResultCallback(callback: ResultCallback?) {
        listener = callback
    }

    /**
     * Failure path: restores the original in the background, then always reports false. The
     * pageIndex argument shadows the field, and every call here passes the field.
     */
    fun loadPage(pageIndex: Int) {
        val loadPage = { checkRestore() }
        val onResult = { _: Unit ->
            listener?.onResult(false, pageIndex)
            Unit
        }
        AsyncTaskRunner.runAsync(loadPage, onResult)
    }

    private fun checkRestore() {
        // 检查是否有原始文件恢复
        val referenceFile = scanFile.currentEntry().originalFile()
        // Acts only when an original path exists but its file is gone, as after saveToDisk deleted
        // it; the current image is then copied there.
        if (referenceFile != null && !referenceFile.exists()) {
            ExamImageWriter.copyImage(scanFile.currentEntry().imageFile()?.absolutePath, referenceFile.absolutePath)
            scanFile.refresh()
        }
    }

    private fun encodeImageFile(): String? {
        val currentFile = scanFile.currentEntry().imageFile()
        if (currentFile == null || !currentFile.exists()) {
            return null
        }
        // The bitmap is the second part of the decode result; a null bitmap gives null content,
        // which leads to loadPage.
        val bitmap = BitmapDecoder.decode(currentFile.absolutePath).second
        return if (bitmap != null) BitmapDecoder.encode(bitmap) else null
    }

    private fun encodeAndUploadImage() {
        val encodeImage = { encodeImageFile() }
        val submitAndReload = { content : String? ->
            if (!content.isNullOrEmpty()) {
                submitImage(content)
            } else {
                loadPage(pageIndex)
            }
        }
        AsyncTaskRunner.execute(encodeImage, submitAndReload)
    }

    private fun submitImage(fileContent: String) {
        ExamRemoteManager.cleanPaper(fileContent, object : ApiCallback<ExamHandwritingRemoveResult> {
            override fun onFailure(code: Int, message: String?) {
                loadPage(pageIndex)
            }

            override fun onSuccess(data: ExamHandwritingRemoveResult) {
                // 上报接口调用埋点
                AnalyticsReporter.report(4, 1)
                saveCleanResult(data)
            }
        })
    }

    private fun saveCleanResult(cleanResult: ExamHandwritingRemoveResult) {
        // Deletes the original file first, then writes the processed image to its path; apply
        // returns the Boolean itself, so the lambda yields whether replaceSource succeeded.
        val saveToDisk = {
            val imageFile = scanFile.currentEntry().originalFile()
            FileUtils.delete(imageFile)
            BitmapDecoder.replaceSource(cleanResult.imageProcessed, imageFile?.absolutePath).apply {
                // 本地文件变更了，清除相关缓存并刷新扫描件列表
                if (this) {
                    // The cache is reset only after a successful write, so a failed write leaves
                    // the entry as it was.
                    scanFile.currentEntry().resetCache()
                    scanFile.refresh()
                }
            }
        }
        // A failed write goes through the failure path, which restores the original.
        val next = { saved: Boolean ->
            if (saved) listener?.onResult(true, pageIndex) else loadPage(pageIndex)
            Unit
        }
        AsyncTaskRunner.execute(saveToDisk, next)
    }

    /**
     * Returns true at once, before the token check completes; the outcome arrives only through the
     * listener.
     */
    fun verifyThenSubmit() : Boolean {
        AccessTokenManager.ensureAccessToken(object : AccessTokenManager.LoginResultListener {
            override fun onResult(success: Boolean) {
                if (!success) {
                    loadPage(pageIndex)
                } else {
                    // 这里视为过程中所有文件均已准备就绪，可以继续执行裁边处理
                    encodeAndUploadImage()
                }
            }
        })
        return true
    }
}
