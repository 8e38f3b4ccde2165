/*
 * Lets a RecyclerView's items be dragged up, down, left or right but never swiped. Each move goes
 * to a listener as a pair of adapter positions, and the listener is told when the drag ends.
 */
package app.ui.swipe

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class MoveCallback : ItemTouchHelper.Callback() {

    private var listener: ItemMoveListener? = null

    fun setListener(listener: ItemMoveListener?) {
        this.listener = listener
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, source: ViewHolder, target: ViewHolder): Boolean {
        // Without a listener the move is accepted; otherwise the listener's answer decides whether
        // ItemTouchHelper treats the items as moved.
        return listener?.onMove(source.bindingAdapterPosition, target.bindingAdapterPosition) ?: true
    }

    override fun onSwiped(viewHolder: ViewHolder, i: Int) {
    }

    override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // 0 is the idle action state, reached when the dragged item is released.
        if (actionState == 0) {
            listener?.onIdle()
        }
    }
}
