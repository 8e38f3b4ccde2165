/*
 * Loading placeholder with a progress bar and text, stacked vertically. Attributes read once in
 * init either centre the content or centre it horizontally below a top margin of 120dp by default.
 * Only the text can change afterwards.
 */
package com.zalnevan.exampaper.usual.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalnevan.exampaper.R
import app.exam.binding.LoadingDataBinding
import density.dp

class ExamUsualLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = LoadingDataBinding.inflate(LayoutInflater.from(context), this)

    // 设置是否在页面居中显示，默认不居中
    private var centerEnabled: Boolean = false
    // 上边距
    private var marginTop: Float = 120.dp

    /**
     * Centred mode zeroes the progress bar's top margin and centres everything; otherwise the bar
     * sits marginTop below the top. The as? cast leaves the margin untouched if the bar's params
     * are not LinearLayout params.
     */
    init {
        orientation = VERTICAL
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExamUsualLoadingView, 0, 0)
        centerEnabled = typedArray.getBoolean(R.styleable.ExamUsualLoadingView_sul_center_enable, centerEnabled)
        marginTop = typedArray.getDimension(R.styleable.ExamUsualLoadingView_sul_margin_top, marginTop)
        typedArray.recycle()

        if (centerEnabled) {
            (binding.progressBar.layoutParams as? LayoutParams)?.topMargin = 0
            setGravity(Gravity.CENTER)
        } else {
            (binding.progressBar.layoutParams as? LayoutParams)?.topMargin = marginTop.toInt()
            setGravity(Gravity.CENTER_HORIZONTAL)
        }
    }

    fun setLoadingText(text: String?) {
        binding.textView.text = text
    }

}
