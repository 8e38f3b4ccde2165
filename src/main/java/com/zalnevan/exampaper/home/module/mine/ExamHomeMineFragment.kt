/*
 * Renders the account tab: a user header, a VIP tag, a VIP purchase banner and a column of service
 * rows. Each service row has a debounced click handler that reports an analytics event and then
 * opens a screen, a dialog or an account flow. onViewInitialized sets up the listeners and
 * observes AccountManager's profile and VIP LiveData, bound to the view lifecycle. It then draws
 * the screen once from the current state. onVisibleToUser asks AccountManager to refresh, and the
 * new values come back through those observers into refreshHomeMineViews and
 * refreshHomeMineVipTag. Both refresh methods write the header name and ID for logged-out users
 * using the same rules, so either one can run last without the two disagreeing.
 */
package com.zalnevan.exampaper.home.module.mine

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import account.facade.UserCenterManager
import app.account.AccountManager
import app.analytics.AnalyticsReporter
import app.exam.binding.HomeMineBinding
import kefu.KefuLauncher
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.config.AppConfig
import com.zalnevan.exampaper.home.ExamTabBaseFragment
import com.zalnevan.exampaper.module.ucenter.objects.ExamUserVIPInfo
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.usual.utils.TextHelper
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.dordenia.common.profile.objects.AccountProfile
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.AppInfoUtils
import com.dordenia.common.utils.ToastUtils
import image.ImageLoader
import feedback.FeedbackHelper
import listener.DebouncedClickListener
import identity.UserIdHelper
import coupon.CouponRepository
import update.UpdateExecutor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ExamHomeMineFragment : ExamTabBaseFragment<HomeMineBinding>() {

    /**
     * Counts rapid taps on backdoorView. showBackdoorPageView restarts it at 1 after a gap and
     * sets it to 0 after navigating.
     */
    private var mClickCount: Int = 0
    /**
     * Time of the previous backdoor tap, from System.currentTimeMillis. It starts at 0, so the
     * first tap always falls outside the interval and starts a new count.
     */
    private var mClickTime: Long = 0L
    /**
     * Created in onViewInitialized. Before that it is null, and the safe calls to checkUpdate do
     * nothing.
     */
    private var mUpdateExecutor: UpdateExecutor? = null
    /**
     * Formats the VIP expiry as a four-digit year, then two-digit month and day, separated by
     * dots, in the device's default locale. It is only used from refreshHomeMineVipTag.
     */
    private val mOverdueFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())

    /**
     * Gives the base class the view that stands in for the status bar area of this tab.
     */
    override fun provideStatusBarView(): View = binding.mineStatusHolder

    override fun isStatusBarDarkMode(): Boolean = true

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): HomeMineBinding {
        return HomeMineBinding.inflate(inflater, container, attachToParent)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewInitialized(view: View) {
        // Uses a plain listener rather than DebouncedClickListener so that every tap reaches the
        // counter in showBackdoorPageView.
        binding.backdoorView.setOnClickListener { showBackdoorPageView() }

        // silent is set before any checkUpdate call, so both update entry points run with the same
        // setting.
        mUpdateExecutor = UpdateExecutor(requireActivity()).also {
            it.silent = true
        }

        binding.userContainerView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                dealWithLoginOrUserProfile()
            }
        })
        binding.userIdView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // Prefers the logged-in profile's ID and falls back to the cached ID, so the copy
                // also runs when nobody is logged in.
                val userId = UserCenterManager.profile?.userId
                val cachedUserId = UserIdHelper.getCachedUserId()
                AppInfoUtils.copyToClipboard(context, userId ?: cachedUserId)
                ToastUtils.showToast("已复制到剪切板")
            }
        })
        binding.userVipTagContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                AnalyticsReporter.reportEvent("mine_zsvipchs")
                val hasSubscription = AccountManager.hasValidSubscription()
                val isVip = AccountManager.isVip()
                // With no subscription, the plain charge page opens. With a subscription but no
                // VIP, it opens with the default id from CouponRepository. When both are true,
                // only the analytics event is sent.
                if (!hasSubscription) {
                    ExamVipChargeActivity.launch(context, "mine_renew")
                } else if (!isVip) {
                    ExamVipChargeActivity.launch(context, "mine_renew", CouponRepository.getDefaultVpId())
                }
            }
        })
        binding.vipChargeContainerView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                AnalyticsReporter.reportEvent("mine_zsvipsj")
                ExamVipChargeActivity.launch(context, "mine_pay_banner")
            }
        })
        binding.orderContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // Goes through the shared type dispatcher, where code 0 means the order list.
                onMineServerClickAction(0)
            }
        })
        binding.phoneContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                //bind/change phone
                if (!UserCenterManager.isLoggedIn()) {
                    UserCenterManager.startLogin(context)
                } else {
                    AnalyticsReporter.reportEvent("mine_bdsj")
                    UserCenterManager.startPhoneBinding(context)
                }
            }
        })
        binding.bwechatContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // Logged-out users go to registration here, unlike the phone row, which goes to
                // login.
                if (!UserCenterManager.isLoggedIn()) {
                    UserCenterManager.startRegister(context)
                } else {
                    // A real-name-authed user gets the unbind confirmation. Anyone else gets the
                    // analytics event and setNotificationEnabled(true).
                    if (UserCenterManager.isRealNameAuthed()) {
                        showUnbindWechatTipsDialog()
                    } else {
                        AnalyticsReporter.reportEvent("mine_bdwx")
                        UserCenterManager.setNotificationEnabled(true)
                    }
                }
            }
        })
        // Shows the app version name prefixed with "V".
        binding.versionView.text = ("V" + AppInfoUtils.getVersionName(context))
        binding.upgradeContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                AnalyticsReporter.reportEvent("mine_update")
                mUpdateExecutor?.checkUpdate()
            }
        })
        binding.wechatContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                AnalyticsReporter.reportEvent("mine_lxkf")
                showJumpWechatServerConfirmDialog()
            }
        })
        val serverDesc = AppConfig.getWechatDesc()
        // When the config value is null or empty, the text from the layout stays.
        if (!serverDesc.isNullOrEmpty()) {
            binding.wechatDesc.text = serverDesc
        }
        binding.feedbackContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                AnalyticsReporter.reportEvent("mine_yjts")
                // The feedback source, token and theme are all set before open, so the feedback
                // screen starts with the current user's token.
                FeedbackHelper.setSource(1)
                FeedbackHelper.setUserToken(UserCenterManager.getAccessToken())
                FeedbackHelper.setThemeRes(R.style.XSFBTheme)
                FeedbackHelper.open(context)
            }
        })
        binding.problemContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                AnalyticsReporter.reportEvent("mine_cjwt")
                ActivityNavigator.open(context, ExamProblemsActivity::class.java)
            }
        })
        binding.aboutusContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                AnalyticsReporter.reportEvent("mine_aboutus")
                ActivityNavigator.open(context, ExamAboutUsActivity::class.java)
            }
        })

        val accountManager = AccountManager
        // Observing with viewLifecycleOwner stops the callbacks when the view is destroyed, so
        // they never touch a binding that no longer exists.
        accountManager.profileLiveData.observe(viewLifecycleOwner) {
            refreshHomeMineViews(it)
        }
        accountManager.vipLiveData.observe(viewLifecycleOwner) {
            // Only the first component of the emitted value is the VIP info. A null emission takes
            // the no-VIP branch of the tag refresh.
            refreshHomeMineVipTag(it?.first)
            refreshCouponViews()
        }

        // Draws the screen at once from the current account state instead of waiting for the
        // observers to deliver a value.
        refreshHomeMineViews(UserCenterManager.profile)
        refreshHomeMineVipTag(accountManager.getCurrentVipInfo())
        refreshCouponViews()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshCouponViews() {
    }

    override fun onVisibleToUser() {
        // Runs each time the tab becomes visible. Results reach the UI only through the two
        // LiveData observers registered above.
        AccountManager.refreshProfileAndVip()
    }

    private fun dealWithLoginOrUserProfile() {
        // Logged-in users open their profile; everyone else starts login, and each path sends its
        // own analytics event.
        if (UserCenterManager.isLoggedIn()) {
            AnalyticsReporter.reportEvent("mine_myzl")
            UserCenterManager.openProfile(context, true, true)
        } else {
            AnalyticsReporter.reportEvent("mine_login")
            UserCenterManager.startLogin(context)
        }
    }

    private fun getUserIDShowString(): String {
        // Uses the profile's ID when logged in, otherwise the helper's stored ID or its default.
        return UserCenterManager.profile?.userId ?: UserIdHelper.getUserIdOrDefault()
    }

    /**
     * Dispatches by a service code: 0 orders, 1 red packet, 2 cloud files, 5 update check, 6
     * customer service, 7 feedback, 8 problems, 9 about us. Each handled code returns right away.
     * Null and any other code fall through and do nothing. In this file, only code 0 is passed in.
     */
    private fun onMineServerClickAction(type: Int?) {
        if (type == 0) {
            AnalyticsReporter.reportEvent("mine_mydd")
            ActivityNavigator.open(context, ExamMyOrderActivity::class.java)
            return
        }

        if (type == 8) {
            AnalyticsReporter.reportEvent("mine_cjwt")
            ActivityNavigator.open(context, ExamProblemsActivity::class.java)
            return
        }

        if (type == 5) { //check apk update
            AnalyticsReporter.reportEvent("mine_update")
            mUpdateExecutor?.checkUpdate()
            return
        }

        if (type == 6) {//wechat
            AnalyticsReporter.reportEvent("mine_lxkf")
            showJumpWechatServerConfirmDialog()
            return
        }

        if (type == 7) {//feedback
            AnalyticsReporter.reportEvent("mine_yjts")
            FeedbackHelper.setSource(1)
            FeedbackHelper.setUserToken(UserCenterManager.getAccessToken())
            FeedbackHelper.setThemeRes(R.style.XSFBTheme)
            FeedbackHelper.open(context)
            return
        }

        if (type == 9) {//about us
            AnalyticsReporter.reportEvent("mine_aboutus")
            ActivityNavigator.open(context, ExamAboutUsActivity::class.java)
            return
        }

        if (type == 2) {//cloud file
            AnalyticsReporter.reportEvent("mine_myyp")
            ActivityNavigator.open(context, ExamMyCloudActivity::class.java)
            return
        }

        if (type == 1) {//redpacket
            AnalyticsReporter.reportEvent("mine_myhb")
            ActivityNavigator.open(context, ExamRedPacketActivity::class.java)
            return
        }
    }

    private fun refreshHomeMineViews(profile: AccountProfile?) {
        // The subscription flag is read up front but is only used on the logged-out path below.
        val isLoginNow = UserCenterManager.isLoggedIn()
        val hasSubscription = AccountManager.hasValidSubscription()

        // The logged-in branch returns early, so the subscription block further down only runs for
        // logged-out users.
        if (isLoginNow) {
            binding.userAvatarMask.visibility = View.VISIBLE
            // A null profile or an empty avatar URL shows the bundled login avatar instead of
            // loading a remote image.
            if (profile?.avatarUrl.isNullOrEmpty()) {
                binding.mineUserAvatarView.setImageResource(R.mipmap.exam_user_login_avatar)
            } else {
                ImageLoader.load(binding.mineUserAvatarView, profile?.avatarUrl)
            }
            // Falls back to the app name when the profile or its nickname is null.
            binding.userNameView.text = profile?.nickname ?: AppInfoUtils.getAppName(context)
            binding.userIdView.visibility = View.VISIBLE
            binding.userIdView.text = getUserIDShowString()
            //wechat status
            binding.bwechatContainer.visibility = View.VISIBLE
            // The WeChat row's state comes from isRealNameAuthed, not from a profile field. Only
            // the bound state shows the profile's WeChat nickname.
            if (UserCenterManager.isRealNameAuthed()) {
                binding.bwechatText.text = "已绑定微信"
                binding.bwechatExtra.text = profile?.wechatNickname
            } else {
                binding.bwechatText.text = "绑定微信"
                binding.bwechatExtra.text = null
            }
            //phone status
            binding.phoneContainer.visibility = View.VISIBLE
            // A null profile counts as having no phone number. When a number exists, it is shown
            // in masked form.
            if (!profile?.phoneNumber.isNullOrEmpty()) {
                binding.phoneText.text = "已绑定手机号"
                binding.phoneExtra.text = TextHelper.maskPhoneNumber(profile?.phoneNumber)
            } else {
                binding.phoneText.text = "绑定手机号"
                binding.phoneExtra.text = null
            }
            return
        } else {
            // Logging out resets the avatar and clears both extra texts, so no earlier user's
            // phone or WeChat details stay on screen.
            binding.userAvatarMask.visibility = View.GONE
            binding.mineUserAvatarView.setImageResource(R.mipmap.exam_user_default_avatar)
            binding.phoneExtra.text = null
            binding.bwechatExtra.text = null
        }

        // A logged-out user with a subscription still sees a member header, their ID, and both
        // binding rows with unbound labels. Without a subscription, the header asks them to log in
        // and the rows are hidden.
        if (hasSubscription) {
            binding.userNameView.text = "超级会员"
            binding.userIdView.visibility = View.VISIBLE
            binding.userIdView.text = getUserIDShowString()

            binding.phoneContainer.visibility = View.VISIBLE
            binding.phoneText.text = "绑定手机号"
            binding.bwechatContainer.visibility = View.VISIBLE
            binding.bwechatText.text = "绑定微信"
        } else {
            binding.userNameView.text = "登录/注册"
            binding.userIdView.visibility = View.GONE

            binding.phoneContainer.visibility = View.GONE
            binding.bwechatContainer.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshHomeMineVipTag(vipInfo: ExamUserVIPInfo?) {
        val hasSubscription = AccountManager.hasValidSubscription()
        val hasVip = AccountManager.isVip()
        val isLoginNow = UserCenterManager.isLoggedIn()

        // An active VIP status always shows the tag. If it has expired, the expired icon replaces
        // the date. Otherwise a super VIP reads as permanent, and everyone else sees the formatted
        // expiry date.
        if (vipInfo != null && vipInfo.isVipStatusActive()) {
            binding.userVipTagContainer.visibility = View.VISIBLE
            if (vipInfo.isVipExpired()) {
                binding.userVipOpenVipView.visibility = View.VISIBLE
                binding.userVipOpenVipView.setImageResource(R.mipmap.mine_icon_vipov_tag)
                binding.userVipEndDateView.visibility = View.GONE
            } else {
                binding.userVipOpenVipView.visibility = View.GONE
                binding.userVipEndDateView.visibility = View.VISIBLE
                if (vipInfo.isSuperVip()) {
                    binding.userVipEndDateView.text = "永久会员"
                } else {
                    binding.userVipEndDateView.text = mOverdueFormat.format(Date(vipInfo.getVipExpireMillis()))
                }
            }
        } else {
            // With no active VIP, a logged-in user gets the "no VIP" icon, and a logged-out user
            // gets no tag at all.
            if (isLoginNow) {
                binding.userVipTagContainer.visibility = View.VISIBLE
                binding.userVipOpenVipView.visibility = View.VISIBLE
                binding.userVipOpenVipView.setImageResource(R.mipmap.mine_icon_novip_tag)
                binding.userVipEndDateView.visibility = View.GONE
            } else {
                binding.userVipTagContainer.visibility = View.GONE
            }
        }

        // The purchase banner depends only on isVip, not on the subscription or login state.
        if (hasVip) {
            binding.vipChargeContainerView.visibility = View.GONE
        } else {
            binding.vipChargeContainerView.visibility = View.VISIBLE
        }

        // Repeats the logged-out header rules from refreshHomeMineViews, so a VIP-only update
        // keeps the name and ID consistent with the profile refresh.
        if (!isLoginNow) {
            if (hasSubscription) {
                binding.userNameView.text = "超级会员"
                binding.userIdView.visibility = View.VISIBLE
                binding.userIdView.text = getUserIDShowString()
            } else {
                binding.userNameView.text = "登录/注册"
                binding.userIdView.visibility = View.GONE
            }
        }
    }

    private fun showBackdoorPageView() {
        // The gap is measured between consecutive taps. For example, taps 200 ms apart give counts
        // 1, 2, 3, 4 and 5, and the fifth opens ExamBackdoorActivity and resets the count to 0.
        // Any gap over 300 ms restarts the count at 1. After opening, five more quick taps are
        // needed again.
        val currTime = System.currentTimeMillis()
        if (currTime - mClickTime > INTERVAL_CLICK_TIME) {
            mClickCount = 1
        } else {
            mClickCount += 1
            if (mClickCount >= 5) {
                ActivityNavigator.open(context, ExamBackdoorActivity::class.java)
                mClickCount = 0
            }
        }
        mClickTime = currTime
    }

    private fun showJumpWechatServerConfirmDialog() {
        val fragment = ExamUsualImageDialog()
        fragment.setShowTitle(false)
        // Only confirming launches KefuLauncher. Cancel just runs the interface's default
        // onCancel.
        fragment.setContentString("将跳转至\"微信\"打开客服聊天窗口")
        fragment.setContentGravity(Gravity.CENTER)
        fragment.setShowCancel(true)
        fragment.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            override fun onCancel() {
                super.onCancel()
            }

            override fun onConfirm(actionFlag: Boolean) {
                KefuLauncher.launch(context)
            }
        })
        // Shown with the child fragment manager, so the dialog is tied to this fragment.
        fragment.show(childFragmentManager, "confirm_kefu")
    }

    private fun showUnbindWechatTipsDialog() {
        // Does nothing unless the tab is currently visible to the user.
        if (!isVisibleToUser()) {
            return
        }

        val fragment = ExamUsualImageDialog()
        fragment.setTitleString("解除绑定微信")
        fragment.setContentString("是否解除绑定微信?")
        // The callback is a nested class, not an inner one, so it holds no reference to this
        // fragment.
        fragment.setOnDialogCallback(UnbindWechatCallback())
        fragment.show(childFragmentManager, "unbind_wx")
    }

    class UnbindWechatCallback : ExamUsualImageDialog.DialogCallback {
        override fun onConfirm(actionFlag: Boolean) {
            // Confirming calls setMarketingEnabled(true). Cancel keeps the interface's default
            // behaviour.
            UserCenterManager.setMarketingEnabled(true)
        }
    }

    companion object {
        /**
         * The longest gap, in milliseconds, allowed between backdoor taps for them to count as one
         * sequence.
         */
        private const val INTERVAL_CLICK_TIME = 300L
    }
}
