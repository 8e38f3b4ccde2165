/*
 * Runs automatic marking of the current scan page: it shrinks the page image to fit 1280 by 1792,
 * uploads it, and asks TranslateClient.collectResult for a result on the uploaded URL. It then
 * polls submitMarking until the stored item is done or the poll budget runs out. resultItem,
 * traceId and retryCount are state shared between the polling steps, and each poll merges newly
 * marked items into resultItem. Any failure before polling reports false, while polling always
 * ends in finishMarking, which saves resultItem and reports true.
 */
package com.zalnevan.exampaper.module.detail.exammark.helper

import android.os.Handler
import android.os.Looper
import android.util.Size
import api.ResultCallback
import api.TranslateClient
import com.zalnevan.exampaper.module.basetool.helpers.FileUploadHelper
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import com.zalnevan.exampaper.module.remote.objects.ExamMarkingCollectResult
import com.zalnevan.exampaper.module.remote.objects.ExamMarkingOneItem
import com.zalnevan.exampaper.module.remote.objects.ExamMarkingResultItem
import com.dordenia.common.utils.JsonUtils
import fileops.FileOperations
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import scanfile.ScanFileSession
import tasks.AsyncTaskRunner

/**
 * 进行批注处理
 */
class ExamMarkingExecutor(private val scanFileWS: ScanFileSession, private val position: Int = -1) {

    interface MarkingResultListener {
        fun onResult(result: Boolean, position: Int)
    }

    private var listener: MarkingResultListener? = null

    fun setListener(listener: MarkingResultListener?) {
        this.listener = listener
    }

    private var resultItem: ExamMarkingResultItem? = null
    private var traceId: String? = null

    private var retryCount: Int = 0
    /**
     * Bound to the main looper, so each delayed retry runs submitMarking on the main thread 5000
     * ms later.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val maxRetries = 10

    private fun scheduleRetry() {
        handler.postDelayed({ submitMarking() }, 5000)
    }


    /**
     * 压缩当前页原图后上传，再获取批注结果
     */
    fun start() {
        AsyncTaskRunner.execute(runnable = {
            val uploadFile = scanFileWS.currentPage().imageFile()
            val originSize = BitmapDecoder.size(uploadFile?.absolutePath)
            val scaledSize: Size = BitmapDecoder.fit(originSize.width, originSize.height, 1280, 1792)
            if (scaledSize.width > 0 && scaledSize.height > 0) {
                // The image is resized only when fit yields a positive width and height, after
                // which the session is saved; the path is returned even when no resize happened.
                FileOperations.resizeImage(uploadFile?.absolutePath, scaledSize.width, scaledSize.height)
                scanFileWS.save()
            }
            uploadFile?.absolutePath
        }, resultCallback = { filePath: String? ->
            if (filePath.isNullOrEmpty()) {
                listener?.onResult(false, position)
                return@execute
            }

            val fileUploadHelper = FileUploadHelper(File(filePath), listener = {
                if (it.isNullOrEmpty()) {
                    listener?.onResult(false, position)
                    return@FileUploadHelper
                }
                collectResult(it)
            })
            fileUploadHelper.upload()
        })
    }


    private fun collectResult(url: String) {
        TranslateClient.collectResult(mutableListOf(url), object : ResultCallback<ExamMarkingCollectResult> {
            override fun onSuccess(result: ExamMarkingCollectResult) {
                handleCollectResult(result)
            }

            override fun onError(code: Int, msg: String?) {
                listener?.onResult(false, position)
            }
        })
    }

    /**
     * Keeps only the first collected item and the traceId; a null or empty item list ends the run
     * with false before any polling.
     */
    private fun handleCollectResult(result: ExamMarkingCollectResult) {
        if (result.items().isNullOrEmpty()) {
            listener?.onResult(false, position)
            return
        }

        resultItem = result.items()?.first()
        traceId = result.traceId()

        submitMarking()
    }


    private fun finishMarking() {
        scanFileWS.saveResult(resultItem)
        listener?.onResult(true, position)
    }

    /**
     * 对之前的Result进行一次合并操作
     */
    private fun mergeResults(result: ExamMarkingCollectResult) {
        val resultItems = result.items()?.firstOrNull()
        val oneItems = resultItems?.oneItems()
        oneItems?.forEach {
            mergeItem(it)
        }
    }

    /**
     * Takes data only from items the server reports as marked and applies it to the stored item
     * with the same uuid; items with no matching uuid are ignored.
     */
    private fun mergeItem(item: ExamMarkingOneItem) {
        if (!item.isMarked()) {
            return
        }
        val oneItems = resultItem?.oneItems() ?: return
        oneItems.firstOrNull {
            it.uuid() == item.uuid()
        }?.update(item)
    }


    /**
     * 轮询提交批注请求，达到最大次数或已完成时结束
     */
    private fun submitMarking() {

        // retryCount rises before each request, so with maxRetries of 10 at most ten requests go
        // out. The eleventh call then finishes with whatever resultItem holds and still reports
        // true.
        if (retryCount >= maxRetries || resultItem?.isDone == true) {
            finishMarking()
            return
        }

        val requestObject = buildRequest()
        // Null means there is no stored item or no unmarked uuids remain, and that case also
        // counts as finished.
        if (requestObject == null) {
            finishMarking()
            return
        }

        retryCount++

        TranslateClient.submitMarking(requestObject, object : ResultCallback<ExamMarkingCollectResult> {
            override fun onSuccess(result: ExamMarkingCollectResult) {
                mergeResults(result)
                if (resultItem?.isDone == true) {
                    finishMarking()
                } else {
                    scheduleRetry()
                }
            }

            // Errors are retried the same way as unfinished results and use up the same budget.
            override fun onError(code: Int, msg: String?) {
                scheduleRetry()
            }
        })
    }


    /**
     * Builds {"trace_id": traceId, "images": [{"image_id": ..., "uuids": [...]}]}, listing only
     * the uuids of items that are not yet marked.
     */
    private fun buildRequest(): JSONObject? {
        val item = resultItem ?: return null

        val uuids = JSONArray()
        val image = JSONObject()
        JsonUtils.put(image, "image_id", item.imageId())
        JsonUtils.put(image, "uuids", uuids)

        val images = JSONArray()
        JsonUtils.add(images, image)

        val rootObject = JSONObject()
        JsonUtils.put(rootObject, "trace_id", traceId)
        JsonUtils.put(rootObject, "images", images)

        item.oneItems()?.forEach {
            if (!it.isMarked()) {
                JsonUtils.add(uuids, it.uuid())
            }
        }

        return if (uuids.length() > 0) rootObject else null

    }

}
