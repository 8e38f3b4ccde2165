/*
 * Shows exam documents in a RecyclerView with two item layouts, chosen per item by file type, and
 * sends taps on each item's delete, rename, share and cloud buttons to one optional listener.
 * getItemViewType picks TYPE_SPECIAL or TYPE_NORMAL. onCreateViewHolder then inflates the matching
 * binding and wires its four buttons once per holder, and onBindViewHolder fills the holder after
 * checking its class. Both layouts get the same content and the same cloud logic, driven by
 * AppConfig.isCloudEnabled, isCloudSyncValid and cloudNeedUpdate. Click handlers look up the
 * entity when the tap happens, so a reused holder reports the item it currently shows.
 */
package app.exam.list

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import recycler.BaseRecyclerAdapter
import listener.DebouncedClickListener
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.config.AppConfig
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import convert.ConvertTypeResolver
import app.exam.binding.ClassifyErrorItemBinding
import app.exam.binding.ClassifyItemNormalBinding
import image.ImageLoader
import java.text.SimpleDateFormat
import java.util.Locale

class ExamDocumentAdapter(context: Context) :
    BaseRecyclerAdapter<ExamDocumentEntity, RecyclerView.ViewHolder>(context) {
    /**
     * One formatter is shared by every bind and gives year/month/day with 24-hour hour:minute in
     * the device's default locale; it is only used from onBindViewHolder.
     */
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
    /**
     * Nullable, and each click handler reads it with a safe call, so taps do nothing until a
     * listener is set. Handlers read this field at tap time, so replacing it later also affects
     * holders that already exist.
     */
    private var listener: OnItemOperateListener? = null

    /**
     * Can be called before or after holders are created, because the handlers never capture the
     * listener itself.
     */
    fun setOnItemOperateListener(listener: OnItemOperateListener?) {
        this.listener = listener
    }

    /**
     * Delete, rename and share all go through onMoreOperate with a different ExamMoreOperator,
     * while the cloud button has its own callback. The entity is nullable because it comes from
     * getItem.
     */
    interface OnItemOperateListener {
        fun onMoreOperate(entity: ExamDocumentEntity?, operator: ExamMoreOperator)

        fun onCloudClick(entity: ExamDocumentEntity?)
    }

    /**
     * Holder for TYPE_NORMAL items, built from ClassifyItemNormalBinding.
     */
    class GridViewHolder(val binding: ClassifyItemNormalBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for TYPE_SPECIAL items, built from ClassifyErrorItemBinding; onBindViewHolder tells
     * the two apart only by this class.
     */
    class ListViewHolder(val binding: ClassifyErrorItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Listeners are attached here once per holder rather than in onBindViewHolder, so binding a
     * recycled holder adds no new listener objects.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * viewType comes from getItemViewType, so file types 21 and 23 reach this branch and every
         * other type, including a null entity, falls through to the normal layout.
         */
        if (viewType == TYPE_SPECIAL) {
            val binding =
                ClassifyErrorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ListViewHolder(binding)
            holder.binding.clafyItemErrToolsDelete.setOnClickListener(object :
                DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    // The position is read when the tap happens because this holder is reused for
                    // other items; a position captured at creation would point at the wrong entity
                    // after recycling or list changes.
                    val position = holder.bindingAdapterPosition
                    // bindingAdapterPosition is NO_POSITION while the holder is being removed or
                    // the adapter's data is not yet laid out, so such taps are dropped instead of
                    // passing -1 to getItem.
                    if (position != RecyclerView.NO_POSITION) {
                        listener?.onMoreOperate(getItem(position), ExamMoreOperator.DELETE)
                    }
                }
            })
            holder.binding.clafyItemErrToolsRename.setOnClickListener(object :
                DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    val position = holder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        listener?.onMoreOperate(getItem(position), ExamMoreOperator.RENAME)
                    }
                }
            })
            holder.binding.clafyItemErrToolsShare.setOnClickListener(object :
                DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    val position = holder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        listener?.onMoreOperate(getItem(position), ExamMoreOperator.SHARE_PICTURE)
                    }
                }
            })
            holder.binding.clafyItemErrToolsCloud.setOnClickListener(object :
                DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    val position = holder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        listener?.onCloudClick(getItem(position))
                    }
                }
            })
            return holder
        }
        /**
         * Normal layout: the four buttons are wired the same way as above, but through the
         * clafyItemNor views.
         */
        val binding =
            ClassifyItemNormalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = GridViewHolder(binding)
        holder.binding.clafyItemNorToolsDelete.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onMoreOperate(getItem(position), ExamMoreOperator.DELETE)
                }
            }
        })
        holder.binding.clafyItemNorToolsRename.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onMoreOperate(getItem(position), ExamMoreOperator.RENAME)
                }
            }
        })
        holder.binding.clafyItemNorToolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onMoreOperate(getItem(position), ExamMoreOperator.SHARE_PICTURE)
                }
            }
        })
        holder.binding.clafyItemNorToolsCloud.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onCloudClick(getItem(position))
                }
            }
        })
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // getItem may return null here; then both comparisons are false and the item uses
        // TYPE_NORMAL.
        val entity = getItem(position)
        // File types 21 and 23 use the special item layout
        return if (entity?.fileType == 21 || entity?.fileType == 23) {
            TYPE_SPECIAL
        } else TYPE_NORMAL
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null entity leaves the holder as it was last bound.
        val entity = getItem(position)
        if (entity != null) {
            // Checking the holder class rather than the view type is enough because each view type
            // creates exactly one holder class.
            if (holder is ListViewHolder) {
                ImageLoader.load(holder.binding.clafyItemErrImageView, entity.coverImageRes)
                holder.binding.clafyItemErrNameView.text = entity.displayName
                holder.binding.clafyItemErrDateView.text = dateFormat.format(entity.updateTime)
                holder.binding.clafyItemErrPagesView.text = entity.pageCount.toString()
                holder.binding.clafyItemErrTagView.text =
                    ConvertTypeResolver.getTitle(entity.fileType)

                // 云图标隐藏，云按钮隐藏
                if (!AppConfig.isCloudEnabled()) {
                    // Holders are recycled, so every view that another branch may have shown must
                    // be hidden again here. The early return skips the cloud section below.
                    holder.binding.clafyItemErrCflagView.visibility = View.GONE
                    holder.binding.clafyItemErrCexpireView.visibility = View.GONE
                    holder.binding.clafyItemErrToolsCloud.visibility = View.GONE
                    return
                }

                // 判断显示哪个云图标
                if (entity.isCloudSyncValid) {
                    // Set to VISIBLE explicitly because a recycled holder may still carry GONE
                    // from an unsynced item or from a bind while cloud was disabled.
                    holder.binding.clafyItemErrCflagView.visibility = View.VISIBLE
                    // cloudNeedUpdate picks the sync icon; otherwise the plain cloud flag shows
                    // that the copy is current.
                    if (entity.cloudNeedUpdate) {
                        holder.binding.clafyItemErrCflagView
                            .setImageResource(R.mipmap.exam_image_tools_csync)
                    } else {
                        holder.binding.clafyItemErrCflagView
                            .setImageResource(R.mipmap.exam_image_tools_cflag)
                    }

                    // 提示云盘存储信息
                    val expireHint = entity.expireHint
                    // Both null and an empty hint hide the line. Any other hint is shown with a
                    // suffix that says the document will be deleted from the cloud drive.
                    if (expireHint == null || expireHint.isEmpty()) {
                        holder.binding.clafyItemErrCexpireView.visibility = View.GONE
                    } else {
                        holder.binding.clafyItemErrCexpireView.visibility = View.VISIBLE
                        holder.binding.clafyItemErrCexpireView.text = expireHint + "将从云盘删除"
                    }
                } else {
                    // For unsynced items, both the flag and the hint are hidden, so nothing left
                    // over from a previous item stays visible.
                    holder.binding.clafyItemErrCflagView.visibility = View.GONE
                    holder.binding.clafyItemErrCexpireView.visibility = View.GONE
                }

                // The early return above may have hidden this button on an earlier bind, so it is
                // shown again whenever cloud is enabled.
                holder.binding.clafyItemErrToolsCloud.visibility = View.VISIBLE
                // There are three button states. Synced and needing an update shows "sync to cloud
                // drive" with the upload icon. Synced and current shows "delete from cloud drive"
                // with the delete icon. Not synced shows "upload to cloud drive" with the upload
                // icon.
                if (entity.isCloudSyncValid) {
                    if (entity.cloudNeedUpdate) {
                        holder.binding.clafyItemErrToolsCloudText.setText("同步到云盘")
                        holder.binding.clafyItemErrToolsCloudImage
                            .setImageResource(R.mipmap.exam_image_tools_cupload)
                    } else {
                        holder.binding.clafyItemErrToolsCloudText.setText("从云盘删除")
                        holder.binding.clafyItemErrToolsCloudImage
                            .setImageResource(R.mipmap.exam_image_tools_cdelete)
                    }
                } else {
                    holder.binding.clafyItemErrToolsCloudText.setText("上传到云盘")
                    holder.binding.clafyItemErrToolsCloudImage
                        .setImageResource(R.mipmap.exam_image_tools_cupload)
                }
            } else if (holder is GridViewHolder) {
                // Fills the normal layout the same way as the special layout above, using setText
                // instead of the text property.
                ImageLoader.load(holder.binding.clafyItemNorImageView, entity.coverImageRes)
                holder.binding.clafyItemNorNameView.setText(entity.displayName)
                holder.binding.clafyItemNorDateView.setText(dateFormat.format(entity.updateTime))
                holder.binding.clafyItemNorPagesView.setText(entity.pageCount.toString())
                holder.binding.clafyItemNorTagView.setText(ConvertTypeResolver.getTitle(entity.fileType))

                // 云图标隐藏，云按钮隐藏
                if (!AppConfig.isCloudEnabled()) {
                    // Hides the flag, hint and cloud button, then returns, just as in the special
                    // layout.
                    holder.binding.clafyItemNorCflagView.visibility = View.GONE
                    holder.binding.clafyItemNorCexpireView.visibility = View.GONE
                    holder.binding.clafyItemNorToolsCloud.visibility = View.GONE
                    return
                }

                // 判断显示哪个云图标
                if (entity.isCloudSyncValid) {
                    // Sets the flag icon with the same rules as the special layout, keyed on
                    // isCloudSyncValid and cloudNeedUpdate.
                    holder.binding.clafyItemNorCflagView.visibility = View.VISIBLE
                    if (entity.cloudNeedUpdate) {
                        holder.binding.clafyItemNorCflagView
                            .setImageResource(R.mipmap.exam_image_tools_csync)
                    } else {
                        holder.binding.clafyItemNorCflagView
                            .setImageResource(R.mipmap.exam_image_tools_cflag)
                    }

                    // 提示云盘存储信息
                    val expireHint = entity.expireHint
                    // Shows the expiry hint only when it is non-null and non-empty, again with the
                    // deletion suffix.
                    if (expireHint == null || expireHint.isEmpty()) {
                        holder.binding.clafyItemNorCexpireView.visibility = View.GONE
                    } else {
                        holder.binding.clafyItemNorCexpireView.visibility = View.VISIBLE
                        holder.binding.clafyItemNorCexpireView.text = expireHint + "将从云盘删除"
                    }
                } else {
                    holder.binding.clafyItemNorCflagView.visibility = View.GONE
                    holder.binding.clafyItemNorCexpireView.visibility = View.GONE
                }

                // Shown again after a possible earlier GONE; the label and icon below follow the
                // same three states as in the special layout.
                holder.binding.clafyItemNorToolsCloud.visibility = View.VISIBLE
                if (entity.isCloudSyncValid) {
                    if (entity.cloudNeedUpdate) {
                        holder.binding.clafyItemNorToolsCloudText.setText("同步到云盘")
                        holder.binding.clafyItemNorToolsCloudImage
                            .setImageResource(R.mipmap.exam_image_tools_cupload)
                    } else {
                        holder.binding.clafyItemNorToolsCloudText.setText("从云盘删除")
                        holder.binding.clafyItemNorToolsCloudImage
                            .setImageResource(R.mipmap.exam_image_tools_cdelete)
                    }
                } else {
                    holder.binding.clafyItemNorToolsCloudText.setText("上传到云盘")
                    holder.binding.clafyItemNorToolsCloudImage
                        .setImageResource(R.mipmap.exam_image_tools_cupload)
                }
            }
        }
    }

    companion object {
        /**
         * View type values returned by getItemViewType and checked in onCreateViewHolder; any
         * value other than TYPE_SPECIAL gets the normal layout.
         */
        const val TYPE_NORMAL = 0
        const val TYPE_SPECIAL = 1
    }
}
