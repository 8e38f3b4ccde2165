/*
 * Shows one scanned page bitmap fitted and centered in the view, then draws each cut region of
 * that page on top of it. The fill, border and handle images of each region depend on whether that
 * region is selected. setPageSet and onSizeChanged both lead into reloadAsync, which loads and
 * measures the bitmap off the main thread and hands the new scale and pageRect back when it
 * completes. onDraw and handleTap share one mapping (the pageRect origin, plus scale times the
 * set's per-page scale), so cut rects are drawn and hit-tested in the same coordinate space. A tap
 * on a region's center handle flips its selection, and a tap on its corner handle reports that
 * region to the listener.
 */
package com.zalnevan.exampaper.module.detail.errorclct.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.papercut.BeldaNorScanFileWrap
import app.papercut.PaperCutBounds
import density.DensityUtils
import com.zalnevan.exampaper.R
import tasks.AsyncTaskRunner
import resource.ColorUtils
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import kotlin.math.abs

class ExamBeldaNorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {
    /**
     * Callbacks fired from handleTap. onPageToggled fires after a center handle flips a region's
     * selection. onPageSelected fires with the set and the region's position in cutRects when that
     * region's corner handle is hit.
     */
    interface PageListener {
        fun onPageToggled()

        fun onPageSelected(pageSet:BeldaNorScanFileWrap?, ind: Int)
    }

    private var viewWidth = 0
    private var viewHeight = 0

    private var pageSet: BeldaNorScanFileWrap? = null
    private var pageIndex = 0
    /**
     * Ratio of the drawn bitmap width to the real bitmap width. It stays 1 until a load finishes
     * with a bitmap.
     */
    private var scale = 1.0f

    private val bitmapPaint: Paint = Paint().apply {
        isAntiAlias = true
    }

    private val unselectedFillColor = Color.parseColor("#1A4C5963")
    private val selectedFillColor = ColorUtils.getColor(R.color.project_color_alpha)
    /**
     * The fill and border paints are shared by all regions, and onDraw recolors them for each
     * region before drawing it.
     */
    private val fillPaint = Paint().apply {
        isAntiAlias = true
        color = unselectedFillColor
    }

    private val unselectedBorderColor = Color.parseColor("#B9C1C7")
    private val selectedBorderColor = ColorUtils.getColor(R.color.project_color)
    private val borderPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = DensityUtils.dpToPx(2)
        style = Paint.Style.STROKE
        color = unselectedBorderColor
    }

    private val pageRect = RectF()

    /**
     * Largest finger travel, in pixels and on each axis, between down and up for the gesture to
     * still count as a tap.
     */
    private val touchSlop = DensityUtils.dpToPx(5)
    private var downX = 0f
    private var downY = 0f

    private var listener: PageListener? = null

    fun setListener(listener: PageListener?) {
        this.listener = listener
    }

    /**
     * Stores the page first and then reloads. If the view has no size yet, reloadAsync returns
     * early, and onSizeChanged loads the page once the size arrives.
     */
    fun setPageSet(pageSet: BeldaNorScanFileWrap?, pageIndex: Int) {
        this.pageSet = pageSet
        this.pageIndex = pageIndex
        reloadAsync()
    }

    /**
     * Needs a non-zero size and a page set. Width and height are captured before the async call,
     * so the background step uses the size at call time. If no bitmap comes back, newScale stays
     * null and the old scale and pageRect are kept, but the view still redraws. Example: a fit
     * size of 800x600 in a 1000x800 view gives a pageRect from (100,100) to (900,700).
     */
    fun reloadAsync() {
        if (viewWidth <= 0 || viewHeight <= 0 || pageSet == null) {
            return
        }
        val w = viewWidth
        val h = viewHeight
        var newScale: Float? = null
        val newRect = RectF()
        AsyncTaskRunner.runAsync({
            // load bitmap
            pageSet?.loadBitmap(this.pageIndex)
            // scale
            val bitmap = pageSet?.getBitmap(this.pageIndex)
            if (bitmap != null) {
                val produceSize = BitmapDecoder.calculateFitSize(bitmap.width, bitmap.height, w, h)
                newScale = produceSize.width.toFloat() / bitmap.width

                newRect.top = (h - produceSize.height) / 2f
                newRect.bottom = newRect.top + produceSize.height
                newRect.left = (w - produceSize.width) / 2f
                newRect.right = newRect.left + produceSize.width
            }
        } , {
            newScale?.let {
                scale = it
                pageRect.set(newRect)
            }
            invalidate()
        })
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) {
            return
        }

        // origin bitmap
        pageSet?.let { set ->
            set.getBitmap(pageIndex)?.let { bitmap ->
                canvas.drawBitmap(bitmap, null, pageRect, bitmapPaint)
            }
        }

        // cut area
        val canvasScale = scale * (pageSet?.getScale(pageIndex) ?: 1f)
        // The translate-then-scale order means cut rect coordinates are first multiplied by
        // canvasScale and then shifted by the pageRect origin; handleTap inverts this same
        // mapping. save and restore keep the transform from reaching later draws.
        canvas.save()
        canvas.translate(pageRect.left, pageRect.top)
        canvas.scale(canvasScale, canvasScale)

        pageSet?.let { set ->
            for (cutRect: PaperCutBounds in set.cutRects ?: emptyList()) {
                fillPaint.color = if (cutRect.isSelected) selectedFillColor else unselectedFillColor
                canvas.drawRect(cutRect.cropRect, fillPaint)

                borderPaint.color = if (cutRect.isSelected) selectedBorderColor else unselectedBorderColor
                canvas.drawRect(cutRect.cropRect, borderPaint)

                if (cutRect.isSelected) {
                    // Selected regions get markedBitmap on their center handle and the others get
                    // overlayBitmap; any of these bitmaps that is null is skipped.
                    set.markedBitmap?.let { canvas.drawBitmap(it, null, cutRect.centerHandle, bitmapPaint) }
                } else {
                    set.overlayBitmap?.let { canvas.drawBitmap(it, null, cutRect.centerHandle, bitmapPaint) }
                }
                set.thumbnailBitmap?.let { canvas.drawBitmap(it, null, cutRect.cornerHandle, bitmapPaint) }
            }
        }

        canvas.restore()
    }

    /**
     * Reloads only when the size really changed, so layout passes that repeat the same size do not
     * load the bitmap again.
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
     * Always returns true, so the view keeps receiving the gesture after ACTION_DOWN. Only an
     * ACTION_UP that lands within touchSlop of the down point on both axes counts as a tap.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when(event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                if (abs(event.x - downX) < touchSlop && abs(event.y - downY) < touchSlop) {
                    handleTap(event.x, event.y)
                }
            }
        }
        return true
    }

    /**
     * Converts view coordinates into page coordinates. Example: pageRect.left 100, scale 0.5 and a
     * set scale of 2 give canvasScale 1, so x=300 maps to canvasX 200. Every region is checked, so
     * one tap can toggle or report several overlapping regions. ind counts every region, so it
     * always equals the region's position in cutRects.
     */
    private fun handleTap(x: Float, y: Float) {
        val canvasScale = scale * (pageSet?.getScale(pageIndex) ?: 1f)
        val canvasX = (x - pageRect.left) / canvasScale
        val canvasY = (y - pageRect.top) / canvasScale

        var ind = 0
        pageSet?.let { set ->
            for (cutRect in set.cutRects ?: emptyList()) {
                if (cutRect.hitCenterHandle(canvasX, canvasY)) {
                    cutRect.isSelected = !cutRect.isSelected
                    invalidate()

                    listener?.onPageToggled()
                } else if (cutRect.hitCornerHandle(canvasX, canvasY)) {
                    listener?.onPageSelected(pageSet, ind)
                }
                ind++
            }
        }
    }

}
