/*
 * Shows coupon entities in a RecyclerView. onCreateViewHolder inflates one red-packet layout per
 * holder, and onBindViewHolder fills that layout's amount, price and name texts from the item at
 * that position.
 */
package mine.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.RedPacketViewBinding
import com.zalnevan.exampaper.home.module.mine.objects.ExamCouponEntity
import recycler.BaseRecyclerAdapter

class CouponAdapter(context: Context) : BaseRecyclerAdapter<ExamCouponEntity, CouponAdapter.CouponViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val binding = RedPacketViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: CouponViewHolder, position: Int) {
        // getItem may yield null, and then the holder keeps the texts from its previous binding.
        val item = getItem(position) ?: return
        viewHolder.binding.redPacketNumberView.text = item.amount.toString()
        // The price is prefixed with the literal 券后¥, so a price of 30 reads 券后¥30.
        viewHolder.binding.redPacketDescView.text = "券后¥" + item.price
        viewHolder.binding.redPacketNameView.text = item.name
    }

    class CouponViewHolder(val binding: RedPacketViewBinding) : RecyclerView.ViewHolder(binding.root)
}
