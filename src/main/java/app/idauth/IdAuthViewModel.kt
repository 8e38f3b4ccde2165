/*
 * Sends a name and ID number for remote identity verification and publishes the outcome as a
 * Boolean in LiveData for observers.
 */
package app.idauth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.account.AccountManager
import com.zalnevan.exampaper.module.remote.objects.ExamIdAuthResult
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager

/**
 * 实名认证 ViewModel：执行远程认证
 */
class IdAuthViewModel : ViewModel() {

    /** 认证结果（true=认证成功，false=认证失败） */
    val authResult: MutableLiveData<Boolean> = MutableLiveData()

    /** 执行身份认证　*/
    fun verifyIdentity(name: String, idNumber: String) {
        ExamRemoteManager.verifyIdAuth(name, idNumber, object : ApiCallback<ExamIdAuthResult> {
            override fun onError(code: Int, message: String?) {
                // postValue may be called from any thread, so the result is delivered whichever
                // thread runs this callback; any error counts as a failed check.
                authResult.postValue(false)
            }

            override fun onSuccess(data: ExamIdAuthResult) {
                if (data.passed) {
                    // Membership info is refreshed before true is posted.
                    AccountManager.fetchVipInfo(true, "idauth")
                    authResult.postValue(true)
                } else {
                    authResult.postValue(false)
                }
            }
        })
    }

}
