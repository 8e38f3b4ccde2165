package com.zalnevan.exampaper.module.detail.exammark.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import pagedata.ScanFileStore

/**
 * The marking result of a page, one row per question: its text, right / wrong / not marked, and
 * the explanation once it was asked for (tapping a row asks for it).
 */
class ExamExamMarkingShowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface ItemListener {
        fun onItemClick(index: Int)
    }

    var listener: ItemListener? = null

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
    }

    fun setPage(page: ScanFileStore?) {
        removeAllViews()
        val count = page?.getImageCount() ?: 0
        for (i in 0 until count) {
            val item = page?.getItem(i) ?: continue
            val state = when {
                !item.isMarked -> "未批改"
                item.isCorrect() -> "✓"
                else -> "✗"
            }
            val text = StringBuilder("${i + 1}. ${item.getOriginalText() ?: ""}  $state")
            item.getAnswerText()?.takeIf { it.isNotEmpty() }?.let { text.append('\n').append(it) }
            addView(TextView(context).apply {
                this.text = text
                setTextColor(if (item.isMarked && !item.isCorrect()) Color.RED else Color.BLACK)
                setPadding(24, 12, 24, 12)
                setOnClickListener { listener?.onItemClick(i) }
            })
        }
    }
}
