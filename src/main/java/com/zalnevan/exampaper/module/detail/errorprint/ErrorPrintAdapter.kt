/*
 * Shows ExamDocumentEntity items in a RecyclerView using two row layouts: a fuller row that can
 * show a selection badge, and a compact row for all other file types. getItemViewType picks the
 * layout. onCreateViewHolder inflates it and wires its tool buttons once per holder.
 * onBindViewHolder then sends each holder, by its class, to a bind helper that fills in the cover,
 * name, date, page count, type tag and cloud state. Every user action is passed on to the optional
 * ItemActionListener, which also supplies each item's selection state. selectMode is read during
 * binding, so it should only be changed through setSelectMode, which rebinds all rows.
 */
package com.zalnevan.exampaper.module.detail.errorprint

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.exam.binding.ExamItemFileCateErrorBinding
import app.exam.binding.ScanFileItemBinding
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.config.AppConfig
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import image.ImageLoader
import recycler.BaseRecyclerAdapter
import java.text.SimpleDateFormat
import java.util.Locale
import resource.ColorUtils
import listener.DebouncedClickListener
import convert.ConvertTypeResolver
import density.DensityUtils

/**
 * Items and their nullable lookup come from BaseRecyclerAdapter through getItem, which is used
 * here both at bind time and at click time.
 */
class ErrorPrintAdapter(context: Context) :
    BaseRecyclerAdapter<ExamDocumentEntity, ViewHolder>(context) {

    /**
     * 文件表的列表界面的条目操作事件监听
     */
    interface ItemActionListener {
        /** 点击更多 */
        fun onMoreClick(entity: ExamDocumentEntity?, op: ExamMoreOperator)

        /** 点击云同步 */
        fun onSyncClick(entity: ExamDocumentEntity?)

        /** 获取file item view的选择情况 */
        fun getSelection(entity: ExamDocumentEntity?): Pair<Boolean, Int>

        /** 点击选择控件 */
        fun onSelectClick(entity: ExamDocumentEntity?)
    }

    /**
     * Receives every button and badge click; while it is null, clicks do nothing and getSelection
     * is never asked, so badges bind as unselected.
     */
    var listener: ItemActionListener? = null

    /** 文件的修改时间戳的格式化 */
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())

    /** 多选状态下的激活状态 */
    private var selectMode = false

    /** 用于设置是否为选择模式 */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectMode(select: Boolean) {
        // The flag is read only in onBindSpecialViewHolder, so rows already on screen keep their
        // old badge visibility until they are rebound.
        selectMode = select
        // A full refresh is used because the change affects every special row at once, not one
        // position.
        notifyDataSetChanged()
    }

    /**
     * A null item falls through to TYPE_NORMAL, because the safe-call comparisons give false.
     */
    override fun getItemViewType(position: Int): Int {
        val entity = getItem(position)
        // File types 21 and 23 use the layout with the choose view
        return when {
            entity?.fileType == 21 ||
                    entity?.fileType == 23 -> TYPE_SPECIAL
            else -> TYPE_NORMAL
        }
    }

    /**
     * viewType is one of the two companion constants; any other value also gets the compact
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == TYPE_SPECIAL) {
            val binding =
                ExamItemFileCateErrorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            val viewHolder = ScanFileViewHolder(binding)
            // Listeners are attached once when the holder is created, not on each bind, so they
            // look up the holder's current item when clicked instead of capturing one.
            binding.scanFileItemToolsDelete.setOnClickListener(object :
                DebouncedClickListener() {
                override fun onDebouncedClick(v: View?) {
                    // bindingAdapterPosition is read at click time, so a recycled holder reports
                    // the item it shows now.
                    val position = viewHolder.bindingAdapterPosition
                    // NO_POSITION means the holder has been removed or the adapter changed before
                    // layout; the click is dropped rather than reading a wrong index.
                    if (position != RecyclerView.NO_POSITION) {
                        listener?.onMoreClick(getItem(position), ExamMoreOperator.DELETE)
                    }
                }
            })
            binding.scanFileItemToolsRename.setOnClickListener(object :
                DebouncedClickListener() {
                override fun onDebouncedClick(v: View?) {
                    val position = viewHolder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        listener?.onMoreClick(getItem(position), ExamMoreOperator.RENAME)
                    }
                }
            })
            binding.scanFileItemToolsShare.setOnClickListener(object :
                DebouncedClickListener() {
                override fun onDebouncedClick(v: View?) {
                    val position = viewHolder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        listener?.onMoreClick(getItem(position), ExamMoreOperator.SHARE_PICTURE)
                    }
                }
            })
            // The cloud button only passes on the item; whether the action is upload, sync or
            // delete is decided by the listener, and matches the label bound from the same two
            // entity flags.
            binding.scanFileItemToolsCloud.setOnClickListener(object :
                DebouncedClickListener() {
                override fun onDebouncedClick(v: View?) {
                    val position = viewHolder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        listener?.onSyncClick(getItem(position))
                    }
                }
            })
            // The choose view exists only in the special layout, so selection clicks are possible
            // only on those rows.
            binding.scanFileItemChooseView.setOnClickListener(object :
                DebouncedClickListener() {
                override fun onDebouncedClick(v: View?) {
                    val position = viewHolder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        listener?.onSelectClick(getItem(position))
                    }
                }
            })
            return viewHolder
        } else {
            // The compact branch wires the same four tool actions as the special one; it has no
            // choose view, so it never calls onSelectClick.
            val inflater = LayoutInflater.from(parent.context)
            val binding = ScanFileItemBinding.inflate(inflater, parent, false)
            val viewHolder = ScanFileCompactViewHolder(binding)
            binding.toolsDelete.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View?) {
                    val position = viewHolder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        listener?.onMoreClick(getItem(position), ExamMoreOperator.DELETE)
                    }
                }
            })
            binding.toolsRename.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View?) {
                    val position = viewHolder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        listener?.onMoreClick(getItem(position), ExamMoreOperator.RENAME)
                    }
                }
            })
            binding.toolsShare.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View?) {
                    val position = viewHolder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        listener?.onMoreClick(getItem(position), ExamMoreOperator.SHARE_PICTURE)
                    }
                }
            })
            binding.toolsCloud.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View?) {
                    val position = viewHolder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val entity = getItem(position)
                        listener?.onSyncClick(entity)
                    }
                }
            })
            return viewHolder
        }
    }

    /**
     * Binds nothing for a missing item; otherwise the holder's class decides which bind helper
     * runs, matching the layout chosen in onCreateViewHolder.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = getItem(position)
        if (entity == null) {
            return
        }
        if (holder is ScanFileViewHolder) {
            onBindSpecialViewHolder(holder, entity)
        } else if (holder is ScanFileCompactViewHolder) {
            onBindNormalViewHolder(holder, entity)
        }
    }

    /**
     * Each visibility and image is set on both sides of every branch, because recycled holders
     * would otherwise keep the previous item's cloud state.
     */
    private fun onBindNormalViewHolder(holder: ScanFileCompactViewHolder, entity: ExamDocumentEntity) {
        val binding = holder.binding
        ImageLoader.loadImage(binding.imageView, entity.coverImageRes)
        binding.nameView.text = entity.name2

        // Formats to minute precision on a 24-hour clock, using the locale captured when the
        // adapter was built.
        binding.dateView.text = dateFormat.format(entity.updateTime)

        binding.pagesView.text = entity.pageCount.toString()

        // The tag text is resolved from the numeric file type, not stored on the entity.
        binding.tagView.text = ConvertTypeResolver.getTitle(entity.fileType)
        // 显示云标记
        if (!AppConfig.isCloudEnabled()) {
            // With cloud disabled, the flag, the expiry text and the cloud button are all hidden,
            // and the method returns before any cloud state is read.
            binding.cflagView.isVisible = false
            binding.cexpireView.isVisible = false
            binding.toolsCloud.isVisible = false
            return
        }
        // States: valid and needing update shows the sync flag; valid and up to date shows the
        // uploaded flag; not valid hides the flag.
        if (entity.isCloudSyncValid) {
            binding.cflagView.isVisible = true
            if (entity.needsCloudUpdate) {
                // 需要更新
                binding.cflagView.setImageResource(R.mipmap.exam_image_tools_csync)
            } else {
                // 已经上传
                binding.cflagView.setImageResource(R.mipmap.exam_image_tools_cflag)
            }
            val hint = entity.expireHint
            // A null or empty hint hides the expiry line; any other hint X is shown as X followed
            // by the fixed text saying it will be deleted from the cloud drive.
            if (hint.isNullOrEmpty()) {
                binding.cexpireView.isVisible = false
            } else {
                binding.cexpireView.isVisible = true
                binding.cexpireView.text = "${hint}将从云盘删除"
            }
        } else {
            // 不显示
            binding.cflagView.isVisible = false
            binding.cexpireView.isVisible = false
        }
        // 显示按钮
        binding.toolsCloud.isVisible = true
        // The button label follows the same two flags: valid and needing update gives sync with an
        // upload icon, valid and up to date gives delete with a delete icon, and not valid gives
        // upload with an upload icon.
        if (entity.isCloudSyncValid) {
            if (entity.needsCloudUpdate) {
                // 需要更新
                binding.toolsCloudText.text = "同步到云盘"
                binding.toolsCloudImage.setImageResource(R.mipmap.exam_image_tools_cupload)
            } else {
                // 已经上传
                binding.toolsCloudText.text = "从云盘删除"
                binding.toolsCloudImage.setImageResource(R.mipmap.exam_image_tools_cdelete)
            }
        } else {
            // 可以上传
            binding.toolsCloudText.text = "上传到云盘"
            binding.toolsCloudImage.setImageResource(R.mipmap.exam_image_tools_cupload)
        }
    }

    /**
     * The same steps as onBindNormalViewHolder on the special layout's views, plus the selection
     * badge, which is bound before the cloud early return so it is set even when cloud is
     * disabled.
     */
    private fun onBindSpecialViewHolder(holder: ScanFileViewHolder, entity: ExamDocumentEntity) {
        val binding = holder.binding
        ImageLoader.loadImage(binding.scanFileItemImageView, entity.coverImageRes)
        binding.scanFileItemNameView.text = entity.name2

        binding.scanFileItemDateView.text = dateFormat.format(entity.updateTime)

        binding.scanFileItemPagesView.text = entity.pageCount.toString()

        binding.scanFileItemTagView.text = ConvertTypeResolver.getTitle(entity.fileType)
        if (selectMode) {
            binding.scanFileItemChooseView.isVisible = true
            // The Pair is read as (selected, number shown in the badge); a null listener gives a
            // null config, which binds as unselected.
            val config = listener?.getSelection(entity)
            // For example, Pair(true, 3) shows "3" on a filled project-colour circle with a
            // zero-width border, while Pair(false, 3) shows an empty outlined circle.
            if (config?.first == true) {
                binding.scanFileItemChooseView.text = "${config.second}"
                binding.scanFileItemChooseView.setRoundBackgroundColor(
                    ColorUtils.getColor(
                        R.color.project_color
                    )
                )
                binding.scanFileItemChooseView.setBorder(DensityUtils.dpToPx(0).toInt(), 0)
            } else {
                binding.scanFileItemChooseView.text = null
                // A background colour of 0 clears the fill, so a badge that was previously
                // selected does not keep its colour after recycling.
                binding.scanFileItemChooseView.setRoundBackgroundColor(0)
                binding.scanFileItemChooseView.setBorder(
                    DensityUtils.dpToPx(1).toInt(),
                    Color.parseColor("#CCCCCC")
                )
            }
        } else {
            // Outside select mode the badge is only hidden; its text and colours are reset the
            // next time it is bound in select mode.
            binding.scanFileItemChooseView.isVisible = false
        }
        // 显示云标记
        if (!AppConfig.isCloudEnabled()) {
            // Unlike the badge, the cloud views are skipped entirely here, so their values are
            // only refreshed while cloud is enabled.
            binding.scanFileItemCflagView.isVisible = false
            binding.scanFileItemCexpireView.isVisible = false
            binding.scanFileItemToolsCloud.isVisible = false
            return
        }
        // Same three-state flag and expiry logic as the compact row, applied to this layout's view
        // ids.
        if (entity.isCloudSyncValid) {
            binding.scanFileItemCflagView.isVisible = true
            if (entity.needsCloudUpdate) {
                // 需要更新
                binding.scanFileItemCflagView.setImageResource(R.mipmap.exam_image_tools_csync)
            } else {
                // 已经上传
                binding.scanFileItemCflagView.setImageResource(R.mipmap.exam_image_tools_cflag)
            }
            val hint = entity.expireHint
            if (hint.isNullOrEmpty()) {
                binding.scanFileItemCexpireView.isVisible = false
            } else {
                binding.scanFileItemCexpireView.isVisible = true
                binding.scanFileItemCexpireView.text = "${hint}将从云盘删除"
            }
        } else {
            // 不显示
            binding.scanFileItemCflagView.isVisible = false
            binding.scanFileItemCexpireView.isVisible = false
        }
        // 显示按钮
        binding.scanFileItemToolsCloud.isVisible = true
        // Same label and icon choice as the compact row's cloud button.
        if (entity.isCloudSyncValid) {
            if (entity.needsCloudUpdate) {
                // 需要更新
                binding.scanFileItemToolsCloudText.text = "同步到云盘"
                binding.scanFileItemToolsCloudImage.setImageResource(R.mipmap.exam_image_tools_cupload)
            } else {
                // 已经上传
                binding.scanFileItemToolsCloudText.text = "从云盘删除"
                binding.scanFileItemToolsCloudImage.setImageResource(R.mipmap.exam_image_tools_cdelete)
            }
        } else {
            // 可以上传
            binding.scanFileItemToolsCloudText.text = "上传到云盘"
            binding.scanFileItemToolsCloudImage.setImageResource(R.mipmap.exam_image_tools_cupload)
        }
    }

    /**
     * Holds the compact row binding, so the bind helper and click listeners can reach its views
     * directly.
     */
    class ScanFileCompactViewHolder(val binding: ScanFileItemBinding) :
        ViewHolder(binding.root)

    /**
     * Holds the special row binding; onBindViewHolder recognises this class to pick
     * onBindSpecialViewHolder.
     */
    class ScanFileViewHolder(val binding: ExamItemFileCateErrorBinding) :
        ViewHolder(binding.root)

    /**
     * Values returned by getItemViewType and compared in onCreateViewHolder; only TYPE_SPECIAL is
     * checked explicitly.
     */
    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_SPECIAL = 1
    }
}
