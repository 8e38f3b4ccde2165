/*
 * Reserves lineHeight of space above every item except adapter position 0 and paints a light grey
 * bar into that space, inset by linePadding from both sides. getItemOffsets and drawDividers apply
 * the same position-0 rule, so no bar is drawn above the first item. onDraw runs before the
 * children are drawn, so the bars sit under the items.
 */
package imagepicker.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import density.DensityUtils

/**
 * 在列表项之间添加分割线的RecyclerView Decoration类，第一项上方不添加
 */
class DividerDecoration : RecyclerView.ItemDecoration() {

    private val dividerPaint: Paint = Paint()
    private val lineHeight: Float = DensityUtils.dpToPx(0.5)
    private val linePadding: Float = DensityUtils.dpToPxInt(10)

    init {
        dividerPaint.isAntiAlias = true
        dividerPaint.color = Color.parseColor("#E8E8E8")
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets no top offset, which is why the list starts with no line.
        if (parent.getChildAdapterPosition(view) == 0) {
            return
        }
        // toInt drops any fraction of a pixel, so a 1.5 px lineHeight reserves 1 px.
        outRect.set(0, lineHeight.toInt(), 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a layout manager, nothing is drawn.
        val layoutManager = parent.layoutManager ?: return
        drawDividers(c, parent)
    }

    private fun drawDividers(c: Canvas, parent: RecyclerView) {
        c.save()
        var child: View
        val count = parent.childCount
        // Only the children currently attached are walked, so bars are drawn only for items on
        // screen.
        for (pos in 0 until count) {
            child = parent.getChildAt(pos)
            val childAdapterPosition = parent.getChildAdapterPosition(child)
            if (childAdapterPosition == 0) {
                continue
            }
            // The bar runs from lineHeight above the child's top down to that top; for example,
            // child.top 200 with lineHeight 1.5 gives a bar from 198.5 to 200.
            val top: Float = child.top.toFloat() - lineHeight
            // The edges follow the list's padding and then move inward by linePadding on each
            // side.
            val left: Float = parent.paddingLeft + linePadding
            val right: Float = parent.width - parent.paddingRight - linePadding
            c.drawRect(left, top, right, child.top.toFloat(), dividerPaint)
        }
        c.restore()
    }

}
