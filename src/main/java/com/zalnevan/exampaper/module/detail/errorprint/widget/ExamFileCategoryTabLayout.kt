package com.zalnevan.exampaper.module.detail.errorprint.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.zalnevan.exampaper.home.widget.ExamHTabWidget

/**
 * The subject tab strip of the error book; while print selection runs, taps on it are ignored.
 */
class ExamFileCategoryTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ExamHTabWidget(context, attrs) {

    private var disableTouch = false

    fun setDisableTouch(disable: Boolean) {
        disableTouch = disable
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (disableTouch) return true
        return super.dispatchTouchEvent(ev)
    }
}
