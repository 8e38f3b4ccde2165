package com.zalnevan.exampaper.module.capture.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.exam.binding.ExamCaptureFrameGuideBinding

/** A frame drawn over the camera preview to show where the subject goes. */
class CaptureFrameGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = ExamCaptureFrameGuideBinding.inflate(LayoutInflater.from(context), this)

    fun setFrameImageResource(resId: Int) {
        binding.guideImage.setImageResource(resId)
    }
}
