/*
 * Binds exam documents to list rows showing the cover, name, update time, page count and file
 * type, plus a cloud badge, an expiry hint and a cloud action button. Click listeners are attached
 * once per view holder in onCreateViewHolder. Each one looks up the item from the holder's
 * position at click time and forwards it to the external listener: delete, rename and share go
 * through onMoreAction, and the cloud button goes through onItemClick. All cloud views are hidden
 * when AppConfig reports cloud support off.
 */
package app.exam.list

import recycler.BaseRecyclerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.ExamItemScanFileListBinding
import listener.DebouncedClickListener
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.config.AppConfig
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import convert.ConvertTypeResolver
import image.ImageLoader
import java.text.SimpleDateFormat
import java.util.Locale

class ExamDocumentListAdapter(context: Context) :
    BaseRecyclerAdapter<ExamDocumentEntity, ExamDocumentListAdapter.ViewHolder>(context) {

    /**
     * The data parameters are nullable because the result of getItem is passed on unchecked.
     */
    interface OnItemActionListener {
        fun onItemClick(data: ExamDocumentEntity?)
        fun onMoreAction(data: ExamDocumentEntity?, operation: ExamMoreOperator)
    }

    class ViewHolder(val binding: ExamItemScanFileListBinding) : RecyclerView.ViewHolder(binding.root)

    var listener: OnItemActionListener? = null
    /**
     * Created once and reused on every bind; the pattern gives year/month/day, then 24-hour time.
     */
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        // A row with no item keeps whatever it showed from its last binding.
        val item = getItem(i) ?: return
        holder.binding.apply {
            ImageLoader.load(imageView, item.coverImageRes)
            nameView.text = item.displayName
            dateView.text = dateFormat.format(item.updateTime)
            pagesView.text = "${item.pageCount}"
            tagView.text = ConvertTypeResolver.resolveName(item.fileType)
            // The return exits onBindViewHolder itself, because apply is inline. Holders are
            // reused, so every branch below sets each cloud view's visibility explicitly.
            if (!AppConfig.isCloudEnabled()) {
                cflagView.visibility = View.GONE
                cexpireView.visibility = View.GONE
                toolsCloud.visibility = View.GONE
                return
            }
            // The badge shows the sync icon when the item needs an update and the flag icon when
            // it is current. Items without valid cloud sync get no badge.
            if (item.isCloudSyncValid()) {
                cflagView.visibility = View.VISIBLE
                if (item.needsCloudUpdate()) {
                    cflagView.setImageResource(R.mipmap.exam_image_tools_csync)
                } else {
                    cflagView.setImageResource(R.mipmap.exam_image_tools_cflag)
                }
                // The expiry text appears only for a non-empty hint: a hint X shows as "X将从云盘删除".
                // A null or empty hint hides the view.
                item.expireHint?.takeIf { it.isNotEmpty() }?.let {
                    cexpireView.visibility = View.VISIBLE
                    cexpireView.text = "${it}将从云盘删除"
                } ?: run {
                    cexpireView.visibility = View.GONE
                }
            } else {
                cflagView.visibility = View.GONE
                cexpireView.visibility = View.GONE
            }
            // The button's action follows the item's state: valid and outdated means sync, valid
            // and current means delete from the cloud, and not synced means upload.
            toolsCloud.visibility = View.VISIBLE
            if (item.isCloudSyncValid()) {
                if (item.needsCloudUpdate()) {
                    toolsCloudText.text = "同步到云盘"
                    toolsCloudImage.setImageResource(R.mipmap.exam_image_tools_cupload)
                } else {
                    toolsCloudText.text = "从云盘删除"
                    toolsCloudImage.setImageResource(R.mipmap.exam_image_tools_cdelete)
                }
            } else {
                toolsCloudText.text = "上传到云盘"
                toolsCloudImage.setImageResource(R.mipmap.exam_image_tools_cupload)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ExamItemScanFileListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding).apply {
            // The position is read at click time rather than captured at creation, so moved rows
            // act on the right item. NO_POSITION means the holder is detached, and the click is
            // dropped.
            binding.toolsDelete.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View?) {
                    val pos = bindingAdapterPosition
                    if (pos == RecyclerView.NO_POSITION) {
                        return
                    }
                    val data = getItem(pos)
                    listener?.onMoreAction(data, ExamMoreOperator.DELETE)
                }
            })
            // Uses the same position guard as delete and sends RENAME.
            binding.toolsRename.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View?) {
                    val pos = bindingAdapterPosition
                    if (pos == RecyclerView.NO_POSITION) {
                        return
                    }
                    val data = getItem(pos)
                    listener?.onMoreAction(data, ExamMoreOperator.RENAME)
                }
            })
            // Uses the same position guard and sends SHARE_PICTURE.
            binding.toolsShare.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View?) {
                    val pos = bindingAdapterPosition
                    if (pos == RecyclerView.NO_POSITION) {
                        return
                    }
                    val data = getItem(pos)
                    listener?.onMoreAction(data, ExamMoreOperator.SHARE_PICTURE)
                }
            })
            // The cloud button carries no operator; only the item reaches onItemClick, so the
            // upload-or-delete choice shown in the label is not passed along.
            binding.toolsCloud.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View?) {
                    val pos = bindingAdapterPosition
                    if (pos == RecyclerView.NO_POSITION) {
                        return
                    }
                    val data = getItem(pos)
                    listener?.onItemClick(data)
                }
            })
        }
    }
}
