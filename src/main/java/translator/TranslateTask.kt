/*
 * Wraps one translation request: start passes the text and both language codes to
 * ExamRemoteManager.translateBaidu and forwards the outcome to the listener set last, as
 * setCallback and setListener share one field. A success whose result text is null or empty
 * reports false with that text; a failure reports (false, null). A reply arriving with no listener
 * set is dropped, so set one before start.
 */
package translator

import com.zalnevan.exampaper.module.basetool.objects.ExamLanguageData
import com.zalnevan.exampaper.module.remote.objects.ExamBaiTransResult
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager

/**
 * Translates one text from one language to another through the translation backend and reports
 * (success, translated text) once.
 */
class TranslateTask(
    private val text: String,
    private val from: ExamLanguageData,
    private val to: ExamLanguageData
) {

    interface Callback {
        fun onTranslated(success: Boolean, result: String?)
    }

    private var callback: ((Boolean, String?) -> Unit)? = null

    fun setCallback(callback: Callback?) {
        this.callback = callback?.let { it::onTranslated }
    }

    fun setListener(listener: (Boolean, String?) -> Unit) {
        this.callback = listener
    }

    fun start() {
        ExamRemoteManager.translateBaidu(text, from.code, to.code,
            object : ApiCallback<ExamBaiTransResult> {
                override fun onSuccess(data: ExamBaiTransResult) {
                    val result = data.getResultText()
                    callback?.invoke(!result.isNullOrEmpty(), result)
                }

                override fun onFailure(code: Int, msg: String?) {
                    callback?.invoke(false, null)
                }
            })
    }
}
