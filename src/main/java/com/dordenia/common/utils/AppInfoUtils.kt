/*
 * Gathers app, device and network facts and wraps the clipboard, share and download system
 * services. The version lookups share the private packageInfo call, getDeviceInfo combines them
 * with the ScreenUtils sizes, and getNetworkName defers to NetworkUtils. Lookups such as version,
 * channel, address and download return null, an empty string, 0 or false when the context is
 * missing or the system call fails, rather than throwing.
 */
package com.dordenia.common.utils

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.webkit.URLUtil
import java.net.Inet4Address
import java.net.NetworkInterface

/** App, device and screen facts, plus clipboard/share/download helpers. */
object AppInfoUtils {

    @JvmStatic
    fun copyToClipboard(context: Context?, text: CharSequence?) {
        // With no context or no clipboard service, nothing is copied. A null text is copied as an
        // empty string, and "text" is only the clip label.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    @JvmStatic
    fun getScreenWidth(): Int = ScreenUtils.getScreenWidth()

    @JvmStatic
    fun screenWidth(): Int = ScreenUtils.getScreenWidth()

    @JvmStatic
    fun getScreenHeight(): Int = ScreenUtils.getScreenHeight()

    @JvmStatic
    fun screenHeight(): Int = ScreenUtils.getScreenHeight()

    @JvmStatic
    fun getPackageName(context: Context?): String? = context?.packageName

    @JvmStatic
    fun getAppName(context: Context?): String? {
        val ctx = context ?: return null
        // loadLabel returns the manifest label, resolved from a string resource when it refers to
        // one.
        return ctx.applicationInfo.loadLabel(ctx.packageManager).toString()
    }

    @JvmStatic
    fun getVersionName(context: Context?): String? = packageInfo(context)?.versionName

    @Suppress("DEPRECATION")
    @JvmStatic
    fun getVersionCode(context: Context?): Long {
        val info = packageInfo(context) ?: return 0L
        // longVersionCode exists from API 28 and also carries versionCodeMajor in its high bits;
        // older releases only have the int versionCode.
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    }

    /** Distribution channel from the manifest meta-data UMENG_CHANNEL; empty when not set. */
    @JvmStatic
    fun getChannel(context: Context?): String {
        val ctx = context ?: return ""
        return try {
            val info = ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
            // metaData is null when the manifest declares none. get() with toString() also accepts
            // non-string values, e.g. a numeric value of 100 comes back as "100".
            info.metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context?): String? {
        val ctx = context ?: return null
        // Can be null when the setting is absent; from Android 8 the value differs per app signing
        // key and user.
        return Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
    }

    @JvmStatic
    fun androidId(context: Context?): String? = getAndroidId(context)

    /** Client id sent to web pages: the device's ANDROID_ID. */
    @JvmStatic
    fun getCid(context: Context?): String? = getAndroidId(context)

    /** OAID comes from a vendor identifier SDK that is not part of this build, so there is none. */
    @JvmStatic
    fun getOaid(): String = ""

    @JvmStatic
    fun oaid(): String = getOaid()

    /** Apps cannot read the IMEI since Android 10, so there is none. */
    @JvmStatic
    fun imei(context: Context?): String = ""

    @JvmStatic
    fun getDeviceInfo(context: Context?): String {
        // With a null context the version part reads "vnull(0)", because getVersionName gives null
        // and getVersionCode gives 0.
        return "${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})" +
            ", ${getScreenWidth()}x${getScreenHeight()}, v${getVersionName(context)}(${getVersionCode(context)})"
    }

    @JvmStatic
    fun getNetworkName(context: Context?): String = when {
        // The checks run in order, so when both Wi-Fi and cellular are reported as connected the
        // result is WIFI.
        NetworkUtils.isWifiConnected(context) -> "WIFI"
        NetworkUtils.isCellularConnected(context) -> "MOBILE"
        NetworkUtils.isAnyNetworkConnected(context) -> "OTHER"
        else -> "NONE"
    }

    /** First non-loopback IPv4 address of this device, empty when there is none. */
    @JvmStatic
    fun getNetworkAddress(context: Context?): String {
        return try {
            // getNetworkInterfaces may return null, hence orEmpty. Addresses are scanned interface
            // by interface in enumeration order, so when several networks are up that order
            // decides which address is returned; IPv6 addresses are skipped.
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }
                ?.hostAddress ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /** Hands the URL to the system download manager; false when it cannot. */
    @JvmStatic
    fun startDownload(context: Context?, url: String?, mimeType: String?): Boolean {
        val ctx = context ?: return false
        // isNetworkUrl accepts only http and https URLs, the schemes DownloadManager takes.
        if (url.isNullOrEmpty() || !URLUtil.isNetworkUrl(url)) return false
        val manager = ctx.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager ?: return false
        return try {
            val request = DownloadManager.Request(Uri.parse(url))
                .setMimeType(mimeType)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                    URLUtil.guessFileName(url, null, mimeType))
            manager.enqueue(request)
            true
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun shareUrl(context: Context?, url: String?) {
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        // The chooser asks the user for an app on each share; a failed start is ignored, since the
        // Boolean result is dropped.
        ActivityNavigator.startActivitySafely(context, Intent.createChooser(intent, null))
    }

    /**
     * Flags 0 request only the basic package fields, which include the version name and code. A
     * null context yields null through the safe calls.
     */
    private fun packageInfo(context: Context?) = try {
        context?.packageManager?.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
