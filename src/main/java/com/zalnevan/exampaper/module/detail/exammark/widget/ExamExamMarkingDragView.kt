/*
 * Shows one ScanFileStore page's image scaled to fit the view. setPage decodes the file at full
 * size on every call. It clears the picture when the page, its file or the file itself is absent,
 * or when decoding fails.
 */
package com.zalnevan.exampaper.module.detail.exammark.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import pagedata.ScanFileStore

/** The marked page's picture, fitted to the view. */
class ExamExamMarkingDragView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    fun setPage(page: ScanFileStore?) {
        val file = page?.imageFile()
        setImageBitmap(file?.takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.absolutePath) })
    }
}
