package navigation

import android.graphics.Paint

/**
 * 文字基线计算：让一行字整体落在某条水平线之上（baselineAbove）或之下（baselineBelow）。
 */
object ActivityNavigator {

    fun baselineAbove(y: Float, paint: Paint): Float = y - paint.fontMetrics.descent

    fun baselineBelow(y: Float, paint: Paint): Float = y - paint.fontMetrics.ascent
}
