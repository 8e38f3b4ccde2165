/*
 * Lists ExamMoreOperator entries as rows of icon and title. onCreateViewHolder inflates an
 * ItemMoreOperatorBinding for each row holder, and onBindViewHolder fills it with the item at the
 * position.
 */
package app.exam.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import recycler.BaseRecyclerAdapter
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import app.exam.binding.ItemMoreOperatorBinding
import image.ImageLoader

class MoreOperatorAdapter(context: Context) :
    BaseRecyclerAdapter<ExamMoreOperator, MoreOperatorAdapter.MoreOperatorViewHolder>(context) {


    class MoreOperatorViewHolder(val binding: ItemMoreOperatorBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: MoreOperatorViewHolder, position: Int) {
        /**
         * When getItemOrNull gives null nothing is bound, so a recycled row keeps its earlier icon
         * and title.
         */
        getItemOrNull(position)?.let {
            // The icon is loaded through ImageLoader, unlike the language list, which sets a
            // resource directly.
            ImageLoader.load(holder.binding.moreOperatorImageView, it.icon)
            holder.binding.moreOperatorTextView.text = it.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreOperatorViewHolder {
        val binding = ItemMoreOperatorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MoreOperatorViewHolder(binding)
    }

}
