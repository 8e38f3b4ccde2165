/*
 * Loads pages of poems filtered by tag or author, and single poem details, and publishes both
 * through LiveData. loadList keeps one list request in flight with a loading flag that both
 * callbacks clear. loadDetail has no such guard.
 */
package com.zalnevan.exampaper.module.poems.vmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.module.remote.objects.ExamPoemDetailResult
import com.zalnevan.exampaper.module.remote.objects.ExamPoemListResult
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager

class PoemListViewModel : ViewModel() {

    val listResult = MutableLiveData<ExamPoemListResult>()
    val detailResult = MutableLiveData<ExamPoemDetailResult>()

    // Guards against starting a second list request while one is running.
    var loading = false
        private set

    /**
     * Both filters may be null. getPoemList takes the tag before the author, with grade, semester
     * and category left null. Returns false and sends nothing while a load is running.
     */
    fun loadList(authorId: Int? = null, tagId: Int? = null, pageNumber: Int): Boolean {
        if (loading) return false
        loading = true

        ExamRemoteManager.getPoemList(tagId, authorId, null, null, null, pageNumber, object :
            ApiCallback<ExamPoemListResult> {
            // On failure, observers get an empty result for the requested page with totalPage 0
            // rather than nothing.
            override fun onError(code: Int, msg: String?) {
                loading = false
                val result = ExamPoemListResult()
                result.data = null
                result.currentPage = pageNumber
                result.totalPage = 0
                listResult.postValue(result)
            }

            override fun onSuccess(data: ExamPoemListResult) {
                loading = false
                data.currentPage = pageNumber
                listResult.postValue(data)
            }
        })
        return true
    }

    /**
     * Every call sends a request. An error posts null, so observers of detailResult must handle
     * null.
     */
    fun loadDetail(poemId: Int?) {
        ExamRemoteManager.getPoemDetail(poemId, object : ApiCallback<ExamPoemDetailResult> {
            override fun onError(code: Int, msg: String?) {
                detailResult.postValue(null)
            }

            override fun onSuccess(data: ExamPoemDetailResult) {
                detailResult.postValue(data)
            }
        })
    }
}
