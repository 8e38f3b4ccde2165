/*
 * Provides four fixed VIP charge banner images to a banner view. The ids are registered at
 * construction, and each page's resource id is loaded into the image view of the banner layout it
 * inflates.
 */
package app.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.banner.BaseBannerAdapter
import app.exam.binding.VipChargeBannerBinding
import image.ImageLoader
import com.zalnevan.exampaper.R

class VipBannerAdapter : BaseBannerAdapter<Int, VipBannerAdapter.VipBannerViewHolder>() {

    private val bannerImages: List<Int> = listOf(
        R.mipmap.vip_charge_banner_image_1,
        R.mipmap.vip_charge_banner_image_2,
        R.mipmap.vip_charge_banner_image_3,
        R.mipmap.vip_charge_banner_image_4
    )

    /**
     * The list is handed to the base adapter in init, before any view asks for items.
     */
    init {
        setData(bannerImages)
    }

    override fun onCreateBannerHolder(parent: ViewGroup, itemType: Int): VipBannerViewHolder {
        // 初始化Binding
        val binding = VipChargeBannerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return VipBannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VipBannerViewHolder, position: Int) {
        // getItem gives the mipmap resource id that ImageLoader loads.
        val imageView = holder.binding.vipChargeBannerImageView
        ImageLoader.load(imageView, getItem(position))
    }

    class VipBannerViewHolder(val binding: VipChargeBannerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
