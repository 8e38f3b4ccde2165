/*
 * Shows each scanned page's best image in a plain list, with no selection or page numbering,
 * loading it through the shared load extension.
 */
package textscan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.TextScanDetailItemBinding
import recycler.BaseRecyclerAdapter
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import image.load

class ImagePreviewAdapter(context: Context) : BaseRecyclerAdapter<ExamScanFileEntity, ImagePreviewAdapter.PreviewHolder>(context) {

    override fun onBindViewHolder(holder: PreviewHolder, position: Int) {
        // A null item leaves the holder untouched, so a recycled holder keeps whatever image it
        // showed before.
        val item = getItem(position)
        if (item != null) {
            holder.binding.textScanDetlImageView.load(item.getBestImagePath())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewHolder {
        return PreviewHolder(
            TextScanDetailItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class PreviewHolder(val binding: TextScanDetailItemBinding) : RecyclerView.ViewHolder(binding.root)

}
