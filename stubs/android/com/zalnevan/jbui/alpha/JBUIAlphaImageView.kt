// Small stand-in for the maker's unserved UI kit com.zalnevan.jbui (no registry serves it): written from its callers.
package com.zalnevan.jbui.alpha

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** A ImageView that turns translucent while pressed (see JBUIAlphaDelegate). */
open class JBUIAlphaImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ImageView(context, attrs) {

    private val alphaDelegate = JBUIAlphaDelegate(this, attrs)

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        alphaDelegate.onPressedChanged(pressed)
    }
}
