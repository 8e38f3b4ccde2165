/*
 * Placeholder layout for empty data: an image, a description and a retry button from a bound
 * layout, stacked vertically. XML attributes choose between centring all the content or centring
 * it horizontally below a top margin. The setters change the text, image, button label, button
 * visibility and click listener at any time.
 */
package com.zalnevan.exampaper.usual.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalnevan.exampaper.R
import app.exam.binding.EmptyDataBinding
import density.dp

@Suppress("LeakingThis", "unused")
class ExamUsualEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = EmptyDataBinding.inflate(LayoutInflater.from(context), this)

    // 设置是否在页面居中显示，默认不居中
    private var centerEnabled: Boolean = false
    // 上边距
    private var marginTop: Float = 100.dp

    /**
     * Attributes are read only here, so centring and margin cannot change later. Centred mode
     * zeroes the image's top margin and lets gravity place everything; otherwise the image is
     * pushed down by marginTop, 100dp unless the attribute sets it. The as? cast leaves the margin
     * untouched when the image's params are not LinearLayout params.
     */
    init {
        orientation = VERTICAL
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExamUsualEmptyView, 0, 0)
        centerEnabled = typedArray.getBoolean(R.styleable.ExamUsualEmptyView_sue_center_enable, centerEnabled)
        marginTop = typedArray.getDimension(R.styleable.ExamUsualEmptyView_sue_margin_top, marginTop)
        typedArray.recycle()

        if (centerEnabled) {
            (binding.imageView.layoutParams as? LayoutParams)?.topMargin = 0
            setGravity(Gravity.CENTER)
        } else {
            (binding.imageView.layoutParams as? LayoutParams)?.topMargin = marginTop.toInt()
            setGravity(Gravity.CENTER_HORIZONTAL)
        }
    }

    fun setEmptyDesc(@StringRes resId: Int) {
        binding.textView.setText(resId)
    }

    fun setEmptyDesc(text: String?) {
        binding.textView.text = text
    }

    fun setEmptyImage(@DrawableRes resId: Int) {
        binding.imageView.setImageResource(resId)
    }

    fun setEmptyButtonText(@StringRes resId: Int) {
        binding.retryButton.setText(resId)
    }

    fun setEmptyButtonText(text: String?) {
        binding.retryButton.text = text
    }

    fun setEmptyButtonVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button takes no space.
        binding.retryButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Passing null clears the click handler.
     */
    fun setRetryButtonListener(listener: View.OnClickListener?) {
        binding.retryButton.setOnClickListener(listener)
    }
}
