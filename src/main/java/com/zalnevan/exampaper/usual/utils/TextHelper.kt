/*
 * Display helpers that mask phone numbers, put placeholders in for missing values and turn HTML
 * into a Spanned. htmlToSpanned can take an ActivityImageGetter, which fetches each image through
 * Glide with loadDrawable. It also swaps every URLSpan for an OwnerURLSpan, so a tapped link opens
 * ExamWebViewActivity.
 */
package com.zalnevan.exampaper.usual.utils

import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import appcontext.AppContextHolder
import com.bumptech.glide.Glide
import com.zalnevan.exampaper.module.webview.ExamWebViewActivity

object TextHelper {

    fun maskPhoneNumber(phone: String?): String? {
        // Only strings exactly 11 characters long are masked; for example "13812345678" becomes
        // "138****5678". Any other input is returned unchanged.
        if (phone.isNullOrEmpty() || phone.length != 11) return phone
        return phone.substring(0, 3) + "****" + phone.substring(7, 11)
    }

    /**
     * 有效的数值
     */
    fun valueIfGreater(value: Int, threshold: Int = 0, defaultValue: String = "--"):String {
        // The comparison is strict, so with the defaults a value of 0 gives "--".
        return if(value > threshold){
            value.toString()
        }else {
            defaultValue
        }
    }
    fun stringOrDefault(str: String?, defaultValue: String = "--"):String {
        if(str.isNullOrEmpty()) return defaultValue else return str
    }

    // 通过Glide加载图片
    fun loadDrawable(fa: FragmentActivity, url: String): Drawable? = try {
        // submit().get() blocks the calling thread until the drawable is ready. Any Throwable,
        // such as a failed load or an interruption, makes it return null.
        Glide.with(fa)
            .asDrawable()
            .load(url)
            .submit()
            .get()
    } catch (e: Throwable) {
        null
    }

    /**
     * 未设置 modifyHref 时：
     * 1. 将"\r"全部移除
     * 2. 将"\n"替换为"<br />"
     */
    fun htmlToSpanned(
        html: String?,
        imgGetter: ActivityImageGetter? = null,
        modifyHref: Boolean = false
    ): Spanned? {
        if (html.isNullOrEmpty()) return null
        // With modifyHref set, the input goes to Html.fromHtml with no changes.
        var tmp = if (modifyHref) html else html.replace("\r", "").replace("\n", "<br />")
        val spanned = Html.fromHtml(tmp, 0, imgGetter, null)
        // Links are only rewritten when the result is a SpannableStringBuilder; otherwise the
        // original URLSpans stay in place.
        if (spanned is SpannableStringBuilder) {
            val spans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
            if (!spans.isNullOrEmpty()) {
                for (span in spans) {
                    val start = spanned.getSpanStart(span)
                    val end = spanned.getSpanEnd(span)
                    spanned.removeSpan(span)
                    // The replacement span covers the same start and end as the removed one, so
                    // the clickable range does not change.
                    spanned.setSpan(OwnerURLSpan(span), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spanned
    }

    fun stripHtml(htmlStr: String?): String? {
        if (htmlStr.isNullOrEmpty()) return null
        // The lazy pattern removes each tag on its own, so "<p>a&nbsp;b</p>" becomes "a b".
        return htmlStr.replace("</?.+?>".toRegex(), "").replace("&nbsp;", " ").trim()
    }

    class ActivityImageGetter(private val fa: FragmentActivity) : Html.ImageGetter {
        override fun getDrawable(source: String?): Drawable? =
            if (source.isNullOrEmpty()) null else loadDrawable(fa, source)
    }

    class OwnerURLSpan(urlSpan: URLSpan) : URLSpan(urlSpan.url) {
        override fun onClick(widget: View) {
            // The link opens with the context from AppContextHolder, not the clicked view's
            // context.
            ExamWebViewActivity.launch(AppContextHolder.getContext(), url)
        }
    }
}
