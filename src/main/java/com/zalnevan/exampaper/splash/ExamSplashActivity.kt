/*
 * Launch screen that gates startup and then hands off to the home screen. initializeView starts
 * the startup helper, which answers through onStartupAllowed or onStartupRefused. On approval,
 * background components start and the activity either shows the novice guide fragment or calls
 * continueLaunch. continueLaunch posts a single shared Runnable, delayed only on its first call.
 * That Runnable opens the home tab page, may stack a VIP page above it depending on subscription
 * and config mode, and then finishes this activity. A launch from the desktop icon into a task
 * that already has other activities finishes the splash at once.
 */
package com.zalnevan.exampaper.splash

import android.content.Intent
import android.view.LayoutInflater

import app.account.AccountManager
import app.exam.binding.SplashBinding
import app.exam.shared.AccessTokenManager

import startup.StartupHelper

import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.config.AppConfig
import com.zalnevan.exampaper.config.LaunchController
import com.zalnevan.exampaper.home.ExamTabPageActivity
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.module.uservip.ExamVipStartActivity
import com.zalnevan.exampaper.splash.novice.NoviceGuideFragment
import com.dordenia.common.app.KiiBaseFragment
import com.dordenia.common.app.KiiSplashActivity
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

import protocol.ProtocolManager
import preload.ResourcePreloader
import router.ActivityRouter
import app.analytics.AnalyticsReporter
import starter.ExamStarterManager
import initializer.AppInitializer
import control.SplashControl

/**
 * Description: App启动入口
 *
 */
class ExamSplashActivity : KiiSplashActivity<SplashBinding>(), StartupHelper.Callback, SplashControl,
    LaunchController.Callback {

    private val startupHelper = StartupHelper()
    /**
     * The controller is built with this activity, which also implements its Callback interface.
     */
    private val launchController = LaunchController(this)

    /** 更新沉浸式状态栏：透明状态栏、图标亮色/暗色 */
    override fun updateStatusBar() {
        UltimateBarX.statusBar(this).transparent().light(isLightStatusBar()).apply()
    }

    /**
     * 页面内容初始化
     */
    override fun initializeView() {
        // The helper is attached to this activity before start runs, so its result reaches the
        // callbacks below.
        startupHelper.attach(this)
        startupHelper.start(this)
    }

    /**
     * 后台任务初始化
     */
    override fun initializeBackground() {
        AppInitializer.initialize()
        // Stored access tokens are cleared whenever background initialization runs.
        AccessTokenManager.clearTokens()
    }

    override fun onSplashCreated() {
        // This returns before protocol setup, launch analytics and prepare, so an existing task is
        // just brought back without a second launch flow.
        if (isLauncherLaunch()) {
            ActivityRouter.finishActivity(this@ExamSplashActivity)
            return
        }
        ProtocolManager.initialize()
        AnalyticsReporter.reportLaunch()
        launchController.prepare(false)
    }

    // 非任务栈根页面且由桌面图标启动
    private fun isLauncherLaunch(): Boolean {
        if (isTaskRoot.not() &&
            intent?.action == Intent.ACTION_MAIN && intent?.hasCategory(Intent.CATEGORY_LAUNCHER) == true) {
            return true
        }
        return false
    }

    private fun showNoviceGuide() {
        // The guide fragment is created once and reused, and it receives this activity as its
        // SplashControl.
        if (noviceGuideFragment == null) {
            noviceGuideFragment = NoviceGuideFragment()
            noviceGuideFragment?.setSplashControl(this)
        }
        switchFragment(noviceGuideFragment)
    }

    private var noviceGuideFragment: NoviceGuideFragment? = null
    private var currentFragment: KiiBaseFragment<*>? = null
    @Synchronized
    private fun switchFragment(target: KiiBaseFragment<*>?) {
         try {
             // Ignoring a null or already-shown target means repeated calls do not pile up
             // transactions.
             if (target == null || target == currentFragment) {
                 return
             }
             val transaction = supportFragmentManager.beginTransaction()
             transaction.setCustomAnimations(R.anim.anim_transition_fade_in, R.anim.anim_transition_fade_out)
             val oldFrg = currentFragment
             // The old fragment is hidden, not removed, so it keeps its state and can be shown
             // again.
             if (oldFrg?.isAdded == true) {
                 transaction.hide(oldFrg)
             }
             // Flushing earlier commits first makes isAdded accurate when choosing between show
             // and add.
             supportFragmentManager.executePendingTransactions()
             if (target.isAdded) {
                 transaction.show(target)
             } else {
                 transaction.add(R.id.splash_fragment_container, target, target.javaClass.simpleName)
             }
             transaction.addToBackStack(null)
             // The commit goes ahead even after state has been saved, at the cost of possibly
             // losing this transaction on restore.
             transaction.commitAllowingStateLoss()
             // This is reached only if nothing above threw; a swallowed exception leaves
             // currentFragment unchanged.
             currentFragment = target
         } catch (ignore: Throwable) {
         }
    }

    /**
     * A single Runnable instance lets removeTask cancel any pending post before a new one is
     * queued.
     */
    private val launchTask = Runnable {
        enterMainFlow()
    }

    override fun continueLaunch() {
        var delay = 0L
        // Only the first call uses the controller's delay. If it returns 1500, the first call
        // waits 1500 ms; a second call before enterMainFlow cancels that post and reposts with 0.
        if (launchController.isDelayed().not()) {
            launchController.setDelayed(true)
            delay = launchController.getDelayMillis()
        }
        removeTask(launchTask)
        postTask(launchTask, delay)
    }

    override fun onLaunchFinished(canceled: Boolean) {
        // The canceled flag is not consulted; any pending post is replaced by one queued without a
        // delay argument.
        removeTask(launchTask)
        postTask(launchTask)
    }

    private fun enterMainFlow() {
        // Clearing the flag means a later continueLaunch would wait the full delay again.
        launchController.setDelayed(false)
        navigateToHome()
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun inflateBinding(inflater: LayoutInflater): SplashBinding {
        return SplashBinding.inflate(inflater)
    }

    /**
     * super is never called, so the back key does nothing on this screen.
     */
    override fun onBackPressed() {
        // 防止从启动页返回
    }

    override fun onStartupAllowed() {
        AccountManager.checkDeviceId()
        ExamStarterManager.start()
        ResourcePreloader.preload()
        // 需要时先展示新手引导
        if (ProtocolManager.shouldShowNoviceGuide()) {
            showNoviceGuide()
            ProtocolManager.markNoviceGuideShown()
        } else {
            continueLaunch()
        }
    }

    override fun onStartupRefused() {
        // Refusing startup leaves the app entirely.
        ActivityRouter.exitApp()
    }

    private fun navigateToHome() {
        // Home starts first, so any VIP page launched next sits above it. Mode 1 opens the start
        // page and mode 2 the charge page; any other value opens neither.
        ExamTabPageActivity.start(this)
        if (AccountManager.hasValidSubscription().not()) {
            // The source tag separates promotion users ("splash_start_2") from the rest
            // ("splash_start_1").
            if (ProtocolManager.isPromotionUser()) {
                when (AppConfig.getPromotionVipMode()) {
                    1 -> ExamVipStartActivity.launch(this, "splash_start_2")
                    2 -> ExamVipChargeActivity.launch(this, "splash_start_2")
                    else -> {}
                }
            } else {
                when (AppConfig.getNormalVipMode()) {
                    1 -> ExamVipStartActivity.launch(this, "splash_start_1")
                    2 -> ExamVipChargeActivity.launch(this, "splash_start_1")
                    else -> {}
                }
            }
        }
        ActivityRouter.finishActivity(this@ExamSplashActivity)
        // A fade replaces the default exit animation of the finishing splash.
        overridePendingTransition(R.anim.anim_transition_fade_in, R.anim.anim_transition_fade_out)
    }
}
