/*
 * Shows a paged set of poem sections with tabs, one page for each author or for each tag held in
 * the activity-scoped ExamPoemMainViewModel. mAuthMode chooses which list feeds the page count,
 * the pages, the tab titles, the gradient and the top image. It is read both when the view is
 * built and whenever the adapter is queried, so it must be set before the view exists and left
 * unchanged after that. A jump to a given id happens right away while the fragment is active;
 * otherwise it is stored in mDirectToId and applied once by onVisibleToUser.
 */
package com.zalnevan.exampaper.module.poems.fragment

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.poems.vmodel.ExamPoemMainViewModel
import app.exam.binding.PoemSectBinding
import collection.ListItemHelper
import listener.DebouncedClickListener

/**
 * 古诗选辑
 */

class ExamPoemSectFragment : ExamPoemBaseFragment<PoemSectBinding>() {

    private val mViewModel: ExamPoemMainViewModel by activityViewModels()
    private var mAuthMode: Boolean = false
    // <0：无跳转  >=0：作者或分类的ID
    private var mDirectToId = -1

    fun setAuthMode(authMode: Boolean) {
        mAuthMode = authMode
    }

    fun directToId(id: Int) {
        // When the fragment is inactive, the id is only stored, and the view pager is not touched.
        if (isActive()) {
            val position = getPositionWithId(id)
            // The currentItem setter scrolls smoothly, unlike the deferred jump in
            // onVisibleToUser.
            binding.poemSectViewPager.currentItem = position
        } else {
            mDirectToId = id
        }
    }

    /**
     * This is a linear search by id through the list that matches the mode. For example, authors
     * with ids [5, 9, 12] give position 1 for id 9, while id 7, a null list or an empty list all
     * fall back to 0, the first page.
     */
    private fun getPositionWithId(id: Int): Int {
        if (mAuthMode) {
            val authors = mViewModel.authors.value
            if (!authors.isNullOrEmpty()) {
                for ((index, author) in authors.withIndex()) {
                    if (author.id == id) {
                        return index
                    }
                }
            }
            return 0
        }
        val tags = mViewModel.tags.value
        if (!tags.isNullOrEmpty()) {
            for ((index, tag) in tags.withIndex()) {
                if (tag.id == id) {
                    return index
                }
            }
        }
        return 0
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?,
            attachToParent: Boolean): PoemSectBinding {
        return PoemSectBinding.inflate(inflater, container, attachToParent)
    }

    override fun onBackPressedAction(): Boolean {
        mControl?.hidePoemList()
        // The method always returns true, whether or not mControl is set.
        return true
    }

    override fun onViewInitialized(view: View) {

        binding.poemSectTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View?) {
                mControl?.hidePoemList()
            }
        })

        // ViewPage
        binding.poemSectViewPager.adapter = SectPagerAdapter(this)
        binding.poemSectViewPager.isUserInputEnabled = true

        // 作者或分类 ViewPager TabLayout
        val titleList = ArrayList<View>()
        // Tab titles are built once from the LiveData values present at this moment, so later
        // changes to authors or tags are not reflected in the titles.
        if (mAuthMode) {
            // 渐变色
            binding.poemSectRootView.setGradientColors(Color.parseColor("#FFC100"), Color.parseColor("#FFCC36"))
            binding.poemSectTopBgView.setImageResource(R.mipmap.poem_sect_auth_top_bg)
            mViewModel.authors.value?.forEach {
                val title = TextView(context)
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                title.setTextColor(Color.WHITE)
                title.text = it.name
                title.paint.isFakeBoldText = false
                title.gravity = Gravity.CENTER
                title.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                titleList.add(title)
            }
        } else {
            // 渐变色
            binding.poemSectRootView.setGradientColors(Color.parseColor("#00DBBB"), Color.parseColor("#00EAAD"))
            binding.poemSectTopBgView.setImageResource(R.mipmap.poem_sect_tag_top_bg)
            mViewModel.tags.value?.forEach {
                val title = TextView(context)
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                title.setTextColor(Color.WHITE)
                title.text = it.name
                title.paint.isFakeBoldText = false
                title.gravity = Gravity.CENTER
                title.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                titleList.add(title)
            }
        }
        // getOrNull gives a tab with no custom view when there are more pages than titles built
        // here.
        TabLayoutMediator(binding.poemSectTabView, binding.poemSectViewPager, TabLayoutMediator.TabConfigurationStrategy {
            tab, position ->
            tab.setCustomView(titleList.getOrNull(position))
        }).attach()
    }

    override fun provideStatusBarView(): View? {
        return binding.poemSectStatusBar
    }

    override fun onVisibleToUser() {
        // The jump uses no smooth scroll, and resetting to -1 makes it happen only once.
        if (mDirectToId >= 0) {
            val position = getPositionWithId(mDirectToId)
            binding.poemSectViewPager.setCurrentItem(position, false)
            mDirectToId = -1
        }
    }

    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    inner class SectPagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {

        /**
         * The count comes from the current LiveData value, so a list that has not loaded yet gives
         * zero pages.
         */
        override fun getItemCount(): Int {
            if (mAuthMode) {
                val authors = mViewModel.authors.value
                return authors?.size ?: 0
            } else {
                val tags = mViewModel.tags.value
                return tags?.size ?: 0
            }
        }

        override fun createFragment(position: Int): Fragment {
            if (mAuthMode) {
                val tags = mViewModel.authors.value
                // Each page is a new ExamPoemSectionDetail that receives the item at this position
                // through ListItemHelper.getItem.
                val author = ListItemHelper.getItem(tags, position)
                val detailFragment = ExamPoemSectionDetail().apply {
                    setSelectData(auth = author)
                }
                return detailFragment
            } else {
                val tags = mViewModel.tags.value
                val tag = ListItemHelper.getItem(tags, position)
                val detailFragment = ExamPoemSectionDetail().apply {
                    setSelectData(tag = tag)
                }
                return detailFragment
            }
        }

    }

}
