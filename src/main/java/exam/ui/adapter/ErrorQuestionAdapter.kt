/*
 * Shows error questions read-only in a RecyclerView and keeps a map from position to holder so
 * callers can pull one row's rendered answer or problem bitmap. Because getItemViewType returns
 * the position, every row has its own view type, so a created holder is only rebound to that same
 * position and the map key stays accurate.
 */
package exam.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.ExamErrSimilarItemBinding
import recycler.BaseRecyclerAdapter
import com.zalnevan.exampaper.module.remote.objects.ExamQuestionData

/**
 * 错题题目列表的适配器（不可选，仅展示）。
 */
class ErrorQuestionAdapter(context: Context) :
    BaseRecyclerAdapter<ExamQuestionData, ErrorQuestionAdapter.QuestionHolder>(context) {

    val holders = mutableMapOf<Int, QuestionHolder>()

    /**
     * Returns null until RecyclerView has created the holder for that index; entries are never
     * removed.
     */
    fun getAnswerBitmap(index: Int): Bitmap? = holders[index]?.binding?.errorSimilarView?.getAnswerBitmap()

    fun getProblemBitmap(index: Int): Bitmap? = holders[index]?.binding?.errorSimilarView?.getProblemBitmap()

    override fun onBindViewHolder(holder: QuestionHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.binding.errorSimilarView.hideExtras()
        // Passes false where the selectable adapter passes its edit-mode flag, and the position
        // itself as the index.
        holder.binding.errorSimilarView.bindIndex(false, position)
        holder.binding.errorSimilarView.bindQuestion(item, position, true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionHolder {
        val binding = ExamErrSimilarItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return QuestionHolder(binding).also { holders[viewType] = it }
    }

    override fun getItemViewType(position: Int): Int = position

    class QuestionHolder(val binding: ExamErrSimilarItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
