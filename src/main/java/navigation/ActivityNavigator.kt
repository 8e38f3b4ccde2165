package navigation

import android.graphics.Paint

/**
 * Text placement for the custom-drawn views (calculator display, cloud space ring): baselines
 * from a paint's font metrics and the drawn width of a text.
 */
object ActivityNavigator {

    /** Baseline that puts the text's descent on [bottom]. */
    @JvmStatic
    fun getBaselineY(bottom: Int, paint: Paint): Float = bottom - paint.fontMetrics.descent

    /** Drawn width of [text]; null is 0. */
    @JvmStatic
    fun measureTextWidth(text: String?, paint: Paint): Float = if (text == null) 0f else paint.measureText(text)

    /** Baseline that puts the whole text just above [y]. */
    @JvmStatic
    fun baselineAbove(y: Float, paint: Paint): Float = y - paint.fontMetrics.descent

    /** Baseline that puts the whole text just below [y]. */
    @JvmStatic
    fun baselineBelow(y: Float, paint: Paint): Float = y - paint.fontMetrics.ascent
}
