/*
 * Fetches exam Q&A results through ExamRemoteManager and publishes them as LiveData, with null on
 * error.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.module.remote.objects.ExamQAResult
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager

class ExamQAViewModel : ViewModel() {
    private val qaResult = MutableLiveData<ExamQAResult>()

    fun getQaResult(): LiveData<ExamQAResult> = qaResult

    /**
     * There is no in-flight guard here, so each call sends its own request and whichever callback
     * runs last sets the value.
     */
    fun fetchExamQa() {
        ExamRemoteManager.getQaResults(object : ApiCallback<ExamQAResult>{
            override fun onSuccess(data: ExamQAResult) {
                qaResult.value = data
            }

            override fun onError(code: Int, message: String?) {
                qaResult.value = null
            }
        })
    }
}
