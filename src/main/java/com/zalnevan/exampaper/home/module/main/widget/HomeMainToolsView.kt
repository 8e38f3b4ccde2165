/*
 * Rounded card that shows tool ids in a two-column grid and forwards item clicks. updateTools
 * hands the list to the adapter. A click looks up the id at the clicked position and passes it to
 * the listener set through setListener.
 */
package com.zalnevan.exampaper.home.module.main.widget

import app.exam.adapter.ToolAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout
import app.exam.binding.HomeMainToolsBinding
import recycler.BaseRecyclerAdapter

/**
 * des: 首页工具 View
 */
class HomeMainToolsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JBUIRoundConstraintLayout(context, attrs) {

    interface ToolsClickListener {
        /**
         * 点击了工具项
         *
         * @param functionId 工具功能 id
         */
        fun onToolsClickedAction(functionId: Int?) {}
    }

    private val binding: HomeMainToolsBinding = HomeMainToolsBinding.inflate(LayoutInflater.from(context), this)
    private val toolsAdapter = ToolAdapter(context)
    private var listener: ToolsClickListener? = null

    init {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = toolsAdapter
        toolsAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // With no listener set, the click is dropped.
                listener?.onToolsClickedAction(toolsAdapter.getItem(position))
            }
        })
    }

    fun setListener(listener: ToolsClickListener?) {
        this.listener = listener
    }

    fun updateTools(tools: List<Int?>?) {
        toolsAdapter.setData(tools)
    }
}
