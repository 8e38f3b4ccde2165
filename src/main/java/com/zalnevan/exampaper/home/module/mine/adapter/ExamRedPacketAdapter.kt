/*
 * Renders coupon entities as rows that show the face value, a "price after coupon" line and a
 * title. Each holder is inflated from RedPacketViewBinding and gets no click listeners.
 */
package com.zalnevan.exampaper.home.module.mine.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.RedPacketViewBinding
import com.zalnevan.exampaper.home.module.mine.objects.ExamCouponEntity
import recycler.BaseRecyclerAdapter

class ExamRedPacketAdapter(context: Context) :
    BaseRecyclerAdapter<ExamCouponEntity, ExamRedPacketAdapter.RedPacketViewHolder>(
        context) {

    /**
     * Builds display text by concatenation, which the SetTextI18n suppression covers. A face value
     * of 5 shows as "5", and afterPrice is appended after "券后¥". A null item leaves the view
     * unchanged.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RedPacketViewHolder, position: Int) {
        getItem(position)?.let {
            viewHolder.binding.redPacketNumberView.text = it.faceValue.toString()
            viewHolder.binding.redPacketDescView.text = "券后¥" + it.afterPrice
            viewHolder.binding.redPacketNameView.text = it.title
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RedPacketViewHolder {
        return RedPacketViewHolder(
            RedPacketViewBinding.inflate(LayoutInflater.from(parent.context), parent,
                false))
    }

    class RedPacketViewHolder(val binding: RedPacketViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
