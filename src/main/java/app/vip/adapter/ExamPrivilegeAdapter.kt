/*
 * Builds a fixed list of eight VIP privilege entries at construction and passes it to the base
 * recycler adapter. Each entry has a title, an icon and an image resource, but binding shows only
 * the image. The same list is also exposed read-only as privileges.
 */
package app.vip.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.PrivilegeItemBinding
import recycler.BaseRecyclerAdapter
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.uservip.objects.ExamPrivilegeData

class ExamPrivilegeAdapter(context: Context) : BaseRecyclerAdapter<ExamPrivilegeData, ExamPrivilegeAdapter.PrivilegeViewHolder>(context) {
    val privileges: List<ExamPrivilegeData>

    init {
        // i stays on one entry for all three of its assignments and advances only on the last one,
        // through the postfix i++. Each block therefore fills the next slot: the first block
        // writes index 0, the second writes index 1, and so on.
        var i = 0
        val datas = Array(8) {
            ExamPrivilegeData()
        }
        datas[i].title = "拍照解题"
        datas[i].iconRes = R.mipmap.vip_charge_privilege_icon_1
        datas[i++].imageRes = R.mipmap.vip_charge_privilege_image_1

        datas[i].title = "试卷去手写"
        datas[i].iconRes = R.mipmap.vip_charge_privilege_icon_2
        datas[i++].imageRes = R.mipmap.vip_charge_privilege_image_2

        datas[i].title = "拍错题"
        datas[i].iconRes = R.mipmap.vip_charge_privilege_icon_3
        datas[i++].imageRes = R.mipmap.vip_charge_privilege_image_3

        datas[i].title = "错题打印"
        datas[i].iconRes = R.mipmap.vip_charge_privilege_icon_4
        datas[i++].imageRes = R.mipmap.vip_charge_privilege_image_4

        datas[i].title = "口算批改"
        datas[i].iconRes = R.mipmap.vip_charge_privilege_icon_5
        datas[i++].imageRes = R.mipmap.vip_charge_privilege_image_5

        datas[i].title = "作文批改"
        datas[i].iconRes = R.mipmap.vip_charge_privilege_icon_6
        datas[i++].imageRes = R.mipmap.vip_charge_privilege_image_6

        datas[i].title = "文言文翻译"
        datas[i].iconRes = R.mipmap.vip_charge_privilege_icon_7
        datas[i++].imageRes = R.mipmap.vip_charge_privilege_image_7

        datas[i].title = "拍照翻译"
        datas[i].iconRes = R.mipmap.vip_charge_privilege_icon_8
        // The final block does not advance i, which leaves it at 7, the last valid index of the
        // eight-slot array.
        datas[i].imageRes = R.mipmap.vip_charge_privilege_image_8
        // The array is spread into a read-only list, and that same list is passed to setData.
        privileges = listOf(*datas)
        setData(privileges)
    }

    override fun onBindViewHolder(viewHolder: PrivilegeViewHolder, position: Int) {
        val data = getItem(position)
        // A null item leaves whatever image the holder already shows.
        if (data != null) {
            viewHolder.binding.privilegeImageView.setImageResource(data.imageRes)
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): PrivilegeViewHolder {
        val binding =
            PrivilegeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PrivilegeViewHolder(binding)
    }

    class PrivilegeViewHolder(val binding: PrivilegeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
