/*
 * Shows a row of numbered sheet tags, labels each tag with its 1-based position and colors it by
 * whether its SheetItem is marked correct. All rows share one selectedIndex. A tap sets it and
 * tells OnNumberClickListener, while selectIndex sets it without calling the listener. Either way
 * every row is rebound, so only the selected tag is filled.
 */
package exam.sheet

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.ExamMarkingTagBinding
import recycler.BaseRecyclerAdapter
import listener.DebouncedClickListener

class SheetNumberAdapter(context: Context) :
    BaseRecyclerAdapter<SheetNumberAdapter.SheetItem, SheetNumberAdapter.NumberViewHolder>(context) {

    private var listener: OnNumberClickListener? = null
    /**
     * Starts at 0, so the first tag is highlighted before any tap or selectIndex call.
     */
    private var selectedIndex = 0

    fun setListener(value: OnNumberClickListener?) {
        listener = value
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectIndex(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: NumberViewHolder, position: Int) {
        // Set before the null check, so a row with no item still shows its number; position 2 is
        // labeled 3.
        holder.binding.examMarkingTagTextView.setText((position + 1).toString())
        val sheetItem = getItem(position) ?: return
        // The selected tag gets a background in the correct or incorrect color and white text;
        // every other tag has no background and its text takes that color instead.
        if (selectedIndex == position) {
            if (sheetItem.isCorrect()) {
                holder.binding.examMarkingTagTextView.setRoundBackgroundColor(Color.parseColor("#1CCDAF"))
            } else {
                holder.binding.examMarkingTagTextView.setRoundBackgroundColor(Color.parseColor("#E92525"))
            }
            holder.binding.examMarkingTagTextView.setTextColor(Color.WHITE)
        } else {
            holder.binding.examMarkingTagTextView.setRoundBackgroundColor(0)
            if (sheetItem.isCorrect()) {
                holder.binding.examMarkingTagTextView.setTextColor(Color.parseColor("#1CCDAF"))
            } else {
                holder.binding.examMarkingTagTextView.setTextColor(Color.parseColor("#E92525"))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberViewHolder {
        val binding = ExamMarkingTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = NumberViewHolder(binding)
        holder.binding.examMarkingTagTextView.setOnClickListener(object : DebouncedClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSingleClick(v: View?) {
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return
                }
                selectedIndex = position
                // Passes the 0-based position, not the label: tapping the tag labeled 3 reports 2.
                listener?.onNumberClick(position)
                // A full rebind is needed because the previously selected tag must also lose its
                // fill.
                notifyDataSetChanged()
            }
        })
        return holder
    }

    class NumberViewHolder(val binding: ExamMarkingTagBinding) : RecyclerView.ViewHolder(binding.root)

    class SheetItem {
        /**
         * Defaults to false, so an item that is never set is drawn in the incorrect color.
         */
        private var correct = false

        fun isCorrect(): Boolean = correct

        fun setCorrect(value: Boolean) {
            correct = value
        }
    }

    interface OnNumberClickListener {
        fun onNumberClick(number: Int)
    }
}
