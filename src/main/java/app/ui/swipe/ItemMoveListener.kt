package app.ui.swipe

/**
 * Told by MoveCallback when a dragged item moves and when the drag ends.
 */
interface ItemMoveListener {
    fun onMove(fromPosition: Int, toPosition: Int): Boolean

    fun onIdle()
}
