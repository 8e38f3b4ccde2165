package com.zalnevan.exampaper.module.detail.errorclct.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * "See the original" tab of the error detail page; selected while the original image shows.
 */
class ExamErrorSeeOriView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        if (text.isNullOrEmpty()) text = "查看原图"
    }
}
