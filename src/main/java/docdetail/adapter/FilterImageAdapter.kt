/*
 * Shows full page images. Pages in print mode are drawn from a filtered or watermarked rendition
 * chosen by the adapter-wide filterType, and other pages from their best image path. setFilterType
 * changes that one shared value and redraws all rows. getDisplayFile picks the file for a
 * print-mode page, and onBindViewHolder loads it through a file URI tagged with the modification
 * time.
 */
package docdetail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.ExamItemDocumentDetlBinding
import recycler.BaseRecyclerAdapter
import com.zalnevan.exampaper.module.basetool.constant.ExamFilterType
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import java.io.File

class FilterImageAdapter(context: Context) :
    BaseRecyclerAdapter<ExamScanFileEntity, FilterImageAdapter.ImageHolder>(context) {
    /**
     * Applies to every print-mode page at once and stays PRINT_BLACK until setFilterType is
     * called.
     */
    private var filterType: ExamFilterType = ExamFilterType.PRINT_BLACK

    /**
     * Passing the value already set does nothing, which avoids a full redraw.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setFilterType(filterType: ExamFilterType) {
        if (this.filterType != filterType) {
            this.filterType = filterType
            notifyDataSetChanged()
        }
    }

    /**
     * ORIGIN_MODE returns cutFile as it is. Any other type prefers an existing watermark file and
     * otherwise returns the filter file, which may be null or missing, so callers check exists()
     * themselves.
     */
    fun getDisplayFile(item: ExamScanFileEntity, type: ExamFilterType): File? {
        when (type) {
            ExamFilterType.ORIGIN_MODE -> return item.cutFile
            else -> {
                val watermark = item.getWatermarkFile(type)
                if (watermark != null && watermark.exists()) {
                    return watermark
                }
                return item.getFilterFile(type)
            }
        }
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val item = getItem(position) ?: return
        // Non-print pages ignore filterType. Their file's existence is not checked here, and
        // File.lastModified gives 0 for a missing file.
        if (!item.isPrintMode) {
            val path = item.getBestImagePath()
            if (path.isNullOrEmpty()) {
                holder.binding.imageView.setImageDrawable(null)
            } else {
                val file = File(path)
                // The modification time makes the URI change when the file is rewritten
                val builder = Uri.fromFile(file).buildUpon()
                builder.appendQueryParameter("modified", file.lastModified().toString())
                holder.binding.imageView.setImageURI(builder.build())
            }
        } else {
            // Print mode clears the image when getDisplayFile yields no file or a missing one, so
            // a recycled holder does not keep another page's image.
            val file = getDisplayFile(item, filterType)
            if (file == null || !file.exists()) {
                holder.binding.imageView.setImageDrawable(null)
            } else {
                // The modification time makes the URI change when the file is rewritten
                val builder = Uri.fromFile(file).buildUpon()
                builder.appendQueryParameter("modified", file.lastModified().toString())
                holder.binding.imageView.setImageURI(builder.build())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        return ImageHolder(ExamItemDocumentDetlBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class ImageHolder(val binding: ExamItemDocumentDetlBinding) : RecyclerView.ViewHolder(binding.root)
}
