package permission

import android.Manifest

/** Names of the permissions the screens ask for. */
object PermissionUtils {

    fun getCameraPermission(): String = Manifest.permission.CAMERA
}
