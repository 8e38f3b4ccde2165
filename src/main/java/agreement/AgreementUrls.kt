package agreement

import appcontext.AppContextHolder
import com.zalnevan.exampaper.module.webview.ExamWebViewActivity
import network.ApiConfig

/**
 * The agreement pages (user agreement, privacy policy, VIP member service), served by the
 * backend and shown in the app's web page.
 */
object AgreementUrls {

    fun getServiceUrl(): String = ApiConfig.baseUrl().trimEnd('/') + "/agreement/user"

    fun getPrivacyUrl(): String = ApiConfig.baseUrl().trimEnd('/') + "/agreement/privacy"

    fun getMemberServiceUrl(): String = ApiConfig.baseUrl().trimEnd('/') + "/agreement/member"

    fun openUserAgreement() {
        ExamWebViewActivity.launch(AppContextHolder.getContext(), getServiceUrl(), "用户协议")
    }

    fun openPrivacyPolicy() {
        ExamWebViewActivity.launch(AppContextHolder.getContext(), getPrivacyUrl(), "隐私政策")
    }

    fun gotoServiceUrl() = openUserAgreement()

    fun gotoPrivacyUrl() = openPrivacyPolicy()
}
