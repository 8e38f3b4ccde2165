/*
 * Adds the same bottomSpacing, in pixels, below every item, the last one included, and leaves the
 * other three offsets at zero.
 */
package imagepicker.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 为每一项添加底部间距的RecyclerView Decoration类
 */
class BottomSpacingDecoration(private val bottomSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = bottomSpacing
    }
}
