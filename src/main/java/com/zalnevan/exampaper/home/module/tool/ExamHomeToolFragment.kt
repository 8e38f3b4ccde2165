/*
 * Builds a tools page of four sections, each a HomeToolToolsView fed a list of tool ids, and a
 * TabLayout with one tab per section. Picking a tab smooth-scrolls the NestedScrollView to that
 * section. Scrolling by hand moves the tab selection to the section in view. Both directions share
 * mLastClickTabTime, so scroll events are ignored for 250 ms after a selection. The top banner is
 * hidden for VIP users and tracks VIP changes. Tool clicks are forwarded to mHomeFragController
 * tagged as the tool tab.
 */
package com.zalnevan.exampaper.home.module.tool

import app.account.AccountManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import listener.DebouncedClickListener
import com.google.android.material.tabs.TabLayout
import com.zalnevan.exampaper.home.ExamTabBaseFragment
import com.zalnevan.exampaper.home.module.tool.widget.HomeToolToolsView
import com.zalnevan.exampaper.home.tablet.ExamHomeTabTypes
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import coupon.CouponRepository
import app.exam.binding.HomeToolBinding
import density.DensityUtils

class ExamHomeToolFragment: ExamTabBaseFragment<HomeToolBinding>(), HomeToolToolsView.ToolsActionListener {

    /**
     * Tool ids for each section, passed unchanged and in this order to that section's
     * HomeToolToolsView.
     */
    private val mScanLearnData = listOf(30, 26, 5, 21, 23, 4, 24, 22, 19, 20, 3)
    private val mScanOfficeData = listOf(1, 2, 6, 7)
    private val mFormatPdfCvtData = listOf(8, 9, 12, 10, 11)
    private val mFormatImgCvtData = listOf(18, 17, 13, 14, 15, 16, 25)

    /**
     * Index-aligned with mTabViews and with tab positions. Both lists are appended in the same
     * loop, so tab position i scrolls to mTabTypeData[i].
     */
    private val mTabTypeData = mutableListOf<TabType>()
    private val mTabViews: MutableList<TabLayout.Tab> = mutableListOf()
    /**
     * Time of the last tab selection. Starting at 0 lets scroll-driven tab updates run from the
     * first scroll.
     */
    private var mLastClickTabTime: Long = 0

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): HomeToolBinding {
        return HomeToolBinding.inflate(inflater, container, attachToParent)
    }

    override fun provideStatusBarView(): View {
        return binding.toolStatusViewHolder
    }

    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    override fun onViewInitialized(view: View) {
        // 是否vip, 控制顶部banner的显示
        if (AccountManager.isVip()) {
            binding.toolsTopBannerView.visibility = View.GONE
        } else {
            binding.toolsTopBannerView.visibility = View.VISIBLE
        }
        // 监听多个界面切换VIP变更的事件
        AccountManager.getVipLiveData().observe(viewLifecycleOwner, Observer {
            if (AccountManager.isVip()) {
                binding.toolsTopBannerView.visibility = View.GONE
            } else {
                binding.toolsTopBannerView.visibility = View.VISIBLE
            }
        })
        // 监听banner的点击
        binding.toolsTopBannerView.setOnClickListener(object: DebouncedClickListener() {
            override fun onSingleClick(v: View?) {
                val couponId = CouponRepository.getDefaultCouponId()
                ExamVipChargeActivity.start(context, "tool_mid_banner", couponId)
            }
        })

        // Clearing both lists keeps them aligned if the view is created again for this fragment
        // instance.
        mTabTypeData.clear()
        mTabViews.clear()
        mTabTypeData.add(TabType("学习工具", mScanLearnData, binding.toolsScanLearnView))
        mTabTypeData.add(TabType("办公工具", mScanOfficeData, binding.toolsScanOfficeView))
        mTabTypeData.add(TabType("PDF转换", mFormatPdfCvtData, binding.toolsFormatPdfCvtView))
        mTabTypeData.add(TabType("图片转换", mFormatImgCvtData, binding.toolsFormatPicCvtView))

        for (typeData in mTabTypeData) {

            val colorSelected: Int = Color.parseColor("#222222")
            val colorUnSelected: Int = Color.parseColor("#666666")

            val textView = TextView(context)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // The selected tab draws #222222 and every other tab #666666, driven by the view's
            // selected state.
            textView.setTextColor(
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                    intArrayOf(colorSelected, colorUnSelected)
                )
            )
            textView.text = typeData.title
            textView.gravity = Gravity.CENTER
            textView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val tabView = binding.toolTopTabView.newTab()
            tabView.setCustomView(textView)
            binding.toolTopTabView.addTab(tabView)
            mTabViews.add(tabView)

            val toolsView: HomeToolToolsView = typeData.toolsView
            toolsView.setTitle(typeData.title, typeData.data)
            toolsView.setShowMore(false)
            // Routes tool clicks from every section to onToolsClickedAction below.
            toolsView.setListener(this)
        }

        binding.toolsNestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener {
                _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (!canDealWithTabChange()) {
                return@OnScrollChangeListener
            }

            // Finds the first section whose top is still more than 12dp below scrollY, and treats
            // the section before it as the one in view. With tops 0, 800, 1600 and 2400 px and
            // 12dp equal to 36 px, scrollY 900 gives 936, which first falls under 1600 at index 2,
            // so the target is 1. If the first section matches, maxOf clamps the target to 0.
            val currentPosition = binding.toolTopTabView.selectedTabPosition
            mTabTypeData.forEachIndexed { index: Int, item: TabType ->
                if (scrollY + DensityUtils.dp2px(12).toInt() < item.toolsView.top
                    && binding.toolsNestedScrollView.canScrollVertically(1)) {
                    val target = maxOf(index - 1, 0)
                    if (currentPosition != target) {
                        // selectTab also fires onTabSelected below, which stamps mLastClickTabTime
                        // and smooth-scrolls to that section's top.
                        binding.toolTopTabView.selectTab(mTabViews[target])
                        return@OnScrollChangeListener
                    }
                    return@OnScrollChangeListener
                }
            }
            // Past the last section's top, or at the bottom of the page, the last section is in view.
            if (currentPosition != mTabViews.lastIndex) {
                binding.toolTopTabView.selectTab(mTabViews.last())
            }
        })

        binding.toolTopTabView.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                mLastClickTabTime = System.currentTimeMillis()

                dealWithScrollToPosition(tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun canDealWithTabChange(): Boolean {
        val nowTabClickTime = System.currentTimeMillis()
        // Scroll events within 250 ms of a tab selection are ignored. This keeps the smooth scroll
        // it starts from switching tabs while it passes over other sections.
        return (nowTabClickTime - mLastClickTabTime) > 250
    }

    private fun dealWithScrollToPosition(position: Int) {
        // The target is the section top minus 12dp, the same offset the scroll listener uses, so
        // landing maps back to this tab. For a top of 1600 px with 12dp equal to 36 px, the scroll
        // goes to 1564. The listener then checks 1600 < 1600, which is false, so 2400 is the first
        // match and index 1 stays selected.
        val scrollY: Int = mTabTypeData[position].toolsView.top - DensityUtils.dp2px(12).toInt()
        binding.toolsNestedScrollView.smoothScrollTo(0, scrollY)
    }

    class TabType(val title: String, val data: List<Int>, val toolsView: HomeToolToolsView) {

    }

    override fun onMoreClickedAction() {
        super.onMoreClickedAction();
    }

    /**
     * If mHomeFragController is null, the click is dropped. Otherwise the id, which may be null,
     * is sent along with TAB_TYPE_TOOL.
     */
    override fun onToolsClickedAction(clickToolId: Int?) {
        mHomeFragController?.handleToolClick(
            clickToolId,
            ExamHomeTabTypes.TAB_TYPE_TOOL,
        )
    }


}
