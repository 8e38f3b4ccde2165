/*
 * Shows scan file wrappers in a RecyclerView, each drawn by an ExamBeldaNorView that receives the
 * item together with the current filterMode. Page events from that view are forwarded to
 * ScanFileListener, only while the holder still has an adapter position. A helper picks which
 * image file of an ExamScanFileEntity matches a filter type.
 */
package exam.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.BeldaNorItemBinding
import app.papercut.BeldaNorScanFileWrap
import recycler.BaseRecyclerAdapter
import com.zalnevan.exampaper.module.basetool.constant.ExamFilterType
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.detail.errorclct.widget.ExamBeldaNorView
import java.io.File

/**
 * 扫描文件列表的适配器。
 */
class ScanFileAdapter(context: Context) :
    BaseRecyclerAdapter<BeldaNorScanFileWrap, ScanFileAdapter.ScanFileHolder>(context) {

    /** 条目的显示模式，变化时刷新列表 */
    var filterMode: Int = 0
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Setting the current value again skips the full refresh.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /** 事件监听 */
    var listener: ScanFileListener? = null

    override fun onBindViewHolder(holder: ScanFileHolder, position: Int) {
        val scanFile = getItem(position) ?: return
        holder.binding.beldaNorImage.setPageSet(scanFile, filterMode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScanFileHolder {
        val binding = BeldaNorItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = ScanFileHolder(binding)
        holder.binding.beldaNorImage.setListener(object : ExamBeldaNorView.PageListener {
            // The position is only checked, not passed on, since onCleared carries no item.
            override fun onPageToggled() {
                val adapterPosition = holder.bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener?.onCleared()
                }
            }

            // The scanFile argument is ignored; only the page and the adapter's own position are
            // forwarded.
            override fun onPageSelected(scanFile: BeldaNorScanFileWrap?, page: Int) {
                val adapterPosition = holder.bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener?.onItemAction(page, adapterPosition)
                }
            }
        })
        return holder
    }

    /**
     * ORIGIN_MODE returns the plain image file; any other type prefers the watermark file and
     * falls back to the filter file when the watermark file is null or missing on disk. The
     * fallback is not checked, so the result can be null or a nonexistent file.
     */
    private fun resolveFile(entity: ExamScanFileEntity, type: ExamFilterType): File? {
        if (type == ExamFilterType.ORIGIN_MODE) {
            return entity.getImageFile()
        }
        var file = entity.getWatermarkFile(type)
        if (file == null || !file.exists()) {
            file = entity.getFilterFile(type)
        }
        return file
    }

    class ScanFileHolder(val binding: BeldaNorItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /** 扫描文件条目的事件监听 */
    interface ScanFileListener {
        fun onCleared()

        fun onItemAction(page: Int, position: Int)
    }
}
