/*
 * Runs a TranslateTask per request and posts its outcome to translateResult: the translated text
 * on success, null when either language is missing or the task reports failure.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.module.basetool.objects.ExamLanguageData
import translator.TranslateTask

/**
 * Free-text translation: the translated text, or null when it failed.
 */
class TranslateViewModel : ViewModel() {
    private val translateResult = MutableLiveData<String?>()

    fun getTranslateResult(): LiveData<String?> = translateResult

    // Missing languages count as a failure.
    fun startTranslate(text: String, from: ExamLanguageData?, to: ExamLanguageData?) {
        if (from == null || to == null) {
            translateResult.postValue(null)
            return
        }
        TranslateTask(text, from, to).apply {
            // postValue lets the result be posted from whatever thread the task reports on.
            setListener { success, result -> translateResult.postValue(if (success) result else null) }
        }.start()
    }
}
