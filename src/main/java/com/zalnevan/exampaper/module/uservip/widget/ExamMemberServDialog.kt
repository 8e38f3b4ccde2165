/*
 * Shows a bottom dialog with one or two agreement pages, each loaded in a WebView inside a
 * ViewPager2 and labelled by a tab. setAgreementType has to run before the view is built, because
 * onInitializeView reads mAgreementType and mAgreementUrl once to fill mServerUrlData. That list
 * is the shared source for the pager's item count, each page's URL and the tab labels, so all
 * three stay the same length. Both buttons dismiss the dialog and then report to the optional
 * DialogCallback.
 */
package com.zalnevan.exampaper.module.uservip.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.MemberServBinding
import app.exam.binding.MemberServerItemBinding
import agreement.AgreementUrls
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnevan.exampaper.R
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.AppInfoUtils
import com.dordenia.common.utils.ScreenUtils
import recycler.BaseRecyclerAdapter
import collection.ListItemHelper
import resource.ColorUtils
import storage.AppDirs
import listener.DebouncedClickListener

class ExamMemberServDialog : KiiBaseDialog<MemberServBinding>() {

    /**
     * URL of the auto-renewal page, used only when mAgreementType is true; if it is null that
     * page's WebView loads nothing.
     */
    private var mAgreementUrl: String? = null
    private var mAgreementType = false

    /**
     * Title and URL per page, in page order; the tabs and the adapter both read it, so index i
     * means the same page in each.
     */
    private val mServerUrlData = mutableListOf<Pair<String, String?>>()

    override fun getDialogStyle() = R.style.Theme_XSBottomDialog

    override fun getDialogWidth() = ScreenUtils.getScreenWidth()

    override fun getWindowAnimation() = R.style.XSBottomDialogAnimation

    /**
     * 80 equals Gravity.BOTTOM, which places the window at the bottom of the screen.
     */
    override fun getWindowGravity() = 80

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ) = MemberServBinding.inflate(inflater, container, attachToParent)

    @SuppressLint("SetTextI18n", "SetJavaScriptEnabled")
    override fun onInitializeView(savedInstanceState: Bundle?) {
        binding.closeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                dismissAllowingStateLoss()
                mCallback?.onClose()
            }
        })
        binding.buttonView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                dismissAllowingStateLoss()
                mCallback?.onConfirm()
            }
        })
        val appName = AppInfoUtils.getAppName(context)
        // Cleared first so that running initialisation again does not append duplicate pages.
        mServerUrlData.clear()
        if (mAgreementType) {
            binding.titleView.text = "${appName}会员服务协议与自动续费协议"
        } else {
            binding.titleView.text = "${appName}会员服务协议"
        }

        // Two pages need the tab strip to switch between them; a single page hides the strip and
        // its divider.
        if (mAgreementType) {
            mServerUrlData.add(Pair("会员服务协议", AgreementUrls.getMemberServiceUrl()))
            mServerUrlData.add(Pair("自动续费协议", mAgreementUrl))
            binding.tabView.visibility = View.VISIBLE
            binding.dividerView.visibility = View.VISIBLE
        } else {
            mServerUrlData.add(Pair("会员服务协议", AgreementUrls.getMemberServiceUrl()))
            binding.tabView.visibility = View.GONE
            binding.dividerView.visibility = View.GONE
        }

        binding.viewPager.adapter = ServerUrlAdapter(requireContext())
        // Swiping is off, so the pager changes page only through the tabs that TabLayoutMediator
        // links to it.
        binding.viewPager.isUserInputEnabled = false

        // One custom text tab per agreement page
        val tabViews = mutableListOf<View>()
        mServerUrlData.forEach { pair ->
            val tabView = TextView(context).apply {
                val mainColor = ColorUtils.getColor(R.color.project_color)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                // ColorStateList takes the first matching state set: a selected tab gets the
                // project colour, and the empty set matches every other state, giving #333333.
                setTextColor(ColorStateList(arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf()
                ), intArrayOf(mainColor, Color.parseColor("#333333"))))
                text = pair.first
                paint.isFakeBoldText = false
                gravity = Gravity.CENTER
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
            tabViews.add(tabView)
        }

        // The mediator calls this once per pager item; since both lists come from mServerUrlData,
        // getOrNull finds a view for each position.
        TabLayoutMediator(binding.tabView, binding.viewPager) { tab, position ->
            tab.customView = tabViews.getOrNull(position)
        }.attach()
    }

    /**
     * Takes effect only if called before onInitializeView, which is the only place these values
     * are read.
     */
    fun setAgreementType(type: Boolean, autoAgreement: String?) {
        this.mAgreementType = type
        this.mAgreementUrl = autoAgreement
    }

    private var mCallback: DialogCallback? = null
    fun setCallback(callback: DialogCallback?) {
        this.mCallback = callback
    }

    /**
     * An inner class so it can read the dialog's mServerUrlData directly for both the item count
     * and each page's URL.
     */
    private inner class ServerUrlAdapter(context: Context) :
        BaseRecyclerAdapter<String, WebPageViewHolder>(context) {

        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): WebPageViewHolder {
            val viewBinding = MemberServerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return WebPageViewHolder(viewBinding)
        }

        override fun onBindViewHolder(holder: WebPageViewHolder, position: Int) {
            ListItemHelper.getItem(mServerUrlData, position)?.also {
                // A null URL returns from onBindViewHolder without loading, leaving that WebView
                // as it was.
                val serverUrl = it.second ?: return
                holder.binding.webView.loadUrl(serverUrl)
            }
        }

        override fun getItemCount(): Int = mServerUrlData.size
    }

    @SuppressLint("SetJavaScriptEnabled")
    class WebPageViewHolder(val binding: MemberServerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * WebView settings and clients are applied once when the holder is created, not on each
         * bind.
         */
        init {
            binding.webView.apply {
                // runCatching swallows any exception; the app-cache settings are applied on their
                // own and both clients are always set.
                settings.runCatching {
                    javaScriptEnabled = true
                    allowFileAccess = true
                    allowFileAccessFromFileURLs = false
                    allowUniversalAccessFromFileURLs = false
                    displayZoomControls = false
                    setSupportZoom(true)
                    builtInZoomControls = true
                    loadWithOverviewMode = true
                    domStorageEnabled = true
                    databaseEnabled = true
                    useWideViewPort = true
                    // Compatibility mode lets a secure page load some insecure subresources
                    // instead of blocking all of them.
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
                settings.runCatching {
                    setAppCacheEnabled(true)
                    setAppCachePath(resolveCachePath(context))
                }
                webViewClient = WebViewClient()
                webChromeClient = WebChromeClient()
            }
        }

        /**
         * Returns null when AppDirs provides no cache directory.
         */
        private fun resolveCachePath(context: Context): String? {
            return AppDirs.getCacheDir(context)?.absolutePath
        }
    }

    /**
     * onConfirm follows a tap on the button view, and onClose follows a tap on the close view,
     * each after dismissal.
     */
    interface DialogCallback {

        fun onConfirm()

        fun onClose()
    }
}
