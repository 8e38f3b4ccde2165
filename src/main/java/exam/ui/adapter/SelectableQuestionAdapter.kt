/*
 * Shows questions in a RecyclerView with an edit mode in which rows can be selected, reporting
 * every selection change through SelectionListener with the count and whether all rows are
 * selected. Selection is kept as a list of positions in the order they were picked, and each row
 * is bound with its rank in that list. Each position is its own view type, so holderMap maps a
 * position to its holder for the bitmap getters, which return null until that holder exists.
 */
package exam.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.ExamErrSimilarItemBinding
import recycler.BaseRecyclerAdapter
import com.zalnevan.exampaper.module.detail.errorclct.widget.ExamErrQuestionView
import com.zalnevan.exampaper.module.remote.objects.ExamQuestionData

/**
 * 可选题目的适配器，支持编辑模式下的选中管理。
 */
class SelectableQuestionAdapter(context: Context) :
    BaseRecyclerAdapter<ExamQuestionData, SelectableQuestionAdapter.SelectableQuestionHolder>(context) {

    /** 编辑模式标记 */
    var isEditMode: Boolean = false
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Changing the mode does not clear selectedPositions, so a selection persists into the
            // next edit session.
            field = value
            notifyDataSetChanged()
        }

    /** 选中状态变化监听 */
    var selectionListener: SelectionListener? = null

    /** 当前选中的条目索引 */
    val selectedPositions = mutableListOf<Int>()

    val holderMap = mutableMapOf<Int, SelectableQuestionHolder>()

    fun getAnswerBitmap(index: Int): Bitmap? = holderMap[index]?.binding?.errorSimilarView?.getAnswerBitmap()

    fun getProblemBitmap(index: Int): Bitmap? = holderMap[index]?.binding?.errorSimilarView?.getProblemBitmap()

    override fun getItemViewType(position: Int): Int = position

    /** 某个索引在选中列表中的位置 */
    fun indexOfSelected(position: Int): Int {
        // Returns the 0-based selection order, or -1 if unselected. Example: toggling 3 then 1
        // gives [3, 1], so row 3 gets 0, row 1 gets 1 and row 0 gets -1.
        return selectedPositions.indexOfFirst { it == position }
    }

    /** 是否全部已选 */
    fun isAllSelected(): Boolean = selectedPositions.size == itemCount

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll() {
        // All three selection methods do nothing outside edit mode.
        if (!isEditMode) return
        selectedPositions.clear()
        // Filled in ascending order, so each row's rank equals its position.
        for (i in 0 until itemCount) {
            selectedPositions.add(i)
        }
        notifyDataSetChanged()
        selectionListener?.onSelectionChanged(selectedPositions.size, true)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        if (!isEditMode) return
        selectedPositions.clear()
        notifyDataSetChanged()
        selectionListener?.onSelectionChanged(selectedPositions.size, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun toggleSelection(position: Int) {
        if (!isEditMode) return
        if (selectedPositions.contains(position)) {
            // On MutableList<Int> remove takes the element, not an index. Removing one entry
            // shifts the ranks of later selections, which is why the whole list is rebound rather
            // than one row.
            selectedPositions.remove(position)
        } else {
            selectedPositions.add(position)
        }
        notifyDataSetChanged()
        selectionListener?.onSelectionChanged(selectedPositions.size, isAllSelected())
    }

    override fun onBindViewHolder(holder: SelectableQuestionHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.binding.errorSimilarView.bindQuestion(item, position)
        holder.binding.errorSimilarView.bindIndex(isEditMode, indexOfSelected(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableQuestionHolder {
        val binding = ExamErrSimilarItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = SelectableQuestionHolder(binding)
        holder.binding.errorSimilarView.setListener(object : ExamErrQuestionView.ClickListener {
            override fun onClick() {
                val adapterPosition = holder.bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(adapterPosition) ?: return
                    // Flips the flag on the data object itself, both in and out of edit mode, and
                    // rebinds only this row.
                    item.isShowAnswer = !item.isShowAnswer
                    notifyItemChanged(adapterPosition)
                }
            }
        })
        holderMap[viewType] = holder
        return holder
    }

    class SelectableQuestionHolder(val binding: ExamErrSimilarItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface SelectionListener {
        /** 选中数量变化 */
        fun onSelectionChanged(count: Int, isAllSelected: Boolean)
    }
}
