package com.zalnevan.exampaper.module.capture.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.exam.binding.ViewCaptureFuncGuideBinding

/**
 * A function's guide over the camera preview: title, description, picture, a button that closes
 * it and a "no more tips" choice (tap to tick).
 */
class CaptureFuncGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = ViewCaptureFuncGuideBinding.inflate(LayoutInflater.from(context), this)

    var isChecked: Boolean = false
        private set

    init {
        binding.prevFuncGuideNoMoreTips.setOnClickListener {
            isChecked = !isChecked
            binding.prevFuncGuideNoMoreTips.isSelected = isChecked
        }
    }

    fun isNoMoreTipsChecked(): Boolean = isChecked

    /** Places the guide box at [x], [y] (pixels) in the preview. */
    fun setGuideOffset(x: Int, y: Int) {
        binding.prevFuncGuideContainer.translationX = x.toFloat()
        binding.prevFuncGuideContainer.translationY = y.toFloat()
    }

    fun setGuideTitleText(title: CharSequence?) {
        binding.prevFuncGuideTitle.text = title
    }

    fun setGuideDescText(desc: CharSequence?) {
        binding.prevFuncGuideDesc.text = desc
    }

    /** The "before" picture; the "after" one is not shown by this layout. */
    fun setGuideImages(before: Int, after: Int) {
        binding.prevFuncGuideImage.setImageResource(before)
        binding.prevFuncGuideLottie.visibility = View.GONE
    }

    fun setButtonClickAction(listener: OnClickListener?) {
        binding.prevFuncGuideButton.setOnClickListener(listener)
    }
}
