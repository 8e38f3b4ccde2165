/*
 * Shows a row of numbered tags, one per position, with exactly one position treated as selected.
 * The item count comes from the itemCount field, set through setItemCount, and not from any list.
 * Selection changes either through setSelectedPosition or through a debounced tap. A tap also
 * reports the position to the listener, and every change rebinds all items.
 */
package question.nav

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import recycler.BaseRecyclerAdapter
import listener.DebouncedClickListener
import app.exam.binding.PaperCorrectTagBinding

/**
 * 题目导航适配器
 */
class QuestionNavAdapter(context: Context) : BaseRecyclerAdapter<Int, QuestionNavAdapter.ViewHolder>(context) {

    // 监听回调
    private var listener: ItemSelectListener? = null

    // 选中位置
    private var selectedPosition = 0

    // item个数
    private var itemCount = 0

    /**
     * This returns the stored count, so the adapter shows nothing until setItemCount is called.
     */
    override fun getItemCount(): Int = itemCount

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Labels are 1-based: position 0 shows "错题1" and position 4 shows "错题5".
        holder.binding.paperCorrectTagView.text = "错题" + (position + 1)
        // Only the tag whose position equals selectedPosition gets the selected state, and every
        // other tag is cleared on rebind.
        holder.binding.paperCorrectTagView.isSelected = selectedPosition == position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PaperCorrectTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        val holder = ViewHolder(binding)
        // The listener is attached once per created holder rather than on every bind. For that
        // reason it must look up the current position when clicked.
        binding.paperCorrectTagView.setOnClickListener(object : DebouncedClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onDebouncedClick(v: View) {
                // bindingAdapterPosition is read at click time because the holder is recycled
                // across positions. It is NO_POSITION while an update is pending, and such clicks
                // are ignored.
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // 选中更新
                    selectedPosition = position
                    listener?.onItemSelected(position)
                    // A full rebind is needed so that the previously selected tag loses its
                    // selected state.
                    notifyDataSetChanged()
                }
            }
        })
        return holder
    }

    /**
     * 设置监听
     */
    fun setListener(listener: ItemSelectListener?) {
        this.listener = listener
    }

    /**
     * 设置当前选中位置
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        // There is no range check: a position outside 0 until itemCount leaves no tag shown as
        // selected. This method does not call the listener.
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * 设置数量
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItemCount(itemCount: Int) {
        // selectedPosition is kept as is, so shrinking the count can leave it past the last item.
        this.itemCount = itemCount
        notifyDataSetChanged()
    }

    /**
     * ViewHolder
     */
    class ViewHolder(val binding: PaperCorrectTagBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 选中
     */
    interface ItemSelectListener {
        /**
         * 选中
         * @param position 位置
         */
        fun onItemSelected(position: Int)
    }
}
