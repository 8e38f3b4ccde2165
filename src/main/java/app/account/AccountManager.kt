/*
 * Keeps the signed-in account profile and VIP status in LiveData for the rest of the app.
 * initAccountSdk registers listeners with UserCenterManager, and login, logout and profile
 * callbacks then post new values or clear them. fetchVipInfo queries UserApiService with the
 * access token and the stored user id, posts the result and caches it in ObjectStore. That cache
 * seeds the VIP LiveData the first time this object is touched. The refreshing flag and
 * lastRefreshTime are shared by every caller, so only one VIP request runs at a time, and calls
 * within six seconds are dropped unless the throttle is bypassed.
 */
package app.account

import account.facade.UserCenterManager
import agreement.AgreementUrls
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsReporter
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.config.AppConfig
import com.zalnevan.exampaper.module.ucenter.objects.ExamDeviceIDInfo
import com.zalnevan.exampaper.module.ucenter.objects.ExamUserVIPInfo
import com.dordenia.common.http.token.objects.AccountToken
import com.dordenia.common.profile.objects.AccountProfile
import exampaper.remote.ApiCallback
import identity.UserIdHelper
import session.SessionNotifier
import storage.ObjectStore
import userapi.UserApiService
import callback.AccountListener
import callback.BindPhoneListener
import callback.LoginObserver
import callback.ProfileListener
import kotlin.math.abs

object AccountManager {

    const val EXTRA_SHOW_RPU = "extra_show_rpu"
    /**
     * Passed as the second element of the VIP pair when a login triggers the refresh, so observers
     * can tell that case apart from ordinary refreshes.
     */
    const val LOGIN_SUCCESS_ACTION = "login_success"

    /**
     * The throttle window for fetchVipInfo, in milliseconds (6000).
     */
    private const val REFRESH_DIVIDE_TIME = 6 * 1000

    val profileLiveData= MutableLiveData<AccountProfile?>()
        /**
         * The getter is renamed because its default JVM name would clash with getProfileLiveData()
         * below.
         */
        @JvmName("profileLiveData") get
    /**
     * Runs loadLocalVipInfo while the object is being initialised, so UserCenterManager and
     * ObjectStore must already be usable the first time AccountManager is accessed.
     */
    private val vipInfoLiveData=
        MutableLiveData<Pair<ExamUserVIPInfo?, String?>?>(Pair(loadLocalVipInfo(), null))

    private var refreshing = false
    private var lastRefreshTime: Long = 0L

    fun getProfileLiveData(): LiveData<AccountProfile?> {
        return profileLiveData
    }

    fun getVipLiveData(): LiveData<Pair<ExamUserVIPInfo?, String?>?> {
        return vipInfoLiveData
    }

    val vipLiveData: LiveData<Pair<ExamUserVIPInfo?, String?>?>
        /**
         * Renamed for the same reason as profileLiveData: the default getter would clash with
         * getVipLiveData().
         */
        @JvmName("vipLiveData") get() = vipInfoLiveData

    fun initAccountSdk() {
        UserCenterManager.saveLoginInfo("YOUR_WECHAT_APP_ID", "YOUR_LOGIN_SECRET_KEY")
        UserCenterManager.addBindPhoneListener(appInfoProvider)
        // 初始化登录管理器
        UserCenterManager.addProfileListener(accountListener)
        // 初始化Profile管理
        UserCenterManager.addAccountListener(profileListener)
    }

    fun registerAccountListener() {
        UserCenterManager.addProfileListener(accountListener)
    }

    private fun isRefreshExpired(): Boolean {
        // abs makes a clock that moved backwards count by its distance too. Example: last refresh
        // at 10_000 and now 14_000 gives 4000, which is not above 6000, so a throttled call is
        // skipped.
        return abs(System.currentTimeMillis() - lastRefreshTime) > REFRESH_DIVIDE_TIME
    }

    private val appInfoProvider: BindPhoneListener = object : BindPhoneListener {
        override fun getAppIcon(): Int {
            return R.mipmap.exam_ic_launcher
        }

        override fun getAppFlavor(): String {
            return AppConfig.getFlavor()
        }

        override fun isDebug(): Boolean {
            return false
        }

        override fun getServiceAgreementUrl(): String {
            return AgreementUrls.getServiceUrl()
        }

        override fun gotoServiceAgreement() {
            AgreementUrls.gotoServiceUrl()
        }

        override fun getPrivacyPolicyUrl(): String {
            return AgreementUrls.getPrivacyUrl()
        }

        override fun gotoPrivacyPolicy() {
            AgreementUrls.gotoPrivacyUrl()
        }
    }

    private val accountListener: ProfileListener =
        object : ProfileListener {

            // Clears both the profile and the VIP pair, so the isVip-style checks below report
            // false until new data arrives.
            override fun onLoginExpired() {
                profileLiveData.postValue(null)
                vipInfoLiveData.postValue(null)
                SessionNotifier.notifyLogout()
            }

            override fun onLogout() {
                AnalyticsReporter.reportEvent("mine_logout")
                // 登出回调
                profileLiveData.postValue(null)
                vipInfoLiveData.postValue(null)
                SessionNotifier.notifyLogout()
            }

            override fun onLoginSuccess(
                profile: AccountProfile,
                token: AccountToken,
                extra: Bundle?
            ) {
                // The VIP request below is asynchronous, so notifyLogin fires before the new VIP
                // info has been posted.
                AnalyticsReporter.reportRegisterOnce(profile.userId)
                // 更新账号信息
                profileLiveData.postValue(profile)
                // 更新VIP信息
                fetchVipInfo(true, LOGIN_SUCCESS_ACTION)
                SessionNotifier.notifyLogin()
            }
        }

    private val profileListener: AccountListener =
        object : AccountListener {

            override fun onProfileLoaded(profile: AccountProfile?) {
                profileLiveData.postValue(profile)
            }

            override fun onProfileUpdated(profile: AccountProfile?) {
                profileLiveData.postValue(profile)
            }

            override fun onProfileRefreshed(profile: AccountProfile?) {
                profileLiveData.postValue(profile)
            }

            override fun onProfileBound(profile: AccountProfile?) {
                profileLiveData.postValue(profile)
            }
        }

    fun refreshAccount() {
        // When logged in, the VIP fetch waits for the login observer to deliver a profile. When
        // logged out, it first makes sure a device user id exists so the request has an id to
        // send.
        if (UserCenterManager.isLoggedIn()) {
            // 静默登录账号
            UserCenterManager.addLoginObserver(object : LoginObserver {
                override fun onSuccess(profile: AccountProfile) {
                    // 更新账号信息
                    profileLiveData.postValue(profile)
                    fetchVipInfo(true)
                }
            })
        } else {
            // 如果没登录时, 则为设备ID的VIP信息
            val memberId = UserIdHelper.getUserId()
            if (memberId.isNullOrEmpty()) {
                // 获取并请求设备ID
                UserApiService.requestDeviceId(object: ApiCallback<ExamDeviceIDInfo> {
                    override fun onSuccess(data: ExamDeviceIDInfo) {
                        UserIdHelper.saveUserId(data.deviceId)
                        fetchVipInfo(true)
                    }
                })
            } else {
                // 已有设备信息，直接刷新
                fetchVipInfo(true)
            }
        }
    }

    /**
     * @param ignoreTime 是否忽略刷新时间
     */
    fun fetchVipInfo(ignoreTime: Boolean = false, message: String? = null) {
        // Reads as refreshing || (!ignoreTime && !isRefreshExpired()), so an in-flight request
        // blocks even calls that pass ignoreTime = true.
        if (refreshing || !ignoreTime && !isRefreshExpired()) {
            return
        }
        refreshing = true
        // The timestamp is taken when the request starts, not when it finishes, so the six-second
        // window counts from the request.
        lastRefreshTime = System.currentTimeMillis()
        val memberToken = UserCenterManager.getAccessToken()
        val memberId = UserIdHelper.getUserId()
        UserApiService.requestVipInfo(memberToken, memberId,
            object : ApiCallback<ExamUserVIPInfo> {
                override fun onSuccess(data: ExamUserVIPInfo) {
                    refreshing = false
                    vipInfoLiveData.postValue(Pair(data, message))
                    // The cache is keyed by the token when one exists, otherwise by the user id.
                    // This is the same choice loadLocalVipInfo makes when reading.
                    cacheVipInfo(if (!memberToken.isNullOrEmpty()) memberToken else memberId, data)
                }

                override fun onFailure(code: Int, message: String?) {
                    refreshing = false
                    // Only codes 1000 and 1002 clear the VIP pair; any other failure keeps the
                    // last posted value.
                    if (code == 1000 || code == 1002) {
                        vipInfoLiveData.postValue(null)
                    }
                }
            })
    }

    private fun loadLocalVipInfo(): ExamUserVIPInfo? {
        // 获取VIP信息
        val memberToken = UserCenterManager.getAccessToken()
        val cacheKey = vipCacheKey(if (!memberToken.isNullOrEmpty()) memberToken else UserIdHelper.getUserId())
        if (cacheKey.isNullOrEmpty()) {
            return null
        }
        // The cast throws if something other than ExamUserVIPInfo is stored under this key.
        return ObjectStore.get(cacheKey) as ExamUserVIPInfo?
    }

    private fun cacheVipInfo(memberKey: String?, vipInfo: ExamUserVIPInfo?) {
        val cacheKey = vipCacheKey(memberKey)
        if (cacheKey.isNullOrEmpty()) {
            return
        }
        ObjectStore.put(cacheKey, vipInfo)
    }

    private fun vipCacheKey(memberKey: String?): String? {
        if (memberKey.isNullOrEmpty()) {
            return null
        }
        // Example: a member key of "abc" gives the cache key "abc_vip_information". A null or
        // empty key yields null, and then nothing is read or written.
        return memberKey + "_vip_information"
    }


    fun getCurrentVipInfo(): ExamUserVIPInfo? {
        // Reads the last value set on the main thread; a postValue that is still queued is not
        // visible yet.
        val info = vipInfoLiveData.value
        return info?.first
    }

    fun isVip(): Boolean {
        val info = getCurrentVipInfo()
        // All three status checks return false while the VIP pair or its info is null.
        return info?.isSuperVip() ?: false
    }

    fun hasPaidPlan(): Boolean {
        val info = getCurrentVipInfo()
        return info?.isVerified() ?: false
    }

    fun hasValidSubscription(): Boolean {
        val info = getCurrentVipInfo()
        return info?.isVip() ?: false
    }

    fun isVipAccount(): Boolean = hasValidSubscription()

    val isVipForeverOrSubscribed: Boolean
        get() = hasValidSubscription()

    fun refreshProfileAndVip() {
        refreshAccount()
    }

    fun logout() {
        UserCenterManager.logout()
    }

    fun checkDeviceId() {
        val memberId = UserIdHelper.getUserId()
        // Requests a device id only when none is stored; with an existing id this does nothing.
        if (memberId.isNullOrEmpty()) {
            // 获取并请求设备ID
            UserApiService.requestDeviceId(object: ApiCallback<ExamDeviceIDInfo> {
                override fun onSuccess(data: ExamDeviceIDInfo) {
                    UserIdHelper.saveUserId(data.deviceId)
                    fetchVipInfo(true)
                }
            })
        }
    }
}
