// Stand-in for the sign-in service's WeChat login part (the maker's user-center library is not in the build).
package usercenter

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth

object SocialLoginHelper {

    var loginType: String? = null
        private set

    fun saveLoginType(type: String?) {
        loginType = type
    }

    /** A WeChat sign-in answer belongs to the sign-in service; other answers go back to the app. */
    fun handleWechatResponse(resp: BaseResp?): Boolean = resp is SendAuth.Resp
}
