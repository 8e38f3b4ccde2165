package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gap of a set size after every item (below it for a vertical list, right of it for a horizontal
 * one), with the drawable drawn across the middle of the gap.
 */
class DividerDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {

    private var drawable: Drawable? = null
    private var width = 0
    private var height = 0

    fun setDrawable(drawable: Drawable?) {
        this.drawable = drawable
    }

    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == RecyclerView.VERTICAL) outRect.set(0, 0, 0, height) else outRect.set(0, 0, width, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == RecyclerView.VERTICAL) {
                val line = if (d.intrinsicHeight > 0) minOf(d.intrinsicHeight, height) else height
                val top = child.bottom + (height - line) / 2
                d.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + line)
            } else {
                val line = if (d.intrinsicWidth > 0) minOf(d.intrinsicWidth, width) else width
                val left = child.right + (width - line) / 2
                d.setBounds(left, parent.paddingTop, left + line, parent.height - parent.paddingBottom)
            }
            d.draw(c)
        }
    }
}
