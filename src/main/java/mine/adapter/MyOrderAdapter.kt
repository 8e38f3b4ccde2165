/*
 * Lists order records and lets each row copy its order number, open the invoice screen or open the
 * refund request screen. Click listeners are attached once per holder in onCreateViewHolder, and
 * they look up the record through adapterPosition at click time. onBindViewHolder only writes
 * texts and sets the colours of the invoice and refund labels. The enableInvoice and enableRefund
 * flags drive both the colour set at bind time and the branch taken on click. A grey label
 * therefore still receives clicks and answers with a toast.
 */
package mine.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.MyOrderItemBinding
import com.zalnevan.exampaper.home.module.mine.ExamMakeInvoiceActivity
import com.zalnevan.exampaper.home.module.mine.ExamRefundReqActivity
import com.zalnevan.exampaper.module.remote.objects.ExamOrderRecord
import com.dordenia.common.utils.AppInfoUtils
import com.dordenia.common.utils.ToastUtils
import recycler.BaseRecyclerAdapter
import appcontext.AppContextHolder
import listener.DebouncedClickListener
import java.text.SimpleDateFormat
import java.util.Locale

class MyOrderAdapter(context: Context) : BaseRecyclerAdapter<ExamOrderRecord, MyOrderAdapter.OrderViewHolder>(context) {
    /**
     * One formatter, built with the device's default locale, is reused for every row's pay time.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val viewBinding = MyOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = OrderViewHolder(viewBinding)

        // 复制订单号
        viewHolder.binding.myOrderItemCopy.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // The position is read when the click happens rather than captured here, because
                // the holder is recycled across items. NO_POSITION means the holder is no longer
                // tied to an item, so the click is dropped.
                val position = viewHolder.adapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return
                }
                val data = getItem(position) ?: return
                // A record without an order number copies nothing and shows no toast.
                val orderNumber = data.orderNo ?: return
                AppInfoUtils.copyToClipboard(AppContextHolder.getContext(), orderNumber)
                ToastUtils.show("已复制到剪切板")
            }
        })

        // 发票
        viewHolder.binding.myOrderItemMakeInvoice.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                val position = viewHolder.adapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return
                }
                val data = getItem(position) ?: return
                // The invoice and refund actions both stop without an order number, since it is
                // the only value handed to the next screen.
                val orderNo = data.orderNo ?: return
                if (data.enableInvoice) {
                    // 可开具发票
                    ExamMakeInvoiceActivity.start(context, orderNo)
                } else {
                    // 不可开具发票
                    ToastUtils.show("该订单已开具过发票或未完成，暂时无法开具发票~")
                }
            }
        })

        // 退款
        viewHolder.binding.myOrderItemMakeRefund.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                val position = viewHolder.adapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return
                }
                val data = getItem(position) ?: return
                val orderNo = data.orderNo ?: return
                if (data.enableRefund) {
                    // 可申请退款
                    ExamRefundReqActivity.start(context, orderNo)
                } else {
                    // 不可申请退款
                    ToastUtils.show("该订单暂时无法申请退款~")
                }
            }
        })

        return viewHolder
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val data = getItem(position) ?: return

        holder.binding.myOrderItemOrderNumber.text = data.orderNo ?: "--"
        // The state label is the fixed text 已完成 for every record.
        holder.binding.myOrderItemState.text = "已完成"
        holder.binding.myOrderItemVipTitle.text = data.vipTitle ?: "--"
        holder.binding.myOrderItemOrderTitle.text = data.orderTitle ?: "--"
        holder.binding.myOrderItemMethodValue.text = data.methodValue
        // payTime is multiplied by 1000 before formatting, so it is read as seconds. A value of 90
        // becomes 90000 ms, which is 90 seconds past the epoch in the local time zone.
        holder.binding.myOrderItemPaytimeValue.text = dateFormat.format(data.payTime * 1000)
        if (data.enableInvoice) {
            // Dark #333333 marks an enabled action and light #D9D9D9 a disabled one. Only the
            // colour changes; the view stays clickable.
            holder.binding.myOrderItemMakeInvoice.setTextColor(Color.parseColor("#333333"))
        } else {
            holder.binding.myOrderItemMakeInvoice.setTextColor(Color.parseColor("#D9D9D9"))
        }

        // The refund label text comes from the record itself, and its colour follows enableRefund
        // in the same way as the invoice label.
        holder.binding.myOrderItemMakeRefund.text = data.refundLabel
        if (data.enableRefund) {
            holder.binding.myOrderItemMakeRefund.setTextColor(Color.parseColor("#333333"))
        } else {
            holder.binding.myOrderItemMakeRefund.setTextColor(Color.parseColor("#D9D9D9"))
        }
    }

    class OrderViewHolder(val binding: MyOrderItemBinding) : RecyclerView.ViewHolder(binding.root)
}
