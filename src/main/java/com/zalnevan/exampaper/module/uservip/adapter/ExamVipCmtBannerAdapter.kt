/*
 * Supplies a JBUIBannerAdapter with six comment-banner drawable resource IDs, binding each through
 * loadImage onto the item layout's vipChargeBannerImageView. The item type Int is the resource ID
 * itself. The list is declared above init so it is assigned before setBannerData reads it, since
 * Kotlin runs initializers and init blocks in source order.
 */
package com.zalnevan.exampaper.module.uservip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnevan.exampaper.R
import app.exam.binding.ExamItemVipChargeTopBannerBinding
import com.zalnevan.jbui.banner.adapter.JBUIBannerAdapter
import image.loadImage

class ExamVipCmtBannerAdapter : JBUIBannerAdapter<Int, ExamVipCmtBannerAdapter.VipBannerViewHolder>() {

    private val imageResIds: List<Int> = listOf(
            R.mipmap.vip_charge_comment_banner_1,
            R.mipmap.vip_charge_comment_banner_2,
            R.mipmap.vip_charge_comment_banner_3,
            R.mipmap.vip_charge_comment_banner_4,
            R.mipmap.vip_charge_comment_banner_5,
            R.mipmap.vip_charge_comment_banner_6
    )

    init {
        setBannerData(imageResIds)
    }

    override fun onCreateBannerViewHolder(parent: ViewGroup, viewType: Int): VipBannerViewHolder {
        // Inflated without attaching so RecyclerView can add the view itself, while parent still
        // supplies the layout params.
        val bannerBinding = ExamItemVipChargeTopBannerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return VipBannerViewHolder(bannerBinding)
    }

    override fun onBindViewHolder(holder: VipBannerViewHolder, position: Int) {
        val imageView = holder.binding.vipChargeBannerImageView
        imageView.loadImage(getItem(position))
    }

    class VipBannerViewHolder(val binding: ExamItemVipChargeTopBannerBinding) : RecyclerView.ViewHolder(binding.root)
}
