/*
 * Shows scanned pages as numbered thumbnails and can switch into a multi-select mode in which
 * clicks toggle each page's docId in one shared selection list. The click listener set in init,
 * the bulk selection methods and onBindViewHolder all read or rewrite selectedPaths and
 * showCheckView. After a change they redraw every row and report the new count and all-selected
 * flag to the registered listener. Outside selection mode, clicks are passed on as positions
 * instead. moveItem reorders the list by successive adjacent swaps and then signals a single move.
 */
package docdetail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.DocumentItemBinding
import recycler.BaseRecyclerAdapter
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import image.load
import java.text.DecimalFormat
import java.util.Collections

/**
 * Document adapter
 */
class ExamDocumentListAdapter(context: Context) :
    BaseRecyclerAdapter<ExamScanFileEntity, ExamDocumentListAdapter.DocumentHolder>(context) {
    /**
     * Holds docIds rather than positions, so a selection follows its page when the page moves. The
     * order is click order, or list order after selectAll or retainSelection.
     */
    private val selectedPaths = mutableListOf<String>()

    /**
     * Pads page numbers to at least two digits: position 0 shows "01", position 11 shows "12" and
     * position 99 shows "100".
     */
    private val numberFormat = DecimalFormat("00")

    private var showCheckView: Boolean = false

    /**
     * Entering or leaving selection mode always starts with nothing selected and redraws every
     * row. The listener is not told about this cleared selection.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectionMode(showCheckView: Boolean) {
        this.showCheckView = showCheckView
        selectedPaths.clear()
        notifyDataSetChanged()
    }

    private var onSelectedListener: ExamDocSelectionListener? = null

    fun setSelectionListener(onSelectedListener: ExamDocSelectionListener?) {
        this.onSelectedListener = onSelectedListener
    }

    init {
        setOnItemClickListener(object : OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(view: View, position: Int) {
                val item = getItem(position)
                if (item != null) {
                    // Clicking a selected row removes its docId and clicking any other row adds
                    // it, so repeated clicks never duplicate an entry. Every row is redrawn
                    // because each check view's state comes from selectedPaths.
                    if (showCheckView) {
                        if (selectedPaths.contains(item.docId)) {
                            selectedPaths.remove(item.docId)
                        } else {
                            selectedPaths.add(item.docId)
                        }
                        notifyDataSetChanged()
                        if (onSelectedListener != null) {
                            onSelectedListener!!.onSelectionChanged(selectedPaths.size, isAllSelected())
                        }
                    } else if (onSelectedListener != null) {
                        onSelectedListener!!.onItemClicked(position)
                    }
                }
            }
        })
    }

    /**
     * Returns the adapter's own mutable list behind a read-only type, so later selection changes
     * show through it; copy it before keeping it.
     */
    fun getSelectedPaths(): List<String> {
        return selectedPaths
    }

    /**
     * Check if all are selected
     */
    fun isAllSelected(): Boolean {
        // Compares counts only, so an empty adapter with nothing selected reports true.
        return selectedPaths.size == itemCount
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll() {
        // Rebuilds the selection from scratch in list order and skips rows whose item or docId is
        // null. The listener is passed true directly rather than through isAllSelected().
        selectedPaths.clear()
        val size = itemCount
        for (i in 0 until size) {
            val exportImageFile = getItem(i)
            if (exportImageFile != null) {
                val docId = exportImageFile.docId
                if (docId != null) {
                    selectedPaths.add(docId)
                }
            }
        }
        notifyDataSetChanged()
        if (onSelectedListener != null) {
            onSelectedListener!!.onSelectionChanged(selectedPaths.size, true)
        }
    }

    /**
     * Retain the selected items that are still in the list
     */
    @SuppressLint("NotifyDataSetChanged")
    fun retainSelection() {
        // Call this after the list content changes: it keeps only the selected docIds still
        // present, in current list order. For example, selection [b, x] with list [a, b, c]
        // becomes [b], and a count of 1 is reported.
        val paths = mutableListOf<String>()
        val m = itemCount
        for (i in 0 until m) {
            val exportImageFile: ExamScanFileEntity?  = getItem(i)
            if (exportImageFile != null) {
                val docId = exportImageFile.docId
                if (docId != null && selectedPaths.contains(docId)) {
                    paths.add(docId)
                }
            }
        }
        selectedPaths.clear()
        selectedPaths.addAll(paths)
        notifyDataSetChanged()
        if (onSelectedListener != null) {
            onSelectedListener!!.onSelectionChanged(selectedPaths.size, isAllSelected())
        }
    }

    /**
     * Empties the selection and always reports count 0 with allSelected false, even for an empty
     * list, where isAllSelected() would return true.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        selectedPaths.clear()
        notifyDataSetChanged()
        if (onSelectedListener != null) {
            onSelectedListener!!.onSelectionChanged(selectedPaths.size, false)
        }
    }

    /**
     * Replaces the selection with one docId, or with nothing when path is null or empty. The path
     * is not checked against the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectSingle(path: String?) {
        selectedPaths.clear()
        if (!path.isNullOrEmpty()) {
            selectedPaths.add(path)
        }
        notifyDataSetChanged()
        if (onSelectedListener != null) {
            onSelectedListener!!.onSelectionChanged(selectedPaths.size, isAllSelected())
        }
    }

    override fun onBindViewHolder(holder: DocumentHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            // Selection mode hides the page number and shows the mask and the check view. Normal
            // mode reverses this and resets the check, so a recycled holder does not keep an old
            // tick.
            if (showCheckView) {
                holder.binding.pageView.visibility = View.GONE
                holder.binding.maskView.visibility = View.VISIBLE
                holder.binding.checkView.visibility = View.VISIBLE
                holder.binding.checkView.setSelected(selectedPaths.contains(item.docId))
            } else {
                holder.binding.pageView.visibility = View.VISIBLE
                holder.binding.maskView.visibility = View.GONE
                holder.binding.checkView.visibility = View.GONE
                holder.binding.checkView.setSelected(false)
            }
            holder.binding.imageView.load(item.getBestImagePath())
            holder.binding.pageView.text = numberFormat.format(position + 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentHolder {
        val binding: DocumentItemBinding =
            DocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val inflate = DocumentHolder(binding)
        return inflate
    }

    /**
     * Moves the item at fromPosition to toPosition by adjacent swaps on the list object that
     * currentList returns, shifting each item in between by one. From 1 to 4 swaps (1,2), (2,3),
     * (3,4); from 4 to 1 swaps (4,3), (3,2), (2,1). A null currentList, or any exception from a
     * swap such as an index out of range, returns false without a notification.
     */
    fun moveItem(fromPosition: Int, toPosition: Int): Boolean {
        val mList = currentList ?: return false
        try {
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(mList, i, i + 1)
                }
            } else {
                // The downward loop walks j from fromPosition down to toPosition + 1, so the last
                // swap is (toPosition + 1, toPosition). When the positions are equal nothing is
                // swapped, but notifyItemMoved is still called.
                val i = toPosition + 1
                if (i <= fromPosition) {
                    var j = fromPosition
                    while (true) {
                        Collections.swap(mList, j, j - 1)
                        if (j == i) {
                            break
                        }
                        j--
                    }
                }
            }
            notifyItemMoved(fromPosition, toPosition)
            return true
        } catch (e: Throwable) {
            return false
        }
    }

    class DocumentHolder(val binding: DocumentItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Receives selection count changes in selection mode and plain clicks outside it.
     */
    interface ExamDocSelectionListener {
        fun onSelectionChanged(count: Int, allSelected: Boolean)
        fun onItemClicked(position: Int)
    }
}
