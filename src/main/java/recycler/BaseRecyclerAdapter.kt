/*
 * Keeps a nullable item list and an optional footer view. When the footer is set, it adds one row
 * after the last item with its own view type. Click handling is attached in the payload bind,
 * which then falls through to the plain bind that subclasses implement. The footer row gets no
 * click handler.
 */
package recycler

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter base: holds the items, reports item clicks and toggles, and shows an optional
 * footer view after the items (getItem gives null there). Subclasses create their holders in
 * onCreateItemViewHolder, or override onCreateViewHolder themselves.
 */
abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder>(val context: Context) :
    RecyclerView.Adapter<VH>() {

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun interface OnItemToggleListener {
        fun onItemToggle(view: View, position: Int)
    }

    /**
     * Can be the caller's own list; see setData.
     */
    private var items: MutableList<T?> = ArrayList()
    private var footerView: View? = null
    private var onItemClickListener: OnItemClickListener? = null
    private var onItemToggleListener: OnItemToggleListener? = null

    /**
     * The default throws, so a subclass must override this or onCreateViewHolder.
     */
    open fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): VH =
        throw UnsupportedOperationException("${javaClass.name} creates no view holder")

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val footer = footerView
        if (viewType == FOOTER_VIEW_TYPE && footer != null) {
            (footer.parent as? ViewGroup)?.removeView(footer)
            // The cast is unchecked: the footer holder is a plain ViewHolder, so subclass binding
            // must not treat the footer position as its own VH.
            return object : RecyclerView.ViewHolder(footer) {} as VH
        }
        return onCreateItemViewHolder(parent, viewType)
    }

    /**
     * super forwards to onBindViewHolder(holder, position), which is the method subclasses
     * implement.
     */
    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (!isFooter(position)) {
            holder.itemView.setOnClickListener { view ->
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    // Both listeners fire on the same click, the click listener first.
                    onItemClickListener?.onItemClick(view, pos)
                    onItemToggleListener?.onItemToggle(view, pos)
                }
            }
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Example: 3 items with a footer give 4 rows, and the footer sits at position 3.
     */
    override fun getItemCount(): Int = items.size + if (footerView != null) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (isFooter(position)) FOOTER_VIEW_TYPE else super.getItemViewType(position)

    /**
     * The footer always takes the position just past the last item.
     */
    private fun isFooter(position: Int): Boolean = footerView != null && position == items.size

    /**
     * Returns null at the footer position and at any out-of-range position.
     */
    fun getItem(position: Int): T? = items.getOrNull(position)

    fun getItemOrNull(position: Int): T? = getItem(position)

    // The adapter's list; moving items in it reorders the rows.
    val currentList: MutableList<T?> get() = items

    // An ArrayList handed in is kept, not copied, so moving rows reorders the caller's list too
    // (the page grids then save that order).
    @Suppress("UNCHECKED_CAST")
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<T?>?) {
        // An ArrayList is kept as is; any other list, such as a read-only one, is copied; null
        // gives an empty list.
        items = list as? ArrayList<T?> ?: ArrayList(list.orEmpty())
        notifyDataSetChanged()
    }

    fun setItems(list: List<T?>?) = setData(list)

    fun setAdapterData(list: List<T?>?) = setData(list)

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<T?>?) {
        if (list.isNullOrEmpty()) return
        // Appends to items, which may be the caller's list passed to setData.
        items.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyAllChanged() = notifyDataSetChanged()

    @SuppressLint("NotifyDataSetChanged")
    fun addFooterView(view: View?) {
        // Null removes the footer row.
        footerView = view
        notifyDataSetChanged()
    }

    fun setFooterView(view: View?) = addFooterView(view)

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setOnItemToggleListener(listener: OnItemToggleListener?) {
        onItemToggleListener = listener
    }

    companion object {
        /**
         * Subclass view types must differ from this value, or onCreateViewHolder would return the
         * footer holder for them whenever a footer is set.
         */
        const val FOOTER_VIEW_TYPE = Int.MIN_VALUE + 1
    }
}
