/*
 * Feeds a list of eight privilege entries to a JBUIVPAdapter pager and binds each page's image.
 * The list is built when the adapter is constructed and handed over once in init. Each bound page
 * shows only the entry's imageResId, while titles and icon IDs stay on the data objects, where the
 * public privileges list exposes them.
 */
package com.zalnevan.exampaper.module.uservip.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnevan.exampaper.R
import app.exam.binding.PrivilegeItemBinding
import com.zalnevan.exampaper.module.uservip.objects.ExamPrivilegeData
import com.zalnevan.jbui.vpager.JBUIVPAdapter

class ExamPrivilegeAdapter(context: Context) : JBUIVPAdapter<ExamPrivilegeData, ExamPrivilegeAdapter.PrivilegeViewHolder>() {

    /**
     * Declared above the init block because Kotlin runs property initializers and init blocks in
     * source order; moved below it, init would read the list before it is assigned.
     */
    val privileges = listOf(
            ExamPrivilegeData().apply {
                title = "拍照解题"
                iconResId = R.mipmap.vip_charge_privilege_icon_1
                imageResId = R.mipmap.vip_charge_privilege_image_1
            },
            ExamPrivilegeData().apply {
                title = "试卷去手写"
                iconResId = R.mipmap.vip_charge_privilege_icon_2
                imageResId = R.mipmap.vip_charge_privilege_image_2
            },
            ExamPrivilegeData().apply {
                title = "拍错题"
                iconResId = R.mipmap.vip_charge_privilege_icon_3
                imageResId = R.mipmap.vip_charge_privilege_image_3
            },
            ExamPrivilegeData().apply {
                title = "错题打印"
                iconResId = R.mipmap.vip_charge_privilege_icon_4
                imageResId = R.mipmap.vip_charge_privilege_image_4
            },
            ExamPrivilegeData().apply {
                title = "口算批改"
                iconResId = R.mipmap.vip_charge_privilege_icon_5
                imageResId = R.mipmap.vip_charge_privilege_image_5
            },
            ExamPrivilegeData().apply {
                title = "作文批改"
                iconResId = R.mipmap.vip_charge_privilege_icon_6
                imageResId = R.mipmap.vip_charge_privilege_image_6
            },
            ExamPrivilegeData().apply {
                title = "文言文翻译"
                iconResId = R.mipmap.vip_charge_privilege_icon_7
                imageResId = R.mipmap.vip_charge_privilege_image_7
            },
            ExamPrivilegeData().apply {
                title = "拍照翻译"
                iconResId = R.mipmap.vip_charge_privilege_icon_8
                imageResId = R.mipmap.vip_charge_privilege_image_8
            }
    )

    init {
        setPagerData(privileges)
    }

    override fun onCreatePageViewHolder(parent: ViewGroup, viewType: Int): PrivilegeViewHolder {
        // attachToRoot is false because RecyclerView attaches the returned view itself, while
        // passing parent still gives the root its layout params.
        val binding = PrivilegeItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return PrivilegeViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: PrivilegeViewHolder, position: Int) {
        // When getItem returns null nothing is set, so a recycled holder keeps the image it last
        // showed.
        getItem(position)?.apply {
            viewHolder.binding.privilegeImageView.setImageResource(
                    imageResId
            )
        }
    }

    class PrivilegeViewHolder(val binding: PrivilegeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
