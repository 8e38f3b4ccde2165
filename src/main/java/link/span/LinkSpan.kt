/*
 * Clickable text span that opens one of three agreement pages when tapped, chosen by the integer
 * type given at construction, and draws its text in a fixed color with no underline; a type other
 * than the three constants does nothing on click.
 */
package link.span

import agreement.AgreementUrls
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkSpan(private val type: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (type == TYPE_USER_AGREEMENT) {
            AgreementUrls.openUserAgreement()
        } else if (type == TYPE_PRIVACY_POLICY) {
            AgreementUrls.openPrivacyPolicy()
        } else if (type == TYPE_MEMBER_SERVICE) {
            AgreementUrls.openMemberService()
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#227CFE")
        ds.isUnderlineText = false
    }

    companion object {
        const val TYPE_USER_AGREEMENT = 0
        const val TYPE_PRIVACY_POLICY = 1
        const val TYPE_MEMBER_SERVICE = 2
    }
}
