/*
 * Builds a tabbed file page: a ViewPager2 whose pages and tab titles both come from mTabTypeData,
 * plus a VIP banner hidden for VIP accounts. Each type gets a custom TextView tab, stored in
 * mTabViews in the same order, so a tab's index equals its pager position. TabLayoutMediator
 * connects the tabs to the pager. A page-change callback makes the selected tab's text bold. Type
 * 0 opens FileAllFileFragment and every other type opens FileClassifyFragment.
 */
package com.zalnevan.exampaper.home.module.file

import app.account.AccountManager
import app.analytics.AnalyticsReporter
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnevan.exampaper.home.ExamTabBaseFragment
import com.zalnevan.exampaper.home.module.file.fragment.FileAllFileFragment
import com.zalnevan.exampaper.home.module.file.fragment.FileClassifyFragment
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import app.exam.binding.HomeFileBinding
import listener.DebouncedClickListener

class ExamHomeFileFragment : ExamTabBaseFragment<HomeFileBinding>() {

    /**
     * Parallel to mTabTypeData, so position n is the tab for mTabTypeData[n].
     */
    private val mTabViews = arrayListOf<TextView>()
    /**
     * The order sets the page order: position 0 is type 0, position 1 is type 2, and position 2 is
     * type 3.
     */
    private val mTabTypeData = listOf(0, 2, 3)

    /**
     * Any unknown type gets an empty title.
     */
    private fun getShowFragmentTitle(type: Int): String = when (type) {
        0 -> "全部"
        1 -> "错题"
        2 -> "试卷"
        3 -> "笔记"
        else -> ""
    }

    private fun refreshTabViews(select: Int) {
        // Only the tab at the select position gets fake-bold text. Since the Paint is changed
        // directly, each view is invalidated so it redraws.
        mTabViews.forEachIndexed { index, tv ->
            tv.paint.isFakeBoldText = (index == select)
            tv.invalidate()
        }
    }

    override fun isStatusBarDarkMode(): Boolean = true

    override fun provideStatusBarView(): View {
        return binding.fileStatusHolder
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): HomeFileBinding {
        return HomeFileBinding.inflate(inflater, container, attachToParent)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewInitialized(view: View) {
        // vip layout
        binding.fileVipView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                AnalyticsReporter.onEvent("wd_vip")
                ExamVipChargeActivity.launch(context, "file_top_tag")
            }
        })
        // The observer ignores the emitted value and asks isVip() directly.
        AccountManager.vipLiveData.observe(viewLifecycleOwner) {
            if (AccountManager.isVip()) {
                binding.fileVipView.visibility = View.GONE
            } else {
                binding.fileVipView.visibility = View.VISIBLE
            }
        }
        // content view
        binding.fileTopViewPager.adapter = TabPagerAdapter(this)
        // tab view
        mTabTypeData.forEach { type ->
            val textColor = Color.parseColor("#222222")
            val normalColor = Color.parseColor("#666666")
            val textView = TextView(context).apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    16f
                )
                // States are matched in order. The empty state array matches everything, so it
                // comes last: selected tabs get #222222 and all others #666666.
                setTextColor(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_selected),
                            intArrayOf()
                        ), intArrayOf(
                            textColor,
                            normalColor
                        )
                    )
                )
                text = getShowFragmentTitle(type)
                gravity = Gravity.CENTER
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            mTabViews.add(textView)
        }
        TabLayoutMediator(binding.fileTopTabView, binding.fileTopViewPager) { tab, position ->
            tab.customView = mTabViews.getOrNull(position)
        }.attach()
        binding.fileTopViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                refreshTabViews(position)
            }
        })
    }

    inner class TabPagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {

        override fun createFragment(position: Int): Fragment {
            // For example, position 1 maps to type 2 and produces a FileClassifyFragment with type
            // 2.
            val type = mTabTypeData[position]
            if (type == 0) {
                return FileAllFileFragment().apply {
                    setCurrentType(0)
                }
            } else {
                return FileClassifyFragment().apply {
                    setCurrentType(type)
                }
            }
        }

        /**
         * The page count follows mTabTypeData, which keeps it in step with mTabViews.
         */
        override fun getItemCount() = mTabTypeData.size

    }

}
