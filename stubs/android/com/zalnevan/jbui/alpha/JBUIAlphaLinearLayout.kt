// Small stand-in for the maker's unserved UI kit com.zalnevan.jbui (no registry serves it): written from its callers.
package com.zalnevan.jbui.alpha

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A LinearLayout that turns translucent while pressed (see JBUIAlphaDelegate). */
open class JBUIAlphaLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val alphaDelegate = JBUIAlphaDelegate(this, attrs)

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        alphaDelegate.onPressedChanged(pressed)
    }
}
