package com.zalnevan.exampaper.module.detail.docdetail.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Root of a zoomable page item: holds the page's PhotoView.
 */
class ExamPhotoViewWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
