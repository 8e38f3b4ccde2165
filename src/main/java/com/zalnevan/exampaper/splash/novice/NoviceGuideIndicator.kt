/*
 * Draws a centered row of page dots, one per page, the current one in a highlight color and the
 * rest in grey; both setters redraw at once.
 */
package com.zalnevan.exampaper.splash.novice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import density.DensityUtils

/**
 * Page dots of the novice guide: one dot a page, the current one highlighted.
 */
class NoviceGuideIndicator : View {

    constructor(context: Context): this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = DensityUtils.dpToPx(3)
    private val gap = DensityUtils.dpToPx(8)

    var pageCount = 0
        set(value) {
            field = value
            invalidate()
        }

    var currentPage = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A zero or negative count draws nothing.
        if (pageCount <= 0) return
        // E.g. with radius 6 px, gap 16 px and 5 pages, total is 5*12 + 4*16 = 124; in a 400 px
        // wide view the first center is at 144 and each next one 28 further.
        val total = pageCount * radius * 2 + (pageCount - 1) * gap
        var cx = (width - total) / 2 + radius
        val cy = height / 2f
        for (i in 0 until pageCount) {
            paint.color = if (i == currentPage) Color.parseColor("#227CFE") else Color.parseColor("#D8D8D8")
            canvas.drawCircle(cx, cy, radius, paint)
            cx += radius * 2 + gap
        }
    }
}
