/*
 * Shows a dialog with the given title and message, a cancel button and a confirm button that opens
 * this app's own details page in the system settings, where a refused permission can be granted.
 */
package permission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentManager
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog

/** Explains a refused permission and offers the app's system settings page to grant it. */
object PermissionDialogHelper {

    fun showSettingsDialog(activity: Activity, fragmentManager: FragmentManager, title: CharSequence?, message: CharSequence?) {
        val dialog = ExamUsualImageDialog()
        dialog.setShowTitle(true)
        dialog.setTitleString(title)
        dialog.setContentString(message)
        dialog.setShowCancel(true)
        dialog.setConfirmString("去设置")
        dialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            override fun onConfirm(noMoreChecked: Boolean) {
                // The "package:" URI picks this app's details page by its package name.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${activity.packageName}"))
                // A failure to start the settings screen is swallowed, so confirming cannot crash
                // the app.
                runCatching { activity.startActivity(intent) }
            }
        })
        dialog.show(fragmentManager, "permission_settings")
    }
}
