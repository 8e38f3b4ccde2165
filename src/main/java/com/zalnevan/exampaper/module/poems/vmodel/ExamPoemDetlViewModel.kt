/*
 * Loads one poem's detail and pages of a poem list through ExamRemoteApi callbacks, publishing
 * each outcome to its own LiveData with postValue, which works from whichever thread runs the
 * callback. Detail loads report failure as a null value. List loads are gated by requesting so
 * only one runs at a time, and every list result, failed or not, carries the page that was asked
 * for.
 */
package com.zalnevan.exampaper.module.poems.vmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.module.remote.objects.ExamPoemDetailResult
import com.zalnevan.exampaper.module.remote.objects.ExamPoemListResult
import remoteapi.ExamApiCallback
import remoteapi.ExamRemoteApi

/**
 * 诗词详情数据获取
 *
 */
class ExamPoemDetlViewModel : ViewModel() {

    /**
     * Set before a list request starts and cleared in both callbacks; loadDetail neither reads nor
     * sets it.
     */
    var requesting = false
        private set

    val listResult = MutableLiveData<ExamPoemListResult?>()

    val detailResult = MutableLiveData<ExamPoemDetailResult?>()

    fun loadDetail(id: Int?) {
        ExamRemoteApi.requestPoemDetail(id, object : ExamApiCallback<ExamPoemDetailResult> {
            override fun onError(code: Int, msg: String?) {
                detailResult.postValue(null)
            }

            override fun onSuccess(data: ExamPoemDetailResult) {
                detailResult.postValue(data)
            }
        })
    }

    fun loadPoems(id: Int? = null, secondId: Int? = null, page: Int): Boolean {
        // A call for page 3 while page 2 is still pending returns false and sends nothing, so the
        // caller should not count page 3 as requested.
        if (requesting) return false
        requesting = true
        ExamRemoteApi.requestPoemList(
                secondId,
                id,
                null,
                null,
                null,
                page,
                object : ExamApiCallback<ExamPoemListResult> {
                    override fun onError(code: Int, msg: String?) {
                        requesting = false
                        // 请求失败时仍回传当前页，列表为空
                        val result = ExamPoemListResult()
                        result.poemList = null
                        result.page = page
                        result.totalCount = 0
                        listResult.postValue(result)
                    }

                    override fun onSuccess(data: ExamPoemListResult) {
                        requesting = false
                        data.page = page
                        listResult.postValue(data)
                    }
                })
        return true
    }
}
