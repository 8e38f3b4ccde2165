/*
 * Debug screen that shows build and device identifiers, lets each be copied, toggles debug mode
 * through taps, and exports the app logs as a zip to share. Export takes two taps. The first
 * successful tap zips the logs on a background task behind a dialog that an outside touch cannot
 * close, then caches the file in exportedFile and sets exportDone. Later taps skip zipping and
 * share that file through WeChat or the system chooser. Below Android 11 storage permission is
 * checked first, and a grant only produces a toast, so the user taps again. showExportingDialog,
 * onExportFinished and releaseResources all dismiss and clear progressDialog.
 */
package com.zalnevan.exampaper.home.module.mine

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import listener.DebouncedClickListener
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.usual.widget.ExamUsualTipsDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppInfoUtils
import com.dordenia.common.utils.DebugTapHelper
import tasks.AsyncTaskRunner
import com.dordenia.common.utils.ToastUtils
import identity.UserIdHelper
import logging.AppLog
import resource.ColorUtils
import storage.AppDirs
import storage.FileProviderHelper
import app.exam.binding.BackdoorActivityBinding
import java.io.File

class ExamBackdoorActivity : KiiBaseActivity<BackdoorActivityBinding>() {

    companion object {

        /**
         * Declared as an extension inside the class so it can reach the activity; it is the
         * background half of AsyncTaskRunner, and a null return is treated as failure.
         */
        private fun ExamBackdoorActivity.createExportFile(): File? {
            return AppLog.zipLogFiles(AppDirs.getExternalDir(this))
        }

        /**
         * Clears the dialog in both branches. A null file shows a retry message and leaves
         * exportDone false, so the next tap zips again. A file is cached, so the next tap shares
         * it.
         */
        private fun ExamBackdoorActivity.onExportFinished(outputFile: File?) {
            progressDialog?.dismissAllowingStateLoss()
            progressDialog = null
            getViewBinding().loggerDetail.visibility = View.VISIBLE
            if (outputFile == null) {
                getViewBinding().loggerDetail.text = "导出失败，请重试~~"
            } else {
                exportDone = true
                exportedFile = outputFile
                val path = outputFile.absolutePath
                getViewBinding().loggerDetail.text = "---------------------------------\n" +
                        "导出成功>>>>>点击我可以发送给好友^V^\n" +
                        "日志路径：$path\n" +
                        "---------------------------------"
                ToastUtils.showToast("导出成功")
            }
        }
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onPermissionResult(it)
        }
    private var progressDialog: ExamUsualTipsDialog? = null
    /**
     * Together with exportedFile, decides in exportLogs whether a tap zips or shares. Both are set
     * only on success and never reset, so one zip is reused for the activity's lifetime.
     */
    private var exportDone: Boolean = false
    private var exportedFile: File? = null

    override fun inflateBinding(inflater: LayoutInflater): BackdoorActivityBinding {
        return BackdoorActivityBinding.inflate(inflater)
    }

    override fun getStatusBarColor(): Int? {
        return ColorUtils.getColor(R.color.project_content_area_color)
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }

    override fun getStatusBarView(): View {
        return getViewBinding().statusBar
    }

    override fun setupViewAndLoad() {
        getViewBinding().titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebounceClick(view: View) {
                finish()
            }
        })

        val versionName = AppInfoUtils.getVersionName(this)
        // A null version name shows the fallback text instead.
        getViewBinding().versionName.text = if (versionName != null) versionName else "未知"
        getViewBinding().versionCode.text = AppInfoUtils.getVersionCode(this).toString()
        getViewBinding().channelValue.text = AppInfoUtils.getChannel(this)

        getViewBinding().debugSwitch.setOnClickListener { onLogClick(it) }

        getViewBinding().androidId.text = AppInfoUtils.getAndroidId(this)
        getViewBinding().androidIdContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebounceClick(view: View) {
                // Reads the ID again at tap time rather than using the shown text; a null or empty
                // value copies nothing and shows no toast.
                AppInfoUtils.getAndroidId(this@ExamBackdoorActivity)
                    ?.takeIf { it.isNotEmpty() }
                    ?.apply {
                        AppInfoUtils.copyToClipboard(this@ExamBackdoorActivity, this)
                        ToastUtils.showToast("已复制到剪切板")
                    }
            }
        })
        getViewBinding().oaidCode.text = AppInfoUtils.getOaid()
        getViewBinding().oaidCodeContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebounceClick(view: View) {
                AppInfoUtils.getOaid()
                    ?.takeIf { it.isNotEmpty() }
                    ?.apply {
                        AppInfoUtils.copyToClipboard(this@ExamBackdoorActivity, this)
                        ToastUtils.showToast("已复制到剪切板")
                    }
            }
        })
        getViewBinding().deviceId.text = UserIdHelper.getUserId()
        getViewBinding().deviceIdContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebounceClick(view: View) {
                UserIdHelper.getUserId()?.takeIf { it.isNotEmpty() }?.apply {
                    AppInfoUtils.copyToClipboard(this@ExamBackdoorActivity, this)
                    ToastUtils.showToast("已复制到剪切板")
                }
            }
        })
        getViewBinding().exportLogger.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebounceClick(view: View) {
                // Below Android 11 both read and write storage must be granted. Otherwise this tap
                // only requests them, and the user has to tap again to export.
                if (!hasStoragePermission()) {
                    requestStoragePermission()
                } else {
                    exportLogs()
                }
            }
        })
    }

    private fun hasStoragePermission(): Boolean {
        // On Android 11 (API 30) and above this returns true without checking, so the tap goes
        // straight to exportLogs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true
        }
        val readGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val writeGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Both must be granted; e.g. read granted with write denied gives false, and the tap
        // requests both again.
        return readGranted == PackageManager.PERMISSION_GRANTED &&
                writeGranted == PackageManager.PERMISSION_GRANTED
    }

    private fun requestStoragePermission() {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
    }

    private fun onPermissionResult(result: Map<String, Boolean>) {
        // A permission missing from the result map counts as denied, since null == true is false.
        val readGranted = result[Manifest.permission.READ_EXTERNAL_STORAGE] == true
        val writeGranted = result[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true
        if (readGranted && writeGranted) {
            // A grant does not start the export; the toast asks the user to tap export again.
            ToastUtils.showToast("权限获取成功，请再次导出日志看看")
        } else {
            ToastUtils.showToast("权限获取失败~~")
        }
    }

    private fun onLogClick(view: View) {
        DebugTapHelper.tapToggleDebug()
    }

    @SuppressLint("SetTextI18n")
    private fun exportLogs() {
        // Zips whenever nothing is cached, e.g. after a failed export, where exportedFile stays
        // null.
        if (!exportDone || exportedFile == null) {
            showExportingDialog()
            AsyncTaskRunner.runAsync(
                { createExportFile() },
                { result -> onExportFinished(result) }
            )
        } else {
            shareByWeChat(exportedFile)
        }
    }

    private fun showExportingDialog() {
        // Any earlier dialog is dismissed before it is replaced, so at most one is on screen.
        progressDialog?.dismissAllowingStateLoss()
        progressDialog = null
        progressDialog = ExamUsualTipsDialog().apply {
            // An outside touch cannot close it; it stays until onExportFinished or
            // releaseResources dismisses it.
            setCancelOutside(false)
            setContentString("正在导出日志，请稍后~~")
            setContentGravity(Gravity.CENTER)
        }.also {
            it.show(supportFragmentManager, "export_dialog")
        }
    }

    private fun shareByWeChat(logFile: File?) {
        // Also catches a cached file that has been deleted since the export, which still leaves
        // exportDone true.
        if (logFile == null || !logFile.exists()) {
            ToastUtils.showToast("分享失败")
            return
        }
        val wxAppId = "YOUR_WECHAT_APP_ID"
        val wxApi = WXAPIFactory.createWXAPI(this, wxAppId)
        val wechatInstalled = wxApi.isWXAppInstalled

        // The WeChat path runs only when WeChat is installed and the SDK level is at most 29;
        // every other case, including Android 11 and above, uses the chooser.
        if (wechatInstalled && Build.VERSION.SDK_INT <= 29) {
            // runCatching swallows any exception from building or sending the request, so a
            // failure here shows nothing to the user.
            runCatching {
                val fileObj = WXFileObject()
                fileObj.setFilePath(logFile.absolutePath)
                val msg = WXMediaMessage(fileObj)
                msg.title = logFile.name
                msg.mediaTagName = "日志信息"
                msg.messageExt = AppInfoUtils.getAppName(this) +
                        "收集的专用于排查调试问题的信息。"
                val req = SendMessageToWX.Req()
                // The current time in milliseconds serves as the transaction string, so separate
                // taps send different values.
                req.transaction = System.currentTimeMillis().toString()
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession
                // Registers with the same ID the API was created with, right before sending.
                wxApi.registerApp(wxAppId)
                wxApi.sendReq(req)
            }
        } else {
            shareByChooser(logFile)
        }
    }

    private fun shareByChooser(logFile: File) {
        runCatching {
            // Shares a content URI rather than a raw file path, so receivers read the file through
            // the granted permission.
            val fileUri = FileProviderHelper.getUriForFile(this, logFile)
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            sendIntent.setType("application/zip")
            sendIntent.setDataAndType(fileUri, "application/zip")
            sendIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            val chooserIntents = packageManager.queryIntentActivities(
                sendIntent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            // Grants read access on the URI to every package that can handle the send intent,
            // besides the flag already set on the intent.
            for (resolveInfo in chooserIntents) {
                val packageName = resolveInfo.activityInfo.packageName
                grantUriPermission(
                    packageName,
                    fileUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            startActivity(Intent.createChooser(sendIntent, "导出日志文件"))
        }.onFailure {
            it.printStackTrace()
        }
    }

    private fun isChannelTest(): Boolean {
        val channelId = AppInfoUtils.getChannel(this)
        return channelId.contains("gftest", true) ||
                channelId.contains("UMENG_CHANNEL_VALUE", true)
    }

    override fun releaseResources() {
        super.releaseResources()

        // The dialog is cleared when the activity releases resources, so an unfinished export
        // leaves no dialog behind.
        progressDialog?.dismissAllowingStateLoss()
        progressDialog = null
    }
}
