/*
 * About-us screen that sets a light status bar on the content-area color and, in setupViewAndLoad,
 * binds each row to an action. Back closes the page. The agreement and privacy rows report an
 * analytics event and open the matching agreement page. The permission row reports an event and
 * starts ExamPermissionActivity. The record-number text opens a web page in ExamWebViewActivity.
 * Every handler extends DebouncedClickListener and does its work in onDebounceClick. The base
 * activity calls the overrides and supplies the binding through getViewBinding.
 */
package com.zalnevan.exampaper.home.module.mine

import agreement.AgreementUrls
import app.analytics.AnalyticsReporter
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import listener.DebouncedClickListener
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.webview.ExamWebViewActivity
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import resource.ColorUtils
import app.exam.binding.AboutUsBinding

/**
 *<pre>
 *      desc   : 关于我们的页面
 *</pre>
 */
class ExamAboutUsActivity : KiiBaseActivity<AboutUsBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): AboutUsBinding {
        return AboutUsBinding.inflate(inflater)
    }

    override fun getStatusBarColor(): Int? {
        return ColorUtils.getColor(R.color.project_content_area_color)
    }

    /**
     * The base class receives this view as the status bar area to color with the value above.
     */
    override fun getStatusBarView(): View {
        return getViewBinding().statusBar
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun setupViewAndLoad() {
        getViewBinding().titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebounceClick(view: View) {
                closePage()
            }
        })

        getViewBinding().protocolContainer.setOnClickListener(UserAgreementClickListener())
        getViewBinding().secretContainer.setOnClickListener(PrivacyPolicyClickListener())
        getViewBinding().permissionContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebounceClick(view: View) {
                AnalyticsReporter.reportEvent("mine_quanxian")
                ActivityNavigator.startActivity(this@ExamAboutUsActivity, ExamPermissionActivity::class.java)
            }
        })
        // Text set from code rather than a resource, which is why SetTextI18n is suppressed on
        // this method.
        getViewBinding().icpRecord.text = "ICP备案号：沪ICP备19033517号-18A"
        getViewBinding().icpRecord.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebounceClick(view: View) {
                ExamWebViewActivity.launch(this@ExamAboutUsActivity, "https://beian.miit.gov.cn/")
            }
        })
    }

    private fun closePage() {
        finish()
    }

    /**
     * Declared as nested, not inner, classes, so they hold no reference to the activity; each
     * reports its event first and then opens its page through AgreementUrls.
     */
    internal class UserAgreementClickListener : DebouncedClickListener() {
        override fun onDebounceClick(view: View) {
            AnalyticsReporter.reportEvent("my-useragree")
            AgreementUrls.openUserAgreement()
        }
    }

    internal class PrivacyPolicyClickListener : DebouncedClickListener() {
        override fun onDebounceClick(view: View) {
            AnalyticsReporter.reportEvent("my-yinsipolicy")
            AgreementUrls.openPrivacyPolicy()
        }
    }

}
