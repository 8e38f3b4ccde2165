/*
 * Lists VIP products as selectable price cards and tracks one selected index. A tap updates the
 * selection, reports the product to the registered OnProductClickListener and redraws every row.
 * Callers can also pick a position directly, or select the first product whose status is 3.
 * Binding formats prices with formatPrice and marks the chosen card through the view's selected
 * state.
 */
package app.vip.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.ItemVipProductBinding
import recycler.BaseRecyclerAdapter
import com.zalnevan.exampaper.module.ucenter.objects.ExamVIPProduct
import java.text.DecimalFormat

class ExamVipProductAdapter(context: Context) :
    BaseRecyclerAdapter<ExamVIPProduct, ExamVipProductAdapter.ExamVipProductViewHolder>(
        context
    ) {
    /**
     * Starts at 0, so the first product counts as selected until something else is chosen.
     */
    private var selectedIndex = 0
    private var listener: OnProductClickListener? = null
    val priceFormat: DecimalFormat = DecimalFormat("0.##")
    private var highlightEnabled = false

    init {
        setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(view: View, position: Int) {
                // The index is stored before the callback runs, so getSelectedProduct already
                // returns the tapped product inside onProductClick.
                selectedIndex = position
                listener?.onProductClick(getItem(position))
                // 刷新界面
                notifyDataSetChanged()
            }
        }
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        selectedIndex = position
        notifyDataSetChanged()
    }

    fun setHighlightEnabled(enabled: Boolean) {
        highlightEnabled = enabled
    }

    /**
     * Scans from the top and stops at the first match. When no product has status 3, the current
     * selection stays unchanged and false is returned.
     */
    fun selectDefaultProduct(): Boolean {
        val count = itemCount
        for (i in 0..<count) {
            val product = getItem(i)
            if (product != null && product.status == 3) {
                setSelectedPosition(i)
                return true
            }
        }
        return false
    }

    fun getSelectedProduct(): ExamVIPProduct? {
        return getItem(selectedIndex)
    }

    fun formatPrice(price: Float): String {
        // Prices with a non-zero cent part keep up to two decimals, and others drop the fraction.
        // For example, 19.9 gives round(1990) % 100 = 90 and prints 19.9, while 30.0 gives 0 and
        // prints 30.
        if (Math.round(100 * price) % 100 > 0) {
            return priceFormat.format(price)
        } else {
            return price.toInt().toString()
        }
    }


    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ExamVipProductViewHolder {
        val binding = ItemVipProductBinding.inflate(
            LayoutInflater.from(parent.context), null, false
        )
        // The strike-through for the original price is added once per holder. It is OR-ed onto the
        // existing paint flags so other flags survive.
        val paintFlags = binding.vipProductItemOriginPriceView.getPaintFlags()
        binding.vipProductItemOriginPriceView.setPaintFlags(paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
        return ExamVipProductViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: ExamVipProductViewHolder, position: Int) {
        val product = getItem(position)
        if (product != null) {
            viewHolder.binding.vipProductItemTitleView.setText(product.title)
            viewHolder.binding.vipProductItemPriceView.setText(formatPrice(product.price))
            viewHolder.binding.vipProductItemUnitView.setVisibility(View.GONE)
            viewHolder.binding.vipProductItemSuffixView.setVisibility(View.VISIBLE)
            viewHolder.binding.vipProductItemSuffixView.setText("元")
            viewHolder.binding.vipProductItemOriginPriceView.setVisibility(View.VISIBLE)
            viewHolder.binding.vipProductItemOriginPriceView.setText("¥" + formatPrice(product.originPrice))
            // The daily price goes straight into the string template, without formatPrice.
            viewHolder.binding.vipProductItemDailyPriceView.setText("${product.dailyPrice}元/日")
            viewHolder.binding.vipProductRecommendView.setVisibility(if (product.isRecommend) View.VISIBLE else View.INVISIBLE)
        }

        // This is applied even when the item is null, so a recycled view never keeps a stale
        // selected highlight.
        viewHolder.binding.vipProductContentView.setSelected(selectedIndex == position)
    }

    fun setOnProductItemListener(listener: OnProductClickListener?) {
        this.listener = listener
    }

    interface OnProductClickListener {
        fun onProductClick(product: ExamVIPProduct?)
        fun canSelect(product: ExamVIPProduct?): Boolean
    }

    class ExamVipProductViewHolder(val binding: ItemVipProductBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
}
