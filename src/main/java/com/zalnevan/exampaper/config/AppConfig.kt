package com.zalnevan.exampaper.config

import appcontext.AppContextHolder

/**
 * Build and channel settings of the app. Pay channels: 1 = official.
 */
object AppConfig {

    /** The channel flavor reported to the user center. */
    fun getFlavor(): String = "official"

    /** Which VIP page the splash opens for promotion users: 1 start page, 2 charge page, else none. */
    fun getPromotionVipMode(): Int = 1

    /** Which VIP page the splash opens for other users: 1 start page, 2 charge page, else none. */
    fun getNormalVipMode(): Int = 1

    fun isInterstitialEnabled(): Boolean = true

    /** The debug switch (toggled by the backdoor screen's taps). */
    fun isDebug(): Boolean = AppContextHolder.isDebugEnabled

    /** Whether the VIP pages offer the exit retention coupon (UserVipState); grants no VIP. */
    fun isVip(): Boolean = true

    /** Text under the customer-service row; null keeps the layout's text. */
    fun getWechatDesc(): String? = null

    fun isCloudEnabled(): Boolean = true

    fun isCloudSyncEnabled(): Boolean = isCloudEnabled()

    val isLoginBypassed: Boolean
        get() = false

    fun isLoginSkipped(): Boolean = isLoginBypassed

    val isWechatPayEnabled: Boolean
        @JvmName("wechatPayEnabled") get() = true

    fun isWechatPayEnabled(): Boolean = isWechatPayEnabled

    fun isWxPayEnabled(): Boolean = isWechatPayEnabled

    val isAlipayPayEnabled: Boolean
        get() = true

    fun isAlipayEnabled(): Boolean = isAlipayPayEnabled

    fun isAliPayEnabled(): Boolean = isAlipayPayEnabled

    fun getAlipayChannel(): Int = 1

    fun getWechatChannel(): Int = 1

    fun getAlipayChannelType(): Int = getAlipayChannel()

    fun getWechatChannelType(): Int = getWechatChannel()
}
