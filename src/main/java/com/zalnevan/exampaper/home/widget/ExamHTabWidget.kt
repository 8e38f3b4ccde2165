/*
 * Shows a horizontally scrolling row of tabs: one LinearLayout holds a view inflated per title,
 * and selectedIndex decides which tab gets the selected colour and background. setTabData replaces
 * every tab and rebuilds the views. A click goes through onTabClick, which finds the index by the
 * view's position in the container, restyles, centres the tab and notifies the listener. Touch
 * interception keeps horizontal drags here and hands vertical ones to the parent.
 */
package com.zalnevan.exampaper.home.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalnevan.exampaper.R
import density.DensityUtils
import collection.ListItemHelper
import logging.AppLog
import kotlin.math.abs

open class ExamHTabWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs) {

    /**
     * Tab i is child i of this container, so indexes, selection and child positions must stay in
     * step.
     */
    private val container: LinearLayout
    private val tabData: MutableList<String> = mutableListOf()
    /**
     * Count from the last rebuildTabs; updateTabTexts and both style loops rely on it rather than
     * on tabData.size.
     */
    private var tabCount: Int = 0
    private var selectedIndex: Int = 0

    /**
     * 普通tab文字背景drawable
     */
    private var normalBgRes = R.drawable.exam_category_tab_normal_bg
    /**
     * 选中tab文字背景drawable
     */
    private var selectedBgRes = R.drawable.exam_category_tab_select_bg
    /**
     * 普通tab文字颜色
     */
    private var normalTextColor: Int = Color.parseColor("#999999")
    /**
     * 选中tab文字颜色
     */
    private var selectedTextColor: Int = Color.parseColor("#ffffff")

    /**
     * tab切换监听器
     */
    private var tabSelectListener: OnTabSelectListener? = null

    private var downX = 0f
    private var downY = 0f

    init {
        container = LinearLayout(context)

        isFillViewport = true
        clipChildren = false
        clipToPadding = false

        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        isHorizontalFadingEdgeEnabled = false
        setFadingEdgeLength(DensityUtils.dpIntToPx(15).toInt())

        addView(container)
    }

    /**
     * 添加单个tab视图
     */
    private fun addTabView(index: Int, title: String?, tabView: View) {
        val tvTitle = tabView.findViewById<TextView>(R.id.view_data_tab_category_text)
        // A null or empty title keeps the text from the inflated layout.
        if (!title.isNullOrEmpty()) {
            tvTitle.text = title
        }

        // All tabs share one handler, which works out the index from the view's position.
        tabView.setOnClickListener(::onTabClick)

        container.addView(
            tabView,
            index,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
    }

    private fun rebuildTabs() {
        container.removeAllViews()

        tabCount = tabData.size
        for (i in 0 until tabCount) {
            val item = ListItemHelper.getItem(tabData, i)
            val tabView = View.inflate(context, R.layout.exam_view_h_tab_category_entity, null)
            addTabView(i, item, tabView)
        }

        refreshTabStyles()
    }

    /**
     * 更新全部tab
     *
     * 注意：会移除全部tab并重新添加
     */
    fun setTabData(tabData: List<String>?, tabIndex: Int? = null) {
        // Null or empty data is ignored, and the old tabs and selection stay.
        if (tabData.isNullOrEmpty()) {
            AppLog.debug("tabData is null or size not match")
            return
        }

        this.tabData.clear()
        this.tabData.addAll(tabData)
        // A null or out-of-range index keeps the previous selection while it still fits the new
        // tabs; otherwise the first tab is selected.
        if (tabIndex != null && tabIndex in tabData.indices) {
            this.selectedIndex = tabIndex
        } else if (this.selectedIndex !in tabData.indices) {
            this.selectedIndex = 0
        }

        // This only refreshes styles and does not scroll, so a selection off screen stays there
        // until setCurrentTab or a click.
        rebuildTabs()
    }

    /**
     * 更新全部tab的文字，注意：此刻传入的tabName需要与当前tab一一对应
     */
    fun updateTabTexts(tabNames: List<String>?) {
        if (tabNames.isNullOrEmpty() || tabNames.size != tabCount) {
            // 要求传入的列表不为空，size大小与当前tab数量一致，注意：列表内容可完全不同呀
            return
        }

        for (index in 0 until tabCount) {
            val tabView = container.getChildAt(index) ?: continue
            val tvTitle = tabView.findViewById<TextView>(R.id.view_data_tab_category_text)
            tvTitle.text = tabNames[index]
        }
    }

    /**
     * 更新选中tab的索引，注意：调用此方法也会更新tab样式
     *
     * 注意：若存在tab间的间隔，则不响应该间隔的点击操作
     */
    private fun onTabClick(view: View) {
        val index = container.indexOfChild(view)
        // -1 means the view is not a direct child of the container.
        if (index == -1) {
            return
        }

        // 需要切换到的tab索引与当前所谓的索引相同
        if (selectedIndex == index) {
            // Clicking the selected tab only raises onTabReselected, with no restyle or scroll.
            tabSelectListener?.onTabReselected(index)
            return
        }

        selectedIndex = index
        updateTabStyles(index)
        scrollToSelected()
        tabSelectListener?.onTabSelected(index)
    }

    /**
     * 刷新全部tab的样式，注意：索引为-1不会有tab被选中
     */
    private fun refreshTabStyles() {
        // Same result as updateTabStyles(selectedIndex).
        for (index in 0 until tabCount) {
            val tabView = container.getChildAt(index) ?: continue
            val tvTitle = tabView.findViewById<TextView>(R.id.view_data_tab_category_text)

            if (selectedIndex == index) {
                tvTitle.setTextColor(selectedTextColor)
                tvTitle.setBackgroundResource(selectedBgRes)
            } else {
                tvTitle.setTextColor(normalTextColor)
                tvTitle.setBackgroundResource(normalBgRes)
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                this.downX = ev.x
                this.downY = ev.y
                // 禁止父容器拦截事件
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // 计算移动距离
                val moveDeltaX = abs(ev.x - downX)
                val moveDeltaY = abs(ev.y - downY)

                // The larger distance since the down event decides. For example, 30 px sideways
                // and 10 px down keeps the parent out, while equal distances leave the last
                // decision in place.
                if (moveDeltaX > moveDeltaY) {
                    // 横向滚动优先，禁止父容器拦截事件
                    parent.requestDisallowInterceptTouchEvent(true)
                } else if (moveDeltaY > moveDeltaX) {
                    // 纵向滚动优先，允许父容器拦截事件
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // 恢复默认状态，允许父容器拦截事件
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning super keeps HorizontalScrollView's own drag handling; this method only steers
        // the parent.
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * 滚动使当前选中的tab居中显示
     */
    private fun scrollToSelected() {
        if (tabCount <=0) return
        val tabView = container.getChildAt(selectedIndex) ?: return
        // 计算需要滚动的位置
        val scrollX = tabView.left - (width / 2 - paddingStart) + (tabView.right - tabView.left) / 2
        // 使用smoothScrollTo确保滚动动画流畅
        smoothScrollTo(scrollX, 0)
    }

    /**
     * Restyles and scrolls even for the current index, never calls the listener, and ignores
     * out-of-range indexes.
     */
    fun setCurrentTab(index: Int) {
        if (index < 0 || index >= tabData.size) {
            return
        }
        selectedIndex = index
        updateTabStyles(index)
        // 立即滚动
        scrollToSelected()
    }

    /**
     * Styles by the given index, not selectedIndex; both callers set selectedIndex first, so the
     * two agree.
     */
    private fun updateTabStyles(index: Int) {
        for (pos in 0 until tabCount) {
            val tabView = container.getChildAt(pos) ?: continue
            val tvTitle = tabView.findViewById<TextView>(R.id.view_data_tab_category_text)

            if (index == pos) {
                tvTitle.setTextColor(selectedTextColor)
                tvTitle.setBackgroundResource(selectedBgRes)
            } else {
                tvTitle.setTextColor(normalTextColor)
                tvTitle.setBackgroundResource(normalBgRes)
            }
        }
    }

    /**
     * 添加切换tab的监听器
     */
    fun setOnTabSelectListener(listener: OnTabSelectListener?) {
        this.tabSelectListener = listener
    }

    /**
     * tab切换监听器
     */
    interface OnTabSelectListener {
        /**
         * tab选中触发
         */
        fun onTabSelected(position: Int)

        /**
         * tab重选触发，若不需要可不处理
         */
        fun onTabReselected(position: Int) {}
    }
}
