/*
 * Shows whether the camera and storage permissions are granted, and sends the user to this app's
 * system settings page to change them. Both rows share one listener. The status is read in
 * onResume rather than initViews, so coming back from the settings page shows the new state.
 */
package com.zalnevan.exampaper.home.module.mine

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import app.exam.binding.PermissionActivityBinding
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import listener.DebouncedClickListener
import permission.PermissionManager

/**
 * 权限管理：相机、存储权限是否已开启；点击一行打开本应用的系统设置页。
 */
class ExamPermissionActivity : KiiBaseActivity<PermissionActivityBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): PermissionActivityBinding {
        return PermissionActivityBinding.inflate(inflater)
    }

    override fun getStatusView(): View {
        return binding.permissionStatusBar
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }

    override fun initViews() {
        binding.permissionTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        val openSettings = object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // A "package" URI with this app's package name opens this app's details page, not
                // the full app list.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                ActivityNavigator.startActivitySafely(this@ExamPermissionActivity, intent)
            }
        }
        binding.permissionCameraContainer.setOnClickListener(openSettings)
        binding.permissionStorageContainer.setOnClickListener(openSettings)
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, because the user may have changed the permissions in the
        // system settings.
        binding.permissionCameraStatus.text = statusText(PermissionManager.hasCameraPermission(this))
        binding.permissionStorageStatus.text = statusText(PermissionManager.hasStoragePermission(this))
    }

    /**
     * A granted permission reads as enabled; a missing one invites the user to open settings.
     */
    private fun statusText(granted: Boolean): String = if (granted) "已开启" else "去设置"
}
