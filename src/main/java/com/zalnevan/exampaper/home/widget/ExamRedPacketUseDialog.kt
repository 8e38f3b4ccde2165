/*
 * Presents a coupon in a dialog as wide as the screen and keeps a countdown timer going while it
 * is shown. onInitializeView sets up the close and image buttons, writes price, title and
 * description once from the selected coupon, and then starts the timer, so setCouponValues has to
 * be called before the view is initialised. Tapping the image opens the VIP charge screen with the
 * selected coupon's product id, and onDismiss cancels the timer.
 */
package com.zalnevan.exampaper.home.widget

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import countdown.ExamCountdown

import app.exam.binding.RedPacketUseDialogBinding

import com.zalnevan.exampaper.home.module.mine.objects.ExamCouponEntity
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.AppInfoUtils

import java.text.DecimalFormat


import listener.DebouncedClickListener

/**
 * 弹窗：红包-使用
 */
class ExamRedPacketUseDialog : KiiBaseDialog<RedPacketUseDialogBinding>() {

    private var mDecimalFormat = DecimalFormat("00")
    private var mCountDownTimer: CountDownTimer? = null

    private var mCouponValues: List<ExamCouponEntity>? = null
    private var mProductId: Int = 0

    override fun getDialogWidth(): Int {
        return AppInfoUtils.getScreenWidth()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attach: Boolean
    ): RedPacketUseDialogBinding {
        return RedPacketUseDialogBinding.inflate(inflater, root, attach)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancels the timer on close; otherwise it, and the restart triggered in onFinish, would
        // go on running with the dialog gone.
        mCountDownTimer?.cancel()
    }

    override fun onInitializeView(savedInstanceState: Bundle?) {
        getBinding().closeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                dismissAllowingStateLoss()
            }
        })
        getBinding().imageView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // Dismisses before launching the charge screen, which gets a fixed source tag and
                // the product id saved by refreshRedPacketViews.
                dismissAllowingStateLoss()
                ExamVipChargeActivity.launch(
                    context,
                    "home_dialog_yhq_lq",
                    mProductId
                )
            }
        })

        refreshRedPacketViews()
        startCountDownTimer()
    }

    fun setCouponValues(values: List<ExamCouponEntity>?) {
        this.mCouponValues = values
    }

    /**
     * The last preferred or default coupon wins and is excluded from the second list. Without one,
     * the first of the remaining coupons supplies the first value. A null list yields an empty
     * second list.
     */
    private fun getShowCouponValues(): Pair<ExamCouponEntity?, List<ExamCouponEntity>> {
        val couponEntities = mutableListOf<ExamCouponEntity>()
        var levelOne: ExamCouponEntity? = null
        mCouponValues?.forEach {
            if (it.isPreferred() || it.isDefault()) {
                levelOne = it
            } else {
                couponEntities.add(it)
            }
        }
        // E.g. [A plain, B default, C preferred] yields C and [A], while two plain coupons [A, D]
        // yield A and [A, D].
        return Pair(levelOne ?: couponEntities.firstOrNull(), couponEntities)
    }

    @SuppressLint("SetTextI18n")
    private fun refreshRedPacketViews() {
        val couponPair = getShowCouponValues()
        val familyEntity = couponPair.first
        // Without a coupon the views keep their layout text and mProductId remains 0, and that 0
        // is what a tap on the image passes on.
        familyEntity ?: return

        // The original price in the description is pay price plus discount: a pay price of 49 with
        // a discount of 10 shows 59 and a saving of 10.
        mProductId = familyEntity.getProductId()
        // 当前优惠金额
        getBinding().priceView.setText( familyEntity.getDiscount().toString())
        // 优惠券标题
        getBinding().nameView.setText( familyEntity.getTitle().toString())
        // 优惠券描述
        getBinding().descView.setText(
            "原价" + (familyEntity.getPayPrice() + familyEntity.getDiscount())
                    + "，使用优惠券立省" + familyEntity.getDiscount() + "元"
        )
    }

    private fun startCountDownTimer() {
        mCountDownTimer?.cancel()
        // Lasts for the value ExamCountdown.remainingMillis() gives when created, calling onTick
        // roughly every second.
        mCountDownTimer = object : CountDownTimer(ExamCountdown.remainingMillis(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                refreshLeftTimeViews(millisUntilFinished)
            }

            override fun onFinish() {
                // Creates a fresh timer from a new remainingMillis() reading, so the countdown
                // keeps going after each run until dismissal cancels it.
                startCountDownTimer()
            }
        }
        mCountDownTimer?.start()
    }

    private fun refreshLeftTimeViews(millisUntilFinished: Long) {
    }

}
