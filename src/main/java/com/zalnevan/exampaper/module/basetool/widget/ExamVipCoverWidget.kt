/*
 * Vertical, centred, rounded linear layout that inflates its content into itself and paints a
 * fixed background image. Debounced taps on its inner button are forwarded to one replaceable
 * listener.
 */
package com.zalnevan.exampaper.module.basetool.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalnevan.exampaper.R
import com.zalnevan.jbui.round.JBUIRoundLinearLayout
import listener.DebouncedClickListener
import app.exam.binding.ExamVipCoverWidgetBinding

class ExamVipCoverWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JBUIRoundLinearLayout(context, attrs) {

    /**
     * Inflated with this widget as parent during construction, before the init block sets
     * orientation and background.
     */
    private val binding = ExamVipCoverWidgetBinding.inflate(
        LayoutInflater.from(context), this
    )

    private var coverClickListener: OnClickListener? = null

    init {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER

        setBackgroundResource(R.mipmap.exam_cover_background)
        binding.vipCoverButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // Only the inner button reaches the listener; this code forwards no other taps on
                // the cover.
                coverClickListener?.onClick(v)
            }
        })
    }

    fun setCoverButtonClickListener(listener: OnClickListener?) {
        coverClickListener = listener
    }

}
