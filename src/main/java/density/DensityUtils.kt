package density

import android.content.res.Resources

/**
 * dp/sp to pixel conversion with the display metrics of the system resources.
 */
object DensityUtils {

    fun dpToPx(dp: Number): Float = dp.toFloat() * Resources.getSystem().displayMetrics.density

    fun dp2px(dp: Number): Float = dpToPx(dp)

    fun dp(dp: Number): Float = dpToPx(dp)

    fun dipToPx(dp: Number): Float = dpToPx(dp)

    fun decimalDpToPx(dp: Number): Float = dpToPx(dp)

    /** Rounded to whole pixels. */
    fun dpIntToPx(dp: Number): Int = (dpToPx(dp) + 0.5f).toInt()

    /** Rounded to whole pixels, as a Float. */
    fun dpToPxInt(dp: Number): Float = dpIntToPx(dp).toFloat()

    fun sp2px(sp: Number): Float = sp.toFloat() * Resources.getSystem().displayMetrics.scaledDensity
}

val Number.dp: Float
    get() = DensityUtils.dpToPx(this)
