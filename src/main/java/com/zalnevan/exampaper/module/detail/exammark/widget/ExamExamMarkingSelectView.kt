/*
 * Builds a vertical card for one ScanFileStore page: a remove link at the top end, the page image
 * using all leftover height, and a list of text rows that is rebuilt on each bind. Rows are
 * numbered from 1 and show each item's original text with its mark state; marked wrong items are
 * red. Taps go out through the SelectListener given to setListener. Clicks read that field when
 * they happen, so the listener may be set before or after bind.
 */
package com.zalnevan.exampaper.module.detail.exammark.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import pagedata.ScanFileStore

/**
 * One page of a marking collection: its picture, one row per marked question (right / wrong / not
 * marked) and a remove control. In select mode a tap on a row hands on the page and the row's index.
 */
class ExamExamMarkingSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface SelectListener {
        fun onRemove()
        fun onSelect(page: ScanFileStore?, index: Int)
    }

    private var listener: SelectListener? = null
    /**
     * Kept by bind so that row taps report the page bound last.
     */
    private var page: ScanFileStore? = null
    private val imageView = AppCompatImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
    private val itemsView = LinearLayout(context).apply { orientation = VERTICAL }

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        addView(TextView(context).apply {
            text = "移除"
            setPadding(24, 12, 24, 12)
            setOnClickListener { listener?.onRemove() }
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.END })
        // Height 0 with weight 1 lets the image fill whatever height the remove link and the rows
        // leave.
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(itemsView)
    }

    fun setListener(value: SelectListener?) {
        listener = value
    }

    fun bind(item: ScanFileStore, selectMode: Boolean) {
        page = item
        val file = item.imageFile()
        imageView.setImageBitmap(file?.takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.absolutePath) })
        // Clearing first stops rows from piling up when the same view is bound again.
        itemsView.removeAllViews()
        for (i in 0 until item.getImageCount()) {
            // An index with no item is skipped, but later rows keep their own i, so the shown
            // numbers can jump, e.g. 1, 3.
            val one = item.getItem(i) ?: continue
            val state = when {
                // Not marked is tested first, so isCorrect only decides for marked items.
                !one.isMarked -> "未批改"
                one.isCorrect() -> "✓"
                else -> "✗"
            }
            itemsView.addView(TextView(context).apply {
                text = "${i + 1}. ${one.getOriginalText() ?: ""}  $state"
                setTextColor(if (one.isMarked && !one.isCorrect()) Color.RED else Color.BLACK)
                setPadding(24, 12, 24, 12)
                // In select mode each row carries the page's add icon and reports its taps.
                if (selectMode) {
                    val icon = item.addIcon?.let { BitmapDrawable(resources, it) }
                    setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
                    // The index reported is the raw item index i, not the 1-based number shown in
                    // the row.
                    setOnClickListener { listener?.onSelect(page, i) }
                }
            })
        }
    }
}
