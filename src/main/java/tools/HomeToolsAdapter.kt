package tools

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.HomeToolItemBinding
import convert.ConvertTypeResolver
import recycler.BaseRecyclerAdapter

/**
 * The tools tab's grid: items are tool type ints, shown with the icon and title
 * ConvertTypeResolver gives them.
 */
class HomeToolsAdapter(context: Context) : BaseRecyclerAdapter<Int, HomeToolsAdapter.ViewHolder>(context) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val toolType = getItem(position) ?: return
        holder.binding.homeToolToolsImageView.setImageResource(ConvertTypeResolver.getIconRes(toolType))
        holder.binding.homeToolToolsTextView.text = ConvertTypeResolver.getTitle(toolType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(HomeToolItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class ViewHolder(val binding: HomeToolItemBinding) : RecyclerView.ViewHolder(binding.root)
}
