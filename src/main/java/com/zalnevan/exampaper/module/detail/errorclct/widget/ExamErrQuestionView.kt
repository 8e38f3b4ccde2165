/*
 * Shows one question card with a title, an optional favourite badge, the problem HTML and a
 * collapsible answer area, and can render the problem or answer views to bitmaps. The host binds
 * data through bindIndex and bindQuestion and receives taps through a single ClickListener. The
 * view never toggles the answer area itself, so the host must call bindQuestion again after a tap
 * to change it.
 */
package com.zalnevan.exampaper.module.detail.errorclct.widget

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.exam.binding.ExamViewErrorQuestionBinding
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.remote.objects.ExamQuestionData
import density.DensityUtils
import listener.DebouncedClickListener
import kotlin.jvm.JvmOverloads

class ExamErrQuestionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflating with this as the parent attaches the layout directly into this ConstraintLayout.
     */
    private val binding: ExamViewErrorQuestionBinding = ExamViewErrorQuestionBinding.inflate(LayoutInflater.from(context), this)
    private var listener: ClickListener? = null

    init {
        // LayoutTransition animates the answer area as it appears and disappears.
        layoutTransition = LayoutTransition()
        // The see-answer text and the arrow both forward to the same listener callback, debounced
        // against repeated taps.
        binding.errorQuestionTopSeeAnswer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                listener?.onClick()
            }
        })

        binding.errorQuestionTopArrowView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                listener?.onClick()
            }
        })
    }

    fun setListener(listener: ClickListener?) {
        this.listener = listener
    }

    @SuppressLint("SetTextI18n")
    fun bindIndex(isFavorite: Boolean, index: Int) {
        binding.errorQuestionTopTagNormal.visibility = if (isFavorite) View.GONE else View.VISIBLE
        binding.errorQuestionTopTagSelect.visibility = if (isFavorite) View.VISIBLE else View.GONE
        if (index < 0) {
            binding.errorQuestionTopTagSelect.setRoundBackgroundColor(0)
            binding.errorQuestionTopTagSelect.setStroke(DensityUtils.dpToPx(1).toInt(), Color.parseColor("#CCCCCC"))
            binding.errorQuestionTopTagSelect.text = ""
        } else {
            binding.errorQuestionTopTagSelect.setRoundBackgroundColor(Color.parseColor("#21A5FE"))
            binding.errorQuestionTopTagSelect.setStroke(DensityUtils.dpToPx(0).toInt(), 0)
            binding.errorQuestionTopTagSelect.text = "${index + 1}"
        }
    }

    /**
     * Remembers whose HTML is loaded, so rebinding the same question skips rendering it again.
     */
    private var lastQuestionId: String? = null

    @SuppressLint("SetTextI18n")
    fun bindQuestion(data: ExamQuestionData?, index: Int, isOriginal: Boolean = false) {
        binding.errorQuestionTopTitleView.text = if (isOriginal) "题目" else "相似题${index + 1}"

        // HTML is reloaded when nothing has been loaded yet or the id differs, and a null or empty
        // id reloads every time. If both the answer and the explanation are null, placeholder text
        // is shown instead.
        if (lastQuestionId.isNullOrEmpty() || lastQuestionId != data?.questionId) {
            lastQuestionId = data?.questionId

            binding.errorQuestionProblemView.setHtmlText(data?.problemHtml)
            if (data?.answerHtml == null && data?.explainHtml == null) {
                binding.errorQuestionAnswerView.setHtmlText("暂无参考答案~")
            } else {
                binding.errorQuestionAnswerView.setMoreHtml(data?.answerHtml, data?.explainHtml)
            }
        }

        // The original question always shows its answer. Similar questions show it only when
        // isShowAnswer is true, and the arrow icon follows the same choice.
        if (isOriginal || data?.isShowAnswer == true) {
            binding.errorQuestionTopArrowView.setImageResource(R.mipmap.error_detail_open)
            binding.errorQuestionAnswerContainer.visibility = View.VISIBLE
        } else {
            binding.errorQuestionTopArrowView.setImageResource(R.mipmap.error_detail_close)
            binding.errorQuestionAnswerContainer.visibility = View.GONE
        }
    }

    fun hideExtras() {
        binding.errorQuestionTopSeeAnswer.visibility = View.GONE
        binding.errorQuestionTopArrowView.visibility = View.GONE
    }

    interface ClickListener {
        fun onClick()
    }

    fun getAnswerBitmap(): Bitmap? {
        return binding.errorQuestionAnswerView.toBitmap()
    }

    fun getProblemBitmap(): Bitmap? {
        return binding.errorQuestionProblemView.toBitmap()
    }
}
