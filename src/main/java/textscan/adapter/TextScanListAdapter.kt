/*
 * Shows text-scan pages as numbered thumbnails and can switch into a multi-select mode in which
 * clicks toggle each page's docId in one shared selection list. The click listener, the bulk
 * selection methods and onBindViewHolder all read or rewrite selectedPaths and showCheckView.
 * After a change they redraw every row and pass the count and all-selected flag to the optional
 * listener. Outside selection mode, clicks go to the listener as positions. findEntityByPath maps
 * a stored docId back to its entity, and moveItem reorders the list by adjacent swaps.
 */
package textscan.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.TextScanItemBinding
import recycler.BaseRecyclerAdapter
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import image.load
import java.text.DecimalFormat
import java.util.Collections

/**
 * Text scan page adapter
 */
class TextScanListAdapter(context: Context) : BaseRecyclerAdapter<ExamScanFileEntity, TextScanListAdapter.ScanHolder>(context) {
    /**
     * Holds docIds rather than positions, so a selected page stays selected after moveItem. The
     * order follows clicks, or list order after selectAll or retainSelection.
     */
    private val selectedPaths = mutableListOf<String>()

    /**
     * Pads page numbers to at least two digits: position 0 shows "01" and position 99 shows "100".
     */
    private val numberFormat = DecimalFormat("00")

    private var showCheckView: Boolean = false

    /**
     * Switching mode always drops the current selection and redraws every row, but does not notify
     * the listener.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectionMode(showCheckView: Boolean) {
        this.showCheckView = showCheckView
        selectedPaths.clear()
        notifyDataSetChanged()
    }

    private var onSelectedListener: TextScanSelectionListener? = null

    fun setSelectionListener(onSelectedListener: TextScanSelectionListener?) {
        this.onSelectedListener = onSelectedListener
    }

    init {
        setOnItemClickListener(object : OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(view: View, position: Int) {
                val item = getItem(position)
                if (item != null) {
                    // A click removes the docId if it is already selected and adds it otherwise,
                    // so the list never holds the same id twice from clicks. The full redraw
                    // refreshes every check view from selectedPaths.
                    if (showCheckView) {
                        if (selectedPaths.contains(item.docId)) {
                            selectedPaths.remove(item.docId)
                        } else {
                            selectedPaths.add(item.docId)
                        }
                        notifyDataSetChanged()
                        onSelectedListener?.onSelectionChanged(selectedPaths.size, isAllSelected())
                    } else {
                        // Outside selection mode the click reaches the listener only as a
                        // position, and nothing happens when no listener is set.
                        onSelectedListener?.onItemClicked(position)
                    }
                }
            }
        })
    }

    /**
     * Returns the live internal list behind a read-only type, so later selection changes show
     * through it; copy it before keeping it.
     */
    fun getSelectedPaths(): List<String> {
        return selectedPaths
    }

    /**
     * Scans rows in order and returns the first item whose docId equals path, or null if none
     * match. A null path matches an item whose docId is null.
     */
    fun findEntityByPath(path: String?): ExamScanFileEntity? {
        val count = itemCount
        for (i in 0 until count) {
            val item = getItem(i)
            if (item?.docId == path) {
                return item
            }
        }
        return null
    }

    /**
     * Check if all are selected
     */
    fun isAllSelected(): Boolean {
        // Compares counts only, so an empty adapter with an empty selection reports true.
        return selectedPaths.size == itemCount
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll() {
        // Collects every non-null docId in list order. The listener receives true directly rather
        // than the result of isAllSelected().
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
        onSelectedListener?.onSelectionChanged(selectedPaths.size, true)
    }

    /**
     * Retain the selected items that are still in the list
     */
    @SuppressLint("NotifyDataSetChanged")
    fun retainSelection() {
        // Use this after the list changes: it keeps only the selected ids still present, in list
        // order. For example, selection [b, x] with list [a, b, c] leaves [b] and reports a count
        // of 1.
        val paths = mutableListOf<String>()
        val m = itemCount
        for (i in 0 until m) {
            val exportImageFile = getItem(i)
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
        onSelectedListener?.onSelectionChanged(selectedPaths.size, isAllSelected())
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        selectedPaths.clear()
        notifyDataSetChanged()
        onSelectedListener?.onSelectionChanged(selectedPaths.size, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectSingle(path: String?) {
        selectedPaths.clear()
        if (!path.isNullOrEmpty()) {
            selectedPaths.add(path)
        }
        notifyDataSetChanged()
        onSelectedListener?.onSelectionChanged(selectedPaths.size, isAllSelected())
    }

    override fun onBindViewHolder(holder: ScanHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            // Selection mode swaps the page number for the mask and check view. Normal mode resets
            // the check too, so a recycled holder does not carry an old tick.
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
            holder.binding.textScanListImageView.load(item.getBestImagePath())
            holder.binding.pageView.text = numberFormat.format(position + 1)
            holder.binding.recodView.visibility = View.GONE
            if (item.origin.isNullOrEmpty()) {
                holder.binding.recodView.text = "未识别"
                holder.binding.recodView.setTextColor(Color.parseColor("#FF6A6A"))
            } else {
                holder.binding.recodView.text = "已识别"
                holder.binding.recodView.setTextColor(Color.parseColor("#1096FF"))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScanHolder {
        val binding: TextScanItemBinding =
            TextScanItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val inflate = ScanHolder(binding)
        return inflate
    }

    /**
     * Moves the item at fromPosition to toPosition by adjacent swaps on the list object that
     * currentList returns, shifting the items in between by one place. From 1 to 4 swaps (1,2),
     * (2,3), (3,4); from 4 to 1 swaps (4,3), (3,2), (2,1). A null list, or any exception thrown
     * while swapping, returns false without a notification.
     */
    fun moveItem(fromPosition: Int, toPosition: Int): Boolean {
        val mList = currentList ?: return false
        try {
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(mList, i, i + 1)
                }
            } else {
                // The downward walk stops after swapping (toPosition + 1, toPosition). Equal
                // positions skip all swaps but still call notifyItemMoved.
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

    class ScanHolder(val binding: TextScanItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Receives selection count changes in selection mode and plain clicks outside it.
     */
    interface TextScanSelectionListener {
        fun onSelectionChanged(count: Int, allSelected: Boolean)
        fun onItemClicked(position: Int)
    }
}
