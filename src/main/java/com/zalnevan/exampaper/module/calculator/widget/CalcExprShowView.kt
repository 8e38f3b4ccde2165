/*
 * Draws a single expression string right-aligned on the view's bottom padding edge, and shrinks it
 * uniformly when it is wider than the padded width, but never below minScale. layoutText turns the
 * current size, padding and text into textX, textY and scale. onSizeChanged sets the pivot to the
 * bottom-right padding corner, so shrunk text stays anchored there. onDraw only applies those
 * values, so any change to the text or size must go through layoutText before the next draw.
 */
package com.zalnevan.exampaper.module.calculator.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.zalnevan.exampaper.R
import density.DensityUtils

/**
 *
 * 算式显示，自动缩放控件
 *
 */
class CalcExprShowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 最小缩放比例
     */
    var minScale = .5f

    /**
     * 显示文本
     */
    private var text: String? = null

    /**
     * 显示文本颜色
     */
    private var textColor = 0xff000000.toInt()

    /**
     * The 28dp size here is only a default; init replaces it with the styled calc_text_size, which
     * falls back to the same 28dp.
     */
    private val paint = Paint().also {
        it.isAntiAlias = true
        it.color = textColor
        it.textAlign = Paint.Align.RIGHT
        it.textSize = DensityUtils.dpToPx(28)
    }

    /**
     * 缩放轴的X位置，一般应该为 0或尾部
     */
    private var pivotX = 0f

    /**
     * 缩放轴的Y位置，一般应该为 0或底部
     */
    private var pivotY = 0f

    /**
     * 绘制文本的起点X位置
     */
    var textX: Float = 0f

    /**
     * 绘制文本的起点Y位置
     */
    var textY: Float = 0f

    /**
     * 缩放
     */
    var scale: Float = 1f

    init {

        context.obtainStyledAttributes(
            attrs, R.styleable.CalcExprShowView, 0, 0
        ).apply {
            // Attributes are read with defStyleAttr and defStyleRes 0, so only XML or
            // theme-applied values override the field defaults.
            minScale = getFloat(R.styleable.CalcExprShowView_calc_min_scale, minScale)
            text = getString(R.styleable.CalcExprShowView_calc_text)
            val textSize = getDimension(R.styleable.CalcExprShowView_calc_text_size, DensityUtils.dpToPx(28))
            recycle()

            // Text from XML is stored but not laid out here; the first onSizeChanged runs
            // layoutText with real dimensions.
            paint.textSize = textSize
        }
    }

    public override fun onDraw(canvas: Canvas?) {
        if (canvas == null || text == null || width <= 0 || height <= 0) {
            return
        }

        canvas.save()
        // Scaling about the bottom-right pivot keeps the right-aligned text glued to that corner,
        // and save/restore stops the scale reaching anything drawn later.
        canvas.scale(scale, scale, pivotX, pivotY)
        canvas.drawText(text!!, textX, textY, paint)
        canvas.restore()
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {

        pivotX = (w - paddingEnd).toFloat()
        pivotY = (h - paddingBottom).toFloat()

        layoutText()
        invalidate()
    }

    /**
     * 算式布局计算
     */
    fun layoutText() {
        //计算文本原始绘制坐标
        textX = (width - paddingEnd).toFloat()
        // Lifting the baseline by the descent keeps descenders inside the bottom padding.
        textY = (height - paddingBottom) - paint.fontMetrics.descent

        val availableWidth = width - paddingStart - paddingEnd
        val textWidth = paint.measureText(text ?: "")
        //如果可用宽度小于测量宽度，则开始缩放
        if (availableWidth.toFloat() < textWidth) {

            // Example: 300px of room for 400px of text gives 0.75; 800px would give 0.375, which
            // is raised to minScale 0.5 and still overflows.
            scale = availableWidth.toFloat() / textWidth
            if (scale < minScale) {
                scale = minScale
            }
        } else {
            scale = 1f
        }
    }

    /**
     * 设置算式文本
     */
    fun setText(str: String?) {
        text = str
        layoutText()
        invalidate()
    }

    fun setTextColor(@ColorInt textColor: Int) {
        paint.color = textColor
        invalidate()
    }
}
