/*
 * Supplies a JBUIBannerAdapter with four start-banner drawable resource IDs and shows each through
 * the loadImage extension on the item's image view. The item type Int is the resource ID itself.
 * The list is declared before init so it is assigned when setBannerData receives it.
 */
package com.zalnevan.exampaper.module.uservip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnevan.exampaper.R
import app.exam.binding.ItemVipStartBannerBinding
import com.zalnevan.jbui.banner.adapter.JBUIBannerAdapter
import image.loadImage

class ExamStartBannerAdapter : JBUIBannerAdapter<Int, ExamStartBannerAdapter.VipBannerViewHolder>() {

    private val imageResIds: List<Int> = listOf(
            R.mipmap.vip_start_banner_image_1,
            R.mipmap.vip_start_banner_image_2,
            R.mipmap.vip_start_banner_image_3,
            R.mipmap.vip_start_banner_image_4
    )

    init {
        setBannerData(imageResIds)
    }

    override fun onCreateBannerViewHolder(parent: ViewGroup, viewType: Int): VipBannerViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val bannerBinding = ItemVipStartBannerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return VipBannerViewHolder(bannerBinding)
    }

    override fun onBindViewHolder(holder: VipBannerViewHolder, position: Int) {
        val imageView = holder.binding.vipStartBannerImageView
        imageView.loadImage(getItem(position))
    }

    class VipBannerViewHolder(val binding: ItemVipStartBannerBinding) : RecyclerView.ViewHolder(binding.root)
}
