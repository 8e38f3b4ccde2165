package com.dordenia.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Starts activities. A context that is not an Activity gets FLAG_ACTIVITY_NEW_TASK; a null context
 * starts nothing. The *Safely forms swallow a missing target and report it as false.
 */
object ActivityNavigator {

    @JvmStatic
    @JvmOverloads
    fun startActivity(context: Context?, cls: Class<*>, extras: Bundle? = null) {
        val ctx = context ?: return
        val intent = Intent(ctx, cls)
        if (extras != null) intent.putExtras(extras)
        startActivity(ctx, intent)
    }

    @JvmStatic
    fun startActivity(context: Context?, intent: Intent) {
        val ctx = context ?: return
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }

    @JvmStatic
    fun startActivitySafely(context: Context?, intent: Intent?): Boolean {
        if (context == null || intent == null) return false
        return try {
            startActivity(context, intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun start(context: Context?, intent: Intent) = startActivity(context, intent)

    @JvmStatic
    fun preStart(context: Context?, intent: Intent) = startActivity(context, intent)

    @JvmStatic
    fun navigate(context: Context?, intent: Intent) = startActivity(context, intent)

    @JvmStatic
    fun open(context: Context?, cls: Class<*>) = startActivity(context, cls)

    @JvmStatic
    fun openActivity(context: Context?, cls: Class<*>) = startActivity(context, cls)

    /** Opens a deep link (any URI) with whatever app handles it. */
    @JvmStatic
    fun openDeepLink(context: Context?, link: String?): Boolean {
        if (link.isNullOrEmpty()) return false
        return startActivitySafely(context, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /** True for a URL with a scheme the web view does not load itself (not http/https/file/about/data/javascript). */
    @JvmStatic
    fun isExternalScheme(url: String?): Boolean {
        val scheme = url?.let { Uri.parse(it).scheme?.lowercase() } ?: return false
        return scheme !in setOf("http", "https", "file", "about", "data", "javascript")
    }

    @JvmStatic
    fun canHandleIntent(context: Context?, intent: Intent?): Boolean {
        if (context == null || intent == null) return false
        return intent.resolveActivity(context.packageManager) != null
    }

    @JvmStatic
    fun hideSoftInput(activity: Activity?, view: View?) {
        val target = view ?: activity?.currentFocus ?: return
        val imm = target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(target.windowToken, 0)
    }
}
