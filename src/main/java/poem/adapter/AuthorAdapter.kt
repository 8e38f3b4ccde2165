/*
 * Recycler adapter that shows each ExamPoemAuthor as an icon and a name in the item layout that
 * TagAdapter also uses. Holders are created by inflating that binding, and each bind reads the
 * item through BaseRecyclerAdapter's getItem.
 */
package poem.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import recycler.BaseRecyclerAdapter
import app.exam.binding.PoemItemAuthTagBinding
import com.zalnevan.exampaper.module.remote.objects.ExamPoemAuthor
import image.ImageLoader

class AuthorAdapter(context: Context) :
    BaseRecyclerAdapter<ExamPoemAuthor, AuthorAdapter.AuthorHolder>(context) {

    class AuthorHolder(val binding: PoemItemAuthTagBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthorHolder {
        return AuthorHolder(
            PoemItemAuthTagBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: AuthorHolder, position: Int) {
        // A null item at this position skips binding, so a recycled row keeps whatever it showed
        // before.
        getItem(position)?.also { data ->
            ImageLoader.loadIcon(holder.binding.poemItemImageView, data.icon)
            holder.binding.poemItemTextView.text = data.name
        }
    }
}
