package cd

import androidx.fragment.app.FragmentActivity
import com.zalnevan.exampaper.splash.protocol.ProtocolKindlyDialog
import privacy.PrivacyConsent

/**
 * The privacy tips shown on home when it was opened without consent (not through the splash):
 * agreeing keeps the consent and calls [Callback.onExit] of the pushed callbacks, refusing calls
 * [Callback.onCancel].
 */
class ExitHelper {

    interface Callback {
        fun onExit()
        fun onCancel()
    }

    private val callbacks = mutableListOf<Callback>()

    fun push(callback: Callback) {
        callbacks.add(callback)
    }

    fun showExitTips(activity: FragmentActivity) {
        val dialog = ProtocolKindlyDialog()
        dialog.isCancelable = false
        dialog.setPositiveClickListener {
            dialog.dismissAllowingStateLoss()
            PrivacyConsent.setAgreed(true)
            callbacks.toList().forEach { it.onExit() }
            callbacks.clear()
        }
        dialog.setNegativeClickListener {
            dialog.dismissAllowingStateLoss()
            callbacks.toList().forEach { it.onCancel() }
            callbacks.clear()
        }
        dialog.show(activity.supportFragmentManager, "exit_tips")
    }
}
