/*
 * Dialog for adding, editing or deleting a watermark text. setCurWaterMark, setApplyAllShow and
 * setCallback must be called before onInitializeView runs, because those fields are read once
 * there. With no current watermark it opens in add mode with default text and no delete button;
 * otherwise it opens in edit mode, prefilled with the current text. Confirm validates the trimmed
 * input and delete reports null. Both dismiss the dialog before passing the text and the apply-all
 * toggle state to the callback.
 */
package com.zalnevan.exampaper.module.basetool.widget

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ToastUtils
import listener.DebouncedClickListener
import app.exam.binding.AddWatermarkEditBinding

class ExamAddWaterMkDialog : KiiBaseDialog<AddWatermarkEditBinding>() {

    /**
     * Null or empty selects add mode. On confirm, this value is also compared against the trimmed
     * input.
     */
    private var mCurWaterMark: String? = null
    /**
     * When false, the apply-all toggle is hidden, so the user cannot change it.
     */
    private var mApplyAllShow: Boolean = true

    private var mCallback: WaterMarkCallback? = null

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): AddWatermarkEditBinding {
        return AddWatermarkEditBinding.inflate(inflater, container, attachToParent)
    }

    override fun onInitializeView(savedInstanceState: Bundle?) {
        if (mCurWaterMark.isNullOrEmpty()) {
            binding.titleView.text = "添加水印"
            binding.watermarkInput.setText("仅供办理业务，他用无效")
            binding.deleteButton.visibility = View.GONE
        } else {
            binding.titleView.text = "修改水印"
            binding.watermarkInput.setText(mCurWaterMark)
            binding.deleteButton.visibility = View.VISIBLE
        }

        binding.applyAllButton.visibility = if (mApplyAllShow) View.VISIBLE else View.GONE

        binding.closeButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                dismissAllowingStateLoss()
            }
        })
        binding.watermarkInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear button shows only while the field holds at least one character,
                // whitespace included.
                if (s != null && s.isNotEmpty()) {
                    binding.clearButton.visibility = View.VISIBLE
                } else {
                    binding.clearButton.visibility = View.GONE
                }
            }

        })
        binding.clearButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                binding.watermarkInput.setText("")
            }

        })
        binding.deleteButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                dismissAllowingStateLoss()
                // Delete passes null text to mean removal, together with whether apply-all is
                // selected.
                val applyAll = binding.applyAllButton.isSelected
                mCallback?.onWaterMarkConfirmed(null, applyAll)
            }
        })

        binding.applyAllButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // The view's own selected flag holds the apply-all choice; no separate field
                // mirrors it.
                val selected = binding.applyAllButton.isSelected
                binding.applyAllButton.isSelected = !selected
            }
        })

        binding.confirmButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // Because the input is trimmed, whitespace-only input counts as empty and is
                // rejected.
                val watermarkText = binding.watermarkInput.text?.toString()?.trim()
                if (watermarkText.isNullOrEmpty()) {
                    ToastUtils.showToast("请输入要添加的水印~")
                    return
                }
                // Unchanged text is refused unless apply-all is on. Example: with a current value
                // of "Draft", the input " Draft " trims to "Draft", so it is refused when
                // apply-all is off and accepted when it is on.
                if (watermarkText == mCurWaterMark && !binding.applyAllButton.isSelected) {
                    ToastUtils.showToast("请输入新的水印~")
                    return
                }
                dismissAllowingStateLoss()
                val applyAll = binding.applyAllButton.isSelected
                mCallback?.onWaterMarkConfirmed(watermarkText, applyAll)
            }
        })
    }

    fun setApplyAllShow(applyAllShow: Boolean) {
        mApplyAllShow = applyAllShow
    }

    fun setCallback(callback: WaterMarkCallback?) {
        mCallback = callback
    }

    fun setCurWaterMark(curWaterMark: String?) {
        mCurWaterMark = curWaterMark
    }

    interface WaterMarkCallback {
        /**
         * @param text     水印文字。可以为null
         * @param applyAll 应用于所有， 是否应用于所有列表。
         */
        fun onWaterMarkConfirmed(text: String?, applyAll: Boolean) {}
    }

}
