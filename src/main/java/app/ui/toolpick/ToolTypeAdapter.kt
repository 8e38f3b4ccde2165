/*
 * Shows a list of Int tool types as rows, each row's icon and title looked up through
 * ConvertTypeResolver; view holders wrap an inflated AllToolsItemBinding.
 */
package app.ui.toolpick

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.AllToolsItemBinding
import recycler.BaseRecyclerAdapter
import convert.ConvertTypeResolver

/**
 * Items are Int values that ConvertTypeResolver maps to an icon resource and a title, so a value
 * it doesn't know is passed to it unchanged.
 */
class ToolTypeAdapter(context: Context) : BaseRecyclerAdapter<Int, ToolTypeAdapter.ToolTypeViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolTypeViewHolder {
        val binding = AllToolsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ToolTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ToolTypeViewHolder, position: Int) {
        // When getItem returns null for this position, nothing is set and the holder's views keep
        // whatever they showed before.
        getItem(position)?.also { value ->
            val resolver = ConvertTypeResolver
            holder.binding.allToolsImageView.setImageResource(resolver.getIconResource(value))
            holder.binding.allToolsTextView.setText(resolver.getTitle(value))
        }
    }

    class ToolTypeViewHolder(val binding: AllToolsItemBinding) : RecyclerView.ViewHolder(binding.root)
}
