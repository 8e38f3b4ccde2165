// Small stand-in for the maker's unserved UI kit com.zalnevan.jbui (no registry serves it): written from its callers.
package com.zalnevan.jbui.round

import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import com.zalnevan.jbui.JBUIAttrs

/**
 * The round look shared by the JBUIRound* views: a GradientDrawable background (fill, border, gradient)
 * with the corner radius `jbui_radius`, and the view clipped to that rounded outline. A plain colour
 * background from the layout becomes the rounded fill.
 */
internal class JBUIRoundDelegate(private val view: View, attrs: AttributeSet?) {

    private val drawable = GradientDrawable()

    init {
        val background = view.background
        drawable.setColor(JBUIAttrs.color(view, attrs, "jbui_background_color") ?: (background as? ColorDrawable)?.color ?: 0)
        drawable.cornerRadius = JBUIAttrs.dimension(view, attrs, "jbui_radius") ?: 0f
        setBorder(JBUIAttrs.dimension(view, attrs, "jbui_border_width")?.toInt() ?: 0,
                JBUIAttrs.color(view, attrs, "jbui_border_color") ?: 0)
        if (background == null || background is ColorDrawable) {
            view.background = drawable
        }
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, drawable.cornerRadius)
            }
        }
        view.clipToOutline = drawable.cornerRadius > 0f
    }

    fun setRoundBackgroundColor(color: Int) {
        drawable.colors = null
        drawable.setColor(color)
        view.background = drawable
    }

    fun setBorder(width: Int, color: Int) {
        drawable.setStroke(width, color)
        view.invalidate()
    }

    fun setGradientColors(startColor: Int, endColor: Int) {
        drawable.colors = intArrayOf(startColor, endColor)
        view.background = drawable
    }
}
