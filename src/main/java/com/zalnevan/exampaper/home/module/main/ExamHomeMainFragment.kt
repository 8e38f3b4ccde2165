/*
 * Builds the home tab: a VIP top button and coupon banner with a countdown, fixed tool shortcuts,
 * a recent-documents list, and a one-time guide mask. Account and VIP LiveData drive banner
 * visibility, and the ScanViewModel LiveData drive the countdown text, the recent list and the
 * result toasts. Opening a recent document runs a chain of checks (login, subscription, network,
 * Wi-Fi prompt) before ScanViewModel.startScan, which raises a loading dialog. The result-state
 * observer closes that dialog. Guide flow: startToShowHomeGuide shows a mask over a tool view, a
 * mask click launches ExamHomeGuideActivity, and its result goes back to the home controller.
 */
package com.zalnevan.exampaper.home.module.main

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import app.account.AccountManager
import app.analytics.AnalyticsReporter
import app.cloud.sync.CloudSyncSettings
import app.exam.binding.ExamHomeMainBinding
import app.scan.ScanViewModel
import account.facade.UserCenterManager
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.home.ExamTabBaseFragment
import com.zalnevan.exampaper.home.guide.ExamHomeGuideActivity
import com.zalnevan.exampaper.home.guide.widget.ExamGuideHomeMaskView
import com.zalnevan.exampaper.home.module.main.widget.HomeMainToolsView
import com.zalnevan.exampaper.home.module.main.widget.HomeRecentUseView
import com.zalnevan.exampaper.home.tablet.ExamHomeTabTypes
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.basetool.widget.ExamDocRenameDialog
import com.zalnevan.exampaper.module.calculator.ExamCalculatorActivity
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.detail.translate.WordPhraseTransActivity
import com.zalnevan.exampaper.module.poems.ExamPoemMainActivity
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.usual.rxevent.DataChangedEvent
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.NetworkUtils
import com.dordenia.common.utils.SpanTextBuilder
import com.dordenia.common.utils.ToastUtils
import count.ExamCountManager
import listener.DebouncedClickListener
import rxbus.EventBus
import coupon.CouponRepository
import share.DocumentShareHelper
import guide.HomeGuideStore
import java.text.DecimalFormat

/**
 * 首页
 */
class ExamHomeMainFragment : ExamTabBaseFragment<ExamHomeMainBinding>(),
    HomeMainToolsView.ToolsClickListener {

    /**
     * Tool type ids handed as-is to toolsView.updateTools in onViewInitialized; clicks on those
     * tools return through onToolsClickedAction.
     */
    private val mToolsData = arrayListOf(
        4,
        21,
        22,
        5,
        26,
        3,
    )
    /**
     * Set in onViewInitialized; stays null if loading the animation resource throws, because
     * runCatching swallows the error.
     */
    private var mGuideAnim: Animation? = null

    /**
     * Pads each countdown part to two digits, so 5 becomes "05"; values of 100 or more print in
     * full.
     */
    private val mDigitDecimalFormat = DecimalFormat("00")
    /**
     * Fragment-scoped view model, created lazily on first access, so it must not be touched before
     * the fragment is attached.
     */
    internal val mViewModel by viewModels<ScanViewModel>()
    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    /**
     * Registered at construction, as the Activity Result API requires; the Int that
     * ExamHomeGuideActivity returns arrives in dealWithHomeGuideCallback.
     */
    private val mGuideLauncher = registerForActivityResult(ExamHomeGuideActivity.FuncIdContract()) {
        dealWithHomeGuideCallback(it)
    }

    private fun dealWithHomeGuideCallback(position: Int) {
        getMHomeFragController()?.onGuideCallback()
    }

    override fun provideStatusBarView(): View {
        return binding.statusViewHolder
    }

    /**
     * Only position 4 targets the marking view with horizontalAlign 1; any other position,
     * including the 23 used by startToShowHomeGuide, targets the error-search view with align -1.
     */
    private fun startToShowGuideMaskView(position: Int) {
        val rst: Int
        val view: View
        val align: Int
        if (position == 4) {
            rst = R.mipmap.exam_guide_mask_papercls
            view = binding.exammarkingView
            align = 1
        } else {
            rst = R.mipmap.exam_guide_mask_searcherr
            view = binding.errsearchView
            align = -1
        }

        // The mask rectangle is the view's window position plus its measured size. For example,
        // location (40, 300) and size 200x120 give left 40, right 240, top 300, bottom 420. Before
        // layout the measured size is 0, giving an empty rectangle.
        val windowLocation = IntArray(2)
        view.getLocationInWindow(windowLocation)
        val viewWidth = view.measuredWidth
        val viewHeight = view.measuredHeight

        val maskParam = ExamGuideHomeMaskView.GuideMaskParam()
        maskParam.left = windowLocation[0].toFloat()
        maskParam.right = maskParam.left + viewWidth
        maskParam.top = windowLocation[1].toFloat()
        maskParam.bottom = maskParam.top + viewHeight
        maskParam.bitmapResId = rst
        maskParam.horizontalAlign = align
        maskParam.verticalPosition = -1
        maskParam.animated = true
        maskParam.position = position
        getMHomeFragController()?.showGuideMask(maskParam)
    }

    private fun stopShowGuideAnimation() {
        getMHomeFragController()?.stopGuideAnimation()
    }

    /**
     * Runs on every profile or VIP LiveData change, so both VIP widgets follow the current
     * subscription state.
     */
    private fun refreshViewWhenAccountChanged() {
        val isValidSubscription = AccountManager.hasValidSubscription()
        binding.topVipButton.visibility = if (isValidSubscription) {
            View.GONE
        } else {
            View.VISIBLE
        }

        val couponEntity = CouponRepository.getCurrentCoupon()
        // The banner needs both a current coupon and no valid subscription; otherwise it is
        // hidden. Its title is "VIP立减" followed by the discount amount plus "元", coloured #FF4D2A.
        if (couponEntity != null && !isValidSubscription) {
            binding.vipBannerView.visibility = View.VISIBLE

            val couponText = SpanTextBuilder()
            couponText.appendText("VIP立减")
            couponText.appendColored("${couponEntity.getDiscountAmount()}元", Color.parseColor("#FF4D2A"))
            binding.vipBannerTitleView.text = couponText.build()
        } else {
            binding.vipBannerView.visibility = View.GONE
        }
    }

    override fun onVisibleToUser() {
        super.onVisibleToUser()
        binding.recentView.refreshList()
    }

    /**
     * Any DataChangedEvent reloads the documents, whose LiveData then refreshes the recent list.
     */
    override fun onRegisterEvents() {
        EventBus.subscribe(this, DataChangedEvent::class.java) {
            mViewModel.loadDocumentsInBackground()
        }
        mViewModel.startTimer(50)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ExamHomeMainBinding {
        return ExamHomeMainBinding.inflate(inflater, container, attachToParent)
    }

    override fun onToolsClickedAction(type: Int?) {
        getMHomeFragController()?.openTool(type, ExamHomeTabTypes.TAB_TYPE_HOME)
    }

    /**
     * runCatching keeps a failed animation load from crashing view setup.
     */
    override fun onViewInitialized(view: View) {
        mGuideAnim = runCatching {
            AnimationUtils.loadAnimation(context, R.anim.anim_main_user_guide)
        }.getOrNull()

        mViewModel.getRemainingTime().observe(viewLifecycleOwner) {
            // Countdown updates apply only while the coupon banner's own condition holds. Other
            // ticks are ignored, and the text keeps its last value.
            if (CouponRepository.getCurrentCoupon() != null && !AccountManager.hasValidSubscription()) {
                // Milliseconds are split into minutes and seconds, with the hours field fixed at
                // "00". For example, 125000 gives minutes 2 and seconds 125000 % 60000 / 1000 = 5,
                // shown as "即将截止：00:02:05".
                val minutes: Long = it / 60000 // 1分钟
                val second: Long = it % 60000 / 1000 // 1秒钟
                val timerText = "即将截止：00:${mDigitDecimalFormat.format(minutes)}:${
                    mDigitDecimalFormat.format(second)
                }"
                binding.vipBannerDescView.text = timerText
            }
        }

        binding.topVipButton.setOnClickListener(object : DebouncedClickListener() {

            override fun onDebouncedClick(v: View?) {
                AnalyticsReporter.reportEvent("index_viptb")
                ExamVipChargeActivity.launch(context, "home_top_button")
            }
        })
        // The error-search and marking shortcuts reuse the tool path with fixed types 23 and 30,
        // so the controller opens them like toolbar tools.
        binding.errsearchView.setOnClickListener(object : DebouncedClickListener() {

            override fun onDebouncedClick(v: View?) {
                onToolsClickedAction(23)
            }
        })
        binding.exammarkingView.setOnClickListener(object : DebouncedClickListener() {

            override fun onDebouncedClick(v: View?) {
                onToolsClickedAction(30)
            }
        })
        binding.poemView.setOnClickListener(object : DebouncedClickListener() {

            override fun onDebouncedClick(v: View?) {
                AnalyticsReporter.reportEvent("index_gs")
                ActivityNavigator.openActivity(context, ExamPoemMainActivity::class.java)
            }
        })
        binding.calcView.setOnClickListener(object : DebouncedClickListener() {

            override fun onDebouncedClick(v: View?) {
                AnalyticsReporter.reportEvent("index_jsq")
                ActivityNavigator.openActivity(context, ExamCalculatorActivity::class.java)
            }
        })
        binding.wordView.setOnClickListener(object : DebouncedClickListener() {

            override fun onDebouncedClick(v: View?) {
                // The feature check answers asynchronously through the lambda. Only a true result
                // logs the event and opens the translator; false shows a rate-limit toast.
                ExamCountManager.checkFeature(28) {
                    handleTransCheck(it)
                }
            }

            private fun handleTransCheck(valid: Boolean) {
                if (valid) {
                    AnalyticsReporter.reportEvent("index_cdc")
                    ActivityNavigator.openActivity(context, WordPhraseTransActivity::class.java)
                } else {
                    ToastUtils.showToast("该账号转换较频繁，请联系客服处理~")
                }
            }
        })

        binding.toolsView.updateTools(mToolsData)
        binding.toolsView.setListener(this)
        binding.vipBannerView.setOnClickListener(object : DebouncedClickListener() {

            override fun onDebouncedClick(v: View?) {
                ExamVipChargeActivity.launch(context, "home_top_banner")
            }
        })

        // The header opens the file tab. Each callback ignores a null entity. Open runs the
        // cloud-sync chain, while select opens the document directly.
        binding.recentView.setRecentListener(object : HomeRecentUseView.RecentUseListener {
            override fun onHeaderAction() {
                getMHomeFragController()?.switchTab(ExamHomeTabTypes.TAB_TYPE_FILE)
            }

            override fun onMoreOperate(entity: ExamDocumentEntity?, operator: ExamMoreOperator) {
                if (entity == null) return
                // Only DELETE, RENAME and SHARE_PICTURE are handled; other operators do nothing.
                when (operator) {
                    ExamMoreOperator.DELETE -> {
                        startToDeleteDocument(entity)
                    }
                    ExamMoreOperator.RENAME -> {
                        startToRenameDocument(entity)
                    }
                    ExamMoreOperator.SHARE_PICTURE -> {
                        DocumentShareHelper.sharePicture(context, entity)
                    }
                    else -> {}
                }
            }

            override fun onDocumentOpen(entity: ExamDocumentEntity?) {
                if (entity == null) return
                startToCloudSyncDocument(entity)
            }

            override fun onDocumentSelect(entity: ExamDocumentEntity?) {
                if (entity == null) return

                entity.openDocument(context)
            }
        })
        mViewModel.getDocuments().observe(viewLifecycleOwner) {
            binding.recentView.showRecentList(it)
        }
        // The loading dialog is dismissed on every emission, before the type check. The second
        // value chooses the message family: 1 or 2 upload/sync, 3 cloud delete, 4 local delete.
        // Any other value only dismisses the dialog. On failure the third value, if non-null,
        // replaces the default failure text.
        mViewModel.getResultState().observe(viewLifecycleOwner) {
            dismissLoadingDialog()

            if (it.second == 1 || it.second == 2) {
                val toastText = if (it.first) {
                    "已上传到云盘"
                } else {
                    it.third ?: "同步云盘失败"
                }
                ToastUtils.showToast(toastText)
            } else if (it.second == 3) {
                val toastText = if (it.first) {
                    "已从云盘删除"
                } else {
                    it.third ?: "删除云盘数据失败"
                }
                ToastUtils.showToast(toastText)
            } else if (it.second == 4) {
                val toastText = if (it.first) {
                    "已删除文档"
                } else {
                    it.third ?: "删除文档失败"
                }
                ToastUtils.showToast(toastText)
            }
        }

        AccountManager.getProfileLiveData().observe(viewLifecycleOwner) {
            refreshViewWhenAccountChanged()
        }
        AccountManager.getVipLiveData().observe(viewLifecycleOwner) {
            refreshViewWhenAccountChanged()
        }
        // Sets the top button once at setup, with the same rule refreshViewWhenAccountChanged
        // applies on later changes.
        binding.topVipButton.visibility = if (AccountManager.hasValidSubscription()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Loads the first document list; the getDocuments observer registered above displays it.
        mViewModel.loadDocumentsInBackground()
    }

    private fun showConfirmWithoutWifiWhenCloudSync(entity: ExamDocumentEntity) {
        val usualDialog = ExamUsualImageDialog()
        usualDialog.setShowTitle(true)
        usualDialog.setTitleString("非WIFI环境")
        usualDialog.setContentString("当前为非wifi环境，是否使用流量继续上传/同步？")
        usualDialog.setCancelString("取消")
        usualDialog.setShowCancel(true)
        usualDialog.setConfirmString("继续")
        usualDialog.setShowNoMoreTips(true)
        // Only confirm continues the sync. The dialog's "no more tips" checkbox is saved first, so
        // a checked box skips this dialog on later cellular syncs.
        usualDialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            override fun onConfirm(hasChecked: Boolean) {
                CloudSyncSettings.setNoWifiTipsDisabled(hasChecked)
                startToCloudSyncDocumentContinue(entity)
            }
        })
        usualDialog.show(childFragmentManager, "4G5G_tips")
    }

    /**
     * The gates run in order and each failing gate returns early: login, then subscription, then
     * any network. A document that is already synced and unchanged skips the cellular prompt. For
     * example, a never-synced document on cellular with tips still enabled gets the dialog. The
     * same document on Wi-Fi goes straight to startToCloudSyncDocumentContinue.
     */
    private fun startToCloudSyncDocument(entity: ExamDocumentEntity) {
        if (!UserCenterManager.isLoggedIn()) {
            UserCenterManager.startLogin(context)
            return
        }

        if (!AccountManager.hasValidSubscription()) {
            ExamVipChargeActivity.launch(context, "home_cloud")
            return
        }

        if (!NetworkUtils.isAnyNetworkConnected(context)) {
            ToastUtils.showToast("网络未连接，请稍后重试")
            return
        }

        if (entity.isCloudSyncValid() && !entity.needsCloudUpdate()) {
            startToCloudSyncDocumentContinue(entity)
            return
        }

        if (!CloudSyncSettings.isNoWifiTipsDisabled()) {
            if (NetworkUtils.isCellularConnected(context)) {
                showConfirmWithoutWifiWhenCloudSync(entity)
                return
            }
        }

        startToCloudSyncDocumentContinue(entity)
    }

    private fun startToCloudSyncDocumentContinue(entity: ExamDocumentEntity) {
        // Mode 1 is passed when the document has never synced, mode 2 when it changed since the
        // last sync, and mode 3 otherwise.
        val requestState: Boolean = if (!entity.isCloudSyncValid()) {
            // 没有同步过的进行同步
            mViewModel.startScan(entity, 1)
        } else if (entity.needsCloudUpdate()) {
            // 同步后有文档改动的进行同步
            mViewModel.startScan(entity, 2)
        } else {
            mViewModel.startScan(entity, 3)
        }

        // The loading dialog appears only when startScan accepted the request; the getResultState
        // observer dismisses it.
        if (requestState) {
            showLoadingDialog()
        }
    }

    private fun startToDeleteDocument(entity: ExamDocumentEntity) {
        val usualDialog = ExamUsualImageDialog()
        // A synced document gets a warning that the cloud copy is deleted too; otherwise the
        // document's name2 is quoted in the question.
        val contentText = if (entity.isCloudSyncValid()) {
            // 已在云盘同步的
            "该文档已同步到云盘，删除后将同时从云盘删除。"
        } else {
            // 没云盘同步的
            "是否确定删除文档\"${entity.name2}\"？"
        }
        usualDialog.setContentString(contentText)
        usualDialog.setCancelString("取消")
        usualDialog.setConfirmString("确认删除")
        usualDialog.setContentGravity(Gravity.CENTER)
        // Confirmation handling is delegated to DeleteDocumentCallback, which receives the entity
        // and this fragment.
        usualDialog.setOnDialogCallback(DeleteDocumentCallback(entity, this@ExamHomeMainFragment))
        usualDialog.show(childFragmentManager, "delete_op")
    }

    private fun startToRenameDocument(entity: ExamDocumentEntity) {
        // The dialog is pre-filled with name2; the new name goes to RenameDocumentCallback for
        // this entity.
        val renameDialog = ExamDocRenameDialog()
        renameDialog.setCurrentName(entity.name2)
        renameDialog.setRenameCallback(RenameDocumentCallback(entity))
        renameDialog.show(childFragmentManager, "rename_op")
    }

    /**
     * Marks the guide as shown before posting the mask. If the posted runnable never runs, later
     * calls still skip the guide. The mask is posted with a delay argument of 250 and uses
     * position 23, which selects the error-search view.
     */
    fun startToShowHomeGuide() {
        val isShown = HomeGuideStore.isGuideShown()
        if (!isShown) {
            HomeGuideStore.markGuideShown()
            postRunnable({
                startToShowGuideMaskView(23)
            }, 250)
        }
    }

    /**
     * The mask's position is forwarded to ExamHomeGuideActivity; its result comes back through
     * mGuideLauncher to dealWithHomeGuideCallback.
     */
    override fun onGuideMaskClickAction(position: Int) {
        stopShowGuideAnimation()

        mGuideLauncher.launch(position)
    }

    /**
     * Skipping only stops the mask animation and launches nothing.
     */
    override fun onGuideMaskSkipAction(position: Int) {
        stopShowGuideAnimation()
    }
}
