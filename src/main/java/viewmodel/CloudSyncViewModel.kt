/*
 * Fetches cloud sync info through CloudSyncService.getInfo and publishes it as LiveData. A failed
 * request publishes null, so observers must handle a null value.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.module.cloudsync.serv.CloudSyncService
import com.zalnevan.exampaper.module.cloudsync.serv.objects.CloudSyncInfoResult
import exampaper.remote.ApiCallback

class CloudSyncViewModel: ViewModel() {

    private val result = MutableLiveData<CloudSyncInfoResult>()
    private var loading = false

    fun getResult() : LiveData<CloudSyncInfoResult> = result

    fun fetchCloudSyncInfo() {
        // A call made while a request is in flight is dropped, not queued, so at most one request
        // runs at a time.
        if (loading) return

        loading = true
        CloudSyncService.getInfo(object: ApiCallback<CloudSyncInfoResult> {
            override fun onSuccess(data: CloudSyncInfoResult) {
                loading = false
                result.value = data
            }

            override fun onError(code: Int, message: String?) {
                loading = false
                result.value = null
            }
        })
    }
}
