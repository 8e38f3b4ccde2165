/*
 * Hosts the home screen's bottom tabs and routes every feature request raised from them. A tab
 * presenter reports taps, and switchTab lazily builds one cached fragment per tab and swaps them
 * with fragment transactions, so hidden tabs are detached rather than destroyed. Startup runs in
 * this order: onApplyData stores a pending tab and bundle, initTabs applies them, and onLoadData
 * goes to logout either directly or after the exit tips. Logout then either handles a shared file
 * or runs the update check, whose completion leads to the interstitial and coupon dialogs. The
 * flag skipNextResume is shared by these steps and holds back the first interstitial and any
 * resume-time coupon until the first guide step.
 */
package com.zalnevan.exampaper.home

import account.facade.UserCenterManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import callback.ProfileListener
import c9.ExamAdManager
import countdown.ExamCountdown
import com.zalnevan.exampaper.home.helper.ExamHomeImportHelper
import count.ExamCountManager
import permission.ExamPermissionChecker
import cd.ExitHelper
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.config.AppConfig
import com.zalnevan.exampaper.home.guide.widget.ExamGuideHomeMaskView
import com.zalnevan.exampaper.home.module.error.ExamHomeErrorFragment
import com.zalnevan.exampaper.home.module.file.ExamHomeFileFragment
import com.zalnevan.exampaper.home.module.main.ExamHomeMainFragment
import com.zalnevan.exampaper.home.module.mine.ExamHomeMineFragment
import com.zalnevan.exampaper.home.module.tool.ExamHomeToolFragment
import com.zalnevan.exampaper.home.tablet.ExamHomeTabLayout
import com.zalnevan.exampaper.home.tablet.ExamHomeTabPresenter
import com.zalnevan.exampaper.home.tablet.ExamHomeTabTypes
import com.zalnevan.exampaper.home.widget.ExamImportedDialog
import com.zalnevan.exampaper.home.widget.ExamNotPayOrderDialog
import com.zalnevan.exampaper.home.widget.ExamRedPacketGetDialog
import com.zalnevan.exampaper.home.widget.ExamRedPacketUseDialog
import com.zalnevan.exampaper.home.widget.ExamTrailAdverDialog
import com.zalnevan.exampaper.module.basetool.constant.ExamConvertType
import com.zalnevan.exampaper.module.capture.ExamCaptureActivity
import com.zalnevan.exampaper.module.detail.errorprint.ExamFileCategoryActivity
import com.zalnevan.exampaper.module.pdftools.ExamPdfConvertActivity
import com.zalnevan.exampaper.module.trailcase.ExamTrailCaseDialog
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.module.uservip.UserVipState
import com.zalnevan.exampaper.start.ExamProcessManager
import com.zalnevan.exampaper.usual.rxevent.ChangeToTabEvent
import com.zalnevan.exampaper.usual.rxevent.DirectFuncEvent
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.http.token.objects.AccountToken
import com.dordenia.common.profile.objects.AccountProfile
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.ToastUtils
import starter.StarterCallback
import starter.StarterConfig
import starter.ExamStarterManager
import extension.putEnum
import app.cloudsync.tips.CloudSyncTipsHelper
import pay.PayManager
import permission.PermissionManager
import privacy.PrivacyConsent
import app.analytics.AnalyticsReporter
import app.analytics.EventIds
import router.ActivityRouter
import app.exam.shared.AccessTokenManager
import app.account.AccountManager
import rxbus.EventBus
import convert.ConvertTypeResolver
import coupon.CouponRepository
import update.UpdateCallback
import update.UpdateExecutor
import app.exam.binding.ExamTabPageBinding
import guide.HomeGuideStore

/**
 * Tab Activity：[ExamHomeTabLayout] + [com.zalnevan.exampaper.home.tablet.ExamHomeTabPresenter]。
 */
class ExamTabPageActivity : KiiBaseActivity<ExamTabPageBinding>(), ExamHomeNavigator,
    ExamHomeTabPresenter.OnTabSelectListener, UpdateCallback, StarterCallback {

    /**
     * Extra keys read back by onApplyData, plus the static entry point that builds them.
     */
    companion object {
        /** 指定启动后首个激活的 Tab，值为 [ExamHomeTabTypes.name]。 */
        const val EXTRA_CHANGE_TO_TAB = "extra_change_to_tab"
        /** 透传给目标 Tab 的 Bundle。 */
        const val EXTRA_EXTRA_BUNDLE = "extra_extra_bundle"

        /**
         * Runs StarterConfig.init() once, when the companion is first initialized, ahead of any
         * start call.
         */
        init {
            StarterConfig.init()
        }

        /**
         * With no tab type the activity starts with no extras and the bundle argument is silently
         * dropped; otherwise the tab goes under EXTRA_CHANGE_TO_TAB and the optional bundle is
         * nested under EXTRA_EXTRA_BUNDLE.
         */
        fun start(context: Context?, types: ExamHomeTabTypes? = null, bundle: Bundle? = null) {
            if (types == null) {
                ActivityNavigator.startActivity(context, ExamTabPageActivity::class.java)
                return
            }
            val extras = Bundle()
            // onApplyData reads this key with getString and ExamHomeTabTypes.valueOf, so the
            // stored value has to be the enum name.
            extras.putEnum(EXTRA_CHANGE_TO_TAB, types)
            if (bundle != null) {
                extras.putBundle(EXTRA_EXTRA_BUNDLE, bundle)
            }
            ActivityNavigator.startActivity(context, ExamTabPageActivity::class.java, extras)
        }
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity is started.
     * Whether storage access is granted or denied, the import dialog still opens; a denial only
     * adds a toast.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (!PermissionManager.isAllGranted(it)) {
                ToastUtils.show("请手动开启存储权限~")
            }
            showImportedDialog()
        }
    /**
     * Decides whether a function may run directly or needs the trial ad or trial case dialog
     * first; see onFunctionRequest.
     */
    private val tradePresenter = ExamPermissionChecker(this)
    /**
     * Cloud sync tip scheduler: checkAndSchedule runs from initTabs and from every onPageShown,
     * and onCloudSyncRequest cancels it.
     */
    private val sessionManager = CloudSyncTipsHelper(this)
    private val exitHelper = ExitHelper()
    /**
     * True until the first onPageShown or the first showGuideMaskAction. While it is true,
     * onPageShown shows no interstitial and onResume shows no coupon dialog.
     */
    private var skipNextResume = true

    /**
     * Update check started by checkShareIntent when no share intent was handled; onUpdateCompleted
     * continues into showGuideMaskAction.
     */
    private val homeLoader = UpdateExecutor(this).apply {
        setRefreshing(false)
        setCallback(this@ExamTabPageActivity)
    }

    /**
     * After login, waits 250 ms and then passes the login bundle to showRedPacketOnLaunch, which
     * looks for the extra_show_rpu flag in it.
     */
    private val accountListener = object : ProfileListener {
        override fun onLoginSuccess(
            accountProfile: AccountProfile,
            token: AccountToken,
            profile: Bundle?
        ) {
            this@ExamTabPageActivity.postDelayed({
                this@ExamTabPageActivity.showRedPacketOnLaunch(profile)
            }, 250L)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ExamTabPageBinding {
        return ExamTabPageBinding.inflate(inflater)
    }

    override fun getDefaultOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    /**
     * Tab change events go to switchTab with their extras. Direct function events are tagged as
     * coming from the file tab, so reportFunctionClick sends no analytics for them.
     */
    override fun registerEvents() {
        UserCenterManager.addProfileListener(accountListener)
        EventBus.register(this, ChangeToTabEvent::class.java) { event ->
            if (event != null) {
                switchTab(event.change, event.extra)
            }
        }
        EventBus.register(this, DirectFuncEvent::class.java) { event ->
            if (event != null) {
                onFunctionRequest(event.what, ExamHomeTabTypes.TAB_TYPE_FILE)
            }
        }
        ExamProcessManager.addProcess(this)
    }

    override fun unregisterEvents() {
        UserCenterManager.removeProfileListener(accountListener)
        ExamProcessManager.removeProcess(this)
    }

    /**
     * Only requests from the home tab are reported. For example, what = 19 from the camera tab
     * leaves eventId null, and nothing is sent.
     */
    private fun reportFunctionClick(what: Int, from: ExamHomeTabTypes) {
        val eventId = if (from == ExamHomeTabTypes.TAB_TYPE_HOME) EventIds.getIndexEventId(what) else null
        if (!eventId.isNullOrEmpty()) {
            AnalyticsReporter.reportEvent(eventId)
        }
    }

    /**
     * Requires initTabs to have set mTabManager. The camera tab is not a page: it starts function
     * 19, and the selected tab and fragment stay as they were.
     */
    override fun switchTab(type: ExamHomeTabTypes, args: Bundle?) {
        if (type == ExamHomeTabTypes.TAB_TYPE_CAMERA) {
            onFunctionRequest(19, type)
            return
        }
        // Each page fragment is created on its first use, cached for the life of the activity, and
        // linked back to this navigator. An unmatched type yields null, which switchFragment
        // ignores.
        mTabManager.selectTab(type)
        val fragment = when (type) {
            ExamHomeTabTypes.TAB_TYPE_HOME -> {
                mainFragment ?: ExamHomeMainFragment().also {
                    mainFragment = it
                    it.setTabFragControl(this)
                }
            }

            ExamHomeTabTypes.TAB_TYPE_FILE -> {
                fileFragment ?: ExamHomeFileFragment().also {
                    fileFragment = it
                    it.setTabFragControl(this)
                }
            }

            ExamHomeTabTypes.TAB_TYPE_TOOL -> {
                toolFragment ?: ExamHomeToolFragment().also {
                    toolFragment = it
                    it.setTabFragControl(this)
                }
            }

            ExamHomeTabTypes.TAB_TYPE_MINE -> {
                mineFragment ?: ExamHomeMineFragment().also {
                    mineFragment = it
                    it.setTabFragControl(this)
                }
            }

            ExamHomeTabTypes.TAB_TYPE_ERROR -> {
                errorFragment ?: ExamHomeErrorFragment().also {
                    errorFragment = it
                    it.setTabFragControl(this)
                }
            }

            else -> null
        }?.also {
            // The args reach the fragment on every switch, the cached one included, and can be
            // null.
            it.setChangeFragmentArgs(args)
        }
        switchFragment(fragment)
    }

    /**
     * With no pending tab (for example, no launch extras) the home tab opens. The launch counter
     * is reset once here, and ExamCountManager.reset runs on each profile value the LiveData
     * delivers, including one already set when the observer becomes active.
     */
    override fun initTabs() {
        mTabManager = ExamHomeTabPresenter(getBinding().tabTabContainer)
            .also { it.setCallback(this) }
        applyPendingTab(pendingTab ?: ExamHomeTabTypes.TAB_TYPE_HOME)
        ExamCountManager.resetLaunch()
        sessionManager.checkAndSchedule()
        AccountManager.getProfileLiveData().observe(this@ExamTabPageActivity) {
            ExamCountManager.reset()
        }
        // Mask taps are forwarded to whichever tab fragment is current at the moment of the tap.
        getBinding().tabGuideMaskView.setCallback(object : ExamGuideHomeMaskView.OnMaskClickListener {
            override fun onHoleClick(index: Int) {
                currentFragment?.onGuideMaskClickAction(index)
            }

            override fun onSkipClick(index: Int) {
                currentFragment?.onGuideMaskSkipAction(index)
            }

        })
    }

    /**
     * When PrivacyConsent.isAgreed() is true, the flow goes straight on. Otherwise the exit tips
     * run first: exiting starts the starter once and then continues, while cancelling finishes
     * through ActivityRouter.
     */
    override fun onLoadData() {
        if (PrivacyConsent.isAgreed()) {
            logout()
            return
        }
        exitHelper.push(object : ExitHelper.Callback {
            override fun onExit() {
                ExamStarterManager.startOnce()
                logout()
            }

            override fun onCancel() {
                ActivityRouter.finish()
            }
        })
        exitHelper.showExitTips(this)
    }

    override fun onTabSelected(tab: ExamHomeTabTypes?) {
        if (tab != null) {
            switchTab(tab)
        }
    }

    /**
     * Only the camera tab is handled on click, as function 19; other tabs arrive through
     * onTabSelected.
     */
    override fun onTabClicked(tab: ExamHomeTabTypes?) {
        if (tab == ExamHomeTabTypes.TAB_TYPE_CAMERA) {
            onFunctionRequest(19, ExamHomeTabTypes.TAB_TYPE_CAMERA)
        }
    }

    /**
     * One cached instance per tab, filled lazily by switchTab.
     */
    private var mainFragment: ExamHomeMainFragment? = null
    private var fileFragment: ExamHomeFileFragment? = null
    private var toolFragment: ExamHomeToolFragment? = null
    private var mineFragment: ExamHomeMineFragment? = null
    private var errorFragment: ExamHomeErrorFragment? = null

    /**
     * Fragment last committed by switchFragment; the guide mask and onBackPressed act on it.
     */
    private var currentFragment: ExamTabBaseFragment<*>? = null
    /**
     * Any exception in the transaction is swallowed by runCatching, and currentFragment then keeps
     * its old value. A commit after the state is saved, which throws IllegalStateException, is one
     * such case.
     */
    @Synchronized
    private fun switchFragment(target: ExamTabBaseFragment<*>?) {
        runCatching {
            if (target == null || currentFragment == target) return@runCatching
            val transaction = supportFragmentManager.beginTransaction()
            val oldFragment = currentFragment
            // The outgoing fragment is detached and capped at STARTED, so its state survives for a
            // later attach.
            if (oldFragment != null && oldFragment.isAdded) {
                transaction.detach(oldFragment)
                transaction.setMaxLifecycle(oldFragment, Lifecycle.State.STARTED)
            }
            // Flushes transactions committed earlier so that the isAdded and isDetached checks
            // below see current values; the transaction built here is not committed yet.
            supportFragmentManager.executePendingTransactions()
            // A fragment that was never added is added under its class simple name as tag; a
            // detached one is reattached. In both cases it may reach RESUMED.
            if (!target.isAdded && !target.isDetached) {
                transaction.add(R.id.tab_page_content_container, target, target.javaClass.simpleName)
                transaction.setMaxLifecycle(target, Lifecycle.State.RESUMED)
            } else {
                transaction.attach(target)
                transaction.setMaxLifecycle(target, Lifecycle.State.RESUMED)
            }
            transaction.addToBackStack(null)
            transaction.commit()
            currentFragment = target
        }
    }


    /**
     * Set in initTabs, and any switchTab call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTabManager: ExamHomeTabPresenter
    /**
     * Time of the last back press that showed the exit toast; 0 until the first press.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Shared file URI, stored by handleShareIntent and cleared by importPendingFile.
     */
    private var pendingShareUri: Uri? = null
    /**
     * Consumed and cleared by the next applyPendingTab, whether or not that call switches tabs.
     */
    private var pendingBundle: Bundle? = null
    private var pendingTab: ExamHomeTabTypes? = null

    /**
     * Prevents a second bind-phone dialog while one is open; reset by either button.
     */
    private var bindPhoneShowing = false
    /**
     * Only the coupon dialogs from showCouponDialog are tracked here, so a new one replaces the
     * last.
     */
    private var currentDialog: KiiBaseDialog<*>? = null

    /**
     * A bundle with no tab key maps to the home tab, while a null bundle leaves pendingTab null,
     * so a new intent without extras keeps the current tab. A name that matches no enum constant
     * makes valueOf throw IllegalArgumentException.
     */
    override fun onApplyData(bundle: Bundle?) {
        pendingTab = if (bundle != null) {
            bundle.getString(EXTRA_CHANGE_TO_TAB)?.let { ExamHomeTabTypes.valueOf(it) }
                ?: ExamHomeTabTypes.TAB_TYPE_HOME
        } else {
            null
        }
        pendingBundle = bundle?.getBundle(EXTRA_EXTRA_BUNDLE)
    }

    /**
     * Once skipNextResume is cleared, every resume while the countdown is active schedules the
     * coupon dialog 100 ms later.
     */
    override fun onResume() {
        super.onResume()
        if (!skipNextResume && ExamCountdown.isActive()) {
            postDelayed({ showCouponDialog() }, 100L)
        }
    }

    /**
     * Reapplies the requested tab and bundle, then treats the new intent as a possible shared
     * file.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        onApplyData(intent?.extras)
        applyPendingTab(pendingTab)
        handleShareIntent(intent)
    }

    /**
     * With no current fragment, back does nothing. A tab other than home returns to home; on home,
     * the unpaid-order dialog takes priority over the double-press exit.
     */
    override fun onBackPressed() {
        val fragment = currentFragment ?: return
        if (fragment == mainFragment) {
            if (showNotPayOrderDialog()) {
                return
            }
            exitOnDoubleBack()
            return
        }
        switchTab(ExamHomeTabTypes.TAB_TYPE_HOME)
    }

    /**
     * 非 VIP 且存在可用优惠券时，退出前弹出未支付订单提示。
     * 返回 `true` 表示已拦截返回键；`false` 表示继续走双击退出。
     */
    private fun showNotPayOrderDialog(): Boolean {
        if (AccountManager.isVip()) {
            return false
        }
        val coupon = CouponRepository.getEntity() ?: return false
        // Also requires the current access token to pass PayManager.isAuthorized before the dialog
        // is built.
        if (PayManager.isAuthorized(UserCenterManager.getAccessToken()).not()) {
            return false
        }
        val dialog = ExamNotPayOrderDialog()
        dialog.setShowCoupon(coupon)
        dialog.setListener(object : ExamNotPayOrderDialog.NotPayOrderListener {
            override fun onCancelClick() {
                ActivityRouter.finish()
            }

            override fun onPayClick() {
                ExamVipChargeActivity.launch(this@ExamTabPageActivity, "exit_notpay_tips")
            }

        })
        dialog.show(supportFragmentManager, "notpayorder")
        return true
    }

    /**
     * A null function is ignored. The count check answers through a callback; when it allows the
     * call, the permission checker picks exactly one path: run now, trial ad first, or trial case
     * first.
     */
    override fun onFunctionRequest(what: Int?, from: ExamHomeTabTypes) {
        if (what == null) return
        ExamCountManager.queryCount(what) { allowed ->
            if (allowed) {
                tradePresenter.checkFunction(what, object : ExamPermissionChecker.OnCheckListener {
                    override fun onPass() {
                        resumeAfterAdShow(what, from)
                    }

                    override fun onShowTrailAd() {
                        showTrailAdDialog(what, from)
                    }

                    override fun onShowTrailCase() {
                        showTrailCaseDialog(what, from)
                    }
                })
            } else {
                ToastUtils.show("该账号转换较频繁，请联系客服处理~")
            }
        }
    }

    /**
     * The first call only clears skipNextResume; later calls may show an interstitial when
     * enabled. Every call reschedules the cloud sync tip check.
     */
    override fun onPageShown() {
        if (skipNextResume) {
            skipNextResume = false
        } else if (AppConfig.isInterstitialEnabled()) {
            ExamAdManager.showInterstitialAd(false)
        }
        sessionManager.checkAndSchedule()
    }

    override fun onCloudSyncRequest() {
        sessionManager.cancelCheck()
    }

    override fun onUpdateCompleted() {
        showGuideMaskAction()
    }

    override fun onGuideCallback() {
        showGuideMaskAction()
    }

    /**
     * The home guide is started only when it has not been shown and the current fragment is the
     * main tab; in every other case the flow skips ahead to showGuideMaskAction.
     */
    private fun checkHomeGuide() {
        val current = currentFragment
        if (!HomeGuideStore.isGuideShown() && current != null && current is ExamHomeMainFragment) {
            current.startToShowHomeGuide()
        } else {
            showGuideMaskAction()
        }
    }


    /**
     * Reads the activity's intent; the update check runs only when that intent was not a handled
     * share.
     */
    private fun checkShareIntent() {
        val handled = handleShareIntent(intent)
        if (handled.not()) {
            homeLoader.execute()
        }
    }

    /**
     * If the bind-phone dialog opens, checkHomeGuide is deferred until its confirm path completes
     * login or binding, and cancelling skips it.
     */
    override fun onNoPermissionBack() {
        if (showBindPhoneDialog { checkHomeGuide() }) return
        checkHomeGuide()
    }

    override fun hideGuideMask() {
        getBinding().tabGuideMaskView.visibility = View.GONE
    }

    /**
     * Clickable so that the visible mask receives the touches meant for the page beneath it.
     */
    override fun showGuideMask(param: ExamGuideHomeMaskView.GuideMaskParam?) {
        getBinding().tabGuideMaskView.visibility = View.VISIBLE
        getBinding().tabGuideMaskView.setGuideMaskParam(param)
        getBinding().tabGuideMaskView.isClickable = true
    }

    /**
     * Clears skipNextResume, then tries an interstitial that opens the coupon dialog when it ends.
     * If the ad reports it was not shown, the coupon dialog follows 100 ms later instead.
     */
    private fun showGuideMaskAction() {
        postDelayed({
            skipNextResume = false
            if (!ExamAdManager.showInterstitialAd(true) { showCouponDialog() }) {
                postDelayed({ showCouponDialog() }, 100L)
            }
        })
    }

    /**
     * Refreshes the account state, clears the VIP override and tokens, then checks for a shared
     * file 150 ms later. When there is none, the update check runs, and its completion leads to
     * showGuideMaskAction.
     */
    private fun logout() {
        AccountManager.refreshAccount()
        UserVipState.disableOverride()
        AccessTokenManager.clearTokens()
        postDelayed({
            checkShareIntent()
        }, 150L)
    }

    /**
     * Loading state 0 shows the spinner and any other state hides it. The URI is cleared right
     * after being handed over, so a second call imports nothing.
     */
    private fun importPendingFile(from: Int) {
        ExamHomeImportHelper.dealWithOutImportDocument(this, pendingShareUri, from) { state: Int, _: Float ->
            if (state == 0) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
        pendingShareUri = null
    }

    /**
     * Function 22 opens the file category screen, 8 to 12 open PDF conversion when
     * ConvertTypeResolver returns a type (nothing happens on null), and any other value, such as
     * 19 from the camera tab, opens capture.
     */
    private fun resumeAfterAdShow(what: Int, from: ExamHomeTabTypes) {
        reportFunctionClick(what, from)
        if (what == 22) {
            ExamFileCategoryActivity.start(this, what)
            return
        }
        when (what) {
            8, 9, 10, 11, 12 -> {
                val type: ExamConvertType? = ConvertTypeResolver.resolve(what)
                if (type != null) {
                    ExamPdfConvertActivity.start(this, type)
                }
            }

            else -> ExamCaptureActivity.start(this, what)
        }
    }

    /**
     * Needs a non-empty action, a non-null MIME type and either ACTION_VIEW or ACTION_SEND. The
     * URI comes from the data field, falling back to EXTRA_STREAM. It returns true as soon as the
     * URI is stored, even while the permission request is still pending, and the permission result
     * then opens the import dialog.
     */
    private fun handleShareIntent(intent: Intent?): Boolean {
        intent ?: return false
        val action = intent.action
        if (action.isNullOrEmpty() || intent.type == null) {
            return false
        }
        if (action != Intent.ACTION_VIEW && action != Intent.ACTION_SEND) {
            return false
        }
        val data = intent.data ?: run {
            intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        } ?: return false
        pendingShareUri = data
        if (PermissionManager.hasPermissions(this, PermissionManager.storagePermissions).not()) {
            permissionLauncher.launch(PermissionManager.storagePermissions)
        } else {
            showImportedDialog()
        }
        return true
    }

    /**
     * There is a 2500 ms window. A first press at t shows the toast; a second at t + 2000
     * finishes, while one at t + 3000 shows the toast again and restarts the window.
     */
    private fun exitOnDoubleBack() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressTime > 2500) {
            ToastUtils.show("再按一次退出程序")
            lastBackPressTime = System.currentTimeMillis()
            return
        }
        ActivityRouter.finish()
    }

    /**
     * The pending bundle is cleared even when no tab is applied.
     */
    private fun applyPendingTab(tab: ExamHomeTabTypes?) {
        if (tab != null) switchTab(tab, pendingBundle)
        pendingBundle = null
    }

    /**
     * A non-VIP choice opens the VIP purchase screen and leaves this dialog open; a VIP choice
     * closes it and starts the import with the chosen source.
     */
    private fun showImportedDialog() {
        val dialog = ExamImportedDialog().apply {
            setCallback(object : ExamImportedDialog.ImportSelectCallback {
                override fun onImportSelected(from: Int) {
                    if (AccountManager.isVip().not()) {
                        ExamVipChargeActivity.launch(this@ExamTabPageActivity, "home_imported")
                        return
                    }
                    dismissAllowingStateLoss()
                    importPendingFile(from)
                }
            })
        }
        dialog.show(supportFragmentManager, "imported_selected")
    }

    /**
     * Shown only when the login bundle sets extra_show_rpu, the user is not VIP, and the coupon
     * list is non-empty.
     */
    private fun showRedPacketOnLaunch(extras: Bundle?) {
        val shouldShow = extras?.getBoolean("extra_show_rpu") ?: false
        if (shouldShow.not()) {
            return
        }
        if (AccountManager.isVip()) {
            return
        }
        val coupons = CouponRepository.getCoupons()
        if (coupons.isNullOrEmpty()) {
            return
        }
        val dialog = ExamRedPacketUseDialog().apply {
            setCouponValues(coupons)
        }
        dialog.show(supportFragmentManager, "red_packet_use")
    }

    /**
     * Acts only when AppConfig.isDebug() is true. It stops the countdown first, then replaces any
     * earlier coupon dialog with a non-cancellable one: the get dialog when not logged in by
     * one-key login, otherwise the use dialog.
     */
    private fun showCouponDialog() {
        if (AppConfig.isDebug()) {
            ExamCountdown.stop(false)
            if (AccountManager.isVip()) {
                return
            }
            val coupons = CouponRepository.getCoupons() ?: return
            if (coupons.isEmpty()) {
                return
            }
            currentDialog?.dismissAllowingStateLoss()
            currentDialog = null
            if (UserCenterManager.isOneKeyLogin().not()) {
                val dialog = ExamRedPacketGetDialog()
                dialog.setCouponValues(coupons)
                dialog.setCancelOutside(false)
                dialog.show(supportFragmentManager, "red_packet_get")
                currentDialog = dialog
            } else {
                val dialog = ExamRedPacketUseDialog()
                dialog.setCouponValues(coupons)
                dialog.setCancelOutside(false)
                dialog.show(supportFragmentManager, "red_packet_use")
                currentDialog = dialog
            }
        }
    }

    /**
     * Single loading spinner driven by importPendingFile; showing a new one dismisses the old.
     */
    private var loadingDialog: ExamUsualLoadingDialog? = null

    private fun showLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = ExamUsualLoadingDialog().apply { setCancelOutside(false) }
        loadingDialog?.show(supportFragmentManager, "loading")
    }

    private fun hideLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    /**
     * Confirm plays a reward ad whose completion runs the function. If showRewardAd reports
     * failure, a toast is shown and the function still runs. Cancel opens the VIP purchase screen.
     */
    private fun showTrailAdDialog(what: Int, convertFrom: ExamHomeTabTypes) {
        val dialog = ExamTrailAdverDialog()
        dialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            override fun onConfirm(noMoreChecked: Boolean) {
                val isUnlocked = ExamAdManager.showRewardAd { resumeAfterAdShow(what, convertFrom) }
                if (isUnlocked.not()) {
                    ToastUtils.show("广告加载失败~")
                    resumeAfterAdShow(what, convertFrom)
                }
            }

            override fun onCancel() {
                ExamVipChargeActivity.launch(this@ExamTabPageActivity, "trail")
            }
        })
        dialog.show(supportFragmentManager, "trail_dialog")
    }



    /**
     * Unlike the trial ad dialog, confirm runs the function at once; cancel opens the VIP purchase
     * screen.
     */
    private fun showTrailCaseDialog(what: Int, convertFrom: ExamHomeTabTypes) {
        val dialog  = ExamTrailCaseDialog()
        dialog.setFunction(what)
        dialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            override fun onConfirm(noMoreChecked: Boolean) {
                resumeAfterAdShow(what, convertFrom)
            }
            override fun onCancel() {
                ExamVipChargeActivity.launch(this@ExamTabPageActivity, "trail")
            }
        })
        dialog.show(supportFragmentManager, "trail_dialog")
    }

    /**
     * Returns true only when the dialog is shown. It returns false while one is already showing,
     * for password login, and for non-VIP users. On false the caller runs process itself. Confirm
     * runs process after login or phone binding. Cancel only clears the flag.
     */
    private fun showBindPhoneDialog(process: (() -> Unit)? = null): Boolean {
        if (bindPhoneShowing) return false
        if (UserCenterManager.isPasswordLogin()) {
            return false
        }
        if (AccountManager.isVip().not()) {
            return false
        }
        val dialog = ExamUsualImageDialog().apply {
            setTitleString("温馨提示")
            setContentString("建议您绑定手机号，绑定后可通过验证码在不同设备上登录")
            setShowCancel(true)
            setConfirmString("去绑定")
            setCancelString("下次再绑")
            setCancelOutside(false)
            setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
                override fun onConfirm(noMoreChecked: Boolean) {
                    // Users not logged in by one-key login go through login; the rest bind a
                    // phone, and both callbacks then run process.
                    bindPhoneShowing = false
                    if (UserCenterManager.isOneKeyLogin().not()) {
                        UserCenterManager.startLogin(this@ExamTabPageActivity) { _, _ ->
                            process?.invoke()
                        }
                    } else UserCenterManager.bindPhone(this@ExamTabPageActivity) {
                        process?.invoke()
                    }
                }

                override fun onCancel() {
                    bindPhoneShowing = false
                }
            })
        }
        // Set before show so that a re-entrant call sees the dialog as already open.
        bindPhoneShowing = true
        dialog.show(supportFragmentManager, "bindPhone")
        return true
    }

}
