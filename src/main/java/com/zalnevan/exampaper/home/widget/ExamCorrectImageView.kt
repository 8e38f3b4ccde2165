/*
 * Shows a graded page image and draws marks over it from two lists of PaperCorrectInfo. Entries in
 * the right list get a tick bitmap, entries in the wrong list get a red oval, and a tap inside a
 * wrong entry's area is reported to the listener. A path is decoded through AsyncTaskRunner into a
 * Float factor plus a bitmap, and applyDecodedBitmap then stores the factor, sets the bitmap and
 * computes the fit and centring offsets. Drawing uses the mapping view = pos * scaleX * scale +
 * offset, and hit testing uses its inverse, so scale, scaleX/scaleY and offsetX/offsetY must all
 * be set for marks to line up with the image.
 */
package com.zalnevan.exampaper.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.remote.objects.PaperCorrectInfo
import tasks.AsyncTaskRunner
import resource.ColorUtils
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import density.DensityUtils
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * 批改图片显示控件
 *
 * 功能：
 * - 支持点击错误标记查看详情
 * - 默认适配控件大小
 */
class ExamCorrectImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * index is the entry's position in the wrong list last passed to setMarkLists.
     */
    interface PaperCorrectListener {
        fun onCorrectItemClick(index: Int, correctInfo: PaperCorrectInfo)
    }

    private var listener: PaperCorrectListener? = null
    /**
     * Factor paired with the decoded bitmap. It stays 0 until applyDecodedBitmap runs, and until
     * then every mark position maps to (offsetX, offsetY).
     */
    private var scale = 0f
    /**
     * Fit factor from fitImageToView. It is below 1 only when the image is larger than the view,
     * and it always equals scaleY.
     */
    private var scaleX = 1f
    private var scaleY = 1f
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#EE2717")
        strokeWidth = DensityUtils.dpToPx(1.5)
        style = Paint.Style.STROKE
    }

    /**
     * 正确标记：对勾图片
     */
    private var rightInfos: List<PaperCorrectInfo> = ArrayList()
    private val rightRect = RectF()
    private val rightBitmap = ColorUtils.loadBitmap(R.mipmap.paper_correct_right_image)
    /**
     * The tick is drawn at the bitmap's own pixel size and does not scale with the image. The dp
     * fallbacks apply only when loading failed, and in that case drawMark skips ticks anyway.
     */
    private val bitmapWidth: Int = rightBitmap?.width ?: DensityUtils.dpToPx(12.3).toInt()
    private val bitmapHeight: Int = rightBitmap?.height ?: DensityUtils.dpToPx(11.7).toInt()

    /**
     * 错误标记：椭圆
     */
    private var wrongInfos: List<PaperCorrectInfo> = ArrayList()
    private val wrongRect = RectF()

    // fitCenter的偏移量
    private var offsetX = 0
    private var offsetY = 0

    // fitCenter的缩放后的大小
    private var scaledWidth = 0
    private var scaledHeight = 0

    // 触摸点击相关变量
    private var downX = 0f
    private var downY = 0f
    /**
     * A press counts as a tap only if the finger ends within this radius of where it went down.
     * The distance is truncated to Int first, so with a radius of 5 a 5.9 px move still passes.
     */
    private val clickRadius = DensityUtils.dpIntToPx(5)

    /**
     * CENTER_INSIDE only shrinks, like fitImageToView. The platform's image placement and the mark
     * mapping must agree, or marks drift off the image.
     */
    init {
        // 使用CENTER_INSIDE，图片不大于控件时不放大
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    private fun getCurrentBitmap(): Bitmap? {
        return (drawable as? BitmapDrawable)?.bitmap
    }

    /**
     * 加载图片
     *
     * @param imagePath 图片路径
     */
    fun setImageBitmapPath(imagePath: String?) {
        // A null decode result leaves the current image and scale unchanged.
        AsyncTaskRunner.runAsync(
            runnable = { decodeCorrectBitmap(imagePath) },
            resultCallback = { result -> applyDecodedBitmap(this, result) }
        )
    }

    /**
     * 设置监听器
     */
    fun setPaperCorrectListener(listener: PaperCorrectListener?) {
        this.listener = listener
    }

    /**
     * 设置标记（正确和错误）
     *
     * 此方法会同时替换正确和错误列表
     *
     * @param right 正确标记列表
     * @param wrong 错误标记列表
     */
    fun setMarkLists(right: List<PaperCorrectInfo>, wrong: List<PaperCorrectInfo>) {
        // Only a redraw is requested. Both lists are read again on every onDraw and tap, against
        // whatever scale and offsets are current.
        this.rightInfos = right
        this.wrongInfos = wrong
        invalidate()
    }

    /**
     * 根据图片和控件大小，计算默认缩放比例和偏移量（类似ImageView的fitCenter）
     */
    private fun fitImageToView() {
        // Nothing is computed before layout; onSizeChanged calls this again once the view has a
        // size.
        if (this.width <= 0 || this.height <= 0) {
            return
        }
        val drawable = this.drawable ?: return

        val imageWidth = drawable.intrinsicWidth
        val imageHeight = drawable.intrinsicHeight
        val viewWidth = this.width
        val viewHeight = this.height

        // 计算fitCenter时的缩放比例
        if (imageWidth > viewWidth || imageHeight > viewHeight) {
            // 图片比控件大，需要缩小 (ImageView的fitCenter行为)
            val scaleWidth = viewWidth.toFloat() / imageWidth
            val scaleHeight = viewHeight.toFloat() / imageHeight
            // The smaller ratio wins so the whole image fits. For example, a 2000x1000 image in a
            // 1000x800 view gives 0.5 and 0.8, so 0.5; the scaled size is 1000x500 and the offsets
            // are 0 and 150.
            scaleX = Math.min(scaleWidth, scaleHeight)
            scaleY = scaleX
        } else {
            // 图片比控件小或相等，不需要放大
            scaleX = 1f
            scaleY = 1f
        }

        // 计算实际缩放后的图片大小
        scaledWidth = (drawable.intrinsicWidth * scaleX).roundToInt()
        scaledHeight = (drawable.intrinsicHeight * scaleY).roundToInt()

        // 计算偏移量（居中显示）
        offsetX = (viewWidth - scaledWidth) / 2
        offsetY = (viewHeight - scaledHeight) / 2
    }

    /**
     * Maps a pos x into view pixels. For example, x=400 with scale 0.5, scaleX 0.5 and offsetX 20
     * gives 400*0.25+20 = 120.
     */
    private fun toViewX(x: Int): Float {
        return x * scaleX * scale + offsetX
    }

    private fun toViewY(y: Int): Float {
        return y * scaleY * scale + offsetY
    }

    private fun scaleXCoord(p: Point): Float {
        return p.x * scaleX * scale
    }

    private fun scaleYCoord(p: Point): Float {
        return p.y * scaleY * scale
    }

    /**
     * 处理点击事件，检查是否点击了错误标记
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y

                // 请求父布局不拦截触摸事件
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_UP -> {
                val upX = event.x
                val upY = event.y
                val distance = distance(downX, downY, upX, upY)
                if (distance <= clickRadius) {
                    // 仅在点击点位于图片显示区域内时才触发点击
                    val left = offsetX
                    val top = offsetY
                    val right = offsetX + scaledWidth
                    val bottom = offsetY + scaledHeight
                    // Taps on the margins around the scaled image are ignored, so the inverse
                    // mapping only sees points over the image.
                    if (upX >= left && upX <= right && upY >= top && upY <= bottom) {
                        notifyItemClick(upX, upY)
                        invalidate()
                    }
                }
                // 恢复父布局的触摸事件拦截
                parent.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_CANCEL -> {

                // 恢复父布局的触摸事件拦截
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        // Returns true for every action, including a null event, so this view keeps the gesture
        // and receives ACTION_UP.
        return true
    }

    /**
     * Euclidean distance truncated to Int; moves of 3 and 4 give 5.
     */
    private fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Int {
        return sqrt((x2 - x1).toDouble().pow(2.0).toFloat() + (y2 - y1).toDouble().pow(2.0).toFloat()).toInt()
    }

    private fun notifyItemClick(clickX: Float, clickY: Float) {
        if (wrongInfos.isEmpty())
            return

        var index = -1
        var correctInfo: PaperCorrectInfo? = null
        // The first wrong entry whose polygon contains the point wins, so for overlapping marks
        // the lower index is reported.
        for ((itemIndex, item) in wrongInfos.withIndex()) {
            if (isPointInCorrectArea(item, clickX, clickY)) {
                index = itemIndex
                correctInfo = item
                break
            }
        }

        if (correctInfo != null) {
            listener?.onCorrectItemClick(index, correctInfo)
        }
    }

    /**
     * 检查点是否在标记区域内
     */
    private fun isPointInCorrectArea(
        entity: PaperCorrectInfo,
        px: Float,
        py: Float
    ): Boolean {
        // Only four-point positions are tested; a null pos or any other size is never a hit.
        val points = entity.pos ?: return false
        if (points.size != 4) {
            return false
        }

        // 将触摸坐标反算到图片物理像素坐标系，再进行与坐标点相同的在多边形点检测
        val physX = ((px - offsetX) / scaleX) / scale
        val physY = ((py - offsetY) / scaleY) / scale

        // 使用纯数学点在多边形算法判断是否在多边形内（可处理非矩形四边形）
        var i = 0
        var crossCount = 0
        while (i < points.size) {
            val pi = points[i]
            i++
            val pj = points[i % points.size]
            if ((pi.y != pj.y) && !(physY < min(pi.y, pj.y)) && !(physY >= max(pi.y, pj.y))) {
                val xinter = (physY - pi.y) * (pj.x - pi.x) / (pj.y - pi.y) + pi.x
                if (xinter > physX) {
                    crossCount++
                }
            }
        }
        return crossCount % 2 == 1
    }

    /**
     * 绘制在正确的标记
     */
    private fun drawRightMarks(canvas: Canvas) {
        // Ticks are drawn before ovals, so ovals appear on top.
        for (entity in rightInfos) {
            drawMark(canvas, entity, false)
        }
    }

    /**
     * 绘制错误的标记
     */
    private fun drawWrongMarks(canvas: Canvas) {
        for (entity in wrongInfos) {
            drawMark(canvas, entity, true)
        }
    }

    /**
     * Entries whose pos fails the four-point check are skipped without drawing.
     */
    private fun drawMark(canvas: Canvas, entity: PaperCorrectInfo, drawWrongCircle: Boolean) {
        // 画勾
        if (!drawWrongCircle) {
            val bitmap = rightBitmap
            if (bitmap == null || !computeRightRect(entity)) {
                return
            }
            canvas.drawBitmap(bitmap, null, rightRect, paint)
            return
        }

        // 画错的标记
        if (!computeWrongRect(entity)) {
            return
        }
        canvas.drawOval(wrongRect, paint)
    }

    private fun computeRightRect(entity: PaperCorrectInfo): Boolean {
        val points = entity.pos ?: return false
        if (points.size != 4) {
            return false
        }

        // The tick is anchored at the integer midpoint of points[1] and points[2]. It starts at
        // that x and is centred on that y; for example, y 100 with height 12 gives top 94 and
        // bottom 106.
        val cx = toViewX((points[1].x + points[2].x) / 2)
        val cy = toViewY((points[1].y + points[2].y) / 2)
        rightRect.left = cx
        rightRect.top = cy - bitmapHeight / 2
        rightRect.right = cx + bitmapWidth
        rightRect.bottom = cy + bitmapHeight / 2
        return true
    }

    private fun computeWrongRect(entity: PaperCorrectInfo): Boolean {
        val points = entity.pos ?: return false
        if (points.size != 4) {
            return false
        }

        // The oval fills the outer bounding box, which assumes the points run top-left, top-right,
        // bottom-right, bottom-left. Left comes from points 0 and 3, top from 0 and 1, right from
        // 1 and 2, and bottom from 2 and 3.
        wrongRect.left = toViewX(min(points[0].x, points[3].x))
        wrongRect.top = toViewY(min(points[0].y, points[1].y))
        wrongRect.right = toViewX(max(points[1].x, points[2].x))
        wrongRect.bottom = toViewY(max(points[2].y, points[3].y))
        return true
    }

    override fun onDraw(canvas: Canvas?) {
        // Nothing is drawn, not even the image, without a drawable, a size, and a live bitmap from
        // a BitmapDrawable, since drawing a recycled bitmap throws.
        if (canvas == null) {
            return
        }
        if (drawable == null) {
            return
        }
        if (width <= 0 || height <= 0) {
            return
        }

        val bitmap = getCurrentBitmap()
        if (bitmap == null || bitmap.isRecycled) {
            return
        }

        // 绘制原始图片（系统会根据ScaleType和drawable matrix自动处理缩放）
        super.onDraw(canvas)

        // These run after super, so the marks sit over the image.
        drawRightMarks(canvas)
        drawWrongMarks(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height follows the bitmap's aspect ratio at the measured width, overriding the parent's
        // height spec. A 2000x1000 bitmap at width 1080 gives 1000*1080/2000 = 540, and
        // multiplying before dividing keeps integer precision.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val bitmap = getCurrentBitmap()
        if (bitmap != null && measuredWidth > 0 && bitmap.width > 0) {
            // 根据图片宽高比和控件宽度计算高度
            val idealHeight = bitmap.height * measuredWidth / bitmap.width
            setMeasuredDimension(measuredWidth, idealHeight)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // 当布局大小变化时，重新计算大小
        fitImageToView()
        invalidate()
    }

    companion object {
        @JvmStatic
        fun decodeCorrectBitmap(imageLoadPath: String?): Pair<Float, Bitmap>? {
            // Returns null when BitmapDecoder yields no bitmap, so callers only ever get a factor
            // paired with a real bitmap.
            return BitmapDecoder.decodeBitmap(imageLoadPath).let { (s, b) -> b?.let { Pair(s, it) } }
        }

        @JvmStatic
        fun applyDecodedBitmap(view: ExamCorrectImageView, result: Pair<Float, Bitmap>?) {
            if (result == null) {
                return
            }
            // scale is set before the new image, and fitImageToView runs after it because it reads
            // the new drawable's intrinsic size. If the view has no size yet, onSizeChanged
            // completes the fit.
            view.scale = result.first
            view.setImageBitmap(result.second)
            view.fitImageToView()
        }
    }
}
