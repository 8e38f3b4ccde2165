/*
 * Bottom dialog that offers three import choices, each sending a fixed integer code to a callback
 * supplied by the caller. The overrides supply the style, bottom gravity, animation and full
 * screen width. onInitializeView wires each button through a debounced listener that reads
 * mCallback at tap time, so setCallback can be called at any point before a tap.
 */
package com.zalnevan.exampaper.home.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalnevan.exampaper.R
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ScreenUtils
import listener.DebouncedClickListener
import app.exam.binding.ExamImportedSelectedBinding

class ExamImportedDialog : KiiBaseDialog<ExamImportedSelectedBinding>() {

    /**
     * Read at each tap; while it is null, a tap is ignored.
     */
    private var mCallback: ImportSelectCallback? = null

    override fun getDialogStyle(): Int {
        return R.style.Theme_XSBottomDialog
    }

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWindowAnimation(): Int {
        return R.style.XSBottomDialogAnimation
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ExamImportedSelectedBinding {
        return ExamImportedSelectedBinding.inflate(inflater, container, attachToParent)
    }

    override fun onInitializeView(savedInstanceState: Bundle?) {
        binding.pdfToWordButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // Each button sends its own code: the word button 8, the excel button 9 and the
                // image button 10, which are the three values listed on the callback.
                mCallback?.onImportSelected(8)
            }
        })
        binding.pdfToExcelButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                mCallback?.onImportSelected(9)
            }

        })
        binding.pdfToImageButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                mCallback?.onImportSelected(10)
            }

        })
    }

    fun setCallback(callback: ImportSelectCallback?) {
        mCallback = callback
    }

    /**
     * Callers that omit importType get 8, but this dialog's buttons always pass a value
     * explicitly.
     */
    interface ImportSelectCallback {
        /**
         * @param importType 8、 9、 10
         */
        fun onImportSelected(importType: Int = 8)
    }

}
