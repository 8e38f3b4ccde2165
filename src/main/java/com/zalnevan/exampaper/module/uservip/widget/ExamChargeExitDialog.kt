/*
 * A full-width dialog showing a coupon's daily and limited-time prices, a WeChat or Alipay choice,
 * and a repeating countdown. The setters must run before onInitializeView, which reads their
 * values once. Inside it, refreshPayMethodVisible picks the visible pay methods and the selection,
 * refreshChargeExitViews fills in the prices, and startCountDownTimer starts a timer that
 * onDismiss cancels. mSelectPayMethod (2 for WeChat, 1 for Alipay) is shared by the two pay-method
 * click listeners and the pay button, which passes it to onPayConfirmed.
 */
package com.zalnevan.exampaper.module.uservip.widget

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import countdown.ExamCountdown
import com.zalnevan.exampaper.config.AppConfig
import com.zalnevan.exampaper.home.module.mine.objects.ExamCouponEntity
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ScreenUtils
import image.ImageLoader
import listener.DebouncedClickListener
import app.exam.binding.ChargeGuideBinding
import java.text.DecimalFormat

/**
 * VIP开通选项弹窗
 */
class ExamChargeExitDialog : KiiBaseDialog<ChargeGuideBinding>() {
    /**
     * When this is null, refreshChargeExitViews returns at once and the price views keep their
     * layout text.
     */
    private var mShowCoupon: ExamCouponEntity? = null
    /**
     * WeChat, code 2, is selected unless a setter or refreshPayMethodVisible changes it.
     */
    private var mSelectPayMethod = 2
    private var mDecimalFormat: DecimalFormat = DecimalFormat("00")

    // 倒计时
    private var mCountDownTimer: CountDownTimer? = null
    private var mChargeExitListener: ChargeExitListener? = null
    /**
     * When true, refreshPayMethodVisible shows only Alipay and selects it, whatever the channel
     * flags say.
     */
    private var mIsAgreement: Boolean = false

    /**
     * onCancel is called from the close button. onPayConfirmed gets the selected method code from
     * the pay button.
     */
    interface ChargeExitListener {
        fun onCancel()
        fun onPayConfirmed(paywayType: Int)
    }

    private fun refreshLeftTimeViews(leftTime: Long) {
    }

    @SuppressLint("SetTextI18n")
    private fun refreshChargeExitViews() {
        // This local copy shadows the field, so the code below reads a value that is not null.
        val mShowCoupon = mShowCoupon ?: return

        // Both daily-price views show the same text, built from the sale price plus the discount
        // amount.
        binding.everyDayPriceView1.text = "日常价\n￥${mShowCoupon.getSalePrice() + mShowCoupon.getDiscountAmount()}"
        binding.everyDayPriceView2.text = "日常价\n￥${mShowCoupon.getSalePrice() + mShowCoupon.getDiscountAmount()}"

        binding.countPriceView.text = "${mShowCoupon.getSalePrice()}"
        binding.countPriceTitle.text = "${mShowCoupon.getDiscountAmount()}"

        binding.realPriceView1.text = "限时价"
        binding.realPriceView2.text = "￥"
        binding.realPriceView3.text = "${mShowCoupon.getSalePrice()}"
    }

    private fun startCountDownTimer() {
        // The old timer is cancelled first so a restart from onFinish never leaves two timers
        // running.
        mCountDownTimer?.cancel()
        val leftTime = ExamCountdown.getLeftTimeMillis()
        // It ticks every 50 ms, about 20 times a second, until the time from ExamCountdown runs
        // out.
        mCountDownTimer = object : CountDownTimer(leftTime, 50) {
            override fun onFinish() {
                // It restarts with a new left time, so the countdown loops until onDismiss cancels
                // it.
                startCountDownTimer()
            }

            override fun onTick(millisUntilFinished: Long) {
                refreshLeftTimeViews(millisUntilFinished)
            }
        }
        mCountDownTimer?.start()
    }

    private fun refreshPayMethodVisible() {
        val hitWXPay = AppConfig.isWxPayEnabled()
        val hitAliPay = AppConfig.isAliPayEnabled()
        if (hitWXPay && !hitAliPay) {
            // 支持微信支付渠道
            binding.weipayView.visibility = View.VISIBLE
            binding.weipayView.gravity = Gravity.CENTER
            // 只支持微信购买，不展示支付宝
            binding.alipayView.visibility = View.GONE
            // 默认微信支付
            mSelectPayMethod = 2
        } else if (!hitWXPay && hitAliPay) {
            // 只支持支付宝支持
            binding.weipayView.visibility = View.GONE
            binding.alipayView.visibility = View.VISIBLE
            binding.alipayView.gravity = Gravity.CENTER
            // Alipay-only overrides any earlier selection.
            mSelectPayMethod = 1
        } else {
            // 微信、支付宝都支持
            binding.weipayView.visibility = View.VISIBLE
            // This branch also runs when neither flag is set. Both views are shown, and
            // mSelectPayMethod keeps its default or the value from setCurrentPayMethod.
            binding.weipayView.gravity = Gravity.CENTER
            binding.alipayView.visibility = View.VISIBLE
            binding.alipayView.gravity = Gravity.CENTER
        }


        //协议限制
        if (mIsAgreement) {
            // This runs after the channel branches, so the agreement overrides them, even when
            // only WeChat is enabled.
            binding.weipayView.visibility = View.GONE
            binding.alipayView.visibility = View.VISIBLE
            binding.alipayView.gravity = Gravity.CENTER
            mSelectPayMethod = 1
        }
        // The selected state of the views follows mSelectPayMethod. Any value other than 2 marks
        // Alipay as selected.
        if (mSelectPayMethod == 2) {
            binding.weipayView.setSelected(true)
            binding.alipayView.setSelected(false)
        } else {
            binding.weipayView.setSelected(false)
            binding.alipayView.setSelected(true)
        }
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?,
        attachToParent: Boolean): ChargeGuideBinding {
        return ChargeGuideBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onInitializeView(savedInstanceState: Bundle?) {
        binding.closeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The dialog is dismissed before the listener is told, the same order the pay
                // button uses.
                dismissAllowingStateLoss()
                mChargeExitListener?.onCancel()
            }
        })
        binding.bottomChargeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                dismissAllowingStateLoss()
                // This passes whichever method is selected right now, set by the click listeners
                // or by refreshPayMethodVisible.
                mChargeExitListener?.onPayConfirmed(mSelectPayMethod)
            }
        })

        binding.weipayView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                binding.weipayView.setSelected(true)
                binding.alipayView.setSelected(false)
                // The two views act as a toggle, so selecting one clears the other.
                mSelectPayMethod = 2
            }
        })
        binding.alipayView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                binding.weipayView.setSelected(false)
                binding.alipayView.setSelected(true)
                mSelectPayMethod = 1
            }
        })

        // The title image is loaded from a remote address, not from the layout.
        ImageLoader.loadImage(binding.titleView, "https://cdn.vendor.example/paper/assets/vip_charge_guide_title.png")

        // Pay methods are resolved before the timer starts, and each of these reads state set by
        // the setters.
        refreshPayMethodVisible()
        refreshChargeExitViews()
        startCountDownTimer()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Cancelling here also stops the restart in onFinish, which would otherwise keep the
        // countdown going after the dialog closes.
        if (null != mCountDownTimer) {
            mCountDownTimer?.cancel()
        }
    }

    fun setCurrentPayMethod(payMethod: Int) {
        // This only takes effect before onInitializeView, and refreshPayMethodVisible replaces it
        // when only one channel is enabled or the agreement flag is set.
        mSelectPayMethod = payMethod
    }

    fun setIsAgreement(agreement: Boolean) {
        // Must be set before onInitializeView, where refreshPayMethodVisible reads it.
        mIsAgreement = agreement
    }

    fun setOnChargeExitListener(listener: ChargeExitListener?) {
        mChargeExitListener = listener
    }

    fun setShowCoupon(coupon: ExamCouponEntity?) {
        // The prices are filled in from this coupon once, during onInitializeView, so setting it
        // later changes nothing on screen.
        mShowCoupon = coupon
    }
}
