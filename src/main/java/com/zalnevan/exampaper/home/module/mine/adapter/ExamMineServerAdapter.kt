/*
 * Builds a fixed menu of service entries and shows each one as an icon with a title. The init
 * block builds the whole list once: five entries in a set order, plus a cloud entry placed first
 * only when AppConfig reports it enabled. It then hands the list to the base adapter through
 * setData. Binding reads only each entry's icon and title; the type code is stored on the item but
 * not read in this file.
 */
package com.zalnevan.exampaper.home.module.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.config.AppConfig
import app.exam.binding.ExamHomeMineServiceItemBinding
import recycler.BaseRecyclerAdapter
import mineitem.MineServiceItem

class ExamMineServerAdapter(context: Context) :
    BaseRecyclerAdapter<MineServiceItem, ExamMineServerAdapter.MineServerViewHolder>(context) {

    /**
     * Integer codes written into each MineServiceItem's type field when the menu is built.
     */
    companion object {
        const val TYPE_NONE = 0
        const val TYPE_RESERVED_1 = 1
        const val TYPE_CLOUD = 2
        const val TYPE_RESERVED_3 = 3

        const val TYPE_RESERVED_4 = 4

        const val TYPE_UPGRADE = 5
        const val TYPE_CONTACT = 6
        const val TYPE_FEEDBACK = 7
        const val TYPE_PROBLEM = 8
        const val TYPE_ABOUT = 9
    }

    /**
     * Backing list that the init block fills and passes to setData.
     */
    private val items = mutableListOf<MineServiceItem>()

    init {
        // Rows appear in insertion order: common problems, check update, contact support,
        // feedback, about.
        items.add(MineServiceItem().apply {
            type = TYPE_PROBLEM
            title = "常见问题"
            icon = R.mipmap.mine_icon_problem
        })
        items.add(MineServiceItem().apply {
            type = TYPE_UPGRADE
            title = "检查更新"
            icon = R.mipmap.mine_icon_upgrade
        })
        items.add(MineServiceItem().apply {
            type = TYPE_CONTACT
            title = "联系客服"
            icon = R.mipmap.mine_icon_contact
        })
        items.add(MineServiceItem().apply {
            type = TYPE_FEEDBACK
            title = "意见投诉"
            icon = R.mipmap.mine_icon_feedback
        })
        items.add(MineServiceItem().apply {
            type = TYPE_ABOUT
            title = "关于我们"
            icon = R.mipmap.mine_icon_about
        })

        // Inserting at index 0 shifts the other entries down. With cloud enabled there are six
        // rows and "my cloud drive" comes first; otherwise there are five, starting with common
        // problems.
        if (AppConfig.isCloudEnabled()) {
            items.add(0, MineServiceItem().apply {
                type = TYPE_CLOUD
                title = "我的云盘"
                icon = R.mipmap.mine_icon_cloud
            })
        }

        // This must come after every add, including the conditional insert, so the adapter
        // receives the final list.
        setData(items)
    }

    override fun onBindViewHolder(holder: MineServerViewHolder, position: Int) {
        val item = getItem(position)
        // A null item is skipped, so a recycled view keeps whatever it showed before.
        if (item != null) {
            holder.binding.imageView.setImageResource(item.icon)
            holder.binding.titleView.text = item.title
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): MineServerViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only for layout params.
        val binding =
            ExamHomeMineServiceItemBinding.inflate(LayoutInflater.from(parent.context), parent,
                false)
        return MineServerViewHolder(binding)
    }

    class MineServerViewHolder(val binding: ExamHomeMineServiceItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
