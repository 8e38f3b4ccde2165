package com.dordenia.common.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** Builds styled text piece by piece: sizes are in sp, colours are ARGB ints. */
class SpanTextBuilder {

    private val builder = SpannableStringBuilder()

    /** Appends text with any of: size (sp), colour, bold, and one extra span object. */
    fun appendSpan(text: CharSequence?, sizeSp: Int?, color: Int?, bold: Boolean, span: Any?): SpanTextBuilder {
        if (text.isNullOrEmpty()) return this
        val start = builder.length
        builder.append(text)
        val end = builder.length
        if (sizeSp != null) builder.setSpan(AbsoluteSizeSpan(sizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (color != null) builder.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (bold) builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (span != null) builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun append(text: CharSequence?) = appendSpan(text, null, null, false, null)

    fun append(text: CharSequence?, sizeSp: Int) = appendSpan(text, sizeSp, null, false, null)

    fun appendText(text: CharSequence?) = append(text)

    fun appendColor(text: CharSequence?, color: Int) = appendSpan(text, null, color, false, null)

    fun appendColored(text: CharSequence?, color: Int) = appendColor(text, color)

    fun appendSizeColor(text: CharSequence?, sizeSp: Int, color: Int) = appendSpan(text, sizeSp, color, false, null)

    fun appendStyled(text: CharSequence?, sizeSp: Int, color: Int) = appendSizeColor(text, sizeSp, color)

    fun appendStyled(text: CharSequence?, bold: Boolean) = appendSpan(text, null, null, bold, null)

    fun length(): Int = builder.length

    fun build(): CharSequence = SpannableStringBuilder(builder)
}
