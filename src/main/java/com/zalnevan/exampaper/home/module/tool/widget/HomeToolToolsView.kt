/*
 * Shows a titled, vertical rounded card holding a four-column grid of tool ids and forwards taps
 * to a ToolsActionListener. Item taps pass adapter.getItem at the tapped position, and the "more"
 * view reports through a debounced click listener. Both handlers read the listener field at tap
 * time, so setListener may be called or swapped after init. Callers fill the title and ids and
 * toggle the more view and title container.
 */
package com.zalnevan.exampaper.home.module.tool.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager

import app.exam.binding.HomeToolsViewBinding

import com.zalnevan.jbui.round.JBUIRoundLinearLayout

import recycler.BaseRecyclerAdapter

import tools.HomeToolsAdapter

import listener.DebouncedClickListener

class HomeToolToolsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JBUIRoundLinearLayout(context, attrs) {

    /**
     * Inflates the layout with this view as parent, so its views are placed inside this container.
     */
    private val binding = HomeToolsViewBinding.inflate(LayoutInflater.from(context), this)

    private val adapter: HomeToolsAdapter

    private var listener: ToolsActionListener? = null

    init {
        adapter = HomeToolsAdapter(context)
        orientation = LinearLayout.VERTICAL

        // Four columns: eight ids fill two rows.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // With no listener set, taps are ignored.
                listener?.onToolsClickedAction(adapter.getItem(position))
            }
        })

        binding.viewMore.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                listener?.onMoreClickedAction()
            }
        })
    }

    fun setTitle(title: String?) {
        binding.titleView.text = title
    }

    fun setToolIds(list: List<Int>?) {
        adapter.setData(list)
    }

    /**
     * Sets title and ids together; the same as calling setTitle then setToolIds.
     */
    fun setTitle(title: String?, list: List<Int>?) {
        binding.titleView.text = title
        adapter.setData(list)
    }

    fun setListener(listener: ToolsActionListener?) {
        this.listener = listener
    }

    fun setShowMore(show: Boolean) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        binding.viewMore.visibility = if (show) VISIBLE else View.GONE
    }

    fun setTitleVisibility(show: Boolean) {
        binding.titleContainer.visibility = if (show) VISIBLE else View.GONE
    }

    interface ToolsActionListener {
        /**
         * Empty default bodies let an implementer override only the callback it needs; toolId is
         * nullable as it comes straight from getItem.
         */
        fun onToolsClickedAction(toolId: Int?) {}

        fun onMoreClickedAction() {}
    }
}
