/*
 * Binds integer tool-type codes into tool cards. For each code, the icon, title and description
 * come from ConvertTypeResolver. Holders keep no listeners or state of their own, so clicks must
 * be wired by the caller or the base adapter.
 */
package app.exam.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.HomeMainToolsItemBinding
import recycler.BaseRecyclerAdapter
import convert.ConvertTypeResolver

class ToolAdapter(
    context: Context
) : BaseRecyclerAdapter<Int, ToolAdapter.ViewHolder>(context) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null code skips the bind and leaves the recycled card showing its previous tool.
        val toolType = getItem(position) ?: return
        holder.binding.homeMainToolsImageView.setImageResource(ConvertTypeResolver.getIconRes(toolType))
        holder.binding.homeMainToolsTitleView.text = ConvertTypeResolver.getTitle(toolType)
        holder.binding.homeMainToolsDescView.text = ConvertTypeResolver.getDescription(toolType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HomeMainToolsItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(
        val binding: HomeMainToolsItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
