/*
 * Plain tips dialog with a title and content, sized to the screen width minus 80dp. The setters
 * store values that onInitializeView applies once, so they must be called before the view is
 * created.
 */
package com.zalnevan.exampaper.usual.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ScreenUtils
import app.exam.binding.ExamDialogCommonTipsBinding
import density.dp

class ExamUsualTipsDialog : KiiBaseDialog<ExamDialogCommonTipsBinding>() {

    private var mTitleString: CharSequence? = null
    private var mContentString: CharSequence? = null
    /**
     * Null until setContentGravity is called, so by default the layout's own gravity is kept. The
     * image dialog, in contrast, always applies its top-start default.
     */
    private var mContentGravity: Int? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ExamDialogCommonTipsBinding {
        return ExamDialogCommonTipsBinding.inflate(inflater, container, attachToParent)
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth() - 80.dp.toInt()
    }

    override fun onInitializeView(savedInstanceState: Bundle?) {
        // Each value is applied only when set; otherwise the layout's defaults stay.
        mTitleString?.let { binding.titleView.text = it }
        mContentString?.let { binding.contentView.text= it }
        mContentGravity?.let { binding.contentView.gravity = it }
    }

    fun setTitleString(title: CharSequence?) {
        mTitleString = title
    }

    fun setContentString(content: CharSequence?) {
        mContentString = content
    }

    fun setContentGravity(gravity: Int) {
        mContentGravity = gravity
    }

}
