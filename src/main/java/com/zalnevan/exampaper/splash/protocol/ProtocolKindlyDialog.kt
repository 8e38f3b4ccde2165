/*
 * Consent dialog with cancel and confirm buttons. Each button forwards a debounced click to a
 * listener set by the caller. Its text comes from a string resource with the app name substituted
 * in. The service and privacy agreement titles inside that text become LinkSpans carrying their
 * position index, and LinkMovementMethod makes those spans respond to taps.
 */
package com.zalnevan.exampaper.splash.protocol

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.exam.binding.ExamProtocolDialogBinding

import link.span.LinkSpan

import com.zalnevan.exampaper.R
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.AppInfoUtils

import resource.ColorUtils

import listener.DebouncedClickListener

/**
 * Description: 协议弹窗
 *
 */
class ProtocolKindlyDialog: KiiBaseDialog<ExamProtocolDialogBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ExamProtocolDialogBinding {
        return ExamProtocolDialogBinding.inflate(inflater, container, attachToParent)
    }

    /**
     * Listeners are read when a click happens, so they can be set at any point before it. If one
     * is null, that button does nothing.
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
        // The debounced wrapper filters rapid repeat taps before the caller's listener runs.
        binding.protocolDialogCancelView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                mNegativeClickListener?.onClick(v)
            }
        })
        binding.protocolDialogConfirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                mPositiveClickListener?.onClick(v)
            }
        })
        
        // 应用名称
        val appName = AppInfoUtils.getAppName(context) ?: ""
        // Every occurrence of the placeholder is replaced, case-sensitively. A null app name gives
        // an empty string in its place.
        val completeText = ColorUtils.getString(R.string.protocol_content_string)
            ?.replace("#[[APPNAME]]#", appName, false)
        val serviceText = ColorUtils.getString(R.string.protocol_service_agreement)
        val privacyText = ColorUtils.getString(R.string.protocol_privacy_agreement)
        // Argument order fixes each link's index: the service agreement gets 0 and the privacy
        // agreement gets 1.
        binding.protocolDialogContentView.text = dealWithHighLightText(completeText,
            serviceText, privacyText)
        binding.protocolDialogContentView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * @param highLightTextArray 内容的数组
     */
    private fun dealWithHighLightText(content: String?, vararg highLightTextArray: String?): SpannableString? {
        // 整个字符串都为null，返回null
        if (content == null || content.isEmpty()) {
            // Returning null sets the TextView to null text, so the content area shows nothing.
            return null
        }
        val tmpSpannableStr = SpannableString(content)
        // 如果高亮区域数组为空
        if (highLightTextArray.isEmpty()) {
            return tmpSpannableStr
        }
        var tmpStartIndex = 0
        var tmpEndIndex = 0
        // A null or empty entry is skipped but still uses up its index, so privacy stays at 1 even
        // if the service text is missing.
        for (i in highLightTextArray.indices) {
            val currentHighLightString = highLightTextArray[i]
            if (currentHighLightString != null && currentHighLightString.isNotEmpty()) {
                // Only the first occurrence is linked. For content "See A and B" and entry "A",
                // the start is 4 and the end is 5, so LinkSpan(0) covers [4,5).
                tmpStartIndex = content.indexOf(currentHighLightString)
                if (tmpStartIndex != -1) {
                    tmpEndIndex = tmpStartIndex + currentHighLightString.length
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
                    tmpSpannableStr.setSpan(LinkSpan(i), tmpStartIndex, tmpEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return tmpSpannableStr
    }
    
}
