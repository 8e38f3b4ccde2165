/*
 * Feeds four fixed top-banner image resources to a banner view. They are registered once at
 * construction, and each bound page loads its resource id into the banner item's image view.
 */
package app.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.banner.BaseBannerAdapter
import app.exam.binding.ExamItemVipChargeTopBannerBinding
import image.ImageLoader
import com.zalnevan.exampaper.R

class TopBannerAdapter : BaseBannerAdapter<Int, TopBannerAdapter.TopBannerViewHolder>() {

    private val bannerImages: List<Int> = listOf(
        R.mipmap.vip_charge_top_banner_image_1,
        R.mipmap.vip_charge_top_banner_image_2,
        R.mipmap.vip_charge_top_banner_image_3,
        R.mipmap.vip_charge_top_banner_image_4
    )

    /**
     * Setting data in init means the banner holds its four items as soon as the adapter exists.
     */
    init {
        setData(bannerImages)
    }

    override fun onCreateBannerHolder(parent: ViewGroup, itemType: Int): TopBannerViewHolder {
        // 初始化Binding
        val binding = ExamItemVipChargeTopBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return TopBannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TopBannerViewHolder, position: Int) {
        val imageView = holder.binding.vipChargeBannerImageView
        // getItem gives the mipmap resource id for this position.
        ImageLoader.load(imageView, getItem(position))
    }

    class TopBannerViewHolder(val binding: ExamItemVipChargeTopBannerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
