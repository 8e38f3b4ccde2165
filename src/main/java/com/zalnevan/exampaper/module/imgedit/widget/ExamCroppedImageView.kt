/*
 * Decodes a page image scaled down by a power of two until each side is at most 2048 px, and keeps
 * the crop corners in full-size image pixels. Each draw rebuilds one matrix that centres the
 * image, turns it by quarter turns and scales it to fit the view. That matrix maps the corners
 * onto the screen, and its inverse maps touches back into image pixels, so stored corners never
 * depend on view size or sample size. Nothing is drawn and touches are ignored until setCropImage
 * has produced a bitmap.
 */
package com.zalnevan.exampaper.module.imgedit.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import density.DensityUtils

/**
 * One page of the crop editor: the page image, turned by the pending rotation and fitted in the
 * view, with the crop quad over it. Dragging a corner moves it; the new quad (in the image's own
 * pixels) goes to [onPointsChanged] when the finger lifts.
 */
class ExamCroppedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * Called once per drag, on lift or cancel, with the four corners in the order they are stored.
     */
    var onPointsChanged: ((List<Point>) -> Unit)? = null

    private var bitmap: Bitmap? = null
    /**
     * Power of two the bitmap was shrunk by; full-size image dimensions are the bitmap dimensions
     * times this.
     */
    private var sampleSize = 1
    /**
     * Quarter turns applied when drawing; 1 means 90 degrees.
     */
    private var turns = 0
    /**
     * Four corners as x, y pairs in full-size image pixels; the default order is top-left,
     * top-right, bottom-right, bottom-left.
     */
    private val corners = FloatArray(8)
    private val imageToView = Matrix()
    private val viewToImage = Matrix()
    /**
     * Index 0 to 3 of the corner being dragged, or -1 when no drag is active.
     */
    private var dragging = -1

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#1E90FF")
        style = Paint.Style.STROKE
        strokeWidth = DensityUtils.dpToPx(2)
    }
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1E90FF") }
    private val radius = DensityUtils.dpToPx(10)

    /** Shows the image at [path] with [points] (null = whole image) and [rotation] quarter turns. */
    fun setCropImage(path: String?, points: List<Point>?, rotation: Int) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        decodeFile(path, bounds)
        sampleSize = 1
        // Doubles until both sides fit, e.g. 5000 x 3000: 2 gives 2500, still too wide, and 4
        // gives 1250 x 750, so 4 is used. An unreadable file leaves non-positive sizes, so the
        // loop stops at 1.
        while (bounds.outWidth / sampleSize > 2048 || bounds.outHeight / sampleSize > 2048) sampleSize *= 2
        bitmap = decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
        turns = rotation
        val w = bounds.outWidth.toFloat()
        val h = bounds.outHeight.toFloat()
        // Given points are taken as full-size pixels; without them the quad covers the whole image
        // up to its last pixel.
        val quad = points ?: listOf(Point(0, 0), Point((w - 1).toInt(), 0), Point((w - 1).toInt(), (h - 1).toInt()), Point(0, (h - 1).toInt()))
        quad.forEachIndexed { i, p -> corners[i * 2] = p.x.toFloat(); corners[i * 2 + 1] = p.y.toFloat() }
        requestLayout()
        invalidate()
    }

    private fun updateMatrix() {
        val bmp = bitmap ?: return
        // Back to full-size dimensions, e.g. a 1250 px wide bitmap at sample 4 gives 5000.
        val w = bmp.width * sampleSize.toFloat()
        val h = bmp.height * sampleSize.toFloat()
        // Odd turns swap width and height for fitting.
        val turnedW = if (turns % 2 == 0) w else h
        val turnedH = if (turns % 2 == 0) h else w
        // Keeps the aspect ratio and fits the turned image inside the view, e.g. turned 3000 x
        // 5000 in a 1080 x 1920 view gives min(0.36, 0.384) = 0.36.
        val scale = minOf(width / turnedW, height / turnedH)
        imageToView.reset()
        // Order matters: move the image centre to the origin, rotate about it, scale, then move to
        // the view centre.
        imageToView.postTranslate(-w / 2, -h / 2)
        imageToView.postRotate(90f * turns)
        imageToView.postScale(scale, scale)
        imageToView.postTranslate(width / 2f, height / 2f)
        // The inverse carries touches back into image pixels.
        imageToView.invert(viewToImage)
    }

    override fun onDraw(canvas: Canvas) {
        val bmp = bitmap ?: return
        // Rebuilt on every draw, so size changes and a new rotation take effect without extra
        // calls.
        updateMatrix()
        // The bitmap is first scaled up by sampleSize so that it lands in the full-size pixel
        // space the matrix expects.
        val drawMatrix = Matrix().apply { setScale(sampleSize.toFloat(), sampleSize.toFloat()); postConcat(imageToView) }
        canvas.drawBitmap(bmp, drawMatrix, null)
        // A copy is mapped so that corners keeps image coordinates.
        val onView = corners.copyOf().also { imageToView.mapPoints(it) }
        val path = Path().apply {
            moveTo(onView[0], onView[1])
            for (i in 1..3) lineTo(onView[i * 2], onView[i * 2 + 1])
            close()
        }
        canvas.drawPath(path, linePaint)
        for (i in 0..3) canvas.drawCircle(onView[i * 2], onView[i * 2 + 1], radius, cornerPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (bitmap == null) return false
        val touch = floatArrayOf(event.x, event.y)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val onView = corners.copyOf().also { imageToView.mapPoints(it) }
                // Picks whichever corner is nearest the touch, however far away it is, so every
                // touch down starts dragging some corner.
                dragging = (0..3).minByOrNull { Math.hypot((onView[it * 2] - touch[0]).toDouble(), (onView[it * 2 + 1] - touch[1]).toDouble()) } ?: -1
                // Stops scrolling parents from taking over the gesture.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> if (dragging >= 0) {
                // Maps the touch in place into image pixels.
                viewToImage.mapPoints(touch)
                val bmp = bitmap!!
                // Clamped to the image, e.g. a full width of 5000 allows x from 0 to 4999.
                corners[dragging * 2] = touch[0].coerceIn(0f, bmp.width * sampleSize - 1f)
                corners[dragging * 2 + 1] = touch[1].coerceIn(0f, bmp.height * sampleSize - 1f)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging >= 0) {
                dragging = -1
                // Coordinates are truncated to whole pixels, and the listener gets a new list.
                onPointsChanged?.invoke((0..3).map { Point(corners[it * 2].toInt(), corners[it * 2 + 1].toInt()) })
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    /**
     * Returns null for a null path or a path that is not a regular file; with inJustDecodeBounds
     * set, only the sizes in options are filled.
     */
    private fun decodeFile(path: String?, options: BitmapFactory.Options): Bitmap? =
        path?.let { java.io.File(it) }?.takeIf { it.isFile }?.inputStream()?.buffered()?.use { BitmapFactory.decodeStream(it, null, options) }
}
