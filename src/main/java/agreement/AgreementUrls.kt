package agreement

import appcontext.AppContextHolder
import com.zalnevan.exampaper.module.webview.ExamWebViewActivity
import network.ApiConfig

/**
 * 协议页面地址（用户协议、隐私政策、会员服务协议，在后台的 agreement/ 下），由网页页面打开。
 */
object AgreementUrls {

    fun getServiceUrl(): String = ApiConfig.baseUrl() + "agreement/service.html"

    fun getPrivacyUrl(): String = ApiConfig.baseUrl() + "agreement/privacy.html"

    fun getMemberServiceUrl(): String = ApiConfig.baseUrl() + "agreement/member.html"

    fun gotoServiceUrl() {
        ExamWebViewActivity.launch(AppContextHolder.getContext(), getServiceUrl(), "用户协议")
    }

    fun gotoPrivacyUrl() {
        ExamWebViewActivity.launch(AppContextHolder.getContext(), getPrivacyUrl(), "隐私政策")
    }

    fun openUserAgreement() = gotoServiceUrl()

    fun openPrivacyPolicy() = gotoPrivacyUrl()

    fun openMemberService() {
        ExamWebViewActivity.launch(AppContextHolder.getContext(), getMemberServiceUrl(), "会员服务协议")
    }
}
