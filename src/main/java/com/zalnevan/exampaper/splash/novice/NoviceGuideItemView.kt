/*
 * Shows one page of the novice guide. At construction it inflates its layout into itself. It then
 * fills the image, title and description from a GuideData value.
 */
package com.zalnevan.exampaper.splash.novice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.exam.binding.NoviceGuideItemViewBinding

import image.loadImage

class NoviceGuideItemView : FrameLayout {

    constructor(context: Context): this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Passing this as parent attaches the inflated layout directly under this FrameLayout.
     */
    private val binding = NoviceGuideItemViewBinding.inflate(LayoutInflater.from(context), this)
    var guidePageIndex = 0

    fun setNoviceGuideData(guideData: NoviceGuideFragment.GuideData) {
        binding.noviceGuideImageView.loadImage(guideData.image)
        binding.noviceGuideTitleView.text = guideData.title
        binding.noviceGuideDescView.text = guideData.desc
    }

}
