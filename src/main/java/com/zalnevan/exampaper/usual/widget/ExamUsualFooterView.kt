/*
 * Footer for a paged list that shows one of three states: a loading indicator, a prompt to tap and
 * load more, or an end-of-list notice. Each method sets both the indicator and the text view, so
 * any call order leaves exactly one of them visible.
 */
package com.zalnevan.exampaper.usual.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.exam.binding.UsualFooterBinding

class ExamUsualFooterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = UsualFooterBinding.inflate(LayoutInflater.from(context), this, true)

    fun showProgress(){
        binding.loadingView.visibility= View.VISIBLE
        binding.textView.visibility= View.GONE
    }

    fun showLoadMore(){
        binding.loadingView.visibility= View.GONE
        binding.textView.visibility= View.VISIBLE
        binding.textView.text = "点我加载更多~"
    }

    fun showNoMore(){
        binding.loadingView.visibility= View.GONE
        binding.textView.visibility= View.VISIBLE
        binding.textView.text = "已经到底了哦~"
    }

}
