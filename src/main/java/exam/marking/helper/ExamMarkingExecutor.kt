/*
 * Sends one scanned page to the remote marking service, polls until its items are marked, then
 * saves the result into the ScanFileStore. prepareAndCollect rescales the page image in the
 * background, loads it as encoded content and submits it; the first returned result and its trace
 * id are kept. pollMarkingResult then asks again for the unmarked uuids only, every five seconds
 * via the main looper. Polling ends after RETRY_MAX requests, once every item is reported correct,
 * or when nothing unmarked is left; each of these ends in finishMarking. The callback receives
 * false only when preparing or submitting the image fails.
 */
package exam.marking.helper

import android.os.Handler
import android.os.Looper
import com.zalnevan.exampaper.module.remote.objects.ExamMarkingCollectResult
import com.zalnevan.exampaper.module.remote.objects.ExamMarkingOneItem
import com.zalnevan.exampaper.module.remote.objects.ExamMarkingResultItem
import com.dordenia.common.utils.JsonUtils
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager
import pagedata.ScanFileStore
import tasks.AsyncTaskRunner
import app.imaging.detect.ExamImageWriter
import app.analytics.AnalyticsReporter
import org.json.JSONArray
import org.json.JSONObject
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import image.FileLoader
import java.io.File

/**
 * 批根执行工具
 */
class ExamMarkingExecutor(
    private val scanFile: ScanFileStore,
    private val pageIndex: Int = -1
) {
    /**
     * Upper bound on poll requests for this instance, compared with retryCount before each
     * request.
     */
    private val RETRY_MAX = 5

    private var callback : MarkingCallback? = null
    private var markingResult : ExamMarkingResultItem? = null
    private var traceId : String? = null
    private var retryCount = 0

    /**
     * Bound to the main looper, so delayed polls run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    interface MarkingCallback {
        fun onResult(success: Boolean, pageIndex: Int)
    }

    fun setMarkingCallback(markingCallback: MarkingCallback?) {
        callback = markingCallback
    }

    fun schedulePoll() {
        handler.postDelayed({ pollMarkingResult() }, 5_000)
    }

    private fun collectMarking(imagePath: String) {
        ExamRemoteManager.requestMarkingCollect(mutableListOf(imagePath), object : ApiCallback<ExamMarkingCollectResult> {
            override fun onFailure(code: Int, message: String?) {
                callback?.onResult(false, pageIndex)
            }

            override fun onSuccess(data: ExamMarkingCollectResult) {
                // 上报接口调用埋点
                AnalyticsReporter.report(30, 1)
                onCollectDone(data)
            }
        })
    }

    private fun onCollectDone(result: ExamMarkingCollectResult) {
        // With no result there is nothing to poll, so failure is reported instead.
        if (result.results.isNullOrEmpty()) {
            callback?.onResult(false, pageIndex)
        } else {
            // Only the first result is tracked; its image id and items feed every later poll body.
            markingResult = result.results!!.first()
            traceId = result.traceId
            pollMarkingResult()
        }
    }

    /**
     * Called whenever polling stops, including when retries run out, so the callback reports true
     * even if some items are still unmarked.
     */
    private fun finishMarking() {
        scanFile.saveMarking(markingResult, traceId)
        callback?.onResult(true, pageIndex)
    }

    /**
     * Builds {"trace_id", "images": [{"image_id", "uuids": [...]}]} listing only items not yet
     * marked; for example, of three items with one marked, the other two uuids are sent. Returns
     * null when there is no stored result or no unmarked item left, which ends polling.
     */
    private fun buildPollBody(): JSONObject? {
        val markingResult = markingResult ?: return null
        val uuids = JSONArray()
        val imageItem = JSONObject()
        JsonUtils.put(imageItem, "image_id", markingResult.getImageId())
        JsonUtils.put(imageItem, "uuids", uuids)
        val images = JSONArray()
        JsonUtils.add(images, imageItem)
        val json = JSONObject()
        JsonUtils.put(json, "trace_id", traceId)
        JsonUtils.put(json, "images", images)
        // 添加未查询完成的item
        markingResult.results?.forEach {
            if (!it.isMarked) {
                JsonUtils.add(uuids, it.uuid)
            }
        }
        // 如果uuid为空，则表示没有需要批根的内容
        if (uuids.length() <= 0) {
            return null
        }
        return json
    }

    private fun applyPollResult(result: ExamMarkingCollectResult) {
        result.results?.firstOrNull()?.results?.let {
            it.forEach { e -> mergeItem(e) }
        }
    }

    /**
     * Copies a marked poll item onto the stored item with the same uuid; unmarked items and uuids
     * absent from the stored result are ignored.
     */
    private fun mergeItem(item: ExamMarkingOneItem) {
        // 只处理已批改的条目
        if (!item.isMarked) {
            return
        }
        val result = markingResult?.results ?: return
        val exist = result.firstOrNull { it.uuid == item.uuid } ?: return
        exist.update(item)
    }

    private fun pollMarkingResult() {
        // 如果轮询了很多次，就不再执行
        if (retryCount >= RETRY_MAX) {
            finishMarking()
            return
        }
        // 如果都已经批根完成，就不再进行批根
        if (markingResult?.isAllCorrect == true) {
            finishMarking()
            return
        }
        // 开始执行轮询函数
        val json = buildPollBody() ?: run {
            finishMarking()
            return
        }
        // Counted before the request goes out, so at most RETRY_MAX requests are sent, failed ones
        // included.
        retryCount ++
        ExamRemoteManager.markingCollectByJson(json, object : ApiCallback<ExamMarkingCollectResult> {
            override fun onFailure(code: Int, message: String?) {
                // A failed poll is retried after the delay rather than reported as a failure.
                schedulePoll()
            }

            override fun onSuccess(data: ExamMarkingCollectResult) {
                applyPollResult(data)
                if (markingResult?.isAllCorrect == true) {
                    finishMarking()
                } else {
                    schedulePoll()
                }
            }
        })
    }

    private fun transcodeImage() : String? {
        val imageFile = scanFile.currentEntry().imageFile()
        // 需要保证传递到后台的图片大小
        val size = BitmapDecoder.size(imageFile?.absolutePath)
        // Fits the image size against 1280 by 1792 (4*320, 7*256); the file is rewritten only when
        // the fitted width and height are both positive.
        val transcode = BitmapDecoder.fit(size.width, size.height, 4*320, 7*256)
        // 分辨率有更改调整，就重置原始文件
        if (transcode.width > 0 && transcode.height > 0) {
            // 上传文件前重置大小
            ExamImageWriter.scaleImage(imageFile?.absolutePath, transcode.width, transcode.height)
            // 扫描件内容改变了需要重新加载
            scanFile.markDirty()
        }
        return imageFile?.absolutePath
    }

    fun prepareAndCollect() {
        // Transcoding runs as the first lambda of AsyncTaskRunner.execute and its path is passed
        // to encode; a null or empty path reports failure.
        val transcode = { transcodeImage() }
        val encode = { path: String? ->
            if (!path.isNullOrEmpty()) {
                FileLoader(File(path)) { onPreparedFile(it) }.load()
            } else {
                callback?.onResult(false, pageIndex)
            }
            Unit
        }
        AsyncTaskRunner.execute(transcode, encode)
    }

    /**
     * Receives the loaded file content, which collectMarking submits as the image; null or empty
     * content reports failure.
     */
    private fun onPreparedFile(base64: String?) {
        if (!base64.isNullOrEmpty()) {
            collectMarking(base64)
        } else {
            callback?.onResult(false, pageIndex)
        }
    }
}
