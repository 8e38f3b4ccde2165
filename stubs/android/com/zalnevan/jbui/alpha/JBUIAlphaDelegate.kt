// Small stand-in for the maker's unserved UI kit com.zalnevan.jbui (no registry serves it): written from its callers.
package com.zalnevan.jbui.alpha

import android.util.AttributeSet
import android.view.View
import com.zalnevan.jbui.JBUIAttrs

/**
 * The pressed feedback shared by the JBUIAlpha* views: while pressed the view is drawn at
 * `jbui_pressed_alpha` (0.5 unless the layout says otherwise), and at its normal alpha again on release.
 */
internal class JBUIAlphaDelegate(private val view: View, attrs: AttributeSet?) {

    private val pressedAlpha = JBUIAttrs.float(view, attrs, "jbui_pressed_alpha") ?: 0.5f
    private var normalAlpha = view.alpha
    private var showsPressed = false

    fun onPressedChanged(pressed: Boolean) {
        val show = pressed && view.isEnabled
        if (show == showsPressed) return
        if (show) normalAlpha = view.alpha
        showsPressed = show
        view.alpha = if (show) normalAlpha * pressedAlpha else normalAlpha
    }
}
