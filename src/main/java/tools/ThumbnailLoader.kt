package tools

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.exam.shared.AccessTokenManager
import app.exam.shared.ExamTranslateManager
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import com.zalnevan.exampaper.module.remote.objects.ExamBaiOcrResult
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager
import tasks.AsyncTaskRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * 图片文字识别结果：提交（图片, key）后识别其中文字，结果以 (key, 文字) 发到 LiveData；
 * 没有图片或识别失败时文字为 null（不可空的结果里为空串）。
 */
class ThumbnailLoader {

    private val result = MutableLiveData<Pair<Int, String?>>()

    fun resultData(): LiveData<Pair<Int, String?>> = result

    fun live(): LiveData<Pair<Int, String?>> = result

    fun getResult(): LiveData<Pair<Int, String>> = result.map { Pair(it.first, it.second.orEmpty()) }

    fun getResultLiveData(): LiveData<Pair<Int, String>> = getResult()

    fun submit(bitmap: Bitmap?, key: Int) {
        if (bitmap == null) {
            result.postValue(Pair(key, null))
            return
        }
        AsyncTaskRunner.runAsync({ BitmapDecoder.encode(bitmap) }) { image -> recognizeImage(image, key) }
    }

    fun put(bitmap: Bitmap?, key: Int) = submit(bitmap, key)

    fun handle(bitmap: Bitmap?, key: Int) = submit(bitmap, key)

    fun store(bitmap: Bitmap?, key: Int) = submit(bitmap, key)

    fun recognize(bitmap: Bitmap?, key: Int) = submit(bitmap, key)

    private fun recognizeImage(image: String?, key: Int) {
        ocr(image) { text -> result.postValue(Pair(key, text)) }
    }

    companion object {

        /** 同步识别（在后台线程调用）：返回图片中的文字，失败为 null。 */
        fun recognizeText(bitmap: Bitmap?): String? {
            val image = BitmapDecoder.encode(bitmap) ?: return null
            val latch = CountDownLatch(1)
            var text: String? = null
            ocr(image) {
                text = it
                latch.countDown()
            }
            latch.await(30, TimeUnit.SECONDS)
            return text
        }

        private fun ocr(image: String?, callback: (String?) -> Unit) {
            AccessTokenManager.ensureAccessToken(object : AccessTokenManager.LoginResultListener {
                override fun onResult(success: Boolean) {
                    ExamRemoteManager.recognizeOcr(
                        AccessTokenManager.getBaiToken(),
                        image,
                        ExamTranslateManager.getAutoLanguage(),
                        object : ApiCallback<ExamBaiOcrResult> {
                            override fun onSuccess(data: ExamBaiOcrResult) = callback(data.resultText)

                            override fun onError(code: Int, msg: String?) = callback(null)
                        })
                }
            })
        }
    }
}
