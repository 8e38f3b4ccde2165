/*
 * Shows five fixed user-praise images in a list. The list is built once at construction and passed
 * to the base recycler adapter. Binding sets each image and adjusts its horizontal margins by
 * position, so the outer edges of the row are wider than the gaps between items.
 */
package app.vip.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import density.DensityUtils
import app.exam.binding.ExamUserPraiseViewBinding
import recycler.BaseRecyclerAdapter
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.uservip.objects.ExamUserPraiseData

class ExamUserPraiseAdapter(context: Context) :
    BaseRecyclerAdapter<ExamUserPraiseData, ExamUserPraiseAdapter.PraiseViewHolder>(context) {

    private val praises: List<ExamUserPraiseData>

    init {
        var index = 0
        val array = Array<ExamUserPraiseData>(5) {
            ExamUserPraiseData()
        }

        // Postfix increments fill slots 0 through 3, and the last line writes slot 4 without
        // advancing.
        array[index++].imageRes = R.mipmap.vip_charge_user_praise_1
        array[index++].imageRes = R.mipmap.vip_charge_user_praise_2
        array[index++].imageRes = R.mipmap.vip_charge_user_praise_3
        array[index++].imageRes = R.mipmap.vip_charge_user_praise_4
        array[index].imageRes = R.mipmap.vip_charge_user_praise_5

        praises = listOf(*array)
        setData(praises)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): PraiseViewHolder {
        val binding =
            ExamUserPraiseViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return PraiseViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: PraiseViewHolder, position: Int) {
        val data = getItem(position)
        if (data != null) {
            val layoutParams = viewHolder.binding.userPraiseImageView.layoutParams
            // Margins change only when the view's layout params support them; otherwise the image
            // is still set.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // With five items, position 0 gets 12dp start and 6dp end, and position 4 gets 6dp
                // start and 12dp end. Positions 1 to 3 get 6dp on each side, so neighbours end up
                // 12dp apart and both outer edges are 12dp. With a single item the first branch
                // wins.
                if (position == 0) {
                    layoutParams.marginStart = DensityUtils.dpToPx(12f).toInt()
                    layoutParams.marginEnd = DensityUtils.dpToPx(6f).toInt()
                } else if (position == itemCount - 1) {
                    layoutParams.marginStart = DensityUtils.dpToPx(6f).toInt()
                    layoutParams.marginEnd = DensityUtils.dpToPx(12f).toInt()
                } else {
                    layoutParams.marginStart = DensityUtils.dpToPx(6f).toInt()
                    layoutParams.marginEnd = DensityUtils.dpToPx(6f).toInt()
                }
            }
            viewHolder.binding.userPraiseImageView.setImageResource(data.imageRes)
        }
    }

    class PraiseViewHolder(val binding: ExamUserPraiseViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
