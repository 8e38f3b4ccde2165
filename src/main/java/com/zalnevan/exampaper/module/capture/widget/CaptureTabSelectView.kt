/*
 * Two selectable halves for single-page and multi-page capture. A tap updates the selection and
 * notifies the listener, while setCurrentTab only updates the selection.
 */
package com.zalnevan.exampaper.module.capture.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.exam.binding.ExamCaptureTabViewBinding

/** Single / multi page switch of the capture screen: tab 0 = single, 1 = multi (VIP tag on it). */
class CaptureTabSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun interface OnMultiTabListener {
        fun onTabSelected(multi: Int)
    }

    private val binding = ExamCaptureTabViewBinding.inflate(LayoutInflater.from(context), this)
    private var listener: OnMultiTabListener? = null

    init {
        binding.previewMultiLeftView.setOnClickListener { selectTab(0) }
        binding.previewMultiRightView.setOnClickListener { selectTab(1) }
        // The listener is still null here, so the initial single-page selection reports nothing.
        setCurrentTab(0)
    }

    fun setListener(listener: OnMultiTabListener?) {
        this.listener = listener
    }

    /**
     * Values other than 0 and 1 leave both halves unselected.
     */
    fun setCurrentTab(tab: Int) {
        binding.previewMultiLeftView.isSelected = tab == 0
        binding.previewMultiRightView.isSelected = tab == 1
    }

    fun setVipTagShow(show: Boolean) {
        binding.previewMultiVipTagView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Tapping the half that is already selected still notifies the listener again.
     */
    private fun selectTab(tab: Int) {
        setCurrentTab(tab)
        listener?.onTabSelected(tab)
    }
}
