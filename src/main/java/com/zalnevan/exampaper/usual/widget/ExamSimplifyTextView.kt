/*
 * Text view that folds long text to a set number of lines and adds a tappable label that switches
 * between the folded and the full text. setText keeps the caller's text as the source. After each
 * normal measure, onMeasure rebuilds what is shown from that source through the base setText, so
 * the source is never overwritten. Tapping the label runs toggleExpanded, which flips the state,
 * puts back the full source and requests a layout, so onMeasure folds or unfolds it again. The
 * line limit, both label texts and the label colour come from XML attributes.
 */
package com.zalnevan.exampaper.usual.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.zalnevan.exampaper.R

@Suppress("KotlinConstantConditions")
class ExamSimplifyTextView : AppCompatTextView {

    // 最多显示行数
    private var maxShowLine = 0
    // 文本
    private var sourceText: CharSequence? = null

    // 展开字符
    private var expandText: String? = null
    // 收起字符
    private var pickupText: String? = null
    // 尾部文本颜色
    private var endShowColor = Color.parseColor("#666666")
    // 省略文本
    private val ellipsisText = "..."
    // 是否展开
    private var expanded = false

    // spannable
    private val spannableBuilder: SpannableStringBuilder = SpannableStringBuilder()
    /**
     * One span instance serves whichever label is shown, and a click on it toggles the state.
     */
    private val clickSpan: ClickableLinkSpan = ClickableLinkSpan()
    private val foregroundSpan: ForegroundColorSpan = ForegroundColorSpan(endShowColor)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs, defStyleAttr)
    }

    /**
     * Attributes are read only when an AttributeSet is passed. A view built from code alone keeps
     * maxShowLine at 0, which turns folding off in onMeasure.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        attrs ?: return
        // attributes
        val array = context.obtainStyledAttributes(attrs, R.styleable.ExamSimplifyTextView, defStyleAttr, 0)
        maxShowLine = array.getInt(R.styleable.ExamSimplifyTextView_maxShowLine, maxShowLine)
        expandText = array.getString(R.styleable.ExamSimplifyTextView_endExpandText)
        pickupText = array.getString(R.styleable.ExamSimplifyTextView_endPickupText)
        endShowColor = array.getColor(R.styleable.ExamSimplifyTextView_endShowColor, endShowColor)
        array.recycle()

        // LinkMovementMethod routes touches to the ClickableSpan on the label; without it, the
        // label does not respond to taps.
        setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * Returns the label for the opposite action: the pickup text while expanded, the expand text
     * while folded. It is null when that attribute is absent.
     */
    private fun getShowEndString(): String? {
        return if (expanded) pickupText else expandText
    }

    /**
     * Calls the base setText so sourceText is kept, restoring the full text before the new layout
     * lets onMeasure decorate it.
     */
    internal fun toggleExpanded() {
        expanded = !expanded
        super.setText(sourceText, BufferType.NORMAL)
        requestLayout()
        invalidate()
    }

    /**
     * Measures once normally. When the text runs past maxShowLine lines, it replaces the shown
     * text and measures again, so the reported size matches the new text.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // There is nothing to fold when the limit is off or the text already fits.
        if (maxShowLine <= 0 || lineCount <= maxShowLine) {
            return
        }

        // Expanded: the full source plus the pickup label, with the click span covering only the
        // label.
        if (expanded) {
            spannableBuilder.clear()
            spannableBuilder.append(sourceText)

            val checkShowLen = spannableBuilder.length
            spannableBuilder.append(getShowEndString() ?: "")
            spannableBuilder.setSpan(clickSpan, checkShowLen, spannableBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            super.setText(spannableBuilder, BufferType.NORMAL)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        spannableBuilder.clear()
        val text = sourceText ?: getText()
        val endShowTextLen = getShowEndString()?.length ?: 0
        // Offsets come from the layout of the full text measured above. maxShowLine - 1 is the
        // zero-based index of the last allowed line.
        val checkShowLen = layout.getLineStart(maxShowLine - 1)
        // Cuts the last allowed line short by the label length plus 2. Example: maxShowLine 3, a
        // 2-character expand label, and line index 2 spanning offsets 40 to 60 give maxShowLen 60
        // - 4 = 56.
        val maxShowLen = layout.getLineEnd(maxShowLine - 1) - (endShowTextLen + 2)

        // Folds only when the cut still ends after the start of the last line. In the example, 40
        // < 56, so the first 56 characters are kept and followed by "... " and the label. If the
        // last line is too short for the label, the text stays unfolded.
        if (checkShowLen < maxShowLen) {
            spannableBuilder.append(text.subSequence(0, maxShowLen))
            spannableBuilder.append(ellipsisText).append(" ")

            val subCheckChanged = spannableBuilder.length
            spannableBuilder.append(getShowEndString() ?: "")
            spannableBuilder.setSpan(clickSpan, subCheckChanged, spannableBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            return
        }

        super.setText(spannableBuilder, BufferType.NORMAL)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Every outside call replaces the source, and the fold is worked out again on the next
     * measure.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        sourceText = text
        super.setText(text, type)
    }

    /**
     * An inner class, so a click can reach toggleExpanded on the owning view.
     */
    private inner class ClickableLinkSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            toggleExpanded()
        }

        /**
         * Labels draw in the end label colour without an underline instead of in the default link style.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            // endShowColor is read at draw time, so the colour set by the attribute applies.
            ds.color = endShowColor
        }
    }
}
