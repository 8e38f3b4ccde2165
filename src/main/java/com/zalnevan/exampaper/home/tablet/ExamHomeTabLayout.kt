/*
 * Hosts the home tab bar: four selectable tabs (home, file, error, mine) and a camera button. Each
 * tab click passes through a debounced listener into selectTab. selectTab updates currentTab,
 * reports to selectListener and refreshes the isSelected state of the four views. The camera
 * button only forwards onTabClicked and never becomes current. setCurrentHomeTab changes the
 * selection from code without notifying the listener.
 */
package com.zalnevan.exampaper.home.tablet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.exam.binding.HomeTabletViewBinding

import listener.DebouncedClickListener

/**
 * 考试首页Tab
 */
class ExamHomeTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: HomeTabletViewBinding

    /**
     * No view shows as selected until selectTab or setCurrentHomeTab first runs
     * updateTabSelection, since init never calls it.
     */
    private var currentTab = ExamHomeTabTypes.TAB_TYPE_HOME

    private var selectListener: ExamHomeTabPresenter.OnTabSelectListener? = null

    init {
        binding = HomeTabletViewBinding.inflate(LayoutInflater.from(context), this)

        binding.homeTabHomeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                selectTab(ExamHomeTabTypes.TAB_TYPE_HOME)
            }
        })

        binding.homeTabFileView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                selectTab(ExamHomeTabTypes.TAB_TYPE_FILE)
            }
        })

        binding.homeTabErrorView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                selectTab(ExamHomeTabTypes.TAB_TYPE_ERROR)
            }
        })

        binding.homeTabMineView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                selectTab(ExamHomeTabTypes.TAB_TYPE_MINE)
            }
        })

        binding.homeTabCameraView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // Bypasses selectTab, so camera taps never change currentTab or the highlight.
                selectListener?.onTabClicked(ExamHomeTabTypes.TAB_TYPE_CAMERA)
            }
        })
    }

    /**
     * A tab other than the current one reports onTabSelected, and the current tab reports
     * onTabReselected. The highlight is refreshed in both cases.
     */
    private fun selectTab(tab: ExamHomeTabTypes) {
        if (currentTab != tab) {
            currentTab = tab

            selectListener?.onTabSelected(tab)
        } else {
            selectListener?.onTabReselected(currentTab)
        }
        updateTabSelection()
    }

    /**
     * Sets isSelected on each of the four views by comparing with currentTab, so at most one is
     * highlighted and the camera view is never touched.
     */
    private fun updateTabSelection() {
        binding.homeTabHomeView.isSelected = currentTab == ExamHomeTabTypes.TAB_TYPE_HOME
        binding.homeTabFileView.isSelected = currentTab == ExamHomeTabTypes.TAB_TYPE_FILE
        binding.homeTabErrorView.isSelected = currentTab == ExamHomeTabTypes.TAB_TYPE_ERROR
        binding.homeTabMineView.isSelected = currentTab == ExamHomeTabTypes.TAB_TYPE_MINE
    }

    /**
     * 设置当前Tab
     */
    fun setCurrentHomeTab(tab: ExamHomeTabTypes) {
        // Rejects camera so it cannot become the current tab or clear the highlight.
        if (tab == ExamHomeTabTypes.TAB_TYPE_CAMERA) {
            return
        }

        // Unlike selectTab, no listener callback fires, so syncing the bar from code does not echo
        // back as onTabSelected.
        currentTab = tab

        updateTabSelection()
    }

    /**
     * Passing null stops all select, reselect and camera notifications.
     */
    fun setOnSelectListener(listener: ExamHomeTabPresenter.OnTabSelectListener?) {
        selectListener = listener
    }
}
