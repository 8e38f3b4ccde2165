/*
 * Reserves space after each list item and draws a drawable there, below each child in vertical
 * orientation and to its right otherwise. Thickness comes from setSize when given, else from the
 * drawable's intrinsic size, and insets shorten the divider along the list's cross axis. Without a
 * drawable no space is reserved and nothing is drawn.
 */
package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A drawable divider after every item of a list, vertical (1) or horizontal (0); width and height
 * default to the drawable's own, start/end insets shorten it.
 */
class DividerDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {
    private var divider: Drawable? = null
    /**
     * -1 means unset, so the drawable's own size is used.
     */
    private var width = -1
    private var height = -1
    private var insetStart = 0
    private var insetEnd = 0

    fun setDrawable(drawable: Drawable?) {
        divider = drawable
    }

    fun setDivider(drawable: Drawable?) = setDrawable(drawable)

    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun setDividerInsets(start: Int, end: Int) {
        insetStart = start
        insetEnd = end
    }

    private fun thickness(): Int {
        val drawable = divider ?: return 0
        return if (orientation == RecyclerView.VERTICAL) {
            // Drawables with no intrinsic size, such as a plain color, report -1 and clamp to 0;
            // e.g. setSize(-1, 2) gives 2 px in vertical mode.
            if (height >= 0) height else drawable.intrinsicHeight.coerceAtLeast(0)
        } else {
            if (width >= 0) width else drawable.intrinsicWidth.coerceAtLeast(0)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every item, the last included, gets the space.
        if (orientation == RecyclerView.VERTICAL) outRect.set(0, 0, 0, thickness())
        else outRect.set(0, 0, thickness(), 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val size = thickness()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == RecyclerView.VERTICAL) {
                val top = child.bottom
                // Starts at the child's bottom edge and spans the padded width minus both insets.
                drawable.setBounds(parent.paddingLeft + insetStart, top, parent.width - parent.paddingRight - insetEnd, top + size)
            } else {
                val left = child.right
                drawable.setBounds(left, parent.paddingTop + insetStart, left + size, parent.height - parent.paddingBottom - insetEnd)
            }
            drawable.draw(c)
        }
    }
}
