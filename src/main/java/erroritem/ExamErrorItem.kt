package erroritem

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import com.dordenia.common.utils.ScreenUtils
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity

/**
 * One error question laid out for printing: its number and its image, fitted to the page width,
 * then scaled and rotated as the user set it. Heights and drawing are in page pixels (a page is
 * as wide as the screen).
 */
class ExamErrorItem(val document: ExamDocumentEntity) {

    companion object {
        private const val PADDING = 24f
        private const val LABEL_HEIGHT = 48f
        const val MIN_SCALE = 0.3f
    }

    private val pageWidth = ScreenUtils.getScreenWidth().toFloat()
    private val image: Bitmap? by lazy {
        (document.procFile?.takeIf { it.exists() } ?: document.originFile)?.let { BitmapFactory.decodeFile(it.absolutePath) }
    }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = 32f
    }

    var scaleHandle: Bitmap? = null
        private set
    var rotateHandle: Bitmap? = null
        private set

    /** The user's size, 1 fits the page width. */
    var scale = 1f
        set(value) {
            field = value.coerceIn(MIN_SCALE, 1f)
        }

    /** The user's turn, in degrees. */
    var rotation = 0f

    fun setBitmaps(scale: Bitmap?, rotate: Bitmap?) {
        scaleHandle = scale
        rotateHandle = rotate
    }

    fun bindImages(scale: Bitmap?, rotate: Bitmap?) = setBitmaps(scale, rotate)

    /** The image as placed on a page whose item starts at y = 0, before rotation. */
    private fun imageRect(): RectF {
        val bitmap = image ?: return RectF()
        val width = (pageWidth - 2 * PADDING) * scale
        val height = width * bitmap.height / bitmap.width
        return RectF(PADDING, LABEL_HEIGHT, PADDING + width, LABEL_HEIGHT + height)
    }

    /** The rotated image's bounds, for an item starting at top. */
    fun imageBounds(top: Float): RectF {
        val rect = imageRect()
        val matrix = Matrix().apply { setRotate(rotation, rect.centerX(), rect.centerY()) }
        matrix.mapRect(rect)
        rect.offset(0f, top + (LABEL_HEIGHT - rect.top).coerceAtLeast(0f))
        return rect
    }

    val height: Float
        get() = imageBounds(0f).bottom + PADDING

    fun draw(canvas: Canvas, top: Float, number: Int) {
        canvas.drawText("$number.", PADDING, top + LABEL_HEIGHT - 12f, labelPaint)
        val bitmap = image ?: return
        val rect = imageRect()
        val bounds = imageBounds(top)
        canvas.save()
        canvas.translate(bounds.centerX() - rect.centerX(), bounds.centerY() - rect.centerY())
        canvas.rotate(rotation, rect.centerX(), rect.centerY())
        canvas.drawBitmap(bitmap, null, rect, null)
        canvas.restore()
    }
}
