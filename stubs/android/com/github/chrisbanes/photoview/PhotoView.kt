// Small stand-in for PhotoView (com.github.chrisbanes.photoview, served only by JitPack, not Maven Central):
// an ImageView whose image can be zoomed and moved, written from its callers.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView

/**
 * Shows its image fitted in the middle; pinch zooms (1x to 3x) around the fingers, a drag moves the
 * zoomed image within the view, a double tap zooms in or back out, a single tap clicks. A new
 * image starts unzoomed.
 */
open class PhotoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ImageView(context, attrs) {

    private val baseMatrix = Matrix()
    private val zoomMatrix = Matrix()
    private val drawMatrix = Matrix()
    private val values = FloatArray(9)
    private var ready = false

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            zoomMatrix.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (currentScale() > 1f) zoomBy(1f / currentScale(), e.x, e.y) else zoomBy(MID_SCALE, e.x, e.y)
            return true
        }
    })

    init {
        ready = true
        scaleType = ScaleType.MATRIX
        resetZoom()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        resetZoom()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        resetZoom()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetZoom()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // While zoomed the image keeps the gesture from a scrolling parent (pager, list).
        parent?.requestDisallowInterceptTouchEvent(currentScale() > 1f)
        return true
    }

    private fun currentScale(): Float {
        zoomMatrix.getValues(values)
        return values[Matrix.MSCALE_X]
    }

    private fun zoomBy(factor: Float, focusX: Float, focusY: Float) {
        val scale = currentScale()
        val target = (scale * factor).coerceIn(1f, MAX_SCALE)
        zoomMatrix.postScale(target / scale, target / scale, focusX, focusY)
        applyMatrix()
    }

    /** Fits the drawable in the middle of the view (as FIT_CENTER) and drops any zoom. */
    private fun resetZoom() {
        if (!ready) return
        val d = drawable
        baseMatrix.reset()
        zoomMatrix.reset()
        if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0 && width > 0 && height > 0) {
            baseMatrix.setRectToRect(RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
                    RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
        }
        applyMatrix()
    }

    /** Keeps the zoomed image over the view (centred where smaller than it), then shows it. */
    private fun applyMatrix() {
        val d = drawable
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(zoomMatrix)
        if (d != null) {
            val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
            drawMatrix.mapRect(rect)
            val dx = fitDelta(rect.left, rect.right, width.toFloat())
            val dy = fitDelta(rect.top, rect.bottom, height.toFloat())
            zoomMatrix.postTranslate(dx, dy)
            drawMatrix.postTranslate(dx, dy)
        }
        imageMatrix = drawMatrix
    }

    private fun fitDelta(start: Float, end: Float, size: Float): Float = when {
        end - start <= size -> (size - (end - start)) / 2f - start
        start > 0f -> -start
        end < size -> size - end
        else -> 0f
    }

    private companion object {
        const val MID_SCALE = 2f
        const val MAX_SCALE = 3f
    }
}
