/*
 * Shows ExamLanguageData items as rows with an icon, the chinese text and a check mark.
 * RecyclerView calls onCreateViewHolder to inflate a row binding and onBindViewHolder to fill it.
 * The caller sets selectionListener to decide which rows show the check.
 */
package app.exam.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import recycler.BaseRecyclerAdapter
import com.zalnevan.exampaper.module.basetool.objects.ExamLanguageData
import app.exam.binding.LanguageSelectItemBinding

class LanguageAdapter(context: Context) :
    BaseRecyclerAdapter<ExamLanguageData, LanguageAdapter.LanguageViewHolder>(context) {

    class LanguageViewHolder(val binding: LanguageSelectItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Decides for each bound item whether its row shows the check mark.
     */
    interface SelectionPredicate {
        fun matches(language: ExamLanguageData?): Boolean
    }

    var selectionListener: SelectionPredicate? = null

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        getItemOrNull(position)?.let {
            holder.binding.imageView.setImageResource(it.icon)
            holder.binding.nameView.text = it.chinese

            // With selectionListener null the comparison is false and the check is GONE. Rows are
            // recycled, so both branches must set visibility or an old check would stay visible.
            if (selectionListener?.matches(it) == true) {
                holder.binding.checkView.visibility = View.VISIBLE
            } else {
                holder.binding.checkView.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = LanguageSelectItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LanguageViewHolder(binding)
    }
}
