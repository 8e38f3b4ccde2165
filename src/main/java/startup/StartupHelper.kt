package startup

import androidx.fragment.app.FragmentActivity
import com.zalnevan.exampaper.splash.protocol.ProtocolKindlyDialog
import com.zalnevan.exampaper.splash.protocol.ProtocolStayDialog
import privacy.PrivacyConsent

/**
 * The privacy gate of the start: asks for consent once (ProtocolKindlyDialog), keeps the answer,
 * and on refusal asks again (ProtocolStayDialog) before giving up.
 */
class StartupHelper {

    interface Callback {
        fun onStartupAllowed()
        fun onStartupRefused()
    }

    private var callback: Callback? = null

    fun attach(activity: FragmentActivity) {
        callback = activity as? Callback
    }

    /** Consent given earlier lets the start go on at once. */
    fun start(activity: FragmentActivity) {
        if (PrivacyConsent.isAgreed()) {
            callback?.onStartupAllowed()
            return
        }
        showProtocolDialog(activity)
    }

    private fun showProtocolDialog(activity: FragmentActivity) {
        val dialog = ProtocolKindlyDialog()
        dialog.isCancelable = false
        dialog.setPositiveClickListener {
            dialog.dismissAllowingStateLoss()
            PrivacyConsent.setAgreed(true)
            callback?.onStartupAllowed()
        }
        dialog.setNegativeClickListener {
            dialog.dismissAllowingStateLoss()
            showStayDialog(activity)
        }
        dialog.show(activity.supportFragmentManager, "protocol_kindly")
    }

    /** Confirm goes back to the protocol dialog; cancel refuses the start. */
    private fun showStayDialog(activity: FragmentActivity) {
        val dialog = ProtocolStayDialog()
        dialog.isCancelable = false
        dialog.setPositiveClickListener {
            dialog.dismissAllowingStateLoss()
            showProtocolDialog(activity)
        }
        dialog.setNegativeClickListener {
            dialog.dismissAllowingStateLoss()
            callback?.onStartupRefused()
        }
        dialog.show(activity.supportFragmentManager, "protocol_stay")
    }
}
