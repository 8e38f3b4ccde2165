/*
 * Shows a dialog for an order that was created but not paid. Its texts come from the coupon given
 * to setShowCoupon, and either button dismisses the dialog before calling the matching listener
 * method. The coupon has to be set before onInitializeView, the only place the texts are filled.
 */
package com.zalnevan.exampaper.home.widget

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.exam.binding.ExamNotPayDialogBinding
import com.zalnevan.exampaper.home.module.mine.objects.ExamCouponEntity
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.SpanTextBuilder
import density.DensityUtils
import listener.DebouncedClickListener

/**
 * 未支付订单提示弹窗
 */
class ExamNotPayOrderDialog : KiiBaseDialog<ExamNotPayDialogBinding>() {

    interface NotPayOrderListener {
        fun onCancelClick()
        fun onPayClick()
    }

    private var mListener: NotPayOrderListener? = null
    private var mShowCoupon: ExamCouponEntity? = null

    override fun getDialogWidth(): Int {
        // Caps the width at 270 dp and keeps any narrower width from the base class.
        return super.getDialogWidth().coerceAtMost(DensityUtils.dpIntToPx(270).toInt())
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ExamNotPayDialogBinding {
        return ExamNotPayDialogBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onInitializeView(savedInstanceState: Bundle?) {
        binding.closeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // Dismisses first, so the listener runs after the dialog is closing.
                dismissAllowingStateLoss()
                mListener?.onCancelClick()
            }
        })
        // The image serves as the pay button.
        binding.imageView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                dismissAllowingStateLoss()
                mListener?.onPayClick()
            }
        })

        refreshNotPayViews()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshNotPayViews() {
        // Strike-through is set even without a coupon, so the original price always shows crossed
        // out.
        binding.originPrice.paintFlags =
            binding.originPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Without a coupon the texts stay as the layout defines them.
        val showCoupon = mShowCoupon ?: return
        binding.titleTextView.text = "您刚刚创建了订单但没有支付，${showCoupon.vipName}会员正在打折促销哦～"

        binding.couponTextView.text = "${showCoupon.vipName}VIP限时特惠"

        // The original price is rebuilt as discountAmount plus price; a discount of 20 on a price
        // of 98 shows 118.
        binding.originPrice.text = "原价¥${(showCoupon.discountAmount + showCoupon.price)}"
        binding.priceView.text = "${(showCoupon.price)}"
        binding.everyDayPriceView.text = SpanTextBuilder().apply {
            append("每天只要")
            appendStyled(showCoupon.dailyPrice, 20, Color.parseColor("#FF3612"))
            append("元！")
        }.build()
    }

    /**
     * The listener is read at click time, so it can be set before or after the dialog is shown.
     */
    fun setListener(listener: NotPayOrderListener?) {
        mListener = listener
    }

    fun setShowCoupon(showCoupon: ExamCouponEntity?) {
        mShowCoupon = showCoupon
    }

}
