package permissionlist

import android.Manifest
import android.os.Build
import permission.PermissionManager

/** The permissions that reading the album's images needs: media images from API 33, else storage. */
object ImagePermissions {

    fun getPermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            PermissionManager.storagePermissions
        }
    }
}
