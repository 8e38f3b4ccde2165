package com.zalnevan.exampaper.home.guide.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import resource.ColorUtils

/**
 * Guide overlay of the guide demos: dims the screen except a hole around one target (window
 * coordinates) and draws a tips image below or above the hole. Taps go to the view's click
 * listener.
 */
class ExamGuideUsualMaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The hole (window coordinates) and the tips image under it. maskType / highlight style 1
     * rounds the hole by radius; gravity CENTER_HORIZONTAL centres the tips on the hole, otherwise
     * they start at its left edge.
     */
    class GuideMaskParams {
        @JvmField var left: Int = 0
        @JvmField var right: Int = 0
        @JvmField var top: Int = 0
        @JvmField var bottom: Int = 0
        @JvmField var imageRes: Int = 0
        @JvmField var gravity: Int = 0
        @JvmField var maskType: Int = 0
        @JvmField var isClickable: Boolean = true
        @JvmField var radius: Float = 0f
        /** 0 below the hole, 1 above it. */
        @JvmField var tipsPosition: Int = 0
        @JvmField var showTips: Boolean = true

        fun setLeft(value: Number) { left = value.toInt() }
        fun setRight(value: Number) { right = value.toInt() }
        fun setTop(value: Number) { top = value.toInt() }
        fun setBottom(value: Number) { bottom = value.toInt() }
        fun setTipsImage(res: Int) { imageRes = res }
        fun setTipsPosition(position: Int) { tipsPosition = position }
        fun setHighlightStyle(style: Int) { maskType = style }
        fun setShowTips(show: Boolean) { showTips = show }
        fun setCornerRadius(value: Float) { radius = value }
    }

    private val maskColor = Color.parseColor("#B2000000")
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val holeRect = RectF()
    private val holePath = Path()
    private val tipsRect = RectF()
    private var tipsBitmap: Bitmap? = null
    private var param: GuideMaskParams? = null

    fun setGuideMaskParam(param: GuideMaskParams?) {
        this.param = param
        isClickable = param?.isClickable ?: false
        tipsBitmap = param?.takeIf { it.showTips && it.imageRes != 0 }?.let { ColorUtils.loadBitmap(it.imageRes) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val p = param ?: return
        val origin = IntArray(2)
        getLocationInWindow(origin)
        holeRect.set((p.left - origin[0]).toFloat(), (p.top - origin[1]).toFloat(),
            (p.right - origin[0]).toFloat(), (p.bottom - origin[1]).toFloat())
        val r = if (p.maskType == 1) p.radius else 0f
        holePath.reset()
        holePath.addRoundRect(holeRect, r, r, Path.Direction.CW)
        canvas.save()
        canvas.clipOutPath(holePath)
        canvas.drawColor(maskColor)
        canvas.restore()

        val bitmap = tipsBitmap ?: return
        val w = bitmap.width.toFloat()
        val h = bitmap.height.toFloat()
        val x = if (p.gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.CENTER_HORIZONTAL) {
            holeRect.centerX() - w / 2
        } else {
            holeRect.left
        }
        val y = if (p.tipsPosition == 1) holeRect.top - h else holeRect.bottom
        tipsRect.set(x, y, x + w, y + h)
        canvas.drawBitmap(bitmap, null, tipsRect, paint)
    }
}
