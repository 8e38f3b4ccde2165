/*
 * Confirm dialog with an optional top image, a title, content, cancel and confirm buttons, and a
 * "no more tips" toggle. The setters only store values in fields, and onInitializeView copies them
 * onto the bound views. They must therefore be called before the view is created, and later calls
 * do not change a dialog already showing. Either button dismisses the dialog and then reports to
 * the DialogCallback; the confirm path passes the toggle state at the moment of the tap.
 */
package com.zalnevan.exampaper.usual.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import listener.DebouncedClickListener
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ScreenUtils
import app.exam.binding.ExamDialogCommonUsualBinding
import density.dp

class ExamUsualImageDialog : KiiBaseDialog<ExamDialogCommonUsualBinding>() {

    private var mTitleString: CharSequence? = null
    private var mContentString: CharSequence? = null
    /**
     * The top-start default is always applied, unlike the strings, which are applied only when
     * set.
     */
    private var mContentGravity: Int = Gravity.TOP or Gravity.START
    private var mCancelString: CharSequence? = null
    private var mConfirmString: CharSequence? = null
    private var mImageResource: Int = 0

    private var mShowTitleView = true
    private var mShowCancelView = true
    private var mShowNoMoreTipsView = false
    /**
     * Starts unchecked on every new instance; with no setter, only a tap on the toggle changes it.
     */
    private var mNoMoreChecked = false

    /**
     * Both methods have empty default bodies, so a caller implements only the one it needs.
     */
    interface DialogCallback {
        fun onConfirm(noMoreChecked: Boolean) {}
        fun onCancel() {}
    }
    private var mCallback: DialogCallback? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ExamDialogCommonUsualBinding {
        return ExamDialogCommonUsualBinding.inflate(inflater, container, attachToParent)
    }

    override fun getDialogWidth(): Int {
        // Screen width minus 80dp: for example, if 80dp is 240px on a 1080px-wide screen, the
        // dialog is 840px wide.
        return ScreenUtils.getScreenWidth() - 80.dp.toInt()
    }

    override fun onInitializeView(savedInstanceState: Bundle?) {
        // Resource id 0 means no image. The image and its holder view are hidden or shown
        // together.
        if (mImageResource != 0) {
            binding.dialogCommonTopImageView.visibility = View.VISIBLE
            binding.dialogCommonHolderView.visibility = View.VISIBLE
            binding.dialogCommonTopImageView.setImageResource(mImageResource)
        } else {
            binding.dialogCommonTopImageView.visibility = View.GONE
            binding.dialogCommonHolderView.visibility = View.GONE
        }

        // A null string keeps the text the layout defines. Visibility is set separately, so a
        // hidden title can still hold text.
        mTitleString?.let { binding.dialogCommonTitleView.text = it }
        binding.dialogCommonTitleView.visibility = if (mShowTitleView) View.VISIBLE else View.GONE

        mContentString?.let { binding.dialogCommonContentView.text = it }
        binding.dialogCommonContentView.gravity = mContentGravity

        mCancelString?.let { binding.dialogCommonCancelView.text = it }
        binding.dialogCommonCancelView.visibility = if (mShowCancelView) View.VISIBLE else View.GONE

        mConfirmString?.let { binding.dialogCommonConfirmView.text = it }
        // The toggle shows its checked state through isSelected.
        binding.dialogCommonNoMoreTips.visibility = if (mShowNoMoreTipsView) View.VISIBLE else View.GONE
        binding.dialogCommonNoMoreTips.isSelected = mNoMoreChecked

        binding.dialogCommonConfirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Dismisses first, then reports the toggle state.
                dismissAllowingStateLoss()
                mCallback?.onConfirm(mNoMoreChecked)
            }
        })
        binding.dialogCommonCancelView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                dismissAllowingStateLoss()
                mCallback?.onCancel()
            }
        })
        binding.dialogCommonNoMoreTips.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Flips only the stored state and the view. The choice reaches the caller only
                // through onConfirm; cancelling discards it.
                mNoMoreChecked = !mNoMoreChecked
                binding.dialogCommonNoMoreTips.isSelected = mNoMoreChecked
            }
        })
    }

    /**
     * 0 hides the image area.
     */
    fun setImageResource(resId: Int) {
        mImageResource = resId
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

    fun setCancelString(cancel: CharSequence?) {
        mCancelString = cancel
    }

    fun setConfirmString(confirm: CharSequence?) {
        mConfirmString = confirm
    }

    fun setShowTitle(isShow: Boolean) {
        mShowTitleView = isShow
    }

    fun setShowCancel(isShow: Boolean) {
        mShowCancelView = isShow
    }

    fun setShowNoMoreTips(isShow: Boolean) {
        mShowNoMoreTipsView = isShow
    }

    fun setOnDialogCallback(callback: DialogCallback?) {
        mCallback = callback
    }
}
