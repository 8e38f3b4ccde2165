/*
 * Recycler adapter that renders each ExamPoemData as an image, a title, a bracketed dynasty
 * followed by the author, and its content with HTML stripped. It builds holders in the
 * onCreateItemViewHolder override that BaseRecyclerAdapter declares, and binding only fills
 * holders that are PoemHolder.
 */
package poem.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import recycler.BaseRecyclerAdapter
import app.exam.binding.PoemDataItemBinding
import com.zalnevan.exampaper.module.remote.objects.ExamPoemData
import com.zalnevan.exampaper.usual.utils.TextHelper
import image.ImageLoader

class PoemAdapter(context: Context) : BaseRecyclerAdapter<ExamPoemData, RecyclerView.ViewHolder>(context) {

    class PoemHolder(val binding: PoemDataItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PoemHolder(PoemDataItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.also { data ->
            if (holder is PoemHolder) {
                ImageLoader.loadImage(holder.binding.imageView, data.imageUrl)
                holder.binding.titleView.text = data.title
                // For example dynasty X and author Y give "[X]Y".
                holder.binding.descView.text = "[${data.dynasty}]${data.author}"
                // The content is passed through stripHtml before display so markup in it is not
                // shown as raw tags.
                holder.binding.contentView.text = TextHelper.stripHtml(data.content)
            }
        }
    }
}
