/*
 * Hosts a WebView that fills this layout and previews Office and PDF files by opening a bundled
 * HTML viewer from the app's assets, passing the file location as a query parameter. The init
 * block adds the WebView and configures it through initWebView, so settings and clients are in
 * place before any load. loadDocument asks buildPreviewUrl for a viewer address and loads it,
 * ignoring paths it cannot map.
 */
package com.zalnevan.exampaper.module.basetool.widget

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import storage.AppDirs
import java.io.File

class ExamDocPreviewWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField
    val webView: WebView

    @JvmField
    val docUrl = "file:///android_asset/scandocx/index.html"
    @JvmField
    val pdfUrl = "file:///android_asset/scanpdf/viewer.html"
    @JvmField
    val pptUrl = "file:///android_asset/scanppt/index.html"
    @JvmField
    val xlsxUrl = "file:///android_asset/scanxlxs/index.html"

    init {
        webView = WebView(context)
        // -1 for both dimensions is MATCH_PARENT, so the WebView fills this layout.
        addView(webView, ViewGroup.LayoutParams(-1, -1))
        initWebView(context)
    }

    fun getCachePath(context: Context): String? {
        return AppDirs.getCacheDir(context)?.absolutePath
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(context: Context) {
        // If a setting throws, the error is logged; the app-cache settings are applied on their own
        // and both clients are always set.
        runCatching {
            webView.settings.apply {
                javaScriptEnabled = true
                allowFileAccess = true
                allowFileAccessFromFileURLs = true
                // Pages loaded from file URLs may read other file URLs, but universal access from
                // them stays disabled.
                allowUniversalAccessFromFileURLs = false
                displayZoomControls = false
                setSupportZoom(true)
                builtInZoomControls = true
                loadWithOverviewMode = true
                domStorageEnabled = true
                databaseEnabled = true
                useWideViewPort = true
                mixedContentMode = 0
            }
        }.onFailure { Log.w("ExamDocPreviewWidget", "WebView settings failed", it) }
        runCatching {
            webView.settings.setAppCacheEnabled(true)
            webView.settings.setAppCachePath(getCachePath(context))
        }.onFailure { Log.w("ExamDocPreviewWidget", "WebView app cache settings failed", it) }
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()
    }

    fun buildPreviewUrl(path: String?): String? {
        path ?: return null
        if (path.isEmpty()) return null
        val file = File(path)
        val extension = file.extension
        when {
            extension in arrayOf("doc", "docx") -> {
                return "$docUrl?file=${Uri.fromFile(file)}"
            }
            extension in arrayOf("pdf") -> {
                return "$pdfUrl?file=${Uri.fromFile(file)}"
            }
            extension in arrayOf("pptx") -> {
                return "$pptUrl?file=${Uri.fromFile(file)}"
            }
            extension in arrayOf("xlsx") -> {
                return "$xlsxUrl?file=${Uri.fromFile(file)}"
            }
        }
        return null
    }

    fun loadDocument(path: String?) {
        val url = buildPreviewUrl(path)
        // For unsupported or empty paths, the current page is left as it is.
        if (url.isNullOrEmpty()) return
        webView.loadUrl(url)
    }

}
