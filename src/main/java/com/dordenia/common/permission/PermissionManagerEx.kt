/*
 * Checks and requests Android runtime permissions for a FragmentActivity, using fixed groups for
 * storage, location, phone and camera. Each has/request pair passes its group to hasPermissions or
 * checkAndGrantPermission. A check asks ContextCompat first and turns to a PermissionRequester on
 * the same activity only when ContextCompat reports a denial. checkAndGrantPermission reports
 * through the listener as granted, rationale or denied, and a null activity counts as denied.
 */
package com.dordenia.common.permission

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.dordenia.common.utils.runSafety
import ld.PermissionRequester

object PermissionManagerEx {

    @JvmStatic
    val storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    @JvmStatic
    fun hasStoragePermissions(activity: FragmentActivity?) = hasPermissions(activity, storagePermissions)
    @JvmStatic
    fun requestStoragePermissions(activity: FragmentActivity?, listener: PermissionListener?) {
        checkAndGrantPermission(activity, storagePermissions, listener)
    }

    @JvmStatic
    val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    @JvmStatic
    fun hasLocationPermissions(activity: FragmentActivity?) = hasPermissions(activity, locationPermissions)
    @JvmStatic
    fun requestLocationPermissions(activity: FragmentActivity?, listener: PermissionListener?) {
        checkAndGrantPermission(activity, locationPermissions, listener)
    }

    @JvmStatic
    val phonePermissions = arrayOf(Manifest.permission.READ_PHONE_STATE)
    @JvmStatic
    fun hasPhonePermissions(activity: FragmentActivity?) = hasPermissions(activity, phonePermissions)
    @JvmStatic
    fun requestPhonePermissions(activity: FragmentActivity?, listener: PermissionListener?) {
        checkAndGrantPermission(activity, phonePermissions, listener)
    }

    /**
     * Camera has no wrapper pair, so pass this array to hasPermissions or checkAndGrantPermission
     * directly.
     */
    @JvmStatic
    val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

    @JvmStatic
    fun hasPermissions(activity: FragmentActivity?, permissions: Array<String>): Boolean {
        activity ?: return false

        // all() is true for an empty array, so an empty list counts as granted and the requester
        // is never built.
        val permGranted: Boolean = permissions.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        if (permGranted) {
            return true
        }

        // Fall back to the requester's own check when the context check fails.
        val granted = runSafety {
            val permissionRequester = PermissionRequester(activity)
            var isGranted = true
            for (perm in permissions) {
                // The && short-circuits, so once one permission is refused the requester is not
                // asked about the rest. For example, with READ refused, [READ, WRITE] yields
                // false.
                isGranted = isGranted && permissionRequester.isGranted(perm)
            }
            isGranted
        }
        // A null from runSafety counts as not granted.
        granted ?: return false

        return granted
    }

    @JvmStatic
    fun hasPermission(activity: FragmentActivity?, permission: String): Boolean {
        activity ?: return false

        val permGranted: Boolean = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        if (permGranted) {
            return true
        }

        val granted = runSafety {
            PermissionRequester(activity).isGranted(permission)
        }
        granted ?: return false

        return granted
    }

    @JvmStatic
    fun requestPermissionsSafely(activity: FragmentActivity?, permissions: Array<String>, requestCode: Int): Boolean {
        activity ?: return false
        val result = runSafety {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
            true
        }
        // Comparing with true turns a null into false. True means only that the request was
        // issued, not that it was granted.
        return result == true
    }

    @JvmStatic
    @SuppressLint("CheckResult")
    fun checkAndGrantPermission(activity: FragmentActivity?, permissions: Array<String>, listener: PermissionListener?) {
        if (activity == null) {
            listener?.onDenied(permissions)
            return
        }

        val result = runSafety {
            // Permissions already held skip the request. The labelled return yields Unit, which is
            // non-null, so the check at the end does not also call onDenied.
            if (hasPermissions(activity, permissions)) {
                listener?.onGranted(permissions)
                return@runSafety
            }

            PermissionRequester(activity).request(*permissions).subscribe({
                // Granted takes priority over rationale. A null result, or one with neither flag
                // set, is reported as denied.
                when {
                    it?.granted == true -> {
                        listener?.onGranted(permissions)
                    }
                    it?.shouldShowRationale == true -> {
                        listener?.onRationale(permissions)
                    }
                    else -> {
                        listener?.onDenied(permissions)
                    }
                }
            }, {
                // The error callback also reports a denial.
                listener?.onDenied(permissions)
            })
        }

        if (result == null) {
            listener?.onDenied(permissions)
        }
    }
}
