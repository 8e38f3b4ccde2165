/*
 * Checks runtime permissions in groups: each group array is passed to hasPermissions, which needs
 * every entry in it granted, while hasPermission tests a single permission. A null context makes
 * every check return false. The arrays and checks are Java statics so they can be called without
 * going through the object instance.
 */
package permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * 此处手机权限仅包括：
 * STORAGE
 * LOCATION
 * PHONE
 * CAMERA
 */
object PermissionManager {

    /**
     * The storage group counts as granted only when both read and write are granted.
     */
    @JvmStatic
    val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    @JvmStatic
    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    @JvmStatic
    val phonePermissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE
    )

    @JvmStatic
    val cameraPermissions = arrayOf(
        Manifest.permission.CAMERA
    )

    @JvmStatic
    fun hasStoragePermission(context: Context?): Boolean {
        return hasPermissions(context, storagePermissions)
    }

    @JvmStatic
    fun hasLocationPermission(context: Context?): Boolean {
        return hasPermissions(context, locationPermissions)
    }

    @JvmStatic
    fun hasPhonePermission(context: Context?): Boolean {
        return hasPermissions(context, phonePermissions)
    }

    @JvmStatic
    fun hasCameraPermission(context: Context?): Boolean {
        return hasPermissions(context, cameraPermissions)
    }

    @JvmStatic
    fun hasPermission(context: Context?, permission: String): Boolean {
        context ?: return false
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun hasPermissions(context: Context?, permissions: Array<String>): Boolean {
        // An empty array passes all() and returns true for a non-null context.
        return context?.let { ctx ->
            permissions.all { ContextCompat.checkSelfPermission(ctx, it) == PackageManager.PERMISSION_GRANTED }
        } ?: false
    }


    /** A permission-request result with every permission granted. */
    fun isAllGranted(result: Map<String, Boolean>): Boolean = result.values.all { it }
}
