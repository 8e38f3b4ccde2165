/*
 * Turns three backend calls into callback methods: each takes its Retrofit call from the lazily
 * built UserApi, subscribes on the io scheduler, observes on the Android main thread and hands the
 * result to a Forward observer. The access token goes in the accountId query parameter, and
 * member_id is a form field sent only when the id is non-empty.
 */
package userapi

import auth.Authorized
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.zalnevan.exampaper.module.ucenter.objects.ExamDeviceIDInfo
import com.zalnevan.exampaper.module.ucenter.objects.ExamUserVIPInfo
import com.zalnevan.exampaper.module.ucenter.objects.ExamVipProductResult
import exampaper.remote.ApiCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.ServiceCreator
import observer.BaseObserver
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The account's VIP state and the device id, from the app's backend.
 */
object UserApiService {

    interface UserApi {
        @POST("/api/user/device-id")
        fun requestDeviceId(): Observable<ExamDeviceIDInfo>

        @FormUrlEncoded
        @POST("/api/user/vip-info")
        @Authorized
        fun requestVipInfo(
            @Query("accountId") accountId: String?,
            @FieldMap body: Map<String, String>
        ): Observable<ExamUserVIPInfo>

        @FormUrlEncoded
        @POST("/api/vip/products")
        @Authorized
        fun requestVipProducts(
            @Query("accountId") accountId: String?,
            @FieldMap body: Map<String, String>
        ): Observable<ExamVipProductResult>
    }

    /**
     * Built on first use, so ServiceCreator is not called until a request is made.
     */
    private val api: UserApi by lazy { ServiceCreator.create(UserApi::class.java) }

    /**
     * Maps onNext to onSuccess and each HTTP error to onFailure with its code and message; with a
     * null callback the result is dropped.
     */
    private class Forward<T : Any>(private val callback: ApiCallback<T>?) : BaseObserver<T>() {
        override fun onNext(t: T) {
            callback?.onSuccess(t)
        }

        override fun onError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onFailure(e.errorCode, e.errorMessage)
        }
    }

    fun requestDeviceId(callback: ApiCallback<ExamDeviceIDInfo>?) {
        // The device id request sends neither token nor form body.
        api.requestDeviceId()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Forward(callback))
    }

    fun requestVipInfo(token: String?, memberId: String?, callback: ApiCallback<ExamUserVIPInfo>?) {
        // With memberId null or empty the map stays empty and the form body has no member_id
        // field.
        val params = LinkedHashMap<String, String>()
        if (!memberId.isNullOrEmpty()) {
            params["member_id"] = memberId
        }
        api.requestVipInfo(token, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Forward(callback))
    }

    /** The VIP products on sale and the coupons of this account (or device). */
    fun requestVipProducts(token: String?, memberId: String?, callback: ApiCallback<ExamVipProductResult>?) {
        // Same rule as requestVipInfo: member_id is added only for a non-empty id.
        val params = LinkedHashMap<String, String>()
        if (!memberId.isNullOrEmpty()) {
            params["member_id"] = memberId
        }
        api.requestVipProducts(token, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Forward(callback))
    }
}
