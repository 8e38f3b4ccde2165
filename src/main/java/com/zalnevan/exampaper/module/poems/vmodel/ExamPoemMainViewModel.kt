/*
 * Fetches poem authors and tags, and pages of poems filtered by grade, semester and category, and
 * publishes each result through LiveData for observers. requestPoemAuthAndTagData starts two
 * independent coroutines, so authors and tags may arrive in either order. loadPoemList goes
 * through a callback instead. Its loading flag is cleared in both callbacks, so only one list
 * request runs at a time.
 */
package com.zalnevan.exampaper.module.poems.vmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnevan.exampaper.module.remote.objects.ExamPoemAuthor
import com.zalnevan.exampaper.module.remote.objects.ExamPoemAuthorResult
import com.zalnevan.exampaper.module.remote.objects.ExamPoemListResult
import com.zalnevan.exampaper.module.remote.objects.ExamPoemTag
import com.zalnevan.exampaper.module.remote.objects.ExamPoemTagsResult
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager
import kotlinx.coroutines.launch

class ExamPoemMainViewModel : ViewModel() {

    val authors = MutableLiveData<List<ExamPoemAuthor>>()
    val tags = MutableLiveData<List<ExamPoemTag>>()
    val poemList = MutableLiveData<ExamPoemListResult>()

    fun requestPoemAuthAndTagData() {
        viewModelScope.launch {
            val result: ExamPoemAuthorResult? = ExamRemoteManager.getPoemAuthors()
            // When the call returns null, observers receive null rather than keeping the previous
            // list.
            authors.postValue(result?.data)
        }

        viewModelScope.launch {
            val result: ExamPoemTagsResult? = ExamRemoteManager.getPoemTags()
            tags.postValue(result?.data)
        }
    }

    // Guards against starting a second list request while one is running.
    var loading = false
        private set

    /**
     * Returns false without sending a request while one is already running, so callers can tell
     * whether this page was actually asked for.
     */
    fun loadPoemList(grade: Int, semester: Int, category: Int, pageNumber: Int): Boolean {
        if (loading) return false
        loading = true

        ExamRemoteManager.getPoemList(null, null, grade, semester, category, pageNumber, object :
            ApiCallback<ExamPoemListResult> {
            // Posts a placeholder with no data, totalPage 0 and the requested page number, so
            // observers still get a result for the page that failed.
            override fun onError(code: Int, msg: String?) {
                loading = false
                val result = ExamPoemListResult()
                result.data = null
                result.currentPage = pageNumber
                result.totalPage = 0
                poemList.postValue(result)
            }

            override fun onSuccess(data: ExamPoemListResult) {
                loading = false
                // Overwrites the page number with the one requested. For example, a call with
                // pageNumber 3 always posts currentPage 3.
                data.currentPage = pageNumber
                poemList.postValue(data)
            }
        })
        return true
    }
}
