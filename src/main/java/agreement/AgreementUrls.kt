/*
 * Builds the agreement page addresses by appending fixed paths to ApiConfig.baseUrl() and opens
 * each one in ExamWebViewActivity with a Chinese title. gotoServiceUrl and gotoPrivacyUrl do the
 * same as openUserAgreement and openPrivacyPolicy.
 */
package agreement

import appcontext.AppContextHolder
import com.zalnevan.exampaper.module.webview.ExamWebViewActivity
import network.ApiConfig
import router.ActivityRouter

/**
 * 用户协议、隐私政策、会员服务协议的地址（由后台提供）及打开这些页面。
 */
object AgreementUrls {

    fun getServiceUrl(): String = ApiConfig.baseUrl() + "agreement/user_agreement.html"

    fun getPrivacyUrl(): String = ApiConfig.baseUrl() + "agreement/privacy_policy.html"

    fun getMemberServiceUrl(): String = ApiConfig.baseUrl() + "agreement/member_service.html"

    fun openUserAgreement() = open(getServiceUrl(), "用户协议")

    fun openPrivacyPolicy() = open(getPrivacyUrl(), "隐私政策")

    fun gotoServiceUrl() = openUserAgreement()

    fun gotoPrivacyUrl() = openPrivacyPolicy()

    fun openMemberService() = open(getMemberServiceUrl(), "会员服务协议")

    private fun open(url: String, title: String) {
        // Uses the top activity when there is one, otherwise the context from AppContextHolder.
        ExamWebViewActivity.launch(ActivityRouter.topActivity() ?: AppContextHolder.getContext(), url, title)
    }
}
