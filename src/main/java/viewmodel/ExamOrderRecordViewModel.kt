/*
 * Loads exam order records through ExamRemoteManager and publishes only the records list from the
 * result as LiveData. An error publishes null, not an empty list.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.module.remote.objects.ExamOrderRecord
import com.zalnevan.exampaper.module.remote.objects.ExamOrderRecordResult
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager

class ExamOrderRecordViewModel: ViewModel() {
    private val orderRecords = MutableLiveData<List<ExamOrderRecord>>()
    private var loading = false

    fun getOrderRecords(): LiveData<List<ExamOrderRecord>> = orderRecords

    fun fetchExamOrderRecords() {

        // Calls made while a request is pending are ignored. loading is cleared in both callbacks,
        // which is what lets the next fetch through.
        if (loading) return

        loading = true
        ExamRemoteManager.getOrderRecords(object : ApiCallback<ExamOrderRecordResult>{
            override fun onSuccess(data: ExamOrderRecordResult) {
                loading = false
                orderRecords.value = data.records
            }

            override fun onError(code: Int, message: String?) {
                loading = false
                orderRecords.value = null
            }
        })
    }
}
