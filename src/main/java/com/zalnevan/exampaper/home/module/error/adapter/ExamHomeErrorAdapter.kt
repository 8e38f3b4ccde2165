package com.zalnevan.exampaper.home.module.error.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.ItemHomeErrorBinding
import com.zalnevan.exampaper.home.module.error.vmodel.ExamHomeErrorViewModel
import recycler.BaseRecyclerAdapter

/**
 * Binds the shared SubjectItem objects, so a row shows each item's errorCount as of its last bind.
 */
class ExamHomeErrorAdapter(context: Context) : BaseRecyclerAdapter<ExamHomeErrorViewModel.SubjectItem, ExamHomeErrorAdapter.HomeErrorViewHolder>(context) {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: HomeErrorViewHolder, position: Int) {
        val item = getItem(position)
        // A null item leaves the recycled row's views as they were.
        if (item != null) {
            holder.binding.homeErrorImageView.setImageResource(item.iconRes)
            holder.binding.homeErrorTitleView.text = item.subjectType.subjectName
            // Shows the count with a 题 suffix, e.g. 5 becomes "5题".
            holder.binding.homeErrorDescView.text = "${item.errorCount}题"
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): HomeErrorViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return HomeErrorViewHolder(ItemHomeErrorBinding
                .inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class HomeErrorViewHolder(val binding: ItemHomeErrorBinding) : RecyclerView.ViewHolder(binding.root)
}
