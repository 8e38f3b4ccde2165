package permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentManager
import com.dordenia.common.utils.ActivityNavigator
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog

/**
 * The dialog sending the user to the app's system settings to grant a permission that can no
 * longer be requested in place.
 */
object PermissionDialogHelper {

    fun showSettingsDialog(context: Context, fragmentManager: FragmentManager, title: String?, content: CharSequence?) {
        val dialog = ExamUsualImageDialog()
        dialog.setTitleString(title)
        dialog.setContentString(content)
        dialog.setShowCancel(true)
        dialog.setConfirmString("去设置")
        dialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            override fun onConfirm(noMoreChecked: Boolean) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                ActivityNavigator.startActivitySafely(context, intent)
            }
        })
        dialog.show(fragmentManager, "permission_settings")
    }
}
