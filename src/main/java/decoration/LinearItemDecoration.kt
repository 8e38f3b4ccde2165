package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The divider drawable between items (its own thickness, none after the last item), inset by
 * [setDividerInsets] from both ends of the line.
 */
class LinearItemDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = null
    private var insetStart = 0
    private var insetEnd = 0

    fun setDivider(drawable: Drawable?) {
        divider = drawable
    }

    fun setDividerInsets(start: Int, end: Int) {
        insetStart = start
        insetEnd = end
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean =
        parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider
        if (d == null || isLast(view, parent)) return outRect.set(0, 0, 0, 0)
        if (orientation == RecyclerView.VERTICAL) outRect.set(0, 0, 0, d.intrinsicHeight.coerceAtLeast(1))
        else outRect.set(0, 0, d.intrinsicWidth.coerceAtLeast(1), 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            if (orientation == RecyclerView.VERTICAL) {
                d.setBounds(parent.paddingLeft + insetStart, child.bottom,
                    parent.width - parent.paddingRight - insetEnd, child.bottom + d.intrinsicHeight.coerceAtLeast(1))
            } else {
                d.setBounds(child.right, parent.paddingTop + insetStart,
                    child.right + d.intrinsicWidth.coerceAtLeast(1), parent.height - parent.paddingBottom - insetEnd)
            }
            d.draw(c)
        }
    }
}
