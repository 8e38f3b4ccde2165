/*
 * A plain text label, built in code with 8 dp of padding, that shows the name ConvertTypeResolver
 * gives for the current function mode.
 */
package com.zalnevan.exampaper.module.capture.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import convert.ConvertTypeResolver
import density.DensityUtils

/** The capture screen's function selector: shows the current function's name. */
class CaptureFuncSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun interface OnTabSelectListener {
        fun onTabChanged(tabSelect: Int)
    }

    /**
     * Declared before the init block, so it already exists when init adds it as the only child.
     */
    private val funcSelectText = TextView(context).apply {
        val padding = DensityUtils.dpToPxInt(8).toInt()
        setPadding(padding, padding, padding, padding)
    }
    private var listener: OnTabSelectListener? = null
    private var currentTab = 0

    init {
        addView(funcSelectText)
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener?) {
        this.listener = listener
    }

    /**
     * Stores the mode and updates the label; it does not call the listener.
     */
    fun setCurrentTab(funcMode: Int) {
        currentTab = funcMode
        funcSelectText.text = ConvertTypeResolver.getModeLabel(funcMode)
    }
}
