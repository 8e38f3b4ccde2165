/*
 * Holds the watermark text and a paint set from the constructor's size, colour and alpha;
 * setWatermark, setAlpha and setColorFilter change them and invalidate so the host redraws. draw
 * rotates the canvas by -30 degrees about the bounds' centre and tiles the text, stepping the text
 * width plus two text sizes across and four text sizes down.
 */
package watermark

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Draws a text watermark diagonally, repeated over its whole bounds; nothing while the text is
 * empty.
 */
class WatermarkDrawable(
    textSize: Int = 56,
    textColor: Int = Color.parseColor("#333333"),
    textAlpha: Int = 51
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        alpha = textAlpha
        this.textSize = textSize.toFloat()
    }
    private var watermark: String? = null

    fun setWatermark(text: String?) {
        watermark = text
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val text = watermark
        if (text.isNullOrEmpty()) return
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()
        // restore undoes the rotation so later drawing on the canvas is unaffected.
        canvas.save()
        canvas.rotate(-30f, bounds.left + width / 2, bounds.top + height / 2)
        val stepX = paint.measureText(text) + paint.textSize * 2
        val stepY = paint.textSize * 4
        // The rotated grid must still cover the corners, so it starts and ends a diagonal beyond.
        val reach = width + height
        // For 1000x600 bounds reach is 1600, and at text size 56 rows are 224 apart, giving 15
        // rows from -1600 to 1536.
        var y = -reach
        while (y < reach) {
            var x = -reach
            while (x < reach) {
                canvas.drawText(text, bounds.left + x, bounds.top + y, paint)
                x += stepX
            }
            y += stepY
        }
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
