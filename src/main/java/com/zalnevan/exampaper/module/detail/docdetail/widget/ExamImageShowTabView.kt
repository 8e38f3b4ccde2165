/*
 * Three tabs, each bound once in init to one ExamFilterType. The tabs' selected flags are the only
 * record of the current type. setCurType sets these flags from code without notifying anyone,
 * while a tap on an unselected tab calls setCurType and then the listener.
 */
package com.zalnevan.exampaper.module.detail.docdetail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.exam.binding.ImageShowTabBinding
import com.zalnevan.exampaper.module.basetool.constant.ExamFilterType
import listener.DebouncedClickListener

/**
 * Tabs for the page filter shown: origin, black print, colour print.
 */
class ExamImageShowTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface ExamImageShowTabListener {
        fun onTypeSelected(selectType: ExamFilterType)
    }

    private val binding = ImageShowTabBinding.inflate(LayoutInflater.from(context), this)
    private var listener: ExamImageShowTabListener? = null

    init {
        bindTab(binding.imgShowTabOrigin, ExamFilterType.ORIGIN_MODE)
        bindTab(binding.imgShowTabPrint, ExamFilterType.PRINT_BLACK)
        bindTab(binding.imgShowTabColor, ExamFilterType.PRINT_COLOR)
    }

    private fun bindTab(tab: View, type: ExamFilterType) {
        tab.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Picking the tab already shown reports nothing.
                if (tab.isSelected) return
                setCurType(type)
                listener?.onTypeSelected(type)
            }
        })
    }

    /**
     * Until the first call here no tab is selected, so the first tap on any tab is reported.
     */
    fun setCurType(type: ExamFilterType) {
        binding.imgShowTabOrigin.isSelected = type == ExamFilterType.ORIGIN_MODE
        binding.imgShowTabPrint.isSelected = type == ExamFilterType.PRINT_BLACK
        binding.imgShowTabColor.isSelected = type == ExamFilterType.PRINT_COLOR
    }

    fun setListener(listener: ExamImageShowTabListener?) {
        this.listener = listener
    }
}
