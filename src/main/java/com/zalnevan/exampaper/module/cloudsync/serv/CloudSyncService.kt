/*
 * Wraps a remote cloud-sync backend behind callback-style methods for upload tokens, file create,
 * update, delete, listing and account info. Each public method first checks its required
 * arguments, reporting failure code -1 to the callback and sending nothing if one is missing.
 * Otherwise it builds a form field map, passes the access token from UserCenterManager as the
 * accountId query, runs the request on the IO scheduler and delivers the result on the Android
 * main thread. Results go through small BaseObserver subclasses that forward success to onSuccess
 * and errors to onFailure with the exception's code and message. The Retrofit proxy is created
 * lazily once and shared by every call.
 */
package com.zalnevan.exampaper.module.cloudsync.serv

import account.facade.UserCenterManager
import exampaper.remote.ApiCallback
import io.reactivex.schedulers.Schedulers
import com.zalnevan.exampaper.module.cloudsync.serv.objects.CloudSyncFile
import com.zalnevan.exampaper.module.cloudsync.serv.objects.CloudSyncFileResult
import com.zalnevan.exampaper.module.cloudsync.serv.objects.CloudSyncInfoResult
import com.zalnevan.exampaper.module.remote.objects.ExamFileUploadToken
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import httpheader.Headers
import network.ServiceCreator
import observer.BaseObserver
import org.json.JSONObject
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Observable
import app.cloud.sync.CloudSyncSettings
import io.reactivex.android.schedulers.AndroidSchedulers

object CloudSyncService {

    /**
     * Retrofit endpoint declarations, all POST; the methods taking a field map are form-encoded
     * and send each map entry as a form field, while list and info send only the query parameter.
     */
    interface CloudSyncApi {
        @Headers
        @FormUrlEncoded
        @POST("/api/cloud/file/create")
        fun createFile(
            @Query("accountId") accessToken: String?,
            @FieldMap params: Map<String, String>
        ): Observable<CloudSyncFile>

        @Headers
        @POST("/api/cloud/file/list")
        fun listFiles(@Query("accountId") accessToken: String?): Observable<CloudSyncFileResult>

        @Headers
        @POST("/api/cloud/info")
        fun getInfo(@Query("accountId") accessToken: String?): Observable<CloudSyncInfoResult>

        @Headers
        @FormUrlEncoded
        @POST("/api/cloud/file/upload")
        fun uploadToken(
            @Query("accountId") accessToken: String?,
            @FieldMap params: Map<String, String>
        ): Observable<ExamFileUploadToken>

        @Headers
        @FormUrlEncoded
        @POST("/api/cloud/file/update")
        fun updateFile(
            @Query("accountId") accessToken: String?,
            @FieldMap params: Map<String, String>
        ): Observable<CloudSyncFile>

        @Headers
        @FormUrlEncoded
        @POST("/api/cloud/file/delete")
        fun deleteFile(
            @Query("accountId") accessToken: String?,
            @FieldMap params: Map<String, String>
        ): Observable<JSONObject>
    }

    /**
     * Cached proxy; volatile so the unlocked null check in getApi sees a proxy published by
     * another thread, and exposed as a plain static field to Java callers through JvmField.
     */
    @JvmField
    @Volatile
    var api: CloudSyncApi? = null

    /**
     * Double-checked locking: the outer check skips the lock once the proxy exists, and the inner
     * check stops two threads that both saw null from each creating one.
     */
    fun getApi(): CloudSyncApi {
        if (api == null) {
            synchronized(this) {
                if (api == null) {
                    api = ServiceCreator.create(
                        CloudSyncApi::class.java
                    )
                }
            }
        }
        return api!!
    }

    /**
     * 请求上传凭证
     */
    fun requestUploadToken(
        contentMd5: String?, contentType: String?,
        extension: String?, fileId: Int? = null, version: Int? = null, contentSize: Long? = null,
        callback: ApiCallback<ExamFileUploadToken>? = null
    ) {
        // Only md5, content type and extension are required, and an empty string counts as
        // missing, so extension "" fails at once with -1 and no request.
        if (contentMd5.isNullOrEmpty() || contentType.isNullOrEmpty() || extension.isNullOrEmpty()) {
            callback?.onFailure(-1, "params is error")
            return
        }
        // Optional arguments become fields only when non-null: fileId 7 with version and
        // contentSize null gives content_md5, content_type, extension and file_id "7", with no
        // version or content_size key.
        getApi().uploadToken(UserCenterManager.getAccessToken(), HashMap<String, String>().apply {
            put("content_md5", contentMd5)
            put("content_type", contentType)
            put("extension", extension)
            fileId?.let {
                put("file_id", fileId.toString())
            }
            version?.let {
                put("version", version.toString())
            }
            contentSize?.let {
                put("content_size", contentSize.toString())
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UploadTokenSubscriber(callback))
    }

    /**
     * 创建cloud sync file
     */
    fun createFile(
        transferTaskId: String?,
        callback: ApiCallback<CloudSyncFile>?
    ) {
        // A null or empty task id is rejected before any network work.
        if (transferTaskId.isNullOrEmpty()) {
            callback?.onFailure(-1, "params is error")
            return
        }
        getApi().createFile(
            UserCenterManager.getAccessToken(),
            HashMap<String, String>().apply {
                // Only the task id is sent; the created file's data comes back as the
                // CloudSyncFile response.
                put("task_id", transferTaskId)
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FileCallbackSubscriber(callback))
    }

    /**
     * Same flow as createFile but posts to the update endpoint; its subscriber forwards results
     * the same way.
     */
    fun updateFile(
        taskId: String?,
        callback: ApiCallback<CloudSyncFile>?
    ) {
        if (taskId.isNullOrEmpty()) {
            callback?.onFailure(-1, "params is error")
            return
        }
        getApi().updateFile(
            UserCenterManager.getAccessToken(),
            HashMap<String, String>().apply {
                put("task_id", taskId)
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FileUpdateSubscriber(callback))
    }

    /**
     * 查询Cloud Sync 文件列表
     */
    fun listFiles(
        callback: ApiCallback<CloudSyncFileResult>?
    ) {
        // No validation here: the only input is the token, and Retrofit leaves out a query
        // parameter whose value is null.
        getApi().listFiles(UserCenterManager.getAccessToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FileResultSubscriber(callback))
    }

    /**
     * 查询Cloud Sync 信息
     */
    fun getInfo(
        callback: ApiCallback<CloudSyncInfoResult>?
    ) {
        // The result goes through InfoSubscriber, which persists the returned password before the
        // callback sees it.
        getApi().getInfo(UserCenterManager.getAccessToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(InfoSubscriber(callback))
    }

    fun deleteFile(
        fileId: Int?,
        callback: ApiCallback<JSONObject>?
    ) {
        // Only null is rejected; zero or negative ids are still sent.
        if (fileId == null) {
            callback?.onFailure(-1, "params is error")
            return
        }
        getApi().deleteFile(
            UserCenterManager.getAccessToken(),
            HashMap<String, String>().apply {
                // The id travels as its decimal string, for example 42 becomes "42".
                put("file_id", fileId.toString())
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(JsonCallbackSubscriber(callback))
    }

    /**
     * A new subscriber wraps each request's callback; with a null callback the response is
     * received and dropped.
     */
    class UploadTokenSubscriber(private val callback: ApiCallback<ExamFileUploadToken>?) : BaseObserver<ExamFileUploadToken>() {
        override fun onNext(t: ExamFileUploadToken) {
            callback?.onSuccess(t)
        }

        /**
         * The error type argument is ignored; only the code and message reach the callback.
         */
        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.code, e.errorMessage)
        }

    }

    class FileCallbackSubscriber(private val callback: ApiCallback<CloudSyncFile>?) : BaseObserver<CloudSyncFile>() {
        override fun onNext(t: CloudSyncFile) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(
                e.code, e.errorMessage
            )
        }

    }

    /**
     * Behaves exactly like FileCallbackSubscriber, kept as a separate class for the update call.
     */
    class FileUpdateSubscriber(private val callback: ApiCallback<CloudSyncFile>?) : BaseObserver<CloudSyncFile>() {
        override fun onNext(t: CloudSyncFile) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(
                e.code, e.errorMessage
            )
        }
    }

    /**
     * The delete response is forwarded as the raw JSONObject with no parsing.
     */
    class JsonCallbackSubscriber(private val callback: ApiCallback<JSONObject>?) : BaseObserver<JSONObject>() {
        override fun onNext(t: JSONObject) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(
                e.code,
                e.errorMessage
            )
        }
    }

    /**
     * Passes the list result straight through without inspecting it.
     */
    class FileResultSubscriber(private val callback: ApiCallback<CloudSyncFileResult>?) : BaseObserver<CloudSyncFileResult>() {
        override fun onNext(t: CloudSyncFileResult) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(
                e.code, e.errorMessage
            )
        }

    }

    class InfoSubscriber(private val callback: ApiCallback<CloudSyncInfoResult>?) : BaseObserver<CloudSyncInfoResult>() {
        override fun onNext(t: CloudSyncInfoResult) {
            // Runs even when the callback is null, and reads the access token again at delivery
            // time rather than reusing the one sent with the request.
            CloudSyncSettings.savePassword(t.password, UserCenterManager.getAccessToken())
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(
                e.code, e.errorMessage
            )
        }

    }
}
