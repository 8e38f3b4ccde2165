// Small stand-in for the maker's unserved UI kit com.zalnevan.jbui (no registry serves it): written from its callers.
package com.zalnevan.jbui.alpha

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** A ConstraintLayout that turns translucent while pressed (see JBUIAlphaDelegate). */
open class JBUIAlphaConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val alphaDelegate = JBUIAlphaDelegate(this, attrs)

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        alphaDelegate.onPressedChanged(pressed)
    }
}
