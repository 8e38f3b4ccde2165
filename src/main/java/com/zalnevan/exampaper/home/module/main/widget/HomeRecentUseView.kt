/*
 * Shows a vertical list of recent exam documents inside a rounded layout, with an empty view in
 * place of the list when there are none. Every user action is passed to one RecentUseListener that
 * is set from outside. The init block wires the RecyclerView and three event sources: the header
 * "more" view, row clicks, and the adapter's open and more-action callbacks. Callers supply data
 * through showRecentList and can redraw the current rows with refreshList. Each event reads the
 * listener field when it fires, so setRecentListener can be called before or after data arrives.
 */
package com.zalnevan.exampaper.home.module.main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import listener.DebouncedClickListener
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout
import app.exam.adapter.ExamDocumentAdapter
import recycler.BaseRecyclerAdapter
import app.exam.binding.ExamHomeRecentBinding

class HomeRecentUseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : JBUIRoundConstraintLayout(context, attrs) {

    /**
     * Passing this as the parent attaches the inflated views straight to this layout, so the
     * binding's views are on screen once construction ends.
     */
    private val binding = ExamHomeRecentBinding.inflate(LayoutInflater.from(context), this)

    private val adapter = ExamDocumentAdapter(context)

    /**
     * Null until setRecentListener is called; any event that fires while it is null is dropped.
     */
    private var recentListener: RecentUseListener? = null

    init {
        binding.homeRecentRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.homeRecentRecyclerView.adapter = adapter

        binding.homeRecentMoreView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebounceClick(view: View) {
                recentListener?.onHeaderAction()
            }
        })
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The let below skips the callback when no entity comes back for the clicked
                // position.
                val entity = adapter.getItemOrNull(position)
                entity?.let {
                    recentListener?.onDocumentSelect(it)
                }
            }
        })
        adapter.setListener(object : ExamDocumentAdapter.OnItemActionListener {
            override fun onOpen(entity: ExamDocumentEntity?) {
                recentListener?.onDocumentOpen(entity)
            }

            override fun onMoreAction(entity: ExamDocumentEntity?, operator: ExamMoreOperator) {
                recentListener?.onMoreOperate(entity, operator)
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshList() {
        // Rebinds every row from the adapter's current data without new data, e.g. after an entity
        // already in the list has changed.
        adapter.notifyAllChanged()
    }

    fun showRecentList(entityList: List<ExamDocumentEntity>?) {
        // Null and empty lists both show the empty view; in that branch the adapter keeps its
        // previous data, only hidden.
        if (entityList.isNullOrEmpty()) {
            binding.homeRecentEmptyView.visibility = View.VISIBLE
            binding.homeRecentRecyclerView.visibility = View.GONE
        } else {
            binding.homeRecentEmptyView.visibility = View.GONE
            binding.homeRecentRecyclerView.visibility = View.VISIBLE
            adapter.setData(entityList)
        }
    }

    /**
     * Passing null detaches the caller, so later events go nowhere.
     */
    fun setRecentListener(listener: RecentUseListener?) {
        recentListener = listener
    }

    /**
     * Entities are nullable because the adapter's open and more-action callbacks pass their
     * nullable values straight through.
     */
    interface RecentUseListener {

        fun onHeaderAction()

        fun onDocumentSelect(documentEntity: ExamDocumentEntity?)

        fun onDocumentOpen(documentEntity: ExamDocumentEntity?)

        fun onMoreOperate(documentEntity: ExamDocumentEntity?, operate: ExamMoreOperator)
    }
}
