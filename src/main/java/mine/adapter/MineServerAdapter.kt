/*
 * Builds a fixed menu of service entries and renders each one as an icon plus a title. The init
 * block fills menuItems and may put the cloud entry first. It then passes the list to setData,
 * after which the base adapter's getItem feeds onBindViewHolder. The type constants tag each
 * entry, but every row uses the same layout whatever its type.
 */
package mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.ExamHomeMineServiceItemBinding
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.config.AppConfig
import recycler.BaseRecyclerAdapter
import menu.MineMenuItem

class MineServerAdapter(context: Context) : BaseRecyclerAdapter<MineMenuItem, MineServerAdapter.MineViewHolder>(context) {
    companion object {
        const val TYPE_SLOT_0 = 0
        const val TYPE_SLOT_1 = 1
        const val TYPE_CLOUD = 2    // 启用云盘时添加的 [我的云盘] 入口
        const val TYPE_SLOT_3 = 3
        const val TYPE_SLOT_4 = 4
        const val TYPE_UPGRADE = 5  // 检查更新入口
        const val TYPE_CONTACT = 6  // 联系客服入口
        const val TYPE_FEEDBACK = 7 // 意见投诉入口
        const val TYPE_PROBLEM = 8  // 常见问题入口
        const val TYPE_ABOUT = 9    // 关于我们入口
    }

    /**
     * Exposed as a public mutable list, and it is the same object passed to setData below.
     */
    val menuItems: MutableList<MineMenuItem> = ArrayList()

    init {
        menuItems += MineMenuItem().apply {
            type = TYPE_PROBLEM
            title = "常见问题"
            iconRes = R.mipmap.mine_icon_problem
        }
        menuItems += MineMenuItem().apply {
            type = TYPE_UPGRADE
            title = "检查更新"
            iconRes = R.mipmap.mine_icon_upgrade
        }
        menuItems += MineMenuItem().apply {
            type = TYPE_CONTACT
            title = "联系客服"
            iconRes = R.mipmap.mine_icon_contact
        }
        menuItems += MineMenuItem().apply {
            type = TYPE_FEEDBACK
            title = "意见投诉"
            iconRes = R.mipmap.mine_icon_feedback
        }
        menuItems += MineMenuItem().apply {
            type = TYPE_ABOUT
            title = "关于我们"
            iconRes = R.mipmap.mine_icon_about
        }

        // 当启用云盘时，在列表首位显示云盘入口
        if (AppConfig.isCloudEnabled()) {
            // Inserting at index 0 shifts the other entries down. With the cloud flag on, the
            // order becomes 我的云盘, 常见问题, 检查更新, 联系客服, 意见投诉, 关于我们. With the flag off, only the last
            // five remain.
            menuItems.add(0, MineMenuItem().apply {
                type = TYPE_CLOUD
                title = "我的云盘"
                iconRes = R.mipmap.mine_icon_cloud
            })
        }


        // This runs after the optional insert, so the data set already holds its final five or six
        // entries.
        setData(menuItems)
    }

    /**
     * viewType is ignored, so every entry, the cloud one included, uses the same item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineViewHolder {
        val binding = ExamHomeMineServiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MineViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MineViewHolder, position: Int) {
        val dataItem = getItem(position) ?: return
        holder.binding.imageView.setImageResource(dataItem.iconRes)
        holder.binding.titleView.text = dataItem.title
    }

    class MineViewHolder(val binding: ExamHomeMineServiceItemBinding) : RecyclerView.ViewHolder(binding.root)
}
