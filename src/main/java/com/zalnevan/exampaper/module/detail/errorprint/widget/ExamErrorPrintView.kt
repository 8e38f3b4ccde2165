/*
 * Draws error items one after another from the top, and lets the user resize or rotate each item's
 * image or scroll the list. No positions are stored: onDraw, findHandle and centreOf each walk the
 * items adding heights to find an item's top, so they agree while the list and heights stay
 * unchanged. A gesture picks its mode on ACTION_DOWN, where activeItem and rotating record the
 * handle hit and the start values that each later move compares against. Scrolling uses the view's
 * own scrollY, and touch points are shifted by it into content coordinates.
 */
package com.zalnevan.exampaper.module.detail.errorprint.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import erroritem.ExamErrorItem
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * The error questions stacked as they will print. Each image carries two handles: dragging the
 * bottom-right one resizes it, the top-right one turns it. Dragging elsewhere scrolls.
 */
class ExamErrorPrintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Drawn in list order; replaced as a whole by setErrorPrintData.
     */
    private val items = mutableListOf<ExamErrorItem>()
    /**
     * Item whose handle started the current gesture; null means the gesture scrolls.
     */
    private var activeItem: ExamErrorItem? = null
    private var rotating = false
    /**
     * Finger distance from the image centre and the item's scale at touch down; each move scales
     * relative to these.
     */
    private var startDistance = 0f
    private var startScale = 1f
    /**
     * Finger angle in degrees around the centre and the item's rotation at touch down.
     */
    private var startAngle = 0f
    private var startRotation = 0f
    /**
     * Last raw y in view coordinates, used only for scrolling.
     */
    private var lastY = 0f

    init {
        setBackgroundColor(Color.WHITE)
    }

    /**
     * A null list empties the view; the scroll returns to the top either way.
     */
    fun setErrorPrintData(data: List<ExamErrorItem>?) {
        items.clear()
        data?.let { items.addAll(it) }
        scrollTo(0, 0)
        invalidate()
    }

    /**
     * Total height of all items, which bounds scrolling.
     */
    private fun contentHeight(): Float = items.sumOf { it.height.toDouble() }.toFloat()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var top = 0f
        // Each item is drawn at the running top with a 1-based number, and its handles are centred
        // on the image's bottom-right and top-right corners.
        items.forEachIndexed { index, item ->
            item.draw(canvas, top, index + 1)
            val bounds = item.imageBounds(top)
            item.scaleHandle?.let { canvas.drawBitmap(it, bounds.right - it.width / 2f, bounds.bottom - it.height / 2f, null) }
            item.rotateHandle?.let { canvas.drawBitmap(it, bounds.right - it.width / 2f, bounds.top - it.height / 2f, null) }
            top += item.height
        }
    }

    // The handle of an item at (x, y) in content coordinates; true for the rotate handle.
    private fun findHandle(x: Float, y: Float): Pair<ExamErrorItem, Boolean>? {
        var top = 0f
        for (item in items) {
            val bounds = item.imageBounds(top)
            // Reach is half the handle width plus 16 pixels, or 40 with no scale handle bitmap;
            // the first item in list order that matches wins, the resize handle being checked
            // before the rotate one.
            val reach = (item.scaleHandle?.width ?: 48) / 2f + 16f
            if (hypot(x - bounds.right, y - bounds.bottom) <= reach) return item to false
            if (hypot(x - bounds.right, y - bounds.top) <= reach) return item to true
            top += item.height
        }
        return null
    }

    /**
     * Recomputes the item's top by adding the heights of the items before it, found by identity.
     */
    private fun centreOf(item: ExamErrorItem): Pair<Float, Float> {
        var top = 0f
        for (other in items) {
            if (other === item) break
            top += other.height
        }
        val bounds = item.imageBounds(top)
        return bounds.centerX() to bounds.centerY()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        // Only y is shifted into content coordinates, since the view scrolls only vertically.
        val y = event.y + scrollY
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
                val handle = findHandle(x, y)
                activeItem = handle?.first
                rotating = handle?.second ?: false
                activeItem?.let { item ->
                    val (cx, cy) = centreOf(item)
                    // Clamped to 1 so the scale division in ACTION_MOVE never divides by zero.
                    startDistance = hypot(x - cx, y - cy).coerceAtLeast(1f)
                    startScale = item.scale
                    startAngle = Math.toDegrees(atan2((y - cy).toDouble(), (x - cx).toDouble())).toFloat()
                    startRotation = item.rotation
                }
                // Keeps the parent from taking over the gesture while this view scrolls or edits.
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val item = activeItem
                if (item == null) {
                    // Scroll stays within 0 to contentHeight minus height: 3000 of content in a
                    // 1000-high view gives 0 to 2000, and shorter content cannot scroll.
                    val maxScroll = (contentHeight() - height).coerceAtLeast(0f)
                    scrollTo(0, (scrollY + lastY - event.y).coerceIn(0f, maxScroll).toInt())
                    lastY = event.y
                } else {
                    val (cx, cy) = centreOf(item)
                    if (rotating) {
                        val angle = Math.toDegrees(atan2((y - cy).toDouble(), (x - cx).toDouble())).toFloat()
                        // Adds the angle swept since touch down to the starting rotation.
                        item.rotation = startRotation + angle - startAngle
                    } else {
                        // Follows the distance ratio: starting 100 pixels out at scale 1 and
                        // dragging to 150 gives 1.5.
                        item.scale = startScale * hypot(x - cx, y - cy) / startDistance
                    }
                    invalidate()
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Ending the gesture drops the item and lets the parent intercept again.
                activeItem = null
                parent?.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
