/*
 * Supplies a JBUIBannerAdapter with four charge-banner drawable resource IDs and binds each
 * through the loadImage extension onto the item's vipChargeBannerImageView. The item type Int is
 * the resource ID itself. The list sits above init so it is already assigned when setBannerData
 * reads it.
 */
package com.zalnevan.exampaper.module.uservip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnevan.exampaper.R
import app.exam.binding.VipChargeBannerBinding
import com.zalnevan.jbui.banner.adapter.JBUIBannerAdapter
import image.loadImage

class ExamVipBannerAdapter : JBUIBannerAdapter<Int, ExamVipBannerAdapter.VipBannerViewHolder>() {

    private val imageResIds: List<Int> = listOf(
            R.mipmap.vip_charge_banner_image_1,
            R.mipmap.vip_charge_banner_image_2,
            R.mipmap.vip_charge_banner_image_3,
            R.mipmap.vip_charge_banner_image_4
    )

    init {
        setBannerData(imageResIds)
    }

    override fun onCreateBannerViewHolder(parent: ViewGroup, viewType: Int): VipBannerViewHolder {
        // attachToRoot is false because RecyclerView attaches the returned item view itself, while
        // passing parent still gives the root its layout params.
        val bannerBinding = VipChargeBannerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return VipBannerViewHolder(bannerBinding)
    }

    override fun onBindViewHolder(holder: VipBannerViewHolder, position: Int) {
        val imageView = holder.binding.vipChargeBannerImageView
        imageView.loadImage(getItem(position))
    }

    class VipBannerViewHolder(val binding: VipChargeBannerBinding) : RecyclerView.ViewHolder(binding.root)
}
