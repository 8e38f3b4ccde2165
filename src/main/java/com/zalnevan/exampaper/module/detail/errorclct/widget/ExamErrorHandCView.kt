/*
 * Lets the user adjust a crop rectangle over an image. The image is fitted into the view with a
 * margin and centered, everything outside the crop rectangle is darkened, and a handle image is
 * drawn on each corner. setErrorHandCParams and onSizeChanged trigger reloadAsync, which decodes
 * the image off the main thread and maps the params' imageRect into view pixels through one
 * combined scale. On touch, a drag mode is chosen at down, and each move then shifts a corner or
 * the whole rectangle, clamped to the image. resetCropRect reverses that mapping and writes the
 * result back into the params.
 */
package com.zalnevan.exampaper.module.detail.errorclct.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import density.DensityUtils
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.detail.errorclct.ExamErrorHandCActivity
import tasks.AsyncTaskRunner
import resource.ColorUtils
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder

class ExamErrorHandCView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private var viewWidth = 0
    private var viewHeight = 0

    private var image: Bitmap? = null
    /**
     * Supplies the image path and the crop rectangle in its own units; resetCropRect writes the
     * edited rectangle back into its imageRect.
     */
    private var cropParams: ExamErrorHandCActivity.ExamErrorHandCParams? = null
    /**
     * Factor from the params' crop units to view pixels: the decoder's scale multiplied by the fit
     * ratio.
     */
    private var scale = 1f
    /**
     * Handle image drawn centered on each crop corner; if it is null, no handles are drawn.
     */
    private val cornerImage = ColorUtils.getBitmap(R.mipmap.error_handc_corner_img)

    private val bitmapPaint: Paint = Paint().apply {
        isAntiAlias = true
    }
    private val maskColor = Color.parseColor("#B2000000")
    private val borderPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = DensityUtils.decimalDpToPx(1.5)
        style = Paint.Style.STROKE
        color = ColorUtils.getColor(R.color.project_color)
    }
    /**
     * imageRect is where the bitmap is drawn, and it bounds every crop move. cropRect is in view
     * pixels. cornerRect is reused as scratch space for each of the four handles.
     */
    private val imageRect = RectF()
    private val cropRect = RectF()
    private val cornerRect = RectF()

    /**
     * Half the width of the square touch area around each corner. It is also the smallest width
     * and height the crop rect can be resized to.
     */
    private val touchRadius = DensityUtils.dpToPx(8)
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Set on ACTION_DOWN by updateDragMode and reset to -1 on ACTION_UP.
     */
    private var dragMode = -1 // <=0：无效，1：左上， 2：右上， 3：右下,  4：左下, 5：整体移动

    fun setErrorHandCParams(param: ExamErrorHandCActivity.ExamErrorHandCParams?) {
        cropParams = param
        reloadAsync()

    }

    /**
     * Skipped until the view has a size and params exist. The background step keeps its results in
     * locals. The completion step copies them into the fields only when a bitmap was decoded, and
     * sets cropRect only when the params have an imageRect. Example: a decoder scale of 0.5 and a
     * fit width of 800 for a 1000-wide bitmap give newScale 0.4, so a crop left of 100 becomes
     * imageRect.left + 40.
     */
    fun reloadAsync() {
        if (viewWidth <= 0 || viewHeight <= 0 || cropParams == null) {
            return
        }
        var newImage: Bitmap? = null
        var newScale = 1f
        val newImageRect = RectF()
        val newCropRect = RectF()
        var hasCrop = false
        AsyncTaskRunner.runAsync({
            // decodeRet.first is the scale factor returned with the bitmap; inside this block the
            // local scale shadows the field.
            val decodeRet = BitmapDecoder.decodeWithScale(cropParams?.imagePath)
            val scale = decodeRet.first
            val bitmap = decodeRet.second
            if (bitmap != null) {
                // scale bitmap
                val marginEdge = DensityUtils.dpToPx(20).toInt()
                val produceSize = BitmapDecoder.calculateFitSize(bitmap.width, bitmap.height, viewWidth - marginEdge, viewHeight - marginEdge)
                newImage = bitmap
                newScale = scale * (produceSize.width.toFloat() / bitmap.width)
                newImageRect.top = (viewHeight - produceSize.height) / 2f
                newImageRect.bottom = newImageRect.top + produceSize.height
                newImageRect.left = (viewWidth - produceSize.width) / 2f
                newImageRect.right = newImageRect.left + produceSize.width

                // crop rect
                cropParams?.imageRect?.let { rect ->
                    newCropRect.left = newImageRect.left + rect.left * newScale
                    newCropRect.top = newImageRect.top + rect.top * newScale
                    newCropRect.right = newImageRect.left + rect.right * newScale
                    newCropRect.bottom = newImageRect.top + rect.bottom * newScale
                    hasCrop = true
                }
            }
        } , {
            if (newImage != null) {
                image = newImage
                scale = newScale
                imageRect.set(newImageRect)
                if (hasCrop) {
                    cropRect.set(newCropRect)
                }
            }
            invalidate()
        })
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) {
            return
        }

        // image & mask
        image?.let {
            canvas.drawBitmap(it, null, imageRect, bitmapPaint)
        }

        canvas.save()
        // Darkens everything outside cropRect, including the area outside the image. From API 26
        // clipOutRect is used, and before that Region.Op.DIFFERENCE gives the same clip. save and
        // restore remove the clip, so the border and handles drawn next are not cut away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutRect(cropRect)
        } else {
            canvas.clipRect(cropRect, Region.Op.DIFFERENCE)
        }
        canvas.drawColor(maskColor)
        canvas.restore()

        canvas.drawRect(cropRect, borderPaint)

        // Each handle is centered on a corner by offsetting it by half the handle size. width / 2
        // is integer division, so an odd size puts the handle half a pixel off center.
        if (cornerImage != null) {
            cornerRect.left = cropRect.left - cornerImage.width / 2
            cornerRect.top = cropRect.top - cornerImage.height / 2
            cornerRect.right = cornerRect.left + cornerImage.width
            cornerRect.bottom = cornerRect.top + cornerImage.height
            canvas.drawBitmap(cornerImage, null, cornerRect, bitmapPaint)

            cornerRect.left = cropRect.right - cornerImage.width / 2
            cornerRect.top = cropRect.top - cornerImage.height / 2
            cornerRect.right = cornerRect.left + cornerImage.width
            cornerRect.bottom = cornerRect.top + cornerImage.height
            canvas.drawBitmap(cornerImage, null, cornerRect, bitmapPaint)

            cornerRect.left = cropRect.right - cornerImage.width / 2
            cornerRect.top = cropRect.bottom - cornerImage.height / 2
            cornerRect.right = cornerRect.left + cornerImage.width
            cornerRect.bottom = cornerRect.top + cornerImage.height
            canvas.drawBitmap(cornerImage, null, cornerRect, bitmapPaint)

            cornerRect.left = cropRect.left - cornerImage.width / 2
            cornerRect.top = cropRect.bottom - cornerImage.height / 2
            cornerRect.right = cornerRect.left + cornerImage.width
            cornerRect.bottom = cornerRect.top + cornerImage.height
            canvas.drawBitmap(cornerImage, null, cornerRect, bitmapPaint)
        }
    }

    /**
     * Reloads only on a real size change, so layout passes that repeat the same size do not decode
     * the image again.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val sizeChanged = (viewWidth != w || viewHeight != h)
        viewWidth = w
        viewHeight = h
        if (sizeChanged) {
            reloadAsync()
        }
    }

    /**
     * Always consumes the event. Move deltas are measured from the previous event, not from the
     * down point, because lastX and lastY are updated on every move. Moves are ignored unless
     * ACTION_DOWN chose a mode.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when(event?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                updateDragMode(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragMode <= 0) {
                    return true
                }

                val deltaX = event.x - lastX
                val deltaY = event.y - lastY
                lastX = event.x
                lastY = event.y

                moveCropRect(deltaX, deltaY)
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                dragMode = -1
            }
        }
        return true
    }

    /**
     * Checks top-left, top-right, bottom-right, bottom-left and then the interior, and the first
     * match wins, so where corner areas overlap on a small rect the earlier corner takes the
     * touch. Each corner area is a square 2 * touchRadius wide, centered on the corner. If nothing
     * matches, dragMode keeps its value, which is -1 after the previous ACTION_UP.
     */
    private fun updateDragMode(x: Float, y: Float) {
        if (x >= cropRect.left - touchRadius && x <= cropRect.left + touchRadius
                && y >= cropRect.top - touchRadius && y <= cropRect.top + touchRadius) {
            dragMode = 1
            return
        }
        if (x >= cropRect.right - touchRadius && x <= cropRect.right + touchRadius
                && y >= cropRect.top - touchRadius && y <= cropRect.top + touchRadius) {
            dragMode = 2
            return
        }

        if (x >= cropRect.right - touchRadius && x <= cropRect.right + touchRadius
            && y >= cropRect.bottom - touchRadius && y <= cropRect.bottom + touchRadius) {
            dragMode = 3
            return
        }
        if (x >= cropRect.left - touchRadius && x <= cropRect.left + touchRadius
            && y >= cropRect.bottom - touchRadius && y <= cropRect.bottom + touchRadius) {
            dragMode = 4
            return
        }
        if (x >= cropRect.left && x <= cropRect.right && y >= cropRect.top && y <= cropRect.bottom) {
            dragMode = 5
            return
        }
    }

    /**
     * Corner modes move only the two edges that meet at that corner. Each edge is first clamped to
     * imageRect and then kept at least minSize from the opposite edge, so the size rule wins when
     * both apply. Example with minSize 24: with right at 300, a left edge dragged to 290 is set
     * back to 276.
     */
    private fun moveCropRect(deltaX: Float, deltaY: Float) {
        // 按 dragMode 移动或缩放 cropRect，并限制在 imageRect 内
        val rect = cropRect
        val canvas = imageRect
        val minSize = touchRadius
        when(dragMode) {
            1 -> { // 左上角
                rect.left += deltaX
                if (rect.left < canvas.left) {
                    rect.left = canvas.left
                }
                if (rect.left > rect.right - minSize) {
                    rect.left = rect.right - minSize
                }

                rect.top +=deltaY
                if (rect.top < canvas.top) {
                    rect.top = canvas.top
                }
                if (rect.top > rect.bottom - minSize) {
                    rect.top = rect.bottom - minSize
                }
            }
            2 -> { // 右上角
                rect.right += deltaX
                if (rect.right > canvas.right) {
                    rect.right = canvas.right
                }
                if (rect.right < rect.left + minSize) {
                    rect.right = rect.left + minSize
                }

                rect.top +=deltaY
                if (rect.top < canvas.top) {
                    rect.top = canvas.top
                }
                if (rect.top > rect.bottom - minSize) {
                    rect.top = rect.bottom - minSize
                }
            }
            3 -> { // 右下角
                rect.right += deltaX
                if (rect.right > canvas.right) {
                    rect.right = canvas.right
                }
                if (rect.right < rect.left + minSize) {
                    rect.right = rect.left + minSize
                }

                rect.bottom +=deltaY
                if (rect.bottom > canvas.bottom) {
                    rect.bottom = canvas.bottom
                }
                if (rect.bottom < rect.top + minSize) {
                    rect.bottom = rect.top + minSize
                }
            }
            4 -> { // 左下角
                rect.left += deltaX
                if (rect.left < canvas.left) {
                    rect.left = canvas.left
                }
                if (rect.left > rect.right - minSize) {
                    rect.left = rect.right - minSize
                }

                rect.bottom += deltaY
                if (rect.bottom > canvas.bottom) {
                    rect.bottom = canvas.bottom
                }
                if (rect.bottom < rect.top + minSize) {
                    rect.bottom = rect.top + minSize
                }
            }
            // Moves the rect while keeping its width and height. A step that would cross an image
            // edge snaps the rect flush against that edge instead. Example: with the image left at
            // 50, a rect left of 60 and deltaX -20, left becomes 50 and right becomes 50 plus the
            // width.
            5 -> { // 整体移动
                val width = rect.width()
                val height = rect.height()
                if (deltaX < 0) {
                    if (rect.left + deltaX <= canvas.left) {
                        rect.left = canvas.left
                        rect.right = canvas.left + width
                    } else {
                        rect.left += deltaX
                        rect.right = rect.left + width
                    }
                } else {
                    if (rect.right + deltaX >= canvas.right) {
                        rect.right = canvas.right
                        rect.left = canvas.right - width
                    } else {
                        rect.right += deltaX
                        rect.left = rect.right - width
                    }
                }
                if (deltaY <0) {
                    if (rect.top + deltaY <= canvas.top) {
                        rect.top = canvas.top
                        rect.bottom = canvas.top + height
                    } else {
                        rect.top += deltaY
                        rect.bottom = rect.top + height
                    }
                } else {
                    if (rect.bottom + deltaY >= canvas.bottom) {
                        rect.bottom = canvas.bottom
                        rect.top = canvas.bottom - height
                    } else {
                        rect.bottom += deltaY
                        rect.top = rect.bottom - height
                    }
                }
            }
        }
    }

    /**
     * Turns cropRect from view pixels into the params' units by subtracting the image origin and
     * then dividing by scale. Example: image left 50, scale 0.4 and crop left 90 give 100.
     * cropRect is changed in place, so afterwards it no longer holds view coordinates until
     * reloadAsync maps the params' rect back into view pixels.
     */
    fun resetCropRect() {
        // 按压缩倍数恢复 cropRect 的尺寸
        cropRect.offset(-imageRect.left, -imageRect.top)
        cropRect.left /= scale
        cropRect.right /= scale
        cropRect.top /= scale
        cropRect.bottom /= scale

        cropParams?.imageRect?.set(cropRect)
    }

}
