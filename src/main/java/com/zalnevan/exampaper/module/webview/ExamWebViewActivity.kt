/*
 * Hosts a full-screen WebView that shows either a remote URL or a bundled raw HTML resource, with
 * a title bar, a progress bar, and loading, error and content states. Launch extras supply the
 * title, URL and raw resource id. Setup configures the WebView and its clients before the first
 * load. The clients then drive the state switches: progress, errors, history clearing and the
 * close button. The URL takes precedence over the raw resource, and cookies built from app
 * metadata are set on the URL's origin before each load.
 */
package com.zalnevan.exampaper.module.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RawRes
import app.exam.binding.WebviewActivityBinding
import com.zalnevan.exampaper.R
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.AppInfoUtils
import com.dordenia.common.utils.NetworkUtils
import com.dordenia.common.utils.ToastUtils
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import logging.AppLog
import appcontext.AppContextHolder
import resource.ColorUtils
import storage.AppDirs
import listener.DebouncedClickListener
import java.net.URL

/**
 * Three views share one area: the loading view, the WebView and the empty/error view. Exactly one
 * of them is visible, and only showLoadingState, showWebContent and showErrorState switch between
 * them.
 */
class ExamWebViewActivity : KiiBaseActivity<WebviewActivityBinding>() {

    /** 地址栏标题 */
    private var title: String? = null
    /** 页面链接 */
    private var url: String? = null
    /** raw资源id */
    private var rawResId: Int = 0

    /** 标记webview是否需要清空历史 */
    private var historyClearPending = false


    /**
     * Shared by the title back button and the system back press: steps back through the WebView
     * history first and closes the page only when there is nothing to go back to.
     */
    fun goBackOrFinish() {
        if (requireBinding().webviewWebview.canGoBack()) {
            requireBinding().webviewWebview.goBack()
        } else {
            closePage()
        }
    }

    /**
     * Tries the app's download helper first. When that reports false, it falls back to handing the
     * URL to whatever activity can view it. A null URL gets no fallback, and errors from the
     * fallback are logged rather than thrown.
     */
    private fun openDownloadUrl(url: String?, mimeType: String?) {
        if (AppInfoUtils.startDownload(this, url, mimeType)) {
            ToastUtils.show(ColorUtils.getString(R.string.exam_network_start_download))
        } else {
            try {
                if (url != null) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    ActivityNavigator.startActivitySafely(this, intent)
                }
            } catch (e: Throwable) {
                AppLog.error("Utils.runSafety", e)
            }
        }
    }

    private fun closePage() {
        this.finish()
    }

    /**
     * Stops and disables the page before clearing and detaching it, with destroy last because the
     * WebView cannot be used after that call; any failure is logged so release continues.
     */
    private fun destroyWebView() {
        requireBinding().webviewWebview.apply {
            try {
                this.stopLoading()
                this.settings.javaScriptEnabled = false
                this.clearHistory()
                this.clearView()
                this.removeAllViews()
                this.destroy()
            } catch (e: Throwable) {
                AppLog.error("Utils.runSafety", e)
            }
        }
    }

    /**
     * Both bars are made transparent. The top padding goes onto the dedicated status bar view so
     * the title bar is not drawn beneath the status bar.
     */
    override fun initSystemBars() {
        val statusView = statusBarView()
        UltimateBarX.statusBar(this)
            .transparent()
            .light(isStatusBarLight())
            .apply()
        UltimateBarX.addStatusBarTopPadding(statusView)
        UltimateBarX.navigationBar(this)
            .transparent()
            .light(isNavigationBarLight())
            .apply()
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }

    override fun statusBarView(): View {
        return requireBinding().webviewStatusBar
    }

    override fun inflateBinding(inflater: LayoutInflater): WebviewActivityBinding {
        return WebviewActivityBinding.inflate(inflater)
    }

    /**
     * A null bundle leaves title and url null and rawResId 0, and 0 means no raw page.
     */
    override fun readArguments(bundle: Bundle?) {
        title = bundle?.getString(EXTRA_TITLE, null)
        url = bundle?.getString(EXTRA_URL, null)
        rawResId = bundle?.getInt(EXTRA_RAW_RESID, 0) ?: 0
    }

    /**
     * Wires the buttons and configures the WebView before the first load. This load matches
     * loadPage except that it does not set historyClearPending, so the initial page keeps its
     * history.
     */
    override fun setupViewAndLoad() {
        requireBinding().webviewTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                goBackOrFinish()
            }
        })
        requireBinding().webviewTitleRefresh.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                loadPage()
            }
        })
        requireBinding().webviewDataEmpty.setRetryButtonListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                loadPage()
            }
        })
        requireBinding().webviewCloseView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                closePage()
            }
        })

        setTitleText(title)
        setupWebView()

        // A null or empty url both fall through to the raw resource branch; with neither set,
        // nothing is loaded and the loading view stays as the layout left it.
        val canUseUrl = !url.isNullOrEmpty()
        val promptUrl = if (canUseUrl) {
            url
        } else {
            null
        }
        if (promptUrl != null && promptUrl.isNotEmpty()) {
            // The offline check happens before any loading UI, so an offline launch goes straight
            // to the offline error view.
            if (!NetworkUtils.isAnyNetworkConnected(this)) {
                showErrorState(ERROR_OFFLINE)
                return
            }

            showLoadingState()
            setupCookies(url)
            requireBinding().webviewWebview.loadUrl(promptUrl)
        } else if (rawResId != 0) {
            // If the raw resource cannot be read (null), no load is started and the views are left
            // unchanged.
            val htmlContent = ColorUtils.readRawString(this, rawResId)
            if (htmlContent != null) {
                showLoadingState()
                setupCookies(url)
                // The HTML is encoded as UTF-8 bytes, then base64, and passed with the "base64"
                // encoding flag so loadData does not have to interpret special characters in the
                // markup.
                requireBinding().webviewWebview.loadData(Base64.encodeToString(htmlContent.toByteArray(Charsets.UTF_8), Base64.NO_PADDING), "text/html", "base64")
            }
        }
    }

    /**
     * Reached from the refresh and retry buttons. It reloads from the stored url or raw resource
     * rather than calling reload on the WebView, so a page navigated away from is replaced by the
     * start page.
     */
    private fun loadPage() {
        if (!title.isNullOrEmpty()) {
            setTitleText(title)
        }

        val canUseUrl = !url.isNullOrEmpty()
        val promptUrl = if (canUseUrl) {
            url
        } else {
            null
        }
        if (promptUrl != null && promptUrl.isNotEmpty()) {
            if (!NetworkUtils.isAnyNetworkConnected(this)) {
                showErrorState(ERROR_OFFLINE)
                return
            }

            showLoadingState()
            // Set before loadUrl so that the history update caused by this load clears everything
            // before it.
            historyClearPending = true
            setupCookies(url)
            requireBinding().webviewWebview.loadUrl(promptUrl)
        } else if (rawResId != 0) {
            val htmlContent = ColorUtils.readRawString(this, rawResId)
            if (htmlContent != null) {
                showLoadingState()
                setupCookies(url)
                requireBinding().webviewWebview.loadData(Base64.encodeToString(htmlContent.toByteArray(Charsets.UTF_8), Base64.NO_PADDING), "text/html", "base64")
            }
        }
    }

    private fun showLoadingState() {
        requireBinding().webviewDataLoading.visibility = View.VISIBLE
        requireBinding().webviewWebview.visibility = View.GONE
        requireBinding().webviewDataEmpty.visibility = View.GONE
    }

    private fun showWebContent() {
        requireBinding().webviewDataLoading.visibility = View.GONE
        requireBinding().webviewWebview.visibility = View.VISIBLE
        requireBinding().webviewDataEmpty.visibility = View.GONE
    }

    private fun showErrorState(errorType: Int) {
        requireBinding().webviewDataLoading.visibility = View.GONE
        requireBinding().webviewWebview.visibility = View.GONE
        requireBinding().webviewDataEmpty.visibility = View.VISIBLE
        showErrorView(errorType)
    }

    /**
     * Both error types use the same image and differ only in the description text.
     */
    private fun showErrorView(errorType: Int) {
        if (errorType == ERROR_OFFLINE) {
            requireBinding().webviewDataEmpty.setEmptyImage(R.mipmap.exam_image_nonnetwork)
            requireBinding().webviewDataEmpty.setEmptyDesc(R.string.exam_network_offline)
        } else {
            requireBinding().webviewDataEmpty.setEmptyImage(R.mipmap.exam_image_nonnetwork)
            requireBinding().webviewDataEmpty.setEmptyDesc(R.string.exam_network_failure)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val webview = requireBinding().webviewWebview
        val settings = webview.settings
        try {
            settings.apply {
                javaScriptEnabled = true

                setDisplayZoomControls(false)
                loadWithOverviewMode = true
                // Pages are always fetched fresh: no cache is used, so an offline state cannot be
                // masked by cached content.
                cacheMode = WebSettings.LOAD_NO_CACHE

                setDomStorageEnabled(true)
                databaseEnabled = true

                useWideViewPort = true
                allowFileAccess = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                // Last, as the app-cache setters throw where the platform has removed them.
                setAppCacheEnabled(true)
                setAppCachePath(AppDirs.getCacheDir(this@ExamWebViewActivity)?.absolutePath)
            }
        } catch (e: Throwable) {
            AppLog.error("Utils.runSafety", e)
        }

        // Downloads are never rendered in the WebView; only the URL and MIME type are passed on.
        webview.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            openDownloadUrl(url, mimeType)
        }
        webview.isHorizontalScrollBarEnabled = false

        CookieManager.getInstance().setAcceptCookie(true)

        webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                setLoadProgress(newProgress.toFloat())
            }

            // The page's own title is used only when no title was supplied at launch; an empty
            // page title never replaces the current text.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if ((this@ExamWebViewActivity.title?.isEmpty() ?: true) && !title.isNullOrEmpty()) {
                    setTitleText(title)
                }
            }
        }

        // This is the property declared below, not WebView's own getter: the assignment runs after
        // the property is initialised, so the custom client is installed.
        webview.webViewClient = webViewClient
    }

    /**
     * The 10 threshold reveals the page early. onPageStarted reports 2, which keeps the loading
     * view up, and the first callback of 10 or more swaps in the WebView even before the load
     * finishes.
     */
    private fun setLoadProgress(progress: Float) {
        requireBinding().webviewProgressBar.progress = progress
        if (progress >= 10f) {
            showWebContent()
        }
    }

    private fun setProgressVisible(visible: Boolean) {
        requireBinding().webviewProgressBar.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun setTitleText(title: String?) {
        requireBinding().webviewTitleView.text = title
    }

    /**
     * Base cookies go on the origin only, so every path on that host receives them. For the
     * raw-resource path the url is null or empty, getOrigin yields null, and no cookies are set.
     */
    private fun setupCookies(url: String?) {
        val cookieManager = CookieManager.getInstance()
        setCookies(cookieManager, getOrigin(url))
        applyExtraCookies(cookieManager, url)
    }

    private fun applyExtraCookies(cookieManager: CookieManager?, url: String?) {}

    /**
     * Each call adds one name=value cookie for the given URL, so the five app fields arrive as
     * five separate cookies.
     */
    private fun setCookies(cookieManager: CookieManager?, url: String?) {
        if (cookieManager == null) return
        if (url.isNullOrEmpty()) return

        cookieManager.setCookie(url, "pkg=" + AppInfoUtils.getPackageName(this))
        cookieManager.setCookie(url, "vn=" + AppInfoUtils.getVersionName(this))
        cookieManager.setCookie(url, "vc=" + AppInfoUtils.getVersionCode(this))
        cookieManager.setCookie(url, "channel=" + AppInfoUtils.getChannel(this))
        cookieManager.setCookie(url, "cid=" + AppInfoUtils.getCid(this))
    }

    private fun getOrigin(url: String?): String? {
        if (url == null) return null
        return try {
            val url = URL(url)
            "${url.protocol}://${url.host}"
        } catch (e: Throwable) {
            AppLog.error("Utils.runSafety", e)
            null
        }
    }

    /**
     * Declared as a property so the clients can reach the activity's views and flags; setupWebView
     * installs it.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            setLoadProgress(2f)
            setProgressVisible(true)
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Each in-page navigation is checked against connectivity. When offline, the error
            // view is shown and returning true stops the WebView from attempting the load.
            if (!NetworkUtils.isAnyNetworkConnected(this@ExamWebViewActivity)) {
                showErrorState(ERROR_OFFLINE)
                return true
            }

            // Non-web schemes are handed to another app when one can handle them. The method
            // returns true even when none can, so the WebView never tries to load such a scheme
            // itself.
            if (ActivityNavigator.isExternalScheme(url)) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (ActivityNavigator.canHandleIntent(AppContextHolder.getContext(), intent)) {
                    ActivityNavigator.startActivitySafely(AppContextHolder.getContext(), intent)
                }
                return true
            }

            return false
        }

        @Deprecated("Deprecated in Java")
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // url here is the activity's launch URL, not a parameter. Failures of subresources or
            // later navigations therefore leave the page visible, and only a failure of the launch
            // URL itself shows the failure view.
            if (failingUrl != url) {
                return
            }

            showErrorState(ERROR_FAILURE)
            setProgressVisible(false)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            handler?.cancel()
        }

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            if (historyClearPending) {
                requireBinding().webviewWebview.clearHistory()
                historyClearPending = false
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // A callback that arrives while the activity is finishing must not touch the views,
            // which may already be torn down.
            if (this@ExamWebViewActivity.isFinishing) {
                return
            }

            setLoadProgress(100f)
            showWebContent()
            setProgressVisible(false)
            // The separate close button appears only when back would navigate within the page
            // history, giving a way to leave without stepping back through every page.
            requireBinding().webviewCloseContainer.visibility =
                if (requireBinding().webviewWebview.canGoBack()) View.VISIBLE else View.GONE
        }
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    /**
     * Called by the base activity when it releases resources; the WebView is torn down there.
     */
    override fun releaseResources() {
        destroyWebView()
    }

    private fun shareCurrentUrl() {
        AppInfoUtils.shareUrl(this, url)
    }

    companion object {
        const val EXTRA_TITLE = "webview_data_title"
        const val EXTRA_URL = "webview_data_url"
        const val EXTRA_RAW_RESID = "webview_raw_resid"

        const val ERROR_FAILURE = 0
        const val ERROR_OFFLINE = 1

        /**
         * The extra keys match those read in readArguments. A rawResId of 0 means no bundled page,
         * and the url wins whenever both are given.
         */
        fun launch(context: Context?, url: String?, title: String? = null, @RawRes rawResId: Int = 0) {
            val intent = Intent(context, ExamWebViewActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_RAW_RESID, rawResId)
            ActivityNavigator.startActivitySafely(context, intent)
        }
    }

}
