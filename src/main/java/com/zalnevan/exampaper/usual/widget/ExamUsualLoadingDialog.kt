/*
 * Small fixed-width dialog showing a progress message. setShowDesc must be called before the view
 * is initialized, and with no message a default wait text is shown.
 */
package com.zalnevan.exampaper.usual.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dordenia.common.app.KiiBaseDialog
import app.exam.binding.ExamDialogLoadingBinding
import density.dp

class ExamUsualLoadingDialog : KiiBaseDialog<ExamDialogLoadingBinding>() {

    private var mShowDesc: String? = null

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): ExamDialogLoadingBinding {
        return ExamDialogLoadingBinding.inflate(inflater, container, attachToParent)
    }

    override fun getDialogWidth(): Int {
        // A fixed 140dp wide, whatever the screen size.
        return 140.dp.toInt()
    }

    override fun onInitializeView(savedInstanceState: Bundle?) {
        binding.descView.text = mShowDesc ?: "请稍候..."
    }

    fun setShowDesc(desc: String?) {
        mShowDesc = desc
    }
}
