/*
 * Two-button dialog whose buttons pass debounced clicks on to listeners supplied by the caller.
 * Its body text comes from a string resource and is shown with no placeholder substitution. Any
 * service or privacy agreement titles found in that text become tappable LinkSpans, each tagged
 * with its argument position.
 */
package com.zalnevan.exampaper.splash.protocol

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.exam.binding.ProtocolDialogStayBinding

import link.span.LinkSpan

import com.zalnevan.exampaper.R
import com.dordenia.common.app.KiiBaseDialog

import resource.ColorUtils

import listener.DebouncedClickListener

/**
 * Description: 用户挽留弹窗
 *
 */
class ProtocolStayDialog: KiiBaseDialog<ProtocolDialogStayBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ProtocolDialogStayBinding {
        return ProtocolDialogStayBinding.inflate(inflater, container, attachToParent)
    }

    /**
     * These are read at click time and may be null, in which case the button has no effect.
     */
    private var mNegativeClickListener: View.OnClickListener? = null
    private var mPositiveClickListener: View.OnClickListener? = null

    fun setNegativeClickListener(listener: View.OnClickListener?) {
        this.mNegativeClickListener = listener
    }

    fun setPositiveClickListener(listener: View.OnClickListener?) {
        this.mPositiveClickListener = listener
    }

    override fun onInitializeView(savedInstanceState: Bundle?) {
        binding.protocolDialogCancelView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                mNegativeClickListener?.onClick(v)
            }
        })
        // The debounced wrapper drops quick repeated taps before forwarding them.
        binding.protocolDialogConfirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                mPositiveClickListener?.onClick(v)
            }
        })

        val completeText = ColorUtils.getString(R.string.protocol_content_for_stay)
        val serviceText = ColorUtils.getString(R.string.protocol_service_agreement)
        val privacyText = ColorUtils.getString(R.string.protocol_privacy_agreement)
        // The service agreement is passed first, so its link carries index 0 and the privacy
        // agreement carries index 1.
        binding.protocolDialogContentView.text = dealWithHighLightText(completeText,
            serviceText, privacyText)
        // Without this movement method the spans would render but ignore taps.
        binding.protocolDialogContentView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * @param highLightTextArray 内容的数组
     */
    private fun dealWithHighLightText(content: String?, vararg highLightTextArray: String?): SpannableString? {
        // 整个字符串都为null，返回null
        if (content == null || content.isEmpty()) {
            // Null or empty content yields null, so the content view ends up with no text.
            return null
        }
        val tmpSpannableStr = SpannableString(content)
        // 如果高亮区域数组为空
        if (highLightTextArray.isEmpty()) {
            return tmpSpannableStr
        }
        var tmpStartIndex = 0
        var tmpEndIndex = 0
        // The loop index is the link index, so a skipped null or empty entry does not shift the
        // indices that follow it.
        for (i in highLightTextArray.indices) {
            val currentHighLightString = highLightTextArray[i]
            if (currentHighLightString != null && currentHighLightString.isNotEmpty()) {
                // indexOf finds only the first match. With "Read X" and entry "X", the start is 5
                // and the end is 6.
                tmpStartIndex = content.indexOf(currentHighLightString)
                if (tmpStartIndex != -1) {
                    tmpEndIndex = tmpStartIndex + currentHighLightString.length
                    // Text inserted at either edge of the span is not absorbed into the link.
                    tmpSpannableStr.setSpan(LinkSpan(i), tmpStartIndex, tmpEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return tmpSpannableStr
    }

}
