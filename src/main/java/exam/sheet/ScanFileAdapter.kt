/*
 * Binds scan-file records into a RecyclerView whose rows each hold a marking select view, and
 * forwards that view's remove and select events to one ScanCallback. The selectMode flag is shared
 * by all rows and passed to each row on bind, so changing it redraws them all. Each row's listener
 * is attached once, when the holder is created, and looks up the holder's current adapter position
 * only when an event fires.
 */
package exam.sheet

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.ExamItemMarkingCollectBinding
import com.zalnevan.exampaper.module.basetool.constant.ExamFilterType
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.detail.exammark.widget.ExamExamMarkingSelectView
import pagedata.ScanFileStore
import recycler.BaseRecyclerAdapter
import java.io.File

class ScanFileAdapter(context: Context) :
    BaseRecyclerAdapter<ScanFileStore, ScanFileAdapter.ScanViewHolder>(context) {

    private var listener: ScanCallback? = null
    /**
     * Starts false, so rows bind in normal mode until setSelectMode(true) is called.
     */
    private var selectMode = false

    fun setListener(value: ScanCallback?) {
        listener = value
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectMode(enabled: Boolean) {
        // Skipping an unchanged value avoids rebinding every row for nothing.
        if (selectMode == enabled) return
        selectMode = enabled
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ScanViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.binding.markingSelectImageView.bind(item, selectMode)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScanViewHolder {
        val binding = ExamItemMarkingCollectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ScanViewHolder(binding)
        holder.binding.markingSelectImageView.setListener(object : ExamExamMarkingSelectView.SelectListener {
            override fun onRemove() {
                // Read at event time because a recycled holder may now show a different row;
                // NO_POSITION means the row is being removed or not yet laid out, so the event is
                // dropped.
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return
                }
                listener?.onRemove()
            }

            // The item passed by the view is not forwarded; the callback gets the view's index
            // plus the row's adapter position.
            override fun onSelect(item: ScanFileStore?, index: Int) {
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return
                }
                listener?.onSelect(index, position)
            }
        })
        return holder
    }

    class ScanViewHolder(val binding: ExamItemMarkingCollectBinding) : RecyclerView.ViewHolder(binding.root)

    interface ScanCallback {
        fun onRemove()
        fun onSelect(index: Int, position: Int)
    }

    // ORIGIN_MODE uses the cut file; other modes prefer an existing file for the type, else fall back.
    private fun resolveFile(store: ExamScanFileEntity, type: ExamFilterType): File? {
        if (type == ExamFilterType.ORIGIN_MODE) {
            return store.getCutFile()
        }
        // A watermark file that is null or absent on disk falls through to the filter file, which
        // is returned without an existence check.
        val markFile = store.getWatermarkFile(type)
        if (markFile != null && markFile.exists()) {
            return markFile
        }
        return store.getFilterFile(type)
    }
}
