/*
 * Lets the user pick a rectangle on an image. The image is kept as a bitmap, possibly sampled
 * down, and the frame crop is stored in bitmap pixels. onDraw fits the bitmap into the view and
 * records the shown area and scale; drawing and touch handling both turn the frame into view
 * coordinates with toView. onTouchEvent relies on the scale and position the last onDraw left, and
 * resizes or moves crop inside the bitmap. getCropRect converts crop back with imageScale, so a
 * frame picked on a sampled bitmap comes out in the file's full pixels.
 */
package com.zalnevan.exampaper.module.detail.errorclct.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import density.DensityUtils

/**
 * An image fitted in the view with a rectangular crop frame over it. A corner drag resizes the
 * frame, a drag inside moves it. [getCropRect] gives the frame in the image's own pixels.
 */
class ExamPickerCropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * Null until an image is set; without it nothing is drawn and touches are not taken.
     */
    private var bitmap: Bitmap? = null
    /** Image pixels per bitmap pixel (a file is decoded sampled down). */
    private var imageScale = 1f
    /**
     * The frame in bitmap pixels, never view pixels; empty while there is no bitmap.
     */
    private val crop = RectF()
    /**
     * Screen area and scale of the fitted bitmap, recomputed on every onDraw and used by toView
     * and the touch code.
     */
    private val shown = RectF()
    private var viewScale = 1f
    /**
     * Corner being dragged, 0 to 3 as top-left, top-right, bottom-right, bottom-left, or -1 for
     * moving the frame.
     */
    private var dragCorner = -1
    /**
     * Last touch position in view pixels; each move applies only the change since the previous
     * event.
     */
    private var lastX = 0f
    private var lastY = 0f

    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = DensityUtils.dpToPx(2)
    }
    private val dimPaint = Paint().apply { color = Color.parseColor("#99000000") }
    /**
     * Radius around a corner that grabs it, and also the smallest frame side in view pixels.
     */
    private val touchSlop = DensityUtils.dpToPx(24)

    /** Shows [bitmap] with the frame at [cropRect] (bitmap pixels), or around the whole image. */
    fun setCropImage(bitmap: Bitmap?, cropRect: RectF?) {
        this.bitmap = bitmap
        // Resetting to 1 makes getCropRect report bitmap pixels for a bitmap passed in directly.
        imageScale = 1f
        resetFrame(cropRect)
    }

    /** Shows the image file at [path], decoded within 2048 pixels, framed whole. */
    fun setImagePath(path: String?) {
        // This pass only reads the file's size; no pixels are decoded.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        decodeFile(path, bounds)
        var sample = 1
        // Doubles until both sides fit: a 5000x3000 file gets 2 (2500, still over), then 4
        // (1250x750), so sample is 4.
        while (bounds.outWidth / sample > 2048 || bounds.outHeight / sample > 2048) sample *= 2
        bitmap = decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
        // For that file the bitmap is 1250 wide and imageScale is 5000 / 1250 = 4; with no bitmap
        // it stays 1.
        imageScale = bitmap?.let { bounds.outWidth.toFloat() / it.width } ?: 1f
        resetFrame(null)
    }

    /** The frame in image pixels; [relative] gives it as fractions of the image's size instead. */
    fun getCropRect(relative: Boolean = false): RectF {
        // Without a bitmap the result is an empty rectangle.
        val bmp = bitmap ?: return RectF()
        // For a 1250x750 bitmap and a frame of 125,75,625,375 this gives 0.1,0.1,0.5,0.5; the
        // absolute form with imageScale 4 gives 500,300,2500,1500.
        if (relative) {
            return RectF(crop.left / bmp.width, crop.top / bmp.height, crop.right / bmp.width, crop.bottom / bmp.height)
        }
        return RectF(crop.left * imageScale, crop.top * imageScale, crop.right * imageScale, crop.bottom * imageScale)
    }

    private fun resetFrame(cropRect: RectF?) {
        val bmp = bitmap
        // A given rectangle is taken as is, in bitmap pixels.
        if (bmp == null) crop.setEmpty() else crop.set(cropRect ?: RectF(0f, 0f, bmp.width.toFloat(), bmp.height.toFloat()))
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val bmp = bitmap ?: return
        // Fits the whole bitmap: a 1250x750 bitmap in a 1000x1500 view gets min(0.8, 2) = 0.8, is
        // drawn 1000x600 and centred with its top at 450.
        viewScale = minOf(width.toFloat() / bmp.width, height.toFloat() / bmp.height)
        val w = bmp.width * viewScale
        val h = bmp.height * viewScale
        shown.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
        canvas.drawBitmap(bmp, null, shown, null)
        val frame = toView(crop)
        // The four dim bands cover the shown image outside the frame: full width above and below,
        // frame height to the left and right.
        canvas.drawRect(shown.left, shown.top, shown.right, frame.top, dimPaint)
        canvas.drawRect(shown.left, frame.bottom, shown.right, shown.bottom, dimPaint)
        canvas.drawRect(shown.left, frame.top, frame.left, frame.bottom, dimPaint)
        canvas.drawRect(frame.right, frame.top, shown.right, frame.bottom, dimPaint)
        canvas.drawRect(frame, framePaint)
    }

    private fun toView(r: RectF) = RectF(
        shown.left + r.left * viewScale, shown.top + r.top * viewScale,
        shown.left + r.right * viewScale, shown.top + r.bottom * viewScale,
    )

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false without a bitmap means this view gets no later events of the gesture.
        val bmp = bitmap ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val f = toView(crop)
                val corners = listOf(f.left to f.top, f.right to f.top, f.right to f.bottom, f.left to f.bottom)
                // The first corner within touchSlop wins; -1 when none is near, which selects the
                // move branch below.
                dragCorner = corners.indexOfFirst { Math.hypot((it.first - event.x).toDouble(), (it.second - event.y).toDouble()) < touchSlop }
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Deltas are turned into bitmap pixels so the frame follows the finger at any view
                // scale.
                val dx = (event.x - lastX) / viewScale
                val dy = (event.y - lastY) / viewScale
                lastX = event.x
                lastY = event.y
                // Smallest frame side in bitmap pixels; each dragged edge is clamped between the
                // image edge and the opposite edge less this.
                val min = touchSlop / viewScale
                // Any value other than 0 to 3 moves the whole frame, with the offset clamped so
                // the frame stays inside the bitmap.
                when (dragCorner) {
                    0 -> { crop.left = (crop.left + dx).coerceIn(0f, crop.right - min); crop.top = (crop.top + dy).coerceIn(0f, crop.bottom - min) }
                    1 -> { crop.right = (crop.right + dx).coerceIn(crop.left + min, bmp.width.toFloat()); crop.top = (crop.top + dy).coerceIn(0f, crop.bottom - min) }
                    2 -> { crop.right = (crop.right + dx).coerceIn(crop.left + min, bmp.width.toFloat()); crop.bottom = (crop.bottom + dy).coerceIn(crop.top + min, bmp.height.toFloat()) }
                    3 -> { crop.left = (crop.left + dx).coerceIn(0f, crop.right - min); crop.bottom = (crop.bottom + dy).coerceIn(crop.top + min, bmp.height.toFloat()) }
                    else -> crop.offset(
                        dx.coerceIn(-crop.left, bmp.width - crop.right),
                        dy.coerceIn(-crop.top, bmp.height - crop.bottom),
                    )
                }
                invalidate()
            }
        }
        // Consuming every event keeps move events arriving after the down.
        return true
    }

    /**
     * Returns null for a null path or one that is not a file, without calling the decoder.
     */
    private fun decodeFile(path: String?, options: BitmapFactory.Options): Bitmap? =
        path?.let { java.io.File(it) }?.takeIf { it.isFile }?.inputStream()?.buffered()?.use { BitmapFactory.decodeStream(it, null, options) }
}
