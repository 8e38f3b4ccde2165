/*
 * Runs a membership purchase screen: it loads plans through the view model, shows a lifetime plan
 * and a roughly one-year plan, lets the user pick WeChat or Alipay, and pays through PayManager. A
 * tap on the bottom button goes to startPurchase, which checks the network and login. It then
 * calls payWithChannel, which checks the product, the agreement box and any payment in progress
 * before it builds a PayRequest. All handlers share selectedProduct, payMethod, the paying flag
 * and loadingDialog. The close button and back press first call showChargeExitIfEligible, whose
 * dialog can start a purchase again with its own source. A banner ViewPager2 moves forward through
 * the adapter's callback and wraps to the first page.
 */
package com.zalnevan.exampaper.module.uservip

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsReporter
import app.account.AccountManager
import app.exam.binding.ExamVipStartBinding
import app.vip.adapter.LottieStartAdapter
import account.facade.UserCenterManager
import callback.LoginCallback
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.config.AppConfig
import com.zalnevan.exampaper.module.ucenter.objects.ExamVIPProduct
import com.zalnevan.exampaper.module.uservip.widget.ExamChargeExitDialog
import com.zalnevan.exampaper.module.uservip.widget.ExamMemberServDialog
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.NetworkUtils
import com.dordenia.common.utils.ToastUtils
import com.dordenia.common.widget.LoadingToast
import logging.AppLog
import java.text.DecimalFormat
import pay.PayCallback
import pay.PayManager
import pay.PayRequest
import listener.DebouncedClickListener
import identity.UserIdHelper
import coupon.CouponRepository
import link.span.LinkSpan
import movement.ClickableMovementMethod
import viewmodel.VipStartViewModel

class ExamVipStartActivity : KiiBaseActivity<ExamVipStartBinding>() {

    companion object {
        const val EXTRA_FROM = "extra_from"

        /**
         * Puts the origin only when it is non-null and non-empty, so an empty string leaves the
         * extra absent and `from` stays null in onHandleExtras.
         */
        fun launch(context: Context?, from: String?) {
            val extras = Bundle()
            if (from != null && from.isNotEmpty()) {
                extras.putString(EXTRA_FROM, from)
            }
            ActivityNavigator.startActivity(context, ExamVipStartActivity::class.java, extras)
        }
    }

    /**
     * Delivers products through productsLiveData as a Pair whose first element is the product
     * list.
     */
    private val viewModel by viewModels<VipStartViewModel>()
    // 1: Alipay, 2: WeChat
    private var payMethod = 2
    /**
     * Set true just before PayManager.pay and cleared by every pay callback and by onResume; while
     * true, payWithChannel refuses a second request.
     */
    private var paying = false
    /**
     * Read from the launch extras; it is the default source for startPurchase and is sent as
     * "from" in the PayRequest extras.
     */
    private var from: String? = null

    /**
     * The product the bottom button pays for; bindProducts, the two plan containers and the
     * exit-dialog path all set it.
     */
    private var selectedProduct: ExamVIPProduct? = null
    private var loadingDialog: LoadingToast? = null
    private var chargeButtonAnimation: Animation? = null
    private var pagerAdapter: LottieStartAdapter? = null
    /**
     * Always true, so autoScrollPage wraps to page 0 after the last page instead of stopping.
     */
    private val loopEnabled = true
    /**
     * Keeps up to two decimals and drops trailing zeros, so 9.9 prints as "9.9".
     */
    private val priceFormat = DecimalFormat("0.##")
    /**
     * Filled by bindProducts from the product whose type is 3.
     */
    private var lifetimeProduct: ExamVIPProduct? = null
    /**
     * Filled by bindProducts from a product whose days are within 10 of 365.
     */
    private var yearProduct: ExamVIPProduct? = null
    /**
     * Set while the exit dialog is showing; both of its listener callbacks clear it.
     */
    private var chargeExitDialog: ExamChargeExitDialog? = null

    override fun isImmersiveStatusBar(): Boolean = true

    override fun inflateBinding(inflater: LayoutInflater) = ExamVipStartBinding.inflate(inflater)

    override fun onHandleExtras(bundle: Bundle?) {
        if (bundle != null) {
            from = bundle.getString(EXTRA_FROM)
        }
        viewModel.setRefreshDelay(50L)
    }

    @SuppressLint("SetTextI18n")
    override fun initializeViews() {
        AnalyticsReporter.reportEvent("kpcz_open")

        // If the animation fails to load, the field stays null instead of crashing setup.
        chargeButtonAnimation = try {
            AnimationUtils.loadAnimation(this, R.anim.anim_vip_charge_button)
        } catch (error: Throwable) {
            null
        }

        // The exit dialog takes priority; the close event is reported and the screen finished only
        // when no dialog was shown.
        getBinding().vipStartTitleClose.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (showChargeExitIfEligible()) {
                    return
                }
                AnalyticsReporter.reportEvent("kpcz_fh")
                finishActivity()
            }
        })
        getBinding().vipChargeRuleView.text = getAgreementText()
        // Lets the link span inside the agreement text receive taps.
        getBinding().vipChargeRuleView.movementMethod = ClickableMovementMethod
        // Toggles isSelected on the rule view; payWithChannel reads that flag as "agreement
        // accepted".
        getBinding().vipChargeRuleContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                getBinding().vipChargeRuleView.isSelected = !getBinding().vipChargeRuleView.isSelected
            }
        })

        // The adapter calls back with a page index, which drives autoScrollPage.
        pagerAdapter = LottieStartAdapter {
            autoScrollPage(it)
        }
        getBinding().vipStartBannerView.adapter = pagerAdapter
        getBinding().vipStartBannerView.offscreenPageLimit = 1
        // Keeps the adapter's selected position in step with page changes, whether from a swipe or
        // from auto-scroll.
        getBinding().vipStartBannerView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pagerAdapter?.selectPosition(position)
            }
        })
        // Tells the adapter the current item 100 ms after setup, which covers the starting page
        // before any page change.
        postRunnable(Runnable { syncAdapterPosition() }, 100)

        viewModel.productsLiveData.observe(this) {
            onProductsLoaded(it)
        }
        // onLoginStateChanged acts only on a "login_success" value.
        AccountManager.getVipLiveData().observe(this) {
            onLoginStateChanged(it)
        }

        // Strikes through the original price so it reads as the crossed-out price.
        getBinding().vspForeverOriginView.paintFlags =
            getBinding().vspForeverOriginView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Selecting the lifetime card swaps the selected state of the two containers and points
        // selectedProduct at lifetimeProduct.
        getBinding().vipStartProductForeverContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                getBinding().vipStartProductForeverContainer.isSelected = true
                getBinding().vipStartProductOtherContainer.isSelected = false
                selectedProduct = lifetimeProduct
                refreshPayButton()
            }
        })
        getBinding().vspOtherOriginView.paintFlags =
            getBinding().vspOtherOriginView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Same as the lifetime card but for yearProduct; if no product matched a year,
        // selectedProduct becomes null.
        getBinding().vipStartProductOtherContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                getBinding().vipStartProductForeverContainer.isSelected = false
                getBinding().vipStartProductOtherContainer.isSelected = true
                selectedProduct = yearProduct
                refreshPayButton()
            }
        })

        // Retry goes back to the loading state; the result comes back through productsLiveData.
        getBinding().vipStartEmptyView.setRetryButtonListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                showLoadingView()
                viewModel.loadProducts()
            }
        })

        getBinding().vipStartPayMethodWechat.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                AnalyticsReporter.reportEvent("kpcz_wxcz")
                payMethod = 2
                refreshPayMethod()
            }
        })
        getBinding().vipStartPayMethodAlipay.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                AnalyticsReporter.reportEvent("kpcz_alipay")
                payMethod = 1
                refreshPayMethod()
            }
        })
        // Order matters: updatePayMethodVisibility picks payMethod from config first, then
        // refreshPayMethod shows it as selected.
        updatePayMethodVisibility()
        refreshPayMethod()

        getBinding().vipStartBottomButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                AnalyticsReporter.setUserId("chongzhi_kaitong")
                AnalyticsReporter.reportEvent("kpcz_ktan")
                startPurchase()
            }
        })

        // The screen starts in the loading state until onProductsLoaded switches it to content or
        // error.
        showLoadingView()
    }

    override fun loadData() {
        viewModel.loadProducts()
    }

    override fun onActivityDestroy() {
        super.onActivityDestroy()
        pagerAdapter?.stopCurrent()
    }

    override fun onBackPressed() {
        if (showChargeExitIfEligible()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Dismisses the paying dialog when leaving the screen, for example while an external payment
     * app is in front.
     */
    override fun onPause() {
        super.onPause()
        dismissLoadingDialog()
        pagerAdapter?.stopCurrent()
    }

    override fun onResume() {
        super.onResume()
        // Clears the in-progress flag on every return to the screen, even when no pay callback has
        // arrived.
        paying = false
        PayManager.releaseWx()
        pagerAdapter?.resumeCurrent()
    }

    override fun getStatusBarColor(): Int? = -1

    override fun getStatusBarView(): View = getBinding().vipStartStatusView

    private fun syncAdapterPosition() {
        pagerAdapter?.selectPosition(getBinding().vipStartBannerView.currentItem)
    }

    @Suppress("UNCHECKED_CAST")
    private fun onProductsLoaded(pair: Pair<*, *>) {
        // Null or empty shows the error view, but bindProducts still runs (it returns early) and
        // refreshPayButton uses whatever selectedProduct already holds.
        val list = pair.first as List<ExamVIPProduct>?
        if (list.isNullOrEmpty()) {
            showErrorView()
        } else {
            showContentView()
        }
        bindProducts(list)
        refreshPayButton()
    }

    private fun onLoginStateChanged(pair: Pair<*, *>?) {
        // Shows the already-member dialog only after a successful login by a user who is already
        // VIP.
        if (pair?.second as String? == "login_success") {
            if (AccountManager.isVip()) {
                showAlreadyMemberDialog()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshPayButton() {
        val product = selectedProduct
        val price = product?.price ?: 0f
        val originPrice = product?.originPrice ?: 0f
        val desc = product?.desc
        // A missing product gives 0f for both prices and takes this branch; a product needs both
        // prices above zero to reach the type check.
        if (originPrice <= 0f || price <= 0f) {
            getBinding().vipStartBottomPrice.text = "立即开通"
            getBinding().vipStartBottomDesc.visibility = View.GONE
        } else {
            // type 3 is the lifetime product
            if (product?.type == 3) {
                getBinding().vipStartBottomPrice.text = "永久使用"
            } else {
                getBinding().vipStartBottomPrice.text = "立即开通"
            }
            getBinding().vipStartBottomDesc.visibility = View.GONE
        }
    }

    private fun refreshPayMethod() {
        // A payMethod other than 1 or 2 leaves both options unselected.
        getBinding().vipStartPayMethodWechat.isSelected = payMethod == 2
        getBinding().vipStartPayMethodAlipay.isSelected = payMethod == 1
    }

    private fun updatePayMethodVisibility() {
        val wechatEnabled = AppConfig.isWechatPayEnabled
        val alipayEnabled = AppConfig.isAlipayPayEnabled
        // Only WeChat enabled shows WeChat alone; only Alipay enabled shows Alipay alone; any
        // other mix shows both and defaults to WeChat.
        if (wechatEnabled && !alipayEnabled) {
            getBinding().vipStartPayMethodWechat.visibility = View.VISIBLE
            getBinding().vipStartPayMethodAlipay.visibility = View.GONE
            payMethod = 2
            return
        }
        if (!wechatEnabled && alipayEnabled) {
            getBinding().vipStartPayMethodWechat.visibility = View.GONE
            getBinding().vipStartPayMethodAlipay.visibility = View.VISIBLE
            payMethod = 1
            return
        }
        getBinding().vipStartPayMethodWechat.visibility = View.VISIBLE
        getBinding().vipStartPayMethodAlipay.visibility = View.VISIBLE
        payMethod = 2

    }

    @SuppressLint("SetTextI18n")
    fun bindProducts(list: List<ExamVIPProduct>?) {
        if (list.isNullOrEmpty()) return
        // Later matches overwrite earlier ones, so the last matching product of each kind wins,
        // and one product can fill both fields. Fields are not reset first, so values from an
        // earlier list stay when a new list lacks a match.
        for (product in list) {
            if (product.type == 3) {
                lifetimeProduct = product
            }
            // For example, 360 days gives a gap of 5 and matches; 376 gives 11 and does not.
            if (Math.abs(product.days - 365) <= 10) {
                yearProduct = product
            }
        }
        // Falls back to the first list item when there is no type-3 product.
        selectedProduct = lifetimeProduct ?: list.first()
        getBinding().vipStartProductForeverContainer.isSelected = true
        getBinding().vipStartProductOtherContainer.isSelected = false

        getBinding().vspForeverTitleView.text = lifetimeProduct?.name
        // A missing product shows "--" for the price and "￥--" for the original price.
        getBinding().vspForeverPriceView.text = lifetimeProduct?.let { formatPrice(it.price) } ?: "--"
        getBinding().vspForeverOriginView.text = lifetimeProduct?.let { "￥" + formatPrice(it.originPrice) } ?: "￥--"

        getBinding().vspOtherTitleView.text = yearProduct?.name
        getBinding().vspOtherPriceView.text = yearProduct?.let { formatPrice(it.price) } ?: "--"
        getBinding().vspOtherOriginView.text = yearProduct?.let { "￥" + formatPrice(it.originPrice) } ?: "￥--"
    }

    /**
     * The exit dialog passes "vip_exit_dialog" as the source; the other callers use the launch
     * origin.
     */
    private fun startPurchase(source: String? = from) {
        AnalyticsReporter.setUserId("splash_start_pay_button")

        if (!NetworkUtils.isAnyNetworkConnected(this)) {
            ToastUtils.showToast("网络未连接，请连网后重试")
            return
        }

        // Pays at once when logged in or when login is bypassed; otherwise it logs in first and
        // pays only on success, and a failed login does nothing more.
        if (UserCenterManager.isLoggedIn() || AppConfig.isLoginBypassed) {
            payWithChannel(source)
        } else {
            UserCenterManager.startLogin(this, null, object : LoginCallback {
                override fun onResult(success: Boolean, errorMsg: String?) {
                    if (success) {
                        payWithChannel(source)
                    }
                }
            })
        }
    }

    /**
     * Returns true only after it has shown the dialog, so callers skip their own exit. It needs
     * UserVipState.isVip() true, no valid subscription and a stored coupon.
     */
    private fun showChargeExitIfEligible(): Boolean {
        if (!UserVipState.isVip()) {
            return false
        }

        if (AccountManager.hasValidSubscription()) {
            return false
        }
        val coupon = CouponRepository.getCoupon() ?: return false

        // Switches the page to the lifetime plan before the dialog opens, so a purchase from the
        // dialog buys that plan.
        selectedProduct = lifetimeProduct
        getBinding().vipStartProductForeverContainer.isSelected = true
        getBinding().vipStartProductOtherContainer.isSelected = false
        refreshPayButton()

        val dialog = ExamChargeExitDialog()
        dialog.setCurrentPayMethod(payMethod)
        dialog.setShowCoupon(coupon)
        dialog.setCancelOutside(false)
        dialog.setOnChargeExitListener(object : ExamChargeExitDialog.ChargeExitListener {
            // Uses the payment method chosen in the dialog, shows it on the page, then runs the
            // normal purchase path.
            override fun onPayConfirmed(payMethod: Int) {
                AnalyticsReporter.setUserId("chongzhi_tckaitong")
                AnalyticsReporter.reportEvent("chonzhi_vipadkaitong")
                chargeExitDialog = null
                this@ExamVipStartActivity.payMethod = payMethod
                refreshPayMethod()
                startPurchase(source = "vip_exit_dialog")
            }

            // Declining the offer closes the screen.
            override fun onCancel() {
                AnalyticsReporter.reportEvent("chonzhi_vipadoff")
                chargeExitDialog = null
                finishActivity()
            }
        })
        dialog.show(supportFragmentManager, "charge_exit")
        chargeExitDialog = dialog
        UserVipState.enableOverride()
        return true
    }

    private fun payWithChannel(source: String?) {
        val product = selectedProduct
        // With no product yet, it asks the view model to reload instead of paying.
        if (product == null) {
            ToastUtils.showToast("未获取到产品信息，请稍后重试")
            viewModel.loadProducts()
            return
        }

        // If the agreement is not accepted, the dialog's confirm marks it accepted and calls this
        // method again with the same source.
        if (!getBinding().vipChargeRuleView.isSelected) {
            showMemberAgreementDialog(source)
            return
        }

        if (paying) {
            ToastUtils.showToast("支付中，请稍后...")
            return
        }

        val extra = mutableMapOf<String, String>()
        // The "from" extra is added only when a source exists.
        if (source != null) {
            extra["from"] = source
        }

        val request = PayRequest(
            userToken = UserCenterManager.accessToken,
            userId = UserIdHelper.getUserId(),
            productId = product.productId,
            payType = getPayChannelType(),
            payMethod = payMethod,
            subPayMethod = 0,
            extras = extra,
        )
        AppLog.info("VIPCharge", "start to pay: [userId: ${request.userId}], " +
                "[channel: ${request.payType}], [method: ${request.payMethod}]")
        // The flag is set and the loading dialog shown before the call, so repeat taps get the "in
        // progress" toast.
        paying = true
        showPayingDialog()
        PayManager.pay(this, request, object : PayCallback {
            override fun onFailed(code: Int, msg: String?) {
                AppLog.error("VIPCharge", "pay failed: $code, $msg")
                paying = false
                dismissLoadingDialog()
                if (code == 6) {
                    // 微信未安装
                    ToastUtils.showToast("支付失败，请安装微信后重试")
                } else {
                    showPayFailedDialog()
                }
                // Asks for fresh VIP info after a failure too, with true as its argument.
                AccountManager.fetchVipInfo(true)
            }

            override fun onCancel() {
                paying = false
                dismissLoadingDialog()
                ToastUtils.showToast("取消支付")
            }

            override fun onSuccess() {
                paying = false
                dismissLoadingDialog()
                ToastUtils.showToast("支付成功，您已成为超级会员")
                AccountManager.fetchVipInfo(true)
                // When payment went through without a login (the bypass path), it asks the user to
                // log in and closes the screen whatever the login result is.
                if (!UserCenterManager.isLoggedIn()) {
                    UserCenterManager.startLogin(this@ExamVipStartActivity, null, object : LoginCallback {
                        override fun onResult(success: Boolean, errorMsg: String?) {
                            finishActivity()
                        }
                    })
                } else {
                    finishActivity()
                }
            }
        })
    }

    private fun showMemberAgreementDialog(source: String?) {
        val dialog = ExamMemberServDialog()
        dialog.setCancelOutside(false)
        dialog.setCallback(object : ExamMemberServDialog.DialogCallback {
            override fun onConfirm() {
                getBinding().vipChargeRuleView.isSelected = true
                payWithChannel(source)
            }

            // Closing does nothing, so the agreement stays unaccepted and no payment starts.
            override fun onClose() {
            }
        })
        dialog.show(supportFragmentManager, "agree_member")
    }

    private fun dismissLoadingDialog() {
        // dismissAllowingStateLoss lets this run from onPause after the state has been saved.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    /**
     * The three view-state methods each show one of the loading, empty and content views and hide
     * the other two.
     */
    private fun showContentView() {
        getBinding().vipStartLoadingView.visibility = View.GONE
        getBinding().vipStartEmptyView.visibility = View.GONE
        getBinding().vipStartContentView.visibility = View.VISIBLE
    }

    private fun showLoadingView() {
        getBinding().vipStartLoadingView.visibility = View.VISIBLE
        getBinding().vipStartEmptyView.visibility = View.GONE
        getBinding().vipStartContentView.visibility = View.GONE
    }

    private fun showErrorView() {
        getBinding().vipStartLoadingView.visibility = View.GONE
        getBinding().vipStartEmptyView.visibility = View.VISIBLE
        getBinding().vipStartContentView.visibility = View.GONE
    }

    private fun showPayingDialog() {
        // Dismisses any earlier loading dialog so that only one is held in loadingDialog.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = ToastUtils.showLoading(this, "请稍后...")
    }

    private fun showAlreadyMemberDialog() {
        val dialog = ExamUsualImageDialog()
        dialog.setContentString("您当前已是会员用户，是否需要返回上层页面？")
        dialog.setConfirmString("返回上层")
        dialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            // Closes the screen whatever isConfirm holds.
            override fun onConfirm(isConfirm: Boolean) {
                finishActivity()
            }
        })
        dialog.show(supportFragmentManager, "vip_exit")
    }

    private fun showPayFailedDialog() {
        val dialog = ExamUsualImageDialog()
        dialog.setTitleString("支付失败")
        dialog.setContentString("支付失败，请重新支付")
        dialog.setContentGravity(Gravity.CENTER)
        dialog.show(supportFragmentManager, "pay_failed")
    }

    private fun finishActivity() {
        finish()
    }

    private fun getPayChannelType(): Int {
        // Unknown methods fall back to channel type 1.
        return when (payMethod) {
            1 -> AppConfig.getAlipayChannelType()
            2 -> AppConfig.getWechatChannelType()
            else -> 1
        }
    }

    private fun formatPrice(price: Float): String {
        // For example, 19.9 gives round(1990) % 100 = 90 and prints "19.9"; 30.0 gives 0 and
        // prints "30"; 30.004 gives round(3000.4) = 3000, so 0, and prints "30".
        val cent = Math.round(price * 100) % 100
        return if (cent > 0) {
            priceFormat.format(price)
        } else {
            price.toInt().toString()
        }
    }

    fun getAgreementText(): Spanned {
        val sb = SpannableStringBuilder()
        sb.append("已阅读并同意")
        // Span bounds come from the builder length, so the link covers only the bracketed title.
        val from = sb.length
        sb.append("《会员服务协议》")
        val to = sb.length
        sb.setSpan(LinkSpan(2), from, to, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return sb
    }

    private fun scrollToPageDelayed(page: Int) {
        // Posts with no delay, so the page change runs after the current callback returns.
        postRunnable(Runnable {
            setPageIfAttached(page)
        })
    }

    private fun setPageIfAttached(targetPage: Int) {
        // Guards against a runnable that runs after the activity is no longer alive.
        if (isActivityAlive()) {
            getBinding().vipStartBannerView.currentItem = targetPage
        }
    }

    private fun autoScrollPage(currentPage: Int) {
        // Ignores callbacks from pages that are not current. For example, with 3 items, page 2
        // gives next page 3, which is not below 3, so it wraps to 0. With no adapter the count is
        // 0 and it always wraps.
        if (currentPage == getBinding().vipStartBannerView.currentItem) {
            val nextPage = currentPage + 1
            if (nextPage < (pagerAdapter?.itemCount ?: 0)) {
                scrollToPageDelayed(nextPage)
            } else if (loopEnabled) {
                scrollToPageDelayed(0)
            }
        }
    }

}
