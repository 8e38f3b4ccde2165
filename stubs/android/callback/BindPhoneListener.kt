// Stand-in for the sign-in service's callback types (the maker's user-center library is not in the build).
package callback

/** What the sign-in pages ask of the app: icon, flavor and the agreement pages. */
interface BindPhoneListener {
    fun getAppIcon(): Int
    fun getAppFlavor(): String
    fun isDebug(): Boolean
    fun getServiceAgreementUrl(): String
    fun gotoServiceAgreement()
    fun getPrivacyPolicyUrl(): String
    fun gotoPrivacyPolicy()
}
