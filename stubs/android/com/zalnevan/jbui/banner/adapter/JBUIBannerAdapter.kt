// Small stand-in for the maker's unserved UI kit com.zalnevan.jbui (no registry serves it): written from its callers.
package com.zalnevan.jbui.banner.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The pages of a JBUIBannerView: one holder per item of the list given to setBannerData. */
abstract class JBUIBannerAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    private val bannerData = ArrayList<T>()

    @SuppressLint("NotifyDataSetChanged")
    fun setBannerData(data: List<T>?) {
        bannerData.clear()
        data?.let { bannerData.addAll(it) }
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = bannerData[position]

    override fun getItemCount(): Int = bannerData.size

    abstract fun onCreateBannerViewHolder(parent: ViewGroup, viewType: Int): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = onCreateBannerViewHolder(parent, viewType)
}
