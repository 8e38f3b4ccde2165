package com.zalnevan.exampaper.module.detail.fanswer.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView for question HTML (problem, answer, explanation).
 */
class WKLiteWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    fun setHtmlText(html: String?) {
        loadDataWithBaseURL(null, "<html><body>${html ?: ""}</body></html>", "text/html", "utf-8", null)
    }

    /** The answer, then the explanation below it; a missing part is left out. */
    fun setMoreHtml(answerHtml: String?, explainHtml: String?) {
        val html = StringBuilder()
        if (!answerHtml.isNullOrEmpty()) html.append("<div>").append(answerHtml).append("</div>")
        if (!explainHtml.isNullOrEmpty()) html.append("<div>").append(explainHtml).append("</div>")
        setHtmlText(html.toString())
    }

    /** The view as drawn now; null before it has been laid out. */
    fun toBitmap(): Bitmap? {
        if (width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }

    fun captureBitmap(): Bitmap? = toBitmap()
}
