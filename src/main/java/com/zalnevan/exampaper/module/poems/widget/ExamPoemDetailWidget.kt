/*
 * A vertical LinearLayout that shows a poem's title and HTML content, with a tappable control that
 * switches the content between two lines and unlimited lines. The expanded flag is the shared
 * state: the debounced click, setExpand and the init block each set or flip it and then call
 * updateExpandView. That method alone rewrites the label, arrow image and maxLines, so the three
 * always match the flag.
 */
package com.zalnevan.exampaper.module.poems.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.usual.utils.TextHelper
import app.exam.binding.PoemDetailBinding
import listener.DebouncedClickListener

class ExamPoemDetailWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: PoemDetailBinding
    private var expanded: Boolean = false

    init {
        // The widget itself is passed as parent, so the inflated views are placed inside it;
        // orientation is set next so they stack vertically.
        binding = PoemDetailBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL

        binding.expandView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                expanded = !expanded
                updateExpandView()
            }
        })

        // Runs once at construction so the collapsed two-line state is drawn before any click.
        updateExpandView()
    }

    fun setContent(content: String?) {
        binding.contentView.text = TextHelper.htmlToSpanned(content)
    }

    fun setDividerShow(show: Boolean) {
        // INVISIBLE rather than GONE keeps the divider's space, so hiding it does not shift the
        // views below.
        binding.dividerView.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    fun setExpand(expand: Boolean) {
        expanded = expand
        updateExpandView()
    }

    fun setTitle(title: String?) {
        binding.titleView.text = title
    }

    private fun updateExpandView() {
        if (expanded) {
            binding.expandTitle.text = "收起"
            binding.expandImage.setImageResource(R.mipmap.poem_arrow_up)
            binding.contentView.maxLines = Int.MAX_VALUE
        } else {
            binding.expandTitle.text = "展开"
            binding.expandImage.setImageResource(R.mipmap.poem_arrow_down)
            binding.contentView.maxLines = 2
        }
    }
}
