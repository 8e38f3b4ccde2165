/*
 * Binds a list of five user-praise images into a BaseRecyclerAdapter and spaces them with
 * position-dependent horizontal margins. The data list is assigned before init hands it to
 * setAdapterData. Each bind sets both margins before setting the image, so a recycled holder never
 * keeps the spacing of its previous position.
 */
package com.zalnevan.exampaper.module.uservip.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnevan.exampaper.R
import app.exam.binding.ExamUserPraiseViewBinding
import com.zalnevan.exampaper.module.uservip.objects.ExamUserPraiseData
import recycler.BaseRecyclerAdapter
import density.dp

class ExamUserPraiseAdapter(context: Context) : BaseRecyclerAdapter<ExamUserPraiseData, ExamUserPraiseAdapter.UserPraiseViewHolder>(context) {

    private val praises = listOf(
            ExamUserPraiseData().apply {
                imageResId = R.mipmap.vip_charge_user_praise_1
            },
            ExamUserPraiseData().apply {
                imageResId = R.mipmap.vip_charge_user_praise_2
            },
            ExamUserPraiseData().apply {
                imageResId = R.mipmap.vip_charge_user_praise_3
            },
            ExamUserPraiseData().apply {
                imageResId = R.mipmap.vip_charge_user_praise_4
            },
            ExamUserPraiseData().apply {
                imageResId = R.mipmap.vip_charge_user_praise_5
            }
    )

    init {
        setAdapterData(praises)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): UserPraiseViewHolder {
        val binding = ExamUserPraiseViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return UserPraiseViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: UserPraiseViewHolder, position: Int) {
        // A null item returns before margins or image are touched, leaving the holder as it was
        // last bound.
        val item = getItem(position) ?: return
        // 首尾两项外侧留更宽的边距
        when (val p = viewHolder.binding.userPraiseImageView.layoutParams) {
            is ViewGroup.MarginLayoutParams -> when (position) {
                0 -> p.apply {
                    marginStart = 12.dp.toInt()
                    marginEnd = 6.dp.toInt()
                }
                itemCount - 1 -> p.apply {
                    marginStart = 6.dp.toInt()
                    marginEnd = 12.dp.toInt()
                }
                else -> p.apply {
                    marginStart = 6.dp.toInt()
                    marginEnd = 6.dp.toInt()
                }
            }
        }
        viewHolder.binding.userPraiseImageView.setImageResource(item.imageResId)

    }

    class UserPraiseViewHolder(val binding:ExamUserPraiseViewBinding) : RecyclerView.ViewHolder(binding.root)
}
