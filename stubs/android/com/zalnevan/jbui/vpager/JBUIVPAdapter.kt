// Small stand-in for the maker's unserved UI kit com.zalnevan.jbui (no registry serves it): written from its callers.
package com.zalnevan.jbui.vpager

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The pages of a ViewPager2: one holder per item of the list given to setPagerData. */
abstract class JBUIVPAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    private val pagerData = ArrayList<T>()

    @SuppressLint("NotifyDataSetChanged")
    fun setPagerData(data: List<T>?) {
        pagerData.clear()
        data?.let { pagerData.addAll(it) }
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T? = pagerData.getOrNull(position)

    override fun getItemCount(): Int = pagerData.size

    abstract fun onCreatePageViewHolder(parent: ViewGroup, viewType: Int): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = onCreatePageViewHolder(parent, viewType)
}
