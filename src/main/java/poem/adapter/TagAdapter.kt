/*
 * Recycler adapter that shows each ExamPoemTag as an icon plus a name, inflating and binding the
 * same item layout that AuthorAdapter uses, so a change to that layout affects both lists.
 */
package poem.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import recycler.BaseRecyclerAdapter
import app.exam.binding.PoemItemAuthTagBinding
import com.zalnevan.exampaper.module.remote.objects.ExamPoemTag
import image.ImageLoader

class TagAdapter(context: Context) : BaseRecyclerAdapter<ExamPoemTag, TagAdapter.TagHolder>(context) {

    class TagHolder(val binding: PoemItemAuthTagBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder {
        return TagHolder(
            PoemItemAuthTagBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: TagHolder, position: Int) {
        // Binding is skipped when getItem returns null for this position, so the row keeps its old
        // contents.
        getItem(position)?.also { data ->
            ImageLoader.loadIcon(holder.binding.poemItemImageView, data.icon)
            holder.binding.poemItemTextView.text = data.name
        }
    }
}
