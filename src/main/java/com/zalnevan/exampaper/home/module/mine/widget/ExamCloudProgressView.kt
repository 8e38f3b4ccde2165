/*
 * Draws a ring gauge. A grey full-circle track sits under a blue arc that sweeps clockwise from
 * the top in proportion to availableSize over totalSize, with a small label and a large MB value
 * centred inside. setSyncInfo stores the result, has refreshValues recompute the percent and value
 * text, then invalidates. onSizeChanged fits the ring to the smaller side and caches the rectangle
 * and text baselines, so onDraw only reads cached state.
 */
package com.zalnevan.exampaper.home.module.mine.widget

import density.DensityUtils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.zalnevan.exampaper.module.cloudsync.serv.objects.CloudSyncInfoResult

import java.text.DecimalFormat

class ExamCloudProgressView : View {

    private val trackPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#EFF3F9")
        style = Paint.Style.STROKE
        strokeWidth = DensityUtils.dp2px(24).toFloat()
    }

    private val progressPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#21A5FE")
        style = Paint.Style.STROKE
        strokeWidth = DensityUtils.dp2px(24).toFloat()
        strokeCap = Paint.Cap.ROUND
    }

    private val titlePaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#999999")
        textAlign = Paint.Align.CENTER
        textSize = DensityUtils.sp2px(14).toFloat()
    }

    private val valuePaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#333333")
        textAlign = Paint.Align.CENTER
        textSize = DensityUtils.sp2px(30).toFloat()
    }

    private var viewSize = DensityUtils.dp2px(202).toFloat()
    /**
     * Subtracts the 24dp stroke width because the stroke is centred on the circle: a 202dp box
     * gives radius 89dp, so the outer edge sits at 89 + 12 = 101dp, inside the box.
     */
    private var radius = (viewSize - DensityUtils.dp2px(24).toFloat()) / 2
    private var centerX = 0f
    private var titleBaseline = 0f
    private var valueBaseline = 0f
    private val arcRect = RectF()
    private var syncInfo: CloudSyncInfoResult? = null
    private var progressPercent: Int = 0
    private var usedMb: Float = 0f
    private var valueText: String? = ""
    private val decimalFormat = DecimalFormat("0.00")

    constructor (context: Context) : this(context, null)

    constructor (context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor (context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private fun refreshValues() {
        // Percent is truncated toward zero, so 512 of 1024 gives 50 and 1023 of 1024 gives 99; a
        // null info gives 0.
        progressPercent = syncInfo?.run {
            ((availableSize.toFloat() / totalSize.toFloat()) * 100).toInt()
        } ?: 0

        usedMb = syncInfo?.run {
            // Divides by 1024 twice, so 5242880 becomes 5.0, which the "0.00" pattern formats as
            // "5.00".
            availableSize.toFloat() / 1024f / 1024f
        } ?: 0f

        valueText = decimalFormat.format(usedMb)
    }

    fun setSyncInfo(info: CloudSyncInfoResult?) {
        syncInfo = info
        refreshValues()
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.run {
            drawCircle(centerX, arcRect.centerY(), radius, trackPaint)
            // Starting at -90 degrees puts zero at twelve o'clock; multiplying by 3.6 maps 0 to
            // 100 onto 0 to 360 degrees, so 25 percent sweeps 90 degrees.
            drawArc(arcRect, -90f, progressPercent * 3.6f, false, progressPaint)
            drawText("可用容量(MB)", centerX, titleBaseline, titlePaint)
            drawText(valueText ?: "0.00", centerX, valueBaseline, valuePaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Uses the shorter side so the ring stays round and inside non-square bounds.
        val size = if (w > h) h else w
        viewSize = size.toFloat()
        radius = (viewSize - DensityUtils.dp2px(24).toFloat()) / 2

        centerX = w / 2f
        val centerY = h / 2f

        // The label's baseline leaves its descent ending 8dp above centre; the value's baseline
        // subtracts the negative ascent, so the value starts on that same line and the two texts
        // stack.
        val titleCenterY = centerY - DensityUtils.dp2px(8).toFloat()
        titleBaseline = titleCenterY - titlePaint.fontMetrics.descent
        valueBaseline = titleCenterY - valuePaint.fontMetrics.ascent

        // A square of side 2 × radius centred in the view, shared by the track's centre and the
        // arc.
        arcRect.left = centerX - radius
        arcRect.right = centerX + radius
        arcRect.top = centerY - radius
        arcRect.bottom = centerY + radius

        invalidate()
    }
}
