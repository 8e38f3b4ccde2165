/*
 * Shows one row per subject item. onCreateItemViewHolder inflates an ItemHomeErrorBinding for each
 * holder, and onBindViewHolder fills that holder's icon, subject name and count (with the suffix
 * 题) from the item at the bound position.
 */
package com.zalnevan.exampaper.home.module.error.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.ItemHomeErrorBinding
import exam.home.error.ExamHomeErrorViewModel
import recycler.BaseRecyclerAdapter

/**
 * Binds the shared SubjectCount objects, so a row shows each item's count as of its last bind.
 */
class ExamHomeErrorAdapter(context: Context) : BaseRecyclerAdapter<ExamHomeErrorViewModel.SubjectCount, ExamHomeErrorAdapter.HomeErrorViewHolder>(context) {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: HomeErrorViewHolder, position: Int) {
        val item = getItem(position)
        // getItem can return null, and then the views are left as they are, so a recycled row
        // keeps whatever it showed before.
        if (item != null) {
            holder.binding.homeErrorImageView.setImageResource(item.iconRes)
            holder.binding.homeErrorTitleView.text = item.subject.subjectName
            holder.binding.homeErrorDescView.text = "${item.count}题"
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): HomeErrorViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return HomeErrorViewHolder(ItemHomeErrorBinding
                .inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class HomeErrorViewHolder(val binding: ItemHomeErrorBinding) : RecyclerView.ViewHolder(binding.root)
}
