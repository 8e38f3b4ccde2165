/*
 * Lists order records and adds two debounced actions to each row: copying the order number and
 * opening the invoice screen. Each view holder gets its listeners once, when it is created. Each
 * listener keeps the holder and the adapter, and at click time it reads the holder's current
 * bindingAdapterPosition to find the record. This lets a recycled holder act on the row it now
 * shows. The record's canInvoice flag sets the invoice button's text color during binding. At
 * click time the same flag decides between opening the invoice screen and showing a toast.
 */
package com.zalnevan.exampaper.home.module.mine.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import app.exam.binding.MyOrderItemBinding
import com.zalnevan.exampaper.home.module.mine.ExamMakeInvoiceActivity
import com.zalnevan.exampaper.module.remote.objects.ExamOrderRecord
import recycler.BaseRecyclerAdapter
import com.dordenia.common.utils.AppInfoUtils
import com.dordenia.common.utils.ToastUtils
import listener.DebouncedClickListener
import java.text.SimpleDateFormat
import java.util.Locale

class ExamMyOrderAdapter(context: Context) :
    BaseRecyclerAdapter<ExamOrderRecord, ExamMyOrderAdapter.MyOrderViewHolder>(context) {

    /**
     * Created once per adapter and reused for every row; it uses the device's default locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override fun onBindViewHolder(holder: MyOrderViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            // A null order number, product name or subtitle is shown as "--"; content is assigned
            // as it is.
            holder.binding.myOrderItemOrderNumber.text = item.orderNo ?: "--" // 订单号
            // The state label is the same constant "completed" text for every row, whatever the
            // record holds.
            holder.binding.myOrderItemState.text = "已完成"
            holder.binding.myOrderItemVipTitle.text = item.productName ?: "--"
            holder.binding.myOrderItemPriceView.text = item.subtitle ?: "--"
            holder.binding.myOrderItemMethodValue.text = item.content
            // createTime is treated as seconds and scaled to milliseconds for formatting, so a
            // value of 90 becomes 90000 ms after the epoch.
            holder.binding.myOrderItemPaytimeValue.text = dateFormat.format(item.createTime * 1000)

            // Dark text marks a row that can be invoiced and light grey one that cannot;
            // InvoiceClickListener checks the same flag again when clicked.
            if (item.canInvoice) {
                holder.binding.myOrderItemMakeInvoice.setTextColor(Color.parseColor("#333333"))
            } else {
                holder.binding.myOrderItemMakeInvoice.setTextColor(Color.parseColor("#D9D9D9"))
            }
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): MyOrderViewHolder {
        val binding =
            MyOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = MyOrderViewHolder(binding)
        // Listeners are attached at creation, not at bind, so they must look up the row when
        // clicked instead of capturing an item.
        holder.binding.myOrderItemCopy.setOnClickListener(CopyClickListener(holder, this))
        holder.binding.myOrderItemMakeInvoice.setOnClickListener(InvoiceClickListener(holder, this))
        return holder
    }

    class MyOrderViewHolder(val binding: MyOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class CopyClickListener(
        private val holder: MyOrderViewHolder,
        private val adapter: ExamMyOrderAdapter
    ) : DebouncedClickListener() {

        override fun onDebouncedClick(v: View?) {
            // NO_POSITION means the holder no longer maps to a row, for example while it is being
            // removed, so the click is ignored.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val item = adapter.getItem(position)
                // Without an order number, nothing is copied and no toast is shown.
                if (item != null && item.orderNo != null) {
                    // Uses the context from AppContextHolder, not the adapter's context.
                    AppInfoUtils.copyToClipboard(AppContextHolder.get(), item.orderNo)
                    ToastUtils.show("已复制到剪切板")
                }
            }
        }
    }

    private class InvoiceClickListener(
        private val holder: MyOrderViewHolder,
        private val adapter: ExamMyOrderAdapter
    ) : DebouncedClickListener() {

        override fun onDebouncedClick(v: View?) {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val item = adapter.getItem(position)
                if (item != null && item.orderNo != null) {
                    // canInvoice is read again at click time. If true, the invoice screen opens
                    // with this order number using the adapter's context; if false, a toast says
                    // the order was already invoiced or is not finished.
                    if (item.canInvoice) {
                        ExamMakeInvoiceActivity.start(adapter.context, item.orderNo)
                    } else {
                        ToastUtils.show("该订单已开具过发票或未完成，暂时无法开具发票~")
                    }
                }
            }
        }
    }
}
