/*
 * Page indicator for a ViewPager2, with previous/next arrows and a "current/total" label.
 * attachToViewPager hooks a page-change callback and an adapter observer into the pager. Both
 * update currentPage or pageCount and then call updateViews, which hides the whole view when there
 * is at most one page.
 */
package com.zalnevan.exampaper.module.imgedit.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.exam.binding.ImgEditIndicatorBinding
import listener.DebouncedClickListener

// viewpager2切换图片的指示器
class ImageEditPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = ImgEditIndicatorBinding.inflate(LayoutInflater.from(context), this)

    private var pager: ViewPager2? = null
    private var pageCount: Int = 0
    private var currentPage = 0

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            updateViews()
        }
    }

    /**
     * Only whole-data notifications reach this observer. Item-range notifications leave pageCount
     * unchanged.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            val adapter = pager?.adapter ?: return
            pageCount = adapter.itemCount
            // 数据变化后当前页不能超出总页数
            if (currentPage >= pageCount) {
                // Example: on index 3 when the count drops to 2, currentPage becomes 1. With a
                // count of 0 it becomes -1, but updateViews then hides the indicator.
                currentPage = pageCount - 1
            }
            updateViews()
        }
    }

    init {
        binding.imgEditIndLeftView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The buttons move one page with a smooth scroll. updateViews disables them at the
                // ends.
                pager?.setCurrentItem(currentPage - 1, true)
            }
        })

        binding.imgEditIndRightView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                pager?.setCurrentItem(currentPage + 1, true);
            }
        })
    }

    /**
     * A null pager is ignored and the previous attachment is kept. The old pager and adapter are
     * unhooked first, so they stop driving this view. The observer is registered only on the
     * adapter present now, so attach after setAdapter.
     */
    fun attachToViewPager(pager: ViewPager2?) {
        if (pager == null) return

        this.pager?.unregisterOnPageChangeCallback(pageChangeCallback)
        this.pager?.adapter?.unregisterAdapterDataObserver(adapterObserver)

        this.pager = pager
        this.pager?.registerOnPageChangeCallback(pageChangeCallback)
        this.pager?.adapter?.registerAdapterDataObserver(adapterObserver)
        // Seeds the state directly, because the callbacks report only later changes.
        this.pageCount = pager.adapter?.itemCount ?: 0
        this.currentPage = pager.currentItem

        updateViews()
    }

    @SuppressLint("SetTextI18n")
    private fun updateViews() {
        if (pageCount > 1) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
            return
        }

        // Example: with pageCount 3 and currentPage 0, left is disabled, right is enabled and the
        // label reads "1/3". At currentPage 2, left is enabled, right is disabled and the label
        // reads "3/3".
        binding.imgEditIndLeftView.isEnabled = currentPage in 1 until pageCount
        binding.imgEditIndRightView.isEnabled = currentPage in 0 until pageCount - 1
        binding.imgEditIndTextView.text = "${currentPage + 1}/$pageCount"
    }


}
