/*
 * Holds a user's VIP data, filled from JSON whose keys are mapped by the SerializedName
 * annotations. vip_expire_time is treated as seconds and turned into milliseconds by
 * getVipExpireMillis. isVip counts a user as VIP only when the status code is an active one and
 * that expiry time is still in the future.
 */
package com.zalnevan.exampaper.module.ucenter.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 用户VIP信息模型
 */
class ExamUserVIPInfo : Serializable {

    /**
     * These are the values vipStatus is compared with. STATUS_TRIAL and the default 0 are not
     * treated as active.
     */
    companion object {
        const val STATUS_TRIAL = 1
        const val STATUS_VIP = 2
        const val STATUS_SUPER_VIP = 3
        const val STATUS_LIFETIME = 4
    }

    @SerializedName(value = "coin_num")
    private var coinNum: Int = 0

    @SerializedName(value = "vip_status")
    private var vipStatus: Int = 0

    @SerializedName(value = "vip_expire_time")
    private var vipExpireTime: Long = 0

    @SerializedName(value = "free_trial_count")
    private var freeTrialCount: Int = 0

    @SerializedName(value = "invited_count")
    private var invitedNum: Int = 0

    /**
     * Stored as an Int, and only the value 1 counts as verified in isVerified.
     */
    @SerializedName(value = "id_verified")
    private var isVerified: Int = 0

    fun getCoinNum(): Int {
        return coinNum
    }

    fun getFreeTrialCount(): Int {
        return freeTrialCount
    }

    fun getInvitedNum(): Int {
        return invitedNum
    }

    fun getVipExpireTime(): Long {
        return vipExpireTime
    }

    fun getVipExpireMillis(): Long {
        // Converts seconds to milliseconds, so a stored 1,000 becomes 1,000,000.
        return vipExpireTime * 1000
    }

    fun getVipStatus(): Int {
        return vipStatus
    }

    fun isSuperVip(): Boolean {
        return STATUS_SUPER_VIP == vipStatus
    }

    fun isVerified(): Boolean {
        return isVerified == 1
    }

    fun getIsVerified(): Int {
        return isVerified
    }

    fun isVip(): Boolean {
        // Both checks apply even to STATUS_LIFETIME. With vipStatus 4 and vipExpireTime 0, the
        // expiry is 0 ms, which is in the past, so this returns false.
        return isVipStatusActive() && !isVipExpired()
    }

    fun isVipExpired(): Boolean {
        // An expiry equal to the current millisecond gives 0, which does not count as expired.
        return getVipExpireMillis() - System.currentTimeMillis() < 0
    }

    fun isVipStatusActive(): Boolean {
        return vipStatus == STATUS_VIP
                || vipStatus == STATUS_SUPER_VIP
                || vipStatus == STATUS_LIFETIME
    }

    fun setCoinNum(coinNum: Int) {
        this.coinNum = coinNum
    }

    fun setFreeTrialCount(freeTrialCount: Int) {
        this.freeTrialCount = freeTrialCount
    }

    fun setInvitedNum(invitedNum: Int) {
        this.invitedNum = invitedNum
    }

    fun setIsVerified(isVerified: Int) {
        this.isVerified = isVerified
    }

    fun setVipExpireTime(vipExpireTime: Long) {
        this.vipExpireTime = vipExpireTime
    }

    fun setVipStatus(vipStatus: Int) {
        this.vipStatus = vipStatus
    }
}
