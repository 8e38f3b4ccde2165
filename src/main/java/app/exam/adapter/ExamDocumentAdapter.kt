/*
 * Binds ExamDocumentEntity rows into the recent-document layout: cover, name, formatted update
 * time, page count, file-type title, and a cloud badge and cloud action button. The badge and
 * button depend on AppConfig.isCloudSyncEnabled, isCloudSyncValid and needsCloudUpdate. Click
 * listeners are attached once per holder in onCreateViewHolder. They look up the item at click
 * time through adapterPosition. Delete, rename and share go to onMoreAction, and the cloud button
 * goes to onOpen, on the single listener set with setListener.
 */
package app.exam.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.MainRecentBinding
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.config.AppConfig
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import image.load
import recycler.BaseRecyclerAdapter
import listener.DebouncedClickListener
import convert.ConvertTypeResolver
import java.text.SimpleDateFormat
import java.util.Locale

class ExamDocumentAdapter(
    context: Context
) : BaseRecyclerAdapter<ExamDocumentEntity, ExamDocumentAdapter.ViewHolder>(context) {

    /**
     * The item is nullable because getItem's result is passed on without a check.
     */
    interface OnItemActionListener {
        fun onMoreAction(item: ExamDocumentEntity?, action: ExamMoreOperator)
        fun onOpen(item: ExamDocumentEntity?)
    }

    /**
     * While this is null, every button click is silently ignored.
     */
    private var listener: OnItemActionListener? = null

    fun setListener(listener: OnItemActionListener?) {
        this.listener = listener
    }

    /**
     * Formats a 24-hour year/month/day hour:minute string, using the default locale captured when
     * the adapter is built.
     */
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())

    /**
     * A null item leaves the holder as it is, still showing whatever it last displayed.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (getItem(position))?.let { item ->
            // 设置图标
            holder.binding.imageView.load(item.coverImageRes)
            // 标题
            holder.binding.nameView.text = item.name2

            // 更新时间
            holder.binding.dateView.text = dateFormat.format(item.updateTime)

            // 总页数
            holder.binding.pagesView.text = item.pageCount.toString()

            // 文件类型
            holder.binding.tagView.text = ConvertTypeResolver.getTitle(item.fileType)

            // 云同步标签
            if (!AppConfig.isCloudSyncEnabled()) {
                // Holders are recycled, so each branch sets cloud view visibility explicitly. This
                // return leaves the whole bind, not just the let block, because let is inline.
                holder.binding.cflagView.visibility = View.GONE
                holder.binding.toolsCloud.visibility = View.GONE
                return
            }

            // 展示云端标签
            if (item.isCloudSyncValid) {
                holder.binding.cflagView.visibility = View.VISIBLE
                // The sync icon means the local copy changed since upload. The flag icon means the
                // cloud copy is current.
                if (item.needsCloudUpdate()) {
                    holder.binding.cflagView.setImageResource(R.mipmap.exam_image_tools_csync)
                } else {
                    holder.binding.cflagView.setImageResource(R.mipmap.exam_image_tools_cflag)
                }
            } else {
                holder.binding.cflagView.visibility = View.GONE
            }

            // 展示云端操作
            holder.binding.toolsCloud.visibility = View.VISIBLE
            // Three states: a valid cloud copy that needs updating shows the upload icon with sync
            // text; a current cloud copy shows the delete icon; no valid cloud copy shows the
            // upload icon with upload text.
            when {
                // 有效组云端文档信息
                item.isCloudSyncValid -> {
                    // 本地文档有更新时，显示同步云端
                    if (item.needsCloudUpdate()) {
                        holder.binding.toolsCloudText.text = "\u540c\u6b65\u5230\u4e91\u76d8"
                        holder.binding.toolsCloudImage.setImageResource(R.mipmap.exam_image_tools_cupload)
                    } else { // 显示删除云端
                        holder.binding.toolsCloudText.text = "\u4ece\u4e91\u76d8\u5220\u9664"
                        holder.binding.toolsCloudImage.setImageResource(R.mipmap.exam_image_tools_cdelete)
                    }
                }

                // 无效云端文档信息
                else -> {
                    holder.binding.toolsCloudText.text = "\u4e0a\u4f20\u5230\u4e91\u76d8"
                    holder.binding.toolsCloudImage.setImageResource(R.mipmap.exam_image_tools_cupload)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MainRecentBinding.inflate(inflater, parent, false)
        val holder = ViewHolder(binding)
        binding.toolsDelete.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                // adapterPosition is -1 while the holder is being removed or is not yet bound. In
                // that case the click is dropped instead of reading a wrong row.
                holder.adapterPosition.takeIf { it != -1 }?.let { position ->
                    listener?.onMoreAction(this@ExamDocumentAdapter.getItem(position), ExamMoreOperator.DELETE)
                }
            }
        })
        binding.toolsRename.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                holder.adapterPosition.takeIf { it != -1 }?.let { position ->
                    listener?.onMoreAction(this@ExamDocumentAdapter.getItem(position), ExamMoreOperator.RENAME)
                }
            }
        })
        binding.toolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                holder.adapterPosition.takeIf { it != -1 }?.let { position ->
                    listener?.onMoreAction(this@ExamDocumentAdapter.getItem(position), ExamMoreOperator.SHARE_PICTURE)
                }
            }
        })
        // The cloud button reports onOpen rather than an ExamMoreOperator. The listener must work
        // out the upload, sync or delete meaning from the item's cloud state, as the bind does.
        binding.toolsCloud.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                holder.adapterPosition.takeIf { it != -1 }?.let { position ->
                    listener?.onOpen(this@ExamDocumentAdapter.getItem(position))
                }
            }
        })

        return holder
    }

    class ViewHolder(
        val binding: MainRecentBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
