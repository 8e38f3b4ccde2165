/*
 * Supplies six fixed comment-banner images to a banner view. The resource ids are handed to the
 * base adapter once, at construction. Each holder inflates one banner item layout. Binding loads
 * the id for a position into that layout's image view.
 */
package app.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.banner.BaseBannerAdapter
import app.exam.binding.ExamItemVipChargeTopBannerBinding
import image.ImageLoader
import com.zalnevan.exampaper.R

class CommentBannerAdapter : BaseBannerAdapter<Int, CommentBannerAdapter.CommentBannerViewHolder>() {

    /**
     * The ids are registered with the base adapter in this order through setData.
     */
    private val bannerImages: List<Int> = listOf(
        R.mipmap.vip_charge_comment_banner_1,
        R.mipmap.vip_charge_comment_banner_2,
        R.mipmap.vip_charge_comment_banner_3,
        R.mipmap.vip_charge_comment_banner_4,
        R.mipmap.vip_charge_comment_banner_5,
        R.mipmap.vip_charge_comment_banner_6
    )

    init {
        // Data is set in init, so the adapter holds its items as soon as it is constructed.
        setData(bannerImages)
    }

    override fun onCreateBannerHolder(parent: ViewGroup, itemType: Int): CommentBannerViewHolder {
        // 初始化Binding
        val binding = ExamItemVipChargeTopBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CommentBannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommentBannerViewHolder, position: Int) {
        val imageView = holder.binding.vipChargeBannerImageView
        // getItem yields a mipmap resource id, which ImageLoader loads into the view.
        ImageLoader.load(imageView, getItem(position))
    }

    class CommentBannerViewHolder(val binding: ExamItemVipChargeTopBannerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
