/*
 * Draws a horizontal bar, filled in the project theme colour, whose width grows with a progress
 * value from 0 to 100. Setting progress clamps it into that range and asks for a redraw. onLayout
 * caches the view's size. onDraw then rebuilds one shared rectangle from the cached width and the
 * current progress, and fills it. Nothing is drawn wider than the view, because progress can never
 * exceed the maximum.
 */
package com.zalnevan.exampaper.module.webview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.zalnevan.exampaper.R

import resource.ColorUtils

import kotlin.math.max
import kotlin.math.min

/**
 * Description: webview 加载网页进度条
 *
 */
class ExamWebProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : View(context, attrs, defStyle) {

    private var viewWidth = 0
    private var viewHeight = 0

    private val themeColor = ColorUtils.getColor(R.color.project_color)
    /**
     * Fill style with anti-aliasing, so the whole rectangle is painted as a solid block.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
        color = themeColor
        style = Paint.Style.FILL
    }

    /**
     * One rectangle is reused on every draw, so onDraw allocates nothing.
     */
    private val progressRect = RectF()

    private val maxProgress = 100f
    var progress: Float = 0.0f
        set(value) {
            // Clamping keeps the bar inside the view: 150 becomes 100 and -5 becomes 0.
            field = clampProgress(value)
            invalidate()
        }

    private fun updateProgressRect() {
        progressRect.left = 0f
        progressRect.top = 0f
        // The width scales linearly, so progress 40 on a 500 px view gives right = 40 * 500 / 100
        // = 200.
        progressRect.right = progress * viewWidth / maxProgress
        progressRect.bottom = viewHeight.toFloat()
    }

    private fun clampProgress(value: Float): Float {
        return min(max(value, 0f), maxProgress)
    }

    override fun onDraw(canvas: Canvas?) {
        canvas ?: return
        updateProgressRect()
        canvas.drawRect(progressRect, paint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Size is cached at layout; before the first layout both values are 0, so the bar has no
        // area.
        viewWidth = width
        viewHeight = height
        invalidate()
    }

}
