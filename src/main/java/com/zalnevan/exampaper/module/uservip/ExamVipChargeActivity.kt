/*
 * Runs the VIP purchase page: product lists arrive from the view model, are shown in a horizontal
 * list, and the selected product is paid for through PayManager with the chosen payment method.
 * Each product update goes through updateProducts, which chooses the selection, and then
 * refreshPriceUi, which rebuilds the button label, agreement text, description and coupon badge
 * from that selection. payMethod and isPaying are shared state: payMethod is written by
 * initPayMethod, the method buttons, product clicks, subscription products and the exit dialog,
 * and it is read when the request is built; isPaying rejects a second payment until a pay callback
 * or onResume clears it. The title back button, the system back key and the home item first call
 * tryShowExitDialog, which can offer a coupon before closePage marks the countdown as abandoned.
 */
package com.zalnevan.exampaper.module.uservip

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.account.AccountManager
import app.analytics.AnalyticsReporter
import app.exam.binding.ExamActivityVipChargeBinding
import app.vip.adapter.ExamPrivilegeAdapter
import app.vip.adapter.ExamUserPraiseAdapter
import app.vip.adapter.ExamVipProductAdapter
import app.vip.adapter.LottieStartAdapter
import account.facade.UserCenterManager
import callback.LoginCallback
import countdown.ExamCountdown
import kefu.KefuLauncher
import link.span.LinkSpan
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.config.AppConfig
import com.zalnevan.exampaper.module.ucenter.objects.ExamVIPProduct
import com.zalnevan.exampaper.module.uservip.objects.ExamPrivilegeData
import com.zalnevan.exampaper.module.uservip.widget.ExamChargeExitDialog
import com.zalnevan.exampaper.module.uservip.widget.ExamMemberServDialog
import com.zalnevan.exampaper.module.uservip.widget.ExamPrivilegeTabWidget
import com.zalnevan.exampaper.module.webview.ExamWebViewActivity
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.AppInfoUtils
import com.dordenia.common.utils.NetworkUtils
import com.dordenia.common.utils.SpanTextBuilder
import com.dordenia.common.utils.ToastUtils
import com.dordenia.common.widget.LoadingToast
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import logging.AppLog
import density.DensityUtils
import movement.ClickableMovementMethod
import java.text.DecimalFormat
import java.util.LinkedHashMap
import pay.PayCallback
import pay.PayManager
import pay.PayRequest
import listener.DebouncedClickListener
import identity.UserIdHelper
import coupon.CouponRepository
import viewmodel.ExamVipChargeViewModel

class ExamVipChargeActivity : KiiBaseActivity<ExamActivityVipChargeBinding>() {

    companion object {
        
        /**
         * Log tag passed to AppLog for payment start and failure messages.
         */
        private const val TAG = "VIPCharge"
        /**
         * Bundle keys that readArguments reads back into from and vpId.
         */
        const val EXTRA_FROM = "extra_from"
        const val EXTRA_VPID = "extra_vpid"
        /**
         * Fragment tag used when the agreement dialog is shown.
         */
        private const val AGREEMENT_TAG = "agree_member"

        // Pay methods: 1 = Alipay, 2 = WeChat
        private const val PAY_METHOD_ALIPAY = 1
        private const val PAY_METHOD_WECHAT = 2

        
        /**
         * Puts from in the extras only when it is non-null and non-empty, so readArguments sees
         * null for an empty source; vpId is always stored, and 0 means no product is preselected
         * because updateProducts only matches when vpId > 0.
         */
        fun launch(context: Context?, from: String?, vpId: Int = 0) {
            val args = Bundle()
            if (from != null && from.isNotEmpty()) {
                args.putString(EXTRA_FROM, from)
            }
            args.putInt(EXTRA_VPID, vpId)

            ActivityNavigator.startActivity(context, ExamVipChargeActivity::class.java, args)
        }

        /** Opens the page with the product of the given coupon preselected. */
        fun start(context: Context?, from: String?, couponId: Int = 0) {
            // Finds the coupon with this id and passes its productId as vpId; when no coupon
            // matches, 0 is passed and the default selection applies.
            launch(context, from, CouponRepository.getCouponList().firstOrNull { it.couponId == couponId }?.productId ?: 0)
        }

        /**
         * Same as launch, with the product id used as vpId.
         */
        fun startActivity(context: Context?, from: String?, productId: Int) = launch(context, from, productId)
    }

    
    /**
     * Holds the current product selection, which refreshPriceUi, doPay and isCurrentProductSuper
     * all read through getSelectedProduct.
     */
    private var productAdapter: ExamVipProductAdapter? = null
    private var methodAdapter: ExamUserPraiseAdapter? = null
    private var privilegeAdapter: ExamPrivilegeAdapter? = null
    private var loadingDialog: LoadingToast? = null

    
    /**
     * Default item width read by the product list's layout manager; initViews sets it to a third
     * of the usable width and updateProducts replaces it for each new list.
     */
    private var itemWidth = 0f            
    /**
     * Stays null when the animation cannot be loaded, and playButtonAnimation then does nothing.
     */
    private var buttonAnimation: Animation? = null  
    private var pagerAdapter: LottieStartAdapter? = null
    /**
     * When true, tapping the last banner page scrolls back to the first one.
     */
    private val loopPages = true                
    private val twoDigitFormat = DecimalFormat("00")
    /**
     * Used by formatPrice; prints at most two decimals and drops trailing zeros.
     */
    private val decimalFormat = DecimalFormat("0.##")
    /**
     * Reference to the coupon exit dialog, cleared in both of the dialog's callbacks.
     */
    private var exitDialog: ExamChargeExitDialog? = null

    
    private val viewModel: ExamVipChargeViewModel by viewModels()
    private var from: String? = null
    /**
     * Starts as WeChat; initPayMethod overwrites it to match which payment methods the config
     * enables.
     */
    private var payMethod: Int = PAY_METHOD_WECHAT
    /**
     * Set just before PayManager.pay is called; cleared by success, failure, cancel and every
     * onResume.
     */
    private var isPaying: Boolean = false
    /**
     * Copied from the product when payment starts and cleared on failure or cancel; onPause reads
     * it together with isPaying.
     */
    private var isSuperVip: Boolean = false
    private var vpId: Int = 0

    
    override fun inflateBinding(inflater: LayoutInflater): ExamActivityVipChargeBinding {
        return ExamActivityVipChargeBinding.inflate(inflater)
    }

    override fun getStatusView(): View {
        return binding.vipChargeStatusView
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }

    /**
     * getInt returns 0 for a missing key, and a null bundle also gives 0. Every call also starts
     * the view model countdown with 50.
     */
    override fun readArguments(args: Bundle?) {
        from = args?.getString(EXTRA_FROM)
        vpId = args?.getInt(EXTRA_VPID) ?: 0
        viewModel.startCountdown(50)
    }

    /**
     * Builds the agreement sentence: a fixed prefix, the member service agreement title with a
     * LinkSpan, optionally the auto-renew agreement title, and a final full stop. start is taken
     * before each title is appended, so each span covers exactly that title, and
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later out of the span.
     */
    private fun buildAgreementText(showCharge: Boolean = false): Spanned {
        val ssb = SpannableStringBuilder("已阅读并同意")

        var start = ssb.length
        ssb.append("《会员服务协议》")
        ssb.setSpan(LinkSpan(2), start, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        if (showCharge) {
            ssb.append("与")
            start = ssb.length
            ssb.append("《自动续费协议》")
            // The auto-renew link opens the view model's agreement URL in the in-app web view and
            // is drawn in #1A7DC2 with no underline.
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val webUrl = viewModel.agreementUrl()
                    ExamWebViewActivity.launch(this@ExamVipChargeActivity, webUrl)
                }

                override fun updateDrawState(tp: TextPaint) {
                    tp.color = Color.parseColor("#1A7DC2")
                    tp.isUnderlineText = false
                }
            }, start, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        ssb.append("。")
        return ssb
    }

    
    /**
     * Sets up listeners, adapters and observers first and ends in the loading state; the product
     * observer switches to content or empty once data arrives.
     */
    override fun initViews() {
        AnalyticsReporter.setUserId("enterpay_$from")
        AnalyticsReporter.reportEvent("cz_open")

        binding.vipChargeTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (!tryShowExitDialog()) {
                    closePage()
                }
            }
        })

        // Failure to load the animation is ignored; buttonAnimation then stays null.
        try {
            buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_vip_charge_button)
        } catch (e: Throwable) {
            buttonAnimation = null
        }

        // The adapter's callback value is converted to Int and treated as the page that was
        // tapped.
        pagerAdapter = LottieStartAdapter { selectPageAt(it.toInt()) }
        binding.vipChargeBannerView.setAdapter(pagerAdapter)
        binding.vipChargeBannerView.offscreenPageLimit = 1
        binding.vipChargeBannerView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pagerAdapter?.selectPosition(position)
            }
        })
        // Besides onPageSelected, the current item is also passed to selectPosition after 100 ms.
        postDelayed({
            pagerAdapter?.selectPosition(binding.vipChargeBannerView.getCurrentItem())
        }, 100)

        
        // The result is a pair: first is the highlight flag and second is the product list. An
        // empty or null list shows the empty view, and updateProducts returns early for it, but
        // refreshPriceUi still runs with whatever selection the adapter already holds.
        viewModel.productsLiveData.observe(this) { result ->
            val showHighlight = result.first
            val products = result.second
            if (!products.isNullOrEmpty()) {
                showContent()
            } else {
                showEmpty()
            }
            updateProducts(showHighlight, products)
            refreshPriceUi()
        }

        viewModel.countdownLiveData.observe(this) { }

        // Reacts only to events whose second value is "login_success"; if the account is then VIP,
        // the user is offered a way to leave the page.
        AccountManager.vipLiveData.observe(this) {
            if (it?.second == "login_success") {
                val isVip = AccountManager.isVip()
                if (isVip) {
                    showExitVipDialog()
                }
            }
        }

        
        // Retry goes back to the loading state and reloads; the products observer then picks
        // content or empty.
        binding.vipChargeEmptyView.setRetryButtonListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                showLoadingState()
                viewModel.reload()
            }
        })

        // Example: a 1080 px wide screen at 3x density gives dp(10) = 30, so (1080 − 30) / 3 = 350
        // px per item.
        itemWidth = (AppInfoUtils.screenWidth() - DensityUtils.dp(10).toInt()) / 3f
        // Item views created without layout params get itemWidth as their width, read fresh on
        // each call, so the width set later by updateProducts applies to views created after it.
        binding.vipChargeRecyclerView.layoutManager = object : LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                return RecyclerView.LayoutParams(itemWidth.toInt(), RecyclerView.LayoutParams.WRAP_CONTENT)
            }
        }
        productAdapter = ExamVipProductAdapter(this)
        binding.vipChargeRecyclerView.adapter = productAdapter
        productAdapter?.setOnProductItemListener(object : ExamVipProductAdapter.OnProductClickListener {
            // A product counts as selectable only when the view model has a coupon for its
            // productId.
            override fun canSelect(product: ExamVIPProduct?): Boolean {
                return viewModel.getCouponByProductId(product?.productId) != null
            }

            // Picking a product resets the payment method: Alipay only when WeChat is disabled and
            // Alipay is enabled, otherwise WeChat. The method and price UI are then refreshed,
            // because a subscription product can override the method again.
            override fun onProductClick(product: ExamVIPProduct?) {
                val isWxEnabled = AppConfig.isWechatPayEnabled()
                val isAliEnabled = AppConfig.isAlipayEnabled()
                payMethod = if (!isWxEnabled && isAliEnabled) PAY_METHOD_ALIPAY else PAY_METHOD_WECHAT
                refreshPayMethodUi()
                refreshPriceUi()
            }
        })

        binding.vipChargePraiseRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        methodAdapter = ExamUserPraiseAdapter(this)
        binding.vipChargePraiseRecyclerView.adapter = methodAdapter

        
        binding.vipChargePayMethodWechat.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                AnalyticsReporter.reportEvent("cz_wxcz")
                payMethod = PAY_METHOD_WECHAT
                refreshPayMethodUi()
            }
        })

        // The tab listener only fires on a tab change, so the image for tab 0 is set directly
        // below.
        privilegeAdapter = ExamPrivilegeAdapter(this)
        binding.vipChargePrivilegeTabView.setTabData(privilegeAdapter?.privileges)
        binding.vipChargePrivilegeTabView.setOnPrivilegeTabListener(object : ExamPrivilegeTabWidget.OnPrivilegeTabListener {
            override fun onTabSelected(position: Int) {
                val privilege = privilegeAdapter?.getItem(position) as? ExamPrivilegeData
                if (privilege != null) {
                    binding.vipChargePrivilegeImageView.setImageResource(privilege.iconRes)
                }
            }
        })
        val privilege = privilegeAdapter?.getItem(0) as? ExamPrivilegeData
        if (privilege != null) {
            binding.vipChargePrivilegeImageView.setImageResource(privilege.iconRes)
        }

        binding.vipChargePayMethodAlipay.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                AnalyticsReporter.reportEvent("cz_alipay")
                payMethod = PAY_METHOD_ALIPAY
                refreshPayMethodUi()
            }
        })
        // initPayMethod sets visibility and the default method first; refreshPayMethodUi then
        // marks the matching button as selected.
        initPayMethod()
        refreshPayMethodUi()

        binding.vipChargeRuleView.text = buildAgreementText()
        // Without this movement method the ClickableSpan links in the agreement text would not
        // receive taps.
        binding.vipChargeRuleView.movementMethod = ClickableMovementMethod
        // The rule view's selected state is the agreement checkbox that doPay checks before
        // paying.
        binding.vipChargeRuleContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val selected = binding.vipChargeRuleView.isSelected
                binding.vipChargeRuleView.isSelected = !selected
            }
        })
        binding.vipChargeBottomButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                AnalyticsReporter.setUserId("chongzhi_kaitong")
                AnalyticsReporter.reportEvent("cz_ktan")
                // Uses this.from as the source, through the default parameter.
                startPay()
            }
        })

        showLoadingState()
        playButtonAnimation()
    }

    override fun retryLoad() {
        viewModel.reload()
    }

    
    /**
     * The status bar is made transparent and drawn over by the content, so top padding is added to
     * the toolbar and status view to keep them below it; the navigation bar uses white from
     * getNavigationBarColor.
     */
    override fun applyBarStyles() {
        UltimateBarX.statusBar(this)
            .transparent()
            .fitWindow(false)
            .light(isStatusBarLight())
            .apply()
        UltimateBarX.addStatusBarTopPadding(binding.vipChargeToolbarView)
        UltimateBarX.addStatusBarTopPadding(getStatusView())

        val navColor = getNavigationBarColor()
        UltimateBarX.navigationBar(this)
            .color(navColor)
            .light(isNavigationBarLight())
            .apply()
    }

    override fun getNavigationBarColor(): Int {
        return Color.WHITE
    }

    /**
     * Acts only when the tapped page is already the current one: it moves to the next page, or
     * wraps to 0 on the last page. With 3 pages, a tap on page 2 checks 3 < 3, which is false, so
     * it scrolls to 0; a null adapter gives a count of 0 and also wraps to 0.
     */
    private fun selectPageAt(position: Int) {
        if (position == binding.vipChargeBannerView.getCurrentItem()) {
            if (position + 1 < pagerAdapter?.getItemCount() ?: 0) {
                postScrollTo(position + 1)
            } else if (loopPages) {
                postScrollTo(0)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshPriceUi() {
        val product = productAdapter?.getSelectedProduct()
        val productPrice = product?.price ?: 0f
        val productOriginalPrice = product?.originalPrice ?: 0f
        product?.refreshTag()
        val productName = product?.productName

        // WeChat is made visible again here when enabled, so leaving a productType 1 product
        // brings back the button that the branch below hid.
        if (AppConfig.isWechatPayEnabled()) {
            binding.vipChargePayMethodWechat.visibility = View.VISIBLE
        }
        // productType 1 products force Alipay, hide WeChat, add the product name to the label and
        // add the auto-renew agreement link.
        if (product != null && product.productType == 1) {
            val sbuilder = SpanTextBuilder()
            sbuilder.append("立即开通")
            sbuilder.append("（${productName}）", 16)
            binding.vipChargeBottomPrice.setText(sbuilder.build())
            payMethod = PAY_METHOD_ALIPAY
            refreshPayMethodUi()
            binding.vipChargeRuleView.text = buildAgreementText(true)
            binding.vipChargePayMethodWechat.visibility = View.GONE
        } else if (productOriginalPrice > 0f && productPrice > 0f) {
            val sbuilder = SpanTextBuilder()
            sbuilder.append("立即开通")
            binding.vipChargeBottomPrice.setText(sbuilder.build())
            binding.vipChargeRuleView.text = buildAgreementText(false)
        } else {
            binding.vipChargeBottomPrice.setText("立即开通")
            binding.vipChargeRuleView.text = buildAgreementText(false)
        }

        val description = product?.description
        // The description row is hidden when the text is null or empty.
        if (description.isNullOrEmpty()) {
            binding.vipChargeVipDaysDesc.visibility = View.GONE
        } else {
            binding.vipChargeVipDaysDesc.visibility = View.VISIBLE
            binding.vipChargeVipDaysDesc.text = product?.description
        }

        // The red packet badge appears only when the view model has a coupon for the selected
        // product, and it shows that coupon's amount.
        val redPacket = viewModel.getCouponByProductId(product?.productId)
        if (redPacket == null) {
            binding.redPacketContainer.visibility = View.GONE
        } else {
            binding.redPacketContainer.visibility = View.VISIBLE
            binding.redPacketNumberView.text = "${redPacket.amount}"
        }
    }

    /**
     * Exactly one button is marked selected when payMethod is 1 or 2.
     */
    private fun refreshPayMethodUi() {
        binding.vipChargePayMethodWechat.isSelected = payMethod == PAY_METHOD_WECHAT
        binding.vipChargePayMethodAlipay.isSelected = payMethod == PAY_METHOD_ALIPAY
    }

    
    /**
     * Only WeChat enabled shows WeChat alone; only Alipay enabled shows Alipay alone. Both
     * enabled, or neither enabled, shows both buttons with the spacer and defaults to WeChat.
     */
    private fun initPayMethod() {
        val isWxEnabled = AppConfig.isWechatPayEnabled()
        val isAliEnabled = AppConfig.isAlipayEnabled()
        if (isWxEnabled && !isAliEnabled) {
            binding.vipChargePayMethodWechat.visibility = View.VISIBLE
            binding.vipChargePayMethodAlipay.visibility = View.GONE
            binding.vipChargePayMethodSpace.visibility = View.GONE
            payMethod = PAY_METHOD_WECHAT
        } else if (!isWxEnabled && isAliEnabled) {
            binding.vipChargePayMethodWechat.visibility = View.GONE
            binding.vipChargePayMethodAlipay.visibility = View.VISIBLE
            binding.vipChargePayMethodSpace.visibility = View.GONE
            payMethod = PAY_METHOD_ALIPAY
        } else {
            binding.vipChargePayMethodWechat.visibility = View.VISIBLE
            binding.vipChargePayMethodAlipay.visibility = View.VISIBLE
            binding.vipChargePayMethodSpace.visibility = View.VISIBLE
            payMethod = PAY_METHOD_WECHAT
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateProducts(highlight: Boolean, products: List<ExamVIPProduct>?) {
        if (products.isNullOrEmpty()) {
            return
        }
        productAdapter?.setHighlightEnabled(highlight)
        // Up to three products share the usable width, for example (1080 − 30) / 2 = 525 px for
        // two. With more than three, WRAP_CONTENT is stored as a float, so new items get
        // wrap_content width. The width is set before setItems so that the new item views use it.
        itemWidth = if (products.size <= 3) {
            (AppInfoUtils.screenWidth() - DensityUtils.dp(10)) / products.size
        } else {
            RecyclerView.LayoutParams.WRAP_CONTENT.toFloat()
        }
        productAdapter?.setItems(products.toList())

        var selectPos = -1
        var recommendPos = -1
        // Selection priority: the product whose productId string equals vpId, then the first
        // recommended product, then position 0. Example: vpId 0 with [A, B recommended, C
        // recommended] selects 1. A vpId match ends the loop.
        for (i in products.indices) {
            val product = products[i]
            if (product.isRecommended && recommendPos < 0) {
                recommendPos = i
            }
            if (vpId > 0 && product.productId == vpId.toString()) {
                selectPos = i
                break
            }
        }
        if (selectPos < 0 && recommendPos >= 0) {
            selectPos = recommendPos
        }
        if (selectPos < 0) {
            selectPos = 0
        }
        productAdapter?.setSelectedPosition(selectPos)
        // Positions 0 to 2 are not scrolled to.
        if (selectPos >= 3) {
            binding.vipChargeRecyclerView.scrollToPosition(selectPos)
        }
    }

    
    /**
     * Loading, empty and content are mutually exclusive; each of these three helpers shows one and
     * hides the other two.
     */
    private fun showLoadingState() {
        binding.vipChargeLoadingView.visibility = View.VISIBLE
        binding.vipChargeEmptyView.visibility = View.GONE
        binding.vipChargeContentView.visibility = View.GONE
    }

    
    private fun showContent() {
        binding.vipChargeLoadingView.visibility = View.GONE
        binding.vipChargeEmptyView.visibility = View.GONE
        binding.vipChargeContentView.visibility = View.VISIBLE
    }

    
    private fun showEmpty() {
        binding.vipChargeLoadingView.visibility = View.GONE
        binding.vipChargeEmptyView.visibility = View.VISIBLE
        binding.vipChargeContentView.visibility = View.GONE
    }

    /**
     * Returns false when nothing is selected.
     */
    private fun isCurrentProductSuper(): Boolean {
        return productAdapter?.getSelectedProduct()?.isSuper ?: false
    }

    
    /**
     * The dialog cannot be dismissed by tapping outside. Confirming ticks the agreement and calls
     * doPay again, which then passes the agreement check; closing leaves the payment not started.
     */
    private fun showAgreementDialog(from: String?) {
        
        val dialog = ExamMemberServDialog()
        dialog.setCancelOutside(false)
        dialog.setAgreementType(isCurrentProductSuper(), viewModel.agreementUrl())
        dialog.setCallback(object : ExamMemberServDialog.DialogCallback {
            override fun onConfirm() {
                binding.vipChargeRuleView.isSelected = true
                doPay(from)
            }

            override fun onClose() {}
        })
        dialog.show(supportFragmentManager, AGREEMENT_TAG)
    }

    /**
     * On confirm, hands off to KefuLauncher.
     */
    fun showKefuDialog() {
        val kefuDialog = ExamUsualImageDialog()
        kefuDialog.setShowTitle(false)
        kefuDialog.setContentString("将跳转至\"微信\"打开客服聊天窗口")
        kefuDialog.setContentGravity(Gravity.CENTER)
        kefuDialog.setShowCancel(true)
        kefuDialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            override fun onConfirm(onHitFront: Boolean) {
                KefuLauncher.launch(this@ExamVipChargeActivity)
            }
        })
        kefuDialog.show(supportFragmentManager, "confirm_kefu")
    }

    /**
     * Any existing loading dialog is dismissed before a new one is created, so the field refers to
     * at most one dialog.
     */
    fun showLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog!!.dismissAllowingStateLoss()
        }
        loadingDialog = ToastUtils.showLoading(this, "请稍后...")
    }

    /**
     * Shown from onFailed for failure codes other than the two handled with toasts.
     */
    private fun showPayFailedDialog() {
        val failedDialog = ExamUsualImageDialog()
        failedDialog.setTitleString("支付失败")
        failedDialog.setContentString("支付失败，请重新支付")
        failedDialog.setContentGravity(Gravity.CENTER)
        failedDialog.show(supportFragmentManager, "pay_failed")
    }
    
    /**
     * Shown when the pay callback reports onOffline.
     */
    private fun showPayOfflineDialog() {
        val offlineDialog = ExamUsualImageDialog()
        offlineDialog.setTitleString("支付提示")
        offlineDialog.setContentString("暂时未查询到支付结果，可能是系统延迟造成，请1~2分钟后查收帐户会员是否到帐，如有任何疑问，请联系客服~")
        offlineDialog.setContentGravity(Gravity.CENTER)
        offlineDialog.show(supportFragmentManager, "pay_offline")
    }

    /**
     * Shown after a login when the account is already VIP; confirming closes the page.
     */
    private fun showExitVipDialog() {
        val vipDialog = ExamUsualImageDialog()
        vipDialog.setContentString("您当前已是会员用户，是否需要返回上层页面？")
        vipDialog.setConfirmString("返回上层")
        vipDialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            override fun onConfirm(onHitFront: Boolean) {
                closePage()
            }
        })
        vipDialog.show(supportFragmentManager, "vip_exit")
    }

    /**
     * clearAnimation comes first, so the animation starts over if it is already running.
     */
    private fun playButtonAnimation() {
        val animation = buttonAnimation
        if (animation != null) {
            binding.vipChargeBottomButton.clearAnimation()
            binding.vipChargeBottomButton.startAnimation(animation)
        }
    }

    /**
     * Checks come before doPay: a network connection is required, and login is required unless it
     * is skipped by config. After login, payment continues only when the callback reports success.
     */
    private fun startPay(from: String? = this.from) {
        if (!NetworkUtils.isAnyNetworkConnected(this)) {
            ToastUtils.showToast("网络未连接，请连网后重试")
            return
        }
        if (!UserCenterManager.isLoggedIn() && !AppConfig.isLoginSkipped()) {
            UserCenterManager.startLogin(this, callback = object : LoginCallback {
                override fun onResult(onHitFront: Boolean, message: String?) {
                    if (onHitFront) {
                        doPay(from)
                    }
                }
            })
            return
        }

        doPay(from)
    }

    /**
     * The order of checks matters: a missing product triggers a reload, a missing agreement opens
     * the dialog that calls back into this method, and only then does isPaying block a repeated
     * attempt.
     */
    fun doPay(from: String?) {
        val product = productAdapter?.getSelectedProduct()
        if (product == null) {
            ToastUtils.showToast("未获取到产品信息，请稍后重试")
            viewModel.reload()
            return
        }
        
        if (!binding.vipChargeRuleView.isSelected) {
            showAgreementDialog(from)
            return
        }
        if (isPaying) {
            ToastUtils.showToast("支付中，请稍后...")
            return
        }

        startPay(product, from)
    }

    /**
     * Builds the request from the access token, user id, product id, the channel for the current
     * method, payMethod and a constant 0, plus an ordered extras map that holds from only when it
     * is non-null.
     */
    private fun startPay(product: ExamVIPProduct, from: String?) {
        val excessData: MutableMap<String, String> = LinkedHashMap()
        if (from != null) {
            excessData["from"] = from
        }
        val payRequest = PayRequest(
            UserCenterManager.getAccessToken(),
            UserIdHelper.userId(),
            product.productId,
            getPayChannel(),
            payMethod,
            0,
            excessData
        )
        AppLog.info(TAG, "start to pay: [userId: ${payRequest.userId}], [channel: ${payRequest.payType}], [method: ${payRequest.payMethod}]")

        
        // isPaying is set before the asynchronous call, so taps made while paying are rejected in
        // doPay.
        isPaying = true
        isSuperVip = product.isSuper
        showLoadingDialog()
        PayManager.pay(this, payRequest, object : PayCallback {
            // On success, VIP info is refreshed. If the user is not logged in, which is possible
            // when login was skipped, the login screen opens and the page closes whatever the
            // login result is.
            override fun onSuccess() {
                isPaying = false
                dismissLoadingDialog()
                ToastUtils.showToast("支付成功，您已成为超级会员")
                AccountManager.fetchVipInfo(true)

                if (!UserCenterManager.isLoggedIn()) {
                    UserCenterManager.startLogin(this@ExamVipChargeActivity, callback = object : LoginCallback {
                        override fun onResult(onHitFront: Boolean, message: String?) {
                            closePage()
                        }
                    })
                    return
                }
                closePage()
            }

            // VIP info is refreshed after a failure as well as after success.
            override fun onFailed(code: Int, reason: String?) {
                AppLog.error(TAG, "pay failed: $code, $reason")
                isPaying = false
                isSuperVip = false
                dismissLoadingDialog()

                // 6: WeChat not installed, 7: Alipay not installed
                if (code == 6) {
                    ToastUtils.showToast("支付失败，请安装微信后重试")
                } else if (code == 7) {
                    ToastUtils.showToast("支付失败，请安装支付宝后重试")
                } else {
                    showPayFailedDialog()
                }

                AccountManager.fetchVipInfo(true)
            }

            override fun onCancel() {
                isPaying = false
                isSuperVip = false
                dismissLoadingDialog()
                ToastUtils.showToast("取消支付")
            }

            override fun onOffline() {
                showPayOfflineDialog()
            }
        })
    }

    /**
     * Stops the banner's current page during cleanup.
     */
    override fun onCleanup() {
        super.onCleanup()
        pagerAdapter?.stopCurrent()
    }

    /**
     * The exit dialog, when shown, consumes the back press; otherwise the countdown is marked
     * abandoned before the default back handling.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!tryShowExitDialog()) {
            ExamCountdown.setAbandoned(true)
            super.onBackPressed()
        }
    }

    /**
     * The home item is consumed whether or not the exit dialog appears.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (!tryShowExitDialog()) {
                AnalyticsReporter.reportEvent("cz_fh")
                closePage()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // The loading dialog stays only while a super-product payment is in progress; in any other
        // case it is dismissed when the page pauses.
        if (!isPaying || !isSuperVip) {
            dismissLoadingDialog()
        }
        pagerAdapter?.stopCurrent()
    }

    /**
     * Every resume clears isPaying, so a new payment can start after returning from the payment
     * app, and PayManager.releaseWx is called.
     */
    override fun onResume() {
        super.onResume()
        isPaying = false
        PayManager.releaseWx()
        pagerAdapter?.resumeCurrent()
    }

    /**
     * Returns true only when the coupon dialog is shown. It returns false when UserVipState
     * reports no VIP, when the account has a valid subscription, or when there is no exit coupon.
     */
    private fun tryShowExitDialog(): Boolean {
        if (!UserVipState.isVip()) {
            return false
        }
        if (AccountManager.hasValidSubscription()) {
            return false
        }
        val coupon = CouponRepository.getExitCoupon() ?: return false
        
        // When selectDefaultProduct reports true, the price area is refreshed so that it matches
        // the new selection.
        if (productAdapter?.selectDefaultProduct() == true) {
            refreshPriceUi()
        }

        var dialog = ExamChargeExitDialog()
        dialog.setCurrentPayMethod(payMethod)
        dialog.setShowCoupon(coupon)
        dialog.setIsAgreement(false)
        dialog.setCancelOutside(false)
        dialog.setOnChargeExitListener(object : ExamChargeExitDialog.ChargeExitListener {
            // Confirming takes the method chosen in the dialog and pays with "vip_exit_dialog" as
            // the source, going through the usual network and login checks.
            override fun onPayConfirmed(method: Int) {
                AnalyticsReporter.setUserId("chongzhi_tckaitong")
                AnalyticsReporter.reportEvent("chonzhi_vipadkaitong")

                exitDialog = null
                payMethod = method
                refreshPayMethodUi()

                startPay("vip_exit_dialog")
            }

            // Cancelling closes the page directly, without asking again.
            override fun onCancel() {
                AnalyticsReporter.reportEvent("chonzhi_vipadoff")

                exitDialog = null
                closePage()
            }
        })
        dialog.show(supportFragmentManager, "charge_exit")
        exitDialog = dialog
        UserVipState.enableOverride()

        return true
    }

    /**
     * When no dialog exists, only the field is cleared.
     */
    fun dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog!!.dismissAllowingStateLoss()
        }
        loadingDialog = null
    }

    /**
     * Marks the countdown as abandoned before finishing.
     */
    private fun closePage() {
        ExamCountdown.setAbandoned(true)
        finish()
    }

    /**
     * Maps the method to its configured channel; any other value gives channel 1.
     */
    private fun getPayChannel(): Int {
        return when (payMethod) {
            PAY_METHOD_ALIPAY -> AppConfig.getAlipayChannel()
            PAY_METHOD_WECHAT -> AppConfig.getWechatChannel()
            else -> 1
        }
    }

    /**
     * Whole prices drop their decimals: 30.0 gives 3000 % 100 = 0, which prints "30", while 12.5
     * gives 50 > 0, which prints "12.5".
     */
    private fun formatPrice(price: Float): String {
        return if (Math.round(price * 100) % 100 > 0) decimalFormat.format(price.toDouble()) else price.toInt().toString()
    }

    /**
     * isActive is checked when the posted action runs, so the banner is not changed after the page
     * is no longer active.
     */
    private fun postScrollTo(position: Int) {
        postDelayed({
            if (isActive()) {
                binding.vipChargeBannerView.setCurrentItem(position)
            }
        })
    }

}
