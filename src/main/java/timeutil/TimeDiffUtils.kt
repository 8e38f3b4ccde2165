package timeutil

import java.util.concurrent.TimeUnit

/**
 * Whole days/hours/minutes from one millisecond time to another (negative when `to` is earlier),
 * cut toward zero.
 */
object TimeDiffUtils {

    fun daysBetween(from: Long, to: Long): Int = TimeUnit.MILLISECONDS.toDays(to - from).toInt()

    fun hoursBetween(from: Long, to: Long): Int = TimeUnit.MILLISECONDS.toHours(to - from).toInt()

    fun minutesBetween(from: Long, to: Long): Int = TimeUnit.MILLISECONDS.toMinutes(to - from).toInt()
}
