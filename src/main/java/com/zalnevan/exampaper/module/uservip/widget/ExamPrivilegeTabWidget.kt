/*
 * Shows a horizontally scrolling row of privilege tabs, each an inflated PrivilegeTabEntityBinding
 * with an icon and a title. setTabData copies the list and rebuilds the row, keeping
 * tabContainer's children and tabBindings in the same order, so one index addresses the data, the
 * view and the binding. Selecting a tab restyles every tab, scrolls the chosen one to the middle
 * and, only for a user tap, calls the listener; setCurrentTab changes the selection without
 * notifying. Touch interception keeps horizontal drags inside the strip and returns vertical drags
 * to the parent.
 */
package com.zalnevan.exampaper.module.uservip.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import app.exam.binding.PrivilegeTabEntityBinding
import density.DensityUtils
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.uservip.objects.ExamPrivilegeData
import collection.ListItemHelper
import logging.AppLog
import kotlin.math.abs

class ExamPrivilegeTabWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    private val tabData = mutableListOf<ExamPrivilegeData>()
    /**
     * The single child of the scroll view; LinearLayout defaults to horizontal, so the tabs are
     * laid out in a row.
     */
    private val tabContainer = LinearLayout(context)

    private var listener: OnPrivilegeTabListener? = null
    private var currentIndex: Int = 0
    /**
     * Equals tabData.size as of the last rebuild; styling, scrolling and setCategoryTexts loop up
     * to it.
     */
    private var tabCount: Int = 0

    init {
        isFillViewport = true
        clipChildren = false
        clipToPadding = false
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        setHorizontalFadingEdgeEnabled(false)
        setFadingEdgeLength(DensityUtils.dpToPx(15).toInt())
        addView(tabContainer)
    }

    fun setOnPrivilegeTabListener(listener: OnPrivilegeTabListener?) {
        this.listener = listener
    }

    fun setTabData(
        tabData: List<ExamPrivilegeData>?,
        currentIndex: Int? = null,
    ) {
        // Null or empty input leaves the current tabs and selection untouched.
        if (tabData.isNullOrEmpty()) {
            AppLog.d("tabData is null or size not match")
            return
        }
        this.tabData.clear()
        this.tabData.addAll(tabData)
        // A null or out-of-range index keeps the previous selection while it still fits the new
        // tabs; otherwise the first tab is selected.
        if (currentIndex != null && currentIndex in tabData.indices) {
            this.currentIndex = currentIndex
        } else if (this.currentIndex !in tabData.indices) {
            this.currentIndex = 0
        }
        rebuildTabs()
    }

    /**
     * A programmatic selection that restyles and scrolls but does not call the listener;
     * out-of-range indexes are ignored.
     */
    fun setCurrentTab(index: Int) {
        if (index in tabData.indices) {
            currentIndex = index
            updateTabStyles(index)
            scrollToCurrentTab()
        }
    }

    fun setCategoryTexts(texts: List<String>?) {
        // Texts are applied only when their count matches the tabs exactly; any other count
        // changes nothing.
        if (texts.isNullOrEmpty() || texts.size != tabCount) return
        for (i in 0 until tabCount) {
            val tabView = tabContainer.getChildAt(i) ?: continue
            val categoryView = tabView.findViewById<TextView>(R.id.view_data_tab_category_text)
            categoryView.text = texts[i]
        }
    }

    private fun rebuildTabs() {
        // Views and bindings are cleared together so their indexes stay aligned when they are
        // re-added.
        tabContainer.removeAllViews()
        tabBindings.clear()
        tabCount = tabData.size
        for (i in 0 until tabCount) {
            val privilege = ListItemHelper.getItem(tabData, i)
            // Inflated without a parent; bindTab adds the root with its own layout params.
            val binding = PrivilegeTabEntityBinding.inflate(LayoutInflater.from(context))
            bindTab(i, privilege, binding)
        }
        updateTabStyles(currentIndex)
    }

    private fun bindTab(
        index: Int,
        data: ExamPrivilegeData?,
        binding: PrivilegeTabEntityBinding,
    ) {
        // Missing data falls back to resource id 0 and a null title instead of failing.
        binding.viewPrivilegeTabImage.setImageResource(data?.iconRes ?: 0)
        binding.viewPrivilegeTabText.setText(data?.title)
        binding.root.setOnClickListener { handleTabClick(it) }
        tabBindings.add(binding)
        // Inserting at index keeps the child order equal to the order in tabBindings.
        tabContainer.addView(binding.root, index, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))
    }

    private fun handleTabClick(view: View) {
        // The index is looked up when the tap happens rather than captured at bind time; -1 means
        // the view is no longer in the row.
        val index = tabContainer.indexOfChild(view)
        if (index == -1) return
        // Tapping the already-selected tab reports a reselection only, with no restyle or scroll.
        if (currentIndex != index) {
            currentIndex = index
            updateTabStyles(index)
            scrollToCurrentTab()
            listener?.onTabSelected(index)
        } else {
            listener?.onTabReselected(index)
        }
    }

    private fun updateTabStyles(selectedIndex: Int) {
        for (i in 0 until tabCount) {
            // getOrNull skips any index that has no binding instead of throwing.
            val binding = tabBindings.getOrNull(i)
            if (binding != null) {
                if (selectedIndex == i) {
                    binding.viewPrivilegeTabImgContainer.setBorder(
                        DensityUtils.dpToPx(1).toInt(),  Color.parseColor("#FF6D00"))
                    binding.viewPrivilegeTabText.setTextColor(Color.parseColor("#59362B"))
                    binding.viewPrivilegeTabText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    binding.viewPrivilegeTabImgContainer.setBorder(
                        DensityUtils.dpToPx(1).toInt(),  Color.TRANSPARENT)
                    binding.viewPrivilegeTabText.setTextColor(Color.parseColor("#A45600"))
                    binding.viewPrivilegeTabText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }
    }

    private var downX = 0f
    private var downY = 0f
    /**
     * On down the strip claims the gesture from its parent; a move that is more vertical than
     * horizontal hands it back, and equal deltas keep the previous choice. The return value is
     * still the scroll view's own decision.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                val dy = abs(ev.y - downY)
                if (dx > dy) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else if (dy > dx) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    private fun scrollToCurrentTab() {
        if (tabCount <= 0) return
        val tabView = tabContainer.getChildAt(currentIndex)
        if (tabView != null) {
            // Centres the tab: with width 400, paddingStart 0 and a tab spanning 500 to 600, x =
            // 500 − 200 + 50 = 350, putting the tab's centre 550 at the view's middle.
            val x = tabView.left - ((width / 2) - paddingStart) + (tabView.right - tabView.left) / 2
            smoothScrollTo(x, 0)
        }
    }

    /**
     * One binding per tab in child order, refilled only by rebuildTabs.
     */
    private val tabBindings = mutableListOf<PrivilegeTabEntityBinding>()

    interface OnPrivilegeTabListener {
        fun onTabSelected(position: Int)
        // An empty default, so implementers need only handle onTabSelected.
        fun onTabReselected(position: Int) {}
    }
}
