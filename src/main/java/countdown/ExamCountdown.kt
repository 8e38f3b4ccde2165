/*
 * Keeps one in-memory countdown clock on elapsedRealtime, so changes to the wall clock do not
 * shift it.
 */
package countdown

import android.os.SystemClock

/**
 * 优惠券倒计时。用户放弃支付（离开充值页）后开始；剩余时间按固定周期循环，
 * 倒计时进行中时首页会弹出优惠券挽留。
 */
object ExamCountdown {

    /** 一轮倒计时的时长。 */
    private const val PERIOD_MILLIS = 15 * 60 * 1000L

    private var startTime = 0L
    private var abandoned = false

    @JvmStatic
    fun setAbandoned(abandoned: Boolean) {
        this.abandoned = abandoned
        // The start time is set only once, so toggling abandoned keeps the same cycle until
        // stop(true) clears it.
        if (abandoned && startTime == 0L) {
            startTime = SystemClock.elapsedRealtime()
        }
    }

    @JvmStatic
    fun isActive(): Boolean = abandoned

    /** 停止倒计时；reset 为 true 时下次重新计时。 */
    @JvmStatic
    fun stop(reset: Boolean) {
        abandoned = false
        if (reset) {
            startTime = 0L
        }
    }

    /** 本轮剩余毫秒数，到 0 后开始新的一轮。 */
    @JvmStatic
    fun remainingMillis(): Long {
        if (startTime == 0L) {
            startTime = SystemClock.elapsedRealtime()
        }
        // E.g. 20 minutes after start, 1,200,000 % 900,000 = 300,000 ms have passed in this round,
        // so 600,000 ms remain.
        val elapsed = (SystemClock.elapsedRealtime() - startTime) % PERIOD_MILLIS
        return PERIOD_MILLIS - elapsed
    }

    @JvmStatic
    fun getLeftTimeMillis(): Long = remainingMillis()

    @JvmStatic
    fun countdownMillis(): Long = remainingMillis()
}
