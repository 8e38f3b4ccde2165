// Small stand-in for the maker's unserved UI kit com.zalnevan.jbui (no registry serves it): written from its callers.
package com.zalnevan.jbui.round

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A FrameLayout with the kit's round background and rounded clipping (see JBUIRoundDelegate). */
open class JBUIRoundFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val round = JBUIRoundDelegate(this, attrs)

    fun setBorder(width: Int, color: Int) = round.setBorder(width, color)
}
