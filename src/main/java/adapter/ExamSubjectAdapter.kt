/*
 * Shows subjects, with each row's text set to getDisplayName, and marks as selected the row equal
 * to the subject passed to setSelectedSubject. Changing the selection redraws every row.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.ChooseSubjectItemBinding
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import recycler.BaseRecyclerAdapter

/** The subjects as a grid of names; the chosen one shows selected. */
class ExamSubjectAdapter(context: Context) :
    BaseRecyclerAdapter<ExamSubjectType, ExamSubjectAdapter.SubjectViewHolder>(context) {

    private var selectedSubject: ExamSubjectType? = null

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun setSelectedSubject(subject: ExamSubjectType?) {
        selectedSubject = subject
        // All rows are rebound because both the previously selected row and the newly selected row
        // change state, and no positions are tracked.
        notifyDataSetChanged()
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder =
        SubjectViewHolder(ChooseSubjectItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        val subject = getItem(position)
        holder.binding.root.text = subject?.getDisplayName()
        // A null item is never selected, even when the selection is null too.
        holder.binding.root.isSelected = subject != null && subject == selectedSubject
    }

    class SubjectViewHolder(val binding: ChooseSubjectItemBinding) : RecyclerView.ViewHolder(binding.root)
}
